/*
 * Supplies JsonConverter objects for dependency injection. get asks the ReportHandlerInterface
 * provider for a handler and hands it to newInstance, which calls the one-argument constructor.
 */
package com.renretix.food_shoplist_webview.utils;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonConverter_Factory implements Factory<JsonConverter> {
  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  public JsonConverter_Factory(Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public JsonConverter get() {
    // Each call builds a new converter around whatever handler the provider returns at that
    // moment.
    return newInstance(reportHandlerProvider.get());
  }

  public static JsonConverter_Factory create(
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new JsonConverter_Factory(reportHandlerProvider);
  }

  public static JsonConverter newInstance(ReportHandlerInterface reportHandler) {
    return new JsonConverter(reportHandler);
  }
}
