/*
 * Hands out, as one shared instance, the string key that KeyModule provides for
 * RandomGameViewModel; get() and the static provide() both return it after a null check.
 */
package com.brilano.kupcakekid.ui.random;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RandomGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RandomGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance sits in a nested holder class, so it is created the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null, since @Provides results may not be
    // null.
    return Preconditions.checkNotNullFromProvides(RandomGameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RandomGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RandomGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
