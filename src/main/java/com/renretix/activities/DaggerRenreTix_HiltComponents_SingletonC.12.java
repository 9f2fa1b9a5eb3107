package com.renretix.activities;

import android.app.Service;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.initialization.dependencies.WebViewActivationDependency;
import com.renretix.access.initialization.flows.InitializationFlowsImpl;
import com.renretix.access.initialization.managers.AppInitializationTracking;
import com.renretix.access.initialization.managers.AppInitializationTracking_Factory;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl;
import com.renretix.access.walkthrough.WalkthroughViewModel;
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.customercomms.channels.ChannelViewModel;
import com.renretix.favorites.AddFavoriteViewModel;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel;
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel;
import com.renretix.gtmtracking.favorites.FavoritesTracker;
import com.renretix.gtmtracking.favorites.GTMFavoritesService;
import com.renretix.gtmtracking.favorites.GTMFavoritesService_MembersInjector;
import com.renretix.gtmtracking.shoplist.GTMShopListService;
import com.renretix.gtmtracking.shoplist.GTMShopListService_MembersInjector;
import com.renretix.gtmtracking.shoplist.ShopListTracker;
import com.renretix.location.locationsearch.SearchLocationViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel;
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel;
import com.renretix.location_flows.bdui.delivery.factory.FormFactoryImpl;
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelperImpl;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel;
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel;
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel;
import com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel;
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.OnBoardingAddressViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler_Factory;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_Factory;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;
import com.renretix.notifications.services.FirebaseAppboyService;
import com.renretix.notifications.services.FirebaseAppboyService_MembersInjector;
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.repeatorder.RepeatOrderViewModel;
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel;
import com.renretix.shoplist.ui.activity.LauncherActivityViewModel;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel;
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * This self-reference is passed into every nested component and provider so they can call back
   * into the singleton bindings.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * This provider holds only the component and an int instead of one provider class per binding.
   * Every get() calls back into the component, so any scoping or caching is decided by the called
   * method, not by this provider.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerRenreTix_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The id is fixed when the provider is created and selects one binding. Each case's cast is
      // unchecked, so a provider must be created with the id whose case returns its own T.
      // Reordering or renumbering cases without updating every creator would hand out an object of
      // the wrong type. The mismatch would only surface as a ClassCastException where the value is
      // used.
      switch (id) {
        case 0:
        return (T) singletonC.adjustInitializationImpl();

        case 1:
        return (T) singletonC.peyaLifecycleObservers();

        case 2:
        return (T) singletonC.locationDataRepositoryImpl();

        case 3:
        return (T) singletonC.reportHandlerImpl();

        case 4:
        return (T) singletonC.getPaymentState();

        case 5:
        return (T) singletonC.getSession();

        case 6:
        return (T) singletonC.peyaDebugManager();

        case 7:
        return (T) singletonC.infosecImpl();

        case 8:
        return (T) singletonC.getTokenApiClient();

        case 9:
        return (T) singletonC.appPropertiesImpl();

        // These two flows are constructed fresh on every get(), with no arguments. Callers sharing
        // one provider still receive distinct instances.
        case 10:
        return (T) new InitializationFlowsImpl();

        case 11:
        return (T) new ApplicationFlowsImpl();

        case 12:
        return (T) singletonC.legacyActivityDeeplinkSetup();

        case 13:
        return (T) singletonC.deeplinkRouterImpl();

        case 14:
        return (T) singletonC.getUserSessionManager();

        case 15:
        return (T) singletonC.fwfManagerImpl();

        case 16:
        return (T) singletonC.appInitSetterWrapper();

        // Reaching here means a provider was built with an id that has no case. That is a wiring
        // error, not a runtime condition, so it fails hard instead of returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  private static final class ServiceCImpl extends RenreTix_HiltComponents.ServiceC {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is accepted but not stored. Nothing injected here depends on the specific
     * Service instance.
     */
    private ServiceCImpl(DaggerRenreTix_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectFirebaseAppboyService(FirebaseAppboyService firebaseAppboyService) {
      injectFirebaseAppboyService2(firebaseAppboyService);
    }

    @Override
    public void injectGTMFavoritesService(GTMFavoritesService gTMFavoritesService) {
      injectGTMFavoritesService2(gTMFavoritesService);
    }

    @Override
    public void injectGTMShopListService(GTMShopListService gTMShopListService) {
      injectGTMShopListService2(gTMShopListService);
    }

    @CanIgnoreReturnValue
    private FirebaseAppboyService injectFirebaseAppboyService2(
        FirebaseAppboyService instance) {
      // Members are assigned one after another on an already constructed service. Anything the
      // service does with them must run after this method returns, not in its constructor.
      FirebaseAppboyService_MembersInjector.injectOriginalBuilder(instance, singletonC.notificationBuilderImpl());
      FirebaseAppboyService_MembersInjector.injectAppProperties(instance, singletonC.appPropertiesImpl());
      FirebaseAppboyService_MembersInjector.injectRefreshTokenCallback(instance, singletonC.refreshTokenManagerImpl());
      FirebaseAppboyService_MembersInjector.injectDependenciesNotifier(instance, singletonC.dependenciesNotifierImpl());
      // The notification builder list is fetched from the singleton component at injection time.
      // Changing it afterwards does not update a service that has already been injected.
      FirebaseAppboyService_MembersInjector.injectNotificationsBuildersList(instance, singletonC.getListNotificationBuilder());
      FirebaseAppboyService_MembersInjector.injectReportHandlerInterface(instance, singletonC.reportHandlerImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private GTMFavoritesService injectGTMFavoritesService2(GTMFavoritesService instance) {
      // A new FavoritesTracker is built for each injection, so two service instances never share
      // one tracker.
      GTMFavoritesService_MembersInjector.injectFavoritesTracker(instance, new FavoritesTracker());
      return instance;
    }

    @CanIgnoreReturnValue
    private GTMShopListService injectGTMShopListService2(GTMShopListService instance) {
      GTMShopListService_MembersInjector.injectShopListTracker(instance, shopListTracker());
      return instance;
    }

    /**
     * Each call creates a new tracker around the singleton's dependencies notifier. The tracker is
     * per service, while the notifier it wraps comes from the singleton component.
     */
    private ShopListTracker shopListTracker() {
      return new ShopListTracker(singletonC.dependenciesNotifierImpl());
    }
  }

  private static final class ServiceCBuilder implements RenreTix_HiltComponents.ServiceC.Builder {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, at the moment it is set, rather than later at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RenreTix_HiltComponents.ServiceC build() {
      // build() throws if service() was never called. A component therefore cannot be created
      // without a Service, even though ServiceCImpl does not keep it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * The field holds Object so it can hold either the sentinel or the created lifecycle.
     * getActivityRetainedLifecycle() casts only after lifecycle() has replaced the sentinel.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerRenreTix_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component. Activities
      // built from it share this retained lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * This is double-checked lazy initialisation. The volatile field starts as a MemoizedSentinel
     * and is replaced exactly once by the real lifecycle. The unlocked first read keeps later
     * calls lock-free. The re-read inside the lock stops a second thread from creating another
     * instance after the first has stored one.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        // The lock is taken on the sentinel object itself. It stays valid because every thread
        // that sees the sentinel locks the same instance. After replacement no thread enters this
        // block.
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // reentrantCheck guards against get() being re-entered during creation. If a nested
            // call already stored a different instance, it throws instead of silently keeping two
            // lifecycles.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    private static final class ViewModelCImpl extends RenreTix_HiltComponents.ViewModelC {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * These view-model provider fields start null and are filled on first request by the
       * matching provider method. They are volatile so a provider written by one thread is fully
       * visible to others.
       */
      private volatile Provider<AccountAlliancesViewModel> accountAlliancesViewModelProvider;

      private volatile Provider<AddFavoriteViewModel> addFavoriteViewModelProvider;

      private volatile Provider<AddToMyOrderViewModel> addToMyOrderViewModelProvider;

      private volatile Provider<AdditionalAddressInformationViewModel> additionalAddressInformationViewModelProvider;

      private volatile Provider<AddressConfirmationViewModel> addressConfirmationViewModelProvider;

      private volatile Provider<AlliancesDocumentsViewModel> alliancesDocumentsViewModelProvider;

      private volatile Provider<AutoCompleteViewModel> autoCompleteViewModelProvider;

      private volatile Provider<BannerGpsViewModel> bannerGpsViewModelProvider;

      private volatile Provider<BaseOrdersViewModel> baseOrdersViewModelProvider;

      private volatile Provider<CardContainerViewModel> cardContainerViewModelProvider;

      private volatile Provider<CardFormEventViewModel> cardFormEventViewModelProvider;

      private volatile Provider<ChannelViewModel> channelViewModelProvider;

      private volatile Provider<ConfirmLocationFlowViewModel> confirmLocationFlowViewModelProvider;

      private volatile Provider<ConfirmationMapViewModel> confirmationMapViewModelProvider;

      private volatile Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

      private volatile Provider<ExpandedHeaderViewModel> expandedHeaderViewModelProvider;

      private volatile Provider<FavoritesViewModel> favoritesViewModelProvider;

      private volatile Provider<FoodShoplistWebviewViewModel> foodShoplistWebviewViewModelProvider;

      private volatile Provider<GpsCheckViewModel> gpsCheckViewModelProvider;

      private volatile Provider<HeaderLocationViewModel> headerLocationViewModelProvider;

      private volatile Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

      private volatile Provider<LoadAddressFormViewModel> loadAddressFormViewModelProvider;

      private volatile Provider<MapDetailBottomSheetViewModel> mapDetailBottomSheetViewModelProvider;

      private volatile Provider<MyAddressesViewModel> myAddressesViewModelProvider;

      private volatile Provider<NewAddressHomeHeaderViewModel> newAddressHomeHeaderViewModelProvider;

      private volatile Provider<OnBoardingAddressViewModel> onBoardingAddressViewModelProvider;

      private volatile Provider<OnBoardingSaveAddressViewModel> onBoardingSaveAddressViewModelProvider;

      private volatile Provider<OnBoardingSearchLocationViewModel> onBoardingSearchLocationViewModelProvider;

      private volatile Provider<com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel> onBoardingSearchLocationViewModelProvider2;

      private volatile Provider<OnboardingLauncherViewModel> onboardingLauncherViewModelProvider;

      private volatile Provider<OrchestratorViewModel> orchestratorViewModelProvider;

      private volatile Provider<OrderActionsViewModelImpl> orderActionsViewModelImplProvider;

      private volatile Provider<OutOfDeliveryZoneViewModel> outOfDeliveryZoneViewModelProvider;

      private volatile Provider<PCCrossSellingViewModel> pCCrossSellingViewModelProvider;

      private volatile Provider<PaymentGatewayViewModel> paymentGatewayViewModelProvider;

      private volatile Provider<RepeatOrderViewModel> repeatOrderViewModelProvider;

      private volatile Provider<RepeatProductViewModel> repeatProductViewModelProvider;

      private volatile Provider<SaveAddressViewModel> saveAddressViewModelProvider;

      private volatile Provider<SearchLocationViewModel> searchLocationViewModelProvider;

      private volatile Provider<SearchViewModel> searchViewModelProvider;

      private volatile Provider<ShopMapViewModel> shopMapViewModelProvider;

      private volatile Provider<SplashViewModelImpl> splashViewModelImplProvider;

      private volatile Provider<SubscribedAllianceViewModel> subscribedAllianceViewModelProvider;

      private volatile Provider<UserAddressesViewModel> userAddressesViewModelProvider;

      private volatile Provider<ValidationMapViewModel> validationMapViewModelProvider;

      private volatile Provider<VersionViewModel> versionViewModelProvider;

      private volatile Provider<WalkthroughViewModel> walkthroughViewModelProvider;

      private volatile Provider<WebViewActivationDependency> webViewActivationDependencyProvider;

      /**
       * A factory-created instance is passed straight into member injection. Its fields are set
       * after construction, so they are not available in its constructor.
       */
      private AccountAlliancesViewModel accountAlliancesViewModel() {
        return injectAccountAlliancesViewModel(AccountAlliancesViewModel_Factory.newInstance());
      }

      private AllianceDetailTrackingHandler allianceDetailTrackingHandler() {
        return injectAllianceDetailTrackingHandler(AllianceDetailTrackingHandler_Factory.newInstance());
      }

      /**
       * The location repository comes from the singleton component, so this tracking object shares
       * it with every other user of locationDataRepositoryImpl().
       */
      private AppInitializationTracking appInitializationTracking() {
        return injectAppInitializationTracking(AppInitializationTracking_Factory.newInstance(singletonC.locationDataRepositoryImpl()));
      }

      /**
       * The provider is created lazily and cached in a volatile field without locking. Two threads
       * may each build one, and the last write wins. Both wrap the same component and id, so
       * either one resolves the same binding. The id 0 here must match this view model's case in
       * the switching provider.
       */
      private Provider<AccountAlliancesViewModel> accountAlliancesViewModelProvider() {
        Provider<AccountAlliancesViewModel> provider = accountAlliancesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          accountAlliancesViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<AddFavoriteViewModel> addFavoriteViewModelProvider() {
        Provider<AddFavoriteViewModel> provider = addFavoriteViewModelProvider;
        if (provider == null) {
          // Id 1 pairs with AddFavoriteViewModel. The ids 0 to 5 in these methods must stay unique
          // and in step with that switch.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          addFavoriteViewModelProvider = provider;
        }
        return provider;
      }

      private AddToMyOrderViewModel addToMyOrderViewModel() {
        return new AddToMyOrderViewModel(singletonC.getAddToMyOrderUIModelUseCaseImpl());
      }

      private Provider<AddToMyOrderViewModel> addToMyOrderViewModelProvider() {
        Provider<AddToMyOrderViewModel> provider = addToMyOrderViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          addToMyOrderViewModelProvider = provider;
        }
        return provider;
      }

      private AdditionalAddressInformationViewModel additionalAddressInformationViewModel() {
        // FormFactoryImpl, AreValuesOfComponentsFormsValidImpl and ComponentHelperImpl are built
        // new for each view model. The remaining arguments are fetched from the singleton
        // component on every call.
        return new AdditionalAddressInformationViewModel(singletonC.getComponentsImpl(), new FormFactoryImpl(), singletonC.locationEventBusImpl(), new AreValuesOfComponentsFormsValidImpl(), new ComponentHelperImpl(), singletonC.viewStringsHelperImpl(), singletonC.setSkipAddressToContextImpl());
      }

      private Provider<AdditionalAddressInformationViewModel> additionalAddressInformationViewModelProvider(
          ) {
        Provider<AdditionalAddressInformationViewModel> provider = additionalAddressInformationViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          additionalAddressInformationViewModelProvider = provider;
        }
        return provider;
      }

      private AddressConfirmationViewModel addressConfirmationViewModel() {
        return new AddressConfirmationViewModel(singletonC.saveSearchedAddressImpl(), singletonC.searchAddressTrackingImpl2(), singletonC.getRecentlySearchedAddressByIdImp(), singletonC.locationDataRepositoryImpl(), singletonC.locationEventBusImpl(), singletonC.viewStringsHelperImpl(), singletonC.canExecuteReverseGeoCodingImpl());
      }

      private Provider<AddressConfirmationViewModel> addressConfirmationViewModelProvider() {
        Provider<AddressConfirmationViewModel> provider = addressConfirmationViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          addressConfirmationViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<AlliancesDocumentsViewModel> alliancesDocumentsViewModelProvider() {
        Provider<AlliancesDocumentsViewModel> provider = alliancesDocumentsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          alliancesDocumentsViewModelProvider = provider;
        }
        return provider;
      }
    }
  }
}
