package com.renretix.activities;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.commons.flows.InitializationManager;
import com.renretix.commons.flows.NotificationRedirectFlows;
import com.renretix.commons.flows.joker.JokerHandler;
import com.renretix.commons.flows.joker.JokerHelper;
import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.commons.location.maps.MapViewWrapperHelper;
import com.renretix.commons.location.maps.ModelsFactory;
import com.renretix.di.hilt.ProvidesModule;
import com.renretix.di.hilt.ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.fwf.di.hilt.ProvidesModule_ProvidesFwfExecutorFactory;
import com.renretix.global.PersonalizationManager;
import com.renretix.global.TrackingPropertiesImpl;
import com.renretix.infosec.utils.Infosec;
import com.renretix.joker.di.hilt.ProvidersModule;
import com.renretix.joker.di.hilt.ProvidersModule_ProvideJokerApiClientFactory;
import com.renretix.joker.di.hilt.ProvidersModule_ProvideJokerRepositoryProviderFactory;
import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider;
import com.renretix.joker.services.JokerService;
import com.renretix.joker.services.apiclient.JokerApiClient;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideGetLocationManagerFactory;
import com.renretix.location.di.hilt.MapsModule_ProvideModelsFactoryFactory;
import com.renretix.location_core.businesslogic.managers.FetchLocationManager;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates;
import com.renretix.location_core.businesslogic.usecases.GetCityByName;
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates;
import com.renretix.location_core.businesslogic.usecases.GetUserAddresses;
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation;
import com.renretix.location_core.services.repositories.LastUsedAddressRepository;
import com.renretix.location_core.services.repositories.LocationCitiesRepository;
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry;
import com.renretix.location_flows.commons.LocationFlows;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.commons.navigation.MyAddressesNavigation;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationState;
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry;
import com.renretix.logger.businesslogic.report.handlers.HuaweiHandler;
import com.renretix.logger.businesslogic.report.handlers.NewRelicHandler;
import com.renretix.logger.businesslogic.repositories.MockRepository;
import com.renretix.logger.businesslogic.repositories.StubMockRepository;
import com.renretix.models.location.datasources.LocationDataLocalDataSource;
import com.renretix.models.location.repositories.LocationChangeNotifier;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo;
import com.renretix.models.payments.repositories.InstrumentsRepository;
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository;
import com.renretix.models.payments.repositories.PaymentDataRepository;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder;
import com.renretix.notifications.di.hilt.ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory;
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsController;
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsControllerImpl;
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandler;
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandlerImpl;
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository;
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenize;
import com.renretix.payment.services.apiclient.PaymentsApi;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerIOFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerMainFactory;
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.servicecore.internal.providers.MWebUrlProvider;
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl;
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider;
import com.renretix.servicecore.repositories.LocationRepository;
import com.renretix.servicecore.repositories.MeasurementUnitsRepository;
import com.renretix.servicecore.repositories.OrderStatusRepository;
import com.renretix.servicecore.repositories.PersonalizationRepository;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shopdetail.presenter.MenuPresenter;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;
import com.renretix.shoplist.wrappers.HomeViewContextWrapper;
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper;
import com.renretix.tracking.perseus.PerseusManager;
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow;
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlowImpl;
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.List;

