package com.renretix.activities;

import android.app.Application;
import com.renretix.access.inithelper.DependenciesNotifierImpl;
import com.renretix.access.inithelper.FeatureInitializationHelper;
import com.renretix.access.initialization.dependencies.FeatureDependenciesInit;
import com.renretix.commons.properties.FwfConfiguration;
import com.renretix.core.ErrorManager;
import com.renretix.food_cart.businesslogic.tracking.manager.FoodAddToCartTrackingManagerImpl;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesApplicationFactory;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesDispatcherTypeFactory;
import com.renretix.food_commons.businesslogic.viewmodels.usecases.GetAddToMyOrderUIModelUseCaseImpl;
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlowImpl;
import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterfaceImpl;
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterfaceImpl;
import com.renretix.fwf.FwfConfigurationDebugImpl;
import com.renretix.fwf.FwfConfigurationImpl;
import com.renretix.fwf.businesslogic.executor.FwfExecutorDebugImpl;
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl;
import com.renretix.fwf.businesslogic.managers.FwfManagerImpl;
import com.renretix.fwf.di.hilt.ProvidesModule_ProvidesFwfConfigurationFactory;
import com.renretix.global.ErrorUIHandlerImpl;
import com.renretix.global.FwfClientHelperImpl;
import com.renretix.global.properties.FwfPropertiesImpl;
import com.renretix.joker.infrastructure.services.FwfFeatureJoker2;
import com.renretix.location_core.businesslogic.managers.FetchLocationManagerImpl;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinatesImpl;
import com.renretix.location_core.businesslogic.usecases.GetCityByNameImpl;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory;
import com.renretix.location_core.services.datasoruce.DraftCountryImpl;
import com.renretix.location_flows.address_form.domain.usecases.FillAddressDataImpl;
import com.renretix.location_flows.address_form.domain.usecases.GetComponentsImpl;
import com.renretix.location_flows.address_search.domain.usecases.FindSavedStreetByCoordinatesImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetAddressByIdImpl;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule_ProvideGeoLocationServiceFactory;
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationRepositoryImpl;
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationTrackingRepositoryImpl;
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemote;
import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService;
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTrackingImpl;
import com.renretix.logger.businesslogic.repositories.StubEventFwfRepository;
import com.renretix.logger.businesslogic.repositories.StubMockRepository;
import com.renretix.servicecore.di.ProvidesModule_ProvidesFileFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesGsonBuilderFactory;
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl;
import com.renretix.servicecore.internal.utils.Generator;
import com.renretix.servicecore.internal.utils.generic.GenericUrlProviderImpl;
import com.renretix.services.core.FlagsInitialization;
import com.renretix.services.core.connection.ConnectionErrorHandlerImpl;
import com.renretix.tracking.di.ProvidesModule_ProvidesExternalPropertyStorageFactory;
import com.renretix.tracking.internal.EventProvider;
import com.renretix.tracking.storage.dao.ExternalPropertyStorage;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideExternalWrapperRepositoryFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideFwfExecutorFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideInitializationLocationFlowFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideUserDataRepositoryFactory;
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStepImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityTypeImpl;
import com.renretix.user_checkin.orchestrator.services.repositories.ExperimentsRepositoryImpl;
import com.renretix.user_checkin.orchestrator.services.repositories.ExternalWrapperSourceRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.io.File;

import javax.inject.Provider;

