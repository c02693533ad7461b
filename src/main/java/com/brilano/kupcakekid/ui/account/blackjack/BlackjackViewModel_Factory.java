/*
 * Supplies BlackjackViewModel objects, which take no constructor arguments. The factory itself is
 * a single instance kept in a lazily loaded holder class, and each get builds a fresh view model.
 */
package com.brilano.kupcakekid.ui.account.blackjack;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlackjackViewModel_Factory implements Factory<BlackjackViewModel> {
  @Override
  public BlackjackViewModel get() {
    return newInstance();
  }

  public static BlackjackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlackjackViewModel newInstance() {
    return new BlackjackViewModel();
  }

  private static final class InstanceHolder {
    private static final BlackjackViewModel_Factory INSTANCE = new BlackjackViewModel_Factory();
  }
}
