/*
 * Builds ConfigureWalletDependency objects for Dagger from two providers, a CurrentState and a
 * GetWalletBalanceSafe. Both are resolved when get runs, not when the factory is made, so the
 * factory can exist before those values are first needed. create stores the providers, and
 * newInstance skips them and calls the constructor directly.
 */
package com.renretix.access.initialization.dependencies;

import com.renretix.models.models.shopping.CurrentState;
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigureWalletDependency_Factory implements Factory<ConfigureWalletDependency> {
  private final Provider<CurrentState> currentStateProvider;

  private final Provider<GetWalletBalanceSafe> getWalletBalanceProvider;

  public ConfigureWalletDependency_Factory(Provider<CurrentState> currentStateProvider,
      Provider<GetWalletBalanceSafe> getWalletBalanceProvider) {
    this.currentStateProvider = currentStateProvider;
    this.getWalletBalanceProvider = getWalletBalanceProvider;
  }

  @Override
  public ConfigureWalletDependency get() {
    // The argument order must match the constructor: the current state comes first, then the
    // wallet balance action.
    return newInstance(currentStateProvider.get(), getWalletBalanceProvider.get());
  }

  public static ConfigureWalletDependency_Factory create(
      Provider<CurrentState> currentStateProvider,
      Provider<GetWalletBalanceSafe> getWalletBalanceProvider) {
    return new ConfigureWalletDependency_Factory(currentStateProvider, getWalletBalanceProvider);
  }

  public static ConfigureWalletDependency newInstance(CurrentState currentState,
      GetWalletBalanceSafe getWalletBalance) {
    return new ConfigureWalletDependency(currentState, getWalletBalance);
  }
}
