package com.renretix.activities;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.initialization.dependencies.WebViewActivationDependency;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl_MembersInjector;
import com.renretix.favorites.FavoritesContextWrapper;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.favorites.FavoritesViewModel_MembersInjector;
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerAcceptOfferUseCase;
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerCancelUseCase;
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel;
import com.renretix.location_flows.bdui.delivery.factory.FormFactoryImpl;
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelperImpl;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.OnBoardingAddressViewModel;
import com.renretix.loyalties.AllianceHeaderRenderer;
import com.renretix.loyalties.adapters.PendingBenefitsRenderer;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_MembersInjector;
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl;
import com.renretix.paymentGateway.PaymentGatewayContextWrapper;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.paymentGateway.PaymentGatewayViewModel_MembersInjector;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.activity.LauncherActivityViewModel;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel;
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel;
import com.renretix.user_checkin.orchestrator.di.CheckInDispatcherModule_ProvidesIoDispatcherFactory;
import com.renretix.user_checkin.orchestrator.di.CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger singleton component: view-model providers and member injectors for the
 * activity-retained and view-model scopes.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * The component keeps a reference to itself under the same name that the nested components use,
   * so code handed this object reaches singleton bindings the same way at every level.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for activity-retained bindings. It holds the singleton component so its children can
   * reach singleton bindings through it.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Component for view-model bindings. It holds both parent components and hands all three to
     * every SwitchingProvider it creates, so a provider can resolve bindings from any level.
     */
    private static final class ViewModelCImpl extends RenreTix_HiltComponents.ViewModelC {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Provider fields start null and are filled on first use by their accessor methods. They are
       * volatile so a provider written by one thread is visible to others reading the field.
       */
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

      private volatile Provider<WebViewActivationDependency> webViewActivationDependencyProvider;

      /**
       * Each call builds a new use case; nothing here caches it. Any sharing has to come from the
       * router returned by the singleton component.
       */
      private JokerAcceptOfferUseCase jokerAcceptOfferUseCase() {
        return new JokerAcceptOfferUseCase(singletonC.defaultDeeplinkServiceRouter());
      }

      private JokerCancelUseCase jokerCancelUseCase() {
        return new JokerCancelUseCase(singletonC.defaultDeeplinkServiceRouter());
      }

      /**
       * The volatile field is read once into a local, so the null check and the returned value
       * refer to the same provider even if another thread writes the field in between. The
       * provider is created only on the first call; later calls return the stored one. The integer
       * passed to SwitchingProvider differs in each accessor, so copying one of these methods
       * without changing it would give two accessors the same value.
       */
      private Provider<LauncherActivityViewModel> launcherActivityViewModelProvider() {
        Provider<LauncherActivityViewModel> provider = launcherActivityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
          launcherActivityViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<LoadAddressFormViewModel> loadAddressFormViewModelProvider() {
        Provider<LoadAddressFormViewModel> provider = loadAddressFormViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
          loadAddressFormViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MapDetailBottomSheetViewModel> mapDetailBottomSheetViewModelProvider() {
        Provider<MapDetailBottomSheetViewModel> provider = mapDetailBottomSheetViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
          mapDetailBottomSheetViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MyAddressesViewModel> myAddressesViewModelProvider() {
        Provider<MyAddressesViewModel> provider = myAddressesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
          myAddressesViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<NewAddressHomeHeaderViewModel> newAddressHomeHeaderViewModelProvider() {
        Provider<NewAddressHomeHeaderViewModel> provider = newAddressHomeHeaderViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
          newAddressHomeHeaderViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OnBoardingAddressViewModel> onBoardingAddressViewModelProvider() {
        Provider<OnBoardingAddressViewModel> provider = onBoardingAddressViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
          onBoardingAddressViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OnBoardingSaveAddressViewModel> onBoardingSaveAddressViewModelProvider(
          ) {
        Provider<OnBoardingSaveAddressViewModel> provider = onBoardingSaveAddressViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
          onBoardingSaveAddressViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OnBoardingSearchLocationViewModel> onBoardingSearchLocationViewModelProvider(
          ) {
        Provider<OnBoardingSearchLocationViewModel> provider = onBoardingSearchLocationViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
          onBoardingSearchLocationViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel> onBoardingSearchLocationViewModelProvider2(
          ) {
        Provider<com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel> provider = onBoardingSearchLocationViewModelProvider2;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          onBoardingSearchLocationViewModelProvider2 = provider;
        }
        return provider;
      }

      private Provider<OnboardingLauncherViewModel> onboardingLauncherViewModelProvider() {
        Provider<OnboardingLauncherViewModel> provider = onboardingLauncherViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
          onboardingLauncherViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OrchestratorViewModel> orchestratorViewModelProvider() {
        Provider<OrchestratorViewModel> provider = orchestratorViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
          orchestratorViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OrderActionsViewModelImpl> orderActionsViewModelImplProvider() {
        Provider<OrderActionsViewModelImpl> provider = orderActionsViewModelImplProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          orderActionsViewModelImplProvider = provider;
        }
        return provider;
      }

      private Provider<OutOfDeliveryZoneViewModel> outOfDeliveryZoneViewModelProvider() {
        Provider<OutOfDeliveryZoneViewModel> provider = outOfDeliveryZoneViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          outOfDeliveryZoneViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Each call returns a new view model. Only the arguments obtained from the singleton
       * component can be shared between instances.
       */
      private LauncherActivityViewModel launcherActivityViewModel() {
        return new LauncherActivityViewModel(singletonC.shouldSendLocationToBrazeImpl(), singletonC.locationDataRepositoryImpl(), singletonC.getUserSessionManager(), singletonC.getFwfExecutor(), singletonC.getCurrentState());
      }

      private LoadAddressFormViewModel loadAddressFormViewModel() {
        // FormFactoryImpl and ComponentHelperImpl are constructed here, so every
        // LoadAddressFormViewModel gets its own pair. The dispatcher type comes from the
        // location-flows module instance held by the singleton component.
        return new LoadAddressFormViewModel(singletonC.getComponentsImpl(), new FormFactoryImpl(), singletonC.locationEventBusImpl(), singletonC.getSavedAddressByIdOrDraftAddressImpl(), singletonC.addressFormTrackingImpl(), singletonC.getUserAddressesForCurrentCountryImpl(), new ComponentHelperImpl(), singletonC.saveSelectedPlaceImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private MapDetailBottomSheetViewModel mapDetailBottomSheetViewModel() {
        return new MapDetailBottomSheetViewModel(singletonC.viewTextsHelperImpl2());
      }

      private MyAddressesViewModel myAddressesViewModel() {
        // Uses the same module-provided dispatcher type as the other location-flow view models, so
        // all of them follow one module setting.
        return new MyAddressesViewModel(singletonC.getListUserAddressesImpl2(), singletonC.setSelectedAddressToContextImpl(), singletonC.deleteUserAddressByIdImpl(), singletonC.userAddressesTrackingImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private NewAddressHomeHeaderViewModel newAddressHomeHeaderViewModel() {
        return new NewAddressHomeHeaderViewModel(singletonC.locationEventBusImpl(), singletonC.getPredictionsFromRecentlySearchedImpl(), singletonC.getRecentlySearchedAddressByIdImp(), singletonC.resolveFetchCurrentLocationImpl(), singletonC.onBoardingSaveTrackingImpl(), singletonC.shouldShowEntryPointFetchCurrentLocationImpl(), singletonC.saveSelectedPlaceImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private OnBoardingAddressViewModel onBoardingAddressViewModel() {
        return new OnBoardingAddressViewModel(singletonC.setShowOnBoardingAddressImpl(), singletonC.getOnBoardingAddressStepsImpl());
      }

      private OnBoardingSaveAddressViewModel onBoardingSaveAddressViewModel() {
        // Takes the same event bus accessor as NewAddressHomeHeaderViewModel. Whether both view
        // models see one bus depends on how the singleton component scopes that binding.
        return new OnBoardingSaveAddressViewModel(singletonC.locationEventBusImpl(), singletonC.getPredictionsFromRecentlySearchedImpl(), singletonC.locationDataRepositoryImpl(), singletonC.getRecentlySearchedAddressByIdImp(), singletonC.resolveFetchCurrentLocationImpl(), singletonC.onBoardingSaveTrackingImpl(), singletonC.shouldShowEntryPointFetchCurrentLocationImpl(), singletonC.saveSelectedPlaceImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private OnBoardingSearchLocationViewModel onBoardingSearchLocationViewModel() {
        return new OnBoardingSearchLocationViewModel(singletonC.searchAddressTrackingImpl2(), singletonC.locationEventBusImpl(), singletonC.getSearchPredictionUseCaseImpl(), singletonC.getRecentlySearchedAddressByIdImp(), singletonC.getAddressByIdImpl(), singletonC.resolveFetchCurrentLocationImpl(), singletonC.locationDataRepositoryImpl(), singletonC.matchingAddressChangeCountryImpl(), singletonC.viewTextsHelperImpl2(), singletonC.saveSelectedPlaceImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel onBoardingSearchLocationViewModel2(
          ) {
        // The v2 view model takes a different argument list from the older
        // OnBoardingSearchLocationViewModel. searchAddressTrackingImpl2 is requested twice for two
        // separate parameters, and no dispatcher type is passed.
        return new com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel(singletonC.searchAddressTrackingImpl2(), singletonC.locationEventBusImpl(), singletonC.getAddressByIdImpl(), singletonC.getRecentlySearchedAddressByIdImp(), singletonC.getSearchPredictionUseCaseImpl(), singletonC.locationDataRepositoryImpl(), singletonC.addressSearchStringHelperImpl(), singletonC.saveSelectedPlaceImpl(), singletonC.trackingAttributesRepositoryImpl(), singletonC.searchAddressTrackingImpl2(), singletonC.reportChangeLocationImpl(), singletonC.resolveFetchCurrentLocationImpl(), singletonC.matchingAddressChangeCountryImpl());
      }

      private OrchestratorViewModel orchestratorViewModel() {
        // Both dispatcher values come from static CheckInDispatcherModule factories rather than
        // from a module instance, unlike the location-flow view models.
        return new OrchestratorViewModel(singletonC.getLocationChangeFlowImpl(), singletonC.orchestratorStateFlow(), singletonC.orchestratorImpl(), singletonC.getLocationResolveStateFlow(), CheckInDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType());
      }

      private OrderActionsViewModelImpl orderActionsViewModelImpl() {
        return new OrderActionsViewModelImpl(singletonC.orderActionsRepositoryImpl());
      }

      private OutOfDeliveryZoneViewModel outOfDeliveryZoneViewModel() {
        return new OutOfDeliveryZoneViewModel(singletonC.outOfDeliveryZoneTrackingImpl(), singletonC.viewTextsHelperImpl3());
      }

      /**
       * The injected instance is returned so the call can be chained, and CanIgnoreReturnValue
       * lets callers discard it. The three renderers are created here, so each injected view model
       * gets its own renderers.
       */
      @CanIgnoreReturnValue
      private SubscribedAllianceViewModel injectSubscribedAllianceViewModel(
          SubscribedAllianceViewModel instance) {
        SubscribedAllianceViewModel_MembersInjector.injectAllianceDetailTrackingHandler(instance, allianceDetailTrackingHandler());
        SubscribedAllianceViewModel_MembersInjector.injectPendingBenefitsRenderer(instance, new PendingBenefitsRenderer());
        SubscribedAllianceViewModel_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
        SubscribedAllianceViewModel_MembersInjector.injectAllianceHeaderRenderer(instance, new AllianceHeaderRenderer());
        return instance;
      }

      /**
       * Fields are set in the order listed. Anything in the view model that reads one of these
       * fields must run after injection has finished.
       */
      @CanIgnoreReturnValue
      private FavoritesViewModel injectFavoritesViewModel(FavoritesViewModel instance) {
        FavoritesViewModel_MembersInjector.injectLocationDataRepository(instance, singletonC.locationDataRepositoryImpl());
        FavoritesViewModel_MembersInjector.injectContextWrapper(instance, new FavoritesContextWrapper());
        FavoritesViewModel_MembersInjector.injectAdapter(instance, favoritesAdapter());
        FavoritesViewModel_MembersInjector.injectPreOrderDialogManager(instance, new PreOrderDialogManager());
        FavoritesViewModel_MembersInjector.injectShopListDispatcher(instance, singletonC.getShopListDispatcher());
        FavoritesViewModel_MembersInjector.injectCurrentState(instance, singletonC.getCurrentState());
        FavoritesViewModel_MembersInjector.injectFavoritesDispatcher(instance, favoritesDispatcher());
        return instance;
      }

      @CanIgnoreReturnValue
      private PaymentGatewayViewModel injectPaymentGatewayViewModel(PaymentGatewayViewModel instance
          ) {
        // A new context wrapper is created for every injected PaymentGatewayViewModel.
        PaymentGatewayViewModel_MembersInjector.injectPaymentGatewayContextWrapper(instance, new PaymentGatewayContextWrapper());
        return instance;
      }

      /**
       * All three dependencies are wrapped in DoubleCheck.lazy. Nothing is created during
       * injection; each object is built on the first get() of its Lazy and the same instance is
       * returned on every later get().
       */
      @CanIgnoreReturnValue
      private SplashViewModelImpl injectSplashViewModelImpl(SplashViewModelImpl instance) {
        // The WebView activation provider comes from this view-model component. The other two come
        // from the singleton component.
        SplashViewModelImpl_MembersInjector.injectWebViewActivationDependency(instance, DoubleCheck.lazy(webViewActivationDependencyProvider()));
        SplashViewModelImpl_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy(singletonC.reportHandlerImplProvider()));
        SplashViewModelImpl_MembersInjector.injectAppInitSetterWrapper(instance, DoubleCheck.lazy(singletonC.appInitSetterWrapperProvider()));
        return instance;
      }
    }
  }
}