/**
 * Singleton-scope Hilt component for the application. Bindings stored in a MemoizedSentinel field
 * are built once per component. Plain getters that call new or a module factory return a fresh
 * object on every call, so two dependents of an unscoped type never share state.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to SwitchingProvider so providers created here resolve their bindings against this same
   * component instance.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Each volatile Object field starts as a MemoizedSentinel and holds the scoped instance once
   * built. The sentinel is both the "not built yet" marker and the lock for the first build, so it
   * must never be shared between fields.
   */
  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  /**
   * Unscoped. Each call builds a new notifier and helper, but both wrap the single scoped
   * FeatureDependenciesInit.
   */
  private DependenciesNotifierImpl dependenciesNotifierImpl() {
    return new DependenciesNotifierImpl(featureInitializationHelper());
  }

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object namedListOfDeeplinkExecutorEntity = new MemoizedSentinel();

  private volatile Object featureDependenciesInit = new MemoizedSentinel();

  /**
   * Scoped: the first call builds it from the application, app properties and the deeplink handler
   * and executor lists. Later calls return that same instance.
   */
  private FeatureDependenciesInit featureDependenciesInit() {
    Object local = featureDependenciesInit;
    if (local instanceof MemoizedSentinel) {
      // Lock on the sentinel object this field still holds, not on the component, so each scoped
      // binding has its own lock and building one does not block others. The field is re-read
      // under the lock because another thread may have finished construction between the first
      // read and taking the lock.
      synchronized (local) {
        local = featureDependenciesInit;
        if (local instanceof MemoizedSentinel) {
          local = new FeatureDependenciesInit(peyaApplicationApplication(), appPropertiesImpl(), getDeeplinkHandlerList(), namedListOfDeeplinkExecutorEntity());
          // reentrantCheck covers a constructor that reached this same getter again while
          // building. If that inner call already stored a different instance, Dagger throws
          // IllegalStateException instead of silently replacing it. Otherwise the stored value
          // becomes the one every later call returns.
          featureDependenciesInit = DoubleCheck.reentrantCheck(featureDependenciesInit, local);
        }
      }
    }
    return (FeatureDependenciesInit) local;
  }

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  private final com.renretix.fwf.di.hilt.ProvidesModule providesModule2;

  private volatile Object fwfManagerImpl = new MemoizedSentinel();

  private volatile Object flagsInitialization = new MemoizedSentinel();

  private volatile Object fwfFeatureJoker2 = new MemoizedSentinel();

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private volatile Object file = new MemoizedSentinel();

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private volatile Object getLocationManager = new MemoizedSentinel();

  private volatile Object draftCountryImpl = new MemoizedSentinel();

  private final com.renretix.tracking.di.ProvidesModule providesModule7;

  private volatile Object locationTrackingImpl = new MemoizedSentinel();

  private volatile Object eventProvider = new MemoizedSentinel();

  private volatile Object moduleDatabase = new MemoizedSentinel();

  private volatile Object checkInLocationDataRepositoryLocationDataRepository = new MemoizedSentinel();

  private volatile Object externalWrapperDataSource = new MemoizedSentinel();

  private volatile Object orchestratorStateFlow = new MemoizedSentinel();

  private final ProviderValidationMapModule providerValidationMapModule;

  /**
   * Unscoped. A new helper is made on every call, while the FeatureDependenciesInit it wraps is
   * shared.
   */
  private FeatureInitializationHelper featureInitializationHelper() {
    return new FeatureInitializationHelper(featureDependenciesInit());
  }

  private DraftCountryImpl draftCountryImpl() {
    Object local = draftCountryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = draftCountryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new DraftCountryImpl();
          draftCountryImpl = DoubleCheck.reentrantCheck(draftCountryImpl, local);
        }
      }
    }
    return (DraftCountryImpl) local;
  }

  /**
   * A new handler and a new ErrorUIHandlerImpl are built on every call. Nothing is cached.
   */
  private ErrorHandlerImpl errorHandlerImpl() {
    return new ErrorHandlerImpl(new ErrorUIHandlerImpl());
  }

  /**
   * Fresh ErrorManager with its own ConnectionErrorHandlerImpl on each call.
   */
  private ErrorManager errorManager() {
    return new ErrorManager(new ConnectionErrorHandlerImpl());
  }

  private EventProvider eventProvider() {
    Object local = eventProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventProvider;
        if (local instanceof MemoizedSentinel) {
          local = new EventProvider();
          eventProvider = DoubleCheck.reentrantCheck(eventProvider, local);
        }
      }
    }
    return (EventProvider) local;
  }

  private ExperimentsRepositoryImpl experimentsRepositoryImpl() {
    return new ExperimentsRepositoryImpl(checkInFwfManagerImpl());
  }

  /**
   * Not cached here. The storage comes from the tracking module for each request, built over the
   * scoped moduleDatabase().
   */
  private ExternalPropertyStorage externalPropertyStorage() {
    return ProvidesModule_ProvidesExternalPropertyStorageFactory.providesExternalPropertyStorage(providesModule7, moduleDatabase());
  }

  /**
   * Scoped. Its four inputs are built only on the first call, and later calls reuse the result
   * even if those sources would now produce different objects.
   */
  private ExternalWrapperDataSource externalWrapperDataSource() {
    Object local = externalWrapperDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = externalWrapperDataSource;
        if (local instanceof MemoizedSentinel) {
          local = OrchestratorModule_ProvideExternalWrapperRepositoryFactory.provideExternalWrapperRepository(checkInLocationDataRepositoryLocationDataRepository(), OrchestratorModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(), OrchestratorModule_ProvideInitializationLocationFlowFactory.provideInitializationLocationFlow(), OrchestratorModule_ProvideFwfExecutorFactory.provideFwfExecutor());
          externalWrapperDataSource = DoubleCheck.reentrantCheck(externalWrapperDataSource, local);
        }
      }
    }
    return (ExternalWrapperDataSource) local;
  }

  private ExternalWrapperSourceRepository externalWrapperSourceRepository() {
    return new ExternalWrapperSourceRepository(externalWrapperDataSource());
  }

  /**
   * Unscoped and heavy: every call builds a new manager together with all of its processor
   * dependencies. Only those with scoped getters, such as the location manager and tracking, are
   * shared.
   */
  private FetchLocationManagerImpl fetchLocationManagerImpl() {
    return new FetchLocationManagerImpl(getLocationManager(), locationDataRepositoryImpl(), LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule), locationTrackingImpl(), addressValidatedProcessorImpl(), checkUserLoginProcessorImpl(), locationForCoordinatesProcessorImpl(), nearbyAddressProcessorImpl(), userAddressesProcessorImpl(), getLastUsedAddressImpl(), resolveLocationWithLastUsedAddressImpl(), reportHandlerImpl());
  }

  /**
   * Scoped, so the module's providesFile runs once with the application context. Every consumer
   * sees the same File object.
   */
  private File file() {
    Object local = file;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = file;
        if (local instanceof MemoizedSentinel) {
          local = ProvidesModule_ProvidesFileFactory.providesFile(providesModule3, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          file = DoubleCheck.reentrantCheck(file, local);
        }
      }
    }
    return (File) local;
  }

  private FillAddressDataImpl fillAddressDataImpl() {
    return new FillAddressDataImpl(getCityByCoordinatesImpl());
  }

  private FindSavedStreetByCoordinatesImpl findSavedStreetByCoordinatesImpl() {
    return new FindSavedStreetByCoordinatesImpl(getHomeAddressByCoordinatesImpl(), getRecentlySearchedAddressByIdImp());
  }

  private FinishOnBoardingStepImpl finishOnBoardingStepImpl() {
    return new FinishOnBoardingStepImpl(orchestratorStateFlow());
  }

  /**
   * Scoped. Building it pulls in the scoped fwfManagerImpl() and the FWF executor. The first
   * caller pays for that whole chain, inside this binding's lock.
   */
  private FlagsInitialization flagsInitialization() {
    Object local = flagsInitialization;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = flagsInitialization;
        if (local instanceof MemoizedSentinel) {
          local = new FlagsInitialization(getFwfExecutor(), fwfManagerImpl(), getCurrentState(), getSession(), locationDataRepositoryImpl(), getWalletConfiguration());
          flagsInitialization = DoubleCheck.reentrantCheck(flagsInitialization, local);
        }
      }
    }
    return (FlagsInitialization) local;
  }

  /**
   * Two food modules each contribute an Application binding. They are kept as separate fields and
   * factories, so each module's provider decides what it returns for the shared application
   * context.
   */
  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final com.renretix.food_cart.di.hilt.ProvidersModule providersModule3;

  private FoodAddToCartTrackingManagerImpl foodAddToCartTrackingManagerImpl() {
    return new FoodAddToCartTrackingManagerImpl(getCurrentShop(), cartRepository(), locationDataRepositoryImpl(), cartTrackingManager(), ProvidersModule_ProvidesDispatcherTypeFactory.providesDispatcherType(providersModule3));
  }

  private Application foodCartApplicaitonApplication() {
    return ProvidersModule_ProvidesApplicationFactory.providesApplication(providersModule3, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Application foodCrossSellingApplicaitonApplication() {
    return com.renretix.food_cross_selling.di.ProvidersModule_ProvidesApplicationFactory.providesApplication(providersModule2, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private FoodShoplistWebViewFlowImpl foodShoplistWebViewFlowImpl() {
    return new FoodShoplistWebViewFlowImpl(shoplistWebviewManager());
  }

  private FoodShoplistWebViewJavaLocalStorageInterfaceImpl foodShoplistWebViewJavaLocalStorageInterfaceImpl(
      ) {
    return new FoodShoplistWebViewJavaLocalStorageInterfaceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private FoodShoplistWebViewJavaWebInterfaceImpl foodShoplistWebViewJavaWebInterfaceImpl() {
    return new FoodShoplistWebViewJavaWebInterfaceImpl(jsonConverter());
  }

  private FwfClientHelperImpl fwfClientHelperImpl() {
    return new FwfClientHelperImpl(googleAnalytics());
  }

  /**
   * Rebuilt on every call. The module picks between the debug and release configuration from the
   * app properties, and both candidates are constructed each time whichever is chosen.
   */
  private FwfConfiguration fwfConfiguration() {
    return ProvidesModule_ProvidesFwfConfigurationFactory.providesFwfConfiguration(providesModule2, appPropertiesImpl(), fwfConfigurationDebugImpl(), new FwfConfigurationImpl());
  }

  private FwfConfigurationDebugImpl fwfConfigurationDebugImpl() {
    return new FwfConfigurationDebugImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New debug executor on each call, with new stub repositories, so stub state does not carry over
   * between callers.
   */
  private FwfExecutorDebugImpl fwfExecutorDebugImpl() {
    return new FwfExecutorDebugImpl(new StubEventFwfRepository(), appPropertiesImpl(), new StubMockRepository(), reportHandlerImpl());
  }

  private FwfExecutorImpl fwfExecutorImpl() {
    return new FwfExecutorImpl(reportHandlerImpl());
  }

  /**
   * Scoped. The executor from getFwfExecutor() is captured once at first construction.
   */
  private FwfFeatureJoker2 fwfFeatureJoker2() {
    Object local = fwfFeatureJoker2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fwfFeatureJoker2;
        if (local instanceof MemoizedSentinel) {
          local = new FwfFeatureJoker2(getFwfExecutor());
          fwfFeatureJoker2 = DoubleCheck.reentrantCheck(fwfFeatureJoker2, local);
        }
      }
    }
    return (FwfFeatureJoker2) local;
  }

  /**
   * Scoped. Configuration, properties and client helper are resolved once here, so changes to
   * those unscoped bindings after the first call do not reach this manager.
   */
  private FwfManagerImpl fwfManagerImpl() {
    Object local = fwfManagerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fwfManagerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new FwfManagerImpl(userPropertiesImpl(), appPropertiesImpl(), fwfPropertiesImpl(), fwfConfiguration(), fwfClientHelperImpl());
          fwfManagerImpl = DoubleCheck.reentrantCheck(fwfManagerImpl, local);
        }
      }
    }
    return (FwfManagerImpl) local;
  }

  /**
   * Null until first requested. It is filled in by fwfManagerImplProvider(), not in the
   * constructor.
   */
  private volatile Provider<FwfManagerImpl> fwfManagerImplProvider;

  // Lazily creates the provider backed by the switching provider entry 15.
  private Provider<FwfManagerImpl> fwfManagerImplProvider() {
    Provider<FwfManagerImpl> local = fwfManagerImplProvider;
    if (local == null) {
      // Unlike the scoped getters, this takes no lock. Two threads may each create a
      // SwitchingProvider and one assignment wins. Either one works, since it holds only this
      // component and the index 15, and the FwfManagerImpl it yields still comes from the locked
      // fwfManagerImpl() path.
      local = new SwitchingProvider<>(singletonC, 15);
      fwfManagerImplProvider = local;
    }
    return local;
  }

  private FwfPropertiesImpl fwfPropertiesImpl() {
    return new FwfPropertiesImpl(appPropertiesImpl());
  }

  /**
   * Unscoped. Each call gets a new Generator and a new Gson builder from the service-core module.
   */
  private Generator generator() {
    return new Generator(ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3), okHttpBuilderImpl(), retrofitBuilderImpl(), getCustomCache(), networkUtils(), urlProvider());
  }

  private GenericUrlProviderImpl genericUrlProviderImpl() {
    return new GenericUrlProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPropertiesImpl(), locationDataRepositoryImpl());
  }

  private GeoLocationRemote geoLocationRemote() {
    return new GeoLocationRemote(geoLocationService());
  }

  private GeoLocationRepositoryImpl geoLocationRepositoryImpl() {
    return new GeoLocationRepositoryImpl(geoLocationRemote(), areaRepositoryImpl());
  }

  /**
   * No caching at this level. A service is requested from the module for every new
   * GeoLocationRemote.
   */
  private GeoLocationService geoLocationService() {
    return ProviderValidationMapModule_ProvideGeoLocationServiceFactory.provideGeoLocationService(providerValidationMapModule, getRetrofitGenerator());
  }

  private GeoLocationTrackingRepositoryImpl geoLocationTrackingRepositoryImpl() {
    // Each repository gets its own ValidationMapTrackingImpl.
    return new GeoLocationTrackingRepositoryImpl(new ValidationMapTrackingImpl());
  }

  private GetAddToMyOrderUIModelUseCaseImpl getAddToMyOrderUIModelUseCaseImpl() {
    return new GetAddToMyOrderUIModelUseCaseImpl(locationDataRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GetAddressByIdImpl getAddressByIdImpl() {
    return new GetAddressByIdImpl(userAddressRepositoryImpl());
  }

  private GetChainResponsibilityTypeImpl getChainResponsibilityTypeImpl() {
    return new GetChainResponsibilityTypeImpl(experimentsRepositoryImpl());
  }

  private GetCityByCoordinatesImpl getCityByCoordinatesImpl() {
    return new GetCityByCoordinatesImpl(areaRepositoryImpl());
  }

  private GetCityByNameImpl getCityByNameImpl() {
    return new GetCityByNameImpl(locationCitiesRepositoryImpl());
  }

  private GetComponentsImpl getComponentsImpl() {
    return new GetComponentsImpl(componentsRepositoryImpl());
  }
}
