/*
 * Builds LegacyDeeplinkViewModel objects for Dagger from providers of a report handler, app
 * properties, an Android Context, a legacy activity deeplink setup helper and a Session. The
 * providers are captured once by create() or the constructor and read only inside get(), which
 * forwards the five values to newInstance and from there to the view model constructor in the same
 * order.
 */
package com.renretix.routing.businesslogic.legacy;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.models.Session;
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LegacyDeeplinkViewModel_Factory implements Factory<LegacyDeeplinkViewModel> {
  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  /**
   * Which Context comes out depends on the binding behind this provider; the factory takes
   * whatever get() returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LegacyActivityDeeplinkSetup> legacyActivityDeeplinkSetupProvider;

  private final Provider<Session> sessionProvider;

  public LegacyDeeplinkViewModel_Factory(Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<Context> contextProvider,
      Provider<LegacyActivityDeeplinkSetup> legacyActivityDeeplinkSetupProvider,
      Provider<Session> sessionProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.contextProvider = contextProvider;
    this.legacyActivityDeeplinkSetupProvider = legacyActivityDeeplinkSetupProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LegacyDeeplinkViewModel get() {
    // Every call reads all five providers, so each view model receives the Session and other
    // values as their providers yield them at that moment.
    return newInstance(reportHandlerProvider.get(), appPropertiesProvider.get(), contextProvider.get(), legacyActivityDeeplinkSetupProvider.get(), sessionProvider.get());
  }

  public static LegacyDeeplinkViewModel_Factory create(
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<Context> contextProvider,
      Provider<LegacyActivityDeeplinkSetup> legacyActivityDeeplinkSetupProvider,
      Provider<Session> sessionProvider) {
    return new LegacyDeeplinkViewModel_Factory(reportHandlerProvider, appPropertiesProvider, contextProvider, legacyActivityDeeplinkSetupProvider, sessionProvider);
  }

  /**
   * Lets callers build a view model from ready values without any providers.
   */
  public static LegacyDeeplinkViewModel newInstance(ReportHandlerInterface reportHandler,
      AppProperties appProperties, Context context,
      LegacyActivityDeeplinkSetup legacyActivityDeeplinkSetup, Session session) {
    return new LegacyDeeplinkViewModel(reportHandler, appProperties, context, legacyActivityDeeplinkSetup, session);
  }
}
