package com.brilano.kupcakekid.ui.tetris;

// The injector that allows injecting of @AndroidEntryPoints
public interface TetrisFragment_GeneratedInjector {
    void injectTetrisFragment(TetrisFragment tetrisFragment);
}
