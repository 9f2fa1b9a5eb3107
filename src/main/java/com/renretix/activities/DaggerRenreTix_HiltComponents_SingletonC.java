package com.renretix.activities;

import android.app.Application;
import com.renretix.di.koin.DeeplinkLegacyImpl;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesCartRepositoryFactory;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesCartTrackingManagerFactory;
import com.renretix.food_commons.services.repositories.CartFoodRepository;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesCartFoodRepositoryFactory;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesCheckoutStateRepositoryFactory;
import com.renretix.global.TrackingPropertiesImpl;
import com.renretix.handlers.fabric.CrashLogHelper;
import com.renretix.location.di.hilt.CheckInLocationModule_ProvidesApplicationFactory;
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailableImpl;
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl;
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountryImpl;
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessorImpl;
import com.renretix.location_core.businesslogic.usecases.ChangeCountryImpl;
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLoggedImpl;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideAreasServicesFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideUserDataRepositoryFactory;
import com.renretix.location_core.services.apiclient.AreasServices;
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl;
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl;
import com.renretix.location_core.services.repositories.CountryRepositoryImpl;
import com.renretix.location_core.utils.SystemDateTimeImpl;
import com.renretix.location_flows.address_form.services.repositories.ComponentsRepositoryImpl;
import com.renretix.location_flows.address_search.domain.usecases.CheckCoordinatesAndExecuteChangeCountryImpl;
import com.renretix.location_flows.address_search.domain.usecases.CleanDraftImpl;
import com.renretix.location_flows.address_search.domain.usecases.ConfirmLocationFlowResolutionImpl;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory;
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionTokenImpl;
import com.renretix.location_flows.autocomplete.services.repositories.AutoCompleteRepositoryImpl;
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSourceImpl;
import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices;
import com.renretix.location_flows.autocomplete.tracking.AutoCompleteTrackingImpl;
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCodingImpl;
import com.renretix.location_flows.core.tracking.ChangeCountryTrackingImpl;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory;
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressByIdImpl;
import com.renretix.logger.businesslogic.report.CoroutineReporterImpl;
import com.renretix.logger.businesslogic.repositories.StubEventDeeplinkRepository;
import com.renretix.logger.businesslogic.repositories.StubEventRequestRepository;
import com.renretix.logger.businesslogic.repositories.StubMockRepository;
import com.renretix.models.cart.CartRepository;
import com.renretix.models.cart.CartTrackingManager;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenizeImpl;
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirWrapper;
import com.renretix.payment.services.apiclient.CerberusApi;
import com.renretix.payment.services.repositories.BinCampaignRepositoryImpl;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DefaultDeeplinkServiceRouter;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.ParamsExtractor;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.performance.DeeplinkServicePerformanceImpl;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformanceImpl;
import com.renretix.routing.businesslogic.managers.DeeplinkRouterImpl;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorManager;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProviderImpl;
import com.renretix.servicecore.internal.interceptors.DebugLogInterceptor;
import com.renretix.tracking.storage.DataBaseResolveBuilder;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideLocationDataRepositoryFactory;
import com.renretix.user_checkin.core.fwf.CheckInFwfManagerImpl;
import com.renretix.user_checkin.on_boarding.services.repositories.BrazeRepositoryImpl;
import com.renretix.user_checkin.on_boarding.services.sources.BrazeDataSourceImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Singleton-scope component. Bindings backed by a MemoizedSentinel field are created once per
 * component and shared; every other private factory method here builds a fresh object on each
 * call.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Stays null until first requested; the unsynchronized null check in
   * deeplinkRouterImplProvider() may let two threads each create a provider, which is harmless
   * since both delegate to the same scoped router.
   */
  private volatile Provider<DeeplinkRouterImpl> deeplinkRouterImplProvider;

  /**
   * Self-reference handed to SwitchingProvider so providers can call back into this component's
   * factory methods.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Each of these fields starts as its own sentinel instance and is replaced exactly once by the
   * created object; the sentinel also serves as the lock for that field.
   */
  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object customInterceptorProviderImpl = new MemoizedSentinel();

  private volatile Object draftCountryImpl = new MemoizedSentinel();

  private volatile Object localCurrentLocationDataSourceImpl = new MemoizedSentinel();

  private volatile Object areaResolutionDataSourceImpl = new MemoizedSentinel();

  private volatile Object locationFlowsTrackingRepositoryImpl = new MemoizedSentinel();

  private volatile Object deeplinkLegacyImpl = new MemoizedSentinel();

  private volatile Object legacyDeeplinkHandler = new MemoizedSentinel();

  private volatile Object deeplinkRouterImpl = new MemoizedSentinel();

  private volatile Object parser = new MemoizedSentinel();

  private volatile Object sessionTokenDataSourceImpl = new MemoizedSentinel();

  private volatile Object checkInLocationDataRepositoryLocationDataRepository = new MemoizedSentinel();

  private volatile Object externalWrapperDataSource = new MemoizedSentinel();

  /**
   * Module instances are kept because their provide methods are instance methods and are passed to
   * each factory call below.
   */
  private final ApplicationContextModule applicationContextModule;

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private final LocationFlowsProvidersModule locationFlowsProvidersModule;

  /**
   * Two unrelated classes share the name ProvidersModule, hence the numeric suffixes;
   * providersModule2 is the cross-selling module and providersModule3 the cart module.
   */
  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final com.renretix.food_cart.di.hilt.ProvidersModule providersModule3;

  private final AutocompleteProvidesModule autocompleteProvidesModule;

  // Scoped binding: created once with double-checked locking on the sentinel.
  private AreaResolutionDataSourceImpl areaResolutionDataSourceImpl() {
    // Reads the field once into a local, so the common path after initialization costs one
    // volatile read and no lock.
    Object local = areaResolutionDataSourceImpl;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself rather than on the component; each scoped field has
      // its own sentinel, so creating one binding never blocks another.
      synchronized (local) {
        // Re-reads under the lock because another thread may have stored the instance between the
        // unlocked check and acquiring the monitor.
        local = areaResolutionDataSourceImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AreaResolutionDataSourceImpl();
          // reentrantCheck fails if construction re-entered this method and stored a different
          // instance, which would mean a dependency cycle; otherwise it returns the new instance,
          // which is published through the volatile field.
          areaResolutionDataSourceImpl = DoubleCheck.reentrantCheck(areaResolutionDataSourceImpl, local);
        }
      }
    }
    // The cast holds because the field only ever holds the sentinel or an instance of this type,
    // and the sentinel case was replaced above.
    return (AreaResolutionDataSourceImpl) local;
  }

  /**
   * Unscoped: a new data source and a new AreasServices are built on every call.
   */
  private AreasRemoteDataSourceImpl areasRemoteDataSourceImpl() {
    return new AreasRemoteDataSourceImpl(areasServices());
  }

  /**
   * The Retrofit-based service is rebuilt on each call; only bindings with a sentinel field are
   * cached.
   */
  private AreasServices areasServices() {
    return LocationCoreProvidesModule_ProvideAreasServicesFactory.provideAreasServices(locationCoreProvidesModule,
        getRetrofitGenerator());
  }

  private AutoCompleteRemoteDataSourceImpl autoCompleteRemoteDataSourceImpl() {
    // The session token source is scoped, so every autocomplete data source shares the same token
    // state.
    return new AutoCompleteRemoteDataSourceImpl(autoCompleteServices(), sessionTokenDataSourceImpl());
  }

  private AutoCompleteRepositoryImpl autoCompleteRepositoryImpl() {
    return new AutoCompleteRepositoryImpl(autoCompleteRemoteDataSourceImpl(), locationFlowContextRepositoryImpl(),
        areaRepositoryImpl());
  }

  private AutoCompleteServices autoCompleteServices() {
    return AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory.provideAutoCompleteServices(autocompleteProvidesModule,
        getRetrofitGenerator());
  }

  private AutoCompleteTrackingImpl autoCompleteTrackingImpl() {
    return new AutoCompleteTrackingImpl(locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl());
  }

  private BinCampaignRepositoryImpl binCampaignRepositoryImpl() {
    return new BinCampaignRepositoryImpl(gryphonApi());
  }

  private BrazeDataSourceImpl brazeDataSourceImpl() {
    return new BrazeDataSourceImpl(externalWrapperDataSource(), checkInFwfManagerImpl());
  }

  private BrazeRepositoryImpl brazeRepositoryImpl() {
    return new BrazeRepositoryImpl(brazeDataSourceImpl(), locationServicesImpl());
  }

  /**
   * The builder supplies the module instances held in the final fields above.
   */
  public static Builder builder() {
    return new Builder();
  }

  private CanExecuteReverseGeoCodingImpl canExecuteReverseGeoCodingImpl() {
    return new CanExecuteReverseGeoCodingImpl(locationFlowContextRepositoryImpl(), isQuickWinsPYEnabledImpl());
  }

  private CartFoodRepository cartFoodRepository() {
    return ProvidersModule_ProvidesCartFoodRepositoryFactory.providesCartFoodRepository(providersModule2,
        foodCrossSellingApplicaitonApplication());
  }

  private CartRepository cartRepository() {
    return ProvidersModule_ProvidesCartRepositoryFactory.providesCartRepository(providersModule3,
        foodCartApplicaitonApplication());
  }

  private CartTrackingManager cartTrackingManager() {
    return ProvidersModule_ProvidesCartTrackingManagerFactory.providesCartTrackingManager(providersModule3,
        foodCartApplicaitonApplication());
  }

  private CerberusApi cerberusApi() {
    return new CerberusApi(apiClientImpl());
  }

  private ChangeCountryImpl changeCountryImpl() {
    return new ChangeCountryImpl(countryRepositoryImpl(), recentlySearchedAddressRepositoryImpl(),
        lastUsedAddressRepositoryImpl());
  }

  private ChangeCountryTrackingImpl changeCountryTrackingImpl() {
    return new ChangeCountryTrackingImpl(locationFlowsTrackingRepositoryImpl(), locationDataRepositoryImpl());
  }

  private CheckCoordinatesAndExecuteChangeCountryImpl checkCoordinatesAndExecuteChangeCountryImpl() {
    return new CheckCoordinatesAndExecuteChangeCountryImpl(isSelectedCountrySameOfCurrentCountryLocationImpl(),
        getLocationDataForCoordinatesImpl(), changeCountryImpl());
  }

  private CheckIfLocationForCoordinatesIsAvailableImpl checkIfLocationForCoordinatesIsAvailableImpl() {
    return new CheckIfLocationForCoordinatesIsAvailableImpl(locationDataRepositoryImpl());
  }

  private CheckIfUserIsLoggedImpl checkIfUserIsLoggedImpl() {
    // Uses the location-core user data repository; checkIfUserIsLoggedImpl2 uses the
    // location-flows one. The two share a simple name but are different classes.
    return new CheckIfUserIsLoggedImpl(LocationCoreProvidesModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(locationCoreProvidesModule));
  }

  private com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLoggedImpl checkIfUserIsLoggedImpl2() {
    return new com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLoggedImpl(LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(locationFlowsProvidersModule));
  }

  private CheckInFwfManagerImpl checkInFwfManagerImpl() {
    return new CheckInFwfManagerImpl(externalWrapperDataSource());
  }

  private Application checkInLocationApplicationApplication() {
    // Application comes from the Hilt application context passed through the check-in module's
    // converter.
    return CheckInLocationModule_ProvidesApplicationFactory.providesApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LocationDataRepository checkInLocationDataRepositoryLocationDataRepository() {
    Object local = checkInLocationDataRepositoryLocationDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = checkInLocationDataRepositoryLocationDataRepository;
        if (local instanceof MemoizedSentinel) {
          // The module method is static, so no module instance is needed; the result is cached so
          // every caller sees one repository.
          local = OrchestratorModule_ProvideLocationDataRepositoryFactory.provideLocationDataRepository();
          checkInLocationDataRepositoryLocationDataRepository = DoubleCheck.reentrantCheck(checkInLocationDataRepositoryLocationDataRepository, local);
        }
      }
    }
    return (LocationDataRepository) local;
  }

  private CheckLocalAddressExpirationImpl checkLocalAddressExpirationImpl() {
    // A new SystemDateTimeImpl is created on each call; it is unscoped.
    return new CheckLocalAddressExpirationImpl(new SystemDateTimeImpl());
  }

  private CheckUserLoginProcessorImpl checkUserLoginProcessorImpl() {
    return new CheckUserLoginProcessorImpl(checkIfUserIsLoggedImpl(),
        LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule));
  }

  private CheckoutStateRepository checkoutStateRepository() {
    return ProvidersModule_ProvidesCheckoutStateRepositoryFactory.providesCheckoutStateRepository(providersModule2,
        foodCrossSellingApplicaitonApplication());
  }

  private CleanDraftImpl cleanDraftImpl() {
    return new CleanDraftImpl(locationFlowContextRepositoryImpl(), countryRepositoryImpl());
  }

  private ClearLocationDataWhenChangingCountryImpl clearLocationDataWhenChangingCountryImpl() {
    return new ClearLocationDataWhenChangingCountryImpl(isSelectedCountrySameOfCurrentCountryLocationImpl(),
        locationDataRepositoryImpl(), recentlySearchedAddressRepositoryImpl(), lastUsedAddressRepositoryImpl());
  }

  private ClearSessionTokenImpl clearSessionTokenImpl() {
    return new ClearSessionTokenImpl(sessionTokenRepositoryImpl());
  }

  private ComponentsRepositoryImpl componentsRepositoryImpl() {
    return new ComponentsRepositoryImpl(userAddressFormRemote(), locationFlowContextRepositoryImpl());
  }

  private ConfirmLocationFlowResolutionImpl confirmLocationFlowResolutionImpl() {
    return new ConfirmLocationFlowResolutionImpl(checkIfUserIsLoggedImpl2(), isFwfEnabledSaveAddressImpl());
  }

  private CoroutineReporterImpl coroutineReporterImpl() {
    return new CoroutineReporterImpl(reportHandlerImpl());
  }

  private CountryRepositoryImpl countryRepositoryImpl() {
    return new CountryRepositoryImpl(locationDataRepositoryImpl(), draftCountryImpl(),
        localCurrentLocationDataSourceImpl());
  }

  private CrashLogHelper crashLogHelper() {
    // Depends on the scoped report handler and location repository, so crash logs share state with
    // the rest of the app rather than using private copies.
    return new CrashLogHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
        getSession(), reportHandlerImpl(), locationDataRepositoryImpl(), getPaymentState());
  }

  private CustomInterceptorManager customInterceptorManager() {
    return new CustomInterceptorManager(appPropertiesImpl(), customInterceptorProviderImpl());
  }

  private CustomInterceptorProviderImpl customInterceptorProviderImpl() {
    Object local = customInterceptorProviderImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = customInterceptorProviderImpl;
        if (local instanceof MemoizedSentinel) {
          local = new CustomInterceptorProviderImpl();
          customInterceptorProviderImpl = DoubleCheck.reentrantCheck(customInterceptorProviderImpl, local);
        }
      }
    }
    return (CustomInterceptorProviderImpl) local;
  }

  private DataBaseResolveBuilder dataBaseResolveBuilder() {
    return new DataBaseResolveBuilder(new TrackingPropertiesImpl(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DebugLogInterceptor debugLogInterceptor() {
    // The stub repositories are created per interceptor and not shared.
    return new DebugLogInterceptor(new StubEventRequestRepository(), reportHandlerImpl(), new StubMockRepository());
  }

  private DecidirTokenizeImpl decidirTokenizeImpl() {
    return new DecidirTokenizeImpl(decidirWrapper());
  }

  private DecidirWrapper decidirWrapper() {
    return new DecidirWrapper(appPropertiesImpl());
  }

  private DeeplinkLegacyImpl deeplinkLegacyImpl() {
    Object local = deeplinkLegacyImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deeplinkLegacyImpl;
        if (local instanceof MemoizedSentinel) {
          local = new DeeplinkLegacyImpl();
          deeplinkLegacyImpl = DoubleCheck.reentrantCheck(deeplinkLegacyImpl, local);
        }
      }
    }
    return (DeeplinkLegacyImpl) local;
  }

  private DeeplinkRouterImpl deeplinkRouterImpl() {
    Object local = deeplinkRouterImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deeplinkRouterImpl;
        if (local instanceof MemoizedSentinel) {
          // All dependencies are resolved inside the lock, so the scoped legacy handler and app
          // properties may be created here on first use. A cycle back to deeplinkRouterImpl() on
          // the same thread would be caught by reentrantCheck.
          local = new DeeplinkRouterImpl(getDeeplinkHandlerList(), legacyDeeplinkHandler(),
              appPropertiesImpl(), new StubEventDeeplinkRepository(),
              new DeeplinkNavigationPerformanceImpl());
          deeplinkRouterImpl = DoubleCheck.reentrantCheck(deeplinkRouterImpl, local);
        }
      }
    }
    return (DeeplinkRouterImpl) local;
  }

  // Lazily creates the switching provider that serves binding id 13.
  private Provider<DeeplinkRouterImpl> deeplinkRouterImplProvider() {
    Provider<DeeplinkRouterImpl> local = deeplinkRouterImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 13);
      deeplinkRouterImplProvider = local;
    }
    return local;
  }

  private DefaultDeeplinkServiceRouter defaultDeeplinkServiceRouter() {
    // ParamsExtractor and the performance tracker are new per router; the parser is scoped and
    // shared.
    return new DefaultDeeplinkServiceRouter(airbnbDeeplinkMatcher(), parser(), new ParamsExtractor(),
        new DeeplinkServicePerformanceImpl());
  }

  private DeleteUserAddressByIdImpl deleteUserAddressByIdImpl() {
    return new DeleteUserAddressByIdImpl(userAddressesRepository());
  }
}
