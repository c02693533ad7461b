/*
 * Supplies SwitchBackgroundService objects, which need no dependencies, so one factory instance is
 * shared through a lazily loaded holder class.
 */
package com.brilano.kupcakekid.ui.account.backgrounds;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchBackgroundService_Factory implements Factory<SwitchBackgroundService> {
  @Override
  public SwitchBackgroundService get() {
    // Each get builds a fresh service; only the factory itself is shared.
    return newInstance();
  }

  public static SwitchBackgroundService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchBackgroundService newInstance() {
    return new SwitchBackgroundService();
  }

  private static final class InstanceHolder {
    private static final SwitchBackgroundService_Factory INSTANCE = new SwitchBackgroundService_Factory();
  }
}
