package com.renretix.activities;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.AppInitSetterWrapper;
import com.renretix.access.AppInitSetterWrapper_MembersInjector;
import com.renretix.access.UserProvider;
import com.renretix.access.initialization.dependencies.InitialAppDataDependencyImpl;
import com.renretix.access.initialization.flows.InitializationFlowsImpl;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.customercomms.inappmessage.ScreenResolutionImpl;
import com.renretix.di.hilt.ProvidesModule;
import com.renretix.di.hilt.ProvidesModule_ProvideGoogleAnalyticsFactory;
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesGetCurrentShopFactory;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingFlagImpl;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingProductsImpl;
import com.renretix.fwf.businesslogic.managers.FwfManagerImpl;
import com.renretix.infosec.utils.FileUtilsImpl;
import com.renretix.infosec.utils.InfosecImpl;
import com.renretix.infosec.utils.ZipUtilsImpl;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideCoreLocationManagerFactory;
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl;
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinatesImpl;
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl;
import com.renretix.location_core.services.GetLocationManager;
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddressImpl;
import com.renretix.location_flows.address_search.domain.usecases.CoordinatesAreSameToAddressImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetHomeAddressByCoordinatesImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressByIdImp;
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCaseImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountryImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.GetPlaceInformationUseCase;
import com.renretix.location_flows.autocomplete.domain.usecases.GetPredictionsFromAutocompleteServiceImpl;
import com.renretix.location_flows.commons.HandleOnBoardingNavigationImpl;
import com.renretix.location_flows.commons.navigation.HomeHeaderNavigationImpl;
import com.renretix.location_flows.commons.navigation.LocationSearchNavigationImpl;
import com.renretix.location_flows.commons.navigation.OnBoardingNavigationImpl;
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationStateImpl;
import com.renretix.location_flows.core.domain.usecases.GetSelectedCityImpl;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountryImpl;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearchedImpl;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddressesImpl;
import com.renretix.location_flows.core.services.repositories.InitialLocationStateRepositoryImpl;
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSourceImpl;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory;
import com.renretix.location_flows.home_header.domain.usecases.GetListUserAddressesImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.GetOnBoardingAddressStepsImpl;
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddressesImpl;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.notifications.appboy.configuration.InAppConfiguration;
import com.renretix.notifications.appboy.message.InAppMessageManagerListenerImpl;
import com.renretix.notifications.appboy.message.InAppMessageTrackingHandler;
import com.renretix.notifications.di.hilt.ProvidesModule_ProvidesAppboyInAppMessageManagerFactory;
import com.renretix.payment.businesslogic.managers.IncludePaymentMethodsManager;
import com.renretix.payment.services.apiclient.GryphonApi;
import com.renretix.servicecore.internal.providers.impl.ImageUrlProviderImpl;
import com.renretix.services.core.InitializationManagerImpl;
import com.renretix.shoplist.wrappers.HomeViewContextWrapperImpl;
import com.renretix.tracking.internal.GlobalsImpl;
import com.renretix.tracking.internal.IdentifierImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.GetLocationChangeFlowImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final ProvidesModule providesModule;

  private final LocationFlowsProvidersModule locationFlowsProvidersModule;

  private final com.renretix.notifications.di.hilt.ProvidesModule providesModule4;

  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final com.renretix.food_cart.di.hilt.ProvidersModule providersModule3;

  /**
   * These provider fields are created lazily and without locking. A race can build two
   * SwitchingProvider wrappers, which does no harm because each wrapper only dispatches by id back
   * into this component. The fields are volatile, so a written provider is fully visible to other
   * threads.
   */
  private volatile Provider<FwfManagerImpl> fwfManagerImplProvider;

  private volatile Provider<InfosecImpl> infosecImplProvider;

  private volatile Provider<InitializationFlowsImpl> initializationFlowsImplProvider;

  private volatile Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * This self-reference is handed to SwitchingProvider so that providers can call back into this
   * component to build instances.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Each field below starts as its own MemoizedSentinel. The sentinel means "not built yet" and
   * also serves as the lock for that binding, so it must never be shared between fields.
   */
  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  private volatile Object flagsInitialization = new MemoizedSentinel();

  private volatile Object initializationManagerImpl = new MemoizedSentinel();

  private volatile Object locationServicesFactory = new MemoizedSentinel();

  private volatile Object getLocationManager = new MemoizedSentinel();

  private volatile Object locationProviderState = new MemoizedSentinel();

  /**
   * getLocationManager and getLocationManager2 are two separate memo fields. This method reads and
   * writes only getLocationManager2; mixing the two up would make a second, unrelated binding
   * share or overwrite this instance.
   */
  private volatile Object getLocationManager2 = new MemoizedSentinel();

  private volatile Object initialLocationStateDataSourceImpl = new MemoizedSentinel();

  private volatile Object inAppConfiguration = new MemoizedSentinel();

  private volatile Object paymentDataRepositoryImpl = new MemoizedSentinel();

  private volatile Object includePaymentMethodsManager = new MemoizedSentinel();

  private volatile Object globalsImpl = new MemoizedSentinel();

  private volatile Object appInitManager = new MemoizedSentinel();

  /**
   * Not memoized: each call asks the food-cart module again. Whether the same shop object comes
   * back depends on that module, not on this component.
   */
  private GetCurrentShop getCurrentShop() {
    return ProvidersModule_ProvidesGetCurrentShopFactory.providesGetCurrentShop(providersModule3, foodCartApplicaitonApplication());
  }

  private GetHomeAddressByCoordinatesImpl getHomeAddressByCoordinatesImpl() {
    return new GetHomeAddressByCoordinatesImpl(new CoordinatesAreSameToAddressImpl(), locationDataRepositoryImpl());
  }

  private GetInitialLocationStateImpl getInitialLocationStateImpl() {
    return new GetInitialLocationStateImpl(initialLocationStateRepositoryImpl());
  }

  private GetLastUsedAddressImpl getLastUsedAddressImpl() {
    return new GetLastUsedAddressImpl(lastUsedAddressRepositoryImpl(), checkLocalAddressExpirationImpl());
  }

  private GetListUserAddressesImpl getListUserAddressesImpl() {
    return new GetListUserAddressesImpl(userAddressesRepositoryImpl());
  }

  private com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl getListUserAddressesImpl2() {
    return new com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl(userAddressesRepository());
  }

  private GetLocationChangeFlowImpl getLocationChangeFlowImpl() {
    return new GetLocationChangeFlowImpl(externalWrapperSourceRepository());
  }

  private GetLocationDataForCoordinatesImpl getLocationDataForCoordinatesImpl() {
    return new GetLocationDataForCoordinatesImpl(locationCitiesRepositoryImpl());
  }

  // Scoped singletons are created once, using double-checked locking on the sentinel.
  private GetLocationManager getLocationManager() {
    // Read the field once without locking; after initialization it holds the real instance, so
    // later calls return at once and never enter the synchronized block.
    Object local = getLocationManager2;
    if(local instanceof MemoizedSentinel) {
      // The lock is taken on the sentinel object itself, not on the component. Each scoped binding
      // has its own sentinel, so building one singleton never blocks callers waiting on a
      // different one.
      synchronized(local) {
        // Re-read inside the lock: another thread may have finished creating the instance between
        // the first check and acquiring the lock, and this second check stops a second instance
        // from being built.
        local = getLocationManager2;
        if(local instanceof MemoizedSentinel) {
          // Creating the location manager first resolves its own scoped dependencies (location
          // services factory, provider state, report handler). Each of those runs its own
          // double-checked block, so several locks can be held in a nested order during this call.
          local = LocationServiceModule_ProvideCoreLocationManagerFactory.provideCoreLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), locationServicesFactory(), locationProviderState(), reportHandlerImpl());
          // reentrantCheck guards against the provider being re-entered while the instance is
          // still being built. If a dependency cycle had already stored a different instance in
          // this field, the result would be two different objects for one scoped binding, and
          // reentrantCheck handles that case instead of silently replacing the field. The field is
          // volatile, so once it is written, other threads see the fully built instance.
          getLocationManager2 = DoubleCheck.reentrantCheck(getLocationManager2, local);
        }
      }
    }
    // The cast only succeeds because the field can no longer hold the sentinel at this point;
    // every path either skipped the block or replaced the sentinel.
    return (GetLocationManager) local;
  }

  private GetOnBoardingAddressStepsImpl getOnBoardingAddressStepsImpl() {
    return new GetOnBoardingAddressStepsImpl(userAddressesRepository());
  }

  private GetPCCrossSellingFlagImpl getPCCrossSellingFlagImpl() {
    return new GetPCCrossSellingFlagImpl(getFwfExecutor(), com.renretix.food_cross_selling.di.ProvidersModule_ProvidesDispatcherTypeFactory.providesDispatcherType(providersModule2));
  }

  private GetPCCrossSellingProductsImpl getPCCrossSellingProductsImpl() {
    return new GetPCCrossSellingProductsImpl(pCCrossSellingProductsRepositoryImpl(), shopDataRepository(), cartFoodRepository());
  }

  private GetPlaceInformationUseCase getPlaceInformationUseCase() {
    return new GetPlaceInformationUseCase(autoCompleteRepositoryImpl());
  }

  private GetPredictionsFromAutocompleteServiceImpl getPredictionsFromAutocompleteServiceImpl() {
    return new GetPredictionsFromAutocompleteServiceImpl(autoCompleteRepositoryImpl());
  }

  private GetPredictionsFromRecentlySearchedImpl getPredictionsFromRecentlySearchedImpl() {
    return new GetPredictionsFromRecentlySearchedImpl(recentlySearchedByQueryImp());
  }

  private GetPredictionsFromUserAddressesImpl getPredictionsFromUserAddressesImpl() {
    return new GetPredictionsFromUserAddressesImpl(searchMyAddressByQueryImpl());
  }

  private GetRecentlySearchedAddressByIdImp getRecentlySearchedAddressByIdImp() {
    return new GetRecentlySearchedAddressByIdImp(recentlySearchedAddressRepositoryImpl());
  }

  private GetSavedAddressByIdOrDraftAddressImpl getSavedAddressByIdOrDraftAddressImpl() {
    return new GetSavedAddressByIdOrDraftAddressImpl(userAddressRepositoryImpl(), temporaryAddressRepositoryImpl());
  }

  private GetSearchPredictionUseCaseImpl getSearchPredictionUseCaseImpl() {
    return new GetSearchPredictionUseCaseImpl(getPredictionsFromUserAddressesImpl(), getPredictionsFromRecentlySearchedImpl());
  }

  private GetSelectedCityImpl getSelectedCityImpl() {
    return new GetSelectedCityImpl(locationDataRepositoryImpl());
  }

  private GetSelectedCountryImpl getSelectedCountryImpl() {
    return new GetSelectedCountryImpl(locationDataRepositoryImpl());
  }

  private GetSortedAddressesImpl getSortedAddressesImpl() {
    return new GetSortedAddressesImpl(locationDataRepositoryImpl());
  }

  private GetUserAddressesForCurrentCountryImpl getUserAddressesForCurrentCountryImpl() {
    return new GetUserAddressesForCurrentCountryImpl(userAddressRepositoryImpl(), locationFlowContextRepositoryImpl(), checkIfUserIsLoggedImpl2());
  }

  private GetUserAddressesImpl getUserAddressesImpl() {
    return new GetUserAddressesImpl(checkIfUserIsLoggedImpl(), userAddressRepositoryImpl());
  }

  /**
   * This is a helper-level GetUserAddressesImpl that wraps the core-level use case of the same
   * simple name. It is built fresh on each call, and so is the inner use case.
   */
  private com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl getUserAddressesImpl2(
      ) {
    return new com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl(getUserAddressesImpl(), locationDataRepositoryImpl());
  }

  private GlobalsImpl globalsImpl() {
    Object local = globalsImpl;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = globalsImpl;
        if(local instanceof MemoizedSentinel) {
          // GlobalsImpl takes no dependencies, so only the memo fields serialize its creation;
          // after the first call, every caller gets the same instance.
          local = new GlobalsImpl();
          globalsImpl = DoubleCheck.reentrantCheck(globalsImpl, local);
        }
      }
    }
    return (GlobalsImpl) local;
  }

  private GoogleAnalytics googleAnalytics() {
    return ProvidesModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GryphonApi gryphonApi() {
    return new GryphonApi(apiClientImpl());
  }

  private HandleOnBoardingNavigationImpl handleOnBoardingNavigationImpl() {
    return new HandleOnBoardingNavigationImpl(locationFlowContextRepositoryImpl(), new OnBoardingNavigationImpl(), new LocationSearchNavigationImpl());
  }

  private HomeHeaderNavigationImpl homeHeaderNavigationImpl() {
    return new HomeHeaderNavigationImpl(isFwfEnabledIterationHomeHeaderImpl(), LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory.providesLocationMonolithFlows(locationFlowsProvidersModule));
  }

  private HomeViewContextWrapperImpl homeViewContextWrapperImpl() {
    return new HomeViewContextWrapperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getShopListDispatcher());
  }

  private IdentifierImpl identifierImpl() {
    return new IdentifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), reportHandlerImpl());
  }

  private ImageUrlProviderImpl imageUrlProviderImpl() {
    return new ImageUrlProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), urlBuilderImpl());
  }

  private InAppConfiguration inAppConfiguration() {
    Object local = inAppConfiguration;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = inAppConfiguration;
        if(local instanceof MemoizedSentinel) {
          local = new InAppConfiguration();
          inAppConfiguration = DoubleCheck.reentrantCheck(inAppConfiguration, local);
        }
      }
    }
    return (InAppConfiguration) local;
  }

  private InAppMessageManagerListenerImpl inAppMessageManagerListenerImpl() {
    return new InAppMessageManagerListenerImpl(new InAppMessageTrackingHandler(), new ScreenResolutionImpl(), inAppConfiguration(), ProvidesModule_ProvidesAppboyInAppMessageManagerFactory.providesAppboyInAppMessageManager(providesModule4), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private IncludePaymentMethodsManager includePaymentMethodsManager() {
    Object local = includePaymentMethodsManager;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = includePaymentMethodsManager;
        if(local instanceof MemoizedSentinel) {
          // getSession, getCurrentState and the payment data repository are resolved once, when
          // this scoped manager is built. The manager then keeps those instances for the life of
          // the component.
          local = new IncludePaymentMethodsManager(getSession(), getCurrentState(), paymentDataRepositoryImpl());
          includePaymentMethodsManager = DoubleCheck.reentrantCheck(includePaymentMethodsManager, local);
        }
      }
    }
    return (IncludePaymentMethodsManager) local;
  }

  /**
   * This method is unscoped: every call builds a new InfosecImpl with fresh file and zip helpers.
   * The provider above only wraps it, so callers do not share one instance unless they keep it
   * themselves.
   */
  private InfosecImpl infosecImpl() {
    return new InfosecImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new FileUtilsImpl(), new ZipUtilsImpl(), getFwfExecutor());
  }

  private Provider<InfosecImpl> infosecImplProvider() {
    Provider<InfosecImpl> local = infosecImplProvider;
    if(local == null) {
      // The id 7 selects the InfosecImpl branch inside SwitchingProvider. It must stay in step
      // with that switch, or this provider will build the wrong type.
      local = new SwitchingProvider<>(singletonC, 7);
      this.infosecImplProvider = local;
    }
    return local;
  }

  private InitialAppDataDependencyImpl initialAppDataDependencyImpl() {
    // AppInitSetterWrapper is built here by calling appInitSetterWrapper() and not held, so each
    // InitialAppDataDependencyImpl receives its own wrapper. The reportHandlerImpl and
    // appPropertiesImpl passed alongside it are scoped and shared.
    return new InitialAppDataDependencyImpl(appPropertiesImpl(), appInitManager(), new UserProvider(), versioningManager(), appInitSetterWrapper(), userPropertiesImpl(), reportHandlerImpl(), getSession(), getAppInitClient());
  }

  private InitialLocationStateDataSourceImpl initialLocationStateDataSourceImpl() {
    Object local = initialLocationStateDataSourceImpl;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = initialLocationStateDataSourceImpl;
        if(local instanceof MemoizedSentinel) {
          local = new InitialLocationStateDataSourceImpl();
          initialLocationStateDataSourceImpl = DoubleCheck.reentrantCheck(initialLocationStateDataSourceImpl, local);
        }
      }
    }
    return (InitialLocationStateDataSourceImpl) local;
  }

  private InitialLocationStateRepositoryImpl initialLocationStateRepositoryImpl() {
    return new InitialLocationStateRepositoryImpl(getUserAddressesImpl(), locationFlowContextRepositoryImpl(), initialLocationStateDataSourceImpl());
  }

  private Provider<InitializationFlowsImpl> initializationFlowsImplProvider() {
    Provider<InitializationFlowsImpl> local = initializationFlowsImplProvider;
    if(local == null) {
      // The id 10 selects the InitializationFlowsImpl branch of SwitchingProvider and must match
      // that switch.
      local = new SwitchingProvider<>(singletonC, 10);
      this.initializationFlowsImplProvider = local;
    }
    return local;
  }

  private InitializationManagerImpl initializationManagerImpl() {
    Object local = initializationManagerImpl;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = initializationManagerImpl;
        if(local instanceof MemoizedSentinel) {
          // The initialization manager is scoped, so the flags initialization and the location
          // repository it receives here are captured at first use and shared by every later
          // caller.
          local = new InitializationManagerImpl(flagsInitialization(), getAppInitClient(), new ApplicationFlowsImpl(), getInitialDataManager(), locationDataRepositoryImpl(), getVerticalTextManager());
          initializationManagerImpl = DoubleCheck.reentrantCheck(initializationManagerImpl, local);
        }
      }
    }
    return (InitializationManagerImpl) local;
  }

  /**
   * The instance passed in is returned as well, so callers can chain the call or ignore the
   * result.
   */
  @CanIgnoreReturnValue
  private AppInitSetterWrapper injectAppInitSetterWrapper(AppInitSetterWrapper instance) {
    // Both dependencies are wrapped in DoubleCheck.lazy. The session manager and the flag manager
    // are therefore not created while the wrapper is injected, only on the first get(), and each
    // Lazy then returns the same object on every later get().
    AppInitSetterWrapper_MembersInjector.injectUserSessionManager(instance, DoubleCheck.lazy(userSessionManagerProvider()));
    AppInitSetterWrapper_MembersInjector.injectFwfManager(instance, DoubleCheck.lazy(fwfManagerImplProvider()));
    return instance;
  }
}
