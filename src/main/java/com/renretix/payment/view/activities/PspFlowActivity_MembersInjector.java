/*
 * Fills PspFlowActivity's pspFlowTestHelper field from a provider: injectMembers fetches a value
 * and hands it to the static setter, which other generated code can also call directly.
 */
package com.renretix.payment.view.activities;

import com.renretix.payment.utils.pspFlowTestHelper.PspFlowTestHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PspFlowActivity_MembersInjector implements MembersInjector<PspFlowActivity> {
  private final Provider<PspFlowTestHelper> pspFlowTestHelperProvider;

  public PspFlowActivity_MembersInjector(Provider<PspFlowTestHelper> pspFlowTestHelperProvider) {
    this.pspFlowTestHelperProvider = pspFlowTestHelperProvider;
  }

  public static MembersInjector<PspFlowActivity> create(
      Provider<PspFlowTestHelper> pspFlowTestHelperProvider) {
    return new PspFlowActivity_MembersInjector(pspFlowTestHelperProvider);
  }

  @Override
  public void injectMembers(PspFlowActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever the provider yields
    // at that moment.
    injectPspFlowTestHelper(instance, pspFlowTestHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and the activity must stay in
   * this package.
   */
  @InjectedFieldSignature("com.renretix.payment.view.activities.PspFlowActivity.pspFlowTestHelper")
  public static void injectPspFlowTestHelper(PspFlowActivity instance,
      PspFlowTestHelper pspFlowTestHelper) {
    instance.pspFlowTestHelper = pspFlowTestHelper;
  }
}
