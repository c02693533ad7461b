package com.brilano.kupcakekid.ui.random;

// The injector that allows injecting of @AndroidEntryPoints
public interface RandomGameFragment_GeneratedInjector {
    void injectRandomGameFragment(RandomGameFragment randomGameFragment);
}
