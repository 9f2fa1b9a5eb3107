package com.renretix.food_cart.view.activities;

import com.renretix.commons.flows.useractivation.UserActivationFlows;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthResultReceiverActivity_MembersInjector implements MembersInjector<AuthResultReceiverActivity> {
  private final Provider<UserActivationFlows> userActivationFlowsProvider;

  public AuthResultReceiverActivity_MembersInjector(
      Provider<UserActivationFlows> userActivationFlowsProvider) {
    this.userActivationFlowsProvider = userActivationFlowsProvider;
  }

  public static MembersInjector<AuthResultReceiverActivity> create(
      Provider<UserActivationFlows> userActivationFlowsProvider) {
    return new AuthResultReceiverActivity_MembersInjector(userActivationFlowsProvider);
  }

  @Override
  public void injectMembers(AuthResultReceiverActivity instance) {
    injectUserActivationFlows(instance, userActivationFlowsProvider.get());
  }

  @InjectedFieldSignature("com.renretix.food_cart.view.activities.AuthResultReceiverActivity.userActivationFlows")
  public static void injectUserActivationFlows(AuthResultReceiverActivity instance,
      UserActivationFlows userActivationFlows) {
    instance.userActivationFlows = userActivationFlows;
  }
}
