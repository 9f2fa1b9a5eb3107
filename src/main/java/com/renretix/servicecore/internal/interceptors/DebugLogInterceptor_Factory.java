/*
 * Creates DebugLogInterceptor objects from three dependencies: an EventRequestRepository, a
 * ReportHandlerInterface and a MockRepository. Each dependency is stored as a Provider, and get()
 * resolves all three at call time before passing them to the constructor through newInstance.
 * create builds a factory from providers, while newInstance skips providers when the caller
 * already holds concrete objects.
 */
package com.renretix.servicecore.internal.interceptors;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.logger.businesslogic.repositories.EventRequestRepository;
import com.renretix.logger.businesslogic.repositories.MockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugLogInterceptor_Factory implements Factory<DebugLogInterceptor> {
  private final Provider<EventRequestRepository> eventRequestRepositoryProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  public DebugLogInterceptor_Factory(Provider<EventRequestRepository> eventRequestRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<MockRepository> mockRepositoryProvider) {
    this.eventRequestRepositoryProvider = eventRequestRepositoryProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  @Override
  public DebugLogInterceptor get() {
    // Arguments are taken in constructor order: event repository, report handler, mock repository.
    // All three Provider.get() calls run every time get() is called, so whether instances are
    // shared depends on how those providers are bound.
    return newInstance(eventRequestRepositoryProvider.get(), reportHandlerProvider.get(), mockRepositoryProvider.get());
  }

  public static DebugLogInterceptor_Factory create(
      Provider<EventRequestRepository> eventRequestRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<MockRepository> mockRepositoryProvider) {
    return new DebugLogInterceptor_Factory(eventRequestRepositoryProvider, reportHandlerProvider, mockRepositoryProvider);
  }

  public static DebugLogInterceptor newInstance(EventRequestRepository eventRequestRepository,
      ReportHandlerInterface reportHandler, MockRepository mockRepository) {
    return new DebugLogInterceptor(eventRequestRepository, reportHandler, mockRepository);
  }
}
