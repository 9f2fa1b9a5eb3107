package com.renretix.food_discovery.view.activities;

import com.renretix.alchemist_one.analytics.AnalyticsTracker;
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary;
import com.renretix.alchemist_one.interactions.service.InteractionRegister;
import com.renretix.alchemist_one.interactions.service.InteractionTrigger;
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver;
import com.renretix.logger.businesslogic.report.ReportHandler;
import com.renretix.routing.businesslogic.DeeplinkRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects the quick-commerce product search screen: the components' interaction register and trigger, screen state and
 * dictionary, the deeplink router, the error reports' handler and the navigate interactions' resolver factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QCProductSearchActivity_MembersInjector {

  private QCProductSearchActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.interactionRegister")
  public static void injectInteractionRegister(QCProductSearchActivity instance,
      InteractionRegister interactionRegister) {
    instance.interactionRegister = interactionRegister;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.stateHolder")
  public static void injectStateHolder(QCProductSearchActivity instance, AnalyticsTracker stateHolder) {
    instance.stateHolder = stateHolder;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.deeplinkRouter")
  public static void injectDeeplinkRouter(QCProductSearchActivity instance, DeeplinkRouter deeplinkRouter) {
    instance.deeplinkRouter = deeplinkRouter;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.navigateInteractionResolverFactory")
  public static void injectNavigateInteractionResolverFactory(QCProductSearchActivity instance,
      NavigateInteractionResolver.Factory navigateInteractionResolverFactory) {
    instance.navigateInteractionResolverFactory = navigateInteractionResolverFactory;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.componentDictionary")
  public static void injectComponentDictionary(QCProductSearchActivity instance,
      ComponentComposeDictionary componentDictionary) {
    instance.componentDictionary = componentDictionary;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.interactionTrigger")
  public static void injectInteractionTrigger(QCProductSearchActivity instance,
      InteractionTrigger interactionTrigger) {
    instance.interactionTrigger = interactionTrigger;
  }

  @InjectedFieldSignature("com.renretix.food_discovery.view.activities.QCProductSearchActivity.reportHandler")
  public static void injectReportHandler(QCProductSearchActivity instance, ReportHandler reportHandler) {
    instance.reportHandler = reportHandler;
  }
}
