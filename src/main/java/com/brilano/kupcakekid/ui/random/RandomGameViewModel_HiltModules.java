/*
 * Registers RandomGameViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 * The abstract module binds the injected instance into a string-keyed ViewModel map, and the
 * static module adds the same name to the set of known keys.
 */
package com.brilano.kupcakekid.ui.random;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RandomGameViewModel_HiltModules {
  private RandomGameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilano.kupcakekid.ui.random.RandomGameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RandomGameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the map key in BindsModule exactly, or the two registrations name
      // different entries.
      return "com.brilano.kupcakekid.ui.random.RandomGameViewModel";
    }
  }
}
