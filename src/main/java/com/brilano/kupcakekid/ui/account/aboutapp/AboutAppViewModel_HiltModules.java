/*
 * Registers AboutAppViewModel with Hilt. BindsModule places the view model in a map under its
 * class-name key, and KeyModule contributes the same string to the key set.
 */
package com.brilano.kupcakekid.ui.account.aboutapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutAppViewModel_HiltModules {
  private AboutAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilano.kupcakekid.ui.account.aboutapp.AboutAppViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AboutAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey in BindsModule exactly so the key set and the map refer to the
      // same entry.
      return "com.brilano.kupcakekid.ui.account.aboutapp.AboutAppViewModel";
    }
  }
}
