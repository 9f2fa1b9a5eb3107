/*
 * Builds `CrashLogHelper` instances from five providers, one per constructor argument. `create`
 * stores the providers. Each `get` call asks every provider for a value and passes the values to
 * `newInstance`, which calls the constructor directly, so each `get` returns a new helper. The
 * checkout repository is not supplied here because `CrashLogHelper` resolves it itself.
 */
package com.renretix.handlers.fabric;

import android.content.Context;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CrashLogHelper_Factory implements Factory<CrashLogHelper> {
  // Providers are held instead of values, so dependencies are resolved only when `get` runs.
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<PaymentState> paymentStateProvider;

  public CrashLogHelper_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<PaymentState> paymentStateProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.paymentStateProvider = paymentStateProvider;
  }

  @Override
  public CrashLogHelper get() {
    // Argument order must match the constructor: context, session, report handler, location
    // repository, payment state. Swapping two arguments of different types would not compile, but
    // the order is the contract.
    return newInstance(contextProvider.get(), sessionProvider.get(), reportHandlerProvider.get(), locationDataRepositoryProvider.get(), paymentStateProvider.get());
  }

  public static CrashLogHelper_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<PaymentState> paymentStateProvider) {
    return new CrashLogHelper_Factory(contextProvider, sessionProvider, reportHandlerProvider, locationDataRepositoryProvider, paymentStateProvider);
  }

  // Lets callers construct the helper from ready values without going through providers.
  public static CrashLogHelper newInstance(Context context, Session session,
      ReportHandlerInterface reportHandler, LocationDataRepository locationDataRepository,
      PaymentState paymentState) {
    return new CrashLogHelper(context, session, reportHandler, locationDataRepository, paymentState);
  }
}
