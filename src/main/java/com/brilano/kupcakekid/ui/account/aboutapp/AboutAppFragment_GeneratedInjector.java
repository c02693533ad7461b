/*
 * Declares how AboutAppFragment instances receive their injected members.
 */
package com.brilano.kupcakekid.ui.account.aboutapp;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
