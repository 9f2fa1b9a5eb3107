/*
 * Builds LogsLifecycleObserver instances for dependency injection: get() constructs one with the
 * no-argument constructor and then fills four fields through
 * LogsLifecycleObserver_MembersInjector. Each dependency is handed over as a Lazy wrapping its
 * provider, so the repository, report handler, payment state and session are not resolved when the
 * observer is built, only when the observer first asks for each one.
 */
package com.renretix.utils.lifecycle;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogsLifecycleObserver_Factory implements Factory<LogsLifecycleObserver> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<PaymentState> paymentStateProvider;

  private final Provider<Session> sessionProvider;

  public LogsLifecycleObserver_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<PaymentState> paymentStateProvider, Provider<Session> sessionProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Construction must come before injection because the inject methods assign fields on an
   * existing object; every call yields a new observer with its own Lazy wrappers, so a value
   * cached by one observer is not shared with another.
   */
  @Override
  public LogsLifecycleObserver get() {
    LogsLifecycleObserver instance = newInstance();
    // DoubleCheck.lazy calls the provider at most once per wrapper and keeps the result for later
    // calls.
    LogsLifecycleObserver_MembersInjector.injectLocationDataRepository(instance, DoubleCheck.lazy(locationDataRepositoryProvider));
    LogsLifecycleObserver_MembersInjector.injectReportHandler(instance, DoubleCheck.lazy(reportHandlerProvider));
    LogsLifecycleObserver_MembersInjector.injectPaymentState(instance, DoubleCheck.lazy(paymentStateProvider));
    LogsLifecycleObserver_MembersInjector.injectSession(instance, DoubleCheck.lazy(sessionProvider));
    return instance;
  }

  public static LogsLifecycleObserver_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<PaymentState> paymentStateProvider, Provider<Session> sessionProvider) {
    return new LogsLifecycleObserver_Factory(locationDataRepositoryProvider, reportHandlerProvider, paymentStateProvider, sessionProvider);
  }

  public static LogsLifecycleObserver newInstance() {
    return new LogsLifecycleObserver();
  }
}
