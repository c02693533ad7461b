package com.brilano.kupcakekid.ui.account.blackjack;

// The injector that allows injecting of @AndroidEntryPoints
public interface BlackjackFragment_GeneratedInjector {
    void injectBlackjackFragment(BlackjackFragment blackjackFragment);
}
