/*
 * Creates AccountAlliancesViewModel instances. get calls the no-argument constructor, then fills
 * the list tracking handler and the single subscription tracking handler fields through the static
 * methods of AccountAlliancesViewModel_MembersInjector. Each get builds a new view model and
 * queries both providers again, so the providers' scopes decide whether handlers are shared.
 */
package com.renretix.loyalties.viewmodels;

import com.renretix.loyalties.tracking.handlers.SubscriptionTrackingHandler;
import com.renretix.loyalties.tracking.handlers.SubscriptionsListTrackingHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountAlliancesViewModel_Factory implements Factory<AccountAlliancesViewModel> {
  private final Provider<SubscriptionsListTrackingHandler> subscriptionsListTrackingHandlerProvider;

  private final Provider<SubscriptionTrackingHandler> subscriptionTrackingHandlerProvider;

  public AccountAlliancesViewModel_Factory(
      Provider<SubscriptionsListTrackingHandler> subscriptionsListTrackingHandlerProvider,
      Provider<SubscriptionTrackingHandler> subscriptionTrackingHandlerProvider) {
    this.subscriptionsListTrackingHandlerProvider = subscriptionsListTrackingHandlerProvider;
    this.subscriptionTrackingHandlerProvider = subscriptionTrackingHandlerProvider;
  }

  @Override
  public AccountAlliancesViewModel get() {
    AccountAlliancesViewModel instance = newInstance();
    // The list handler is injected before the subscription handler. If either provider throws, the
    // partly filled instance is never returned.
    AccountAlliancesViewModel_MembersInjector.injectSubscriptionsListTrackingHandler(instance, subscriptionsListTrackingHandlerProvider.get());
    AccountAlliancesViewModel_MembersInjector.injectSubscriptionTrackingHandler(instance, subscriptionTrackingHandlerProvider.get());
    return instance;
  }

  public static AccountAlliancesViewModel_Factory create(
      Provider<SubscriptionsListTrackingHandler> subscriptionsListTrackingHandlerProvider,
      Provider<SubscriptionTrackingHandler> subscriptionTrackingHandlerProvider) {
    return new AccountAlliancesViewModel_Factory(subscriptionsListTrackingHandlerProvider, subscriptionTrackingHandlerProvider);
  }

  /**
   * Construction only, with no injection. The tracking handler fields stay unset until the
   * injector's setters run.
   */
  public static AccountAlliancesViewModel newInstance() {
    return new AccountAlliancesViewModel();
  }
}
