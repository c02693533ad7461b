package com.brilano.kupcakekid.ui.asteroids;

// The injector that allows injecting of @AndroidEntryPoints
public interface AsteroidsFragment_GeneratedInjector {
    void injectAsteroidsFragment(AsteroidsFragment asteroidsFragment);
}
