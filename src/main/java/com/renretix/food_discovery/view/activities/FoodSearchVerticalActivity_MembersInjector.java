package com.renretix.food_discovery.view.activities;

import com.renretix.alchemist_one.analytics.AnalyticsTracker;
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary;
import com.renretix.alchemist_one.interactions.service.InteractionRegister;
import com.renretix.alchemist_one.interactions.service.InteractionTrigger;
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver;
import com.renretix.routing.businesslogic.DeeplinkRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects the food search screen: the components' interaction register and trigger, screen state and
 * dictionary, the deeplink router and the navigate interactions' resolver factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FoodSearchVerticalActivity_MembersInjector {

  private FoodSearchVerticalActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity.interactionRegister")
  public static void injectInteractionRegister(FoodSearchVerticalActivity instance,
      InteractionRegister interactionRegister) {
    instance.interactionRegister = interactionRegister;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity.stateHolder")
  public static void injectStateHolder(FoodSearchVerticalActivity instance, AnalyticsTracker stateHolder) {
    instance.stateHolder = stateHolder;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity.deeplinkRouter")
  public static void injectDeeplinkRouter(FoodSearchVerticalActivity instance, DeeplinkRouter deeplinkRouter) {
    instance.deeplinkRouter = deeplinkRouter;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity.navigateInteractionResolverFactory")
  public static void injectNavigateInteractionResolverFactory(FoodSearchVerticalActivity instance,
      NavigateInteractionResolver.Factory navigateInteractionResolverFactory) {
    instance.navigateInteractionResolverFactory = navigateInteractionResolverFactory;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity.componentDictionary")
  public static void injectComponentDictionary(FoodSearchVerticalActivity instance,
      ComponentComposeDictionary componentDictionary) {
    instance.componentDictionary = componentDictionary;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity.interactionTrigger")
  public static void injectInteractionTrigger(FoodSearchVerticalActivity instance,
      InteractionTrigger interactionTrigger) {
    instance.interactionTrigger = interactionTrigger;
  }
}
