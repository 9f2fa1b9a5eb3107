package com.renretix.activities;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.initialization.dependencies.ConfigureEnvironmentIfIsNewInstallDependency;
import com.renretix.access.initialization.dependencies.ConfigureWalletDependency;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency_Factory;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency_MembersInjector;
import com.renretix.access.initialization.dependencies.FwfInitializationDependency;
import com.renretix.access.initialization.managers.AppInitializationTracking;
import com.renretix.access.initialization.managers.AppInitializationTracking_MembersInjector;
import com.renretix.access.initialization.managers.DynamicLinkMigrationHelper;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.customercomms.channels.ChannelTrackingWrapper;
import com.renretix.customercomms.channels.ChannelViewModel;
import com.renretix.favorites.FavoritesAdapter;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.favorites.FavoritesViewModel_Factory;
import com.renretix.favorites.viewholders.FavoritesViewHolderBinder;
import com.renretix.favorites.viewholders.FavoritesViewHolderCreator;
import com.renretix.food_shoplist_webview.businesslogic.usecases.CheckNavBarWebViewIsEnableUseCase;
import com.renretix.food_shoplist_webview.di.hilt.ProvidersModule_ProvidesIODispatcherFactory;
import com.renretix.food_shoplist_webview.di.hilt.ProvidersModule_ProvidesMainDispatcherFactory;
import com.renretix.food_shoplist_webview.utils.FoodShoplistWebUrlAssembler;
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel;
import com.renretix.gtmtracking.favorites.FavoritesDispatcher;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel;
import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValidImpl;
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel;
import com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler_MembersInjector;
import com.renretix.loyalties.tracking.handlers.SubscriptionTrackingHandler;
import com.renretix.loyalties.tracking.handlers.SubscriptionsListTrackingHandler;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_MembersInjector;
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper;
import com.renretix.shop_map.businesslogic.usecases.GetMyCurrentCoordinates;
import com.renretix.shop_map.businesslogic.usecases.GetShops;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_Factory;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root Hilt/Dagger component for application-scoped bindings. Nested components reach its factory
 * methods through the stored singletonC reference, never by creating new roots.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components and SwitchingProvider, so every child resolves
   * application-scoped bindings against this exact instance.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Component whose bindings live as long as a retained activity scope; it holds the root
   * component so its children can reach application-scoped bindings.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    /**
     * Per-ViewModel component. Each ViewModel binding here gets a lazily created
     * SwitchingProvider, and every call to a factory method such as autoCompleteViewModel() builds
     * a new instance because none is scoped.
     */
    private static final class ViewModelCImpl extends RenreTix_HiltComponents.ViewModelC {

      /**
       * The provider fields are volatile so a provider published by one thread is fully visible to
       * others. Two threads racing past the null check may each build a provider, which is
       * harmless because a SwitchingProvider holds no state beyond its id and component
       * references.
       */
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

      private final ViewModelCImpl viewModelCImpl = this;

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * A new AutoCompleteViewModel on every call. CheckIfPlaceSelectedIsValidImpl is constructed
       * directly instead of fetched from singletonC, so each ViewModel gets its own copy.
       */
      private AutoCompleteViewModel autoCompleteViewModel() {
        return new AutoCompleteViewModel(singletonC.autoCompleteTrackingImpl(), new CheckIfPlaceSelectedIsValidImpl(), singletonC.locationEventBusImpl(), singletonC.searchByQueryImpl(), singletonC.trackingAttributesRepositoryImpl(), singletonC.resolveSelectionItemImpl(), singletonC.viewTextsHelperImpl(), singletonC.clearSessionTokenImpl());
      }

      // Creates the provider on first use and caches it; the id selects the binding inside SwitchingProvider.
      private Provider<AutoCompleteViewModel> autoCompleteViewModelProvider() {
        Provider<AutoCompleteViewModel> autoCompleteViewModelProvider = this.autoCompleteViewModelProvider;
        if (autoCompleteViewModelProvider == null) {
          // The integer passed to SwitchingProvider is the binding's id; each provider in this
          // class uses a distinct consecutive value from 6 to 19, and reusing an id would make
          // get() build the wrong type.
          autoCompleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          this.autoCompleteViewModelProvider = autoCompleteViewModelProvider;
        }
        return autoCompleteViewModelProvider;
      }

      private BannerGpsViewModel bannerGpsViewModel() {
        return new BannerGpsViewModel(singletonC.locationProviderStateImpl(), singletonC.viewTextsHelperImpl2());
      }

      private Provider<BannerGpsViewModel> bannerGpsViewModelProvider() {
        Provider<BannerGpsViewModel> bannerGpsViewModelProvider = this.bannerGpsViewModelProvider;
        if (bannerGpsViewModelProvider == null) {
          bannerGpsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          this.bannerGpsViewModelProvider = bannerGpsViewModelProvider;
        }
        return bannerGpsViewModelProvider;
      }

      /**
       * The constructor takes no arguments; collaborators arrive afterwards through member
       * injection, so the instance is incomplete until injectBaseOrdersViewModel returns.
       */
      private BaseOrdersViewModel baseOrdersViewModel() {
        return injectBaseOrdersViewModel(BaseOrdersViewModel_Factory.newInstance());
      }

      private Provider<BaseOrdersViewModel> baseOrdersViewModelProvider() {
        Provider<BaseOrdersViewModel> baseOrdersViewModelProvider = this.baseOrdersViewModelProvider;
        if (baseOrdersViewModelProvider == null) {
          baseOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          this.baseOrdersViewModelProvider = baseOrdersViewModelProvider;
        }
        return baseOrdersViewModelProvider;
      }

      /**
       * Wraps the root component's flags initialization. It is built fresh per call and is not
       * cached in this component.
       */
      private FwfInitializationDependency fwfInitializationDependency() {
        return new FwfInitializationDependency(singletonC.flagsInitialization());
      }

      private Provider<CardContainerViewModel> cardContainerViewModelProvider() {
        Provider<CardContainerViewModel> cardContainerViewModelProvider = this.cardContainerViewModelProvider;
        if (cardContainerViewModelProvider == null) {
          cardContainerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          this.cardContainerViewModelProvider = cardContainerViewModelProvider;
        }
        return cardContainerViewModelProvider;
      }

      private Provider<CardFormEventViewModel> cardFormEventViewModelProvider() {
        Provider<CardFormEventViewModel> cardFormEventViewModelProvider = this.cardFormEventViewModelProvider;
        if (cardFormEventViewModelProvider == null) {
          cardFormEventViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          this.cardFormEventViewModelProvider = cardFormEventViewModelProvider;
        }
        return cardFormEventViewModelProvider;
      }

      /**
       * Built once for each ChannelViewModel; it tracks through the root component's shop list
       * dispatcher.
       */
      private ChannelTrackingWrapper channelTrackingWrapper() {
        return new ChannelTrackingWrapper(singletonC.getShopListDispatcher());
      }

      private ChannelViewModel channelViewModel() {
        // ShopListDataEntity is constructed directly, so each ChannelViewModel starts with its own
        // fresh entity rather than one shared across screens.
        return new ChannelViewModel(singletonC.getCurrentState(), singletonC.getVerticalTextManager(), singletonC.locationDataRepositoryImpl(), singletonC.getInitialDataManager(), new ShopListDataEntity(), channelTrackingWrapper(), singletonC.getFwfExecutor());
      }

      private Provider<ChannelViewModel> channelViewModelProvider() {
        Provider<ChannelViewModel> channelViewModelProvider = this.channelViewModelProvider;
        if (channelViewModelProvider == null) {
          channelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          this.channelViewModelProvider = channelViewModelProvider;
        }
        return channelViewModelProvider;
      }

      private ConfirmLocationFlowViewModel confirmLocationFlowViewModel() {
        // The IO dispatcher comes from the module instance held by the root component, so every
        // location-flow ViewModel here receives whatever that one module provides.
        return new ConfirmLocationFlowViewModel(singletonC.confirmLocationFlowResolutionImpl(), singletonC.reportChangeLocationImpl(), singletonC.saveInitialLocationStateImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private Provider<ConfirmLocationFlowViewModel> confirmLocationFlowViewModelProvider() {
        Provider<ConfirmLocationFlowViewModel> confirmLocationFlowViewModelProvider = this.confirmLocationFlowViewModelProvider;
        if (confirmLocationFlowViewModelProvider == null) {
          confirmLocationFlowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          this.confirmLocationFlowViewModelProvider = confirmLocationFlowViewModelProvider;
        }
        return confirmLocationFlowViewModelProvider;
      }

      private ConfirmationMapViewModel confirmationMapViewModel() {
        return new ConfirmationMapViewModel(singletonC.locationDataRepositoryImpl(), singletonC.locationEventBusImpl());
      }

      private Provider<ConfirmationMapViewModel> confirmationMapViewModelProvider() {
        Provider<ConfirmationMapViewModel> confirmationMapViewModelProvider = this.confirmationMapViewModelProvider;
        if (confirmationMapViewModelProvider == null) {
          confirmationMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          this.confirmationMapViewModelProvider = confirmationMapViewModelProvider;
        }
        return confirmationMapViewModelProvider;
      }

      private CountrySelectionViewModel countrySelectionViewModel() {
        return new CountrySelectionViewModel(singletonC.locationDataRepositoryImpl(), singletonC.changeCountryImpl());
      }

      private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider() {
        Provider<CountrySelectionViewModel> countrySelectionViewModelProvider = this.countrySelectionViewModelProvider;
        if (countrySelectionViewModelProvider == null) {
          countrySelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          this.countrySelectionViewModelProvider = countrySelectionViewModelProvider;
        }
        return countrySelectionViewModelProvider;
      }

      /**
       * Built by the generated factory and then member-injected. The constructor arguments must be
       * ready first, and the report handler is attached afterwards by injectDynamicLinkDependency.
       */
      private DynamicLinkDependency dynamicLinkDependency() {
        return injectDynamicLinkDependency(DynamicLinkDependency_Factory.newInstance(dynamicLinkMigrationHelper(), appInitializationTracking(), singletonC.appPropertiesImpl()));
      }

      /**
       * Receives the application context, not an activity context, so the helper cannot keep an
       * activity alive past its lifecycle.
       */
      private DynamicLinkMigrationHelper dynamicLinkMigrationHelper() {
        return new DynamicLinkMigrationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.getSession(), singletonC.getPreferences());
      }

      private ExpandedHeaderViewModel expandedHeaderViewModel() {
        return new ExpandedHeaderViewModel(singletonC.getListUserAddressesImpl(), singletonC.setCurrentLocationWithAddressIdImpl(), singletonC.userAddressesTrackingImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private Provider<ExpandedHeaderViewModel> expandedHeaderViewModelProvider() {
        Provider<ExpandedHeaderViewModel> expandedHeaderViewModelProvider = this.expandedHeaderViewModelProvider;
        if (expandedHeaderViewModelProvider == null) {
          expandedHeaderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          this.expandedHeaderViewModelProvider = expandedHeaderViewModelProvider;
        }
        return expandedHeaderViewModelProvider;
      }

      /**
       * A new adapter with its own view holder creator and binder on every call; adapters are
       * never shared between screens.
       */
      private FavoritesAdapter favoritesAdapter() {
        return new FavoritesAdapter(new FavoritesViewHolderCreator(), new FavoritesViewHolderBinder());
      }

      /**
       * Receives the application context through the root component's ApplicationContextModule.
       */
      private FavoritesDispatcher favoritesDispatcher() {
        return new FavoritesDispatcher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Same two-step pattern as baseOrdersViewModel: an empty instance from the factory, then
       * field injection.
       */
      private FavoritesViewModel favoritesViewModel() {
        return injectFavoritesViewModel(FavoritesViewModel_Factory.newInstance());
      }

      private Provider<FavoritesViewModel> favoritesViewModelProvider() {
        Provider<FavoritesViewModel> favoritesViewModelProvider = this.favoritesViewModelProvider;
        if (favoritesViewModelProvider == null) {
          favoritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          this.favoritesViewModelProvider = favoritesViewModelProvider;
        }
        return favoritesViewModelProvider;
      }

      private FoodShoplistWebUrlAssembler foodShoplistWebUrlAssembler() {
        return new FoodShoplistWebUrlAssembler(singletonC.appPropertiesImpl(), singletonC.locationDataRepositoryImpl());
      }

      private CheckNavBarWebViewIsEnableUseCase checkNavBarWebViewIsEnableUseCase() {
        return new CheckNavBarWebViewIsEnableUseCase(singletonC.getFwfExecutor());
      }

      private FoodShoplistWebviewViewModel foodShoplistWebviewViewModel() {
        // Main and IO dispatchers both come from providersModule4 on the root component. Swapping
        // that module changes threading for this ViewModel only through these two calls.
        return new FoodShoplistWebviewViewModel(foodShoplistWebUrlAssembler(), checkNavBarWebViewIsEnableUseCase(), jokerAcceptOfferUseCase(), jokerCancelUseCase(), ProvidersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(singletonC.providersModule4), ProvidersModule_ProvidesIODispatcherFactory.providesIODispatcher(singletonC.providersModule4));
      }

      private Provider<FoodShoplistWebviewViewModel> foodShoplistWebviewViewModelProvider() {
        Provider<FoodShoplistWebviewViewModel> foodShoplistWebviewViewModelProvider = this.foodShoplistWebviewViewModelProvider;
        if (foodShoplistWebviewViewModelProvider == null) {
          foodShoplistWebviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          this.foodShoplistWebviewViewModelProvider = foodShoplistWebviewViewModelProvider;
        }
        return foodShoplistWebviewViewModelProvider;
      }

      private GetMyCurrentCoordinates getMyCurrentCoordinates() {
        return new GetMyCurrentCoordinates(singletonC.locationDataRepositoryImpl());
      }

      private GetShops getShops() {
        return new GetShops(singletonC.shopsRepositoryImpl());
      }

      /**
       * Receives only the application context; it is built fresh per call.
       */
      private ConfigureEnvironmentIfIsNewInstallDependency configureEnvironmentIfIsNewInstallDependency(
          ) {
        return new ConfigureEnvironmentIfIsNewInstallDependency(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Combines the root component's current-state binding with its wallet balance getter.
       */
      private ConfigureWalletDependency configureWalletDependency() {
        return new ConfigureWalletDependency(singletonC.getCurrentState(), singletonC.getGetWalletBalanceSafe());
      }

      private GpsCheckViewModel gpsCheckViewModel() {
        // Shares the location provider state binding with bannerGpsViewModel but uses a different
        // texts helper, viewTextsHelperImpl3 rather than viewTextsHelperImpl2.
        return new GpsCheckViewModel(singletonC.locationProviderStateImpl(), singletonC.viewTextsHelperImpl3());
      }

      private Provider<GpsCheckViewModel> gpsCheckViewModelProvider() {
        Provider<GpsCheckViewModel> gpsCheckViewModelProvider = this.gpsCheckViewModelProvider;
        if (gpsCheckViewModelProvider == null) {
          gpsCheckViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          this.gpsCheckViewModelProvider = gpsCheckViewModelProvider;
        }
        return gpsCheckViewModelProvider;
      }

      private HeaderLocationViewModel headerLocationViewModel() {
        return new HeaderLocationViewModel(singletonC.locationDataRepositoryImpl(), singletonC.shouldShowWarningOutOfCountryImpl());
      }

      private Provider<HeaderLocationViewModel> headerLocationViewModelProvider() {
        Provider<HeaderLocationViewModel> headerLocationViewModelProvider = this.headerLocationViewModelProvider;
        if (headerLocationViewModelProvider == null) {
          headerLocationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          this.headerLocationViewModelProvider = headerLocationViewModelProvider;
        }
        return headerLocationViewModelProvider;
      }

      /**
       * Returns the instance it mutates, so the result can be used inline or ignored. The same
       * holds for every inject method below.
       */
      @CanIgnoreReturnValue
      private AppInitializationTracking injectAppInitializationTracking(
          AppInitializationTracking instance) {
        // The report handler is wrapped in DoubleCheck.lazy, so it is not resolved until first
        // use, and later calls on the same Lazy return that single instance.
        AppInitializationTracking_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy(singletonC.reportHandlerImplProvider()));
        return instance;
      }

      @CanIgnoreReturnValue
      private AccountAlliancesViewModel injectAccountAlliancesViewModel(
          AccountAlliancesViewModel instance) {
        // Both tracking handlers are plain new instances per injection; nothing is shared between
        // AccountAlliancesViewModel objects.
        AccountAlliancesViewModel_MembersInjector.injectSubscriptionsListTrackingHandler(instance, new SubscriptionsListTrackingHandler());
        AccountAlliancesViewModel_MembersInjector.injectSubscriptionTrackingHandler(instance, new SubscriptionTrackingHandler());
        return instance;
      }

      @CanIgnoreReturnValue
      private AllianceDetailTrackingHandler injectAllianceDetailTrackingHandler(
          AllianceDetailTrackingHandler instance) {
        // The shop list tracker is resolved at injection time, not lazily.
        AllianceDetailTrackingHandler_MembersInjector.injectShopListTracker(instance, shopListTracker());
        return instance;
      }

      @CanIgnoreReturnValue
      private BaseOrdersViewModel injectBaseOrdersViewModel(BaseOrdersViewModel instance) {
        // A fresh OrdersPagingManager per ViewModel keeps paging state separate for each orders
        // screen.
        BaseOrdersViewModel_MembersInjector.injectOrdersPagingManager(instance, new OrdersPagingManager());
        BaseOrdersViewModel_MembersInjector.injectUserOrdersTrackingWrapper(instance, userOrdersTrackingWrapper());
        BaseOrdersViewModel_MembersInjector.injectRepeatOrderTrackingWrapper(instance, new RepeatOrderTrackingWrapper());
        return instance;
      }

      @CanIgnoreReturnValue
      private DynamicLinkDependency injectDynamicLinkDependency(DynamicLinkDependency instance) {
        // Mirrors injectAppInitializationTracking. Each injection gets its own Lazy wrapper around
        // the root component's report handler provider.
        DynamicLinkDependency_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy(singletonC.reportHandlerImplProvider()));
        return instance;
      }
    }
  }
}
