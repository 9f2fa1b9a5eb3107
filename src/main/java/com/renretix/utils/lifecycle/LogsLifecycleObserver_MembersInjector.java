/*
 * Injects four Lazy-wrapped dependencies into a LogsLifecycleObserver that already exists.
 * injectMembers wraps each stored provider with DoubleCheck.lazy and hands it to the matching
 * static inject method, which assigns the observer field directly; LogsLifecycleObserver_Factory
 * calls the same static methods after constructing an instance, so both paths set identical
 * fields. The assignments need the target fields to be reachable from this package, not private.
 */
package com.renretix.utils.lifecycle;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogsLifecycleObserver_MembersInjector implements MembersInjector<LogsLifecycleObserver> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until an observer calls get() on
   * its Lazy.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<PaymentState> paymentStateProvider;

  private final Provider<Session> sessionProvider;

  public LogsLifecycleObserver_MembersInjector(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<PaymentState> paymentStateProvider, Provider<Session> sessionProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Takes the same four providers as the constructor and returns the injector typed by its
   * interface.
   */
  public static MembersInjector<LogsLifecycleObserver> create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<PaymentState> paymentStateProvider, Provider<Session> sessionProvider) {
    return new LogsLifecycleObserver_MembersInjector(locationDataRepositoryProvider, reportHandlerProvider, paymentStateProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LogsLifecycleObserver instance) {
    injectLocationDataRepository(instance, DoubleCheck.lazy(locationDataRepositoryProvider));
    injectReportHandler(instance, DoubleCheck.lazy(reportHandlerProvider));
    injectPaymentState(instance, DoubleCheck.lazy(paymentStateProvider));
    injectSession(instance, DoubleCheck.lazy(sessionProvider));
  }

  /**
   * Each static method writes one field without checks; the annotation records the fully qualified
   * field it targets.
   */
  @InjectedFieldSignature("com.renretix.utils.lifecycle.LogsLifecycleObserver.locationDataRepository")
  public static void injectLocationDataRepository(LogsLifecycleObserver instance,
      Lazy<LocationDataRepository> locationDataRepository) {
    instance.locationDataRepository = locationDataRepository;
  }

  @InjectedFieldSignature("com.renretix.utils.lifecycle.LogsLifecycleObserver.reportHandler")
  public static void injectReportHandler(LogsLifecycleObserver instance,
      Lazy<ReportHandlerInterface> reportHandler) {
    instance.reportHandler = reportHandler;
  }

  @InjectedFieldSignature("com.renretix.utils.lifecycle.LogsLifecycleObserver.paymentState")
  public static void injectPaymentState(LogsLifecycleObserver instance,
      Lazy<PaymentState> paymentState) {
    instance.paymentState = paymentState;
  }

  @InjectedFieldSignature("com.renretix.utils.lifecycle.LogsLifecycleObserver.session")
  public static void injectSession(LogsLifecycleObserver instance, Lazy<Session> session) {
    instance.session = session;
  }
}
