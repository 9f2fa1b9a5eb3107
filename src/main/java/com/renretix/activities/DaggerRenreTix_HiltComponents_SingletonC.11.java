package com.renretix.activities;

import android.content.SharedPreferences;
import com.renretix.commons.properties.SessionProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.di.hilt.ProvidesModule_ProvidesSharedPreferencesFactory;
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow;
import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver;
import com.renretix.joker.di.hilt.ProvidersModule;
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;
import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule;
import com.renretix.location_flows.core.tracking.SearchAddressTracking;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule;
import com.renretix.logger.businesslogic.components.shake.ShakeManager;
import com.renretix.logger.businesslogic.components.shake.StubShakeManager;
import com.renretix.logger.businesslogic.components.shake.event.ShakeListener;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.logger.businesslogic.report.strictmode.StrictModeHandler;
import com.renretix.logger.businesslogic.report.strictmode.StubStrictModeHandler;
import com.renretix.logger.di.hilt.GlobalModule;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.models.Session;
import com.renretix.models.payments.repositories.WebPayOneClickWrapper;
import com.renretix.models.utils.preferences.PreferencesRepository;
import com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver;
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver;
import com.renretix.notifications.businesslogic.push.SilentPushManager;
import com.renretix.notifications.utils.PushNotificationUtils;
import com.renretix.notifications.utils.PushNotificationsUtilsImpl;
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.TokenizeManagerIngenico;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.servicecore.di.ProvidesModule_ProvidesGsonBuilderFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesRetrofitBuilderFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesRetrofitFullClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerIOFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerMainFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesTokenApiClientFactory;
import com.renretix.servicecore.erros.ServiceErrorManager;
import com.renretix.servicecore.internal.core.ServiceProperties;
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching;
import com.renretix.servicecore.internal.localstorage.Preferences;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.servicecore.internal.utils.UrlBuilder;
import com.renretix.servicecore.repositories.PlusRepository;
import com.renretix.servicecore.repositories.ProfileRepository;
import com.renretix.servicecore.repositories.RecentlySearchRepository;
import com.renretix.servicecore.repositories.ReferralsRepository;
import com.renretix.servicecore.repositories.ReminderRepository;
import com.renretix.servicecore.repositories.VerticalTextRepository;
import com.renretix.servicecore.services.TokenApiClient;
import com.renretix.shop_map.businesslogic.handlers.ShopMapDeeplinkHandler;
import com.renretix.tracking.internal.Sender;
import com.renretix.utils.PreferencesRepositoryImpl;
import com.renretix.wallet.domain.entities.Wallet;
import com.renretix.wallet.infrastructure.WalletConfiguration;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide component. Getters that memoize return one shared instance for the component's
 * lifetime. Getters that construct directly return a fresh object on every call, so callers must
 * not expect identity between two calls.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final com.renretix.di.hilt.ProvidesModule providesModule;

  private final GlobalModule globalModule;

  private final com.renretix.fwf.di.hilt.ProvidesModule providesModule2;

  private final ProvidersModule providersModule;

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private final LocationFlowsProvidersModule locationFlowsProvidersModule;

  private final com.renretix.notifications.di.hilt.ProvidesModule providesModule4;

  private final com.renretix.payment.di.hilt.ProvidesModule providesModule5;

  private final com.renretix.routing.di.hilt.ProvidesModule providesModule6;

  private final com.renretix.tracking.di.ProvidesModule providesModule7;

  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final com.renretix.food_cart.di.hilt.ProvidersModule providersModule3;

  private final AddressFormProvidesModule addressFormProvidesModule;

  private final AutocompleteProvidesModule autocompleteProvidesModule;

  private final com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule4;

  private final com.renretix.shop_map.di.hilt.ProvidersModule providersModule5;

  private final ProviderValidationMapModule providerValidationMapModule;

  /**
   * Self reference handed to child component builders, so they resolve singleton bindings through
   * this same instance.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Each memoized binding starts as a distinct MemoizedSentinel. A field holding a sentinel means
   * "not yet created". Any other value is the cached instance. The field is volatile so a thread
   * that sees the written instance also sees its constructed state.
   */
  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  private volatile Object fwfManagerImpl = new MemoizedSentinel();

  private volatile Object userSessionManager = new MemoizedSentinel();

  private volatile Object servicePropertiesImpl = new MemoizedSentinel();

  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object verticalTextManager = new MemoizedSentinel();

  private volatile Object session = new MemoizedSentinel();

  private volatile Object session2 = new MemoizedSentinel();

  private volatile Object silentPushManagerImpl = new MemoizedSentinel();

  private volatile Object preferences = new MemoizedSentinel();

  private volatile Object walletConfiguration = new MemoizedSentinel();

  private volatile Object walletRepository = new MemoizedSentinel();

  /**
   * Module arguments are matched by type, not by position or name. For example,
   * providersModule4Param is the joker ProvidersModule and goes to providersModule, while
   * providersModule3Param is the shoplist webview module and goes to providersModule4. Check the
   * parameter type before renaming or reordering assignments.
   */
  private DaggerRenreTix_HiltComponents_SingletonC(
      AddressFormProvidesModule addressFormProvidesModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      AutocompleteProvidesModule autocompleteProvidesModuleParam,
      GlobalModule globalModuleParam,
      LocationCoreProvidesModule locationCoreProvidesModuleParam,
      LocationFlowsProvidersModule locationFlowsProvidersModuleParam,
      ProviderValidationMapModule providerValidationMapModuleParam,
      com.renretix.food_cart.di.hilt.ProvidersModule providersModuleParam,
      com.renretix.food_cross_selling.di.ProvidersModule providersModule2Param,
      com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule3Param,
      ProvidersModule providersModule4Param, com.renretix.shop_map.di.hilt.ProvidersModule providersModule5Param,
      com.renretix.di.hilt.ProvidesModule providesModuleParam,
      com.renretix.fwf.di.hilt.ProvidesModule providesModule2Param,
      com.renretix.notifications.di.hilt.ProvidesModule providesModule4Param,
      com.renretix.payment.di.hilt.ProvidesModule providesModule5Param,
      com.renretix.routing.di.hilt.ProvidesModule providesModule6Param,
      com.renretix.servicecore.di.ProvidesModule providesModule3Param,
      com.renretix.tracking.di.ProvidesModule providesModule7Param) {
    this.applicationContextModule = applicationContextModuleParam;
    this.providesModule = providesModuleParam;
    this.globalModule = globalModuleParam;
    this.providesModule2 = providesModule2Param;
    // Numbering of parameters and fields differs. This field takes the unqualified ProvidersModule
    // import, which the constructor receives as providersModule4Param.
    this.providersModule = providersModule4Param;
    this.providesModule3 = providesModule3Param;
    this.locationCoreProvidesModule = locationCoreProvidesModuleParam;
    this.locationFlowsProvidersModule = locationFlowsProvidersModuleParam;
    this.providesModule4 = providesModule4Param;
    this.providesModule5 = providesModule5Param;
    this.providesModule6 = providesModule6Param;
    this.providesModule7 = providesModule7Param;
    this.providersModule2 = providersModule2Param;
    // The food_cart module arrives as providersModuleParam but is stored as providersModule3.
    this.providersModule3 = providersModuleParam;
    this.addressFormProvidesModule = addressFormProvidesModuleParam;
    this.autocompleteProvidesModule = autocompleteProvidesModuleParam;
    // The shoplist webview module arrives as providersModule3Param but is stored as
    // providersModule4.
    this.providersModule4 = providersModule3Param;
    this.providersModule5 = providersModule5Param;
    this.providerValidationMapModule = providerValidationMapModuleParam;
  }

  @Override
  public Preferences getPreferences() {
    // Double-checked lazy creation. The first read skips locking once the instance exists. The
    // lock is taken on the sentinel object itself, which is unique to this field, so different
    // bindings never contend for one lock.
    Object local = preferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // Re-read under the lock, because another thread may have created and stored the instance
        // while this one waited.
        local = preferences;
        if (local instanceof MemoizedSentinel) {
          local = new Preferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck stores the new instance only if the field still holds the sentinel or
          // the same object. If construction re-entered this getter and produced a different
          // instance, the call fails instead of silently keeping two singletons.
          preferences = DoubleCheck.reentrantCheck(preferences, local);
        }
      }
    }
    // Returns the cached instance on every call after the first. The cast cannot fail because only
    // Preferences is ever stored here.
    return (Preferences) local;
  }

  @Override
  public PlusRepository getPlusRepository() {
    // Unscoped. Each call builds a new repository with its own TaskSchedulerImpl. The IO and main
    // schedulers come from the servicecore module on every call.
    return new PlusRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public PreferencesRepository getPreferencesRepository() {
    // New instance per call, with no injected dependencies.
    return new PreferencesRepositoryImpl();
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return new ProfileRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public PushNotificationUtils getPushNotificationUtils() {
    return new PushNotificationsUtilsImpl();
  }

  @Override
  public RecentlySearchRepository getRecentlySearchRepository() {
    // The database comes from getAppDatabase(), while scheduler and error handler are created per
    // call, as in the other repositories.
    return new RecentlySearchRepository(getAppDatabase(), new TaskSchedulerImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public RecentlySearchedAddressRepository getRecentlySearchedAddressRepository() {
    return recentlySearchedAddressRepositoryImpl();
  }

  @Override
  public ReferralsRepository getReferralsRepository() {
    return new ReferralsRepository(new TaskSchedulerImpl(), apiClientImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public ReminderRepository getReminderRepository() {
    return new ReminderRepository(getAppDatabase(), new TaskSchedulerImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public ReportHandlerInterface getReportHandlerInterface() {
    return reportHandlerImpl();
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    // Passes the shared builder result through the module, which may adjust it before returning.
    return ProvidesModule_ProvidesRetrofitBuilderFactory.providesRetrofitBuilder(providesModule3, retrofitBuilderImpl());
  }

  @Override
  public RetrofitGenerator getRetrofitGenerator() {
    // Dependency order here follows the module method's parameter list. Gson builder, OkHttp
    // builder, Retrofit builder, cache, network utils and URL provider are all resolved per call
    // unless their own helpers memoize.
    return ProvidesModule_ProvidesRetrofitFullClientFactory.providesRetrofitFullClient(providesModule3, ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3), okHttpBuilderImpl(), retrofitBuilderImpl(), getCustomCache(), networkUtils(), urlProvider());
  }

  @Override
  public Scheduler getSchedulerIO() {
    return ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3);
  }

  @Override
  public Scheduler getSchedulerMain() {
    return ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3);
  }

  @Override
  public SearchAddressTracking getSearchAddressTracking() {
    return searchAddressTrackingImpl();
  }

  @Override
  public Sender getSender() {
    return senderImpl();
  }

  @Override
  public ServiceErrorManager getServiceErrorManager() {
    return serviceErrorManagerImpl();
  }

  @Override
  public ServiceProperties getServiceProperties() {
    return servicePropertiesImpl();
  }

  @Override
  public Session getSession() {
    // Same lazy singleton pattern as getPreferences, applied to the models Session.
    Object local = session;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = session;
        if (local instanceof MemoizedSentinel) {
          local = new Session();
          session = DoubleCheck.reentrantCheck(session, local);
        }
      }
    }
    return (Session) local;
  }

  @Override
  public com.renretix.models.models.profile.Session getSessionProfile() {
    // Separate cache field from getSession, because this is the profile Session type. The two
    // Session types never share an instance.
    Object local = session2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = session2;
        if (local instanceof MemoizedSentinel) {
          local = new com.renretix.models.models.profile.Session();
          session2 = DoubleCheck.reentrantCheck(session2, local);
        }
      }
    }
    return (com.renretix.models.models.profile.Session) local;
  }

  @Override
  public SessionProperties getSessionProperties() {
    return sessionPropertiesImpl();
  }

  @Override
  public ShakeListener getShakeListener() {
    // Both ShakeListener and ShakeManager resolve to StubShakeManager, but each getter returns a
    // different new object. A listener obtained here is not the manager obtained from
    // getShakeManager.
    return new StubShakeManager();
  }

  @Override
  public ShakeManager getShakeManager() {
    return new StubShakeManager();
  }

  @Override
  public ShopListDispatcher getShopListDispatcher() {
    return new ShopListDispatcher(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public SilentPushManager getSilentPushManager() {
    return silentPushManagerImpl();
  }

  @Override
  public StrictModeHandler getStrictModeHandler() {
    // Fresh stub on every call.
    return new StubStrictModeHandler();
  }

  @Override
  public TaskScheduler getTaskScheduler() {
    // Every request gets its own TaskSchedulerImpl. No scheduler state is shared between
    // consumers.
    return new TaskSchedulerImpl();
  }

  @Override
  public TemporaryAddressRepository getTemporaryAddressRepository() {
    return temporaryAddressRepositoryImpl();
  }

  @Override
  public TokenApiClient getTokenApiClient() {
    // The token client is built from the named Retrofit generator, not from
    // getRetrofitGenerator().
    return ProvidesModule_ProvidesTokenApiClientFactory.providesTokenApiClient(providesModule3, namedRetrofitGenerator());
  }

  @Override
  public TokenizeManagerIngenico getTokenizeManagerIngenico() {
    return new TokenizeManagerIngenico(paymentProvidersApi(), locationDataRepositoryImpl());
  }

  @Override
  public UpdateLocationManager getUpdateLocationManager() {
    return updateLocationManagerImpl();
  }

  @Override
  public UrlBuilder getUrlBuilder() {
    return urlBuilderImpl();
  }

  @Override
  public UserAddressRepository getUserAddressRepository() {
    return userAddressRepositoryImpl();
  }

  @Override
  public UserProperties getUserProperties() {
    return userPropertiesImpl();
  }

  @Override
  public UserSessionManager getUserSessionManager() {
    Object local = userSessionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userSessionManager;
        if (local instanceof MemoizedSentinel) {
          // Built once. Its dependencies are resolved inside the lock, so their getters run at
          // most once through this path. Any of them that calls back into getUserSessionManager
          // during construction will trip reentrantCheck.
          local = new UserSessionManager(getSession(), getPersonalizationManager(), fwfManagerImpl(), getSessionProfile(), getCurrentState(), locationDataRepositoryImpl(), reportHandlerImpl());
          userSessionManager = DoubleCheck.reentrantCheck(userSessionManager, local);
        }
      }
    }
    return (UserSessionManager) local;
  }

  @Override
  public VerticalTextManager getVerticalTextManager() {
    Object local = verticalTextManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = verticalTextManager;
        if (local instanceof MemoizedSentinel) {
          // The manager is cached, but getVerticalTextRepository creates a new repository per
          // call. The manager keeps the single repository obtained here, which differs from the
          // ones other callers receive.
          local = new VerticalTextManager(getVerticalTextRepository());
          verticalTextManager = DoubleCheck.reentrantCheck(verticalTextManager, local);
        }
      }
    }
    return (VerticalTextManager) local;
  }

  @Override
  public VerticalTextRepository getVerticalTextRepository() {
    return new VerticalTextRepository(getAppDatabase(), new TaskSchedulerImpl(), errorHandlerImpl(), ProvidesModule_ProvidesSchedulerIOFactory.providesSchedulerIO(providesModule3), ProvidesModule_ProvidesSchedulerMainFactory.providesSchedulerMain(providesModule3));
  }

  @Override
  public Wallet getWallet() {
    // The Wallet binding is served by the memoized walletRepository helper, so all Wallet
    // consumers share it.
    return walletRepository();
  }

  @Override
  public WalletConfiguration getWalletConfiguration() {
    Object local = walletConfiguration;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = walletConfiguration;
        if (local instanceof MemoizedSentinel) {
          // Created without dependencies, once per component.
          local = new WalletConfiguration();
          walletConfiguration = DoubleCheck.reentrantCheck(walletConfiguration, local);
        }
      }
    }
    return (WalletConfiguration) local;
  }

  @Override
  public WebHeaderAttaching getWebHeaderAttaching() {
    return webHeaderAttachingImpl();
  }

  @Override
  public WebPayOneClickWrapper getWebPayOneClickWrapper() {
    return webPayOneClickWrapperImpl();
  }

  @Override
  public void injectConfigBroadcastReceiver(ConfigBroadcastReceiver configBroadcastReceiver) {
    injectConfigBroadcastReceiver2(configBroadcastReceiver);
  }

  @Override
  public void injectJokerBroadcastReceiver(JokerBroadcastReceiver jokerBroadcastReceiver) {
    injectJokerBroadcastReceiver2(jokerBroadcastReceiver);
  }

  @Override
  public void injectNotificationsBroadcastReceiver(
      NotificationsBroadcastReceiver notificationsBroadcastReceiver) {
    injectNotificationsBroadcastReceiver2(notificationsBroadcastReceiver);
  }

  @Override
  public void injectRenreTix(RenreTix renreTix) {
    injectRenreTix2(renreTix);
  }

  @Override
  public FoodShoplistWebViewFlow provideFoodShoplistWebViewFlow() {
    return foodShoplistWebViewFlowImpl();
  }

  @Override
  public ShopMapDeeplinkHandler provideShopMapDeeplinkHandler() {
    return new ShopMapDeeplinkHandler(locationDataRepositoryImpl());
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          // The module decides which SharedPreferences file is used. The result is cached so every
          // consumer sees the same instance.
          local = ProvidesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call starts a new child builder. Children resolve singleton bindings back through this
    // component.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Provider that identifies a binding by integer id and resolves it against the owning component.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerRenreTix_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }
  }
}
