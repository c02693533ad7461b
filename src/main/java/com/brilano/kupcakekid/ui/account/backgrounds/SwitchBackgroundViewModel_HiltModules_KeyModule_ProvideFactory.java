/*
 * Exposes KeyModule.provide as a Factory of String, so the view model's key can be supplied to the
 * key set. One shared instance comes from a lazily loaded holder class.
 */
package com.brilano.kupcakekid.ui.account.backgrounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchBackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwitchBackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(SwitchBackgroundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SwitchBackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchBackgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
