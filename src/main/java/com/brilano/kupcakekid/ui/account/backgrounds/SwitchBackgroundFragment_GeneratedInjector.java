package com.brilano.kupcakekid.ui.account.backgrounds;

// The injector that allows injecting of @AndroidEntryPoints
public interface SwitchBackgroundFragment_GeneratedInjector {
    void injectSwitchBackgroundFragment(SwitchBackgroundFragment switchBackgroundFragment);
}
