/*
 * Builds a SwitchBackgroundViewModel from a SwitchBackgroundRepository taken from the stored
 * provider. The create method wraps a provider in a new factory, and newInstance builds a view
 * model from a repository already in hand.
 */
package com.brilano.kupcakekid.ui.account.backgrounds;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchBackgroundViewModel_Factory implements Factory<SwitchBackgroundViewModel> {
  private final Provider<SwitchBackgroundRepository> switchBackgroundRepositoryProvider;

  public SwitchBackgroundViewModel_Factory(
      Provider<SwitchBackgroundRepository> switchBackgroundRepositoryProvider) {
    this.switchBackgroundRepositoryProvider = switchBackgroundRepositoryProvider;
  }

  @Override
  public SwitchBackgroundViewModel get() {
    // The repository is fetched again at each call, so two view models share one repository only
    // if its provider returns the same object.
    return newInstance(switchBackgroundRepositoryProvider.get());
  }

  public static SwitchBackgroundViewModel_Factory create(
      Provider<SwitchBackgroundRepository> switchBackgroundRepositoryProvider) {
    return new SwitchBackgroundViewModel_Factory(switchBackgroundRepositoryProvider);
  }

  public static SwitchBackgroundViewModel newInstance(
      SwitchBackgroundRepository switchBackgroundRepository) {
    return new SwitchBackgroundViewModel(switchBackgroundRepository);
  }
}
