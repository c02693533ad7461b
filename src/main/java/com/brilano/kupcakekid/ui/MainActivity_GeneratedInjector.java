/*
 * Declares how MainActivity instances receive their injected members.
 */
package com.brilano.kupcakekid.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
