package com.renretix.cart_x.view.activities;

import com.renretix.alchemist_one.analytics.AnalyticsTracker;
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary;
import com.renretix.alchemist_one.interactions.service.InteractionTrigger;
import com.renretix.cart_x.view.helpers.MessageFormatter;
import com.renretix.routing.businesslogic.DeeplinkRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import login.LaunchLogin;

/**
 * Injects the cart-x screen: the components' interaction trigger, screen state and dictionary, the
 * sign-in launcher, the deeplink router and the snackbar's message formatter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CartXActivity_MembersInjector implements MembersInjector<CartXActivity> {
  private final Provider<InteractionTrigger> interactionTriggerProvider;

  private final Provider<AnalyticsTracker> stateHolderProvider;

  private final Provider<ComponentComposeDictionary> componentDictionaryProvider;

  private final Provider<LaunchLogin> launchLoginProvider;

  private final Provider<DeeplinkRouter> deeplinkRouterProvider;

  private final Provider<MessageFormatter> messageFormatterProvider;

  public CartXActivity_MembersInjector(Provider<InteractionTrigger> interactionTriggerProvider,
      Provider<AnalyticsTracker> stateHolderProvider,
      Provider<ComponentComposeDictionary> componentDictionaryProvider,
      Provider<LaunchLogin> launchLoginProvider, Provider<DeeplinkRouter> deeplinkRouterProvider,
      Provider<MessageFormatter> messageFormatterProvider) {
    this.interactionTriggerProvider = interactionTriggerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.componentDictionaryProvider = componentDictionaryProvider;
    this.launchLoginProvider = launchLoginProvider;
    this.deeplinkRouterProvider = deeplinkRouterProvider;
    this.messageFormatterProvider = messageFormatterProvider;
  }

  public static MembersInjector<CartXActivity> create(
      Provider<InteractionTrigger> interactionTriggerProvider,
      Provider<AnalyticsTracker> stateHolderProvider,
      Provider<ComponentComposeDictionary> componentDictionaryProvider,
      Provider<LaunchLogin> launchLoginProvider, Provider<DeeplinkRouter> deeplinkRouterProvider,
      Provider<MessageFormatter> messageFormatterProvider) {
    return new CartXActivity_MembersInjector(interactionTriggerProvider, stateHolderProvider,
        componentDictionaryProvider, launchLoginProvider, deeplinkRouterProvider, messageFormatterProvider);
  }

  @Override
  public void injectMembers(CartXActivity instance) {
    injectInteractionTrigger(instance, interactionTriggerProvider.get());
    injectStateHolder(instance, stateHolderProvider.get());
    injectComponentDictionary(instance, componentDictionaryProvider.get());
    injectLaunchLogin(instance, launchLoginProvider.get());
    injectDeeplinkRouter(instance, deeplinkRouterProvider.get());
    injectMessageFormatter(instance, messageFormatterProvider.get());
  }

  @InjectedFieldSignature("com.renretix.cart_x.view.activities.CartXActivity.interactionTrigger")
  public static void injectInteractionTrigger(CartXActivity instance,
      InteractionTrigger interactionTrigger) {
    instance.interactionTrigger = interactionTrigger;
  }

  @InjectedFieldSignature("com.renretix.cart_x.view.activities.CartXActivity.stateHolder")
  public static void injectStateHolder(CartXActivity instance, AnalyticsTracker stateHolder) {
    instance.stateHolder = stateHolder;
  }

  @InjectedFieldSignature("com.renretix.cart_x.view.activities.CartXActivity.componentDictionary")
  public static void injectComponentDictionary(CartXActivity instance,
      ComponentComposeDictionary componentDictionary) {
    instance.componentDictionary = componentDictionary;
  }

  @InjectedFieldSignature("com.renretix.cart_x.view.activities.CartXActivity.launchLogin")
  public static void injectLaunchLogin(CartXActivity instance, LaunchLogin launchLogin) {
    instance.launchLogin = launchLogin;
  }

  @InjectedFieldSignature("com.renretix.cart_x.view.activities.CartXActivity.deeplinkRouter")
  public static void injectDeeplinkRouter(CartXActivity instance, DeeplinkRouter deeplinkRouter) {
    instance.deeplinkRouter = deeplinkRouter;
  }

  @InjectedFieldSignature("com.renretix.cart_x.view.activities.CartXActivity.messageFormatter")
  public static void injectMessageFormatter(CartXActivity instance,
      MessageFormatter messageFormatter) {
    instance.messageFormatter = messageFormatter;
  }
}
