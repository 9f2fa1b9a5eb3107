/*
 * Dagger factory for TokenizeManager. It holds the module and ten providers. Each get call takes a
 * value from every provider and passes them, in parameter order, to
 * ProvidesModule.providesTokenizeManager. Nothing is cached here, so whether the manager or its
 * inputs are shared depends on how those providers are scoped. create is the static way to build
 * the factory. The static providesTokenizeManager lets callers that already hold the ten values
 * skip the providers and still get the null check.
 */
package com.renretix.payment.di.hilt;

import android.app.Application;
import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.payments.repositories.PaymentDataRepository;
import com.renretix.payment.businesslogic.managers.antifraud.AntiFraudConfig;
import com.renretix.payment.businesslogic.managers.antifraud.GarsatiaManager;
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager;
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenize;
import com.renretix.payment.services.apiclient.PaymentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesTokenizeManagerFactory implements Factory<TokenizeManager> {
  private final ProvidesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<DecidirTokenize> decidirTokenizeProvider;

  private final Provider<GarsatiaManager> garsatiaManagerProvider;

  private final Provider<AntiFraudConfig> antiFraudConfigProvider;

  /**
   * Kept apart from contextProvider; the module method receives both a Context and an Application.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Only stores references; no provider is called until get, so building the factory creates no
   * dependencies.
   */
  public ProvidesModule_ProvidesTokenizeManagerFactory(ProvidesModule module,
      Provider<Context> contextProvider, Provider<Session> sessionProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<DecidirTokenize> decidirTokenizeProvider,
      Provider<GarsatiaManager> garsatiaManagerProvider,
      Provider<AntiFraudConfig> antiFraudConfigProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.paymentDataRepositoryProvider = paymentDataRepositoryProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.decidirTokenizeProvider = decidirTokenizeProvider;
    this.garsatiaManagerProvider = garsatiaManagerProvider;
    this.antiFraudConfigProvider = antiFraudConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenizeManager get() {
    // Java evaluates the arguments left to right, so the providers run in this order. If one
    // throws, the remaining providers and the module method are not called.
    return providesTokenizeManager(module, contextProvider.get(), sessionProvider.get(), locationDataRepositoryProvider.get(), appPropertiesProvider.get(), paymentDataRepositoryProvider.get(), paymentsApiProvider.get(), decidirTokenizeProvider.get(), garsatiaManagerProvider.get(), antiFraudConfigProvider.get(), applicationProvider.get());
  }

  public static ProvidesModule_ProvidesTokenizeManagerFactory create(ProvidesModule module,
      Provider<Context> contextProvider, Provider<Session> sessionProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<DecidirTokenize> decidirTokenizeProvider,
      Provider<GarsatiaManager> garsatiaManagerProvider,
      Provider<AntiFraudConfig> antiFraudConfigProvider,
      Provider<Application> applicationProvider) {
    // Mirrors the constructor with no extra logic.
    return new ProvidesModule_ProvidesTokenizeManagerFactory(module, contextProvider, sessionProvider, locationDataRepositoryProvider, appPropertiesProvider, paymentDataRepositoryProvider, paymentsApiProvider, decidirTokenizeProvider, garsatiaManagerProvider, antiFraudConfigProvider, applicationProvider);
  }

  public static TokenizeManager providesTokenizeManager(ProvidesModule instance, Context context,
      Session session, LocationDataRepository locationDataRepository, AppProperties appProperties,
      PaymentDataRepository paymentDataRepository, PaymentsApi paymentsApi,
      DecidirTokenize decidirTokenize, GarsatiaManager garsatiaManager,
      AntiFraudConfig antiFraudConfig, Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither this method nor get ever returns a null TokenizeManager.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenizeManager(context, session, locationDataRepository, appProperties, paymentDataRepository, paymentsApi, decidirTokenize, garsatiaManager, antiFraudConfig, application));
  }
}
