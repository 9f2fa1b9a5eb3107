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
 * Injects the multi-vertical food search screen: the components' interaction register and trigger, screen state and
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
public final class FoodSearchMultiVerticalActivity_MembersInjector {

  private FoodSearchMultiVerticalActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity.interactionRegister")
  public static void injectInteractionRegister(FoodSearchMultiVerticalActivity instance,
      InteractionRegister interactionRegister) {
    instance.interactionRegister = interactionRegister;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity.stateHolder")
  public static void injectStateHolder(FoodSearchMultiVerticalActivity instance, AnalyticsTracker stateHolder) {
    instance.stateHolder = stateHolder;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity.deeplinkRouter")
  public static void injectDeeplinkRouter(FoodSearchMultiVerticalActivity instance, DeeplinkRouter deeplinkRouter) {
    instance.deeplinkRouter = deeplinkRouter;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity.navigateInteractionResolverFactory")
  public static void injectNavigateInteractionResolverFactory(FoodSearchMultiVerticalActivity instance,
      NavigateInteractionResolver.Factory navigateInteractionResolverFactory) {
    instance.navigateInteractionResolverFactory = navigateInteractionResolverFactory;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity.componentDictionary")
  public static void injectComponentDictionary(FoodSearchMultiVerticalActivity instance,
      ComponentComposeDictionary componentDictionary) {
    instance.componentDictionary = componentDictionary;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity.interactionTrigger")
  public static void injectInteractionTrigger(FoodSearchMultiVerticalActivity instance,
      InteractionTrigger interactionTrigger) {
    instance.interactionTrigger = interactionTrigger;
  }
}
