package com.renretix.activities;
import com.renretix.access.initialization.dependencies.RegisterForNotificationsDependency;
import com.renretix.access.initialization.dependencies.WebViewActivationDependency;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl_Factory;
import com.renretix.access.walkthrough.WalkthroughViewModel;
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking;
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.PCCrossSellingUseCases;
import com.renretix.gtmtracking.shoplist.ShopListTracker;
import com.renretix.location.locationsearch.SearchLocationViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel;
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValidImpl;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_Factory;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.paymentGateway.PaymentGatewayViewModel_Factory;
import com.renretix.repeatorder.RepeatOrderViewModel;
import com.renretix.shop_map.businesslogic.managers.ShopMarkerBitmapManager;
import com.renretix.shop_map.view.customviews.SelectedShopMarkerBitmapRenderer;
import com.renretix.shop_map.view.customviews.ShopMarkerBitmapRenderer;
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel;
import com.renretix.userorders.UserOrdersTrackingWrapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Self-reference kept in the same shape as the nested components' back-pointers, so generated
   * calls can always go through singletonC whether they run in the root or in a child.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Component scoped to a retained activity. It holds a back-pointer to the singleton component so
   * its children can reach application-wide bindings.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    /**
     * Component created per ViewModel. Every ViewModel it builds gets fresh instances of the
     * unscoped helpers below, while singleton bindings come through singletonC.
     */
    private static final class ViewModelCImpl extends RenreTix_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Provider fields start null and are filled lazily by the matching accessor below. They are
       * volatile so a provider published by one thread is seen fully built by another without
       * locking.
       */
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
       * A new use-case bundle is built on each call, so each PCCrossSellingViewModel gets its own,
       * while the three wrapped implementations come from the singleton component.
       */
      private PCCrossSellingUseCases pCCrossSellingUseCases() {
        return new PCCrossSellingUseCases(singletonC.getPCCrossSellingProductsImpl(), singletonC.addToCartMultipleProductsImpl(), singletonC.getPCCrossSellingFlagImpl());
      }

      private PCCrossSellingViewModel pCCrossSellingViewModel() {
        // The dispatcher comes from providersModule2, the food cross-selling module instance held
        // by the singleton component, not from the location or shop-map modules.
        return new PCCrossSellingViewModel(pCCrossSellingUseCases(), singletonC.pCCrossSellingTrackingManagerImpl(), com.renretix.food_cross_selling.di.ProvidersModule_ProvidesDispatcherTypeFactory.providesDispatcherType(singletonC.providersModule2));
      }

      private PaymentGatewayViewModel paymentGatewayViewModel() {
        // The instance is created with no constructor arguments and then gets member injection.
        // Its fields are null until injectPaymentGatewayViewModel returns.
        return injectPaymentGatewayViewModel(PaymentGatewayViewModel_Factory.newInstance());
      }

      private RegisterForNotificationsDependency registerForNotificationsDependency() {
        // Uses the application context, never an activity context, so the dependency can outlive
        // any single activity without holding one.
        return new RegisterForNotificationsDependency(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.registrationTaskImpl());
      }

      private SaveAddressViewModel saveAddressViewModel() {
        // Both the validation dependency and the IO dispatcher come from the same
        // locationFlowsProvidersModule instance, so this ViewModel shares location-flow
        // configuration with SearchViewModel.
        return new SaveAddressViewModel(singletonC.saveUserAddressImpl(), LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory.provideValidatePointsByUserAddressState(singletonC.locationFlowsProvidersModule), singletonC.fillAddressDataImpl(), singletonC.locationEventBusImpl(), singletonC.reportChangeLocationImpl(), singletonC.addressFormTrackingImpl(), singletonC.removeRecentlySearchedAddressByCoordinatesImpl(), singletonC.shouldReportThanAnAddressIsChangedImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private SearchLocationViewModel searchLocationViewModel() {
        return new SearchLocationViewModel(singletonC.locationDataRepositoryImpl(), singletonC.searchAddressTrackingImpl(), singletonC.locationEventBusImpl(), singletonC.changeCountryImpl(), singletonC.changeCountryTrackingImpl(), singletonC.getUserSessionManager());
      }

      private SearchViewModel searchViewModel() {
        // CheckIfSearchLocationDataIsValidImpl is built directly with no dependencies, so each
        // SearchViewModel gets its own instance. Note that this ViewModel uses
        // searchAddressTrackingImpl2 and viewTextsHelperImpl2, not the variants without a suffix.
        return new SearchViewModel(singletonC.reportChangeLocationImpl(), singletonC.searchAddressTrackingImpl2(), singletonC.getAddressByIdImpl(), new CheckIfSearchLocationDataIsValidImpl(), singletonC.locationEventBusImpl(), singletonC.shouldShowWarningOutOfCountryImpl(), singletonC.cleanDraftImpl(), singletonC.locationFlowContextRepositoryImpl(), singletonC.resolveFetchCurrentLocationImpl(), singletonC.viewTextsHelperImpl2(), singletonC.saveSelectedPlaceImpl(), singletonC.findSavedStreetByCoordinatesImpl(), LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private ShopMapViewModel shopMapViewModel() {
        // The main and IO dispatchers both come from providersModule5. The marker manager is
        // rebuilt for every ShopMapViewModel, so bitmap renderers are never shared between map
        // screens.
        return new ShopMapViewModel(getMyCurrentCoordinates(), getShops(), shopMarkerBitmapManager(), singletonC.shopMapTrackingManagerImpl(), com.renretix.shop_map.di.hilt.ProvidersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(singletonC.providersModule5), com.renretix.shop_map.di.hilt.ProvidersModule_ProvidesIODispatcherFactory.providesIODispatcher(singletonC.providersModule5));
      }

      private ShopMarkerBitmapManager shopMarkerBitmapManager() {
        // Argument order matters: the plain renderer comes first and the selected-marker renderer
        // second. Both types take the same arguments, so swapping them would still compile.
        return new ShopMarkerBitmapManager(shopMarkerBitmapRenderer(), selectedShopMarkerBitmapRenderer());
      }

      private ShopMarkerBitmapRenderer shopMarkerBitmapRenderer() {
        return new ShopMarkerBitmapRenderer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.imageUrlProviderImpl());
      }

      private SelectedShopMarkerBitmapRenderer selectedShopMarkerBitmapRenderer() {
        return new SelectedShopMarkerBitmapRenderer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.imageUrlProviderImpl());
      }

      private UserAddressesViewModel userAddressesViewModel() {
        return new UserAddressesViewModel(singletonC.updateLocationManagerImpl(), singletonC.getSelectedCountryImpl(), singletonC.getSelectedCityImpl(), singletonC.getUserAddressesForCurrentCountryImpl(), singletonC.locationEventBusImpl());
      }

      private UserOrdersTrackingWrapper userOrdersTrackingWrapper() {
        return new UserOrdersTrackingWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      private ShopListTracker shopListTracker() {
        return new ShopListTracker(singletonC.dependenciesNotifierImpl());
      }

      private SplashViewModelImpl splashViewModelImpl() {
        // Every startup dependency is resolved eagerly when the factory is called, before member
        // injection runs. Each splash ViewModel therefore constructs its whole dependency graph up
        // front.
        return injectSplashViewModelImpl(SplashViewModelImpl_Factory.newInstance(singletonC.featureInitializationHelper(), fwfInitializationDependency(), dynamicLinkDependency(), registerForNotificationsDependency(), configureWalletDependency(), singletonC.initialAppDataDependencyImpl(), configureEnvironmentIfIsNewInstallDependency(), singletonC.getCurrentState()));
      }

      private ValidationMapViewModel validationMapViewModel() {
        return new ValidationMapViewModel(singletonC.reverseGeocodingLocationUseCase(), singletonC.locationDataRepositoryImpl(), singletonC.locationFlowContextRepositoryImpl(), singletonC.trackingAttributesRepositoryImpl(), singletonC.canExecuteReverseGeoCodingImpl());
      }

      private VersionViewModel versionViewModel() {
        return new VersionViewModel(new VersioningTracking(), singletonC.imageUrlProviderImpl());
      }

      private WebViewActivationDependency webViewActivationDependency() {
        return new WebViewActivationDependency(singletonC.getFwfExecutor());
      }

      private SubscribedAllianceViewModel subscribedAllianceViewModel() {
        // Like PaymentGatewayViewModel, this is constructed empty and completed by member
        // injection.
        return injectSubscribedAllianceViewModel(SubscribedAllianceViewModel_Factory.newInstance());
      }

      // Each provider is created once on demand; the number selects the binding inside SwitchingProvider.
      private Provider<PCCrossSellingViewModel> pCCrossSellingViewModelProvider() {
        // Reads the volatile field once into a local so the null check and the return see the same
        // reference. Two threads can both see null and each build a SwitchingProvider; the last
        // write wins, which is harmless because either provider resolves the same binding number
        // 33.
        Provider<PCCrossSellingViewModel> provider = pCCrossSellingViewModelProvider;
        if (provider == null) {
          // The number 33 must match the case in SwitchingProvider that builds
          // PCCrossSellingViewModel. Renumbering one side without the other hands out the wrong
          // type, which only fails at the cast when the provider is used.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
          pCCrossSellingViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PaymentGatewayViewModel> paymentGatewayViewModelProvider() {
        Provider<PaymentGatewayViewModel> provider = paymentGatewayViewModelProvider;
        if (provider == null) {
          // Binding numbers 33 to 47 run in the same order as the accessors here. Each number must
          // stay unique within this component's SwitchingProvider.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
          paymentGatewayViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<RepeatOrderViewModel> repeatOrderViewModelProvider() {
        Provider<RepeatOrderViewModel> provider = repeatOrderViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
          repeatOrderViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<RepeatProductViewModel> repeatProductViewModelProvider() {
        Provider<RepeatProductViewModel> provider = repeatProductViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
          repeatProductViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SaveAddressViewModel> saveAddressViewModelProvider() {
        Provider<SaveAddressViewModel> provider = saveAddressViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
          saveAddressViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SearchLocationViewModel> searchLocationViewModelProvider() {
        Provider<SearchLocationViewModel> provider = searchLocationViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
          searchLocationViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SearchViewModel> searchViewModelProvider() {
        Provider<SearchViewModel> provider = searchViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
          searchViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<ShopMapViewModel> shopMapViewModelProvider() {
        Provider<ShopMapViewModel> provider = shopMapViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
          shopMapViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SplashViewModelImpl> splashViewModelImplProvider() {
        Provider<SplashViewModelImpl> provider = splashViewModelImplProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
          splashViewModelImplProvider = provider;
        }
        return provider;
      }

      private Provider<WebViewActivationDependency> webViewActivationDependencyProvider() {
        Provider<WebViewActivationDependency> provider = webViewActivationDependencyProvider;
        if (provider == null) {
          // Number 42 builds a dependency, not a ViewModel, yet it uses the same lazy-provider
          // scheme as the ViewModels around it.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
          webViewActivationDependencyProvider = provider;
        }
        return provider;
      }

      private Provider<SubscribedAllianceViewModel> subscribedAllianceViewModelProvider() {
        Provider<SubscribedAllianceViewModel> provider = subscribedAllianceViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
          subscribedAllianceViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<UserAddressesViewModel> userAddressesViewModelProvider() {
        Provider<UserAddressesViewModel> provider = userAddressesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
          userAddressesViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<ValidationMapViewModel> validationMapViewModelProvider() {
        Provider<ValidationMapViewModel> provider = validationMapViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
          validationMapViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<VersionViewModel> versionViewModelProvider() {
        Provider<VersionViewModel> provider = versionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
          versionViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<WalkthroughViewModel> walkthroughViewModelProvider() {
        Provider<WalkthroughViewModel> provider = walkthroughViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
          walkthroughViewModelProvider = provider;
        }
        return provider;
      }
    }
  }
}
