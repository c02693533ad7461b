package com.brilano.kupcakekid.ui.onboarding;

// The injector that allows injecting of @AndroidEntryPoints
public interface OnboardingViewPagerFragment_GeneratedInjector {
    void injectOnboardingViewPagerFragment(OnboardingViewPagerFragment onboardingViewPagerFragment);
}
