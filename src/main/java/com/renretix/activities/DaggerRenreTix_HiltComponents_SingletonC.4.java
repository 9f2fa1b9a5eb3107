package com.renretix.activities;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_MembersInjector;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.deeplinks.TransitionDeeplinkLegacyHelperImpl;
import com.renretix.food_shoplist_webview.utils.JsonConverter;
import com.renretix.handlers.AdjustInitializationImpl;
import com.renretix.infosec.utils.InfosecImpl;
import com.renretix.joker.businesslogic.handlers.JokerHandlerImpl;
import com.renretix.joker.businesslogic.helpers.JokerHelperImpl;
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver;
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver_MembersInjector;
import com.renretix.joker.businesslogic.tracking.JokerTrackingImpl;
import com.renretix.joker.services.datasource.JokerRemoteDataSource;
import com.renretix.joker.services.repositories.LegacyJokerRepository;
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocationImpl;
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl;
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl;
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSourceImpl;
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl;
import com.renretix.location_core.services.repositories.LocationCitiesRepositoryImpl;
import com.renretix.location_core.utils.SystemDateTimeImpl;
import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddressImpl;
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledIterationHomeHeaderImpl;
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledSaveAddressImpl;
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabledImpl;
import com.renretix.logger.businesslogic.report.ReportHandlerImpl;
import com.renretix.models.location.repositories.LocationChangeNotifierImpl;
import com.renretix.models.location.repositories.LocationDataRepositoryImpl;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver;
import com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver_MembersInjector;
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver;
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver_MembersInjector;
import com.renretix.payment.services.repositories.InstrumentsRepositoryImpl;
import com.renretix.referrer.AdjustAnalyticsReceiverImpl;
import com.renretix.referrer.GoogleAnalyticsReceiverImpl;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformanceImpl;
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkHandler;
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkViewModel;
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup;
import com.renretix.routing.businesslogic.legacy.helpers.LegacyReferrerTrackingHelper;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerIOFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerMainFactory;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor_MembersInjector;
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl;
import com.renretix.silentpush.SilentPushRepositoryImpl;
import com.renretix.utils.PeyaDebugManager;
import com.renretix.utils.lifecycle.LogsLifecycleObserver;
import com.renretix.utils.lifecycle.LogsLifecycleObserver_MembersInjector;
import com.renretix.utils.lifecycle.PeyaLifecycleObservers;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Root component. Objects held in the volatile "Object" fields are built once and shared for the
 * component's lifetime. Methods that just call "new" hand out a fresh instance on every call, so
 * no state is shared between callers.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  /**
   * Self-reference passed to SwitchingProvider so the provider can call back into this component
   * when it is asked for an instance.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Each scoped field starts as its own MemoizedSentinel instance. That sentinel is also the lock
   * object for the field, so building one singleton never blocks building another. The field must
   * stay volatile for the unlocked first read in the accessor to be valid.
   */
  private volatile Object locationChangeNotifierImpl = new MemoizedSentinel();

  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  /**
   * Provider fields start null and are filled lazily without locking. A race can create more than
   * one wrapper, but every wrapper resolves through the same component.
   */
  private volatile Provider<AdjustInitializationImpl> adjustInitializationImplProvider;

  private volatile Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider;

  private volatile Provider<PeyaDebugManager> peyaDebugManagerProvider;

  private volatile Provider<InfosecImpl> infosecImplProvider;

  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object fwfFeatureJoker2 = new MemoizedSentinel();

  private volatile Object jokerHelperImpl = new MemoizedSentinel();

  private volatile Object jokerHandlerImpl = new MemoizedSentinel();

  private volatile Object jokerTrackingImpl = new MemoizedSentinel();

  private volatile Object localCurrentLocationDataSourceImpl = new MemoizedSentinel();

  private volatile Object silentPushManagerImpl = new MemoizedSentinel();

  private volatile Provider<ReportHandlerImpl> reportHandlerImplProvider;

  private volatile Provider<LegacyActivityDeeplinkSetup> legacyActivityDeeplinkSetupProvider;

  private volatile Object legacyDeeplinkViewModel = new MemoizedSentinel();

  private volatile Object deeplinkLegacyImpl = new MemoizedSentinel();

  private volatile Object legacyDeeplinkHandler = new MemoizedSentinel();

  private volatile Object appUpdateRequestsImpl = new MemoizedSentinel();

  private volatile Provider<PaymentState> paymentStateProvider;

  private volatile Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider;

  private volatile Provider<Session> sessionProvider;

  /**
   * Double-checked lazy singleton. The unlocked read skips the lock once the value is set. The
   * re-read inside the lock stops two threads that both saw the sentinel from building two
   * instances.
   */
  private LocationChangeNotifierImpl locationChangeNotifierImpl() {
    Object local = locationChangeNotifierImpl;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object just read, not on "this". A thread that arrives after the
      // field has been replaced sees the real instance and never locks.
      synchronized (local) {
        local = locationChangeNotifierImpl;
        if (local instanceof MemoizedSentinel) {
          local = new LocationChangeNotifierImpl();
          // reentrantCheck throws if the field was already set to a different object while this
          // one was being built, which happens when construction recursively asked for the same
          // singleton. Otherwise it returns the new instance, which is then published.
          locationChangeNotifierImpl = DoubleCheck.reentrantCheck(locationChangeNotifierImpl, local);
        }
      }
    }
    return (LocationChangeNotifierImpl) local;
  }

  private IsQuickWinsPYEnabledImpl isQuickWinsPYEnabledImpl() {
    return new IsQuickWinsPYEnabledImpl(locationFwfRepositoryImpl());
  }

  private IsSelectedCountrySameOfCurrentCountryLocationImpl isSelectedCountrySameOfCurrentCountryLocationImpl() {
    return new IsSelectedCountrySameOfCurrentCountryLocationImpl(countryRepositoryImpl());
  }

  private JsonConverter jsonConverter() {
    return new JsonConverter(reportHandlerImpl());
  }

  private LegacyActivityDeeplinkSetup legacyActivityDeeplinkSetup() {
    return new LegacyActivityDeeplinkSetup(legacyReferrerTrackingHelper());
  }

  /**
   * Provider id 12 selects the LegacyActivityDeeplinkSetup branch in SwitchingProvider. Changing
   * the number changes which object this provider yields.
   */
  private Provider<LegacyActivityDeeplinkSetup> legacyActivityDeeplinkSetupProvider() {
    Provider<LegacyActivityDeeplinkSetup> local = legacyActivityDeeplinkSetupProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 12);
      legacyActivityDeeplinkSetupProvider = local;
    }
    return local;
  }

  /**
   * Scoped singleton whose construction first resolves the scoped LegacyDeeplinkViewModel, which
   * takes that field's own lock while this one is held. Adding a dependency from the view model
   * back to this handler would create a cycle that reentrantCheck rejects at first use.
   */
  private LegacyDeeplinkHandler legacyDeeplinkHandler() {
    Object local = legacyDeeplinkHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = legacyDeeplinkHandler;
        if (local instanceof MemoizedSentinel) {
          // The view model and report handler passed here are the shared singletons.
          // DeeplinkNavigationPerformanceImpl is created new and owned only by this handler.
          local = new LegacyDeeplinkHandler(legacyDeeplinkViewModel(), deeplinkLegacyImpl(), reportHandlerImpl(), new DeeplinkNavigationPerformanceImpl());
          legacyDeeplinkHandler = DoubleCheck.reentrantCheck(legacyDeeplinkHandler, local);
        }
      }
    }
    return (LegacyDeeplinkHandler) local;
  }

  private LegacyReferrerTrackingHelper legacyReferrerTrackingHelper() {
    return new LegacyReferrerTrackingHelper(new TransitionDeeplinkLegacyHelperImpl());
  }

  private LocalCurrentLocationDataSourceImpl localCurrentLocationDataSourceImpl() {
    Object local = localCurrentLocationDataSourceImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localCurrentLocationDataSourceImpl;
        if (local instanceof MemoizedSentinel) {
          local = new LocalCurrentLocationDataSourceImpl(locationCorePreferencesImpl());
          localCurrentLocationDataSourceImpl = DoubleCheck.reentrantCheck(localCurrentLocationDataSourceImpl, local);
        }
      }
    }
    return (LocalCurrentLocationDataSourceImpl) local;
  }

  private LocationCitiesRemoteDataSourceImpl locationCitiesRemoteDataSourceImpl() {
    return new LocationCitiesRemoteDataSourceImpl(locationService());
  }

  private LocationCitiesRepositoryImpl locationCitiesRepositoryImpl() {
    return new LocationCitiesRepositoryImpl(locationCitiesRemoteDataSourceImpl(), locationDataRepositoryImpl(), countryRepositoryImpl());
  }

  @CanIgnoreReturnValue
  private RenreTix injectRenreTix2(RenreTix instance) {
    RenreTix_MembersInjector.injectAdjustInitialization(instance, DoubleCheck.lazy(adjustInitializationImplProvider()));
    RenreTix_MembersInjector.injectPeyaLifecycleObservers(instance, DoubleCheck.lazy(peyaLifecycleObserversProvider()));
    RenreTix_MembersInjector.injectDebugManager(instance, DoubleCheck.lazy(peyaDebugManagerProvider()));
    RenreTix_MembersInjector.injectInfosec(instance, DoubleCheck.lazy(infosecImplProvider()));
    return instance;
  }

  @CanIgnoreReturnValue
  private VersioningManager injectVersioningManager(VersioningManager instance) {
    // versioningDialog() is resolved per injection, while appUpdateRequestsImpl is the shared
    // scoped instance.
    VersioningManager_MembersInjector.injectVersioningDialog(instance, versioningDialog());
    VersioningManager_MembersInjector.injectAppUpdateRequests(instance, appUpdateRequestsImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfigBroadcastReceiver injectConfigBroadcastReceiver2(
      ConfigBroadcastReceiver instance) {
    ConfigBroadcastReceiver_MembersInjector.injectPreferences(instance, getPreferences());
    ConfigBroadcastReceiver_MembersInjector.injectAppboyConfiguration(instance, appboyConfigurationImpl());
    ConfigBroadcastReceiver_MembersInjector.injectAdjustAnalyticsReceiver(instance, new AdjustAnalyticsReceiverImpl());
    ConfigBroadcastReceiver_MembersInjector.injectGoogleAnalyticsReceiver(instance, new GoogleAnalyticsReceiverImpl());
    ConfigBroadcastReceiver_MembersInjector.injectDependenciesNotifier(instance, dependenciesNotifierImpl());
    ConfigBroadcastReceiver_MembersInjector.injectReportHandlerInterface(instance, reportHandlerImpl());
    return instance;
  }

  private IsFwfEnabledIterationHomeHeaderImpl isFwfEnabledIterationHomeHeaderImpl() {
    return new IsFwfEnabledIterationHomeHeaderImpl(locationFwfRepositoryImpl());
  }

  /**
   * Depends on three other scoped objects. Resolving them here can take their locks nested inside
   * this one, so the first call pays for building the whole Joker graph.
   */
  private JokerTrackingImpl jokerTrackingImpl() {
    Object local = jokerTrackingImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jokerTrackingImpl;
        if (local instanceof MemoizedSentinel) {
          // jokerHelperImpl and jokerHandlerImpl both receive the same fwfFeatureJoker2 singleton,
          // so tracking, helper and handler read one feature-flag state.
          local = new JokerTrackingImpl(getSession(), jokerHelperImpl(), jokerHandlerImpl(), locationDataRepositoryImpl());
          jokerTrackingImpl = DoubleCheck.reentrantCheck(jokerTrackingImpl, local);
        }
      }
    }
    return (JokerTrackingImpl) local;
  }

  @CanIgnoreReturnValue
  private JokerBroadcastReceiver injectJokerBroadcastReceiver2(JokerBroadcastReceiver instance) {
    JokerBroadcastReceiver_MembersInjector.injectJokerTracking(instance, jokerTrackingImpl());
    JokerBroadcastReceiver_MembersInjector.injectFeatureJoker2(instance, fwfFeatureJoker2());
    JokerBroadcastReceiver_MembersInjector.injectJokerService(instance, sessionJokerService());
    JokerBroadcastReceiver_MembersInjector.injectJokerHelper(instance, jokerHelperImpl());
    JokerBroadcastReceiver_MembersInjector.injectDependenciesNotifier(instance, dependenciesNotifierImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationsBroadcastReceiver injectNotificationsBroadcastReceiver2(
      NotificationsBroadcastReceiver instance) {
    NotificationsBroadcastReceiver_MembersInjector.injectReportHandlerInterface(instance, reportHandlerImpl());
    NotificationsBroadcastReceiver_MembersInjector.injectAppProperties(instance, appPropertiesImpl());
    NotificationsBroadcastReceiver_MembersInjector.injectSilentPushRepository(instance, new SilentPushRepositoryImpl());
    NotificationsBroadcastReceiver_MembersInjector.injectSilentPushUpdater(instance, silentPushManagerImpl());
    NotificationsBroadcastReceiver_MembersInjector.injectDependenciesNotifier(instance, dependenciesNotifierImpl());
    NotificationsBroadcastReceiver_MembersInjector.injectNotificationRedirect(instance, new ApplicationFlowsImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private LogsLifecycleObserver injectLogsLifecycleObserver(LogsLifecycleObserver instance) {
    LogsLifecycleObserver_MembersInjector.injectLocationDataRepository(instance, DoubleCheck.lazy(locationDataRepositoryImplProvider()));
    LogsLifecycleObserver_MembersInjector.injectReportHandler(instance, DoubleCheck.lazy(reportHandlerImplProvider()));
    LogsLifecycleObserver_MembersInjector.injectPaymentState(instance, DoubleCheck.lazy(paymentStateProvider()));
    LogsLifecycleObserver_MembersInjector.injectSession(instance, DoubleCheck.lazy(sessionProvider()));
    return instance;
  }

  private InstrumentsRepositoryImpl instrumentsRepositoryImpl() {
    return new InstrumentsRepositoryImpl(cerberusApi());
  }

  private IsFwfEnabledSaveAddressImpl isFwfEnabledSaveAddressImpl() {
    return new IsFwfEnabledSaveAddressImpl(locationFwfRepositoryImpl());
  }

  private IsWorkingWithRecentlySearchedAddressImpl isWorkingWithRecentlySearchedAddressImpl() {
    return new IsWorkingWithRecentlySearchedAddressImpl(recentlySearchedAddressRepositoryImpl());
  }

  private JokerRemoteDataSource jokerRemoteDataSource() {
    return new JokerRemoteDataSource(getJokerApiClient());
  }

  private LegacyJokerRepository legacyJokerRepository() {
    // A new TaskSchedulerImpl is created per repository. The IO and main schedulers both come from
    // the module instance held in providesModule3.
    return new LegacyJokerRepository(new TaskSchedulerImpl(), apiClientImpl(), sessionPropertiesImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  private JokerHelperImpl jokerHelperImpl() {
    Object local = jokerHelperImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jokerHelperImpl;
        if (local instanceof MemoizedSentinel) {
          // The application context comes from the ApplicationContextModule passed in when the
          // component was built, not from an activity, so holding it in a singleton does not
          // retain a screen.
          local = new JokerHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getSession(), getJokerRepositoryProvider(), locationDataRepositoryImpl(), fwfFeatureJoker2());
          jokerHelperImpl = DoubleCheck.reentrantCheck(jokerHelperImpl, local);
        }
      }
    }
    return (JokerHelperImpl) local;
  }

  private JokerHandlerImpl jokerHandlerImpl() {
    Object local = jokerHandlerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jokerHandlerImpl;
        if (local instanceof MemoizedSentinel) {
          // Shares locationDataRepositoryImpl() and fwfFeatureJoker2() with JokerHelperImpl.
          local = new JokerHandlerImpl(getSession(), locationDataRepositoryImpl(), fwfFeatureJoker2());
          jokerHandlerImpl = DoubleCheck.reentrantCheck(jokerHandlerImpl, local);
        }
      }
    }
    return (JokerHandlerImpl) local;
  }

  private LastUsedAddressDataSourceImpl lastUsedAddressDataSourceImpl() {
    return new LastUsedAddressDataSourceImpl(locationCorePreferencesImpl(), new SystemDateTimeImpl());
  }

  private LastUsedAddressRepositoryImpl lastUsedAddressRepositoryImpl() {
    return new LastUsedAddressRepositoryImpl(lastUsedAddressDataSourceImpl());
  }

  /**
   * Scoped so every deeplink handled by the singleton handler goes through one view model. It
   * takes a fresh LegacyActivityDeeplinkSetup, built once at construction, not the provider at
   * line 146.
   */
  private LegacyDeeplinkViewModel legacyDeeplinkViewModel() {
    Object local = legacyDeeplinkViewModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = legacyDeeplinkViewModel;
        if (local instanceof MemoizedSentinel) {
          local = new LegacyDeeplinkViewModel(reportHandlerImpl(), appPropertiesImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), legacyActivityDeeplinkSetup(), getSession());
          legacyDeeplinkViewModel = DoubleCheck.reentrantCheck(legacyDeeplinkViewModel, local);
        }
      }
    }
    return (LegacyDeeplinkViewModel) local;
  }

  @CanIgnoreReturnValue
  private RefreshTokenInterceptor injectRefreshTokenInterceptor(RefreshTokenInterceptor instance) {
    RefreshTokenInterceptor_MembersInjector.injectTokenApiClient(instance, DoubleCheck.lazy(tokenApiClientProvider()));
    return instance;
  }
}
