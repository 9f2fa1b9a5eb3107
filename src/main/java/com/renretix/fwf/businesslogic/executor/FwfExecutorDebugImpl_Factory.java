/*
 * Creates FwfExecutorDebugImpl objects for Dagger from four dependencies: an event repository, app
 * properties, a mock repository and a report handler. Each one is kept as a Provider and resolved
 * only inside get(), so building the factory builds none of them. get() pulls one value from every
 * provider and hands them to newInstance, which calls the constructor. The static create() and
 * newInstance() give the same two routes without needing an existing factory object.
 */
package com.renretix.fwf.businesslogic.executor;

import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.logger.businesslogic.repositories.EventFwfRepository;
import com.renretix.logger.businesslogic.repositories.MockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfExecutorDebugImpl_Factory implements Factory<FwfExecutorDebugImpl> {
  private final Provider<EventFwfRepository> eventFwfRepositoryProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public FwfExecutorDebugImpl_Factory(Provider<EventFwfRepository> eventFwfRepositoryProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.eventFwfRepositoryProvider = eventFwfRepositoryProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  @Override
  public FwfExecutorDebugImpl get() {
    // Java evaluates these arguments left to right, so the event repository provider is queried
    // first and the report handler last. If a provider throws, the later ones are not queried and
    // no executor is built.
    return newInstance(eventFwfRepositoryProvider.get(), appPropertiesProvider.get(), mockRepositoryProvider.get(), reportHandlerInterfaceProvider.get());
  }

  public static FwfExecutorDebugImpl_Factory create(
      Provider<EventFwfRepository> eventFwfRepositoryProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new FwfExecutorDebugImpl_Factory(eventFwfRepositoryProvider, appPropertiesProvider, mockRepositoryProvider, reportHandlerInterfaceProvider);
  }

  public static FwfExecutorDebugImpl newInstance(EventFwfRepository eventFwfRepository,
      AppProperties appProperties, MockRepository mockRepository,
      ReportHandlerInterface reportHandlerInterface) {
    return new FwfExecutorDebugImpl(eventFwfRepository, appProperties, mockRepository, reportHandlerInterface);
  }
}
