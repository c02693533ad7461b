/*
 * Builds a SwitchBackgroundRepository by taking a SwitchBackgroundService from the stored provider
 * on each get call. The create method wraps a provider in a new factory, and newInstance builds a
 * repository from a service already in hand.
 */
package com.brilano.kupcakekid.ui.account.backgrounds;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchBackgroundRepository_Factory implements Factory<SwitchBackgroundRepository> {
  private final Provider<SwitchBackgroundService> switchBackgroundServiceProvider;

  public SwitchBackgroundRepository_Factory(
      Provider<SwitchBackgroundService> switchBackgroundServiceProvider) {
    this.switchBackgroundServiceProvider = switchBackgroundServiceProvider;
  }

  @Override
  public SwitchBackgroundRepository get() {
    // The provider is asked again on every call, so two repositories share one service only if
    // that provider returns the same object.
    return newInstance(switchBackgroundServiceProvider.get());
  }

  public static SwitchBackgroundRepository_Factory create(
      Provider<SwitchBackgroundService> switchBackgroundServiceProvider) {
    return new SwitchBackgroundRepository_Factory(switchBackgroundServiceProvider);
  }

  public static SwitchBackgroundRepository newInstance(
      SwitchBackgroundService switchBackgroundService) {
    return new SwitchBackgroundRepository(switchBackgroundService);
  }
}
