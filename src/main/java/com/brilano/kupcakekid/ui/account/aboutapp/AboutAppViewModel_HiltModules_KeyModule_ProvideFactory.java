/*
 * Wraps KeyModule.provide as a Factory<String>. create hands out one lazily built shared instance,
 * and provide passes the key through Preconditions.checkNotNullFromProvides, which throws if the
 * result is null.
 */
package com.brilano.kupcakekid.ui.account.aboutapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
