package com.brilano.kupcakekid.ui.onboarding;

// The injector that allows injecting of @AndroidEntryPoints
public interface OnboardingMoveSnakeLeftRightFragment_GeneratedInjector {
    void injectOnboardingMoveSnakeLeftRightFragment(OnboardingMoveSnakeLeftRightFragment onboardingMoveSnakeLeftRightFragment);
}
