/*
 * Creates FwfExecutorImpl objects for Dagger from one report handler dependency, held as a
 * Provider. get() resolves the handler on every call and passes it to newInstance, so each call
 * yields a new executor. create() and newInstance() are static shortcuts that build the factory or
 * the executor directly.
 */
package com.renretix.fwf.businesslogic.executor;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfExecutorImpl_Factory implements Factory<FwfExecutorImpl> {
  private final Provider<ReportHandlerInterface> reporterProvider;

  public FwfExecutorImpl_Factory(Provider<ReportHandlerInterface> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public FwfExecutorImpl get() {
    return newInstance(reporterProvider.get());
  }

  public static FwfExecutorImpl_Factory create(Provider<ReportHandlerInterface> reporterProvider) {
    return new FwfExecutorImpl_Factory(reporterProvider);
  }

  public static FwfExecutorImpl newInstance(ReportHandlerInterface reporter) {
    return new FwfExecutorImpl(reporter);
  }
}
