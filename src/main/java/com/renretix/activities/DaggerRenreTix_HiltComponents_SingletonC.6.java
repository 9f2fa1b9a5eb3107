package com.renretix.activities;

import android.app.Application;
import com.renretix.command.NavigationUtils;
import com.renretix.di.hilt.ProvidesModule;
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManagerImpl;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesServiceFactory;
import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClientImpl;
import com.renretix.food_cross_selling.services.repositories.PCCrossSellingProductsRepositoryImpl;
import com.renretix.food_cross_selling.services.service.PCCrossSellingProductsService;
import com.renretix.joker.di.hilt.ProvidersModule;
import com.renretix.joker.di.hilt.ProvidersModule_ProvideNewJokerRepositoryFactory;
import com.renretix.joker.services.repositories.NewJokerRepository;
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessorImpl;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory;
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTrackingImpl;
import com.renretix.location_flows.core.tracking.OutOfDeliveryZoneTrackingImpl;
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity;
import com.renretix.logger.di.hilt.GlobalModule;
import com.renretix.logger.di.hilt.GlobalModule_ProvidesListDeeplinkExecutorEntityFactory;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.notifications.businesslogic.helpers.NotificationBuilderImpl;
import com.renretix.notifications.di.hilt.ProvidesModule_ProvidesApplicationFactory;
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepositoryImpl;
import com.renretix.payment.businesslogic.managers.antifraud.GarsatiaManager;
import com.renretix.payment.services.apiclient.PaymentProvidersApi;
import com.renretix.payment.services.repositories.PaymentDataRepositoryImpl;
import com.renretix.payment.services.repositories.PaymentMethodsRepositoryImpl;
import com.renretix.paymentmethods.PaymentProviderTokenInfoImpl;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.Parser;
import com.renretix.routing.di.hilt.ProvidesModule_ProvidesParserFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesGsonBuilderFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesTrackingRetrofitClientFactory;
import com.renretix.servicecore.internal.interceptors.NetworkStateInterceptor;
import com.renretix.servicecore.internal.interceptors.header.ParamsHeaderInterceptor;
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilderImpl;
import com.renretix.servicecore.internal.utils.NetworkUtils;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shopdetail.persuasion.PersuasionHandler;
import com.renretix.tracking.perseus.PerseusManagerImpl;
import com.renretix.tracking.utils.PlayServicesCustomUtils;
import com.renretix.user_checkin.orchestrator.domain.actions.OrchestratorImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStepImpl;
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlowImpl;
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository;
import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource;
import com.renretix.user_checkin.orchestrator.services.sources.local.OrchestratorStepLocalDataSource;
import com.renretix.utils.PeyaDebugManager;
import com.renretix.utils.PreferencesRepositoryImpl;
import com.renretix.utils.lifecycle.PeyaLifecycleObservers;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated singleton component. It holds the lazily built singleton getters and the
 * factory methods that create the component's bindings.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  private volatile Object orchestratorStepDataSource = new MemoizedSentinel();

  private volatile Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider;

  private volatile Object logsLifecycleObserver = new MemoizedSentinel();

  private volatile Object peyaLifecycleObservers = new MemoizedSentinel();

  private volatile Provider<PeyaDebugManager> peyaDebugManagerProvider;

  private volatile Object peyaDebugManager = new MemoizedSentinel();

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object namedListOfDeeplinkExecutorEntity = new MemoizedSentinel();

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  private volatile Object navigationUtils = new MemoizedSentinel();

  private volatile Object servicePropertiesImpl = new MemoizedSentinel();

  private volatile Object locationFlowsTrackingRepositoryImpl = new MemoizedSentinel();

  private volatile Object paymentDataRepositoryImpl = new MemoizedSentinel();

  private volatile Provider<PaymentState> paymentStateProvider;

  private volatile Object includePaymentMethodsManager = new MemoizedSentinel();

  private volatile Object parser = new MemoizedSentinel();

  private volatile Object timeStampHeader = new MemoizedSentinel();

  private volatile Object perseusManagerImpl = new MemoizedSentinel();

  private volatile Object externalWrapperDataSource = new MemoizedSentinel();

  private volatile Object orchestratorStateFlow = new MemoizedSentinel();

  private final ApplicationContextModule applicationContextModule;

  private final ProvidesModule providesModule;

  private final ProvidersModule providersModule;

  private final GlobalModule globalModule;

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private final com.renretix.notifications.di.hilt.ProvidesModule providesModule4;

  private final com.renretix.payment.di.hilt.ProvidesModule providesModule5;

  private final com.renretix.routing.di.hilt.ProvidesModule providesModule6;

  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Double-checked lazy singleton: the field starts as a MemoizedSentinel and is swapped for the
   * real value once. The first unsynchronized read avoids locking after initialization; the
   * volatile field makes the published value visible to other threads.
   */
  private List<DeeplinkExecutorEntity> namedListOfDeeplinkExecutorEntity() {
    Object local = namedListOfDeeplinkExecutorEntity;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, which is unique per field, so each binding has its
      // own lock and two different singletons never block each other.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished initialization between the
        // first check and acquiring the monitor, and building a second instance would break the
        // singleton guarantee.
        local = namedListOfDeeplinkExecutorEntity;
        if (local instanceof MemoizedSentinel) {
          local = GlobalModule_ProvidesListDeeplinkExecutorEntityFactory.providesListDeeplinkExecutorEntity(globalModule);
          // reentrantCheck guards against the provider call re-entering this getter and storing a
          // different instance; if the field was already replaced by something other than the
          // sentinel or the same value, it throws instead of silently keeping two instances.
          namedListOfDeeplinkExecutorEntity = DoubleCheck.reentrantCheck(namedListOfDeeplinkExecutorEntity, local);
        }
      }
    }
    // The unchecked cast holds because the field only ever contains the sentinel or the value
    // produced by the module above.
    return (List<DeeplinkExecutorEntity>) local;
  }

  /**
   * Not memoized: every call builds a new builder and pulls each interceptor through its own
   * getter, so shared state lives only in the singleton dependencies such as appPropertiesImpl and
   * peyaDebugManager.
   */
  private OkHttpBuilderImpl okHttpBuilderImpl() {
    return new OkHttpBuilderImpl(appPropertiesImpl(), networkStateInterceptor(), debugLogInterceptor(), getHeaderInterceptor(), customInterceptorManager(), refreshTokenInterceptor(), peyaDebugManager(), namedCache());
  }

  /**
   * Unscoped, so each call asks the module for a tracking Retrofit client again; callers that need
   * one shared instance must hold on to the result.
   */
  private Retrofit namedRetrofit() {
    return ProvidesModule_ProvidesTrackingRetrofitClientFactory.providesTrackingRetrofitClient(providesModule3, trackingRetrofitClientImpl());
  }

  /**
   * Built fresh per call, including a new Gson builder and a new OkHttp builder; nothing here
   * caches the generator for refresh-token requests.
   */
  private RetrofitGenerator namedRetrofitGenerator() {
    return ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory.providesRetrofitForRefreshTokenClient(providesModule3, ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3), okHttpBuilderImpl(), retrofitBuilderImpl(), getCustomCache(), networkUtils(), urlProvider());
  }

  private NavigationUtils navigationUtils() {
    Object local = navigationUtils;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = navigationUtils;
        if (local instanceof MemoizedSentinel) {
          local = new NavigationUtils();
          navigationUtils = DoubleCheck.reentrantCheck(navigationUtils, local);
        }
      }
    }
    return (NavigationUtils) local;
  }

  private NearbyAddressProcessorImpl nearbyAddressProcessorImpl() {
    return new NearbyAddressProcessorImpl(locationDataRepositoryImpl(), LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule));
  }

  /**
   * Reuses the memoized report handler but gets a new NetworkUtils each time.
   */
  private NetworkStateInterceptor networkStateInterceptor() {
    return new NetworkStateInterceptor(networkUtils(), reportHandlerImpl());
  }

  private NetworkUtils networkUtils() {
    return new NetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private NewJokerRepository newJokerRepository() {
    return ProvidersModule_ProvideNewJokerRepositoryFactory.provideNewJokerRepository(providersModule, jokerRemoteDataSource());
  }

  /**
   * Three Application getters exist because the notification, payment and app modules each provide
   * their own binding; all of them are derived from the same application context.
   */
  private Application notificationApplicationApplication() {
    return ProvidesModule_ProvidesApplicationFactory.providesApplication(providesModule4, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private NotificationBuilderImpl notificationBuilderImpl() {
    return new NotificationBuilderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPropertiesImpl());
  }

  private OnBoardingSaveTrackingImpl onBoardingSaveTrackingImpl() {
    return new OnBoardingSaveTrackingImpl(locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl(), locationDataRepositoryImpl(), getPredictionsFromRecentlySearchedImpl());
  }

  /**
   * The step arguments are passed in a fixed order to the orchestrator constructor; reordering
   * them here changes which step is wired to which parameter. The start step is always a new
   * instance with no dependencies.
   */
  private OrchestratorImpl orchestratorImpl() {
    return new OrchestratorImpl(new StartOnBoardingStepImpl(), selectionCountryStepImpl(), userLoginStepImpl(), resolveLocationStepImpl(), userIntelStepImpl(), finishOnBoardingStepImpl(), getChainResponsibilityTypeImpl());
  }

  private OrchestratorStateFlow orchestratorStateFlow() {
    Object local = orchestratorStateFlow;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = orchestratorStateFlow;
        if (local instanceof MemoizedSentinel) {
          local = new OrchestratorStateFlowImpl();
          orchestratorStateFlow = DoubleCheck.reentrantCheck(orchestratorStateFlow, local);
        }
      }
    }
    return (OrchestratorStateFlow) local;
  }

  /**
   * The data source interface is bound to the local implementation and memoized, so every
   * repository built below shares one data source even though orchestratorStepLocalDataSource
   * itself makes a new object per call.
   */
  private OrchestratorStepDataSource orchestratorStepDataSource() {
    Object local = orchestratorStepDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = orchestratorStepDataSource;
        if (local instanceof MemoizedSentinel) {
          local = orchestratorStepLocalDataSource();
          orchestratorStepDataSource = DoubleCheck.reentrantCheck(orchestratorStepDataSource, local);
        }
      }
    }
    return (OrchestratorStepDataSource) local;
  }

  /**
   * Unscoped; call it only through orchestratorStepDataSource to keep a single shared instance.
   */
  private OrchestratorStepLocalDataSource orchestratorStepLocalDataSource(
      ) {
    return new OrchestratorStepLocalDataSource(externalWrapperDataSource());
  }

  /**
   * A new repository per call, but it wraps the shared memoized data source, so repository
   * instances see the same step state.
   */
  private OrchestratorStepSourceRepository orchestratorStepSourceRepository(
      ) {
    return new OrchestratorStepSourceRepository(orchestratorStepDataSource());
  }

  /**
   * Order actions and cross-selling services are built on the generator returned by
   * getRetrofitGenerator, not on namedRetrofitGenerator used for refresh tokens.
   */
  private OrderActionsRepositoryImpl orderActionsRepositoryImpl() {
    return new OrderActionsRepositoryImpl(getRetrofitGenerator());
  }

  private OutOfDeliveryZoneTrackingImpl outOfDeliveryZoneTrackingImpl() {
    return new OutOfDeliveryZoneTrackingImpl(locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl());
  }

  private PCCrossSellingProductsApiClientImpl pCCrossSellingProductsApiClientImpl() {
    return new PCCrossSellingProductsApiClientImpl(pCCrossSellingProductsService());
  }

  private PCCrossSellingProductsRepositoryImpl pCCrossSellingProductsRepositoryImpl() {
    return new PCCrossSellingProductsRepositoryImpl(pCCrossSellingProductsApiClientImpl());
  }

  private PCCrossSellingProductsService pCCrossSellingProductsService() {
    return ProvidersModule_ProvidesServiceFactory.providesService(providersModule2, getRetrofitGenerator());
  }

  private PCCrossSellingTrackingManagerImpl pCCrossSellingTrackingManagerImpl() {
    return new PCCrossSellingTrackingManagerImpl(checkoutStateRepository(), locationDataRepositoryImpl(), foodAddToCartTrackingManagerImpl());
  }

  private ParamsHeaderInterceptor paramsHeaderInterceptor() {
    return new ParamsHeaderInterceptor(servicePropertiesImpl(), appPropertiesImpl(), reportHandlerImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), locationDataRepositoryImpl(), timeStampHeader());
  }

  private Parser parser() {
    Object local = parser;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = parser;
        if (local instanceof MemoizedSentinel) {
          local = ProvidesModule_ProvidesParserFactory.providesParser(providesModule6);
          parser = DoubleCheck.reentrantCheck(parser, local);
        }
      }
    }
    return (Parser) local;
  }

  private Application paymentApplicationApplication() {
    return com.renretix.payment.di.hilt.ProvidesModule_ProvidesApplicationFactory.providesApplication(providesModule5, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Singleton on purpose: garsatiaManager and other consumers must see the same payment data, so it
   * is memoized while the PreferencesRepositoryImpl inside is created once with it.
   */
  private PaymentDataRepositoryImpl paymentDataRepositoryImpl() {
    Object local = paymentDataRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentDataRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new PaymentDataRepositoryImpl(new PreferencesRepositoryImpl());
          paymentDataRepositoryImpl = DoubleCheck.reentrantCheck(paymentDataRepositoryImpl, local);
        }
      }
    }
    return (PaymentDataRepositoryImpl) local;
  }

  /**
   * Unlike paymentDataRepositoryImpl, this creates a fresh PreferencesRepositoryImpl on every
   * call.
   */
  private PaymentMethodsRepositoryImpl paymentMethodsRepositoryImpl(
      ) {
    return new PaymentMethodsRepositoryImpl(includePaymentMethodsManager(), new PreferencesRepositoryImpl(), getPaymentsApi());
  }

  private PaymentProviderTokenInfoImpl paymentProviderTokenInfoImpl() {
    return new PaymentProviderTokenInfoImpl(appPropertiesImpl());
  }

  private PaymentProvidersApi paymentProvidersApi() {
    return new PaymentProvidersApi(apiClientImpl());
  }

  /**
   * The provider is cached without locking; a race can create two SwitchingProvider objects, which
   * is harmless because each one delegates to the same memoized bindings through its id.
   */
  private Provider<PaymentState> paymentStateProvider() {
    Provider<PaymentState> local = paymentStateProvider;
    if (local == null) {
      // Id 4 selects the PaymentState case in SwitchingProvider; the number must match the switch
      // there, or the provider returns the wrong binding.
      local = new SwitchingProvider<>(singletonC, 4);
      paymentStateProvider = local;
    }
    return local;
  }

  /**
   * Memoized, so the tracking manager is created once with the application context and the shared
   * property and location singletons.
   */
  private PerseusManagerImpl perseusManagerImpl() {
    Object local = perseusManagerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = perseusManagerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new PerseusManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), reportHandlerImpl(), appPropertiesImpl(), identifierImpl(), userPropertiesImpl(), locationDataRepositoryImpl());
          perseusManagerImpl = DoubleCheck.reentrantCheck(perseusManagerImpl, local);
        }
      }
    }
    return (PerseusManagerImpl) local;
  }

  private PersuasionHandler persuasionHandler() {
    return new PersuasionHandler(new ShopDetailContextWrapper());
  }

  private Application peyaApplicationApplication() {
    return com.renretix.di.hilt.ProvidesModule_ProvidesApplicationFactory.providesApplication(providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * One debug manager is shared by both the OkHttp builder and peyaDebugManagerProvider, so debug
   * settings apply consistently to network clients.
   */
  private PeyaDebugManager peyaDebugManager() {
    Object local = peyaDebugManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = peyaDebugManager;
        if (local instanceof MemoizedSentinel) {
          local = new PeyaDebugManager(getFwfExecutor());
          peyaDebugManager = DoubleCheck.reentrantCheck(peyaDebugManager, local);
        }
      }
    }
    return (PeyaDebugManager) local;
  }

  private Provider<PeyaDebugManager> peyaDebugManagerProvider() {
    Provider<PeyaDebugManager> local = peyaDebugManagerProvider;
    if (local == null) {
      // Id 6 must stay in step with the SwitchingProvider case that returns peyaDebugManager().
      local = new SwitchingProvider<>(singletonC, 6);
      peyaDebugManagerProvider = local;
    }
    return local;
  }

  /**
   * The observer holder is a singleton, so the logs lifecycle observer is registered through one
   * shared container.
   */
  private PeyaLifecycleObservers peyaLifecycleObservers() {
    Object local = peyaLifecycleObservers;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = peyaLifecycleObservers;
        if (local instanceof MemoizedSentinel) {
          local = new PeyaLifecycleObservers(logsLifecycleObserver());
          peyaLifecycleObservers = DoubleCheck.reentrantCheck(peyaLifecycleObservers, local);
        }
      }
    }
    return (PeyaLifecycleObservers) local;
  }

  private Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider() {
    Provider<PeyaLifecycleObservers> local = peyaLifecycleObserversProvider;
    if (local == null) {
      // Id 1 maps to the PeyaLifecycleObservers case in SwitchingProvider; a lazy provider lets
      // callers defer building the observer chain until it is first requested.
      local = new SwitchingProvider<>(singletonC, 1);
      peyaLifecycleObserversProvider = local;
    }
    return local;
  }

  private PlayServicesCustomUtils playServicesCustomUtils() {
    return new PlayServicesCustomUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Not memoized: each call creates a new manager, but it shares the singleton payment data
   * repository and app properties.
   */
  private GarsatiaManager garsatiaManager() {
    return new GarsatiaManager(paymentApplicationApplication(), paymentDataRepositoryImpl(), appPropertiesImpl());
  }
}
