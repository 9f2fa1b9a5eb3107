/*
 * Builds IdentifierImpl objects for Dagger from a Context and a ReportHandlerInterface. get pulls
 * both from their providers and passes them to newInstance, the only place that calls the
 * IdentifierImpl constructor, while create only wraps the two providers.
 */
package com.renretix.tracking.internal;

import android.content.Context;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdentifierImpl_Factory implements Factory<IdentifierImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  public IdentifierImpl_Factory(Provider<Context> contextProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.contextProvider = contextProvider;
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public IdentifierImpl get() {
    // Context is fetched before the report handler, and both are fetched again on every get,
    // giving a new IdentifierImpl each time.
    return newInstance(contextProvider.get(), reportHandlerProvider.get());
  }

  public static IdentifierImpl_Factory create(Provider<Context> contextProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new IdentifierImpl_Factory(contextProvider, reportHandlerProvider);
  }

  public static IdentifierImpl newInstance(Context context, ReportHandlerInterface reportHandler) {
    return new IdentifierImpl(context, reportHandler);
  }
}