/**
 * Hilt singleton component for the application. Members held in a MemoizedSentinel field are built
 * once and then reused; getters without such a field build a new instance on every call.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Each volatile field starts as its own MemoizedSentinel instance. The field is replaced by the
   * built object exactly once. Being volatile, a fully assigned value is visible to other threads
   * without taking the lock.
   */
  private volatile Object locationChangeNotifierImpl = new MemoizedSentinel();
  private volatile Object reportHandlerImpl = new MemoizedSentinel();
  private volatile Object appPropertiesImpl = new MemoizedSentinel();
  private volatile Object userPropertiesImpl = new MemoizedSentinel();
  private volatile Object fwfManagerImpl = new MemoizedSentinel();
  private volatile Object initializationManagerImpl = new MemoizedSentinel();
  private volatile Object navigationUtils = new MemoizedSentinel();
  private volatile Object initialDataManager = new MemoizedSentinel();
  private volatile Object fwfFeatureJoker2 = new MemoizedSentinel();
  private volatile Object jokerHelperImpl = new MemoizedSentinel();
  private volatile Object jokerHandlerImpl = new MemoizedSentinel();
  private volatile Object jokerTrackingImpl = new MemoizedSentinel();
  private volatile Object locationServicesFactory = new MemoizedSentinel();
  private volatile Object getLocationManager = new MemoizedSentinel();
  private volatile Object mapviewWrapperHelperImpl = new MemoizedSentinel();
  private volatile Object locationEventBusImpl = new MemoizedSentinel();
  private volatile Object paymentState = new MemoizedSentinel();
  private volatile Object namedListOfNotificationBuilder = new MemoizedSentinel();
  private volatile Object paymentDataRepositoryImpl = new MemoizedSentinel();
  private volatile Object tokenizeManager = new MemoizedSentinel();
  private volatile Object perseusManagerImpl = new MemoizedSentinel();
  private volatile Object locationResolveStateFlow = new MemoizedSentinel();
  private volatile Object walletRepository = new MemoizedSentinel();
  private final ApplicationContextModule applicationContextModule;
  private final ProvidesModule providesModule;
  private final com.renretix.fwf.di.hilt.ProvidesModule providesModule2;
  private final ProvidersModule providersModule;
  private final com.renretix.servicecore.di.ProvidesModule providesModule3;
  private final com.renretix.notifications.di.hilt.ProvidesModule providesModule4;

  @Override
  public FetchLocationManager getFetchLocationManager() {
    return fetchLocationManagerImpl();
  }

  @Override
  public FwfExecutor getFwfExecutor() {
    // Not memoized, so the factory picks among the debug and regular executors again on every
    // call. The choice is made from appPropertiesImpl(), which is itself a singleton.
    return ProvidesModule_ProvidesFwfExecutorFactory.providesFwfExecutor(providesModule2, appPropertiesImpl(),
        fwfExecutorDebugImpl(), fwfExecutorImpl());
  }

  @Override
  public FwfManagerInterface getFwfManagerInterface() {
    return fwfManagerImpl();
  }

  @Override
  public GenericUrlProvider getGenericUrlProvider() {
    return genericUrlProviderImpl();
  }

  @Override
  public GetCityByCoordinates getGetCityByCoordinates() {
    return getCityByCoordinatesImpl();
  }

  @Override
  public GetCityByName getGetCityByName() {
    return getCityByNameImpl();
  }

  @Override
  public GetInitialLocationState getGetInitialLocationState() {
    return getInitialLocationStateImpl();
  }

  @Override
  public GetLocationDataForCoordinates getGetLocationDataForCoordinates() {
    return getLocationDataForCoordinatesImpl();
  }

  @Override
  public com.renretix.commons.location.GetLocationManager getGetLocationManager() {
    // Double-checked lazy singleton, locked on the sentinel
    Object local = this.getLocationManager;
    // The fast path reads the field only once into a local. After the first build, callers skip
    // the lock entirely.
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, not this component. Each singleton therefore has
      // its own monitor, and building one does not block the building of another.
      synchronized (local) {
        // The field is re-read under the lock because another thread may have finished the build
        // between the first check and acquiring the monitor.
        local = this.getLocationManager;
        if (local instanceof MemoizedSentinel) {
          // Building this value calls locationServicesFactory(), which takes its own sentinel
          // lock. Nested singleton creation therefore holds two different monitors at once.
          local = LocationServiceModule_ProvideGetLocationManagerFactory.provideGetLocationManager(
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
              locationServicesFactory());
          // reentrantCheck stores the new instance when the field still holds the sentinel. If a
          // recursive call on the same thread already stored a different instance, it throws
          // instead of keeping two. Do not replace this with a plain assignment.
          this.getLocationManager = DoubleCheck.reentrantCheck(this.getLocationManager, local);
        }
      }
    }
    // The cast cannot fail: after the block above, the field holds the object built by the
    // provider call.
    return (com.renretix.commons.location.GetLocationManager) local;
  }

  @Override
  public GetSelectedCity getGetSelectedCity() {
    return getSelectedCityImpl();
  }

  @Override
  public GetSelectedCountry getGetSelectedCountry() {
    return getSelectedCountryImpl();
  }

  @Override
  public GetUserAddresses getGetUserAddresses() {
    return getUserAddressesImpl();
  }

  @Override
  public GetUserAddressesForCurrentCountry getGetUserAddressesForCurrentCountry() {
    return getUserAddressesForCurrentCountryImpl();
  }

  @Override
  public GetWalletBalanceSafe getGetWalletBalanceSafe() {
    // A new use case is built on each call, but it shares the memoized wallet repository and
    // session properties.
    return new GetWalletBalanceSafe(walletRepository(), sessionPropertiesImpl());
  }

  @Override
  public GoogleAnalyticsTrackingHelper getGoogleAnalyticsTrackingHelper() {
    // TrackingPropertiesImpl is created anew for every helper returned, and the helper itself is
    // not cached.
    return ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory.providesGoogleAnalyticsTrackingHelper(providesModule,
        new TrackingPropertiesImpl(), googleAnalytics());
  }

  @Override
  public HeaderInterceptor getHeaderInterceptor() {
    return new HeaderInterceptor(webHeaderAttachingImpl());
  }

  @Override
  public HomeViewContextWrapper getHomeViewContextWrapper() {
    return homeViewContextWrapperImpl();
  }

  @Override
  public HuaweiHandler getHuaweiHandler() {
    return new HuaweiHandler();
  }

  @Override
  public ImageUrlProvider getImageUrlProvider() {
    return imageUrlProviderImpl();
  }

  @Override
  public Infosec getInfosec() {
    return infosecImpl();
  }

  @Override
  public IngenicoTokenize getIngenicoTokenize() {
    // The IngenicoTokenize binding is served by paymentProvidersApi(). Changing that method
    // changes what this getter returns.
    return paymentProvidersApi();
  }

  @Override
  public InitialDataManager getInitialDataManager() {
    // Same double-checked pattern as getGetLocationManager. The first caller constructs
    // InitialDataManager, and every later caller shares it.
    Object local = this.initialDataManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.initialDataManager;
        if (local instanceof MemoizedSentinel) {
          local = new InitialDataManager();
          // Recursive construction on the same thread that yields a second instance throws here
          // rather than silently keeping two.
          this.initialDataManager = DoubleCheck.reentrantCheck(this.initialDataManager, local);
        }
      }
    }
    return (InitialDataManager) local;
  }

  @Override
  public InitializationManager getInitializationManager() {
    return initializationManagerImpl();
  }

  @Override
  public InstrumentsRepository getInstrumentsRepository() {
    return instrumentsRepositoryImpl();
  }

  @Override
  public IsSelectedCountrySameOfCurrentCountryLocation getIsSelectedCountrySameOfCurrentCountryLocation() {
    return isSelectedCountrySameOfCurrentCountryLocationImpl();
  }

  @Override
  public JokerApiClient getJokerApiClient() {
    // Unscoped: each call asks the module for a new Joker API client built from
    // getRetrofitGenerator().
    return ProvidersModule_ProvideJokerApiClientFactory.provideJokerApiClient(providersModule,
        getRetrofitGenerator());
  }

  @Override
  public JokerHandler getJokerHandler() {
    return jokerHandlerImpl();
  }

  @Override
  public JokerHelper getJokerHelper() {
    return jokerHelperImpl();
  }

  @Override
  public JokerRepositoryProvider getJokerRepositoryProvider() {
    // Repository selection gets both the new and the legacy Joker repositories together with the
    // fwfFeatureJoker2() flag, and it is redone on every call.
    return ProvidersModule_ProvideJokerRepositoryProviderFactory.provideJokerRepositoryProvider(providersModule,
        newJokerRepository(), legacyJokerRepository(), fwfFeatureJoker2());
  }

  @Override
  public JokerService getJokerService() {
    return sessionJokerService();
  }

  @Override
  public JokerTracking getJokerTracking() {
    return jokerTrackingImpl();
  }

  @Override
  public LastUsedAddressRepository getLastUsedAddressRepository() {
    return lastUsedAddressRepositoryImpl();
  }

  @Override
  public List<NotificationBuilder> getListNotificationBuilder() {
    // The notification builder list is memoized as one list instance. Every caller receives that
    // same list object.
    Object local = this.namedListOfNotificationBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.namedListOfNotificationBuilder;
        if (local instanceof MemoizedSentinel) {
          // The list comes from providesModule4, the notifications module, not from the similarly
          // named app-level providesModule.
          local = ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory.providesListDeeplinkExecutorEntity(providesModule4);
          this.namedListOfNotificationBuilder = DoubleCheck.reentrantCheck(this.namedListOfNotificationBuilder,
              local);
        }
      }
    }
    // Unchecked cast of a raw Object. It holds only because the field is assigned solely from the
    // provider call above.
    return (List<NotificationBuilder>) local;
  }

  @Override
  public LocationChangeNotifier getLocationChangeNotifier() {
    return locationChangeNotifierImpl();
  }

  @Override
  public LocationCitiesRepository getLocationCitiesRepository() {
    return locationCitiesRepositoryImpl();
  }

  @Override
  public LocationDataLocalDataSource getLocationDataLocalDataSource() {
    return locationDataLocalDataSourceImpl();
  }

  @Override
  public LocationDataRepository getLocationDataRepository() {
    return locationDataRepositoryImpl();
  }

  @Override
  public LocationEventBus getLocationEventBus() {
    return locationEventBusImpl();
  }

  @Override
  public LocationFlowContextRepository getLocationFlowContextRepository() {
    return locationFlowContextRepositoryImpl();
  }

  @Override
  public LocationFlows getLocationFlows() {
    return locationFlowsImpl();
  }

  @Override
  public LocationRepository getLocationRepository() {
    // A fresh repository with a new TaskSchedulerImpl is built per call. The IO and main
    // schedulers are asked from providesModule3 on each construction.
    return new LocationRepository(new TaskSchedulerImpl(), apiClientImpl(), sessionPropertiesImpl(),
        locationDataRepositoryImpl(), errorHandlerImpl(),
        ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3),
        ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public LocationResolveStateFlow getLocationResolveStateFlow() {
    Object local = this.locationResolveStateFlow;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.locationResolveStateFlow;
        if (local instanceof MemoizedSentinel) {
          // The state flow is held once for the whole component. All consumers observe the same
          // LocationResolveStateFlowImpl.
          local = new LocationResolveStateFlowImpl();
          this.locationResolveStateFlow = DoubleCheck.reentrantCheck(this.locationResolveStateFlow, local);
        }
      }
    }
    return (LocationResolveStateFlow) local;
  }

  @Override
  public MWebUrlProvider getMWebUrlProvider() {
    return mWebUrlProviderImpl();
  }

  @Override
  public MapViewWrapperHelper getMapViewWrapperHelper() {
    return mapviewWrapperHelperImpl();
  }

  @Override
  public MeasurementUnitsRepository getMeasurementUnitsRepository() {
    // Unscoped like the other API repositories. Callers that keep a reference hold their own
    // instance.
    return new MeasurementUnitsRepository(apiClientImpl(), new TaskSchedulerImpl(), errorHandlerImpl(),
        ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3),
        ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public MenuPresenter getMenuPresenter() {
    // getInitialDataManager() and getFwfExecutor() go through the public getters. The presenter
    // gets the shared InitialDataManager but an executor selected anew for this call.
    return new MenuPresenter(new ShopDetailContextWrapper(), menuItemListHelper(), userPropertiesImpl(),
        getFwfExecutor(), reportHandlerImpl(), new TaskSchedulerImpl(), getInitialDataManager(),
        getCurrentState(), locationDataRepositoryImpl(), getPreferences());
  }

  @Override
  public MockRepository getMockRepository() {
    // A StubMockRepository is always returned here, with a new instance each time.
    return new StubMockRepository();
  }

  @Override
  public ModelsFactory getModelFactory() {
    return MapsModule_ProvideModelsFactoryFactory.provideModelsFactory(mapStyleOptionCreator());
  }

  @Override
  public MyAddressesNavigation getMyAddressesNavigation() {
    return myAddressesNavigationImpl();
  }

  @Override
  public NavigationCommandI getNavigationCommandI() {
    return navigationUtils();
  }

  @Override
  public NewRelicHandler getNewRelicHandler() {
    // A new handler is created per call, built from the logger application object and the shared
    // app properties.
    return new NewRelicHandler(loggerApplicationApplication(), appPropertiesImpl());
  }

  @Override
  public NotificationRedirectFlows getNotificationRedirectFlows() {
    return new ApplicationFlowsImpl();
  }

  @Override
  public OnlinePaymentTokenRepository getOnlinePaymentTokenRepository() {
    // The OnlinePaymentTokenRepository binding is served by tokenizeManager(), which has its own
    // sentinel field.
    return tokenizeManager();
  }

  @Override
  public OrderActionsController getOrderActionsController() {
    return new OrderActionsControllerImpl();
  }

  @Override
  public OrderActionsRepository getOrderActionsRepository() {
    return orderActionsRepositoryImpl();
  }

  @Override
  public OrderActionsTrackingHandler getOrderActionsTrackingHandler() {
    return new OrderActionsTrackingHandlerImpl();
  }

  @Override
  public OrderStatusRepository getOrderStatusRepository() {
    return new OrderStatusRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(),
        ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3),
        ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public PaymentDataRepository getPaymentDataRepository() {
    return paymentDataRepositoryImpl();
  }

  @Override
  public PaymentMethodsRepository getPaymentMethodsRepository() {
    return paymentMethodsRepositoryImpl();
  }

  @Override
  public PaymentProviderTokenInfo getPaymentProviderTokenInfo() {
    return paymentProviderTokenInfoImpl();
  }

  @Override
  public PaymentState getPaymentState() {
    // PaymentState is kept once per component, so every caller reads and mutates the same
    // instance.
    Object local = this.paymentState;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.paymentState;
        if (local instanceof MemoizedSentinel) {
          // It is constructed with no dependencies, so building it cannot re-enter another
          // singleton getter.
          local = new PaymentState();
          this.paymentState = DoubleCheck.reentrantCheck(this.paymentState, local);
        }
      }
    }
    return (PaymentState) local;
  }

  @Override
  public PaymentsApi getPaymentsApi() {
    // A new PaymentsApi is created per call, with its own TaskSchedulerImpl.
    return new PaymentsApi(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(),
        ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3),
        ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public PerseusManager getPerseusManager() {
    return perseusManagerImpl();
  }

  @Override
  public PersonalizationManager getPersonalizationManager() {
    // The personalization repository is built anew for each manager and is not shared with callers
    // of getPersonalizationRepository().
    return new PersonalizationManager(getPersonalizationRepository());
  }

  @Override
  public PersonalizationRepository getPersonalizationRepository() {
    // This repository takes userPropertiesImpl() where LocationRepository takes
    // sessionPropertiesImpl(). The properties source differs between these repositories.
    return new PersonalizationRepository(new TaskSchedulerImpl(), apiClientImpl(), userPropertiesImpl(),
        errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3),
        ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }
}
