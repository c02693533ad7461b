/*
 * Declares an interface with one void method taking a KupCakeKidApp.
 */
package com.brilano.kupcakekid;

public interface KupCakeKidApp_GeneratedInjector {
  void injectKupCakeKidApp(KupCakeKidApp kupCakeKidApp);
}
