/*
 * Injects the subscriptionsListTrackingHandler and subscriptionTrackingHandler fields into an
 * existing AccountAlliancesViewModel under Dagger's MembersInjector contract. The providers are
 * captured at construction and asked for values only when injectMembers runs, once each per call.
 * AccountAlliancesViewModel_Factory calls the same static per-field setters right after
 * constructing the view model, so both paths write the fields the same way.
 */
package com.renretix.loyalties.viewmodels;

import com.renretix.loyalties.tracking.handlers.SubscriptionTrackingHandler;
import com.renretix.loyalties.tracking.handlers.SubscriptionsListTrackingHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountAlliancesViewModel_MembersInjector implements MembersInjector<AccountAlliancesViewModel> {
  /**
   * Source for the list tracking handler. get is called at each injection, not when this injector
   * is built.
   */
  private final Provider<SubscriptionsListTrackingHandler> subscriptionsListTrackingHandlerProvider;

  private final Provider<SubscriptionTrackingHandler> subscriptionTrackingHandlerProvider;

  public AccountAlliancesViewModel_MembersInjector(
      Provider<SubscriptionsListTrackingHandler> subscriptionsListTrackingHandlerProvider,
      Provider<SubscriptionTrackingHandler> subscriptionTrackingHandlerProvider) {
    this.subscriptionsListTrackingHandlerProvider = subscriptionsListTrackingHandlerProvider;
    this.subscriptionTrackingHandlerProvider = subscriptionTrackingHandlerProvider;
  }

  public static MembersInjector<AccountAlliancesViewModel> create(
      Provider<SubscriptionsListTrackingHandler> subscriptionsListTrackingHandlerProvider,
      Provider<SubscriptionTrackingHandler> subscriptionTrackingHandlerProvider) {
    return new AccountAlliancesViewModel_MembersInjector(subscriptionsListTrackingHandlerProvider, subscriptionTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(AccountAlliancesViewModel instance) {
    // Same order as the factory: list handler first, then the subscription handler. Calling
    // injectMembers again overwrites both fields.
    injectSubscriptionsListTrackingHandler(instance, subscriptionsListTrackingHandlerProvider.get());
    injectSubscriptionTrackingHandler(instance, subscriptionTrackingHandlerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.viewmodels.AccountAlliancesViewModel.subscriptionsListTrackingHandler")
  public static void injectSubscriptionsListTrackingHandler(AccountAlliancesViewModel instance,
      SubscriptionsListTrackingHandler subscriptionsListTrackingHandler) {
    // A plain assignment with no null check, so a null argument is stored as given. The field must
    // stay visible to this package.
    instance.subscriptionsListTrackingHandler = subscriptionsListTrackingHandler;
  }

  @InjectedFieldSignature("com.renretix.loyalties.viewmodels.AccountAlliancesViewModel.subscriptionTrackingHandler")
  public static void injectSubscriptionTrackingHandler(AccountAlliancesViewModel instance,
      SubscriptionTrackingHandler subscriptionTrackingHandler) {
    // Replaces any subscription handler the view model already holds. Each setter is independent,
    // so one field can be set without the other.
    instance.subscriptionTrackingHandler = subscriptionTrackingHandler;
  }
}
