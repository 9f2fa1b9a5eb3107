/*
 * Dagger members injector for ResetPasswordDeeplinkerActivity. It has no fields of its own to
 * fill, so it reuses the base activity's static injectDeeplink to set the DeepLink from the
 * provider.
 */
package com.renretix.deeplinks.activities;

import com.renretix.models.models.deeplinks.DeepLink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordDeeplinkerActivity_MembersInjector implements MembersInjector<ResetPasswordDeeplinkerActivity> {
  private final Provider<DeepLink> deeplinkProvider;

  public ResetPasswordDeeplinkerActivity_MembersInjector(Provider<DeepLink> deeplinkProvider) {
    this.deeplinkProvider = deeplinkProvider;
  }

  public static MembersInjector<ResetPasswordDeeplinkerActivity> create(
      Provider<DeepLink> deeplinkProvider) {
    return new ResetPasswordDeeplinkerActivity_MembersInjector(deeplinkProvider);
  }

  @Override
  public void injectMembers(ResetPasswordDeeplinkerActivity instance) {
    // get() is called on each injection, so the provider's scope decides whether instances share
    // one DeepLink.
    DeepLinkBaseActivity_MembersInjector.injectDeeplink(instance, deeplinkProvider.get());
  }
}
