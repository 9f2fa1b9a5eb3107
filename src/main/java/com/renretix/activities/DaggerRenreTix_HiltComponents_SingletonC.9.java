package com.renretix.activities;
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory;
import com.renretix.age_validation.view.customviews.AgeValidationModalModule;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_Factory;
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking;
import com.renretix.app_versioning.view.customviews.VersioningDialog;
import com.renretix.baseui.deprecated.interfaces.ErrorManagerI;
import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.util.functions.CoroutineReporterInterface;
import com.renretix.global.properties.UserPropertiesImpl;
import com.renretix.joker.services.FeatureJoker2;
import com.renretix.location_core.businesslogic.usecases.ChangeCountry;
import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelperImpl;
import com.renretix.location_flows.autocomplete.services.ViewTextsHelperImpl;
import com.renretix.logger.businesslogic.report.handlers.FabricHandler;
import com.renretix.logger.businesslogic.report.handlers.application.ApplicationHandler;
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository;
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository;
import com.renretix.logger.businesslogic.repositories.StubEventExceptionRepository;
import com.renretix.logger.businesslogic.repositories.StubEventPerformanceTraceRepository;
import com.renretix.logger.businesslogic.repositories.StubEventWebViewRepository;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.payments.repositories.BinCampaignRepository;
import com.renretix.notifications.appboy.AdvertisingIdRegisterer;
import com.renretix.notifications.appboy.AppboyInitializer;
import com.renretix.notifications.appboy.configuration.AppboyConfiguration;
import com.renretix.notifications.appboy.logger.AppboyLogger;
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterface;
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterfaceImpl;
import com.renretix.payment.businesslogic.managers.paymentproviders.webpay.WebPayOneClickWrapperImpl;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.routing.businesslogic.DeeplinkRouter;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformanceImpl;
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver;
import com.renretix.routing.di.hilt.ProvidesModule_ProvidesDeeplinkHandlerListFactory;
import com.renretix.servicecore.apiclients.manager.ApiManager;
import com.renretix.servicecore.di.ProvidesModule_ProvidesAppDatabaseFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesAppInitClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerIOFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerMainFactory;
import com.renretix.servicecore.internal.cache.CustomCache;
import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.dao.AppDatabase;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProvider;
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttachingImpl;
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl;
import com.renretix.servicecore.internal.utils.DebugManager;
import com.renretix.servicecore.internal.utils.FileUtils;
import com.renretix.servicecore.repositories.AddressSearchRepository;
import com.renretix.servicecore.repositories.AlliancesRepository;
import com.renretix.servicecore.repositories.AppRatingRepository;
import com.renretix.servicecore.repositories.BannersRepository;
import com.renretix.servicecore.repositories.ChannelsRepository;
import com.renretix.servicecore.repositories.ChatMessagesRepository;
import com.renretix.servicecore.repositories.ConfigurationRepository;
import com.renretix.servicecore.services.AppInitClient;
import com.renretix.services.core.connection.ChannelConnectionProvider;
import com.renretix.services.core.connection.ConnectionErrorHandlerImpl;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStepImpl;
import com.renretix.wallet.infrastructure.repositories.WalletRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.List;

import javax.inject.Provider;

