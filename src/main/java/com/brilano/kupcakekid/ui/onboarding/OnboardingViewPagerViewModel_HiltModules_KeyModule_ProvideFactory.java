/*
 * Hands out, as a single shared instance, the string key that KeyModule provides for
 * OnboardingViewPagerViewModel; get() and the static provide() both return it after a null check.
 */
package com.brilano.kupcakekid.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a nested holder class, so it is created the first time create() is
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null, since @Provides results may not be
    // null.
    return Preconditions.checkNotNullFromProvides(OnboardingViewPagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
