/*
 * Builds CoroutineReporterImpl objects for Dagger and asks for their single ReportHandlerInterface
 * dependency only when get() is called, not when the factory is made. create() and the constructor
 * just store the provider. newInstance() lets a caller pass a reporter it already holds.
 */
package com.renretix.logger.businesslogic.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CoroutineReporterImpl_Factory implements Factory<CoroutineReporterImpl> {
  private final Provider<ReportHandlerInterface> reporterProvider;

  public CoroutineReporterImpl_Factory(Provider<ReportHandlerInterface> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public CoroutineReporterImpl get() {
    return newInstance(reporterProvider.get());
  }

  public static CoroutineReporterImpl_Factory create(
      Provider<ReportHandlerInterface> reporterProvider) {
    return new CoroutineReporterImpl_Factory(reporterProvider);
  }

  public static CoroutineReporterImpl newInstance(ReportHandlerInterface reporter) {
    return new CoroutineReporterImpl(reporter);
  }
}