/**
 * Hilt singleton component for the application. Getters below either build a fresh object on every
 * call or return a value cached in one of the volatile fields, so whether two callers share an
 * instance depends on which pattern the getter uses.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference passed to SwitchingProvider instances, so they resolve bindings against this
   * same component and share its cached singletons.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  private volatile Provider<UserSessionManager> userSessionManagerProvider;

  // Lazily created singletons; a MemoizedSentinel marks a value not created yet.
  private volatile Object peyaDebugManager = new MemoizedSentinel();

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  private volatile Object navigationUtils = new MemoizedSentinel();

  private volatile Object fwfFeatureJoker2 = new MemoizedSentinel();

  private volatile Object customInterceptorProviderImpl = new MemoizedSentinel();

  private volatile Object file = new MemoizedSentinel();

  private volatile Object activityHandlerLifeCycleObserver = new MemoizedSentinel();

  private volatile Object uncaughtExceptionManager = new MemoizedSentinel();

  private volatile Object currentState = new MemoizedSentinel();

  private volatile Object refreshToken = new MemoizedSentinel();

  private volatile Object refreshTokenManagerImpl = new MemoizedSentinel();

  private volatile Object appboyInitializer = new MemoizedSentinel();

  private volatile Object namedListOfParser = new MemoizedSentinel();

  private volatile Object deeplinkRouterImpl = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object customCache = new MemoizedSentinel();

  private volatile Object walletRepository = new MemoizedSentinel();

  private volatile Object viewStringsHelperImpl = new MemoizedSentinel();

  private volatile Object orchestratorStateFlow = new MemoizedSentinel();

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private final com.renretix.routing.di.hilt.ProvidesModule providesModule6;

  @Override
  public AlliancesRepository getAlliancesRepository() {
    // A new AlliancesRepository and TaskSchedulerImpl are built on every call; only the ApiClient
    // and ErrorHandler they receive may be shared, depending on their own getters.
    return new AlliancesRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public FeatureJoker2 getFeatureJoker2() {
    return fwfFeatureJoker2();
  }

  @Override
  public FabricHandler getFabricHandler() {
    return new FabricHandler();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return errorHandlerImpl();
  }

  @Override
  public CustomInterceptorProvider getCustomInterceptorProvider() {
    return customInterceptorProviderImpl();
  }

  @Override
  public ApiManager getApiManager() {
    return apiManagerImpl();
  }

  @Override
  public DebugManager getDebugManager() {
    return peyaDebugManager();
  }

  @Override
  public AppProperties getAppProperties() {
    return appPropertiesImpl();
  }

  @Override
  public DependenciesNotifier getDependenciesNotifier() {
    return dependenciesNotifierImpl();
  }

  @Override
  public FabricLogHelperI getFabricLogHelperI() {
    return crashLogHelper();
  }

  @Override
  public CustomJavaWebInterface getCustomJavaWebInterface() {
    return new CustomJavaWebInterfaceImpl();
  }

  @Override
  public DeeplinkLegacyNavigationResolver getDeeplinkLegacyNavigationResolver() {
    return navigationUtils();
  }

  @Override
  public DeeplinkNavigationPerformance getDeeplinkNavigationPerformance() {
    return new DeeplinkNavigationPerformanceImpl();
  }

  @Override
  public List<com.airbnb.deeplinkdispatch.Parser> getDeeplinkHandlerList() {
    Object local = namedListOfParser;
    if (local instanceof MemoizedSentinel) {
      // Locking on the sentinel object read from the field, not on this component, gives each
      // cached value its own lock, so building one singleton never blocks callers waiting on a
      // different one.
      synchronized (local) {
        // The field is read again under the lock because another thread may have stored the value
        // between the first check and entering the block; skipping this re-read would build a
        // second list.
        local = namedListOfParser;
        if (local instanceof MemoizedSentinel) {
          local = ProvidesModule_ProvidesDeeplinkHandlerListFactory.providesDeeplinkHandlerList(providesModule6);
          // reentrantCheck stores the new value and fails if the field was already set to a
          // different object during creation, which can only happen if the provider call
          // re-entered this getter. Rebuilding the list twice would otherwise go unnoticed.
          this.namedListOfParser = DoubleCheck.reentrantCheck(this.namedListOfParser, (Object) local);
        }
      }
    }
    // After this point the field never holds a sentinel again, so later calls return through the
    // first unsynchronized read without locking.
    return (List<com.airbnb.deeplinkdispatch.Parser>) local;
  }

  @Override
  public DeeplinkRouter getDeeplinkRouter() {
    return deeplinkRouterImpl();
  }

  @Override
  public DeeplinkServiceRouter getDeeplinkServiceRouter() {
    return defaultDeeplinkServiceRouter();
  }

  @Override
  public ApplicationFlows getApplicationFlows() {
    return new ApplicationFlowsImpl();
  }

  @Override
  public ApplicationHandler getApplicationHandler() {
    // Each call yields a new ApplicationHandler, but the lifecycle observer and uncaught exception
    // manager passed in are cached singletons, so all handlers report into the same instances.
    return new ApplicationHandler(activityHandlerLifeCycleObserver(), new StubEventExceptionRepository(), uncaughtExceptionManager());
  }

  @Override
  public EventPerformanceTraceRepository getEventPerformanceTraceRepository() {
    return new StubEventPerformanceTraceRepository();
  }

  @Override
  public EventWebViewRepository getEventWebViewRepository() {
    return new StubEventWebViewRepository();
  }

  @Override
  public CustomCache getCustomCache() {
    Object local = customCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = customCache;
        if (local instanceof MemoizedSentinel) {
          // CustomCache is created once and keeps the result of file() from the moment of
          // creation; later changes to what file() would return do not reach the cached instance.
          local = new CustomCache(file(), new FileUtils());
          this.customCache = DoubleCheck.reentrantCheck(this.customCache, (Object) local);
        }
      }
    }
    return (CustomCache) local;
  }

  @Override
  public CurrentState getCurrentState() {
    Object local = currentState;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = currentState;
        if (local instanceof MemoizedSentinel) {
          local = new CurrentState();
          this.currentState = DoubleCheck.reentrantCheck(this.currentState, (Object) local);
        }
      }
    }
    return (CurrentState) local;
  }

  @Override
  public AppboyInitializer getAppboyInitializer() {
    Object local = appboyInitializer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appboyInitializer;
        if (local instanceof MemoizedSentinel) {
          // Building the initializer resolves all its dependencies first, including the refresh
          // token objects and preferences. Any of them that getAppboyInitializer reaches back into
          // would trip reentrantCheck.
          local = new AppboyInitializer(notificationApplicationApplication(), appPropertiesImpl(), appboyPropertiesImpl(), refreshToken(), refreshTokenManagerImpl(), inAppMessageManagerListenerImpl(), new AdvertisingIdRegisterer(), appboyConfigurationImpl(), getPreferences());
          this.appboyInitializer = DoubleCheck.reentrantCheck(this.appboyInitializer, (Object) local);
        }
      }
    }
    return (AppboyInitializer) local;
  }

  @Override
  public AppboyLogger getAppboyLogger() {
    return appboyLoggerImpl();
  }

  @Override
  public AppboyConfiguration getAppboyConfiguration() {
    return appboyConfigurationImpl();
  }

  @Override
  public ChannelsRepository getChannelsRepository() {
    return new ChannelsRepository(new TaskSchedulerImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3), apiClientImpl());
  }

  @Override
  public AppInitClient getAppInitClient() {
    // Not cached: each call asks the module for a new AppInitClient built from the current
    // Retrofit generator.
    return ProvidesModule_ProvidesAppInitClientFactory.providesAppInitClient(providesModule3, getRetrofitGenerator());
  }

  @Override
  public ConfigurationRepository getConfigurationRepository() {
    // Gets a fresh ConfigurationRepository each call while sharing the single AppDatabase and
    // AppProperties instances.
    return new ConfigurationRepository(getAppDatabase(), appPropertiesImpl(), getAppInitClient());
  }

  @Override
  public AppDatabase getAppDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // The database is built from the application context, so it outlives any activity.
          // Caching it here keeps every repository that calls getAppDatabase on one database
          // object.
          local = ProvidesModule_ProvidesAppDatabaseFactory.providesAppDatabase(providesModule3, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPropertiesImpl());
          this.appDatabase = DoubleCheck.reentrantCheck(this.appDatabase, (Object) local);
        }
      }
    }
    return (AppDatabase) local;
  }

  @Override
  public ApiClient getApiClient() {
    return apiClientImpl();
  }

  @Override
  public BannersRepository getBannersRepository() {
    return new BannersRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public ChatMessagesRepository getChatMessagesRepository() {
    // Chat messages and address search repositories share the cached AppDatabase, so they read and
    // write through one database instance even though each repository is new per call.
    return new ChatMessagesRepository(getAppDatabase(), new TaskSchedulerImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public AppRatingRepository getAppRatingRepository() {
    return new AppRatingRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public AddressSearchRepository getAddressSearchRepository() {
    return new AddressSearchRepository(getAppDatabase(), new TaskSchedulerImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public ChangeCountry getChangeCountry() {
    return changeCountryImpl();
  }

  @Override
  public AgeValidationModalModule getAgeValidationModalModule() {
    return ageValidationModalModuleImpl();
  }

  @Override
  public AgeValidatorFactory getAgeValidatorFactory() {
    return ageValidatorFactoryImpl();
  }

  @Override
  public BinCampaignRepository<BinCampaign> getBinCampaignRepository() {
    return binCampaignRepositoryImpl();
  }

  @Override
  public CountryRepository getCountryRepository() {
    return countryRepositoryImpl();
  }

  @Override
  public AreaRepository getAreaRepository() {
    return areaRepositoryImpl();
  }

  @Override
  public ChannelConnectionProvider getChannelConnectionProvider() {
    // Each provider gets its own ConnectionErrorHandlerImpl; error handling state is not shared
    // between providers obtained from separate calls.
    return new ChannelConnectionProvider(new ConnectionErrorHandlerImpl(), getRetrofitBuilder());
  }

  @Override
  public ConnectionManagerProvider getConnectionManagerProvider() {
    // Calls getChannelConnectionProvider, so every ConnectionManagerProvider carries its own new
    // ChannelConnectionProvider rather than a shared one.
    return new ConnectionManagerProvider(getRetrofitBuilder(), new ConnectionErrorHandlerImpl(), getChannelConnectionProvider());
  }

  @Override
  public CoroutineReporterInterface getCoroutineReporterInterface() {
    return coroutineReporterImpl();
  }

  @Override
  public ErrorManagerI getErrorManagerI() {
    return errorManager();
  }

  private UserIntelStepImpl userIntelStepImpl() {
    // Both check-in steps receive the same cached orchestratorStateFlow, which lets the user intel
    // and login steps observe one shared state.
    return new UserIntelStepImpl(shouldDisplayUserIntelImpl(), orchestratorStateFlow());
  }

  private UserLoginStepImpl userLoginStepImpl() {
    return new UserLoginStepImpl(shouldOpenUserIRLImpl(), orchestratorStateFlow());
  }

  private UserPropertiesImpl userPropertiesImpl() {
    Object local = userPropertiesImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userPropertiesImpl;
        if (local instanceof MemoizedSentinel) {
          local = new UserPropertiesImpl();
          this.userPropertiesImpl = DoubleCheck.reentrantCheck(this.userPropertiesImpl, (Object) local);
        }
      }
    }
    return (UserPropertiesImpl) local;
  }

  private Provider<UserSessionManager> userSessionManagerProvider() {
    Object local = userSessionManagerProvider;
    // Null, not a MemoizedSentinel, marks an unset provider here. Creating it is not synchronized,
    // so two threads may each build a SwitchingProvider; that is harmless because either one
    // delegates to the same component, and the last write wins.
    if (local == null) {
      // The index 14 selects which binding the SwitchingProvider produces; it must match the case
      // that builds UserSessionManager in the SwitchingProvider switch.
      local = new SwitchingProvider<UserSessionManager>(singletonC, 14);
      this.userSessionManagerProvider = (Provider<UserSessionManager>) local;
    }
    return (Provider<UserSessionManager>) local;
  }

  private VersioningDialog versioningDialog() {
    return new VersioningDialog(getPreferences(), new VersioningTracking());
  }

  private VersioningManager versioningManager() {
    // The factory constructs the manager and injectVersioningManager then sets its injected
    // members; the manager is not fully set up until both have run, and it is rebuilt on each
    // call.
    return injectVersioningManager(VersioningManager_Factory.newInstance(locationDataRepositoryImpl(), getPreferences(), appPropertiesImpl()));
  }

  private ViewStringsHelperImpl viewStringsHelperImpl() {
    Object local = viewStringsHelperImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = viewStringsHelperImpl;
        if (local instanceof MemoizedSentinel) {
          // Cached once, so the helper keeps the location flow context repository and reverse
          // geocoding check it received at first use.
          local = new ViewStringsHelperImpl(locationFlowContextRepositoryImpl(), canExecuteReverseGeoCodingImpl());
          this.viewStringsHelperImpl = DoubleCheck.reentrantCheck(this.viewStringsHelperImpl, (Object) local);
        }
      }
    }
    return (ViewStringsHelperImpl) local;
  }

  private ViewTextsHelperImpl viewTextsHelperImpl() {
    return new ViewTextsHelperImpl(locationDataRepositoryImpl());
  }

  /**
   * Three classes share the simple name ViewTextsHelperImpl in different packages; the numeric
   * suffixes on these methods keep them apart, and only the first one uses the location data
   * repository.
   */
  private com.renretix.location_flows.address_search.services.ViewTextsHelperImpl viewTextsHelperImpl2(
      ) {
    return new com.renretix.location_flows.address_search.services.ViewTextsHelperImpl(locationFlowContextRepositoryImpl());
  }

  private com.renretix.location_flows.core.services.ViewTextsHelperImpl viewTextsHelperImpl3() {
    return new com.renretix.location_flows.core.services.ViewTextsHelperImpl(locationFlowContextRepositoryImpl());
  }

  private WalletRepository walletRepository() {
    Object local = walletRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = walletRepository;
        if (local instanceof MemoizedSentinel) {
          // WalletRepository is cached, so it holds the ApiClient returned on first access for the
          // life of the component.
          local = new WalletRepository(apiClientImpl());
          this.walletRepository = DoubleCheck.reentrantCheck(this.walletRepository, (Object) local);
        }
      }
    }
    return (WalletRepository) local;
  }

  private WebHeaderAttachingImpl webHeaderAttachingImpl() {
    return new WebHeaderAttachingImpl(paramsHeaderInterceptor());
  }

  private WebPayOneClickWrapperImpl webPayOneClickWrapperImpl() {
    return new WebPayOneClickWrapperImpl(paymentProvidersApi());
  }
}
