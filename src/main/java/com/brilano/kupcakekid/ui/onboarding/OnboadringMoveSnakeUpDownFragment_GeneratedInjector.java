package com.brilano.kupcakekid.ui.onboarding;

// The injector that allows injecting of @AndroidEntryPoints
public interface OnboadringMoveSnakeUpDownFragment_GeneratedInjector {
    void injectOnboadringMoveSnakeUpDownFragment(OnboadringMoveSnakeUpDownFragment onboadringMoveSnakeUpDownFragment);
}
