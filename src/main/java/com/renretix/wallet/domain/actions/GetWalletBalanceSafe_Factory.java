/*
 * Dagger factory that builds GetWalletBalanceSafe from a Wallet and SessionProperties. Each call
 * to get asks both providers for a value and passes the results to newInstance, which constructs a
 * new GetWalletBalanceSafe every time. The create method wraps the providers, and newInstance
 * allows direct construction without providers.
 */
package com.renretix.wallet.domain.actions;

import com.renretix.commons.properties.SessionProperties;
import com.renretix.wallet.domain.entities.Wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWalletBalanceSafe_Factory implements Factory<GetWalletBalanceSafe> {
  /**
   * Each provider is asked for a value on every get() call, not once at construction.
   */
  private final Provider<Wallet> walletProvider;

  private final Provider<SessionProperties> sessionPropertiesProvider;

  public GetWalletBalanceSafe_Factory(Provider<Wallet> walletProvider,
      Provider<SessionProperties> sessionPropertiesProvider) {
    this.walletProvider = walletProvider;
    this.sessionPropertiesProvider = sessionPropertiesProvider;
  }

  @Override
  public GetWalletBalanceSafe get() {
    // The wallet provider is asked for its value before the session properties provider.
    return newInstance(walletProvider.get(), sessionPropertiesProvider.get());
  }

  public static GetWalletBalanceSafe_Factory create(Provider<Wallet> walletProvider,
      Provider<SessionProperties> sessionPropertiesProvider) {
    return new GetWalletBalanceSafe_Factory(walletProvider, sessionPropertiesProvider);
  }

  public static GetWalletBalanceSafe newInstance(Wallet wallet, SessionProperties sessionProperties) {
    return new GetWalletBalanceSafe(wallet, sessionProperties);
  }
}
