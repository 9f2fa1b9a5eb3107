/*
 * Creates DeeplinkRouterImpl objects for Dagger from five Providers: a list of deeplinkdispatch
 * Parser handlers, the legacy deeplink handler, app properties, the deeplink event repository and
 * a navigation performance tracker. The Providers are stored at construction and read only inside
 * get(), so each get() resolves all five again and builds a new router. newInstance takes the
 * resolved values directly and passes them to the constructor in the same order.
 */
package com.renretix.routing.businesslogic.managers;

import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.repositories.EventDeeplinkRepository;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance;
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeeplinkRouterImpl_Factory implements Factory<DeeplinkRouterImpl> {
  // Typed with com.airbnb.deeplinkdispatch.Parser, which is a different type from the
  // routing-as-service Parser that ProvidesModule also supplies. The two bindings cannot be
  // swapped for each other.
  private final Provider<List<Parser>> routingHandlersProvider;

  private final Provider<LegacyDeeplinkHandler> legacyDeeplinkHandlerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<EventDeeplinkRepository> eventDeeplinkRepositoryProvider;

  private final Provider<DeeplinkNavigationPerformance> deeplinkNavigationPerformanceProvider;

  public DeeplinkRouterImpl_Factory(Provider<List<Parser>> routingHandlersProvider,
      Provider<LegacyDeeplinkHandler> legacyDeeplinkHandlerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<EventDeeplinkRepository> eventDeeplinkRepositoryProvider,
      Provider<DeeplinkNavigationPerformance> deeplinkNavigationPerformanceProvider) {
    this.routingHandlersProvider = routingHandlersProvider;
    this.legacyDeeplinkHandlerProvider = legacyDeeplinkHandlerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.eventDeeplinkRepositoryProvider = eventDeeplinkRepositoryProvider;
    this.deeplinkNavigationPerformanceProvider = deeplinkNavigationPerformanceProvider;
  }

  @Override
  public DeeplinkRouterImpl get() {
    // Java evaluates arguments left to right, so the Providers are called in the order listed. A
    // Provider that throws stops the remaining ones from running, and no router is built.
    return newInstance(routingHandlersProvider.get(), legacyDeeplinkHandlerProvider.get(), appPropertiesProvider.get(), eventDeeplinkRepositoryProvider.get(), deeplinkNavigationPerformanceProvider.get());
  }

  public static DeeplinkRouterImpl_Factory create(
      Provider<List<Parser>> routingHandlersProvider,
      Provider<LegacyDeeplinkHandler> legacyDeeplinkHandlerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<EventDeeplinkRepository> eventDeeplinkRepositoryProvider,
      Provider<DeeplinkNavigationPerformance> deeplinkNavigationPerformanceProvider) {
    return new DeeplinkRouterImpl_Factory(routingHandlersProvider, legacyDeeplinkHandlerProvider, appPropertiesProvider, eventDeeplinkRepositoryProvider, deeplinkNavigationPerformanceProvider);
  }

  // The argument order must match the DeeplinkRouterImpl constructor. Reordering parameters of the
  // same type would compile but pass the wrong values.
  public static DeeplinkRouterImpl newInstance(List<Parser> routingHandlers,
      LegacyDeeplinkHandler legacyDeeplinkHandler, AppProperties appProperties,
      EventDeeplinkRepository eventDeeplinkRepository,
      DeeplinkNavigationPerformance deeplinkNavigationPerformance) {
    return new DeeplinkRouterImpl(routingHandlers, legacyDeeplinkHandler, appProperties, eventDeeplinkRepository, deeplinkNavigationPerformance);
  }
}
