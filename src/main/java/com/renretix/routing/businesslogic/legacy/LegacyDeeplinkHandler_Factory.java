/*
 * Builds LegacyDeeplinkHandler objects for Dagger from five providers: a legacy view model, a
 * delegate, a report handler, a navigation performance tracker and a fallback handler. The
 * constructor only stores the providers; values are pulled when get() runs, so dependencies are
 * resolved each time a handler is created rather than when the factory is set up. get() passes
 * everything to newInstance, which maps it onto the handler constructor.
 */
package com.renretix.routing.businesslogic.legacy;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.routing.businesslogic.handlers.DeeplinkFallbackHandler;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LegacyDeeplinkHandler_Factory implements Factory<LegacyDeeplinkHandler> {
  /**
   * Provider fields are final and set only in the constructor, so one factory always draws from
   * the same five sources.
   */
  private final Provider<LegacyDeeplinkViewModel> legacyDeeplinkViewModelProvider;

  private final Provider<LegacyDeeplinkDelegate> legacyDeeplinkDelegateProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  private final Provider<DeeplinkNavigationPerformance> deeplinkNavigationPerformanceProvider;

  /**
   * Although named for the legacy path, this field holds a plain DeeplinkFallbackHandler provider
   * and feeds the last constructor argument.
   */
  private final Provider<DeeplinkFallbackHandler> legacyDeeplinkFallbackProvider;

  public LegacyDeeplinkHandler_Factory(Provider<LegacyDeeplinkViewModel> legacyDeeplinkViewModelProvider,
      Provider<LegacyDeeplinkDelegate> legacyDeeplinkDelegateProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<DeeplinkNavigationPerformance> deeplinkNavigationPerformanceProvider,
      Provider<DeeplinkFallbackHandler> legacyDeeplinkFallbackProvider) {
    // No provider is invoked here; a null provider would surface only when get() dereferences it.
    this.legacyDeeplinkViewModelProvider = legacyDeeplinkViewModelProvider;
    this.legacyDeeplinkDelegateProvider = legacyDeeplinkDelegateProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.deeplinkNavigationPerformanceProvider = deeplinkNavigationPerformanceProvider;
    this.legacyDeeplinkFallbackProvider = legacyDeeplinkFallbackProvider;
  }

  @Override
  public LegacyDeeplinkHandler get() {
    // Each call asks all five providers again, so unscoped dependencies such as the view model or
    // delegate are new objects per handler.
    return newInstance(legacyDeeplinkViewModelProvider.get(), legacyDeeplinkDelegateProvider.get(), reportHandlerInterfaceProvider.get(), deeplinkNavigationPerformanceProvider.get(), legacyDeeplinkFallbackProvider.get());
  }

  /**
   * Allocates a new factory on each call, because the factory keeps its own providers and so
   * cannot be a shared singleton like the dependency-free factories.
   */
  public static LegacyDeeplinkHandler_Factory create(
      Provider<LegacyDeeplinkViewModel> legacyDeeplinkViewModelProvider,
      Provider<LegacyDeeplinkDelegate> legacyDeeplinkDelegateProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<DeeplinkNavigationPerformance> deeplinkNavigationPerformanceProvider,
      Provider<DeeplinkFallbackHandler> legacyDeeplinkFallbackProvider) {
    return new LegacyDeeplinkHandler_Factory(legacyDeeplinkViewModelProvider, legacyDeeplinkDelegateProvider, reportHandlerInterfaceProvider, deeplinkNavigationPerformanceProvider, legacyDeeplinkFallbackProvider);
  }

  /**
   * Argument order must match the LegacyDeeplinkHandler constructor: view model, delegate, report
   * handler, navigation performance, fallback handler.
   */
  public static LegacyDeeplinkHandler newInstance(LegacyDeeplinkViewModel legacyDeeplinkViewModel,
      LegacyDeeplinkDelegate legacyDeeplinkDelegate,
      ReportHandlerInterface reportHandlerInterface,
      DeeplinkNavigationPerformance deeplinkNavigationPerformance,
      DeeplinkFallbackHandler legacyDeeplinkFallback) {
    return new LegacyDeeplinkHandler(legacyDeeplinkViewModel, legacyDeeplinkDelegate, reportHandlerInterface, deeplinkNavigationPerformance, legacyDeeplinkFallback);
  }
}
