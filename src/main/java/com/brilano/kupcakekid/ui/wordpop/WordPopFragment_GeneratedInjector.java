package com.brilano.kupcakekid.ui.wordpop;

// The injector that allows injecting of @AndroidEntryPoints
public interface WordPopFragment_GeneratedInjector {
    void injectWordPopFragment(WordPopFragment wordPopFragment);
}
