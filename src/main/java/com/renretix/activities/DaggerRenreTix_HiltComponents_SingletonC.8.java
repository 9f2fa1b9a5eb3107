package com.renretix.activities;

import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.food_shoplist_webview.businesslogic.managers.ShoplistWebviewManager;
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl;
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessorImpl;
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddressImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddressesImpl;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideUserAddressServiceFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_core.services.apiclient.UserAddressService;
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl;
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule_ProvideUserAddressFormServiceFactory;
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChangedImpl;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepositoryImpl;
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocal;
import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemote;
import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService;
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocationImpl;
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountryImpl;
import com.renretix.location_flows.core.services.repositories.TrackingAttributesRepositoryImpl;
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesDataSourceImpl;
import com.renretix.location_flows.core.tracking.UserAddressesTrackingImpl;
import com.renretix.location_flows.home_header.services.repositories.UserAddressesRepositoryImpl;
import com.renretix.location_flows.tracking.services.repositories.UserAddressesTrackingRepositoryImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.ShouldShowRestyleMyAddressesImpl;
import com.renretix.location_flows.user_addresses.services.repositories.UserAddressesRepository;
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSourceImpl;
import com.renretix.logger.businesslogic.components.exception.UncaughtExceptionManager;
import com.renretix.logger.commons.flows.LoggerFlowsImpl;
import com.renretix.notifications.businesslogic.push.SilentPushManagerImpl;
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager;
import com.renretix.payment.di.hilt.ProvidesModule_ProvidesTokenizeManagerFactory;
import com.renretix.servicecore.internal.interceptors.TrackingValidationInterceptor;
import com.renretix.servicecore.internal.interceptors.header.TimeStampHeader;
import com.renretix.servicecore.internal.network.retrofit.TrackingRetrofitClientImpl;
import com.renretix.servicecore.internal.utils.UrlBuilderImpl;
import com.renretix.servicecore.internal.utils.UrlProvider;
import com.renretix.servicecore.services.TokenApiClient;
import com.renretix.shop_map.di.hilt.ProvidersModule_ProvidesShopsApiClientFactory;
import com.renretix.shop_map.services.apiclient.ShopsApiClient;
import com.renretix.shop_map.services.repositories.ShopsRepositoryImpl;
import com.renretix.tracking.di.ProvidesModule_ProvidesTrackingValidationServicesFactory;
import com.renretix.tracking.provider.TrackingGlobalPropertiesProvider;
import com.renretix.tracking.services.TrackingValidationApiClientImpl;
import com.renretix.tracking.services.TrackingValidationServices;
import com.renretix.user_checkin.on_boarding.domain.usecases.ShouldSendLocationToBrazeImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountryImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntelImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlowsImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRLImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Singleton-scoped component. Fields initialised to a MemoizedSentinel hold one lazily built
 * instance each. Methods that just call a constructor or factory build a new object on every call,
 * so anything stored only through them is not shared.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private volatile Provider<TokenApiClient> providesTokenApiClientProvider;

  /**
   * Each memoized field gets its own sentinel object. That sentinel is also the lock for that
   * field, so building one singleton never blocks on another field's lock. The field must stay
   * volatile, because the first read outside the lock relies on seeing a fully published instance.
   */
  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object fwfManagerImpl = new MemoizedSentinel();

  private volatile Object servicePropertiesImpl = new MemoizedSentinel();

  private volatile Object temporaryAddressLocal = new MemoizedSentinel();

  private volatile Object trackingAttributesDataSourceImpl = new MemoizedSentinel();

  private volatile Object locationFlowsTrackingRepositoryImpl = new MemoizedSentinel();

  private volatile Object uncaughtExceptionManager = new MemoizedSentinel();

  private volatile Object silentPushManagerImpl = new MemoizedSentinel();

  private volatile Object paymentDataRepositoryImpl = new MemoizedSentinel();

  private volatile Object tokenizeManager = new MemoizedSentinel();

  private volatile Object timeStampHeader = new MemoizedSentinel();

  private volatile Object trackingGlobalPropertiesProvider = new MemoizedSentinel();

  private volatile Object userAddressesTrackingRepositoryImpl = new MemoizedSentinel();

  /**
   * Self-reference passed to SwitchingProvider so that generated providers can call back into this
   * component.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  private final com.renretix.payment.di.hilt.ProvidesModule providesModule5;

  private final ApplicationContextModule applicationContextModule;

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private final com.renretix.shop_map.di.hilt.ProvidersModule providersModule5;

  private final AddressFormProvidesModule addressFormProvidesModule;

  private final com.renretix.tracking.di.ProvidesModule providesModule7;

  /**
   * Unscoped: every call creates a ShoplistWebviewManager. The fwfManagerImpl it receives is the
   * memoized one, so all managers share it.
   */
  private ShoplistWebviewManager shoplistWebviewManager() {
    return new ShoplistWebviewManager(getFwfExecutor(), fwfManagerImpl());
  }

  private ShopsApiClient shopsApiClient() {
    return ProvidersModule_ProvidesShopsApiClientFactory.providesShopsApiClient(providersModule5, getRetrofitGenerator());
  }

  /**
   * Each call builds a fresh repository and a fresh remote data source through
   * remoteShopDataSource().
   */
  private ShopsRepositoryImpl shopsRepositoryImpl() {
    return new ShopsRepositoryImpl(remoteShopDataSource(), locationDataRepositoryImpl(), paymentMethodsRepositoryImpl());
  }

  /**
   * The four ShouldDisplay/ShouldInitialize/ShouldOpen use cases below each get their own
   * orchestratorStepSourceRepository() result. They share state only if that method returns a
   * memoized instance.
   */
  private ShouldDisplaySelectionCountryImpl shouldDisplaySelectionCountryImpl() {
    return new ShouldDisplaySelectionCountryImpl(orchestratorStepSourceRepository());
  }

  private ShouldDisplayUserIntelImpl shouldDisplayUserIntelImpl() {
    return new ShouldDisplayUserIntelImpl(orchestratorStepSourceRepository());
  }

  private ShouldInitializeLocationFlowsImpl shouldInitializeLocationFlowsImpl() {
    return new ShouldInitializeLocationFlowsImpl(orchestratorStepSourceRepository());
  }

  private ShouldOpenUserIRLImpl shouldOpenUserIRLImpl() {
    return new ShouldOpenUserIRLImpl(orchestratorStepSourceRepository());
  }

  private ShouldReportThanAnAddressIsChangedImpl shouldReportThanAnAddressIsChangedImpl() {
    return new ShouldReportThanAnAddressIsChangedImpl(locationDataRepositoryImpl());
  }

  private ShouldSendLocationToBrazeImpl shouldSendLocationToBrazeImpl() {
    return new ShouldSendLocationToBrazeImpl(brazeRepositoryImpl());
  }

  private ShouldShowEntryPointFetchCurrentLocationImpl shouldShowEntryPointFetchCurrentLocationImpl(
      ) {
    return new ShouldShowEntryPointFetchCurrentLocationImpl(locationProviderStateImpl(), isSelectedCountrySameOfCurrentCountryLocationImpl());
  }

  private ShouldShowRestyleMyAddressesImpl shouldShowRestyleMyAddressesImpl() {
    return new ShouldShowRestyleMyAddressesImpl(userAddressesRepository());
  }

  private ShouldShowWarningOutOfCountryImpl shouldShowWarningOutOfCountryImpl() {
    return new ShouldShowWarningOutOfCountryImpl(locationProviderStateImpl(), isSelectedCountrySameOfCurrentCountryLocationImpl());
  }

  /**
   * Double-checked lazy init. The first read avoids locking once the instance exists. The second
   * read, inside the lock, catches a thread that finished building while this one waited. Without
   * it, two threads could each construct a SilentPushManagerImpl.
   */
  private SilentPushManagerImpl silentPushManagerImpl() {
    Object local = silentPushManagerImpl;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel that was just read, not on this component. Once the field holds the
      // real instance, later callers never reach this block.
      synchronized (local) {
        local = silentPushManagerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new SilentPushManagerImpl();
          // reentrantCheck guards against the constructor re-entering this method and storing a
          // different instance first. If that happened, the two instances would disagree and the
          // check fails instead of silently replacing one.
          silentPushManagerImpl = DoubleCheck.reentrantCheck(silentPushManagerImpl, local);
        }
      }
    }
    return (SilentPushManagerImpl) local;
  }

  private SolveAreaForAddressImpl solveAreaForAddressImpl() {
    return new SolveAreaForAddressImpl(locationDataRepositoryImpl(), areaRepositoryImpl());
  }

  /**
   * Same double-checked pattern. The single TemporaryAddressLocal is shared by every
   * TemporaryAddressRepositoryImpl, so address data kept there is seen by all of them.
   */
  private TemporaryAddressLocal temporaryAddressLocal() {
    Object local = temporaryAddressLocal;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = temporaryAddressLocal;
        if (local instanceof MemoizedSentinel) {
          local = new TemporaryAddressLocal();
          temporaryAddressLocal = DoubleCheck.reentrantCheck(temporaryAddressLocal, local);
        }
      }
    }
    return (TemporaryAddressLocal) local;
  }

  /**
   * A new repository per call, all wrapping the one memoized TemporaryAddressLocal.
   */
  private TemporaryAddressRepositoryImpl temporaryAddressRepositoryImpl() {
    return new TemporaryAddressRepositoryImpl(temporaryAddressLocal());
  }

  private TimeStampHeader timeStampHeader() {
    Object local = timeStampHeader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = timeStampHeader;
        if (local instanceof MemoizedSentinel) {
          local = new TimeStampHeader();
          timeStampHeader = DoubleCheck.reentrantCheck(timeStampHeader, local);
        }
      }
    }
    return (TimeStampHeader) local;
  }

  /**
   * Lazily created provider without locking or a sentinel. Two threads arriving together may each
   * create a SwitchingProvider, and the last write wins. Both take the same component and the same
   * index, 8.
   */
  private Provider<TokenApiClient> tokenApiClientProvider() {
    Provider<TokenApiClient> localProvider = providesTokenApiClientProvider;
    if (localProvider == null) {
      localProvider = new SwitchingProvider<>(singletonC, 8);
      providesTokenApiClientProvider = localProvider;
    }
    return localProvider;
  }

  /**
   * Built once under the field's lock. Every dependency call listed here runs inside that lock, so
   * one of them calling back into tokenizeManager() would reach reentrantCheck. Keep the argument
   * order in line with ProvidesModule.providesTokenizeManager.
   */
  private TokenizeManager tokenizeManager() {
    Object local = tokenizeManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tokenizeManager;
        if (local instanceof MemoizedSentinel) {
          local = ProvidesModule_ProvidesTokenizeManagerFactory.providesTokenizeManager(providesModule5, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getSession(), locationDataRepositoryImpl(), appPropertiesImpl(), paymentDataRepositoryImpl(), getPaymentsApi(), decidirTokenizeImpl(), garsatiaManager(), antiFraudConfig(), paymentApplicationApplication());
          tokenizeManager = DoubleCheck.reentrantCheck(tokenizeManager, local);
        }
      }
    }
    return (TokenizeManager) local;
  }

  /**
   * Memoized, so the tracking attributes are held in one object shared by every
   * TrackingAttributesRepositoryImpl.
   */
  private TrackingAttributesDataSourceImpl trackingAttributesDataSourceImpl() {
    Object local = trackingAttributesDataSourceImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = trackingAttributesDataSourceImpl;
        if (local instanceof MemoizedSentinel) {
          local = new TrackingAttributesDataSourceImpl();
          trackingAttributesDataSourceImpl = DoubleCheck.reentrantCheck(trackingAttributesDataSourceImpl, local);
        }
      }
    }
    return (TrackingAttributesDataSourceImpl) local;
  }

  /**
   * The repository itself is rebuilt per call. Only its data source is shared.
   */
  private TrackingAttributesRepositoryImpl trackingAttributesRepositoryImpl() {
    return new TrackingAttributesRepositoryImpl(trackingAttributesDataSourceImpl(), areaRepositoryImpl(), locationDataRepositoryImpl());
  }

  /**
   * Single instance. Session, app properties and location repository are captured at first use, so
   * they are fetched only once for this provider's lifetime.
   */
  private TrackingGlobalPropertiesProvider trackingGlobalPropertiesProvider() {
    Object local = trackingGlobalPropertiesProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = trackingGlobalPropertiesProvider;
        if (local instanceof MemoizedSentinel) {
          local = new TrackingGlobalPropertiesProvider(getSession(), appPropertiesImpl(), locationDataRepositoryImpl());
          trackingGlobalPropertiesProvider = DoubleCheck.reentrantCheck(trackingGlobalPropertiesProvider, local);
        }
      }
    }
    return (TrackingGlobalPropertiesProvider) local;
  }

  /**
   * Each call builds a new client, interceptor included. The interceptor and the client share the
   * memoized appPropertiesImpl and servicePropertiesImpl instances.
   */
  private TrackingRetrofitClientImpl trackingRetrofitClientImpl() {
    return new TrackingRetrofitClientImpl(okHttpBuilderImpl(), retrofitBuilderImpl(), trackingValidationInterceptor(), servicePropertiesImpl());
  }

  private TrackingValidationApiClientImpl trackingValidationApiClientImpl() {
    return new TrackingValidationApiClientImpl(trackingValidationServices());
  }

  private TrackingValidationInterceptor trackingValidationInterceptor() {
    return new TrackingValidationInterceptor(appPropertiesImpl());
  }

  /**
   * Built from namedRetrofit(), not getRetrofitGenerator(), so tracking validation calls go
   * through a different Retrofit setup than the shop and address services.
   */
  private TrackingValidationServices trackingValidationServices() {
    return ProvidesModule_ProvidesTrackingValidationServicesFactory.providesTrackingValidationServices(providesModule7, namedRetrofit());
  }

  /**
   * Memoized so that only one UncaughtExceptionManager exists. The LoggerFlowsImpl and
   * ApplicationFlowsImpl created here belong to that single instance alone.
   */
  private UncaughtExceptionManager uncaughtExceptionManager() {
    Object local = uncaughtExceptionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = uncaughtExceptionManager;
        if (local instanceof MemoizedSentinel) {
          local = new UncaughtExceptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new LoggerFlowsImpl(), new ApplicationFlowsImpl());
          uncaughtExceptionManager = DoubleCheck.reentrantCheck(uncaughtExceptionManager, local);
        }
      }
    }
    return (UncaughtExceptionManager) local;
  }

  private UpdateListOfUserAddressesImpl updateListOfUserAddressesImpl() {
    return new UpdateListOfUserAddressesImpl(locationDataRepositoryImpl(), getUserAddressesImpl());
  }

  /**
   * The IO dispatcher comes from LocationCoreProvidesModule on every call rather than being cached
   * in this component.
   */
  private UpdateLocationManagerImpl updateLocationManagerImpl() {
    return new UpdateLocationManagerImpl(locationDataRepositoryImpl(), setLocationSearchedInLocationDataRepositoryImpl(), saveLastUsedAddressImpl(), LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(locationCoreProvidesModule));
  }

  private UrlBuilderImpl urlBuilderImpl() {
    return new UrlBuilderImpl(appPropertiesImpl());
  }

  /**
   * A new UrlProvider and UrlBuilderImpl per call. Both read the shared appPropertiesImpl.
   */
  private UrlProvider urlProvider() {
    return new UrlProvider(urlBuilderImpl());
  }

  private UserAddressFormRemote userAddressFormRemote() {
    return new UserAddressFormRemote(userAddressFormService());
  }

  /**
   * Shares getRetrofitGenerator() with the shops and user address services, so changes to that
   * generator affect all three.
   */
  private UserAddressFormService userAddressFormService() {
    return AddressFormProvidesModule_ProvideUserAddressFormServiceFactory.provideUserAddressFormService(addressFormProvidesModule, getRetrofitGenerator());
  }

  private UserAddressLocalDataSourceImpl userAddressLocalDataSourceImpl() {
    return new UserAddressLocalDataSourceImpl(locationFlowsLocalPersistenceLocalPersistence());
  }

  private UserAddressRemoteDataSourceImpl userAddressRemoteDataSourceImpl() {
    return new UserAddressRemoteDataSourceImpl(userAddressService());
  }

  /**
   * Each call creates a new remote data source and service. UserAddressesProcessorImpl,
   * UserAddressesRepository and callers of this method each get their own copy.
   */
  private UserAddressRepositoryImpl userAddressRepositoryImpl() {
    return new UserAddressRepositoryImpl(userAddressRemoteDataSourceImpl(), locationDataRepositoryImpl(), addressLocalStorageServicesImpl(), lastUsedAddressRepositoryImpl());
  }

  private UserAddressService userAddressService() {
    return LocationCoreProvidesModule_ProvideUserAddressServiceFactory.provideUserAddressService(locationCoreProvidesModule, getRetrofitGenerator());
  }

  private UserAddressesProcessorImpl userAddressesProcessorImpl() {
    return new UserAddressesProcessorImpl(userAddressRepositoryImpl(), locationDataRepositoryImpl(), LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule));
  }

  /**
   * Note the two address getters: getUserAddressesImpl2() here versus getUserAddressesImpl() in
   * UserAddressesRepositoryImpl and UpdateListOfUserAddressesImpl. Swapping them changes which
   * implementation each repository uses.
   */
  private UserAddressesRepository userAddressesRepository() {
    return new UserAddressesRepository(locationFwfRepositoryImpl(), getUserAddressesImpl2(), getSortedAddressesImpl(), userAddressRepositoryImpl(), reportChangeLocationImpl(), userAddressLocalDataSourceImpl());
  }

  private UserAddressesRepositoryImpl userAddressesRepositoryImpl() {
    return new UserAddressesRepositoryImpl(getUserAddressesImpl(), locationFlowContextRepositoryImpl(), lastUsedAddressRepositoryImpl());
  }

  /**
   * Mixes the memoized userAddressesTrackingRepositoryImpl and locationFlowsTrackingRepositoryImpl
   * with a freshly built trackingAttributesRepositoryImpl.
   */
  private UserAddressesTrackingImpl userAddressesTrackingImpl() {
    return new UserAddressesTrackingImpl(userAddressesTrackingRepositoryImpl(), locationDataRepositoryImpl(), locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl());
  }

  /**
   * Same double-checked lazy init as the other sentinel fields. One tracking repository is shared
   * by every UserAddressesTrackingImpl.
   */
  private UserAddressesTrackingRepositoryImpl userAddressesTrackingRepositoryImpl() {
    Object local = userAddressesTrackingRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userAddressesTrackingRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new UserAddressesTrackingRepositoryImpl();
          userAddressesTrackingRepositoryImpl = DoubleCheck.reentrantCheck(userAddressesTrackingRepositoryImpl, local);
        }
      }
    }
    return (UserAddressesTrackingRepositoryImpl) local;
  }
}
