/*
 * Assembles SenderImpl objects for Dagger from ten dependencies, each held as a Provider. create
 * stores the providers, get resolves all ten and passes them to newInstance, and newInstance alone
 * calls the SenderImpl constructor. Any change to that constructor's parameters must therefore be
 * mirrored in the fields, both static methods and the get call, in the same order.
 */
package com.renretix.tracking.internal;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.TrackingGlobalProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.logger.businesslogic.repositories.EventTrackingRepository;
import com.renretix.tracking.services.TrackingValidationApiClient;
import com.renretix.tracking.storage.dao.ExternalPropertyStorage;
import com.renretix.tracking.utils.PlayServicesCustomUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SenderImpl_Factory implements Factory<SenderImpl> {
  /**
   * Each field is a Provider rather than a resolved value, so dependencies are obtained only when
   * get runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventTrackingRepository> eventTrackingRepositoryProvider;

  /**
   * Typed as the Globals interface, so SenderImpl receives whichever implementation the graph
   * binds to Globals.
   */
  private final Provider<Globals> globalsProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<TrackingGlobalProperties> globalPropertiesProvider;

  /**
   * Despite its name, this field is a Provider<EventProvider>, and calling get on it yields the
   * EventProvider passed to SenderImpl.
   */
  private final Provider<EventProvider> eventProvider;

  private final Provider<TrackingValidationApiClient> trackingValidationApiClientProvider;

  private final Provider<ExternalPropertyStorage> externalPropertyStorageProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInferenceProvider;

  private final Provider<PlayServicesCustomUtils> playServicesCustomUtilsProvider;

  /**
   * The constructor and create take the same ten providers in the same order, so wiring code can
   * use create and never call the constructor directly.
   */
  public SenderImpl_Factory(Provider<Context> contextProvider,
      Provider<EventTrackingRepository> eventTrackingRepositoryProvider,
      Provider<Globals> globalsProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<TrackingGlobalProperties> globalPropertiesProvider,
      Provider<EventProvider> eventProvider,
      Provider<TrackingValidationApiClient> trackingValidationApiClientProvider,
      Provider<ExternalPropertyStorage> externalPropertyStorageProvider,
      Provider<ReportHandlerInterface> reportHandlerInferenceProvider,
      Provider<PlayServicesCustomUtils> playServicesCustomUtilsProvider) {
    this.contextProvider = contextProvider;
    this.eventTrackingRepositoryProvider = eventTrackingRepositoryProvider;
    this.globalsProvider = globalsProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.globalPropertiesProvider = globalPropertiesProvider;
    this.eventProvider = eventProvider;
    this.trackingValidationApiClientProvider = trackingValidationApiClientProvider;
    this.externalPropertyStorageProvider = externalPropertyStorageProvider;
    this.reportHandlerInferenceProvider = reportHandlerInferenceProvider;
    this.playServicesCustomUtilsProvider = playServicesCustomUtilsProvider;
  }

  @Override
  public SenderImpl get() {
    // Resolves the providers left to right in constructor order, context first and
    // playServicesCustomUtils last. A provider that throws stops construction before later
    // dependencies are requested, and every call creates a new SenderImpl.
    return newInstance(contextProvider.get(), eventTrackingRepositoryProvider.get(), globalsProvider.get(), appPropertiesProvider.get(), globalPropertiesProvider.get(), eventProvider.get(), trackingValidationApiClientProvider.get(), externalPropertyStorageProvider.get(), reportHandlerInferenceProvider.get(), playServicesCustomUtilsProvider.get());
  }

  public static SenderImpl_Factory create(Provider<Context> contextProvider,
      Provider<EventTrackingRepository> eventTrackingRepositoryProvider,
      Provider<Globals> globalsProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<TrackingGlobalProperties> globalPropertiesProvider,
      Provider<EventProvider> eventProvider,
      Provider<TrackingValidationApiClient> trackingValidationApiClientProvider,
      Provider<ExternalPropertyStorage> externalPropertyStorageProvider,
      Provider<ReportHandlerInterface> reportHandlerInferenceProvider,
      Provider<PlayServicesCustomUtils> playServicesCustomUtilsProvider) {
    // create only captures the providers, and nothing is resolved until get is called.
    return new SenderImpl_Factory(contextProvider, eventTrackingRepositoryProvider, globalsProvider, appPropertiesProvider, globalPropertiesProvider, eventProvider, trackingValidationApiClientProvider, externalPropertyStorageProvider, reportHandlerInferenceProvider, playServicesCustomUtilsProvider);
  }

  public static SenderImpl newInstance(Context context,
      EventTrackingRepository eventTrackingRepository, Globals globals,
      AppProperties appProperties, TrackingGlobalProperties globalProperties,
      EventProvider eventProvider, TrackingValidationApiClient trackingValidationApiClient,
      ExternalPropertyStorage externalPropertyStorage, ReportHandlerInterface reportHandlerInference,
      PlayServicesCustomUtils playServicesCustomUtils) {
    // newInstance can also be called directly with dependencies that are already resolved,
    // bypassing the providers, and it adds no null checks of its own.
    return new SenderImpl(context, eventTrackingRepository, globals, appProperties, globalProperties, eventProvider, trackingValidationApiClient, externalPropertyStorage, reportHandlerInference, playServicesCustomUtils);
  }
}
