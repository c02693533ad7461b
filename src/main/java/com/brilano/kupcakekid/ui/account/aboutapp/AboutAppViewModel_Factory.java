/*
 * Supplies AboutAppViewModel through Dagger's Factory. create returns one shared factory built
 * lazily by its holder, while get and newInstance each construct a new view model with no
 * arguments.
 */
package com.brilano.kupcakekid.ui.account.aboutapp;

import dagger.internal.Factory;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  @Override
  public AboutAppViewModel get() {
    return newInstance();
  }

  public static AboutAppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutAppViewModel newInstance() {
    return new AboutAppViewModel();
  }

  private static final class InstanceHolder {
    private static final AboutAppViewModel_Factory INSTANCE = new AboutAppViewModel_Factory();
  }
}
