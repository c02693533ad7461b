package com.brilano.kupcakekid.ui.onboarding;

// The injector that allows injecting of @AndroidEntryPoints
public interface OnboardingStartGameFragment_GeneratedInjector {
    void injectOnboardingStartGameFragment(OnboardingStartGameFragment onboardingStartGameFragment);
}
