package com.renretix.activities;
import com.renretix.baseui.components.rendereradapter.RendererAdapter;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesRendererAdapterFactory;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesShopDataReposiotryFactory;
import com.renretix.global.properties.ServicePropertiesImpl;
import com.renretix.global.properties.SessionPropertiesImpl;
import com.renretix.joker.infrastructure.services.SessionJokerService;
import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddressImpl;
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddressImpl;
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepositoryImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearchedImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedDataImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearchedImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearchedImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddressImpl;
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl;
import com.renretix.location_core.utils.SystemDateTimeImpl;
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinatesImpl;
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddressImpl;
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContextImpl;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocationImpl;
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddressImpl;
import com.renretix.location_flows.address_search.domain.usecases.SetCoordinatesToFlowContextImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItemImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQueryImpl;
import com.renretix.location_flows.autocomplete.services.repositories.SessionTokenRepositoryImpl;
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSourceImpl;
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCaseImpl;
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhoneImpl;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocationImpl;
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationStateImpl;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlaceImpl;
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQueryImp;
import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQueryImpl;
import com.renretix.location_flows.core.services.TokenGeneratorImpl;
import com.renretix.location_flows.core.tracking.SearchAddressTrackingImpl;
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressIdImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContextImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.SetShowOnBoardingAddressImpl;
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocationUseCase;
import com.renretix.logger.businesslogic.report.ReportHandlerImpl;
import com.renretix.logger.businesslogic.repositories.StubEventTrackingRepository;
import com.renretix.models.models.Session;
import com.renretix.models.shop.repository.ShopDataRepository;
import com.renretix.notifications.businesslogic.handlers.RegistrationTaskImpl;
import com.renretix.notifications.businesslogic.token.RefreshToken;
import com.renretix.notifications.businesslogic.token.RefreshTokenManagerImpl;
import com.renretix.servicecore.di.ProvidesModule_ProvidesGsonBuilderFactory;
import com.renretix.servicecore.erros.ServiceErrorManagerImpl;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor_Factory;
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl;
import com.renretix.shop_map.businesslogic.tracking.ShopMapTrackingManagerImpl;
import com.renretix.shop_map.services.datasource.RemoteShopDataSource;
import com.renretix.tracking.internal.SenderImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStepImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final ApplicationContextModule applicationContextModule;

  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  private volatile Object servicePropertiesImpl = new MemoizedSentinel();

  private volatile Provider<ReportHandlerImpl> reportHandlerImplProvider;

  private volatile Provider<Session> sessionProvider;

  private volatile Object jokerHelperImpl = new MemoizedSentinel();

  private volatile Object getLocationManager = new MemoizedSentinel();

  private volatile Object locationTrackingImpl = new MemoizedSentinel();

  private volatile Object locationFlowsTrackingRepositoryImpl = new MemoizedSentinel();

  private volatile Object refreshToken = new MemoizedSentinel();

  private volatile Object refreshTokenManagerImpl = new MemoizedSentinel();

  private volatile Object globalsImpl = new MemoizedSentinel();

  private volatile Object trackingGlobalPropertiesProvider = new MemoizedSentinel();

  private volatile Object eventProvider = new MemoizedSentinel();

  private volatile Object sessionTokenDataSourceImpl = new MemoizedSentinel();

  private volatile Object orchestratorStateFlow = new MemoizedSentinel();

  /**
   * This binding is unscoped, so every call builds a new data source. Callers share state only
   * through whatever locationCorePreferencesImpl() backs it with.
   */
  private RecentlySearchedAddressLocalDataSourceImpl recentlySearchedAddressLocalDataSourceImpl() {
    return new RecentlySearchedAddressLocalDataSourceImpl(locationCorePreferencesImpl(), new SystemDateTimeImpl());
  }

  private RecentlySearchedAddressRepositoryImpl recentlySearchedAddressRepositoryImpl() {
    return new RecentlySearchedAddressRepositoryImpl(recentlySearchedAddressLocalDataSourceImpl());
  }

  private RecentlySearchedByQueryImp recentlySearchedByQueryImp() {
    return new RecentlySearchedByQueryImp(recentlySearchedAddressRepositoryImpl());
  }

  private RefreshToken refreshToken() {
    Object local = refreshToken;
    // The first read happens without the lock so later calls return the cached instance without
    // synchronizing. The sentinel object doubles as the lock, so the lock is used only until the
    // field is replaced.
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // This re-read under the lock is needed because another thread may have stored the
        // instance between the first check and acquiring the lock; without it two instances could
        // be built.
        local = refreshToken;
        if (local instanceof MemoizedSentinel) {
          // The value stored for RefreshToken is whatever appboyConfigurationImpl() returns on the
          // first call. It is cached in this field, so later calls never go back to that method.
          local = appboyConfigurationImpl();
          // reentrantCheck keeps the first stored value and throws if a different instance was
          // stored by a reentrant call during construction. This guards against a dependency cycle
          // producing two singletons.
          refreshToken = DoubleCheck.reentrantCheck(refreshToken, local);
        }
      }
    }
    // The field is volatile, so a thread that sees the non-sentinel value also sees the fully
    // constructed object.
    return (RefreshToken) local;
  }

  private RefreshTokenInterceptor refreshTokenInterceptor() {
    // Each call builds a new interceptor and runs member injection on it. Its constructor
    // arguments are the component-wide cached properties and the report handler.
    return injectRefreshTokenInterceptor(RefreshTokenInterceptor_Factory.newInstance(userPropertiesImpl(), appPropertiesImpl(), servicePropertiesImpl(), ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3), reportHandlerImpl()));
  }

  private RefreshTokenManagerImpl refreshTokenManagerImpl() {
    Object local = refreshTokenManagerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = refreshTokenManagerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new RefreshTokenManagerImpl();
          refreshTokenManagerImpl = DoubleCheck.reentrantCheck(refreshTokenManagerImpl, local);
        }
      }
    }
    return (RefreshTokenManagerImpl) local;
  }

  private RegistrationTaskImpl registrationTaskImpl() {
    // Both manager parameters receive the same cached RefreshTokenManagerImpl, because
    // refreshTokenManagerImpl() returns one instance per component.
    return new RegistrationTaskImpl(refreshTokenManagerImpl(), refreshTokenManagerImpl(), getPreferences(), reportHandlerImpl());
  }

  private RemoteShopDataSource remoteShopDataSource() {
    return new RemoteShopDataSource(shopsApiClient());
  }

  private RemoveRecentlySearchedAddressByCoordinatesImpl removeRecentlySearchedAddressByCoordinatesImpl(
      ) {
    return new RemoveRecentlySearchedAddressByCoordinatesImpl(recentlySearchedAddressRepositoryImpl());
  }

  private RendererAdapter rendererAdapter() {
    // The adapter comes from the food_cross_selling module instance held by this component, using
    // the application object as its argument.
    return ProvidersModule_ProvidesRendererAdapterFactory.providesRendererAdapter(providersModule2, foodCrossSellingApplicaitonApplication());
  }

  private ReportChangeLocationImpl reportChangeLocationImpl() {
    return new ReportChangeLocationImpl(locationDataRepositoryImpl(), getCityByCoordinatesImpl(), updateLocationManagerImpl(), locationFlowContextRepositoryImpl());
  }

  private ReportHandlerImpl reportHandlerImpl() {
    Object local = reportHandlerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = reportHandlerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ReportHandlerImpl();
          reportHandlerImpl = DoubleCheck.reentrantCheck(reportHandlerImpl, local);
        }
      }
    }
    return (ReportHandlerImpl) local;
  }

  /**
   * The provider is created lazily and is not synchronized. A race can create two
   * SwitchingProviders, which is harmless because both resolve through id 3 to the same cached
   * ReportHandlerImpl.
   */
  private Provider<ReportHandlerImpl> reportHandlerImplProvider() {
    Provider<ReportHandlerImpl> local = reportHandlerImplProvider;
    if (local == null) {
      // The id 3 selects the case inside SwitchingProvider that returns this binding. Changing or
      // reusing the number would hand out a different type.
      local = new SwitchingProvider<>(singletonC, 3);
      reportHandlerImplProvider = local;
    }
    return local;
  }

  private ResolveCountryPrefixUseCaseImpl resolveCountryPrefixUseCaseImpl() {
    return new ResolveCountryPrefixUseCaseImpl(locationFlowContextRepositoryImpl());
  }

  private ResolveFetchCurrentLocationImpl resolveFetchCurrentLocationImpl() {
    return new ResolveFetchCurrentLocationImpl(getLocationManager(), locationProviderStateImpl(), setCoordinatesToFlowContextImpl(), checkCoordinatesAndExecuteChangeCountryImpl());
  }

  private ResolveLocationStepImpl resolveLocationStepImpl() {
    return new ResolveLocationStepImpl(shouldInitializeLocationFlowsImpl(), externalWrapperSourceRepository());
  }

  private ResolveLocationWithLastUsedAddressImpl resolveLocationWithLastUsedAddressImpl() {
    return new ResolveLocationWithLastUsedAddressImpl(updateLocationManagerImpl());
  }

  private ResolvePhoneImpl resolvePhoneImpl() {
    return new ResolvePhoneImpl(getSession(), resolveCountryPrefixUseCaseImpl());
  }

  private ResolveSelectionItemImpl resolveSelectionItemImpl() {
    return new ResolveSelectionItemImpl(getPlaceInformationUseCase(), getAddressByIdImpl(), getRecentlySearchedAddressByIdImp());
  }

  private RetrofitBuilderImpl retrofitBuilderImpl() {
    return new RetrofitBuilderImpl(okHttpBuilderImpl(), ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3));
  }

  private ReverseGeocodingLocationUseCase reverseGeocodingLocationUseCase() {
    return new ReverseGeocodingLocationUseCase(geoLocationRepositoryImpl(), geoLocationTrackingRepositoryImpl());
  }

  private SaveAddressSearchedImpl saveAddressSearchedImpl() {
    // Each call rebuilds the whole use-case graph below it. Anything stateful must live in the
    // scoped repositories it reaches, not in these objects.
    return new SaveAddressSearchedImpl(locationDataRepositoryImpl(), solveAreaForAddressImpl(), updateListOfUserAddressesImpl());
  }

  private SaveDefaultLocationSearchedDataImpl saveDefaultLocationSearchedDataImpl() {
    return new SaveDefaultLocationSearchedDataImpl(locationDataRepositoryImpl());
  }

  private SaveInitialLocationStateImpl saveInitialLocationStateImpl() {
    return new SaveInitialLocationStateImpl(initialLocationStateRepositoryImpl());
  }

  private SaveLastUsedAddressImpl saveLastUsedAddressImpl() {
    return new SaveLastUsedAddressImpl(lastUsedAddressRepositoryImpl());
  }

  private SaveLastUsedAddressSearchedImpl saveLastUsedAddressSearchedImpl() {
    // saveAddressSearchedImpl() and saveManualSearchedImpl() are new instances here. They are
    // distinct from those passed in setLocationSearchedInLocationDataRepositoryImpl().
    return new SaveLastUsedAddressSearchedImpl(saveAddressSearchedImpl(), saveManualSearchedImpl(), locationTrackingImpl());
  }

  private SaveManualSearchedImpl saveManualSearchedImpl() {
    return new SaveManualSearchedImpl(locationDataRepositoryImpl());
  }

  private SaveMatchingAddressImpl saveMatchingAddressImpl() {
    return new SaveMatchingAddressImpl(saveAddressSearchedImpl(), locationTrackingImpl());
  }

  private SaveSearchedAddressImpl saveSearchedAddressImpl() {
    return new SaveSearchedAddressImpl(temporaryAddressRepositoryImpl(), updateLocationManagerImpl(), getCityByCoordinatesImpl(), recentlySearchedAddressRepositoryImpl(), locationFlowContextRepositoryImpl());
  }

  private SaveSelectedPlaceImpl saveSelectedPlaceImpl() {
    return new SaveSelectedPlaceImpl(locationFlowContextRepositoryImpl());
  }

  private SaveUserAddressImpl saveUserAddressImpl() {
    return new SaveUserAddressImpl(userAddressRepositoryImpl());
  }

  private SearchAddressTrackingImpl searchAddressTrackingImpl() {
    return new SearchAddressTrackingImpl(trackingAttributesRepositoryImpl(), locationFlowsTrackingRepositoryImpl());
  }

  /**
   * This is a second SearchAddressTrackingImpl from a different package. It is fully qualified to
   * avoid clashing with the imported one above.
   */
  private com.renretix.location_flows.address_search.tracking.SearchAddressTrackingImpl searchAddressTrackingImpl2() {
    return new com.renretix.location_flows.address_search.tracking.SearchAddressTrackingImpl(locationProviderStateImpl(), locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl(), isWorkingWithRecentlySearchedAddressImpl());
  }

  private SearchByQueryImpl searchByQueryImpl() {
    return new SearchByQueryImpl(getPredictionsFromAutocompleteServiceImpl(), getPredictionsFromUserAddressesImpl(), getPredictionsFromRecentlySearchedImpl());
  }

  private SearchMyAddressByQueryImpl searchMyAddressByQueryImpl() {
    return new SearchMyAddressByQueryImpl(getUserAddressesForCurrentCountryImpl());
  }

  private SelectionCountryStepImpl selectionCountryStepImpl() {
    return new SelectionCountryStepImpl(shouldDisplaySelectionCountryImpl(), orchestratorStateFlow());
  }

  private SenderImpl senderImpl() {
    // The application context comes from ApplicationContextModule. StubEventTrackingRepository is
    // created new for each SenderImpl.
    return new SenderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new StubEventTrackingRepository(), globalsImpl(), appPropertiesImpl(), trackingGlobalPropertiesProvider(), eventProvider(), trackingValidationApiClientImpl(), externalPropertyStorage(), reportHandlerImpl(), playServicesCustomUtils());
  }

  private ServiceErrorManagerImpl serviceErrorManagerImpl() {
    return new ServiceErrorManagerImpl(reportHandlerImpl());
  }

  private ServicePropertiesImpl servicePropertiesImpl() {
    Object local = servicePropertiesImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = servicePropertiesImpl;
        if (local instanceof MemoizedSentinel) {
          // ServicePropertiesImpl is built from the cached UserPropertiesImpl. That singleton is
          // therefore resolved first, inside this lock.
          local = new ServicePropertiesImpl(userPropertiesImpl());
          servicePropertiesImpl = DoubleCheck.reentrantCheck(servicePropertiesImpl, local);
        }
      }
    }
    return (ServicePropertiesImpl) local;
  }

  private SessionJokerService sessionJokerService() {
    return new SessionJokerService(getSession(), jokerHelperImpl());
  }

  private SessionPropertiesImpl sessionPropertiesImpl() {
    return new SessionPropertiesImpl(locationDataRepositoryImpl());
  }

  /**
   * This is lazily created like reportHandlerImplProvider. Id 5 selects the Session case in
   * SwitchingProvider.
   */
  private Provider<Session> sessionProvider() {
    Provider<Session> local = sessionProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 5);
      sessionProvider = local;
    }
    return local;
  }

  private SessionTokenDataSourceImpl sessionTokenDataSourceImpl() {
    Object local = sessionTokenDataSourceImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sessionTokenDataSourceImpl;
        if (local instanceof MemoizedSentinel) {
          // The token data source is cached for the component's lifetime, so every
          // SessionTokenRepositoryImpl built below shares one TokenGeneratorImpl-backed source.
          local = new SessionTokenDataSourceImpl(new TokenGeneratorImpl());
          sessionTokenDataSourceImpl = DoubleCheck.reentrantCheck(sessionTokenDataSourceImpl, local);
        }
      }
    }
    return (SessionTokenDataSourceImpl) local;
  }

  private SessionTokenRepositoryImpl sessionTokenRepositoryImpl() {
    // The repository is unscoped and created fresh per call. Only the data source underneath it is
    // shared.
    return new SessionTokenRepositoryImpl(sessionTokenDataSourceImpl());
  }

  private SetCoordinatesToFlowContextImpl setCoordinatesToFlowContextImpl() {
    return new SetCoordinatesToFlowContextImpl(locationFlowContextRepositoryImpl());
  }

  private SetCurrentLocationWithAddressIdImpl setCurrentLocationWithAddressIdImpl() {
    return new SetCurrentLocationWithAddressIdImpl(userAddressRepositoryImpl(), reportChangeLocationImpl());
  }

  private SetLocationSearchedInLocationDataRepositoryImpl setLocationSearchedInLocationDataRepositoryImpl(
      ) {
    // Five collaborators are passed in a fixed positional order that must match the constructor.
    // saveAddressSearchedImpl() is built twice in this graph: once directly and once inside
    // saveMatchingAddressImpl() and saveLastUsedAddressSearchedImpl().
    return new SetLocationSearchedInLocationDataRepositoryImpl(saveDefaultLocationSearchedDataImpl(), saveAddressSearchedImpl(), saveManualSearchedImpl(), saveMatchingAddressImpl(), saveLastUsedAddressSearchedImpl());
  }

  private SetSelectedAddressToContextImpl setSelectedAddressToContextImpl() {
    return new SetSelectedAddressToContextImpl(userAddressesRepository());
  }

  private SetShowOnBoardingAddressImpl setShowOnBoardingAddressImpl() {
    return new SetShowOnBoardingAddressImpl(userAddressesRepository());
  }

  private SetSkipAddressToContextImpl setSkipAddressToContextImpl() {
    return new SetSkipAddressToContextImpl(temporaryAddressRepositoryImpl(), recentlySearchedAddressRepositoryImpl(), locationFlowContextRepositoryImpl(), getCityByCoordinatesImpl(), updateLocationManagerImpl());
  }

  private ShopDataRepository shopDataRepository() {
    // This uses the same module instance and application object as rendererAdapter(). Each call
    // asks the module again, with no caching here.
    return ProvidersModule_ProvidesShopDataReposiotryFactory.providesShopDataReposiotry(providersModule2, foodCrossSellingApplicaitonApplication());
  }

  private ShopMapTrackingManagerImpl shopMapTrackingManagerImpl() {
    return new ShopMapTrackingManagerImpl(locationDataRepositoryImpl());
  }
}
