package com.renretix.activities;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.AccessTrackingWrapper;
import com.renretix.access.AppInitSetterWrapper;
import com.renretix.access.AppInitSetterWrapper_MembersInjector;
import com.renretix.access.ExpiredDataDialogManager;
import com.renretix.access.UserProvider;
import com.renretix.access.inithelper.DependenciesNotifierImpl;
import com.renretix.access.inithelper.FeatureInitializationHelper;
import com.renretix.access.initialization.SplashActivity;
import com.renretix.access.initialization.SplashActivity_MembersInjector;
import com.renretix.access.initialization.dependencies.ConfigureEnvironmentIfIsNewInstallDependency;
import com.renretix.access.initialization.dependencies.ConfigureWalletDependency;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency_Factory;
import com.renretix.access.initialization.dependencies.DynamicLinkDependency_MembersInjector;
import com.renretix.access.initialization.dependencies.FeatureDependenciesInit;
import com.renretix.access.initialization.dependencies.FwfInitializationDependency;
import com.renretix.access.initialization.dependencies.InitialAppDataDependencyImpl;
import com.renretix.access.initialization.dependencies.RegisterForNotificationsDependency;
import com.renretix.access.initialization.dependencies.WebViewActivationDependency;
import com.renretix.access.initialization.flows.InitializationFlowsImpl;
import com.renretix.access.initialization.managers.AppInitializationTracking;
import com.renretix.access.initialization.managers.AppInitializationTracking_Factory;
import com.renretix.access.initialization.managers.AppInitializationTracking_MembersInjector;
import com.renretix.access.initialization.managers.DynamicLinkMigrationHelper;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl_Factory;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl_MembersInjector;
import com.renretix.access.walkthrough.WalkthroughActivity;
import com.renretix.access.walkthrough.WalkthroughPageFragment;
import com.renretix.access.walkthrough.WalkthroughViewModel;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment_MembersInjector;
import com.renretix.activities.orderstatus.confirmation.SoundManager;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment_MembersInjector;
import com.renretix.activities.payment.PaymentGatewayActivity;
import com.renretix.activities.repeatorder.RepeatOrderDetailActivity;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment_MembersInjector;
import com.renretix.activities.search.SearchActivityV2;
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory;
import com.renretix.age_validation.view.customviews.AgeValidationModalModule;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_Factory;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_MembersInjector;
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking;
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel;
import com.renretix.app_versioning.view.activities.VersioningActivity;
import com.renretix.app_versioning.view.activities.VersioningActivity_MembersInjector;
import com.renretix.app_versioning.view.customviews.VersioningDialog;
import com.renretix.baseui.components.rendereradapter.RendererAdapter;
import com.renretix.baseui.deprecated.interfaces.ErrorManagerI;
import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.action_bar.di.ActionBarModule;
import com.renretix.action_bar.services.flags.BottomNavigationService;
import com.renretix.baseui.deprecated.interfaces.LocalUtilsI;
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics;
import com.renretix.baseui.deprecated.tracking.ActivityAnalyticsImpl;
import com.renretix.baseui.deprecated.tracking.ResumeTaskRunner;
import com.renretix.baseui.di.BaseUiHiltModule;
import com.renretix.baseui.di.LogReporter;
import com.renretix.baseui.di.LogReporterImpl;
import com.renretix.baseui.di.ViewModelFactoryInjector;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.cart.productlist.CartProductListAdapter;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.CartServiceEnabler;
import com.renretix.cart.service.contract.CartInfo;
import com.renretix.cart.service.contract.CartServiceContract;
import com.renretix.cart.service.contract.CartServiceEnablerContract;
import com.renretix.cart.service.di.hilt.CartServiceModule;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartCacheFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartDataSourceFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartManagerFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartNotifierFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartServiceFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartServiceRepositoryFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartStateHolderFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesCartValidatorFactory;
import com.renretix.cart.service.di.hilt.CartServiceModule_ProvidesDeliveryTimeHelperFactory;
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.cart.service.repository.SavedCartRepository;
import com.renretix.di.hilt.BaseUiBindingsModule_ProvidesLocaleUtilsFactory;
import com.renretix.di.hilt.BaseUiBindingsModule_ProvidesViewModelFactoryInjectorFactory;
import com.renretix.di.hilt.GroceriesCartsModule_ProvidesGroceriesCartClientFactory;
import com.renretix.di.hilt.GroceriesCartsModule_ProvidesGroceriesCartsRemoteDataSourceFactory;
import com.renretix.di.hilt.GroceriesCartsModule_ProvidesGroceriesCartsRepositoryFactory;
import com.renretix.di.hilt.GroceriesCartsModule_ProvidesGroceriesLocationDataSourceFactory;
import com.renretix.di.hilt.GroceriesCartsModule_ProvidesLocalGroceriesCartsStoreFactory;
import com.renretix.groceries_cart_client.services.apiclient.GroceriesCartClient;
import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStore;
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository;
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource;
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSource;
import com.renretix.suggester.services.repositories.SuggesterRepository;
import com.renretix.suggester.view.adapter.SuggesterAdapter;
import com.renretix.suggester.view.wrapper.SuggesterWrapper;
import com.renretix.commons.cart.datasource.LocalCartDataSource;
import com.renretix.commons.cart.event.CartEventNotifier;
import com.renretix.checkout.cardform.CardFormActivity;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.command.NavigationUtils;
import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.flows.InitializationManager;
import com.renretix.commons.flows.NotificationRedirectFlows;
import com.renretix.commons.flows.joker.JokerHandler;
import com.renretix.commons.flows.joker.JokerHelper;
import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.commons.location.locationservices.LocationServicesFactory;
import com.renretix.commons.location.maps.MapViewWrapperHelper;
import com.renretix.commons.location.maps.ModelsFactory;
import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.FwfConfiguration;
import com.renretix.commons.properties.SessionProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.commons.util.functions.CoroutineReporterInterface;
import com.renretix.core.ErrorManager;
import com.renretix.customercomms.channels.ChannelTrackingWrapper;
import com.renretix.customercomms.channels.ChannelViewModel;
import com.renretix.customercomms.channels.ChannelsActivity;
import com.renretix.customercomms.channels.ChannelsActivity_MembersInjector;
import com.renretix.customercomms.inappmessage.ScreenResolutionImpl;
import com.renretix.deeplinks.TransitionDeeplinkLegacyHelperImpl;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity_MembersInjector;
import com.renretix.di.hilt.ProvidesModule;
import com.renretix.di.hilt.ProvidesModule_ProvideGoogleAnalyticsFactory;
import com.renretix.di.hilt.ProvidesModule_ProvidesGoogleAnalyticsTrackingHelperFactory;
import com.renretix.di.hilt.ProvidesModule_ProvidesSharedPreferencesFactory;
import com.renretix.di.hilt.ProvidesModule_ProvidesUpdateHandlerFactory;
import com.renretix.di.hilt.ProvidesModule_ProvidesUserActivationFlowsFactory;
import com.renretix.food_cart.view.activities.AuthResultReceiverActivity_MembersInjector;
import com.renretix.di.koin.DeeplinkLegacyImpl;
import com.renretix.favorites.AddFavoriteViewModel;
import com.renretix.favorites.FavoritesActivity;
import com.renretix.favorites.FavoritesAdapter;
import com.renretix.favorites.FavoritesContextWrapper;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.favorites.FavoritesViewModel_Factory;
import com.renretix.favorites.FavoritesViewModel_MembersInjector;
import com.renretix.favorites.viewholders.FavoritesViewHolderBinder;
import com.renretix.favorites.viewholders.FavoritesViewHolderCreator;
import com.renretix.food_cart.businesslogic.tracking.manager.FoodAddToCartTrackingManagerImpl;
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesApplicationFactory;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesCartRepositoryFactory;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesCartTrackingManagerFactory;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesDispatcherTypeFactory;
import com.renretix.food_cart.di.hilt.ProvidersModule_ProvidesGetCurrentShopFactory;
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel;
import com.renretix.food_commons.businesslogic.viewmodels.usecases.GetAddToMyOrderUIModelUseCaseImpl;
import com.renretix.food_commons.services.repositories.CartFoodRepository;
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager;
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManagerImpl;
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManagerImpl;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingFlagImpl;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddToCartMultipleProductsImpl;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingProductsImpl;
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.PCCrossSellingUseCases;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesCartFoodRepositoryFactory;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesCheckoutStateRepositoryFactory;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesRendererAdapterFactory;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesServiceFactory;
import com.renretix.food_cross_selling.di.ProvidersModule_ProvidesShopDataReposiotryFactory;
import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClientImpl;
import com.renretix.food_cross_selling.services.repositories.PCCrossSellingProductsRepositoryImpl;
import com.renretix.food_cross_selling.services.service.PCCrossSellingProductsService;
import com.renretix.food_cross_selling.view.customviews.CrossSellingPickerView;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView_MembersInjector;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView_MembersInjector;
import com.renretix.food_cross_selling.view.render.PCCrossSellingProductRenderer;
import com.renretix.food_shoplist_webview.businesslogic.managers.ShoplistWebviewManager;
import com.renretix.food_shoplist_webview.businesslogic.usecases.CheckNavBarWebViewIsEnableUseCase;
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerAcceptOfferUseCase;
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerCancelUseCase;
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow;
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlowImpl;
import com.renretix.food_shoplist_webview.di.hilt.ProvidersModule_ProvidesIODispatcherFactory;
import com.renretix.food_shoplist_webview.di.hilt.ProvidersModule_ProvidesMainDispatcherFactory;
import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterfaceImpl;
import com.renretix.food_shoplist_webview.utils.FoodShoplistWebUrlAssembler;
import com.renretix.food_shoplist_webview.utils.JsonConverter;
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity;
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity_MembersInjector;
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel;
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterfaceImpl;
import com.renretix.fwf.FwfConfigurationDebugImpl;
import com.renretix.fwf.FwfConfigurationImpl;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.executor.FwfExecutorDebugImpl;
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl;
import com.renretix.fwf.businesslogic.managers.FwfManagerImpl;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.fwf.di.hilt.ProvidesModule_ProvidesFwfConfigurationFactory;
import com.renretix.fwf.di.hilt.ProvidesModule_ProvidesFwfExecutorFactory;
import com.renretix.global.ErrorUIHandlerImpl;
import com.renretix.global.FwfClientHelperImpl;
import com.renretix.global.PersonalizationManager;
import com.renretix.global.TrackingPropertiesImpl;
import com.renretix.global.properties.FwfPropertiesImpl;
import com.renretix.global.properties.ServicePropertiesImpl;
import com.renretix.global.properties.SessionPropertiesImpl;
import com.renretix.global.properties.UserPropertiesImpl;
import com.renretix.gtmtracking.favorites.FavoritesDispatcher;
import com.renretix.gtmtracking.favorites.FavoritesTracker;
import com.renretix.gtmtracking.favorites.GTMFavoritesService;
import com.renretix.gtmtracking.favorites.GTMFavoritesService_MembersInjector;
import com.renretix.gtmtracking.shoplist.GTMShopListService;
import com.renretix.gtmtracking.shoplist.GTMShopListService_MembersInjector;
import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.gtmtracking.shoplist.ShopListTracker;
import com.renretix.handlers.AdjustInitializationImpl;
import com.renretix.handlers.fabric.CrashLogHelper;
import com.renretix.infosec.utils.FileUtilsImpl;
import com.renretix.infosec.utils.Infosec;
import com.renretix.infosec.utils.InfosecImpl;
import com.renretix.infosec.utils.ZipUtilsImpl;
import com.renretix.joker.businesslogic.handlers.JokerHandlerImpl;
import com.renretix.joker.businesslogic.helpers.JokerHelperImpl;
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver;
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver_MembersInjector;
import com.renretix.joker.businesslogic.tracking.JokerTrackingImpl;
import com.renretix.joker.di.hilt.ProvidersModule;
import com.renretix.joker.di.hilt.ProvidersModule_ProvideJokerApiClientFactory;
import com.renretix.joker.di.hilt.ProvidersModule_ProvideJokerRepositoryProviderFactory;
import com.renretix.joker.di.hilt.ProvidersModule_ProvideNewJokerRepositoryFactory;
import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider;
import com.renretix.joker.infrastructure.services.FwfFeatureJoker2;
import com.renretix.joker.infrastructure.services.SessionJokerService;
import com.renretix.joker.services.FeatureJoker2;
import com.renretix.joker.services.JokerService;
import com.renretix.joker.services.apiclient.JokerApiClient;
import com.renretix.joker.services.datasource.JokerRemoteDataSource;
import com.renretix.joker.services.repositories.LegacyJokerRepository;
import com.renretix.joker.services.repositories.NewJokerRepository;
import com.renretix.listadapters.BannerVerticalRenderer;
import com.renretix.listadapters.RepeatOrderDetailAdapter;
import com.renretix.listadapters.filters.viewmodels.PaymentViewModelConverter;
import com.renretix.listadapters.filters.viewmodels.SortingOptionConverter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptItemsAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptTicketAdapter;
import com.renretix.location.di.hilt.CheckInLocationModule;
import com.renretix.location.di.hilt.CheckInLocationModule_ProvidesApplicationFactory;
import com.renretix.location.di.hilt.HiltWrapper_CheckInLocationModule;
import com.renretix.location.di.hilt.HiltWrapper_LocationServiceModule;
import com.renretix.location.di.hilt.HiltWrapper_MapsModule;
import com.renretix.location.di.hilt.LocationServiceModule;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideCoreLocationManagerFactory;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideGetLocationManagerFactory;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideLocationProviderStateFactory;
import com.renretix.location.di.hilt.LocationServiceModule_ProvideLocationServicesFactoryFactory;
import com.renretix.location.di.hilt.MapsModule;
import com.renretix.location.di.hilt.MapsModule_ProvideMapStyleOptionCreatorFactory;
import com.renretix.location.di.hilt.MapsModule_ProvideModelsFactoryFactory;
import com.renretix.location.locationsearch.SearchLocationViewModel;
import com.renretix.location.services.locationservices.LocationProviderState;
import com.renretix.location.utils.MapStyleOptionCreator;
import com.renretix.location.view.maps.MapviewWrapperHelperImpl;
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailableImpl;
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl;
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountryImpl;
import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddressImpl;
import com.renretix.location_core.businesslogic.managers.FetchLocationManager;
import com.renretix.location_core.businesslogic.managers.FetchLocationManagerImpl;
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl;
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessorImpl;
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessorImpl;
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessorImpl;
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessorImpl;
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl;
import com.renretix.location_core.businesslogic.usecases.ChangeCountry;
import com.renretix.location_core.businesslogic.usecases.ChangeCountryImpl;
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLoggedImpl;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates;
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinatesImpl;
import com.renretix.location_core.businesslogic.usecases.GetCityByName;
import com.renretix.location_core.businesslogic.usecases.GetCityByNameImpl;
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl;
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates;
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinatesImpl;
import com.renretix.location_core.businesslogic.usecases.GetUserAddresses;
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl;
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation;
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocationImpl;
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddressImpl;
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepositoryImpl;
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddressImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearchedImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedDataImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearchedImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearchedImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddressImpl;
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddressesImpl;
import com.renretix.location_core.di.hilt.HiltWrapper_ActionsBindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_BindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_ProcessorsBindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_UseCasesBindsModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideAreasServicesFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocalPersistenceFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideLocationServiceFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideUserAddressServiceFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvideUserDataRepositoryFactory;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_core.services.GetLocationManager;
import com.renretix.location_core.services.apiclient.AreasServices;
import com.renretix.location_core.services.apiclient.LocationService;
import com.renretix.location_core.services.apiclient.UserAddressService;
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl;
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl;
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl;
import com.renretix.location_core.services.datasoruce.DraftCountryImpl;
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl;
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl;
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSourceImpl;
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl;
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl;
import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.location_core.services.repositories.CountryRepositoryImpl;
import com.renretix.location_core.services.repositories.LastUsedAddressRepository;
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl;
import com.renretix.location_core.services.repositories.LocationCitiesRepository;
import com.renretix.location_core.services.repositories.LocationCitiesRepositoryImpl;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl;
import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl;
import com.renretix.location_core.utils.SystemDateTimeImpl;
import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelperImpl;
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel;
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity;
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity_MembersInjector;
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity;
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity_MembersInjector;
import com.renretix.location_flows.address_form.delivery.views.fragments.OnBoardingSaveAddressFragment;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule_ProvideUserAddressFormServiceFactory;
import com.renretix.location_flows.address_form.di.hilt.HiltWrapper_AddressFormBindsModule;
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl;
import com.renretix.location_flows.address_form.domain.usecases.FillAddressDataImpl;
import com.renretix.location_flows.address_form.domain.usecases.GetComponentsImpl;
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddressImpl;
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinatesImpl;
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddressImpl;
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContextImpl;
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChangedImpl;
import com.renretix.location_flows.address_form.services.repositories.ComponentsRepositoryImpl;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepositoryImpl;
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocal;
import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemote;
import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService;
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTrackingImpl;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel;
import com.renretix.location_flows.address_search.delivery.views.fragment.AddressConfirmationFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.SearchFormFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment_MembersInjector;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment_MembersInjector;
import com.renretix.location_flows.address_search.di.hilt.HiltWrapper_AddressSearchBindsModule;
import com.renretix.location_flows.address_search.domain.usecases.CheckCoordinatesAndExecuteChangeCountryImpl;
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValidImpl;
import com.renretix.location_flows.address_search.domain.usecases.CleanDraftImpl;
import com.renretix.location_flows.address_search.domain.usecases.ConfirmLocationFlowResolutionImpl;
import com.renretix.location_flows.address_search.domain.usecases.CoordinatesAreSameToAddressImpl;
import com.renretix.location_flows.address_search.domain.usecases.FindSavedStreetByCoordinatesImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetAddressByIdImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetHomeAddressByCoordinatesImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressByIdImp;
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCaseImpl;
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry;
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountryImpl;
import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddressImpl;
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountryImpl;
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocationImpl;
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddressImpl;
import com.renretix.location_flows.address_search.domain.usecases.SetCoordinatesToFlowContextImpl;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel;
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteFragment;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory;
import com.renretix.location_flows.autocomplete.di.hilt.HiltWrapper_AutocompleteBindsModule;
import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValidImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionTokenImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.GetPlaceInformationUseCase;
import com.renretix.location_flows.autocomplete.domain.usecases.GetPredictionsFromAutocompleteServiceImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItemImpl;
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQueryImpl;
import com.renretix.location_flows.autocomplete.services.ViewTextsHelperImpl;
import com.renretix.location_flows.autocomplete.services.repositories.AutoCompleteRepositoryImpl;
import com.renretix.location_flows.autocomplete.services.repositories.SessionTokenRepositoryImpl;
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSourceImpl;
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSourceImpl;
import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices;
import com.renretix.location_flows.autocomplete.tracking.AutoCompleteTrackingImpl;
import com.renretix.location_flows.bdui.delivery.factory.FormFactoryImpl;
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelperImpl;
import com.renretix.location_flows.bdui.delivery.viewmodels.AliasPillsViewModel;
import com.renretix.location_flows.bdui.delivery.viewmodels.PhoneFieldFormViewModel;
import com.renretix.location_flows.bdui.di.hilt.HiltWrapper_BDUIBindsModule;
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCaseImpl;
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhoneImpl;
import com.renretix.location_flows.commons.HandleOnBoardingNavigationImpl;
import com.renretix.location_flows.commons.LocationFlows;
import com.renretix.location_flows.commons.LocationFlowsImpl;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.commons.bus.LocationEventBusImpl;
import com.renretix.location_flows.commons.navigation.HomeHeaderNavigationImpl;
import com.renretix.location_flows.commons.navigation.LocationSearchNavigationImpl;
import com.renretix.location_flows.commons.navigation.MyAddressesNavigation;
import com.renretix.location_flows.commons.navigation.MyAddressesNavigationImpl;
import com.renretix.location_flows.commons.navigation.OnBoardingNavigationImpl;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel;
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogFragment;
import com.renretix.location_flows.core.delivery.views.dialogs.OutOfDeliveryZoneDialog;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCodingImpl;
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationState;
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationStateImpl;
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity;
import com.renretix.location_flows.core.domain.usecases.GetSelectedCityImpl;
import com.renretix.location_flows.core.domain.usecases.LocationProviderStateImpl;
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocationImpl;
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationStateImpl;
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlaceImpl;
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocationImpl;
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountryImpl;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry;
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountryImpl;
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQueryImp;
import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQueryImpl;
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledIterationHomeHeaderImpl;
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledSaveAddressImpl;
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabledImpl;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearchedImpl;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddressesImpl;
import com.renretix.location_flows.core.services.TokenGeneratorImpl;
import com.renretix.location_flows.core.services.repositories.InitialLocationStateRepositoryImpl;
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl;
import com.renretix.location_flows.core.services.repositories.LocationFwfRepositoryImpl;
import com.renretix.location_flows.core.services.repositories.TrackingAttributesRepositoryImpl;
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSourceImpl;
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl;
import com.renretix.location_flows.core.services.sources.local.LocationFwfLocalDataSourceImpl;
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesDataSourceImpl;
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSourceImpl;
import com.renretix.location_flows.core.tracking.ChangeCountryTrackingImpl;
import com.renretix.location_flows.core.tracking.OutOfDeliveryZoneTrackingImpl;
import com.renretix.location_flows.core.tracking.SearchAddressTracking;
import com.renretix.location_flows.core.tracking.SearchAddressTrackingImpl;
import com.renretix.location_flows.core.tracking.UserAddressesTrackingImpl;
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel;
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity;
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment;
import com.renretix.location_flows.di.hilt.HiltWrapper_LocationFlowsBindsModule;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvideLocalPersistenceFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvideValidatePointsByUserAddressStateFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesApplicationFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory;
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel;
import com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel;
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel;
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity;
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity_MembersInjector;
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog;
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog_MembersInjector;
import com.renretix.location_flows.home_header.delivery.views.fragments.NewAddressHomeHeaderFragment;
import com.renretix.location_flows.home_header.di.hilt.HiltWrapper_HomeHeaderProvidesModule;
import com.renretix.location_flows.home_header.domain.usecases.GetListUserAddressesImpl;
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressIdImpl;
import com.renretix.location_flows.home_header.services.repositories.UserAddressesRepositoryImpl;
import com.renretix.location_flows.tracking.services.repositories.LocationFlowsTrackingRepositoryImpl;
import com.renretix.location_flows.tracking.services.repositories.UserAddressesTrackingRepositoryImpl;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel;
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity;
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity_MembersInjector;
import com.renretix.location_flows.user_addresses.di.hilt.HiltWrapper_BindsUserAddressesModule;
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressByIdImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.GetOnBoardingAddressStepsImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContextImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.SetShowOnBoardingAddressImpl;
import com.renretix.location_flows.user_addresses.domain.usecases.ShouldShowRestyleMyAddressesImpl;
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddressesImpl;
import com.renretix.location_flows.user_addresses.services.repositories.UserAddressesRepository;
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSourceImpl;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel;
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity;
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity_MembersInjector;
import com.renretix.location_flows.validation_map.delivery.views.fragments.ValidationMapFragment;
import com.renretix.location_flows.validation_map.di.hilt.HiltWrapper_BindsValidationMapModule;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule_ProvideGeoLocationServiceFactory;
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocationUseCase;
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationRepositoryImpl;
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationTrackingRepositoryImpl;
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemote;
import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService;
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTrackingImpl;
import com.renretix.logger.businesslogic.components.exception.UncaughtExceptionManager;
import com.renretix.logger.businesslogic.components.shake.ShakeManager;
import com.renretix.logger.businesslogic.components.shake.StubShakeManager;
import com.renretix.logger.businesslogic.components.shake.event.ShakeListener;
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity;
import com.renretix.logger.businesslogic.report.CoroutineReporterImpl;
import com.renretix.logger.businesslogic.report.ReportHandlerImpl;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.logger.businesslogic.report.handlers.FabricHandler;
import com.renretix.logger.businesslogic.report.handlers.HuaweiHandler;
import com.renretix.logger.businesslogic.report.handlers.NewRelicHandler;
import com.renretix.logger.businesslogic.report.handlers.application.ApplicationHandler;
import com.renretix.logger.businesslogic.report.strictmode.StrictModeHandler;
import com.renretix.logger.businesslogic.report.strictmode.StubStrictModeHandler;
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository;
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository;
import com.renretix.logger.businesslogic.repositories.MockRepository;
import com.renretix.logger.businesslogic.repositories.StubEventDeeplinkRepository;
import com.renretix.logger.businesslogic.repositories.StubEventExceptionRepository;
import com.renretix.logger.businesslogic.repositories.StubEventFwfRepository;
import com.renretix.logger.businesslogic.repositories.StubEventPerformanceTraceRepository;
import com.renretix.logger.businesslogic.repositories.StubEventRequestRepository;
import com.renretix.logger.businesslogic.repositories.StubEventTrackingRepository;
import com.renretix.logger.businesslogic.repositories.StubEventWebViewRepository;
import com.renretix.logger.businesslogic.repositories.StubMockRepository;
import com.renretix.logger.commons.flows.LoggerFlowsImpl;
import com.renretix.logger.di.hilt.GlobalModule;
import com.renretix.logger.di.hilt.GlobalModule_ProvidesApplicationFactory;
import com.renretix.logger.di.hilt.GlobalModule_ProvidesListDeeplinkExecutorEntityFactory;
import com.renretix.logger.view.crash.CrashActivity;
import com.renretix.logger.view.crash.CrashActivity_MembersInjector;
import com.renretix.loyalties.AllianceHeaderRenderer;
import com.renretix.loyalties.activities.AllianceDetailActivity;
import com.renretix.loyalties.activities.MyAccountActivity;
import com.renretix.loyalties.activities.SubscriptionDocumentActivity;
import com.renretix.loyalties.activities.SubscriptionsActivity;
import com.renretix.loyalties.adapters.PendingBenefitsRenderer;
import com.renretix.loyalties.fragments.AccountAlliancesFragment;
import com.renretix.loyalties.fragments.AccountAlliancesJoinedFragment;
import com.renretix.loyalties.fragments.AccountAlliancesSignUpFragment;
import com.renretix.loyalties.fragments.AccountSubscribedFragment;
import com.renretix.loyalties.fragments.AccountValidationFragment;
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment;
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment_MembersInjector;
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment;
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment_MembersInjector;
import com.renretix.loyalties.fragments.MyAccountFragment;
import com.renretix.loyalties.fragments.MyAccountFragment_MembersInjector;
import com.renretix.loyalties.presenters.MyAccountPresenter;
import com.renretix.loyalties.presenters.MyAccountPresenter_Factory;
import com.renretix.loyalties.presenters.MyAccountPresenter_MembersInjector;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler_Factory;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler_MembersInjector;
import com.renretix.loyalties.tracking.handlers.SubscriptionTrackingHandler;
import com.renretix.loyalties.tracking.handlers.SubscriptionsListTrackingHandler;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_Factory;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_MembersInjector;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_Factory;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_MembersInjector;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper;
import com.renretix.models.cart.CartRepository;
import com.renretix.models.cart.CartTrackingManager;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.datasources.LocalPersistence;
import com.renretix.models.location.datasources.LocationDataLocalDataSource;
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl;
import com.renretix.models.location.datasources.LocationPreferences;
import com.renretix.models.location.repositories.LocationChangeNotifier;
import com.renretix.models.location.repositories.LocationChangeNotifierImpl;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.location.repositories.LocationDataRepositoryImpl;
import com.renretix.models.location.state.LocationState;
import com.renretix.models.models.Session;
import com.renretix.models.models.deeplinks.DeepLink;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo;
import com.renretix.models.payments.repositories.BinCampaignRepository;
import com.renretix.models.payments.repositories.InstrumentsRepository;
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository;
import com.renretix.models.payments.repositories.PaymentDataRepository;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;
import com.renretix.models.payments.repositories.WebPayOneClickWrapper;
import com.renretix.models.shop.repository.ShopDataRepository;
import com.renretix.models.utils.preferences.PreferencesRepository;
import com.renretix.notifications.appboy.AdvertisingIdRegisterer;
import com.renretix.notifications.appboy.AppboyInitializer;
import com.renretix.notifications.appboy.configuration.AppboyConfiguration;
import com.renretix.notifications.appboy.configuration.InAppConfiguration;
import com.renretix.notifications.appboy.logger.AppboyLogger;
import com.renretix.notifications.appboy.message.InAppMessageManagerListenerImpl;
import com.renretix.notifications.appboy.message.InAppMessageTrackingHandler;
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver;
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver_MembersInjector;
import com.renretix.notifications.businesslogic.handlers.RegistrationTaskImpl;
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder;
import com.renretix.notifications.businesslogic.helpers.NotificationBuilderImpl;
import com.renretix.notifications.businesslogic.push.SilentPushManager;
import com.renretix.notifications.businesslogic.push.SilentPushManagerImpl;
import com.renretix.notifications.businesslogic.token.RefreshToken;
import com.renretix.notifications.businesslogic.token.RefreshTokenManagerImpl;
import com.renretix.notifications.di.hilt.ProvidesModule_ProvidesAppboyInAppMessageManagerFactory;
import com.renretix.notifications.di.hilt.ProvidesModule_ProvidesApplicationFactory;
import com.renretix.notifications.di.hilt.ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory;
import com.renretix.notifications.services.FirebaseAppboyService;
import com.renretix.notifications.services.FirebaseAppboyService_MembersInjector;
import com.renretix.notifications.utils.PushNotificationUtils;
import com.renretix.notifications.utils.PushNotificationsUtilsImpl;
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterface;
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterfaceImpl;
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsController;
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsControllerImpl;
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandler;
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandlerImpl;
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl;
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository;
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepositoryImpl;
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity;
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity_MembersInjector;
import com.renretix.payment.businesslogic.managers.IncludePaymentMethodsManager;
import com.renretix.payment.businesslogic.managers.antifraud.GarsatiaManager;
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager;
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenizeImpl;
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirWrapper;
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenize;
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.TokenizeManagerIngenico;
import com.renretix.payment.businesslogic.managers.paymentproviders.webpay.WebPayOneClickWrapperImpl;
import com.renretix.payment.di.hilt.ProvidesModule_ProvidesTokenizeManagerFactory;
import com.renretix.payment.services.apiclient.CerberusApi;
import com.renretix.payment.services.apiclient.GryphonApi;
import com.renretix.payment.services.apiclient.PaymentProvidersApi;
import com.renretix.payment.services.apiclient.PaymentsApi;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.services.repositories.BinCampaignRepositoryImpl;
import com.renretix.payment.services.repositories.InstrumentsRepositoryImpl;
import com.renretix.payment.services.repositories.PaymentDataRepositoryImpl;
import com.renretix.payment.services.repositories.PaymentMethodsRepositoryImpl;
import com.renretix.paymentGateway.PaymentGatewayContextWrapper;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.paymentGateway.PaymentGatewayViewModel_Factory;
import com.renretix.paymentGateway.PaymentGatewayViewModel_MembersInjector;
import com.renretix.paymentmethods.PaymentMethodsActivity;
import com.renretix.paymentmethods.PaymentMethodsActivity_MembersInjector;
import com.renretix.paymentmethods.PaymentProviderTokenInfoImpl;
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodListAdapter;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHBinder;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHCreator;
import com.renretix.presenters.usernotification.UserNotificationPresenter;
import com.renretix.presenters.usernotification.UserNotificationPresenter_Factory;
import com.renretix.presenters.usernotification.UserNotificationPresenter_MembersInjector;
import com.renretix.productdetail.ProductDetailActivity;
import com.renretix.productdetail.ProductDetailActivity_MembersInjector;
import com.renretix.productdetail.ProductDetailPresenter;
import com.renretix.productdetail.ProductDetailPresenter_Factory;
import com.renretix.productdetail.ProductDetailPresenter_MembersInjector;
import com.renretix.referrer.AdjustAnalyticsReceiverImpl;
import com.renretix.referrer.GoogleAnalyticsReceiverImpl;
import com.renretix.repeatorder.RepeatOrderViewModel;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.routing.businesslogic.DeeplinkRouter;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DefaultDeeplinkServiceRouter;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.ParamsExtractor;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.Parser;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.performance.DeeplinkServicePerformanceImpl;
import com.renretix.routing.businesslogic.handlers.DeeplinkFallbackHandler;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformance;
import com.renretix.routing.businesslogic.handlers.performance.DeeplinkNavigationPerformanceImpl;
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkHandler;
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkViewModel;
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup;
import com.renretix.routing.businesslogic.legacy.helpers.LegacyReferrerTrackingHelper;
import com.renretix.routing.businesslogic.managers.DeeplinkRouterImpl;
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver;
import com.renretix.routing.di.hilt.ProvidesModule_ProvidesDeeplinkHandlerListFactory;
import com.renretix.routing.di.hilt.ProvidesModule_ProvidesParserFactory;
import com.renretix.servicecore.apiclients.manager.ApiManager;
import com.renretix.servicecore.di.ProvidesModule_ProvidesAppDatabaseFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesAppInitClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesCacheFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesFileFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesGsonBuilderFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesRetrofitBuilderFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesRetrofitForRefreshTokenClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesRetrofitFullClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerIOFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesSchedulerMainFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesTokenApiClientFactory;
import com.renretix.servicecore.di.ProvidesModule_ProvidesTrackingRetrofitClientFactory;
import com.renretix.servicecore.erros.ServiceErrorManager;
import com.renretix.servicecore.erros.ServiceErrorManagerImpl;
import com.renretix.servicecore.internal.cache.CustomCache;
import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.ServiceProperties;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.dao.AppDatabase;
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorManager;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProvider;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProviderImpl;
import com.renretix.servicecore.internal.interceptors.DebugLogInterceptor;
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor;
import com.renretix.servicecore.internal.interceptors.NetworkStateInterceptor;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor_Factory;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor_MembersInjector;
import com.renretix.servicecore.internal.interceptors.TrackingValidationInterceptor;
import com.renretix.servicecore.internal.interceptors.header.ParamsHeaderInterceptor;
import com.renretix.servicecore.internal.interceptors.header.TimeStampHeader;
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching;
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttachingImpl;
import com.renretix.servicecore.internal.localstorage.Preferences;
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilderImpl;
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl;
import com.renretix.servicecore.internal.network.retrofit.TrackingRetrofitClientImpl;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.servicecore.internal.providers.MWebUrlProvider;
import com.renretix.servicecore.internal.providers.impl.ImageUrlProviderImpl;
import com.renretix.servicecore.internal.providers.impl.MWebUrlProviderImpl;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl;
import com.renretix.servicecore.internal.utils.DebugManager;
import com.renretix.servicecore.internal.utils.FileUtils;
import com.renretix.servicecore.internal.utils.Generator;
import com.renretix.servicecore.internal.utils.NetworkUtils;
import com.renretix.servicecore.internal.utils.RetrofitGenerator;
import com.renretix.servicecore.internal.utils.UrlBuilder;
import com.renretix.servicecore.internal.utils.UrlBuilderImpl;
import com.renretix.servicecore.internal.utils.UrlProvider;
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider;
import com.renretix.servicecore.internal.utils.generic.GenericUrlProviderImpl;
import com.renretix.servicecore.repositories.AddressSearchRepository;
import com.renretix.servicecore.repositories.AlliancesRepository;
import com.renretix.servicecore.repositories.AppRatingRepository;
import com.renretix.servicecore.repositories.BannersRepository;
import com.renretix.servicecore.repositories.ChannelsRepository;
import com.renretix.servicecore.repositories.ChatMessagesRepository;
import com.renretix.servicecore.repositories.ConfigurationRepository;
import com.renretix.servicecore.repositories.LocationRepository;
import com.renretix.servicecore.repositories.MeasurementUnitsRepository;
import com.renretix.servicecore.repositories.OrderStatusRepository;
import com.renretix.servicecore.repositories.PersonalizationRepository;
import com.renretix.servicecore.repositories.PlusRepository;
import com.renretix.servicecore.repositories.ProfileRepository;
import com.renretix.servicecore.repositories.RecentlySearchRepository;
import com.renretix.servicecore.repositories.ReferralsRepository;
import com.renretix.servicecore.repositories.ReminderRepository;
import com.renretix.servicecore.repositories.VerticalTextRepository;
import com.renretix.servicecore.services.AppInitClient;
import com.renretix.servicecore.services.TokenApiClient;
import com.renretix.services.core.FlagsInitialization;
import com.renretix.services.core.InitializationManagerImpl;
import com.renretix.services.core.connection.ChannelConnectionProvider;
import com.renretix.services.core.connection.ConnectionErrorHandlerImpl;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.shop_map.businesslogic.handlers.ShopMapDeeplinkHandler;
import com.renretix.shop_map.businesslogic.managers.ShopMarkerBitmapManager;
import com.renretix.shop_map.businesslogic.tracking.ShopMapTrackingManagerImpl;
import com.renretix.shop_map.businesslogic.usecases.GetMyCurrentCoordinates;
import com.renretix.shop_map.businesslogic.usecases.GetShops;
import com.renretix.shop_map.di.hilt.ProvidersModule_ProvidesShopsApiClientFactory;
import com.renretix.shop_map.services.apiclient.ShopsApiClient;
import com.renretix.shop_map.services.datasource.RemoteShopDataSource;
import com.renretix.shop_map.services.repositories.ShopsRepositoryImpl;
import com.renretix.shop_map.view.activities.ShopMapActivity;
import com.renretix.shop_map.view.customviews.SelectedShopMarkerBitmapRenderer;
import com.renretix.shop_map.view.customviews.ShopMarkerBitmapRenderer;
import com.renretix.shop_map.view.fragments.ShopMapFragment;
import com.renretix.shop_map.view.fragments.ShopMapFragment_MembersInjector;
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel;
import com.renretix.shopdetail.ShopDetailActivity;
import com.renretix.shopdetail.ShopDetailActivity_MembersInjector;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shopdetail.cells.lastproducts.LastProductRender;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView_MembersInjector;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection_MembersInjector;
import com.renretix.shopdetail.navigationsection.NavigationSectionAdapter;
import com.renretix.shopdetail.navigationsection.NavigationSectionHandler;
import com.renretix.shopdetail.persuasion.PersuasionHandler;
import com.renretix.shopdetail.presenter.MenuItemListHelper;
import com.renretix.shopdetail.presenter.MenuPresenter;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter_Factory;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter_MembersInjector;
import com.renretix.shopdetail.presenter.ShopDetailPresenter;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView_MembersInjector;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItemRender;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.LauncherActivity;
import com.renretix.shoplist.ui.activity.LauncherActivityViewModel;
import com.renretix.shoplist.ui.activity.LauncherActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.OnboardingLauncherActivity;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity;
import com.renretix.shoplist.ui.activity.VerticalDetailActivity;
import com.renretix.shoplist.ui.adapter.OnboardingAdapter;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment_MembersInjector;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment_MembersInjector;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment_MembersInjector;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel;
import com.renretix.shoplist.wrappers.HomeViewContextWrapper;
import com.renretix.shoplist.wrappers.HomeViewContextWrapperImpl;
import com.renretix.silentpush.SilentPushRepositoryImpl;
import com.renretix.tracking.di.ProvidesModule_ProvidesExternalPropertyStorageFactory;
import com.renretix.tracking.di.ProvidesModule_ProvidesModuleDatabaseFactory;
import com.renretix.tracking.di.ProvidesModule_ProvidesTrackingValidationServicesFactory;
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper;
import com.renretix.tracking.internal.EventProvider;
import com.renretix.tracking.internal.GlobalsImpl;
import com.renretix.tracking.internal.IdentifierImpl;
import com.renretix.tracking.internal.Sender;
import com.renretix.tracking.internal.SenderImpl;
import com.renretix.tracking.perseus.PerseusManager;
import com.renretix.tracking.perseus.PerseusManagerImpl;
import com.renretix.tracking.provider.TrackingGlobalPropertiesProvider;
import com.renretix.tracking.services.TrackingValidationApiClientImpl;
import com.renretix.tracking.services.TrackingValidationServices;
import com.renretix.tracking.storage.DataBaseResolveBuilder;
import com.renretix.tracking.storage.ModuleDatabase;
import com.renretix.tracking.storage.dao.ExternalPropertyStorage;
import com.renretix.tracking.utils.PlayServicesCustomUtils;
import com.renretix.upselling.UpsellingSwimlaneAdapter;
import com.renretix.upselling.UpsellingSwimlaneView;
import com.renretix.upselling.UpsellingSwimlaneView_MembersInjector;
import com.renretix.user_checkin.core.di.HiltWrapper_OrchestratorModule;
import com.renretix.user_checkin.core.di.OrchestratorModule;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideExternalWrapperRepositoryFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideFwfExecutorFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideInitializationLocationFlowFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideLocationDataRepositoryFactory;
import com.renretix.user_checkin.core.di.OrchestratorModule_ProvideUserDataRepositoryFactory;
import com.renretix.user_checkin.core.fwf.CheckInFwfManagerImpl;
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;
import com.renretix.user_checkin.on_boarding.di.HiltWrapper_OnBoardingServicesModule;
import com.renretix.user_checkin.on_boarding.domain.usecases.ShouldSendLocationToBrazeImpl;
import com.renretix.user_checkin.on_boarding.services.repositories.BrazeRepositoryImpl;
import com.renretix.user_checkin.on_boarding.services.sources.BrazeDataSourceImpl;
import com.renretix.user_checkin.on_boarding.services.sources.LocationServicesImpl;
import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlowImpl;
import com.renretix.user_checkin.orchestrator.delivery.flow.OrchestratorInternalNavigationImpl;
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel;
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity;
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity_MembersInjector;
import com.renretix.user_checkin.orchestrator.di.CheckInDispatcherModule;
import com.renretix.user_checkin.orchestrator.di.CheckInDispatcherModule_ProvidesIoDispatcherFactory;
import com.renretix.user_checkin.orchestrator.di.CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_CheckInDispatcherModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorActionModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorDataSourceModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorRepositoryModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorServicesModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorStateModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorUseCaseModule;
import com.renretix.user_checkin.orchestrator.domain.actions.OrchestratorImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStepImpl;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStepImpl;
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow;
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlowImpl;
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlowImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityTypeImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.GetLocationChangeFlowImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountryImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntelImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlowsImpl;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRLImpl;
import com.renretix.user_checkin.orchestrator.services.repositories.ExperimentsRepositoryImpl;
import com.renretix.user_checkin.orchestrator.services.repositories.ExternalWrapperSourceRepository;
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository;
import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource;
import com.renretix.user_checkin.orchestrator.services.sources.local.OrchestratorStepLocalDataSource;
import com.renretix.userorders.UserOrdersTrackingWrapper;
import com.renretix.userorders.view.activities.OrdersActivity;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;
import com.renretix.userorders.view.fragments.BaseOrdersFragment;
import com.renretix.userorders.view.fragments.BaseOrdersFragment_MembersInjector;
import com.renretix.userorders.view.utils.UserOrdersDialogManager;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_Factory;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_MembersInjector;
import com.renretix.usersettings.UserSettingsViewModel;
import com.renretix.utils.PeyaDebugManager;
import com.renretix.utils.PreferencesRepositoryImpl;
import com.renretix.utils.lifecycle.LogsLifecycleObserver;
import com.renretix.utils.lifecycle.LogsLifecycleObserver_Factory;
import com.renretix.utils.lifecycle.LogsLifecycleObserver_MembersInjector;
import com.renretix.utils.lifecycle.PeyaLifecycleObservers;
import com.renretix.wallet.domain.actions.GetWalletBalanceSafe;
import com.renretix.wallet.domain.entities.Wallet;
import com.renretix.wallet.infrastructure.WalletConfiguration;
import com.renretix.wallet.infrastructure.repositories.WalletRepository;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import okhttp3.Cache;
import retrofit2.Retrofit;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Singleton-scope component. Bindings backed by a MemoizedSentinel field are created once per
 * component and shared; every other private factory method here builds a fresh object on each
 * call.
 *
 * Singleton-scope Hilt component for the application. Bindings stored in a MemoizedSentinel field
 * are built once per component. Plain getters that call new or a module factory return a fresh
 * object on every call, so two dependents of an unscoped type never share state.
 *
 * Root component. Objects held in the volatile "Object" fields are built once and shared for the
 * component's lifetime. Methods that just call "new" hand out a fresh instance on every call, so
 * no state is shared between callers.
 *
 * Generated singleton component. It holds the lazily built singleton getters and the
 * factory methods that create the component's bindings.
 *
 * Singleton-scoped component. Fields initialised to a MemoizedSentinel hold one lazily built
 * instance each. Methods that just call a constructor or factory build a new object on every call,
 * so anything stored only through them is not shared.
 *
 * Hilt singleton component for the application. Getters below either build a fresh object on every
 * call or return a value cached in one of the volatile fields, so whether two callers share an
 * instance depends on which pattern the getter uses.
 *
 * Hilt singleton component for the application. Members held in a MemoizedSentinel field are built
 * once and then reused; getters without such a field build a new instance on every call.
 *
 * Application-wide component. Getters that memoize return one shared instance for the component's
 * lifetime. Getters that construct directly return a fresh object on every call, so callers must
 * not expect identity between two calls.
 *
 * Root Hilt/Dagger component for application-scoped bindings. Nested components reach its factory
 * methods through the stored singletonC reference, never by creating new roots.
 *
 * Dagger singleton component: view-model providers and member injectors for the
 * activity-retained and view-model scopes.
 *
 * Root component of the generated graph; nested scopes keep a reference back to it, so every child
 * built from one instance shares the same singleton bindings.
 *
 * Hilt singleton component for the application. It holds graph-wide bindings that the nested
 * retained and activity components read through their singletonC back-reference instead of
 * building their own copies.
 *
 * Generated Hilt singleton component with its ActivityRetained and Activity implementations:
 * lazily created providers, view model keys, and the activity member injection entry points.
 *
 * Root of the component chain: singleton, activity-retained, activity, fragment and
 * view-with-fragment. Each inner level keeps references to every level above it, so a binding at
 * any depth can reach wider-scoped state directly instead of walking up a parent chain.
 *
 * Generated Dagger singleton component. Its nested Builder collects the modules and builds the component.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /** No binding disables the fragments' getContext fix (Hilt's empty multibound set). */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  /**
   * Stays null until first requested; the unsynchronized null check in
   * deeplinkRouterImplProvider() may let two threads each create a provider, which is harmless
   * since both delegate to the same scoped router.
   */
  private volatile Provider<DeeplinkRouterImpl> deeplinkRouterImplProvider;

  /**
   * Self-reference handed to SwitchingProvider so providers can call back into this component's
   * factory methods.
   *
   * Passed to SwitchingProvider so providers created here resolve their bindings against this same
   * component instance.
   *
   * This self-reference is handed to SwitchingProvider so that providers can call back into this
   * component to build instances.
   *
   * Self-reference passed to SwitchingProvider so the provider can call back into this component
   * when it is asked for an instance.
   *
   * Self-reference passed to SwitchingProvider so that generated providers can call back into this
   * component.
   *
   * Self reference passed to SwitchingProvider instances, so they resolve bindings against this
   * same component and share its cached singletons.
   *
   * Self reference handed to child component builders, so they resolve singleton bindings through
   * this same instance.
   *
   * This self-reference is passed into every nested component and provider so they can call back
   * into the singleton bindings.
   *
   * Self-reference handed to nested components and SwitchingProvider, so every child resolves
   * application-scoped bindings against this exact instance.
   *
   * The component keeps a reference to itself under the same name that the nested components use,
   * so code handed this object reaches singleton bindings the same way at every level.
   *
   * Self-reference kept in the same shape as the nested components' back-pointers, so generated
   * calls can always go through singletonC whether they run in the root or in a child.
   *
   * Self-reference stored as a field so nested classes and providers can be handed the root
   * component through one uniform constructor parameter.
   *
   * A self-reference kept under the same name the nested components use, so a binding body reads
   * singletonC the same way at every level.
   *
   * Self-reference handed down to child components so they can reach singleton-scoped objects
   * without holding the outer instance implicitly.
   *
   * Self-reference held so that nested builders and components are handed the same root instance
   * that the outer levels use.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /** Marks a scoped field not built yet; each field has its own, which is also its lock. */
  private static final class MemoizedSentinel {
  }

  /** Stores a scoped instance once; a different one already stored means a dependency cycle. */
  private static Object reentrantCheck(Object currentInstance, Object newInstance) {
    if (!(currentInstance instanceof MemoizedSentinel) && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  /**
   * Each of these fields starts as its own sentinel instance and is replaced exactly once by the
   * created object; the sentinel also serves as the lock for that field.
   *
   * Each volatile Object field starts as a MemoizedSentinel and holds the scoped instance once
   * built. The sentinel is both the "not built yet" marker and the lock for the first build, so it
   * must never be shared between fields.
   *
   * Each field below starts as its own MemoizedSentinel. The sentinel means "not built yet" and
   * also serves as the lock for that binding, so it must never be shared between fields.
   *
   * Each memoized binding starts as a distinct MemoizedSentinel. A field holding a sentinel means
   * "not yet created". Any other value is the cached instance. The field is volatile so a thread
   * that sees the written instance also sees its constructed state.
   */
  private volatile Object reportHandlerImpl = new MemoizedSentinel();

  /**
   * Each memoized field gets its own sentinel object. That sentinel is also the lock for that
   * field, so building one singleton never blocks on another field's lock. The field must stay
   * volatile, because the first read outside the lock relies on seeing a fully published instance.
   */
  private volatile Object appPropertiesImpl = new MemoizedSentinel();

  private volatile Object customInterceptorProviderImpl = new MemoizedSentinel();

  private volatile Object draftCountryImpl = new MemoizedSentinel();

  private volatile Object localCurrentLocationDataSourceImpl = new MemoizedSentinel();

  private volatile Object areaResolutionDataSourceImpl = new MemoizedSentinel();

  private volatile Object locationFlowsTrackingRepositoryImpl = new MemoizedSentinel();

  private volatile Object deeplinkLegacyImpl = new MemoizedSentinel();

  private volatile Object legacyDeeplinkHandler = new MemoizedSentinel();

  private volatile Object deeplinkRouterImpl = new MemoizedSentinel();

  private volatile Object parser = new MemoizedSentinel();

  private volatile Object sessionTokenDataSourceImpl = new MemoizedSentinel();

  private volatile Object checkInLocationDataRepositoryLocationDataRepository = new MemoizedSentinel();

  private volatile Object externalWrapperDataSource = new MemoizedSentinel();

  /**
   * Module instances are kept because their provide methods are instance methods and are passed to
   * each factory call below.
   *
     * The modules are passed to the provider factories below. Several of them turn the same
     * application context into different bindings.
     *
   * Set once by the constructor. This is the only module the Builder cannot create on its own, so
   * build() fails unless a caller has supplied it.
   */
  private final ApplicationContextModule applicationContextModule;

  private final LocationCoreProvidesModule locationCoreProvidesModule;

  private final LocationFlowsProvidersModule locationFlowsProvidersModule;

  /**
   * Two unrelated classes share the name ProvidersModule, hence the numeric suffixes;
   * providersModule2 is the cross-selling module and providersModule3 the cart module.
   *
   * Two food modules each contribute an Application binding. They are kept as separate fields and
   * factories, so each module's provider decides what it returns for the shared application
   * context.
   */
  private final com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

  private final com.renretix.food_cart.di.hilt.ProvidersModule providersModule3;

  private final AutocompleteProvidesModule autocompleteProvidesModule;

  private volatile Object namedListOfDeeplinkExecutorEntity = new MemoizedSentinel();

  private volatile Object featureDependenciesInit = new MemoizedSentinel();

  private volatile Object userPropertiesImpl = new MemoizedSentinel();

  /**
   * Holds the fwf ProvidesModule. Suffix numbers on these fields follow the component's own
   * ordering and differ from the Builder's fields.
   */
  private final com.renretix.fwf.di.hilt.ProvidesModule providesModule2;

  private volatile Object fwfManagerImpl = new MemoizedSentinel();

  private volatile Object flagsInitialization = new MemoizedSentinel();

  private volatile Object fwfFeatureJoker2 = new MemoizedSentinel();

  private volatile Object webViewHandlerRegistry = new MemoizedSentinel();

  private volatile Object webViewInterceptorSettings = new MemoizedSentinel();

  private final com.renretix.servicecore.di.ProvidesModule providesModule3;

  private volatile Object file = new MemoizedSentinel();

  private volatile Object getLocationManager = new MemoizedSentinel();

  private final com.renretix.tracking.di.ProvidesModule providesModule7;

  private volatile Object locationTrackingImpl = new MemoizedSentinel();

  private volatile Object eventProvider = new MemoizedSentinel();

  private volatile Object moduleDatabase = new MemoizedSentinel();

  private volatile Object orchestratorStateFlow = new MemoizedSentinel();

  private final ProviderValidationMapModule providerValidationMapModule;

  private final CartServiceModule cartServiceModule;

  private volatile Object deliveryTimeHelper = new MemoizedSentinel();

  private volatile Object cartInfo = new MemoizedSentinel();

  private volatile Object cartEventNotifier = new MemoizedSentinel();

  private volatile Object cartManager = new MemoizedSentinel();

  private volatile Object bottomNavigationService = new MemoizedSentinel();

  private volatile Object groceriesCartsRepository = new MemoizedSentinel();

  /**
   * Null until first requested. It is filled in by fwfManagerImplProvider(), not in the
   * constructor.
   *
   * These provider fields are created lazily and without locking. A race can build two
   * SwitchingProvider wrappers, which does no harm because each wrapper only dispatches by id back
   * into this component. The fields are volatile, so a written provider is fully visible to other
   * threads.
   */
  private volatile Provider<FwfManagerImpl> fwfManagerImplProvider;

  private final ProvidesModule providesModule;

  /**
   * Holds the notifications ProvidesModule. In the Builder the same module is stored as
   * providesModule3.
   */
  private final com.renretix.notifications.di.hilt.ProvidesModule providesModule4;

  private volatile Provider<InfosecImpl> infosecImplProvider;

  private volatile Provider<InitializationFlowsImpl> initializationFlowsImplProvider;

  private volatile Provider<UserSessionManager> userSessionManagerProvider;

  private volatile Object initializationManagerImpl = new MemoizedSentinel();

  private volatile Object locationServicesFactory = new MemoizedSentinel();

  private volatile Object locationProviderState = new MemoizedSentinel();

  /**
   * getLocationManager and getLocationManager2 are two separate memo fields. This method reads and
   * writes only getLocationManager2; mixing the two up would make a second, unrelated binding
   * share or overwrite this instance.
   */
  private volatile Object getLocationManager2 = new MemoizedSentinel();

  private volatile Object initialLocationStateDataSourceImpl = new MemoizedSentinel();

  private volatile Object inAppConfiguration = new MemoizedSentinel();

  private volatile Object paymentDataRepositoryImpl = new MemoizedSentinel();

  private volatile Object includePaymentMethodsManager = new MemoizedSentinel();

  private volatile Object globalsImpl = new MemoizedSentinel();

  private volatile Object appInitManager = new MemoizedSentinel();

  /**
   * Each scoped field starts as its own MemoizedSentinel instance. That sentinel is also the lock
   * object for the field, so building one singleton never blocks building another. The field must
   * stay volatile for the unlocked first read in the accessor to be valid.
   *
   * Each volatile field starts as its own MemoizedSentinel instance. The field is replaced by the
   * built object exactly once. Being volatile, a fully assigned value is visible to other threads
   * without taking the lock.
   */
  private volatile Object locationChangeNotifierImpl = new MemoizedSentinel();

  /**
   * Provider fields start null and are filled lazily without locking. A race can create more than
   * one wrapper, but every wrapper resolves through the same component.
   */
  private volatile Provider<AdjustInitializationImpl> adjustInitializationImplProvider;

  private volatile Provider<PeyaLifecycleObservers> peyaLifecycleObserversProvider;

  private volatile Provider<PeyaDebugManager> peyaDebugManagerProvider;

  private volatile Object jokerHelperImpl = new MemoizedSentinel();

  private volatile Object jokerHandlerImpl = new MemoizedSentinel();

  private volatile Object jokerTrackingImpl = new MemoizedSentinel();

  private volatile Object silentPushManagerImpl = new MemoizedSentinel();

  private volatile Provider<ReportHandlerImpl> reportHandlerImplProvider;

  private volatile Provider<LegacyActivityDeeplinkSetup> legacyActivityDeeplinkSetupProvider;

  private volatile Object legacyDeeplinkViewModel = new MemoizedSentinel();

  private volatile Object appUpdateRequestsImpl = new MemoizedSentinel();

  private volatile Provider<PaymentState> paymentStateProvider;

    /**
     * This field stays null until first use and is filled without a lock. Callers only need some
     * provider to be present, not a particular instance.
     */
  private volatile Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider;

  private volatile Provider<Session> sessionProvider;
    // Lazily created singletons; a MemoizedSentinel marks a value not built yet.
    private volatile Object locationState = new MemoizedSentinel();
    private volatile Object locationPreferences = new MemoizedSentinel();
    private volatile Object logsLifecycleObserver = new MemoizedSentinel();
    private volatile Object navigationUtils = new MemoizedSentinel();
    private volatile Object mapviewWrapperHelperImpl = new MemoizedSentinel();
    private volatile Object locationFlowDataContextImpl = new MemoizedSentinel();
    private volatile Object locationFwfLocalDataSourceImpl = new MemoizedSentinel();
    private volatile Object locationEventBusImpl = new MemoizedSentinel();
    private final GlobalModule globalModule;

  private volatile Object orchestratorStepDataSource = new MemoizedSentinel();

  private volatile Object peyaLifecycleObservers = new MemoizedSentinel();

  // Lazily created singletons; a MemoizedSentinel marks a value not created yet.
  private volatile Object peyaDebugManager = new MemoizedSentinel();

  private volatile Object servicePropertiesImpl = new MemoizedSentinel();

  private volatile Object timeStampHeader = new MemoizedSentinel();

  private volatile Object perseusManagerImpl = new MemoizedSentinel();

  /**
   * Holds the joker ProvidersModule. In the Builder the same module is stored as providersModule4.
   */
  private final ProvidersModule providersModule;

  private final com.renretix.payment.di.hilt.ProvidesModule providesModule5;

  private final com.renretix.routing.di.hilt.ProvidesModule providesModule6;

  private volatile Object refreshToken = new MemoizedSentinel();

  private volatile Object refreshTokenManagerImpl = new MemoizedSentinel();

  private volatile Object trackingGlobalPropertiesProvider = new MemoizedSentinel();
  private volatile Provider<TokenApiClient> providesTokenApiClientProvider;

  private volatile Object temporaryAddressLocal = new MemoizedSentinel();

  private volatile Object trackingAttributesDataSourceImpl = new MemoizedSentinel();

  private volatile Object uncaughtExceptionManager = new MemoizedSentinel();

  private volatile Object tokenizeManager = new MemoizedSentinel();

  private volatile Object userAddressesTrackingRepositoryImpl = new MemoizedSentinel();

  private final com.renretix.shop_map.di.hilt.ProvidersModule providersModule5;

  private final AddressFormProvidesModule addressFormProvidesModule;

  private volatile Object activityHandlerLifeCycleObserver = new MemoizedSentinel();

  private volatile Object currentState = new MemoizedSentinel();

  private volatile Object appboyInitializer = new MemoizedSentinel();

  private volatile Object namedListOfParser = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object customCache = new MemoizedSentinel();

  private volatile Object walletRepository = new MemoizedSentinel();

  private volatile Object viewStringsHelperImpl = new MemoizedSentinel();
  private volatile Object initialDataManager = new MemoizedSentinel();
  private volatile Object paymentState = new MemoizedSentinel();
  private volatile Object namedListOfNotificationBuilder = new MemoizedSentinel();
  private volatile Object locationResolveStateFlow = new MemoizedSentinel();

  private final com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule4;

  private volatile Object userSessionManager = new MemoizedSentinel();

  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object verticalTextManager = new MemoizedSentinel();

  private volatile Object session = new MemoizedSentinel();


  private volatile Object preferences = new MemoizedSentinel();

  private volatile Object walletConfiguration = new MemoizedSentinel();

  // The singleton's bindings a... to areaRepositoryImpl, which no piece of this class held: written
  // from the classes' @Inject constructors and the providers the other pieces name.

  private com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver activityHandlerLifeCycleObserver() {
    Object local = activityHandlerLifeCycleObserver;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = activityHandlerLifeCycleObserver;
        if (local instanceof MemoizedSentinel) {
          local = new com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver(loggerApplicationApplication(), reportHandlerImpl());
          activityHandlerLifeCycleObserver = reentrantCheck(activityHandlerLifeCycleObserver, local);
        }
      }
    }
    return (com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver) local;
  }

  private com.renretix.location_flows.address_form.tracking.AddressFormTrackingImpl addressFormTrackingImpl() {
    return new com.renretix.location_flows.address_form.tracking.AddressFormTrackingImpl(locationFlowsTrackingRepositoryImpl(), getLocationDataRepository(), trackingAttributesRepositoryImpl());
  }

  private com.renretix.location_core.services.AddressLocalStorageServicesImpl addressLocalStorageServicesImpl() {
    return new com.renretix.location_core.services.AddressLocalStorageServicesImpl(getLocationDataRepository());
  }

  private com.renretix.location_flows.address_search.delivery.helpers.AddressSearchStringHelperImpl addressSearchStringHelperImpl() {
    return new com.renretix.location_flows.address_search.delivery.helpers.AddressSearchStringHelperImpl(viewTextsHelperImpl2());
  }

  private com.renretix.location_core.businesslogic.processor.AddressValidatedProcessorImpl addressValidatedProcessorImpl() {
    return new com.renretix.location_core.businesslogic.processor.AddressValidatedProcessorImpl(LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule), getUpdateLocationManager());
  }

  private AdjustInitializationImpl adjustInitializationImpl() {
    return new AdjustInitializationImpl(getSession(), new com.renretix.notifications.appboy.properties.AppboyPreferencesImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), getPreferences());
  }

  private Provider<AdjustInitializationImpl> adjustInitializationImplProvider() {
    Provider<AdjustInitializationImpl> local = adjustInitializationImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 0);
      this.adjustInitializationImplProvider = local;
    }
    return local;
  }

  private com.renretix.age_validation.view.customviews.AgeValidationModalModuleImpl ageValidationModalModuleImpl() {
    return new com.renretix.age_validation.view.customviews.AgeValidationModalModuleImpl(ageValidatorFactoryImpl());
  }

  private com.renretix.age_validation.businesslogic.managers.AgeValidatorFactoryImpl ageValidatorFactoryImpl() {
    return new com.renretix.age_validation.businesslogic.managers.AgeValidatorFactoryImpl(getLocationDataRepository(), new com.renretix.age_validation.services.repositories.AgeValidationRepositoryLocalStorage(getLocationDataRepository(), getPreferences()), new com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManagerImpl());
  }

  private com.renretix.routing.businesslogic.deeplink.asservice.infrastructure.AirbnbDeeplinkMatcher airbnbDeeplinkMatcher() {
    return new com.renretix.routing.businesslogic.deeplink.asservice.infrastructure.AirbnbDeeplinkMatcher(getDeeplinkHandlerList());
  }

  private com.renretix.payment.businesslogic.managers.antifraud.AntiFraudConfig antiFraudConfig() {
    return new com.renretix.payment.businesslogic.managers.antifraud.AntiFraudConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private com.renretix.servicecore.internal.implementations.ApiClientImpl apiClientImpl() {
    return new com.renretix.servicecore.internal.implementations.ApiClientImpl(generator());
  }

  private com.renretix.servicecore.apiclients.manager.ApiManagerImpl apiManagerImpl() {
    return new com.renretix.servicecore.apiclients.manager.ApiManagerImpl(new com.renretix.servicecore.apiclients.caller.ApiCaller(), getServiceErrorManager());
  }

  private com.renretix.access.AppInitManager appInitManager() {
    Object local = appInitManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appInitManager;
        if (local instanceof MemoizedSentinel) {
          local = new com.renretix.access.AppInitManager(new UserProvider(), versioningManager(), appPropertiesImpl(), userPropertiesImpl(), getUserSessionManager(), getPersonalizationManager(), reportHandlerImpl(), getLocationDataRepository(), getAppInitClient(), getCustomCache(), getConfigurationRepository(), getPaymentDataRepository());
          appInitManager = reentrantCheck(appInitManager, local);
        }
      }
    }
    return (com.renretix.access.AppInitManager) local;
  }

  private AppInitSetterWrapper appInitSetterWrapper() {
    return injectAppInitSetterWrapper(new AppInitSetterWrapper());
  }

  private volatile Provider<AppInitSetterWrapper> appInitSetterWrapperProvider;

  private Provider<AppInitSetterWrapper> appInitSetterWrapperProvider() {
    Provider<AppInitSetterWrapper> local = appInitSetterWrapperProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 16);
      this.appInitSetterWrapperProvider = local;
    }
    return local;
  }

  private com.renretix.global.properties.AppPropertiesImpl appPropertiesImpl() {
    Object local = appPropertiesImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPropertiesImpl;
        if (local instanceof MemoizedSentinel) {
          local = new com.renretix.global.properties.AppPropertiesImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appPropertiesImpl = reentrantCheck(appPropertiesImpl, local);
        }
      }
    }
    return (com.renretix.global.properties.AppPropertiesImpl) local;
  }

  private volatile Provider<com.renretix.global.properties.AppPropertiesImpl> appPropertiesImplProvider;

  private Provider<com.renretix.global.properties.AppPropertiesImpl> appPropertiesImplProvider() {
    Provider<com.renretix.global.properties.AppPropertiesImpl> local = appPropertiesImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 9);
      this.appPropertiesImplProvider = local;
    }
    return local;
  }

  private com.renretix.app_versioning.services.repositories.AppUpdateRequestsImpl appUpdateRequestsImpl() {
    Object local = appUpdateRequestsImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appUpdateRequestsImpl;
        if (local instanceof MemoizedSentinel) {
          local = new com.renretix.app_versioning.services.repositories.AppUpdateRequestsImpl();
          appUpdateRequestsImpl = reentrantCheck(appUpdateRequestsImpl, local);
        }
      }
    }
    return (com.renretix.app_versioning.services.repositories.AppUpdateRequestsImpl) local;
  }

  private com.renretix.notifications.appboy.configuration.AppboyConfigurationImpl appboyConfigurationImpl() {
    return new com.renretix.notifications.appboy.configuration.AppboyConfigurationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private com.renretix.notifications.appboy.logger.AppboyLoggerImpl appboyLoggerImpl() {
    return new com.renretix.notifications.appboy.logger.AppboyLoggerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private com.renretix.global.properties.AppboyPropertiesImpl appboyPropertiesImpl() {
    return new com.renretix.global.properties.AppboyPropertiesImpl(appPropertiesImpl());
  }

  private volatile Provider<ApplicationFlowsImpl> applicationFlowsImplProvider;

  private Provider<ApplicationFlowsImpl> applicationFlowsImplProvider() {
    Provider<ApplicationFlowsImpl> local = applicationFlowsImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 11);
      this.applicationFlowsImplProvider = local;
    }
    return local;
  }

  private com.renretix.location_core.services.repositories.AreaRepositoryImpl areaRepositoryImpl() {
    return new com.renretix.location_core.services.repositories.AreaRepositoryImpl(areasRemoteDataSourceImpl(), getLocationDataRepository(), areaResolutionDataSourceImpl());
  }

  // Scoped binding: created once with double-checked locking on the sentinel.
  private AreaResolutionDataSourceImpl areaResolutionDataSourceImpl() {
    // Reads the field once into a local, so the common path after initialization costs one
    // volatile read and no lock.
    Object local = areaResolutionDataSourceImpl;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself rather than on the component; each scoped field has
      // its own sentinel, so creating one binding never blocks another.
      synchronized (local) {
        // Re-reads under the lock because another thread may have stored the instance between the
        // unlocked check and acquiring the monitor.
        local = areaResolutionDataSourceImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AreaResolutionDataSourceImpl();
          // reentrantCheck fails if construction re-entered this method and stored a different
          // instance, which would mean a dependency cycle; otherwise it returns the new instance,
          // which is published through the volatile field.
          areaResolutionDataSourceImpl = reentrantCheck(areaResolutionDataSourceImpl, local);
        }
      }
    }
    // The cast holds because the field only ever holds the sentinel or an instance of this type,
    // and the sentinel case was replaced above.
    return (AreaResolutionDataSourceImpl) local;
  }

  /**
   * Unscoped: a new data source and a new AreasServices are built on every call.
   */
  private AreasRemoteDataSourceImpl areasRemoteDataSourceImpl() {
    return new AreasRemoteDataSourceImpl(areasServices());
  }

  /**
   * The Retrofit-based service is rebuilt on each call; only bindings with a sentinel field are
   * cached.
   */
  private AreasServices areasServices() {
    return LocationCoreProvidesModule_ProvideAreasServicesFactory.provideAreasServices(locationCoreProvidesModule,
        getRetrofitGenerator());
  }

  private AutoCompleteRemoteDataSourceImpl autoCompleteRemoteDataSourceImpl() {
    // The session token source is scoped, so every autocomplete data source shares the same token
    // state.
    return new AutoCompleteRemoteDataSourceImpl(autoCompleteServices(), sessionTokenDataSourceImpl());
  }

  private AutoCompleteRepositoryImpl autoCompleteRepositoryImpl() {
    return new AutoCompleteRepositoryImpl(autoCompleteRemoteDataSourceImpl(), locationFlowContextRepositoryImpl(),
        areaRepositoryImpl());
  }

  private AutoCompleteServices autoCompleteServices() {
    return AutocompleteProvidesModule_ProvideAutoCompleteServicesFactory.provideAutoCompleteServices(autocompleteProvidesModule,
        getRetrofitGenerator());
  }

  private AutoCompleteTrackingImpl autoCompleteTrackingImpl() {
    return new AutoCompleteTrackingImpl(locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl());
  }

  private BinCampaignRepositoryImpl binCampaignRepositoryImpl() {
    return new BinCampaignRepositoryImpl(gryphonApi());
  }

  private BrazeDataSourceImpl brazeDataSourceImpl() {
    return new BrazeDataSourceImpl(externalWrapperDataSource(), checkInFwfManagerImpl());
  }

  private BrazeRepositoryImpl brazeRepositoryImpl() {
    return new BrazeRepositoryImpl(brazeDataSourceImpl(), locationServicesImpl());
  }

  /**
   * The builder supplies the module instances held in the final fields above.
   */
  public static Builder builder() {
    return new Builder();
  }

  private CanExecuteReverseGeoCodingImpl canExecuteReverseGeoCodingImpl() {
    return new CanExecuteReverseGeoCodingImpl(locationFlowContextRepositoryImpl(), isQuickWinsPYEnabledImpl());
  }

  private CartFoodRepository cartFoodRepository() {
    return ProvidersModule_ProvidesCartFoodRepositoryFactory.providesCartFoodRepository(providersModule2,
        foodCrossSellingApplicaitonApplication());
  }

  @Override
  public CartRepository cartRepository() {
    return ProvidersModule_ProvidesCartRepositoryFactory.providesCartRepository(providersModule3,
        foodCartApplicaitonApplication());
  }

  private CartTrackingManager cartTrackingManager() {
    return ProvidersModule_ProvidesCartTrackingManagerFactory.providesCartTrackingManager(providersModule3,
        foodCartApplicaitonApplication());
  }

  private CerberusApi cerberusApi() {
    return new CerberusApi(apiClientImpl());
  }

  private ChangeCountryImpl changeCountryImpl() {
    return new ChangeCountryImpl(countryRepositoryImpl(), recentlySearchedAddressRepositoryImpl(),
        lastUsedAddressRepositoryImpl());
  }

  private ChangeCountryTrackingImpl changeCountryTrackingImpl() {
    return new ChangeCountryTrackingImpl(locationFlowsTrackingRepositoryImpl(), locationDataRepositoryImpl());
  }

  private CheckCoordinatesAndExecuteChangeCountryImpl checkCoordinatesAndExecuteChangeCountryImpl() {
    return new CheckCoordinatesAndExecuteChangeCountryImpl(isSelectedCountrySameOfCurrentCountryLocationImpl(),
        getLocationDataForCoordinatesImpl(), changeCountryImpl());
  }

  private CheckIfLocationForCoordinatesIsAvailableImpl checkIfLocationForCoordinatesIsAvailableImpl() {
    return new CheckIfLocationForCoordinatesIsAvailableImpl(locationDataRepositoryImpl());
  }

  private CheckIfUserIsLoggedImpl checkIfUserIsLoggedImpl() {
    // Uses the location-core user data repository; checkIfUserIsLoggedImpl2 uses the
    // location-flows one. The two share a simple name but are different classes.
    return new CheckIfUserIsLoggedImpl(LocationCoreProvidesModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(locationCoreProvidesModule));
  }

  private com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLoggedImpl checkIfUserIsLoggedImpl2() {
    return new com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLoggedImpl(LocationFlowsProvidersModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(locationFlowsProvidersModule));
  }

  private CheckInFwfManagerImpl checkInFwfManagerImpl() {
    return new CheckInFwfManagerImpl(externalWrapperDataSource());
  }

  private Application checkInLocationApplicationApplication() {
    // Application comes from the Hilt application context passed through the check-in module's
    // converter.
    return CheckInLocationModule_ProvidesApplicationFactory.providesApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LocationDataRepository checkInLocationDataRepositoryLocationDataRepository() {
    Object local = checkInLocationDataRepositoryLocationDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = checkInLocationDataRepositoryLocationDataRepository;
        if (local instanceof MemoizedSentinel) {
          // The module method is static, so no module instance is needed; the result is cached so
          // every caller sees one repository.
          local = OrchestratorModule_ProvideLocationDataRepositoryFactory.provideLocationDataRepository();
          checkInLocationDataRepositoryLocationDataRepository = reentrantCheck(checkInLocationDataRepositoryLocationDataRepository, local);
        }
      }
    }
    return (LocationDataRepository) local;
  }

  private CheckLocalAddressExpirationImpl checkLocalAddressExpirationImpl() {
    // A new SystemDateTimeImpl is created on each call; it is unscoped.
    return new CheckLocalAddressExpirationImpl(new SystemDateTimeImpl());
  }

  private CheckUserLoginProcessorImpl checkUserLoginProcessorImpl() {
    return new CheckUserLoginProcessorImpl(checkIfUserIsLoggedImpl(),
        LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule));
  }

  private CheckoutStateRepository checkoutStateRepository() {
    return ProvidersModule_ProvidesCheckoutStateRepositoryFactory.providesCheckoutStateRepository(providersModule2,
        foodCrossSellingApplicaitonApplication());
  }

  private CleanDraftImpl cleanDraftImpl() {
    return new CleanDraftImpl(locationFlowContextRepositoryImpl(), countryRepositoryImpl());
  }

  private ClearLocationDataWhenChangingCountryImpl clearLocationDataWhenChangingCountryImpl() {
    return new ClearLocationDataWhenChangingCountryImpl(isSelectedCountrySameOfCurrentCountryLocationImpl(),
        locationDataRepositoryImpl(), recentlySearchedAddressRepositoryImpl(), lastUsedAddressRepositoryImpl());
  }

  private ClearSessionTokenImpl clearSessionTokenImpl() {
    return new ClearSessionTokenImpl(sessionTokenRepositoryImpl());
  }

  private ComponentsRepositoryImpl componentsRepositoryImpl() {
    return new ComponentsRepositoryImpl(userAddressFormRemote(), locationFlowContextRepositoryImpl());
  }

  private ConfirmLocationFlowResolutionImpl confirmLocationFlowResolutionImpl() {
    return new ConfirmLocationFlowResolutionImpl(checkIfUserIsLoggedImpl2(), isFwfEnabledSaveAddressImpl());
  }

  private CoroutineReporterImpl coroutineReporterImpl() {
    return new CoroutineReporterImpl(reportHandlerImpl());
  }

  private CountryRepositoryImpl countryRepositoryImpl() {
    return new CountryRepositoryImpl(locationDataRepositoryImpl(), draftCountryImpl(),
        localCurrentLocationDataSourceImpl(), reportHandlerImpl(), fwfManagerImpl());
  }

  private CrashLogHelper crashLogHelper() {
    // Depends on the scoped report handler and location repository, so crash logs share state with
    // the rest of the app rather than using private copies.
    return new CrashLogHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
        getSession(), reportHandlerImpl(), locationDataRepositoryImpl(), getPaymentState());
  }

  private CustomInterceptorManager customInterceptorManager() {
    return new CustomInterceptorManager(appPropertiesImpl(), customInterceptorProviderImpl());
  }

  private CustomInterceptorProviderImpl customInterceptorProviderImpl() {
    Object local = customInterceptorProviderImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = customInterceptorProviderImpl;
        if (local instanceof MemoizedSentinel) {
          local = new CustomInterceptorProviderImpl();
          customInterceptorProviderImpl = reentrantCheck(customInterceptorProviderImpl, local);
        }
      }
    }
    return (CustomInterceptorProviderImpl) local;
  }

  private DataBaseResolveBuilder dataBaseResolveBuilder() {
    return new DataBaseResolveBuilder(new TrackingPropertiesImpl(),
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DebugLogInterceptor debugLogInterceptor() {
    // The stub repositories are created per interceptor and not shared.
    return new DebugLogInterceptor(new StubEventRequestRepository(), reportHandlerImpl(), new StubMockRepository());
  }

  private DecidirTokenizeImpl decidirTokenizeImpl() {
    return new DecidirTokenizeImpl(decidirWrapper());
  }

  private DecidirWrapper decidirWrapper() {
    return new DecidirWrapper(appPropertiesImpl());
  }

  private DeeplinkLegacyImpl deeplinkLegacyImpl() {
    Object local = deeplinkLegacyImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deeplinkLegacyImpl;
        if (local instanceof MemoizedSentinel) {
          local = new DeeplinkLegacyImpl();
          deeplinkLegacyImpl = reentrantCheck(deeplinkLegacyImpl, local);
        }
      }
    }
    return (DeeplinkLegacyImpl) local;
  }

  private DeeplinkRouterImpl deeplinkRouterImpl() {
    Object local = deeplinkRouterImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deeplinkRouterImpl;
        if (local instanceof MemoizedSentinel) {
          // All dependencies are resolved inside the lock, so the scoped legacy handler and app
          // properties may be created here on first use. A cycle back to deeplinkRouterImpl() on
          // the same thread would be caught by reentrantCheck.
          local = new DeeplinkRouterImpl(getDeeplinkHandlerList(), legacyDeeplinkHandler(),
              appPropertiesImpl(), new StubEventDeeplinkRepository(),
              new DeeplinkNavigationPerformanceImpl());
          deeplinkRouterImpl = reentrantCheck(deeplinkRouterImpl, local);
        }
      }
    }
    return (DeeplinkRouterImpl) local;
  }

  // Lazily creates the switching provider that serves binding id 13.
  private Provider<DeeplinkRouterImpl> deeplinkRouterImplProvider() {
    Provider<DeeplinkRouterImpl> local = deeplinkRouterImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 13);
      deeplinkRouterImplProvider = local;
    }
    return local;
  }

  private DefaultDeeplinkServiceRouter defaultDeeplinkServiceRouter() {
    // ParamsExtractor and the performance tracker are new per router; the parser is scoped and
    // shared.
    return new DefaultDeeplinkServiceRouter(airbnbDeeplinkMatcher(), parser(), new ParamsExtractor(),
        new DeeplinkServicePerformanceImpl());
  }

  private DeleteUserAddressByIdImpl deleteUserAddressByIdImpl() {
    return new DeleteUserAddressByIdImpl(userAddressesRepository());
  }

  /**
   * Unscoped. Each call builds a new notifier and helper, but both wrap the single scoped
   * FeatureDependenciesInit.
   */
  private DependenciesNotifierImpl dependenciesNotifierImpl() {
    return new DependenciesNotifierImpl(featureInitializationHelper());
  }

  /**
   * Scoped: the first call builds it from the application, app properties and the deeplink handler
   * and executor lists. Later calls return that same instance.
   */
  private FeatureDependenciesInit featureDependenciesInit() {
    Object local = featureDependenciesInit;
    if (local instanceof MemoizedSentinel) {
      // Lock on the sentinel object this field still holds, not on the component, so each scoped
      // binding has its own lock and building one does not block others. The field is re-read
      // under the lock because another thread may have finished construction between the first
      // read and taking the lock.
      synchronized (local) {
        local = featureDependenciesInit;
        if (local instanceof MemoizedSentinel) {
          local = new FeatureDependenciesInit(peyaApplicationApplication(), appPropertiesImpl(), getDeeplinkHandlerList(), namedListOfDeeplinkExecutorEntity());
          // reentrantCheck covers a constructor that reached this same getter again while
          // building. If that inner call already stored a different instance, Dagger throws
          // IllegalStateException instead of silently replacing it. Otherwise the stored value
          // becomes the one every later call returns.
          featureDependenciesInit = reentrantCheck(featureDependenciesInit, local);
        }
      }
    }
    return (FeatureDependenciesInit) local;
  }

  /**
   * Unscoped. A new helper is made on every call, while the FeatureDependenciesInit it wraps is
   * shared.
   */
  private FeatureInitializationHelper featureInitializationHelper() {
    return new FeatureInitializationHelper(featureDependenciesInit());
  }

  private DraftCountryImpl draftCountryImpl() {
    Object local = draftCountryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = draftCountryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new DraftCountryImpl();
          draftCountryImpl = reentrantCheck(draftCountryImpl, local);
        }
      }
    }
    return (DraftCountryImpl) local;
  }

  /**
   * A new handler and a new ErrorUIHandlerImpl are built on every call. Nothing is cached.
   */
  private ErrorHandlerImpl errorHandlerImpl() {
    return new ErrorHandlerImpl(new ErrorUIHandlerImpl());
  }

  /**
   * Fresh ErrorManager with its own ConnectionErrorHandlerImpl on each call.
   */
  private ErrorManager errorManager() {
    return new ErrorManager(new ConnectionErrorHandlerImpl());
  }

  private EventProvider eventProvider() {
    Object local = eventProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventProvider;
        if (local instanceof MemoizedSentinel) {
          local = new EventProvider();
          eventProvider = reentrantCheck(eventProvider, local);
        }
      }
    }
    return (EventProvider) local;
  }

  private ExperimentsRepositoryImpl experimentsRepositoryImpl() {
    return new ExperimentsRepositoryImpl(checkInFwfManagerImpl());
  }

  /**
   * Not cached here. The storage comes from the tracking module for each request, built over the
   * scoped moduleDatabase().
   */
  private ExternalPropertyStorage externalPropertyStorage() {
    return ProvidesModule_ProvidesExternalPropertyStorageFactory.providesExternalPropertyStorage(providesModule7, moduleDatabase());
  }

  /**
   * Scoped. Its four inputs are built only on the first call, and later calls reuse the result
   * even if those sources would now produce different objects.
   */
  private ExternalWrapperDataSource externalWrapperDataSource() {
    Object local = externalWrapperDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = externalWrapperDataSource;
        if (local instanceof MemoizedSentinel) {
          local = OrchestratorModule_ProvideExternalWrapperRepositoryFactory.provideExternalWrapperRepository(checkInLocationDataRepositoryLocationDataRepository(), OrchestratorModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(), OrchestratorModule_ProvideInitializationLocationFlowFactory.provideInitializationLocationFlow(), OrchestratorModule_ProvideFwfExecutorFactory.provideFwfExecutor());
          externalWrapperDataSource = reentrantCheck(externalWrapperDataSource, local);
        }
      }
    }
    return (ExternalWrapperDataSource) local;
  }

  private ExternalWrapperSourceRepository externalWrapperSourceRepository() {
    return new ExternalWrapperSourceRepository(externalWrapperDataSource());
  }

  /**
   * Unscoped and heavy: every call builds a new manager together with all of its processor
   * dependencies. Only those with scoped getters, such as the location manager and tracking, are
   * shared.
   */
  private FetchLocationManagerImpl fetchLocationManagerImpl() {
    return new FetchLocationManagerImpl(getLocationManager(), locationDataRepositoryImpl(), LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule), locationTrackingImpl(), addressValidatedProcessorImpl(), checkUserLoginProcessorImpl(), locationForCoordinatesProcessorImpl(), nearbyAddressProcessorImpl(), userAddressesProcessorImpl(), getLastUsedAddressImpl(), resolveLocationWithLastUsedAddressImpl(), reportHandlerImpl());
  }

  /**
   * Scoped, so the module's providesFile runs once with the application context. Every consumer
   * sees the same File object.
   */
  private File file() {
    Object local = file;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = file;
        if (local instanceof MemoizedSentinel) {
          local = ProvidesModule_ProvidesFileFactory.providesFile(providesModule3, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          file = reentrantCheck(file, local);
        }
      }
    }
    return (File) local;
  }

  private FillAddressDataImpl fillAddressDataImpl() {
    return new FillAddressDataImpl(getCityByCoordinatesImpl());
  }

  private FindSavedStreetByCoordinatesImpl findSavedStreetByCoordinatesImpl() {
    return new FindSavedStreetByCoordinatesImpl(getHomeAddressByCoordinatesImpl(), getRecentlySearchedAddressByIdImp());
  }

  private FinishOnBoardingStepImpl finishOnBoardingStepImpl() {
    return new FinishOnBoardingStepImpl(orchestratorStateFlow());
  }

  /**
   * Scoped. Building it pulls in the scoped fwfManagerImpl() and the FWF executor. The first
   * caller pays for that whole chain, inside this binding's lock.
   */
  private FlagsInitialization flagsInitialization() {
    Object local = flagsInitialization;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = flagsInitialization;
        if (local instanceof MemoizedSentinel) {
          local = new FlagsInitialization(getFwfExecutor(), fwfManagerImpl(), getCurrentState(), getSession(), locationDataRepositoryImpl(), getWalletConfiguration());
          flagsInitialization = reentrantCheck(flagsInitialization, local);
        }
      }
    }
    return (FlagsInitialization) local;
  }

  private FoodAddToCartTrackingManagerImpl foodAddToCartTrackingManagerImpl() {
    return new FoodAddToCartTrackingManagerImpl(getCurrentShop(), cartRepository(), locationDataRepositoryImpl(), cartTrackingManager(), ProvidersModule_ProvidesDispatcherTypeFactory.providesDispatcherType(providersModule3));
  }

  private Application foodCartApplicaitonApplication() {
    return ProvidersModule_ProvidesApplicationFactory.providesApplication(providersModule3, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Application foodCrossSellingApplicaitonApplication() {
    return com.renretix.food_cross_selling.di.ProvidersModule_ProvidesApplicationFactory.providesApplication(providersModule2, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private FoodShoplistWebViewFlowImpl foodShoplistWebViewFlowImpl() {
    return new FoodShoplistWebViewFlowImpl(shoplistWebviewManager());
  }

  private FoodShoplistWebViewJavaLocalStorageInterfaceImpl foodShoplistWebViewJavaLocalStorageInterfaceImpl(
      ) {
    return new FoodShoplistWebViewJavaLocalStorageInterfaceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private FoodShoplistWebViewJavaWebInterfaceImpl foodShoplistWebViewJavaWebInterfaceImpl() {
    return new FoodShoplistWebViewJavaWebInterfaceImpl(jsonConverter());
  }

  private FwfClientHelperImpl fwfClientHelperImpl() {
    return new FwfClientHelperImpl(googleAnalytics());
  }

  /**
   * Rebuilt on every call. The module picks between the debug and release configuration from the
   * app properties, and both candidates are constructed each time whichever is chosen.
   */
  private FwfConfiguration fwfConfiguration() {
    return ProvidesModule_ProvidesFwfConfigurationFactory.providesFwfConfiguration(providesModule2, appPropertiesImpl(), fwfConfigurationDebugImpl(), new FwfConfigurationImpl());
  }

  private FwfConfigurationDebugImpl fwfConfigurationDebugImpl() {
    return new FwfConfigurationDebugImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New debug executor on each call, with new stub repositories, so stub state does not carry over
   * between callers.
   */
  private FwfExecutorDebugImpl fwfExecutorDebugImpl() {
    return new FwfExecutorDebugImpl(new StubEventFwfRepository(), appPropertiesImpl(), new StubMockRepository(), reportHandlerImpl());
  }

  private FwfExecutorImpl fwfExecutorImpl() {
    return new FwfExecutorImpl(reportHandlerImpl());
  }

  /**
   * Scoped. The executor from getFwfExecutor() is captured once at first construction.
   */
  private FwfFeatureJoker2 fwfFeatureJoker2() {
    Object local = fwfFeatureJoker2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fwfFeatureJoker2;
        if (local instanceof MemoizedSentinel) {
          local = new FwfFeatureJoker2(getFwfExecutor());
          fwfFeatureJoker2 = reentrantCheck(fwfFeatureJoker2, local);
        }
      }
    }
    return (FwfFeatureJoker2) local;
  }

  /**
   * Scoped. Configuration, properties and client helper are resolved once here, so changes to
   * those unscoped bindings after the first call do not reach this manager.
   */
  private FwfManagerImpl fwfManagerImpl() {
    Object local = fwfManagerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fwfManagerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new FwfManagerImpl(userPropertiesImpl(), appPropertiesImpl(), fwfPropertiesImpl(), fwfConfiguration(), fwfClientHelperImpl());
          fwfManagerImpl = reentrantCheck(fwfManagerImpl, local);
        }
      }
    }
    return (FwfManagerImpl) local;
  }

  // Lazily creates the provider backed by the switching provider entry 15.
  private Provider<FwfManagerImpl> fwfManagerImplProvider() {
    Provider<FwfManagerImpl> local = fwfManagerImplProvider;
    if (local == null) {
      // Unlike the scoped getters, this takes no lock. Two threads may each create a
      // SwitchingProvider and one assignment wins. Either one works, since it holds only this
      // component and the index 15, and the FwfManagerImpl it yields still comes from the locked
      // fwfManagerImpl() path.
      local = new SwitchingProvider<>(singletonC, 15);
      fwfManagerImplProvider = local;
    }
    return local;
  }

  private FwfPropertiesImpl fwfPropertiesImpl() {
    return new FwfPropertiesImpl(appPropertiesImpl());
  }

  /**
   * Unscoped. Each call gets a new Generator and a new Gson builder from the service-core module.
   */
  private Generator generator() {
    return new Generator(ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3), okHttpBuilderImpl(), retrofitBuilderImpl(), getCustomCache(), networkUtils(), urlProvider());
  }

  private GenericUrlProviderImpl genericUrlProviderImpl() {
    return new GenericUrlProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPropertiesImpl(), locationDataRepositoryImpl());
  }

  private GeoLocationRemote geoLocationRemote() {
    return new GeoLocationRemote(geoLocationService());
  }

  private GeoLocationRepositoryImpl geoLocationRepositoryImpl() {
    return new GeoLocationRepositoryImpl(geoLocationRemote(), areaRepositoryImpl());
  }

  /**
   * No caching at this level. A service is requested from the module for every new
   * GeoLocationRemote.
   */
  private GeoLocationService geoLocationService() {
    return ProviderValidationMapModule_ProvideGeoLocationServiceFactory.provideGeoLocationService(providerValidationMapModule, getRetrofitGenerator());
  }

  private GeoLocationTrackingRepositoryImpl geoLocationTrackingRepositoryImpl() {
    // Each repository gets its own ValidationMapTrackingImpl.
    return new GeoLocationTrackingRepositoryImpl(new ValidationMapTrackingImpl());
  }

  private GetAddToMyOrderUIModelUseCaseImpl getAddToMyOrderUIModelUseCaseImpl() {
    return new GetAddToMyOrderUIModelUseCaseImpl(locationDataRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GetAddressByIdImpl getAddressByIdImpl() {
    return new GetAddressByIdImpl(userAddressRepositoryImpl());
  }

  private GetChainResponsibilityTypeImpl getChainResponsibilityTypeImpl() {
    return new GetChainResponsibilityTypeImpl(experimentsRepositoryImpl());
  }

  private GetCityByCoordinatesImpl getCityByCoordinatesImpl() {
    return new GetCityByCoordinatesImpl(areaRepositoryImpl());
  }

  private GetCityByNameImpl getCityByNameImpl() {
    return new GetCityByNameImpl(locationCitiesRepositoryImpl());
  }

  private GetComponentsImpl getComponentsImpl() {
    return new GetComponentsImpl(componentsRepositoryImpl());
  }

  /**
   * Not memoized: each call asks the food-cart module again. Whether the same shop object comes
   * back depends on that module, not on this component.
   */
  private GetCurrentShop getCurrentShop() {
    return ProvidersModule_ProvidesGetCurrentShopFactory.providesGetCurrentShop(providersModule3, foodCartApplicaitonApplication());
  }

  private GetHomeAddressByCoordinatesImpl getHomeAddressByCoordinatesImpl() {
    return new GetHomeAddressByCoordinatesImpl(new CoordinatesAreSameToAddressImpl(), locationDataRepositoryImpl());
  }

  private GetInitialLocationStateImpl getInitialLocationStateImpl() {
    return new GetInitialLocationStateImpl(initialLocationStateRepositoryImpl());
  }

  private GetLastUsedAddressImpl getLastUsedAddressImpl() {
    return new GetLastUsedAddressImpl(lastUsedAddressRepositoryImpl(), checkLocalAddressExpirationImpl());
  }

  private GetListUserAddressesImpl getListUserAddressesImpl() {
    return new GetListUserAddressesImpl(userAddressesRepositoryImpl());
  }

  private com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl getListUserAddressesImpl2() {
    return new com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl(userAddressesRepository());
  }

  private GetLocationChangeFlowImpl getLocationChangeFlowImpl() {
    return new GetLocationChangeFlowImpl(externalWrapperSourceRepository());
  }

  private GetLocationDataForCoordinatesImpl getLocationDataForCoordinatesImpl() {
    return new GetLocationDataForCoordinatesImpl(locationCitiesRepositoryImpl());
  }

  // Scoped singletons are created once, using double-checked locking on the sentinel.
  private GetLocationManager getLocationManager() {
    // Read the field once without locking; after initialization it holds the real instance, so
    // later calls return at once and never enter the synchronized block.
    Object local = getLocationManager2;
    if(local instanceof MemoizedSentinel) {
      // The lock is taken on the sentinel object itself, not on the component. Each scoped binding
      // has its own sentinel, so building one singleton never blocks callers waiting on a
      // different one.
      synchronized(local) {
        // Re-read inside the lock: another thread may have finished creating the instance between
        // the first check and acquiring the lock, and this second check stops a second instance
        // from being built.
        local = getLocationManager2;
        if(local instanceof MemoizedSentinel) {
          // Creating the location manager first resolves its own scoped dependencies (location
          // services factory, provider state, report handler). Each of those runs its own
          // double-checked block, so several locks can be held in a nested order during this call.
          local = LocationServiceModule_ProvideCoreLocationManagerFactory.provideCoreLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), locationServicesFactory(), locationProviderState(), reportHandlerImpl());
          // reentrantCheck guards against the provider being re-entered while the instance is
          // still being built. If a dependency cycle had already stored a different instance in
          // this field, the result would be two different objects for one scoped binding, and
          // reentrantCheck handles that case instead of silently replacing the field. The field is
          // volatile, so once it is written, other threads see the fully built instance.
          getLocationManager2 = reentrantCheck(getLocationManager2, local);
        }
      }
    }
    // The cast only succeeds because the field can no longer hold the sentinel at this point;
    // every path either skipped the block or replaced the sentinel.
    return (GetLocationManager) local;
  }

  private GetOnBoardingAddressStepsImpl getOnBoardingAddressStepsImpl() {
    return new GetOnBoardingAddressStepsImpl(userAddressesRepository());
  }

  private GetPCCrossSellingFlagImpl getPCCrossSellingFlagImpl() {
    return new GetPCCrossSellingFlagImpl(getFwfExecutor(), com.renretix.food_cross_selling.di.ProvidersModule_ProvidesDispatcherTypeFactory.providesDispatcherType(providersModule2));
  }

  private AddToCartMultipleProductsImpl addToCartMultipleProductsImpl() {
    return new AddToCartMultipleProductsImpl(cartFoodRepository());
  }

  private GetPCCrossSellingProductsImpl getPCCrossSellingProductsImpl() {
    return new GetPCCrossSellingProductsImpl(pCCrossSellingProductsRepositoryImpl(), shopDataRepository(), cartFoodRepository());
  }

  private GetPlaceInformationUseCase getPlaceInformationUseCase() {
    return new GetPlaceInformationUseCase(autoCompleteRepositoryImpl());
  }

  private GetPredictionsFromAutocompleteServiceImpl getPredictionsFromAutocompleteServiceImpl() {
    return new GetPredictionsFromAutocompleteServiceImpl(autoCompleteRepositoryImpl());
  }

  private GetPredictionsFromRecentlySearchedImpl getPredictionsFromRecentlySearchedImpl() {
    return new GetPredictionsFromRecentlySearchedImpl(recentlySearchedByQueryImp());
  }

  private GetPredictionsFromUserAddressesImpl getPredictionsFromUserAddressesImpl() {
    return new GetPredictionsFromUserAddressesImpl(searchMyAddressByQueryImpl());
  }

  private GetRecentlySearchedAddressByIdImp getRecentlySearchedAddressByIdImp() {
    return new GetRecentlySearchedAddressByIdImp(recentlySearchedAddressRepositoryImpl());
  }

  private GetSavedAddressByIdOrDraftAddressImpl getSavedAddressByIdOrDraftAddressImpl() {
    return new GetSavedAddressByIdOrDraftAddressImpl(userAddressRepositoryImpl(), temporaryAddressRepositoryImpl());
  }

  private GetSearchPredictionUseCaseImpl getSearchPredictionUseCaseImpl() {
    return new GetSearchPredictionUseCaseImpl(getPredictionsFromUserAddressesImpl(), getPredictionsFromRecentlySearchedImpl());
  }

  private GetSelectedCityImpl getSelectedCityImpl() {
    return new GetSelectedCityImpl(locationDataRepositoryImpl());
  }

  private GetSelectedCountryImpl getSelectedCountryImpl() {
    return new GetSelectedCountryImpl(locationDataRepositoryImpl());
  }

  private GetSortedAddressesImpl getSortedAddressesImpl() {
    return new GetSortedAddressesImpl(locationDataRepositoryImpl());
  }

  private GetUserAddressesForCurrentCountryImpl getUserAddressesForCurrentCountryImpl() {
    return new GetUserAddressesForCurrentCountryImpl(userAddressRepositoryImpl(), locationFlowContextRepositoryImpl(), checkIfUserIsLoggedImpl2());
  }

  private GetUserAddressesImpl getUserAddressesImpl() {
    return new GetUserAddressesImpl(checkIfUserIsLoggedImpl(), userAddressRepositoryImpl());
  }

  /**
   * This is a helper-level GetUserAddressesImpl that wraps the core-level use case of the same
   * simple name. It is built fresh on each call, and so is the inner use case.
   */
  private com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl getUserAddressesImpl2(
      ) {
    return new com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl(getUserAddressesImpl(), locationDataRepositoryImpl());
  }

  private GlobalsImpl globalsImpl() {
    Object local = globalsImpl;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = globalsImpl;
        if(local instanceof MemoizedSentinel) {
          // GlobalsImpl takes no dependencies, so only the memo fields serialize its creation;
          // after the first call, every caller gets the same instance.
          local = new GlobalsImpl();
          globalsImpl = reentrantCheck(globalsImpl, local);
        }
      }
    }
    return (GlobalsImpl) local;
  }

  private GoogleAnalytics googleAnalytics() {
    return ProvidesModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GryphonApi gryphonApi() {
    return new GryphonApi(apiClientImpl());
  }

  private HandleOnBoardingNavigationImpl handleOnBoardingNavigationImpl() {
    return new HandleOnBoardingNavigationImpl(locationFlowContextRepositoryImpl(), new OnBoardingNavigationImpl(), new LocationSearchNavigationImpl());
  }

  private HomeHeaderNavigationImpl homeHeaderNavigationImpl() {
    return new HomeHeaderNavigationImpl(isFwfEnabledIterationHomeHeaderImpl(), LocationFlowsProvidersModule_ProvidesLocationMonolithFlowsFactory.providesLocationMonolithFlows(locationFlowsProvidersModule));
  }

  private HomeViewContextWrapperImpl homeViewContextWrapperImpl() {
    return new HomeViewContextWrapperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getShopListDispatcher());
  }

  private IdentifierImpl identifierImpl() {
    return new IdentifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), reportHandlerImpl());
  }

  private ImageUrlProviderImpl imageUrlProviderImpl() {
    return new ImageUrlProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), urlBuilderImpl());
  }

  private InAppConfiguration inAppConfiguration() {
    Object local = inAppConfiguration;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = inAppConfiguration;
        if(local instanceof MemoizedSentinel) {
          local = new InAppConfiguration();
          inAppConfiguration = reentrantCheck(inAppConfiguration, local);
        }
      }
    }
    return (InAppConfiguration) local;
  }

  private InAppMessageManagerListenerImpl inAppMessageManagerListenerImpl() {
    return new InAppMessageManagerListenerImpl(new InAppMessageTrackingHandler(), new ScreenResolutionImpl(), inAppConfiguration(), ProvidesModule_ProvidesAppboyInAppMessageManagerFactory.providesAppboyInAppMessageManager(providesModule4), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private IncludePaymentMethodsManager includePaymentMethodsManager() {
    Object local = includePaymentMethodsManager;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = includePaymentMethodsManager;
        if(local instanceof MemoizedSentinel) {
          // getSession, getCurrentState and the payment data repository are resolved once, when
          // this scoped manager is built. The manager then keeps those instances for the life of
          // the component.
          local = new IncludePaymentMethodsManager(getSession(), getCurrentState(), paymentDataRepositoryImpl());
          includePaymentMethodsManager = reentrantCheck(includePaymentMethodsManager, local);
        }
      }
    }
    return (IncludePaymentMethodsManager) local;
  }

  /**
   * This method is unscoped: every call builds a new InfosecImpl with fresh file and zip helpers.
   * The provider above only wraps it, so callers do not share one instance unless they keep it
   * themselves.
   */
  private InfosecImpl infosecImpl() {
    return new InfosecImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new FileUtilsImpl(), new ZipUtilsImpl(), getFwfExecutor());
  }

  private Provider<InfosecImpl> infosecImplProvider() {
    Provider<InfosecImpl> local = infosecImplProvider;
    if(local == null) {
      // The id 7 selects the InfosecImpl branch inside SwitchingProvider. It must stay in step
      // with that switch, or this provider will build the wrong type.
      local = new SwitchingProvider<>(singletonC, 7);
      this.infosecImplProvider = local;
    }
    return local;
  }

  private InitialAppDataDependencyImpl initialAppDataDependencyImpl() {
    // AppInitSetterWrapper is built here by calling appInitSetterWrapper() and not held, so each
    // InitialAppDataDependencyImpl receives its own wrapper. The reportHandlerImpl and
    // appPropertiesImpl passed alongside it are scoped and shared.
    return new InitialAppDataDependencyImpl(appPropertiesImpl(), appInitManager(), new UserProvider(), versioningManager(), appInitSetterWrapper(), userPropertiesImpl(), reportHandlerImpl(), getSession(), getAppInitClient());
  }

  private InitialLocationStateDataSourceImpl initialLocationStateDataSourceImpl() {
    Object local = initialLocationStateDataSourceImpl;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = initialLocationStateDataSourceImpl;
        if(local instanceof MemoizedSentinel) {
          local = new InitialLocationStateDataSourceImpl();
          initialLocationStateDataSourceImpl = reentrantCheck(initialLocationStateDataSourceImpl, local);
        }
      }
    }
    return (InitialLocationStateDataSourceImpl) local;
  }

  private InitialLocationStateRepositoryImpl initialLocationStateRepositoryImpl() {
    return new InitialLocationStateRepositoryImpl(getUserAddressesImpl(), locationFlowContextRepositoryImpl(), initialLocationStateDataSourceImpl());
  }

  private Provider<InitializationFlowsImpl> initializationFlowsImplProvider() {
    Provider<InitializationFlowsImpl> local = initializationFlowsImplProvider;
    if(local == null) {
      // The id 10 selects the InitializationFlowsImpl branch of SwitchingProvider and must match
      // that switch.
      local = new SwitchingProvider<>(singletonC, 10);
      this.initializationFlowsImplProvider = local;
    }
    return local;
  }

  private InitializationManagerImpl initializationManagerImpl() {
    Object local = initializationManagerImpl;
    if(local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = initializationManagerImpl;
        if(local instanceof MemoizedSentinel) {
          // The initialization manager is scoped, so the flags initialization and the location
          // repository it receives here are captured at first use and shared by every later
          // caller.
          local = new InitializationManagerImpl(flagsInitialization(), getAppInitClient(), new ApplicationFlowsImpl(), getInitialDataManager(), locationDataRepositoryImpl(), getVerticalTextManager());
          initializationManagerImpl = reentrantCheck(initializationManagerImpl, local);
        }
      }
    }
    return (InitializationManagerImpl) local;
  }

  /**
   * The instance passed in is returned as well, so callers can chain the call or ignore the
   * result.
   */
  @CanIgnoreReturnValue
  private AppInitSetterWrapper injectAppInitSetterWrapper(AppInitSetterWrapper instance) {
    // Both dependencies are wrapped in DoubleCheck.lazy. The session manager and the flag manager
    // are therefore not created while the wrapper is injected, only on the first get(), and each
    // Lazy then returns the same object on every later get().
    AppInitSetterWrapper_MembersInjector.injectUserSessionManager(instance, DoubleCheck.lazy(userSessionManagerProvider()));
    AppInitSetterWrapper_MembersInjector.injectFwfManager(instance, DoubleCheck.lazy((Provider) fwfManagerImplProvider()));
    return instance;
  }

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
          locationChangeNotifierImpl = reentrantCheck(locationChangeNotifierImpl, local);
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
          local = new LegacyDeeplinkHandler(legacyDeeplinkViewModel(), deeplinkLegacyImpl(), reportHandlerImpl(), new DeeplinkNavigationPerformanceImpl(), new DeeplinkFallbackHandler(navigationUtils()));
          legacyDeeplinkHandler = reentrantCheck(legacyDeeplinkHandler, local);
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
          localCurrentLocationDataSourceImpl = reentrantCheck(localCurrentLocationDataSourceImpl, local);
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
    RenreTix_MembersInjector.injectAdjustInitialization(instance, DoubleCheck.lazy((Provider) adjustInitializationImplProvider()));
    RenreTix_MembersInjector.injectPeyaLifecycleObservers(instance, DoubleCheck.lazy(peyaLifecycleObserversProvider()));
    RenreTix_MembersInjector.injectDebugManager(instance, DoubleCheck.lazy((Provider) peyaDebugManagerProvider()));
    RenreTix_MembersInjector.injectInfosec(instance, DoubleCheck.lazy((Provider) infosecImplProvider()));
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
          jokerTrackingImpl = reentrantCheck(jokerTrackingImpl, local);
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
    LogsLifecycleObserver_MembersInjector.injectLocationDataRepository(instance, DoubleCheck.lazy((Provider) locationDataRepositoryImplProvider()));
    LogsLifecycleObserver_MembersInjector.injectReportHandler(instance, DoubleCheck.lazy((Provider) reportHandlerImplProvider()));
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
          jokerHelperImpl = reentrantCheck(jokerHelperImpl, local);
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
          jokerHandlerImpl = reentrantCheck(jokerHandlerImpl, local);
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
          legacyDeeplinkViewModel = reentrantCheck(legacyDeeplinkViewModel, local);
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

    /**
     * This is not cached, so every call asks the factory again. The location-core LocalPersistence
     * is separate from the location-flows one further down, even though both are built from the
     * application context.
     */
    private LocalPersistence locationCoreLocalPersistenceLocalPersistence() {
        return LocationCoreProvidesModule_ProvideLocalPersistenceFactory.provideLocalPersistence(locationCoreProvidesModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationCorePreferencesImpl locationCorePreferencesImpl() {
        return new LocationCorePreferencesImpl(locationCoreLocalPersistenceLocalPersistence());
    }

    private LocationDataLocalDataSourceImpl locationDataLocalDataSourceImpl() {
        // LocationState and LocationPreferences are the shared cached instances, even though this
        // data source is rebuilt on each call.
        return new LocationDataLocalDataSourceImpl(locationState(), locationPreferences());
    }

    /**
     * A new repository is returned on every call, but all copies share the same cached state,
     * preferences and change notifier. Code that keeps per-instance data in the repository will
     * not see it shared.
     */
    private LocationDataRepositoryImpl locationDataRepositoryImpl() {
        return new LocationDataRepositoryImpl(locationDataLocalDataSourceImpl(), locationChangeNotifierImpl());
    }

    private Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider() {
        // The volatile field is read once so the null check and the return use the same reference.
        Provider<LocationDataRepositoryImpl> locationDataRepositoryImplProvider = this.locationDataRepositoryImplProvider;
        if (locationDataRepositoryImplProvider == null) {
            // The index 2 is how the SwitchingProvider decides which binding to build on this
            // component.
            locationDataRepositoryImplProvider = new SwitchingProvider<>(singletonC, 2);
            this.locationDataRepositoryImplProvider = locationDataRepositoryImplProvider;
        }
        return locationDataRepositoryImplProvider;
    }

    private LocationEventBusImpl locationEventBusImpl() {
        Object locationEventBusImpl = this.locationEventBusImpl;
        // A MemoizedSentinel in this field means the event bus has not been built yet. The field
        // is read once into a local so the check and the cast see the same value.
        if (locationEventBusImpl instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself. Each field starts with its own sentinel, so
            // building one singleton never blocks the building of another.
            synchronized (locationEventBusImpl) {
                // The field is read again under the lock because another thread may have finished
                // building the value while this one waited.
                Object locationEventBusImpl1 = this.locationEventBusImpl;
                if (locationEventBusImpl1 instanceof MemoizedSentinel) {
                    locationEventBusImpl1 = new LocationEventBusImpl();
                    // reentrantCheck catches the case where building the value re-entered this
                    // method and already stored a different instance. A plain assignment would
                    // silently overwrite that instance and leave two copies alive.
                    this.locationEventBusImpl = reentrantCheck(this.locationEventBusImpl,
                            locationEventBusImpl1);
                }
                // The value built or found under the lock is returned directly, without a third
                // volatile read.
                locationEventBusImpl = locationEventBusImpl1;
            }
        }
        return (LocationEventBusImpl) locationEventBusImpl;
    }

    private LocationFlowContextRepositoryImpl locationFlowContextRepositoryImpl() {
        // Each call builds a fresh repository and context repository, while the data context comes
        // from the single cached instance.
        return new LocationFlowContextRepositoryImpl(locationDataRepositoryImpl(), locationFlowDataContextImpl(),
                countryRepositoryImpl());
    }

    private LocationFlowDataContextImpl locationFlowDataContextImpl() {
        Object locationFlowDataContextImpl = this.locationFlowDataContextImpl;
        if (locationFlowDataContextImpl instanceof MemoizedSentinel) {
            synchronized (locationFlowDataContextImpl) {
                Object locationFlowDataContextImpl1 = this.locationFlowDataContextImpl;
                if (locationFlowDataContextImpl1 instanceof MemoizedSentinel) {
                    locationFlowDataContextImpl1 = new LocationFlowDataContextImpl();
                    this.locationFlowDataContextImpl = reentrantCheck(this.locationFlowDataContextImpl,
                            locationFlowDataContextImpl1);
                }
                locationFlowDataContextImpl = locationFlowDataContextImpl1;
            }
        }
        return (LocationFlowDataContextImpl) locationFlowDataContextImpl;
    }

    /**
     * This is the location-flows Application binding. The logger and check-in bindings come from
     * their own modules but start from the same context.
     */
    private Application locationFlowsApplicationApplication() {
        return LocationFlowsProvidersModule_ProvidesApplicationFactory.providesApplication(locationFlowsProvidersModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationFlowsImpl locationFlowsImpl() {
        return new LocationFlowsImpl(handleOnBoardingNavigationImpl());
    }

    /**
     * This is the location-flows binding of LocalPersistence, which is kept apart from the
     * location-core one.
     */
    private LocalPersistence locationFlowsLocalPersistenceLocalPersistence() {
        return LocationFlowsProvidersModule_ProvideLocalPersistenceFactory.provideLocalPersistence(locationFlowsProvidersModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocationFlowsTrackingRepositoryImpl locationFlowsTrackingRepositoryImpl() {
        Object locationFlowsTrackingRepositoryImpl = this.locationFlowsTrackingRepositoryImpl;
        if (locationFlowsTrackingRepositoryImpl instanceof MemoizedSentinel) {
            synchronized (locationFlowsTrackingRepositoryImpl) {
                Object locationFlowsTrackingRepositoryImpl1 = this.locationFlowsTrackingRepositoryImpl;
                if (locationFlowsTrackingRepositoryImpl1 instanceof MemoizedSentinel) {
                    locationFlowsTrackingRepositoryImpl1 = new LocationFlowsTrackingRepositoryImpl();
                    this.locationFlowsTrackingRepositoryImpl = reentrantCheck(this.locationFlowsTrackingRepositoryImpl,
                            locationFlowsTrackingRepositoryImpl1);
                }
                locationFlowsTrackingRepositoryImpl = locationFlowsTrackingRepositoryImpl1;
            }
        }
        return (LocationFlowsTrackingRepositoryImpl) locationFlowsTrackingRepositoryImpl;
    }

    private LocationForCoordinatesProcessorImpl locationForCoordinatesProcessorImpl() {
        // Apart from fwfManagerImpl, every collaborator here is built again for each processor.
        return new LocationForCoordinatesProcessorImpl(locationDataRepositoryImpl(),
                getLocationDataForCoordinatesImpl(), checkIfLocationForCoordinatesIsAvailableImpl(),
                LocationCoreProvidesModule_ProvideLocationMonolithFlowsFactory.provideLocationMonolithFlows(locationCoreProvidesModule),
                fwfManagerImpl(), clearLocationDataWhenChangingCountryImpl());
    }

    private LocationFwfLocalDataSourceImpl locationFwfLocalDataSourceImpl() {
        Object locationFwfLocalDataSourceImpl = this.locationFwfLocalDataSourceImpl;
        if (locationFwfLocalDataSourceImpl instanceof MemoizedSentinel) {
            synchronized (locationFwfLocalDataSourceImpl) {
                Object locationFwfLocalDataSourceImpl1 = this.locationFwfLocalDataSourceImpl;
                if (locationFwfLocalDataSourceImpl1 instanceof MemoizedSentinel) {
                    locationFwfLocalDataSourceImpl1 = new LocationFwfLocalDataSourceImpl();
                    this.locationFwfLocalDataSourceImpl = reentrantCheck(this.locationFwfLocalDataSourceImpl,
                            locationFwfLocalDataSourceImpl1);
                }
                locationFwfLocalDataSourceImpl = locationFwfLocalDataSourceImpl1;
            }
        }
        return (LocationFwfLocalDataSourceImpl) locationFwfLocalDataSourceImpl;
    }

    private LocationFwfRemoteDataSourceImpl locationFwfRemoteDataSourceImpl() {
        return new LocationFwfRemoteDataSourceImpl(getFwfExecutor());
    }

    private LocationFwfRepositoryImpl locationFwfRepositoryImpl() {
        // The local data source is the shared cached one, and the remote source is built new each
        // time.
        return new LocationFwfRepositoryImpl(locationFwfLocalDataSourceImpl(), locationFwfRemoteDataSourceImpl());
    }

    private LocationPreferences locationPreferences() {
        Object locationPreferences = this.locationPreferences;
        if (locationPreferences instanceof MemoizedSentinel) {
            synchronized (locationPreferences) {
                Object locationPreferences1 = this.locationPreferences;
                if (locationPreferences1 instanceof MemoizedSentinel) {
                    // The preferences are tied to the application context rather than an Activity,
                    // so the cached instance does not hold on to a screen.
                    locationPreferences1 = new LocationPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    this.locationPreferences = reentrantCheck(this.locationPreferences,
                            locationPreferences1);
                }
                locationPreferences = locationPreferences1;
            }
        }
        return (LocationPreferences) locationPreferences;
    }

    private LocationProviderState locationProviderState() {
        Object locationProviderState = this.locationProviderState;
        if (locationProviderState instanceof MemoizedSentinel) {
            synchronized (locationProviderState) {
                Object locationProviderState1 = this.locationProviderState;
                if (locationProviderState1 instanceof MemoizedSentinel) {
                    // The provider state is built once from the check-in Application binding and
                    // then reused for the lifetime of this component.
                    locationProviderState1 = LocationServiceModule_ProvideLocationProviderStateFactory.provideLocationProviderState(checkInLocationApplicationApplication());
                    this.locationProviderState = reentrantCheck(this.locationProviderState,
                            locationProviderState1);
                }
                locationProviderState = locationProviderState1;
            }
        }
        return (LocationProviderState) locationProviderState;
    }

    private LocationProviderStateImpl locationProviderStateImpl() {
        return new LocationProviderStateImpl(locationFlowsApplicationApplication());
    }

    private LocationService locationService() {
        return LocationCoreProvidesModule_ProvideLocationServiceFactory.provideLocationService(locationCoreProvidesModule,
                getRetrofitGenerator());
    }

    private LocationServicesFactory locationServicesFactory() {
        Object locationServicesFactory = this.locationServicesFactory;
        if (locationServicesFactory instanceof MemoizedSentinel) {
            synchronized (locationServicesFactory) {
                Object locationServicesFactory1 = this.locationServicesFactory;
                if (locationServicesFactory1 instanceof MemoizedSentinel) {
                    // Like the provider state, this factory is built once and comes from the
                    // check-in Application binding.
                    locationServicesFactory1 = LocationServiceModule_ProvideLocationServicesFactoryFactory.provideLocationServicesFactory(checkInLocationApplicationApplication());
                    this.locationServicesFactory = reentrantCheck(this.locationServicesFactory,
                            locationServicesFactory1);
                }
                locationServicesFactory = locationServicesFactory1;
            }
        }
        return (LocationServicesFactory) locationServicesFactory;
    }

    private LocationServicesImpl locationServicesImpl() {
        return new LocationServicesImpl(defaultDeeplinkServiceRouter());
    }

    private LocationState locationState() {
        Object locationState = this.locationState;
        if (locationState instanceof MemoizedSentinel) {
            synchronized (locationState) {
                Object locationState1 = this.locationState;
                if (locationState1 instanceof MemoizedSentinel) {
                    locationState1 = new LocationState();
                    this.locationState = reentrantCheck(this.locationState, locationState1);
                }
                locationState = locationState1;
            }
        }
        return (LocationState) locationState;
    }

    private LocationTrackingImpl locationTrackingImpl() {
        Object locationTrackingImpl = this.locationTrackingImpl;
        if (locationTrackingImpl instanceof MemoizedSentinel) {
            synchronized (locationTrackingImpl) {
                Object locationTrackingImpl1 = this.locationTrackingImpl;
                if (locationTrackingImpl1 instanceof MemoizedSentinel) {
                    // The tracker keeps the repository instance it was given when it was first
                    // built. Later calls to locationDataRepositoryImpl return other instances that
                    // share the same state.
                    locationTrackingImpl1 = new LocationTrackingImpl(locationDataRepositoryImpl());
                    this.locationTrackingImpl = reentrantCheck(this.locationTrackingImpl,
                            locationTrackingImpl1);
                }
                locationTrackingImpl = locationTrackingImpl1;
            }
        }
        return (LocationTrackingImpl) locationTrackingImpl;
    }

    private Application loggerApplicationApplication() {
        return GlobalModule_ProvidesApplicationFactory.providesApplication(globalModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LogsLifecycleObserver logsLifecycleObserver() {
        Object logsLifecycleObserver = this.logsLifecycleObserver;
        if (logsLifecycleObserver instanceof MemoizedSentinel) {
            synchronized (logsLifecycleObserver) {
                Object logsLifecycleObserver1 = this.logsLifecycleObserver;
                if (logsLifecycleObserver1 instanceof MemoizedSentinel) {
                    // Members are injected before the observer is stored, so other threads never
                    // see a partly injected observer through the field.
                    logsLifecycleObserver1 = injectLogsLifecycleObserver(LogsLifecycleObserver_Factory.newInstance());
                    this.logsLifecycleObserver = reentrantCheck(this.logsLifecycleObserver,
                            logsLifecycleObserver1);
                }
                logsLifecycleObserver = logsLifecycleObserver1;
            }
        }
        return (LogsLifecycleObserver) logsLifecycleObserver;
    }

    private MWebUrlProviderImpl mWebUrlProviderImpl() {
        // A new URL provider is built on each call, while appPropertiesImpl is the cached one.
        return new MWebUrlProviderImpl(appPropertiesImpl(), locationDataRepositoryImpl());
    }

    private MapStyleOptionCreator mapStyleOptionCreator() {
        return MapsModule_ProvideMapStyleOptionCreatorFactory.provideMapStyleOptionCreator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MapviewWrapperHelperImpl mapviewWrapperHelperImpl() {
        Object mapviewWrapperHelperImpl = this.mapviewWrapperHelperImpl;
        if (mapviewWrapperHelperImpl instanceof MemoizedSentinel) {
            synchronized (mapviewWrapperHelperImpl) {
                Object mapviewWrapperHelperImpl1 = this.mapviewWrapperHelperImpl;
                if (mapviewWrapperHelperImpl1 instanceof MemoizedSentinel) {
                    mapviewWrapperHelperImpl1 = new MapviewWrapperHelperImpl();
                    this.mapviewWrapperHelperImpl = reentrantCheck(this.mapviewWrapperHelperImpl,
                            mapviewWrapperHelperImpl1);
                }
                mapviewWrapperHelperImpl = mapviewWrapperHelperImpl1;
            }
        }
        return (MapviewWrapperHelperImpl) mapviewWrapperHelperImpl;
    }

    private MatchingAddressChangeCountryImpl matchingAddressChangeCountryImpl() {
        return new MatchingAddressChangeCountryImpl(getUserAddressesForCurrentCountryImpl(),
                locationFlowContextRepositoryImpl(), reportChangeLocationImpl());
    }

    private MenuItemListHelper menuItemListHelper() {
        // A new NavigationSectionHandler is made for each helper instead of being taken from the
        // graph.
        return new MenuItemListHelper(new NavigationSectionHandler(), persuasionHandler());
    }

    private ModuleDatabase moduleDatabase() {
        Object moduleDatabase = this.moduleDatabase;
        if (moduleDatabase instanceof MemoizedSentinel) {
            synchronized (moduleDatabase) {
                Object moduleDatabase1 = this.moduleDatabase;
                if (moduleDatabase1 instanceof MemoizedSentinel) {
                    // The database is opened once through the tracking module and then reused.
                    // Building it inside the lock keeps two threads from opening it at the same
                    // time.
                    moduleDatabase1 = ProvidesModule_ProvidesModuleDatabaseFactory.providesModuleDatabase(providesModule7,
                            dataBaseResolveBuilder());
                    this.moduleDatabase = reentrantCheck(this.moduleDatabase, moduleDatabase1);
                }
                moduleDatabase = moduleDatabase1;
            }
        }
        return (ModuleDatabase) moduleDatabase;
    }

    private MyAddressesNavigationImpl myAddressesNavigationImpl() {
        return new MyAddressesNavigationImpl(shouldShowRestyleMyAddressesImpl(), navigationUtils());
    }

    private Cache namedCache() {
        // The cache is not memoized here, so each call asks the factory for a Cache over the
        // shared file.
        return ProvidesModule_ProvidesCacheFactory.providesCache(providesModule3, file());
    }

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
          namedListOfDeeplinkExecutorEntity = reentrantCheck(namedListOfDeeplinkExecutorEntity, local);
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
          navigationUtils = reentrantCheck(navigationUtils, local);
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
          orchestratorStateFlow = reentrantCheck(orchestratorStateFlow, local);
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
          orchestratorStepDataSource = reentrantCheck(orchestratorStepDataSource, local);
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
          parser = reentrantCheck(parser, local);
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
          paymentDataRepositoryImpl = reentrantCheck(paymentDataRepositoryImpl, local);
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
          perseusManagerImpl = reentrantCheck(perseusManagerImpl, local);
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
          peyaDebugManager = reentrantCheck(peyaDebugManager, local);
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
          peyaLifecycleObservers = reentrantCheck(peyaLifecycleObservers, local);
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

  /**
   * This binding is unscoped, so every call builds a new data source. Callers share state only
   * through whatever locationCorePreferencesImpl() backs it with.
   */
  private RecentlySearchedAddressLocalDataSourceImpl recentlySearchedAddressLocalDataSourceImpl() {
    return new RecentlySearchedAddressLocalDataSourceImpl(locationCorePreferencesImpl(), new SystemDateTimeImpl());
  }

  private RecentlySearchedAddressRepositoryImpl recentlySearchedAddressRepositoryImpl() {
    return new RecentlySearchedAddressRepositoryImpl(recentlySearchedAddressLocalDataSourceImpl());
  }

  private RecentlySearchedByQueryImp recentlySearchedByQueryImp() {
    return new RecentlySearchedByQueryImp(recentlySearchedAddressRepositoryImpl());
  }

  private RefreshToken refreshToken() {
    Object local = refreshToken;
    // The first read happens without the lock so later calls return the cached instance without
    // synchronizing. The sentinel object doubles as the lock, so the lock is used only until the
    // field is replaced.
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // This re-read under the lock is needed because another thread may have stored the
        // instance between the first check and acquiring the lock; without it two instances could
        // be built.
        local = refreshToken;
        if (local instanceof MemoizedSentinel) {
          // The value stored for RefreshToken is whatever appboyConfigurationImpl() returns on the
          // first call. It is cached in this field, so later calls never go back to that method.
          local = appboyConfigurationImpl();
          // reentrantCheck keeps the first stored value and throws if a different instance was
          // stored by a reentrant call during construction. This guards against a dependency cycle
          // producing two singletons.
          refreshToken = reentrantCheck(refreshToken, local);
        }
      }
    }
    // The field is volatile, so a thread that sees the non-sentinel value also sees the fully
    // constructed object.
    return (RefreshToken) local;
  }

  private RefreshTokenInterceptor refreshTokenInterceptor() {
    // Each call builds a new interceptor and runs member injection on it. Its constructor
    // arguments are the component-wide cached properties and the report handler.
    return injectRefreshTokenInterceptor(RefreshTokenInterceptor_Factory.newInstance(userPropertiesImpl(), appPropertiesImpl(), servicePropertiesImpl(), ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3), reportHandlerImpl()));
  }

  private RefreshTokenManagerImpl refreshTokenManagerImpl() {
    Object local = refreshTokenManagerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = refreshTokenManagerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new RefreshTokenManagerImpl();
          refreshTokenManagerImpl = reentrantCheck(refreshTokenManagerImpl, local);
        }
      }
    }
    return (RefreshTokenManagerImpl) local;
  }

  private RegistrationTaskImpl registrationTaskImpl() {
    // Both manager parameters receive the same cached RefreshTokenManagerImpl, because
    // refreshTokenManagerImpl() returns one instance per component.
    return new RegistrationTaskImpl(refreshTokenManagerImpl(), refreshTokenManagerImpl(), getPreferences(), reportHandlerImpl());
  }

  private RemoteShopDataSource remoteShopDataSource() {
    return new RemoteShopDataSource(shopsApiClient());
  }

  private RemoveRecentlySearchedAddressByCoordinatesImpl removeRecentlySearchedAddressByCoordinatesImpl(
      ) {
    return new RemoveRecentlySearchedAddressByCoordinatesImpl(recentlySearchedAddressRepositoryImpl());
  }

  private RendererAdapter rendererAdapter() {
    // The adapter comes from the food_cross_selling module instance held by this component, using
    // the application object as its argument.
    return ProvidersModule_ProvidesRendererAdapterFactory.providesRendererAdapter(providersModule2, foodCrossSellingApplicaitonApplication());
  }

  private ReportChangeLocationImpl reportChangeLocationImpl() {
    return new ReportChangeLocationImpl(locationDataRepositoryImpl(), getCityByCoordinatesImpl(), updateLocationManagerImpl(), locationFlowContextRepositoryImpl());
  }

  private ReportHandlerImpl reportHandlerImpl() {
    Object local = reportHandlerImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = reportHandlerImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ReportHandlerImpl();
          reportHandlerImpl = reentrantCheck(reportHandlerImpl, local);
        }
      }
    }
    return (ReportHandlerImpl) local;
  }

  /**
   * The provider is created lazily and is not synchronized. A race can create two
   * SwitchingProviders, which is harmless because both resolve through id 3 to the same cached
   * ReportHandlerImpl.
   */
  private Provider<ReportHandlerImpl> reportHandlerImplProvider() {
    Provider<ReportHandlerImpl> local = reportHandlerImplProvider;
    if (local == null) {
      // The id 3 selects the case inside SwitchingProvider that returns this binding. Changing or
      // reusing the number would hand out a different type.
      local = new SwitchingProvider<>(singletonC, 3);
      reportHandlerImplProvider = local;
    }
    return local;
  }

  private ResolveCountryPrefixUseCaseImpl resolveCountryPrefixUseCaseImpl() {
    return new ResolveCountryPrefixUseCaseImpl(locationFlowContextRepositoryImpl());
  }

  private ResolveFetchCurrentLocationImpl resolveFetchCurrentLocationImpl() {
    return new ResolveFetchCurrentLocationImpl(getLocationManager(), locationProviderStateImpl(), setCoordinatesToFlowContextImpl(), checkCoordinatesAndExecuteChangeCountryImpl());
  }

  private ResolveLocationStepImpl resolveLocationStepImpl() {
    return new ResolveLocationStepImpl(shouldInitializeLocationFlowsImpl(), externalWrapperSourceRepository());
  }

  private ResolveLocationWithLastUsedAddressImpl resolveLocationWithLastUsedAddressImpl() {
    return new ResolveLocationWithLastUsedAddressImpl(updateLocationManagerImpl());
  }

  private ResolvePhoneImpl resolvePhoneImpl() {
    return new ResolvePhoneImpl(getSession(), resolveCountryPrefixUseCaseImpl());
  }

  private ResolveSelectionItemImpl resolveSelectionItemImpl() {
    return new ResolveSelectionItemImpl(getPlaceInformationUseCase(), getAddressByIdImpl(), getRecentlySearchedAddressByIdImp());
  }

  private RetrofitBuilderImpl retrofitBuilderImpl() {
    return new RetrofitBuilderImpl(okHttpBuilderImpl(), ProvidesModule_ProvidesGsonBuilderFactory.providesGsonBuilder(providesModule3));
  }

  private ReverseGeocodingLocationUseCase reverseGeocodingLocationUseCase() {
    return new ReverseGeocodingLocationUseCase(geoLocationRepositoryImpl(), geoLocationTrackingRepositoryImpl());
  }

  private SaveAddressSearchedImpl saveAddressSearchedImpl() {
    // Each call rebuilds the whole use-case graph below it. Anything stateful must live in the
    // scoped repositories it reaches, not in these objects.
    return new SaveAddressSearchedImpl(locationDataRepositoryImpl(), solveAreaForAddressImpl(), updateListOfUserAddressesImpl());
  }

  private SaveDefaultLocationSearchedDataImpl saveDefaultLocationSearchedDataImpl() {
    return new SaveDefaultLocationSearchedDataImpl(locationDataRepositoryImpl());
  }

  private SaveInitialLocationStateImpl saveInitialLocationStateImpl() {
    return new SaveInitialLocationStateImpl(initialLocationStateRepositoryImpl());
  }

  private SaveLastUsedAddressImpl saveLastUsedAddressImpl() {
    return new SaveLastUsedAddressImpl(lastUsedAddressRepositoryImpl());
  }

  private SaveLastUsedAddressSearchedImpl saveLastUsedAddressSearchedImpl() {
    return new SaveLastUsedAddressSearchedImpl(locationDataRepositoryImpl(), locationTrackingImpl(), areaRepositoryImpl());
  }

  private SaveManualSearchedImpl saveManualSearchedImpl() {
    return new SaveManualSearchedImpl(locationDataRepositoryImpl(), areaRepositoryImpl());
  }

  private SaveMatchingAddressImpl saveMatchingAddressImpl() {
    return new SaveMatchingAddressImpl(saveAddressSearchedImpl(), locationTrackingImpl());
  }

  private SaveSearchedAddressImpl saveSearchedAddressImpl() {
    return new SaveSearchedAddressImpl(temporaryAddressRepositoryImpl(), updateLocationManagerImpl(), getCityByCoordinatesImpl(), recentlySearchedAddressRepositoryImpl(), locationFlowContextRepositoryImpl());
  }

  private SaveSelectedPlaceImpl saveSelectedPlaceImpl() {
    return new SaveSelectedPlaceImpl(locationFlowContextRepositoryImpl());
  }

  private SaveUserAddressImpl saveUserAddressImpl() {
    return new SaveUserAddressImpl(userAddressRepositoryImpl());
  }

  private SearchAddressTrackingImpl searchAddressTrackingImpl() {
    return new SearchAddressTrackingImpl(trackingAttributesRepositoryImpl(), locationFlowsTrackingRepositoryImpl());
  }

  /**
   * This is a second SearchAddressTrackingImpl from a different package. It is fully qualified to
   * avoid clashing with the imported one above.
   */
  private com.renretix.location_flows.address_search.tracking.SearchAddressTrackingImpl searchAddressTrackingImpl2() {
    return new com.renretix.location_flows.address_search.tracking.SearchAddressTrackingImpl(locationProviderStateImpl(), locationFlowsTrackingRepositoryImpl(), trackingAttributesRepositoryImpl(), isWorkingWithRecentlySearchedAddressImpl());
  }

  private SearchByQueryImpl searchByQueryImpl() {
    return new SearchByQueryImpl(getPredictionsFromAutocompleteServiceImpl(), getPredictionsFromUserAddressesImpl(), getPredictionsFromRecentlySearchedImpl());
  }

  private SearchMyAddressByQueryImpl searchMyAddressByQueryImpl() {
    return new SearchMyAddressByQueryImpl(getUserAddressesForCurrentCountryImpl());
  }

  private SelectionCountryStepImpl selectionCountryStepImpl() {
    return new SelectionCountryStepImpl(shouldDisplaySelectionCountryImpl(), orchestratorStateFlow());
  }

  private SenderImpl senderImpl() {
    // The application context comes from ApplicationContextModule. StubEventTrackingRepository is
    // created new for each SenderImpl.
    return new SenderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new StubEventTrackingRepository(), globalsImpl(), appPropertiesImpl(), trackingGlobalPropertiesProvider(), eventProvider(), trackingValidationApiClientImpl(), externalPropertyStorage(), reportHandlerImpl(), playServicesCustomUtils());
  }

  private ServiceErrorManagerImpl serviceErrorManagerImpl() {
    return new ServiceErrorManagerImpl(reportHandlerImpl());
  }

  private ServicePropertiesImpl servicePropertiesImpl() {
    Object local = servicePropertiesImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = servicePropertiesImpl;
        if (local instanceof MemoizedSentinel) {
          // ServicePropertiesImpl is built from the cached UserPropertiesImpl. That singleton is
          // therefore resolved first, inside this lock.
          local = new ServicePropertiesImpl(userPropertiesImpl());
          servicePropertiesImpl = reentrantCheck(servicePropertiesImpl, local);
        }
      }
    }
    return (ServicePropertiesImpl) local;
  }

  private SessionJokerService sessionJokerService() {
    return new SessionJokerService(getSession(), jokerHelperImpl());
  }

  private SessionPropertiesImpl sessionPropertiesImpl() {
    return new SessionPropertiesImpl(locationDataRepositoryImpl());
  }

  /**
   * This is lazily created like reportHandlerImplProvider. Id 5 selects the Session case in
   * SwitchingProvider.
   */
  private Provider<Session> sessionProvider() {
    Provider<Session> local = sessionProvider;
    if (local == null) {
      local = new SwitchingProvider<>(singletonC, 5);
      sessionProvider = local;
    }
    return local;
  }

  private SessionTokenDataSourceImpl sessionTokenDataSourceImpl() {
    Object local = sessionTokenDataSourceImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sessionTokenDataSourceImpl;
        if (local instanceof MemoizedSentinel) {
          // The token data source is cached for the component's lifetime, so every
          // SessionTokenRepositoryImpl built below shares one TokenGeneratorImpl-backed source.
          local = new SessionTokenDataSourceImpl(new TokenGeneratorImpl());
          sessionTokenDataSourceImpl = reentrantCheck(sessionTokenDataSourceImpl, local);
        }
      }
    }
    return (SessionTokenDataSourceImpl) local;
  }

  private SessionTokenRepositoryImpl sessionTokenRepositoryImpl() {
    // The repository is unscoped and created fresh per call. Only the data source underneath it is
    // shared.
    return new SessionTokenRepositoryImpl(sessionTokenDataSourceImpl());
  }

  private SetCoordinatesToFlowContextImpl setCoordinatesToFlowContextImpl() {
    return new SetCoordinatesToFlowContextImpl(locationFlowContextRepositoryImpl());
  }

  private SetCurrentLocationWithAddressIdImpl setCurrentLocationWithAddressIdImpl() {
    return new SetCurrentLocationWithAddressIdImpl(userAddressRepositoryImpl(), reportChangeLocationImpl());
  }

  private SetLocationSearchedInLocationDataRepositoryImpl setLocationSearchedInLocationDataRepositoryImpl(
      ) {
    // Five collaborators are passed in a fixed positional order that must match the constructor.
    // saveAddressSearchedImpl() is built twice in this graph: once directly and once inside
    // saveMatchingAddressImpl() and saveLastUsedAddressSearchedImpl().
    return new SetLocationSearchedInLocationDataRepositoryImpl(saveDefaultLocationSearchedDataImpl(), saveAddressSearchedImpl(), saveManualSearchedImpl(), saveMatchingAddressImpl(), saveLastUsedAddressSearchedImpl());
  }

  private SetSelectedAddressToContextImpl setSelectedAddressToContextImpl() {
    return new SetSelectedAddressToContextImpl(userAddressesRepository());
  }

  private SetShowOnBoardingAddressImpl setShowOnBoardingAddressImpl() {
    return new SetShowOnBoardingAddressImpl(userAddressesRepository());
  }

  private SetSkipAddressToContextImpl setSkipAddressToContextImpl() {
    return new SetSkipAddressToContextImpl(temporaryAddressRepositoryImpl(), recentlySearchedAddressRepositoryImpl(), locationFlowContextRepositoryImpl(), getCityByCoordinatesImpl(), updateLocationManagerImpl());
  }

  private ShopDataRepository shopDataRepository() {
    // This uses the same module instance and application object as rendererAdapter(). Each call
    // asks the module again, with no caching here.
    return ProvidersModule_ProvidesShopDataReposiotryFactory.providesShopDataReposiotry(providersModule2, foodCrossSellingApplicaitonApplication());
  }

  private ShopMapTrackingManagerImpl shopMapTrackingManagerImpl() {
    return new ShopMapTrackingManagerImpl(locationDataRepositoryImpl());
  }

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
          silentPushManagerImpl = reentrantCheck(silentPushManagerImpl, local);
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
          temporaryAddressLocal = reentrantCheck(temporaryAddressLocal, local);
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
          timeStampHeader = reentrantCheck(timeStampHeader, local);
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
          tokenizeManager = reentrantCheck(tokenizeManager, local);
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
          trackingAttributesDataSourceImpl = reentrantCheck(trackingAttributesDataSourceImpl, local);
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
          trackingGlobalPropertiesProvider = reentrantCheck(trackingGlobalPropertiesProvider, local);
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
          uncaughtExceptionManager = reentrantCheck(uncaughtExceptionManager, local);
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
          userAddressesTrackingRepositoryImpl = reentrantCheck(userAddressesTrackingRepositoryImpl, local);
        }
      }
    }
    return (UserAddressesTrackingRepositoryImpl) local;
  }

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
          this.namedListOfParser = reentrantCheck(this.namedListOfParser, (Object) local);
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
          this.customCache = reentrantCheck(this.customCache, (Object) local);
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
          this.currentState = reentrantCheck(this.currentState, (Object) local);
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
          this.appboyInitializer = reentrantCheck(this.appboyInitializer, (Object) local);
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
          this.appDatabase = reentrantCheck(this.appDatabase, (Object) local);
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
          this.userPropertiesImpl = reentrantCheck(this.userPropertiesImpl, (Object) local);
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
          this.viewStringsHelperImpl = reentrantCheck(this.viewStringsHelperImpl, (Object) local);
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
          this.walletRepository = reentrantCheck(this.walletRepository, (Object) local);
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

  @Override
  public FetchLocationManager getFetchLocationManager() {
    return fetchLocationManagerImpl();
  }

  @Override
  public entrypoint.WebViewAppConfiguration appConfiguration() {
    return new entrypoint.WebViewAppConfiguration(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public entrypoint.WebViewHandlerRegistry handlerRegistry() {
    Object local = webViewHandlerRegistry;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = webViewHandlerRegistry;
        if (local instanceof MemoizedSentinel) {
          local = new entrypoint.WebViewHandlerRegistry();
          webViewHandlerRegistry = reentrantCheck(webViewHandlerRegistry, local);
        }
      }
    }
    return (entrypoint.WebViewHandlerRegistry) local;
  }

  @Override
  public com.renretix.base_webview.interceptor.WebRequestInterceptor primaryHandler() {
    return new com.renretix.base_webview.interceptor.LocalRequestInterceptor();
  }

  @Override
  public com.renretix.base_webview.interceptor.WebRequestInterceptor secondaryHandler() {
    return new com.renretix.base_webview.interceptor.WebClientInterceptor();
  }

  @Override
  public FwfExecutor fwfManager() {
    return getFwfExecutor();
  }

  @Override
  public entrypoint.WebViewInterceptorSettings interceptorSettings() {
    Object local = webViewInterceptorSettings;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = webViewInterceptorSettings;
        if (local instanceof MemoizedSentinel) {
          local = new entrypoint.WebViewInterceptorSettings();
          webViewInterceptorSettings = reentrantCheck(webViewInterceptorSettings, local);
        }
      }
    }
    return (entrypoint.WebViewInterceptorSettings) local;
  }

  @Override
  public entrypoint.WebViewCrashReporter crashReporter() {
    return new entrypoint.WebViewCrashReporter();
  }

  @Override
  public com.renretix.base_webview.di.manual.ModuleContainer webViewComponent() {
    return new com.renretix.base_webview.di.manual.ModuleContainerImpl();
  }

  @Override
  public com.renretix.base_webview.ui.WebViewLayout.ConfigBuilder webViewConfiguration() {
    return new com.renretix.base_webview.ui.WebViewLayout.ConfigBuilder();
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
  public com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl getTrackLocationSubmissionStartedImpl() {
    return new com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl(
        new com.renretix.location_core.services.tracking.location_submission.LocationSubmissionMethodSetterImpl(trackingAttributesRepositoryImpl()),
        trackingAttributesRepositoryImpl(), recentlySearchedAddressRepositoryImpl(), locationProviderStateImpl());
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
          this.getLocationManager = reentrantCheck(this.getLocationManager, local);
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
          this.initialDataManager = reentrantCheck(this.initialDataManager, local);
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
  public IsSelectedCountrySameOfCurrentCountryLocation isSelectedCountrySameOfCurrentCountryLocation() {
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
          this.namedListOfNotificationBuilder = reentrantCheck(this.namedListOfNotificationBuilder,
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
          this.locationResolveStateFlow = reentrantCheck(this.locationResolveStateFlow, local);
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
          this.paymentState = reentrantCheck(this.paymentState, local);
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
      com.renretix.tracking.di.ProvidesModule providesModule7Param,
      CartServiceModule cartServiceModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.cartServiceModule = cartServiceModuleParam;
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
  public ActivityAnalytics analyticsHandler() {
    return new ActivityAnalyticsImpl();
  }

  /** ActionBarModule.flagService is a singleton binding, kept here once built. */
  @Override
  public BottomNavigationService flagService() {
    Object local = bottomNavigationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bottomNavigationService;
        if (local instanceof MemoizedSentinel) {
          local = Preconditions.checkNotNullFromProvides(ActionBarModule.INSTANCE.flagService(getFwfExecutor()));
          bottomNavigationService = reentrantCheck(bottomNavigationService, local);
        }
      }
    }
    return (BottomNavigationService) local;
  }

  @Override
  public FwfExecutor featureFlagProvider() {
    return getFwfExecutor();
  }

  @Override
  public FetchLocationManager locationProvider() {
    return getFetchLocationManager();
  }

  @Override
  public ViewModelFactoryInjector viewModelFactoryInjector() {
    return BaseUiBindingsModule_ProvidesViewModelFactoryInjectorFactory.providesViewModelFactoryInjector();
  }

  @Override
  public LocalUtilsI localeUtils() {
    return BaseUiBindingsModule_ProvidesLocaleUtilsFactory.providesLocaleUtils();
  }

  private GroceriesCartClient groceriesCartClient() {
    return GroceriesCartsModule_ProvidesGroceriesCartClientFactory.providesGroceriesCartClient(getRetrofitGenerator());
  }

  @Override
  public GroceriesCartsRemoteDataSource groceriesCartsRemoteDataSource() {
    return GroceriesCartsModule_ProvidesGroceriesCartsRemoteDataSourceFactory.providesGroceriesCartsRemoteDataSource(
        groceriesCartClient());
  }

  private LocalGroceriesCartsStore localGroceriesCartsStore() {
    return GroceriesCartsModule_ProvidesLocalGroceriesCartsStoreFactory.providesLocalGroceriesCartsStore(
        getSharedPreferences(), getFwfExecutor());
  }

  private GroceriesLocationDataSource groceriesLocationDataSource() {
    return GroceriesCartsModule_ProvidesGroceriesLocationDataSourceFactory.providesGroceriesLocationDataSource(
        defaultDeeplinkServiceRouter(), locationDataRepositoryImpl());
  }

  /** GroceriesCartsModule.providesGroceriesCartsRepository is a singleton binding, kept here once built. */
  @Override
  public GroceriesCartsRepository groceriesCartsRepository() {
    Object local = groceriesCartsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = groceriesCartsRepository;
        if (local instanceof MemoizedSentinel) {
          local = GroceriesCartsModule_ProvidesGroceriesCartsRepositoryFactory.providesGroceriesCartsRepository(
              groceriesCartsRemoteDataSource(), localGroceriesCartsStore(), groceriesLocationDataSource());
          groceriesCartsRepository = reentrantCheck(groceriesCartsRepository, local);
        }
      }
    }
    return (GroceriesCartsRepository) local;
  }

  @Override
  public LocationDataRepository locationDataRepository() {
    return locationDataRepositoryImpl();
  }

  @Override
  public FontsUtil fontsUtil() {
    return Preconditions.checkNotNullFromProvides(BaseUiHiltModule.Companion.provideFontsUtil(
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
  }

  @Override
  public LogReporter logReporter() {
    return new LogReporterImpl();
  }

  @Override
  public ActivityAnalytics activityAnalytics() {
    return new ActivityAnalyticsImpl();
  }

  @Override
  public ResumeTaskRunner resumeTaskRunner() {
    return Preconditions.checkNotNullFromProvides(BaseUiHiltModule.Companion.provideResumeTaskRunner());
  }

  /** The suggester's repository on the app's API client, API manager and location, new on each call. */
  @Override
  public SuggesterRepository suggesterService() {
    return new SuggesterRepository(getApiClient(), getApiManager(), getLocationDataRepository());
  }

  @Override
  public SuggesterWrapper suggesterProvider() {
    return new SuggesterWrapper(suggesterService());
  }

  @Override
  public SuggesterAdapter suggesterAdapter() {
    return new SuggesterAdapter();
  }

  /** The cart service's own repository (cart.service.repository), not the food cart's. */
  @Override
  public com.renretix.cart.service.repository.CartRepository cartServiceRepository() {
    return CartServiceModule_ProvidesCartServiceRepositoryFactory.providesCartServiceRepository(cartServiceModule,
        getApiClient(), getErrorHandler(), getSchedulerIO(), getSchedulerMain());
  }

  @Override
  public CartServiceContract cartService() {
    return CartServiceModule_ProvidesCartServiceFactory.providesCartService(cartServiceModule, cartServiceRepository(),
        checkoutStateRepository());
  }

  @Override
  public DeliveryTimeHelper deliveryTimeHelper() {
    Object local = deliveryTimeHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deliveryTimeHelper;
        if (local instanceof MemoizedSentinel) {
          local = CartServiceModule_ProvidesDeliveryTimeHelperFactory.providesDeliveryTimeHelper(cartServiceModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
              checkoutStateRepository());
          deliveryTimeHelper = reentrantCheck(deliveryTimeHelper, local);
        }
      }
    }
    return (DeliveryTimeHelper) local;
  }

  @Override
  public CartInfo cartStateHolder() {
    Object local = cartInfo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cartInfo;
        if (local instanceof MemoizedSentinel) {
          local = CartServiceModule_ProvidesCartStateHolderFactory.providesCartStateHolder(cartServiceModule,
              checkoutStateRepository(), getSession(), deliveryTimeHelper());
          cartInfo = reentrantCheck(cartInfo, local);
        }
      }
    }
    return (CartInfo) local;
  }

  @Override
  public CartTrackingManager cartTracker() {
    return cartTrackingManager();
  }

  @Override
  public CartEventNotifier cartNotifier() {
    Object local = cartEventNotifier;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cartEventNotifier;
        if (local instanceof MemoizedSentinel) {
          local = CartServiceModule_ProvidesCartNotifierFactory.providesCartNotifier(cartServiceModule);
          cartEventNotifier = reentrantCheck(cartEventNotifier, local);
        }
      }
    }
    return (CartEventNotifier) local;
  }

  @Override
  public CartManager cartManager() {
    Object local = cartManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cartManager;
        if (local instanceof MemoizedSentinel) {
          local = CartServiceModule_ProvidesCartManagerFactory.providesCartManager(cartServiceModule, cartService(),
              cartServiceRepository(), cartStateHolder(), getSession(), checkoutStateRepository(),
              deliveryTimeHelper(), getLocationDataRepository(), cartNotifier());
          cartManager = reentrantCheck(cartManager, local);
        }
      }
    }
    return (CartManager) local;
  }

  @Override
  public CartServiceEnablerContract cartValidator() {
    return CartServiceModule_ProvidesCartValidatorFactory.providesCartValidator(cartServiceModule,
        new CartServiceEnabler());
  }

  @Override
  public SavedCartRepository cartCache() {
    return CartServiceModule_ProvidesCartCacheFactory.providesCartCache(cartServiceModule, getApiClient(),
        getApiManager(), getServiceErrorManager(), cartManager());
  }

  @Override
  public LocalCartDataSource cartDataSource() {
    return CartServiceModule_ProvidesCartDataSourceFactory.providesCartDataSource(cartServiceModule, getSession(),
        checkoutStateRepository(), deliveryTimeHelper());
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
          preferences = reentrantCheck(preferences, local);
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

  /** The product-replacement service (its components, quantity updates and confirmed replacements). */
  com.renretix.product_replacement.services.datasources.ProductReplacementLocalDataSourceImpl productReplacementDataSource() {
    return new com.renretix.product_replacement.services.datasources.ProductReplacementLocalDataSourceImpl(
        getRetrofitGenerator().createRetrofit(com.renretix.product_replacement.services.apiclient.AlchemistReplacementComponentsClient.class),
        getRetrofitGenerator().createRetrofit(com.renretix.product_replacement.services.apiclient.ProductReplacementClient.class));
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
          session = reentrantCheck(session, local);
        }
      }
    }
    return (Session) local;
  }

  @Override
  public Session getSessionProfile() {
    // The profile Session is the app's one Session singleton (its class was given the models
    // package), so both entry points hand out getSession()'s instance.
    return getSession();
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
          userSessionManager = reentrantCheck(userSessionManager, local);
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
          verticalTextManager = reentrantCheck(verticalTextManager, local);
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
          walletConfiguration = reentrantCheck(walletConfiguration, local);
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
          sharedPreferences = reentrantCheck(sharedPreferences, local);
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
   *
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

  /**
   * Component whose bindings live as long as a retained activity scope; it holds the root
   * component so its children can reach application-scoped bindings.
   *
   * Component for activity-retained bindings. It holds the singleton component so its children can
   * reach singleton bindings through it.
   *
   * Component scoped to a retained activity. It holds a back-pointer to the singleton component so
   * its children can reach application-wide bindings.
   *
   * Activity-retained scope; lives across configuration changes of an activity and is the parent
   * of every ViewModelCImpl built from it.
   *
   * Component whose lifetime spans configuration changes of one activity. The activity components
   * below are nested inside it and hold a reference back to it.
   *
   * Child component for activity-retained scope; it keeps a reference to the singleton so its
   * bindings can reach application-wide objects.
   *
   * Component for state kept across activity re-creation; activity components below receive it so
   * they can read objects that outlive a single Activity instance.
   *
   * One instance per activity-retained scope. Its builder needs no seed value, unlike the activity
   * and fragment builders.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * The field holds Object so it can hold either the sentinel or the created lifecycle.
     * getActivityRetainedLifecycle() casts only after lifecycle() has replaced the sentinel.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * The cart-x screen's objects shared by its activity and view model (CartXHiltModule,
     * activity-retained): created on first use, kept across rotations.
     */
    private final Provider<com.renretix.alchemist_one.interactions.service.InteractionRegister> cartXInteractionRegisterProvider =
        DoubleCheck.provider((Provider<com.renretix.alchemist_one.interactions.service.InteractionRegister>) () -> com.renretix.cart_x.di.CartXHiltModule.INSTANCE.provideInteractionRegister());

    private final Provider<com.renretix.alchemist_one.analytics.AnalyticsTracker> cartXAnalyticsTrackerProvider =
        DoubleCheck.provider((Provider<com.renretix.alchemist_one.analytics.AnalyticsTracker>) () -> com.renretix.cart_x.di.CartXHiltModule.INSTANCE.provideAnalyticsTracker());

    private final Provider<com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary> cartXComponentDictionaryProvider =
        DoubleCheck.provider((Provider<com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary>) () -> com.renretix.cart_x.di.CartXHiltModule.INSTANCE.provideComponentComposeDictionary());

    /**
     * The product-replacement screens' section states (activity-retained): shared by the screen's
     * view model and the view models of its sections, footer and product cards, kept across rotations.
     */
    final Provider<com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository> productReplacementSectionsProvider =
        DoubleCheck.provider((Provider<com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository>) com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository::new);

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
            local = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            // reentrantCheck guards against get() being re-entered during creation. If a nested
            // call already stored a different instance, it throws instead of silently keeping two
            // lifecycles.
            lifecycle = reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Per-ViewModel component. Each ViewModel binding here gets a lazily created
     * SwitchingProvider, and every call to a factory method such as autoCompleteViewModel() builds
     * a new instance because none is scoped.
     *
     * Component for view-model bindings. It holds both parent components and hands all three to
     * every SwitchingProvider it creates, so a provider can resolve bindings from any level.
     *
     * Component created per ViewModel. Every ViewModel it builds gets fresh instances of the
     * unscoped helpers below, while singleton bindings come through singletonC.
     *
     * One instance is built per ViewModel creation, carrying the SavedStateHandle for that
     * ViewModel; the provider fields below are per instance, so nothing here is shared between two
     * ViewModels.
     */
    private static final class ViewModelCImpl extends RenreTix_HiltComponents.ViewModelC {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * These view-model provider fields start null and are filled on first request by the
       * matching provider method. They are volatile so a provider written by one thread is fully
       * visible to others.
       *
       * Provider fields are volatile so a provider created lazily on one thread is seen fully
       * built by another reading the same field.
       */
      private volatile Provider<AccountAlliancesViewModel> accountAlliancesViewModelProvider;

      private volatile Provider<AddFavoriteViewModel> addFavoriteViewModelProvider;

      private volatile Provider<AddToMyOrderViewModel> addToMyOrderViewModelProvider;

      private volatile Provider<AdditionalAddressInformationViewModel> additionalAddressInformationViewModelProvider;

      private volatile Provider<AddressConfirmationViewModel> addressConfirmationViewModelProvider;

      private volatile Provider<AlliancesDocumentsViewModel> alliancesDocumentsViewModelProvider;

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

      /**
       * Provider fields start null and are filled on first use by their accessor methods. They are
       * volatile so a provider written by one thread is visible to others reading the field.
       */
      private volatile Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

      private volatile Provider<LoadAddressFormViewModel> loadAddressFormViewModelProvider;

      private volatile Provider<MapDetailBottomSheetViewModel> mapDetailBottomSheetViewModelProvider;

      private volatile Provider<MyAddressesViewModel> myAddressesViewModelProvider;

      private volatile Provider<NewAddressHomeHeaderViewModel> newAddressHomeHeaderViewModelProvider;


      private volatile Provider<OnBoardingSaveAddressViewModel> onBoardingSaveAddressViewModelProvider;

      private volatile Provider<OnBoardingSearchLocationViewModel> onBoardingSearchLocationViewModelProvider;

      /**
       * Suffix 2 separates this from the non-v2 type of the same simple name; both are registered
       * under distinct fully qualified keys in the map below.
       */
      private volatile Provider<com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel> onBoardingSearchLocationViewModelProvider2;

      private volatile Provider<OnboardingLauncherViewModel> onboardingLauncherViewModelProvider;

      private volatile Provider<OrchestratorViewModel> orchestratorViewModelProvider;

      private volatile Provider<OrderActionsViewModelImpl> orderActionsViewModelImplProvider;

      private volatile Provider<OutOfDeliveryZoneViewModel> outOfDeliveryZoneViewModelProvider;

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
        AppInitializationTracking_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy((Provider) singletonC.reportHandlerImplProvider()));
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
        DynamicLinkDependency_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy((Provider) singletonC.reportHandlerImplProvider()));
        return instance;
      }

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
        SplashViewModelImpl_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy((Provider) singletonC.reportHandlerImplProvider()));
        SplashViewModelImpl_MembersInjector.injectAppInitSetterWrapper(instance, DoubleCheck.lazy(singletonC.appInitSetterWrapperProvider()));
        return instance;
      }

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

      /**
       * The handle is accepted here but not kept in a field by the shown constructor; the two
       * parent references are what every provider needs to reach wider-scoped bindings.
       */
      private ViewModelCImpl(DaggerRenreTix_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle handle) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Keys are the view model classes, which is how Hilt's ViewModel factory looks up the
       * provider for a requested class.
       */
      @Override
      public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Expected size 47 matches the 47 put calls, so the builder does not grow.
        // ImmutableMap.Builder rejects duplicate keys at build(), which is why the two
        // OnBoardingSearchLocationViewModel types must keep their distinct package names. The raw
        // Provider cast is needed because Provider<AccountAlliancesViewModel> is not a subtype of
        // Provider<ViewModel>.
        return ImmutableMap.<Class<?>, Provider<ViewModel>>builderWithExpectedSize(46).put(com.renretix.loyalties.viewmodels.AccountAlliancesViewModel.class, ((Provider) (accountAlliancesViewModelProvider()))).put(com.renretix.favorites.AddFavoriteViewModel.class, ((Provider) (addFavoriteViewModelProvider()))).put(com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel.class, ((Provider) (addToMyOrderViewModelProvider()))).put(com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel.class, ((Provider) (additionalAddressInformationViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel.class, ((Provider) (addressConfirmationViewModelProvider()))).put(com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel.class, ((Provider) (alliancesDocumentsViewModelProvider()))).put(com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel.class, ((Provider) (autoCompleteViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel.class, ((Provider) (bannerGpsViewModelProvider()))).put(com.renretix.userorders.viewmodels.BaseOrdersViewModel.class, ((Provider) (baseOrdersViewModelProvider()))).put(com.renretix.checkout.cardform.viewmodel.CardContainerViewModel.class, ((Provider) (cardContainerViewModelProvider()))).put(com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel.class, ((Provider) (cardFormEventViewModelProvider()))).put(com.renretix.customercomms.channels.ChannelViewModel.class, ((Provider) (channelViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel.class, ((Provider) (confirmLocationFlowViewModelProvider()))).put(com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel.class, ((Provider) (confirmationMapViewModelProvider()))).put(com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel.class, ((Provider) (countrySelectionViewModelProvider()))).put(com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel.class, ((Provider) (expandedHeaderViewModelProvider()))).put(com.renretix.favorites.FavoritesViewModel.class, ((Provider) (favoritesViewModelProvider()))).put(com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel.class, ((Provider) (foodShoplistWebviewViewModelProvider()))).put(com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel.class, ((Provider) (gpsCheckViewModelProvider()))).put(com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel.class, ((Provider) (headerLocationViewModelProvider()))).put(com.renretix.shoplist.ui.activity.LauncherActivityViewModel.class, ((Provider) (launcherActivityViewModelProvider()))).put(com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel.class, ((Provider) (loadAddressFormViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel.class, ((Provider) (mapDetailBottomSheetViewModelProvider()))).put(com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel.class, ((Provider) (myAddressesViewModelProvider()))).put(com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel.class, ((Provider) (newAddressHomeHeaderViewModelProvider()))).put(com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel.class, ((Provider) (onBoardingSaveAddressViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel.class, ((Provider) (onBoardingSearchLocationViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel.class, ((Provider) (onBoardingSearchLocationViewModelProvider2()))).put(com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel.class, ((Provider) (onboardingLauncherViewModelProvider()))).put(com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel.class, ((Provider) (orchestratorViewModelProvider()))).put(com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl.class, ((Provider) (orderActionsViewModelImplProvider()))).put(com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel.class, ((Provider) (outOfDeliveryZoneViewModelProvider()))).put(com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel.class, ((Provider) (pCCrossSellingViewModelProvider()))).put(com.renretix.paymentGateway.PaymentGatewayViewModel.class, ((Provider) (paymentGatewayViewModelProvider()))).put(com.renretix.repeatorder.RepeatOrderViewModel.class, ((Provider) (repeatOrderViewModelProvider()))).put(com.renretix.shopdetail.viewmodel.RepeatProductViewModel.class, ((Provider) (repeatProductViewModelProvider()))).put(com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel.class, ((Provider) (saveAddressViewModelProvider()))).put(com.renretix.location.locationsearch.SearchLocationViewModel.class, ((Provider) (searchLocationViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel.class, ((Provider) (searchViewModelProvider()))).put(com.renretix.shop_map.view.viewmodels.ShopMapViewModel.class, ((Provider) (shopMapViewModelProvider()))).put(com.renretix.access.initialization.viewmodel.SplashViewModelImpl.class, ((Provider) (splashViewModelImplProvider()))).put(com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.class, ((Provider) (subscribedAllianceViewModelProvider()))).put(com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel.class, ((Provider) (userAddressesViewModelProvider()))).put(com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel.class, ((Provider) (validationMapViewModelProvider()))).put(com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel.class, ((Provider) (versionViewModelProvider()))).put(com.renretix.access.walkthrough.WalkthroughViewModel.class, ((Provider) (walkthroughViewModelProvider()))).put(com.renretix.cart_x.view.viewmodels.CartXViewModel.class, ((Provider) (cartXViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.ProductReplacementViewModel.class, ((Provider) (productReplacementViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.FooterViewModel.class, ((Provider) (replacementFooterViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.ExpandableSectionViewModel.class, ((Provider) (expandableSectionViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.CountdownTimerViewModel.class, ((Provider) (countdownTimerViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel.class, ((Provider) (oCTAViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel.class, ((Provider) (productCardViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.CloseIconViewModel.class, ((Provider) (replacementCloseIconViewModelProvider()))).put(com.renretix.product_replacement.businesslogic.viewmodels.CTAFooterViewModel.class, ((Provider) (cTAFooterViewModelProvider()))).put(com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel.class, ((Provider) (storytellingStepsViewModelProvider()))).put(com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessViewModel.class, ((Provider) (orderDataAwarenessViewModelProvider())))
            // user_checkin_addresses' additional-address forms (live events, gated communities) and their save.
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAdditionalAddressViewModel.class, ((Provider) (liveEventsAdditionalAddressViewModelProvider())))
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAdditionalAddressViewModel.class, ((Provider) (gatedCommunityAdditionalAddressViewModelProvider())))
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel.class, ((Provider) (userCheckinSaveAddressViewModelProvider())))
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAddressFormViewModel.class, ((Provider) (liveEventsAddressFormViewModelProvider())))
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAddressFormViewModel.class, ((Provider) (gatedCommunityAddressFormViewModelProvider())))
            // The pharmacy product page's octa (OCTAView asks the page's store, whose default factory is this one).
            .put(com.renretix.pharma_product_detail.businesslogic.viewmodels.OCTAViewModel.class, ((Provider) (pharmaOCTAViewModelProvider())))
            // The groceries basket and its empty cart page (GroceriesBasketActivity, GroceriesEmptyCartActivity).
            .put(com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesBasketViewModel.class, groceriesBasketViewModelProvider())
            .put(com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesEmptyCartViewModel.class, groceriesEmptyCartViewModelProvider())
            // The summary web screen's view model (WebNavigationActivity), on the summary's JSON converter.
            .put(com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.SummaryWebViewModel.class, ((Provider) (summaryWebViewModelProvider())))
            // The food search's view models (FoodSearchVerticalActivity and its pre-search, suggestions and
            // results), made by Koin (FoodSearchModule) with the screen's shared objects.
            .put(com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel.class, ((Provider) (foodSearchVerticalViewModelProvider())))
            .put(com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel.class, ((Provider) (foodSearchMultiVerticalViewModelProvider())))
            .put(com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel.class, ((Provider) (preSearchViewModelProvider())))
            .put(com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel.class, ((Provider) (suggestionsViewModelProvider())))
            .put(com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel.class, ((Provider) (searchResultsViewModelProvider())))
            .put(com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel.class, ((Provider) (qcProductSearchViewModelProvider())))
            // The groceries basket's swimlanes (GroceriesCrossSelling), made by their factory on the app's services.
            .put(com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel.class, ((Provider) (groceriesCrossSellingViewModelProvider()))).build();
      }

      private Provider<ViewModel> groceriesCrossSellingViewModelProvider() {
        return () -> new com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModelFactory(
            singletonC.getRetrofitGenerator(), singletonC.getDeeplinkServiceRouter())
            .create(com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel.class);
      }

      /**
       * The food search's view models, made by Koin (food_discovery's FoodSearchModule, loaded by
       * FoodDiscoveryDI) with the screen's interaction register and state: the screen objects this
       * retained component holds for every alchemist screen (CartXHiltModule's bindings).
       */
      private Provider<com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel> foodSearchMultiVerticalViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get()));
      }

      /** The quick-commerce product search's view model, with the groceries carts it changes. */
      private Provider<com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel> qcProductSearchViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get(),
                singletonC.groceriesCartsRepository(),
                singletonC.groceriesCartsRemoteDataSource()));
      }

      private Provider<com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel> foodSearchVerticalViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get()));
      }

      private Provider<com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel> preSearchViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get()));
      }

      private Provider<com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel> suggestionsViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get()));
      }

      private Provider<com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel> searchResultsViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get()));
      }


      /**
       * The cart-x view model is made by Koin (cart_x/di's modules, loaded by CartXDI) with the
       * screen's shared objects of this retained component.
       */
      private Provider<com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.SummaryWebViewModel> summaryWebViewModelProvider() {
        return () -> new com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.SummaryWebViewModel(
            new com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.JsonConverter());
      }

      /** The check-in's storytelling onboarding: its pages, the flag that they went by, its tracking. */
      private Provider<com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel> storytellingStepsViewModelProvider() {
        return () -> new com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel(
            new com.renretix.user_checkin_flows.on_boarding.domain.usecases.SetShowOnBoardingStepsImpl(
                new com.renretix.user_checkin_flows.on_boarding.services.sources.local.preferences.OnBoardingStepsLocalDataSource(
                    new com.renretix.user_checkin_flows.core.services.sources.local.PreferencesLocalPersistenceImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)))),
            new com.renretix.user_checkin_flows.on_boarding.domain.usecases.GetOnBoardingStepsImpl(),
            new com.renretix.user_checkin_flows.on_boarding.domain.tracking.OnBoardingTracking(),
            new com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider());
      }

      /** The check-in's additional-address forms for live events and gated communities (their fields from the address-forms service). */
      private Provider<com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAdditionalAddressViewModel> liveEventsAdditionalAddressViewModelProvider() {
        return () -> new com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAdditionalAddressViewModel(
            singletonC.setSkipAddressToContextImpl(), userCheckinAddressFormComponents(),
            new com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl(),
            com.renretix.eventbus.EventBus.INSTANCE, new com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider(),
            new com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTrackingImpl(), userCheckinAddressStrings());
      }

      private Provider<com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAdditionalAddressViewModel> gatedCommunityAdditionalAddressViewModelProvider() {
        return () -> new com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAdditionalAddressViewModel(
            singletonC.setSkipAddressToContextImpl(), userCheckinAddressFormComponents(),
            new com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl(),
            com.renretix.eventbus.EventBus.INSTANCE, new com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider(),
            new com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTrackingImpl(), userCheckinAddressStrings());
      }

      /** The live-events edit form: the saved venue address by its id, then the same fields and save. */
      private Provider<com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAddressFormViewModel> liveEventsAddressFormViewModelProvider() {
        return () -> new com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAddressFormViewModel(
            userCheckinAddressFormComponents(), new com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl(),
            userCheckinAddressStrings(), singletonC.setSkipAddressToContextImpl(), singletonC.getAddressByIdImpl(),
            com.renretix.eventbus.EventBus.INSTANCE, new com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTrackingImpl(),
            new com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider());
      }

      /** The gated-community edit form: the saved address by its id, then the same fields and save. */
      private Provider<com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAddressFormViewModel> gatedCommunityAddressFormViewModelProvider() {
        return () -> new com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAddressFormViewModel(
            userCheckinAddressFormComponents(), new com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl(),
            userCheckinAddressStrings(), singletonC.setSkipAddressToContextImpl(), singletonC.getAddressByIdImpl(),
            com.renretix.eventbus.EventBus.INSTANCE, new com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTrackingImpl(),
            new com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider());
      }

      /** Those forms' save: location_core's address repository, then location_flows' change report. */
      private Provider<com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel> userCheckinSaveAddressViewModelProvider() {
        return () -> new com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel(
            new com.renretix.user_checkin_addresses.domain.usecases.SaveUserAddress(singletonC.userAddressRepositoryImpl(), singletonC.locationDataRepository()),
            singletonC.reportChangeLocationImpl(), singletonC.locationDataRepository(),
            new com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider());
      }

      private com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCaseImpl userCheckinAddressFormComponents() {
        return new com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCaseImpl(
            new com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.UserAddressFormRemoteDataSource(
                singletonC.getRetrofitGenerator().createRetrofit(com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.apiclient.UserAddressFormApiService.class)),
            singletonC.locationDataRepository());
      }

      private com.renretix.user_checkin_addresses.delivery.helpers.AddressStringHelperImpl userCheckinAddressStrings() {
        return new com.renretix.user_checkin_addresses.delivery.helpers.AddressStringHelperImpl(
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /** The order-data awareness screen's countdown, with its tracking. */
      private Provider<com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessViewModel> orderDataAwarenessViewModelProvider() {
        return () -> new com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessViewModel(
            new com.renretix.fintech_checkout.summary.presentation.send_order.OrderAwarenessTracking());
      }

      private Provider<com.renretix.cart_x.view.viewmodels.CartXViewModel> cartXViewModelProvider() {
        return () -> com.renretix.di.java.PeyaKoinJavaComponent.get(com.renretix.cart_x.view.viewmodels.CartXViewModel.class, null,
            () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(
                activityRetainedCImpl.cartXInteractionRegisterProvider.get(),
                activityRetainedCImpl.cartXAnalyticsTrackerProvider.get(),
                activityRetainedCImpl.cartXComponentDictionaryProvider.get()));
      }

      /**
       * The product-replacement screens' view models (their sections, footer, product cards,
       * timer and close icon), made on the main dispatcher with the screen's shared section states.
       */
      private com.renretix.product_replacement.services.repositories.ReplacementRepositoryImpl replacementRepository() {
        return new com.renretix.product_replacement.services.repositories.ReplacementRepositoryImpl(singletonC.productReplacementDataSource());
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.ProductReplacementViewModel> productReplacementViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.ProductReplacementViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN, new com.renretix.product_replacement.businesslogic.usecases.ClearAllSectionsStatesUseCase(sections), new com.renretix.product_replacement.businesslogic.usecases.SendProductReplacementEventUseCase());
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.FooterViewModel> replacementFooterViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.FooterViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN, new com.renretix.product_replacement.businesslogic.usecases.GetDoneSectionsQuantityUseCase(sections), new com.renretix.product_replacement.businesslogic.usecases.HighlightAllPendingSectionsUseCase(sections), new com.renretix.product_replacement.businesslogic.usecases.ClearAllSectionsStatesUseCase(sections), new com.renretix.product_replacement.businesslogic.usecases.SendReplacementDataUseCase(replacementRepository(), sections), new com.renretix.product_replacement.businesslogic.usecases.SendProductReplacementEventUseCase(), new com.renretix.product_replacement.businesslogic.usecases.PerformTrackingUseCase());
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.ExpandableSectionViewModel> expandableSectionViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.ExpandableSectionViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN, new com.renretix.product_replacement.businesslogic.usecases.GetSectionStateUseCase(sections), new com.renretix.product_replacement.businesslogic.usecases.SetSectionStateUseCase(sections));
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.CountdownTimerViewModel> countdownTimerViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.CountdownTimerViewModel(new com.renretix.product_replacement.businesslogic.usecases.CalculateRemainingTimeUseCase(), new com.renretix.product_replacement.businesslogic.usecases.ClearAllSectionsStatesUseCase(sections));
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel> oCTAViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN, new com.renretix.product_replacement.businesslogic.usecases.FetchHeaderDataUseCase(replacementRepository()));
        };
      }

      /** The pharmacy page's octa: the cart client at the content's callback, or the cart BFF for a content with extras. */
      /** The groceries basket's view models, made by GroceriesBasketDI on the app's services. */
      private Provider<ViewModel> groceriesBasketViewModelProvider() {
        return () -> com.renretix.groceries_basket.di.GroceriesBasketDI.basketViewModel(
            singletonC.getRetrofitGenerator(), singletonC.getDeeplinkServiceRouter(), singletonC.getLocationDataRepository(),
            singletonC.groceriesCartsRepository(), singletonC.groceriesCartsRemoteDataSource(),
            singletonC.getReportHandlerInterface(), singletonC.getUserSessionManager());
      }

      private Provider<ViewModel> groceriesEmptyCartViewModelProvider() {
        return () -> com.renretix.groceries_basket.di.GroceriesBasketDI.emptyCartViewModel(
            singletonC.getRetrofitGenerator(), singletonC.getDeeplinkServiceRouter(), singletonC.getLocationDataRepository());
      }

      private Provider<com.renretix.pharma_product_detail.businesslogic.viewmodels.OCTAViewModel> pharmaOCTAViewModelProvider() {
        return () -> {
          com.renretix.servicecore.internal.utils.RetrofitGenerator retrofit = singletonC.getRetrofitGenerator();
          return new com.renretix.pharma_product_detail.businesslogic.viewmodels.OCTAViewModel(
              new com.renretix.pharma_product_detail.businesslogic.usecases.PerformTracking(),
              new com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking(),
              new logging.Logger(singletonC.getReportHandlerInterface(), "pharma_product_detail"),
              new com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartBFFUseCase(
                  new com.renretix.pharma_product_detail.services.repositories.CartBFFRepository(
                      retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.CartBFFClient.class)),
                  singletonC.groceriesCartsRepository(), com.renretix.eventbus.EventBus.INSTANCE),
              new com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartClientUseCase(
                  new com.renretix.qc_productx.domain.cart.CartClientService(
                      retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.CartClient.class))),
              new factories.UpsertOctaDataFactory(), com.renretix.commons.util.functions.DispatcherType.IO);
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel> productCardViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN, new com.renretix.product_replacement.businesslogic.usecases.SetSectionStateUseCase(sections));
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.CloseIconViewModel> replacementCloseIconViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.CloseIconViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN);
        };
      }

      private Provider<com.renretix.product_replacement.businesslogic.viewmodels.CTAFooterViewModel> cTAFooterViewModelProvider() {
        return () -> {
          com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository sections = activityRetainedCImpl.productReplacementSectionsProvider.get();
          return new com.renretix.product_replacement.businesslogic.viewmodels.CTAFooterViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN);
        };
      }

      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.<Class<?>, Object>of();
      }

      /**
       * Single provider class that dispatches on an integer id instead of one class per binding,
       * keeping the generated class count small.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Fixed at construction; each value selects exactly one case in get(), so ids must stay
         * unique and match the case labels.
         */
        private final int id;

        SwitchingProvider(DaggerRenreTix_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * The casts are unchecked because T is chosen by whoever built this provider; a provider
         * built with the wrong id for its declared type fails only later with a ClassCastException
         * at the use site.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Ids 0 to 47 give 48 cases, one more than the 47 map entries, because id 42 is not a
          // ViewModel binding.
          switch (id) {
            case 0: // com.renretix.loyalties.viewmodels.AccountAlliancesViewModel 
            return (T) viewModelCImpl.accountAlliancesViewModel();

            // Types with no dependencies are constructed directly here rather than through a
            // factory method on viewModelCImpl.
            case 1: // com.renretix.favorites.AddFavoriteViewModel 
            return (T) new AddFavoriteViewModel();

            case 2: // com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel 
            return (T) viewModelCImpl.addToMyOrderViewModel();

            case 3: // com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel 
            return (T) viewModelCImpl.additionalAddressInformationViewModel();

            case 4: // com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel 
            return (T) viewModelCImpl.addressConfirmationViewModel();

            case 5: // com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel 
            return (T) new AlliancesDocumentsViewModel();

            case 6: // com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel 
            return (T) viewModelCImpl.autoCompleteViewModel();

            case 7: // com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel 
            return (T) viewModelCImpl.bannerGpsViewModel();

            case 8: // com.renretix.userorders.viewmodels.BaseOrdersViewModel 
            return (T) viewModelCImpl.baseOrdersViewModel();

            case 9: // com.renretix.checkout.cardform.viewmodel.CardContainerViewModel 
            return (T) new CardContainerViewModel();

            case 10: // com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel 
            return (T) new CardFormEventViewModel();

            case 11: // com.renretix.customercomms.channels.ChannelViewModel 
            return (T) viewModelCImpl.channelViewModel();

            case 12: // com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel 
            return (T) viewModelCImpl.confirmLocationFlowViewModel();

            case 13: // com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel 
            return (T) viewModelCImpl.confirmationMapViewModel();

            case 14: // com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel 
            return (T) viewModelCImpl.countrySelectionViewModel();

            case 15: // com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel 
            return (T) viewModelCImpl.expandedHeaderViewModel();

            case 16: // com.renretix.favorites.FavoritesViewModel 
            return (T) viewModelCImpl.favoritesViewModel();

            case 17: // com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel 
            return (T) viewModelCImpl.foodShoplistWebviewViewModel();

            case 18: // com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel 
            return (T) viewModelCImpl.gpsCheckViewModel();

            case 19: // com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel 
            return (T) viewModelCImpl.headerLocationViewModel();

            case 20: // com.renretix.shoplist.ui.activity.LauncherActivityViewModel 
            return (T) viewModelCImpl.launcherActivityViewModel();

            case 21: // com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel 
            return (T) viewModelCImpl.loadAddressFormViewModel();

            case 22: // com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel 
            return (T) viewModelCImpl.mapDetailBottomSheetViewModel();

            case 23: // com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel 
            return (T) viewModelCImpl.myAddressesViewModel();

            case 24: // com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel 
            return (T) viewModelCImpl.newAddressHomeHeaderViewModel();

            case 26: // com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel 
            return (T) viewModelCImpl.onBoardingSaveAddressViewModel();

            case 27: // com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel 
            return (T) viewModelCImpl.onBoardingSearchLocationViewModel();

            case 28: // com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel 
            return (T) viewModelCImpl.onBoardingSearchLocationViewModel2();

            case 29: // com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel 
            return (T) new OnboardingLauncherViewModel();

            case 30: // com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel 
            return (T) viewModelCImpl.orchestratorViewModel();

            case 31: // com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl 
            return (T) viewModelCImpl.orderActionsViewModelImpl();

            case 32: // com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel 
            return (T) viewModelCImpl.outOfDeliveryZoneViewModel();

            case 33: // com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel 
            return (T) viewModelCImpl.pCCrossSellingViewModel();

            case 34: // com.renretix.paymentGateway.PaymentGatewayViewModel 
            return (T) viewModelCImpl.paymentGatewayViewModel();

            case 35: // com.renretix.repeatorder.RepeatOrderViewModel 
            return (T) new RepeatOrderViewModel();

            case 36: // com.renretix.shopdetail.viewmodel.RepeatProductViewModel 
            return (T) new RepeatProductViewModel();

            case 37: // com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel 
            return (T) viewModelCImpl.saveAddressViewModel();

            case 38: // com.renretix.location.locationsearch.SearchLocationViewModel 
            return (T) viewModelCImpl.searchLocationViewModel();

            case 39: // com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel 
            return (T) viewModelCImpl.searchViewModel();

            case 40: // com.renretix.shop_map.view.viewmodels.ShopMapViewModel 
            return (T) viewModelCImpl.shopMapViewModel();

            case 41: // com.renretix.access.initialization.viewmodel.SplashViewModelImpl 
            return (T) viewModelCImpl.splashViewModelImpl();

            // Not exposed through the ViewModel map; this id serves a dependency that another
            // binding requests, which is why it has no class-name comment.
            case 42:
            return (T) viewModelCImpl.webViewActivationDependency();

            case 43: // com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel 
            return (T) viewModelCImpl.subscribedAllianceViewModel();

            case 44: // com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel 
            return (T) viewModelCImpl.userAddressesViewModel();

            case 45: // com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel 
            return (T) viewModelCImpl.validationMapViewModel();

            case 46: // com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel 
            return (T) viewModelCImpl.versionViewModel();

            case 47: // com.renretix.access.walkthrough.WalkthroughViewModel 
            return (T) new WalkthroughViewModel();

            // Reached only if a provider was built with an id that has no case; failing loudly
            // avoids returning null into the graph.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Collects the per-ViewModel inputs before a ViewModelCImpl can be made; one builder is used
     * per ViewModel creation.
     *
     * Collects the SavedStateHandle used to build a view-model component. The handle must be set
     * before the component is built.
     */
    private static final class ViewModelCBuilder implements RenreTix_HiltComponents.ViewModelC.Builder {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at the point it is passed in, so the failure names the setter
        // rather than surfacing later in build().
        // A null handle is rejected here, when it is set, so the failure shows at the call site
        // and not later inside a view model.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public RenreTix_HiltComponents.ViewModelC build() {
        // Throws if savedStateHandle(...) was never called, so a ViewModel component is never
        // built without its handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Per-activity component. Most bindings here are unscoped, so each injection builds new
     * instances. Only fields that start as a MemoizedSentinel or hold a cached Provider are reused
     * within one activity component.
     *
     * Per-activity component: bindings cached here, like the cross-selling manager, live as long
     * as this instance and are not shared with other activities.
     *
     * One instance per Activity. It keeps references to the singleton and retained components; the
     * Activity itself is taken by the constructor but not stored, so nothing here holds on to the
     * screen.
     */
    private static final class ActivityCImpl extends RenreTix_HiltComponents.ActivityC {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private final Activity activity;

      /**
       * Holds a MemoizedSentinel until the first call to pCCrossSellingManager() replaces it with
       * the real instance. It is volatile so a thread reading the field after that replacement
       * sees the finished object, not the sentinel.
       *
       * Holds a MemoizedSentinel until pCCrossSellingManager() first runs, then the created
       * manager; volatile so the published instance is visible to other threads without the lock.
       */
      private volatile Object pCCrossSellingManager = new MemoizedSentinel();

      /**
       * Filled lazily by checkInOrchestratorFlowImplProvider(). It is volatile so a provider
       * stored by one thread is seen by others.
       */
      private volatile Provider<CheckInOrchestratorFlowImpl> checkInOrchestratorFlowImplProvider;

      private volatile Provider<ExpiredDataDialogManager> expiredDataDialogManagerProvider;

      /**
       * Null until versioningManagerProvider() first runs; volatile so a thread that reads a
       * non-null value sees a fully built provider.
       */
      private volatile Provider<VersioningManager> versioningManagerProvider;

      /**
       * Creates the SwitchingProvider on first use and caches it. Two threads racing here can each
       * create one, but both use the same index, so they hand out the same binding. The local copy
       * means the volatile field is read once on the fast path.
       */
      private Provider<CheckInOrchestratorFlowImpl> checkInOrchestratorFlowImplProvider() {
        Provider<CheckInOrchestratorFlowImpl> provider = checkInOrchestratorFlowImplProvider;
        if (provider == null) {
          // Index 2 selects the CheckInOrchestratorFlowImpl case inside SwitchingProvider.
          // Changing it makes this provider return a different type.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 2);
          checkInOrchestratorFlowImplProvider = provider;
        }
        return provider;
      }

      /**
       * A fresh manager on every call, built from the application context and not the activity, so
       * it does not keep the activity alive.
       */
      private ExpiredDataDialogManager expiredDataDialogManager() {
        return new ExpiredDataDialogManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Same lazy caching pattern as checkInOrchestratorFlowImplProvider().
       */
      private Provider<ExpiredDataDialogManager> expiredDataDialogManagerProvider() {
        Provider<ExpiredDataDialogManager> provider = expiredDataDialogManagerProvider;
        if (provider == null) {
          // Index 1 selects the ExpiredDataDialogManager case inside SwitchingProvider. It must
          // stay in line with the case that calls expiredDataDialogManager().
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 1);
          expiredDataDialogManagerProvider = provider;
        }
        return provider;
      }

      /**
       * Each injectXxx2 method sets the fields on an instance that already exists and returns that
       * same instance. Callers may ignore the return value, as the annotation allows.
       */
      @CanIgnoreReturnValue
      private AdditionalAddressInformationActivity injectAdditionalAddressInformationActivity2(
          AdditionalAddressInformationActivity instance) {
        // ApplicationFlowsImpl is created with new here, so this activity does not share an
        // instance with the singleton-level applicationFlowsImplProvider() that the splash and
        // versioning screens use.
        AdditionalAddressInformationActivity_MembersInjector.injectApplicationFlows(instance, new ApplicationFlowsImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        // Subclasses of BaseActivity (product detail, user notifications) repeat this repository
        // injection inside their own inject methods. A change to the BaseActivity bindings must be
        // mirrored in each of them.
        BaseActivity_MembersInjector.injectRepository(instance, singletonC.appInitManager());
        return instance;
      }

      @CanIgnoreReturnValue
      private BaseLauncherActivity injectBaseLauncherActivity2(BaseLauncherActivity instance) {
        BaseLauncherActivity_MembersInjector.injectBannerVerticalRenderer(instance, new BannerVerticalRenderer());
        BaseLauncherActivity_MembersInjector.injectConfigurationRepository(instance, singletonC.getConfigurationRepository());
        return instance;
      }

      @CanIgnoreReturnValue
      private CartActivity injectCartActivity2(CartActivity instance) {
        CartActivity_MembersInjector.injectCartProductListAdapter(instance, new CartProductListAdapter());
        return instance;
      }

      @CanIgnoreReturnValue
      private ChannelsActivity injectChannelsActivity2(ChannelsActivity instance) {
        ChannelsActivity_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
        ChannelsActivity_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
        ChannelsActivity_MembersInjector.injectPreOrderDialogManager(instance, new PreOrderDialogManager());
        return instance;
      }

      @CanIgnoreReturnValue
      private CrashActivity injectCrashActivity2(CrashActivity instance) {
        CrashActivity_MembersInjector.injectApplicationFlows(instance, new ApplicationFlowsImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private DeepLinkBaseActivity injectDeepLinkBaseActivity2(DeepLinkBaseActivity instance) {
        DeepLinkBaseActivity_MembersInjector.injectDependenciesNotifier(instance, singletonC.dependenciesNotifierImpl());
        DeepLinkBaseActivity_MembersInjector.injectUserProperties(instance, singletonC.userPropertiesImpl());
        DeepLinkBaseActivity_MembersInjector.injectDeeplink(instance, new DeepLink());
        return instance;
      }

      @CanIgnoreReturnValue
      private FoodShoplistWebviewActivity injectFoodShoplistWebviewActivity2(
          FoodShoplistWebviewActivity instance) {
        FoodShoplistWebviewActivity_MembersInjector.injectLocationDataRepository(instance, singletonC.locationDataRepositoryImpl());
        FoodShoplistWebviewActivity_MembersInjector.injectShoplistJavaWebInterface(instance, singletonC.foodShoplistWebViewJavaWebInterfaceImpl());
        FoodShoplistWebviewActivity_MembersInjector.injectShoplistJavaWebLocalStorageInterface(instance, singletonC.foodShoplistWebViewJavaLocalStorageInterfaceImpl());
        FoodShoplistWebviewActivity_MembersInjector.injectApplicationFlows(instance, new ApplicationFlowsImpl());
        return instance;
      }

      /**
       * Repeats the two BaseLauncherActivity injections first and then adds the fields specific to
       * the launcher. Keep this in step with injectBaseLauncherActivity2.
       */
      @CanIgnoreReturnValue
      private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
        BaseLauncherActivity_MembersInjector.injectBannerVerticalRenderer(instance, new BannerVerticalRenderer());
        BaseLauncherActivity_MembersInjector.injectConfigurationRepository(instance, singletonC.getConfigurationRepository());
        LauncherActivity_MembersInjector.injectInAppConfiguration(instance, singletonC.inAppConfiguration());
        LauncherActivity_MembersInjector.injectLocationDataRepository(instance, singletonC.locationDataRepositoryImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private MyAddressesActivity injectMyAddressesActivity2(MyAddressesActivity instance) {
        MyAddressesActivity_MembersInjector.injectLocationFlows(instance, singletonC.locationFlowsImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private NewAddressHomeHeaderActivity injectNewAddressHomeHeaderActivity2(
          NewAddressHomeHeaderActivity instance) {
        NewAddressHomeHeaderActivity_MembersInjector.injectLocationFlows(instance, singletonC.locationFlowsImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private OrchestratorActivity injectOrchestratorActivity2(OrchestratorActivity instance) {
        OrchestratorActivity_MembersInjector.injectInternalNavigation(instance, new OrchestratorInternalNavigationImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private OrderCancellationWebViewActivity injectOrderCancellationWebViewActivity2(
          OrderCancellationWebViewActivity instance) {
        OrderCancellationWebViewActivity_MembersInjector.injectCustomJavaWebInterface(instance, new CustomJavaWebInterfaceImpl());
        OrderCancellationWebViewActivity_MembersInjector.injectNavigationCommandI(instance, singletonC.navigationUtils());
        OrderCancellationWebViewActivity_MembersInjector.injectLocationRepository(instance, singletonC.locationDataRepositoryImpl());
        OrderCancellationWebViewActivity_MembersInjector.injectOrderActionsTrackingHandler(instance, new OrderActionsTrackingHandlerImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private PaymentMethodsActivity injectPaymentMethodsActivity2(PaymentMethodsActivity instance) {
        PaymentMethodsActivity_MembersInjector.injectPaymentMethodListAdapter(instance, paymentMethodListAdapter());
        return instance;
      }

      @CanIgnoreReturnValue
      private ProductDetailActivity injectProductDetailActivity2(ProductDetailActivity instance) {
        // The field inherited from BaseActivity is set before the subclass fields, so it is
        // already present when those are assigned.
        BaseActivity_MembersInjector.injectRepository(instance, singletonC.appInitManager());
        ProductDetailActivity_MembersInjector.injectPresenter(instance, productDetailPresenter());
        // pCCrossSellingManager() returns the instance memoized in this activity component, so
        // repeated injections within the same activity share one manager.
        ProductDetailActivity_MembersInjector.injectCrossSellingManager(instance, pCCrossSellingManager());
        return instance;
      }

      @CanIgnoreReturnValue
      private ProductDetailPresenter injectProductDetailPresenter(ProductDetailPresenter instance) {
        ProductDetailPresenter_MembersInjector.injectShopDetailContextWrapper(instance, new ShopDetailContextWrapper());
        return instance;
      }

      @CanIgnoreReturnValue
      private SearchExpandedActivity injectSearchExpandedActivity2(SearchExpandedActivity instance) {
        SearchExpandedActivity_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
        SearchExpandedActivity_MembersInjector.injectGroceriesListContainerRender(instance, new GroceriesShopsContainerRender());
        SearchExpandedActivity_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
        SearchExpandedActivity_MembersInjector.injectConfigurationRepository(instance, singletonC.getConfigurationRepository());
        SearchExpandedActivity_MembersInjector.injectPreOrderDialogManager(instance, new PreOrderDialogManager());
        return instance;
      }

      @CanIgnoreReturnValue
      private ShopDetailActivity injectShopDetailActivity2(ShopDetailActivity instance) {
        ShopDetailActivity_MembersInjector.injectPresenter(instance, shopDetailPresenter());
        ShopDetailActivity_MembersInjector.injectNavigation(instance, singletonC.navigationUtils());
        return instance;
      }

      @CanIgnoreReturnValue
      private ShopDetailHeaderPresenter injectShopDetailHeaderPresenter(
          ShopDetailHeaderPresenter instance) {
        ShopDetailHeaderPresenter_MembersInjector.injectShopDetailContextWrapper(instance, new ShopDetailContextWrapper());
        return instance;
      }

      /**
       * Every dependency of the splash screen is wrapped in DoubleCheck.lazy. Nothing is built
       * until the activity calls get(), and after that the same instance is returned on each later
       * get() through that Lazy.
       */
      @CanIgnoreReturnValue
      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        // versioningManagerProvider() is used here, but its provider field is declared volatile,
        // matching the other lazily cached providers.
        SplashActivity_MembersInjector.injectVersioningManager(instance, DoubleCheck.lazy(versioningManagerProvider()));
        SplashActivity_MembersInjector.injectExpiredDataDialogManager(instance, DoubleCheck.lazy(expiredDataDialogManagerProvider()));
        // These Lazy wrappers draw on singleton-level providers. Their scoping is decided in the
        // singleton component, and the Lazy only delays the first lookup.
        SplashActivity_MembersInjector.injectAppProperties(instance, DoubleCheck.lazy((Provider) singletonC.appPropertiesImplProvider()));
        SplashActivity_MembersInjector.injectInitializationFlows(instance, DoubleCheck.lazy((Provider) singletonC.initializationFlowsImplProvider()));
        SplashActivity_MembersInjector.injectApplicationFlows(instance, DoubleCheck.lazy((Provider) singletonC.applicationFlowsImplProvider()));
        // Uses the activity-level cached provider at index 2, not a singleton one, so the check-in
        // flow is resolved within this activity component.
        SplashActivity_MembersInjector.injectCheckInFlow(instance, DoubleCheck.lazy((Provider) checkInOrchestratorFlowImplProvider()));
        SplashActivity_MembersInjector.injectLogReporter(instance, DoubleCheck.lazy((Provider) singletonC.reportHandlerImplProvider()));
        SplashActivity_MembersInjector.injectLegacyDeeplinkSetupHelper(instance, DoubleCheck.lazy(singletonC.legacyActivityDeeplinkSetupProvider()));
        SplashActivity_MembersInjector.injectDeeplinkRouter(instance, DoubleCheck.lazy((Provider) singletonC.deeplinkRouterImplProvider()));
        return instance;
      }

      @CanIgnoreReturnValue
      private UserAddressFormActivity injectUserAddressFormActivity2(UserAddressFormActivity instance) {
        UserAddressFormActivity_MembersInjector.injectLocationFlows(instance, singletonC.locationFlowsImpl());
        UserAddressFormActivity_MembersInjector.injectApplicationFlows(instance, new ApplicationFlowsImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private UserNotificationPresenter injectUserNotificationPresenter(
          UserNotificationPresenter instance) {
        UserNotificationPresenter_MembersInjector.injectAppInitManager(instance, singletonC.appInitManager());
        return instance;
      }

      @CanIgnoreReturnValue
      private UserNotificationsActivity injectUserNotificationsActivity2(
          UserNotificationsActivity instance) {
        // Same ordering as the product detail screen: the BaseActivity repository is set first,
        // then the screen's presenter.
        BaseActivity_MembersInjector.injectRepository(instance, singletonC.appInitManager());
        UserNotificationsActivity_MembersInjector.injectPresenter(instance, userNotificationPresenter());
        return instance;
      }

      @CanIgnoreReturnValue
      private UserSettingsActivity injectUserSettingsActivity2(UserSettingsActivity instance) {
        UserSettingsActivity_MembersInjector.injectUserSettingsViewModel(instance, userSettingsViewModel());
        return instance;
      }

      @CanIgnoreReturnValue
      private ValidationMapActivity injectValidationMapActivity2(ValidationMapActivity instance) {
        ValidationMapActivity_MembersInjector.injectLocationFlows(instance, singletonC.locationFlowsImpl());
        return instance;
      }

      @CanIgnoreReturnValue
      private VersioningActivity injectVersioningActivity2(VersioningActivity instance) {
        VersioningActivity_MembersInjector.injectAppProperties(instance, DoubleCheck.lazy((Provider) singletonC.appPropertiesImplProvider()));
        VersioningActivity_MembersInjector.injectUpdateHandler(instance, DoubleCheck.lazy(ProvidesModule_ProvidesUpdateHandlerFactory.create(singletonC.providesModule)));
        // Injected as a Lazy, so the flows are resolved only when the versioning screen first
        // calls get().
        VersioningActivity_MembersInjector.injectApplicationFlows(instance, DoubleCheck.lazy((Provider) singletonC.applicationFlowsImplProvider()));
        return instance;
      }

      /**
       * Injects fields on a VersioningManager that already exists. Both dependencies are resolved
       * again on each call.
       */
      @CanIgnoreReturnValue
      private VersioningManager injectVersioningManager(VersioningManager instance) {
        VersioningManager_MembersInjector.injectVersioningDialog(instance, versioningDialog());
        VersioningManager_MembersInjector.injectAppUpdateRequests(instance, singletonC.appUpdateRequestsImpl());
        return instance;
      }

      /**
       * Only the base launcher fields are set. This activity has no extra members of its own to
       * inject here.
       */
      @CanIgnoreReturnValue
      private VerticalDetailActivity injectVerticalDetailActivity2(VerticalDetailActivity instance) {
        BaseLauncherActivity_MembersInjector.injectBannerVerticalRenderer(instance, new BannerVerticalRenderer());
        BaseLauncherActivity_MembersInjector.injectConfigurationRepository(instance, singletonC.getConfigurationRepository());
        return instance;
      }

      /**
       * A new adapter, creator and binder are built on each call; nothing here is scoped, so every
       * injection target receives its own list adapter.
       */
      private PaymentMethodListAdapter paymentMethodListAdapter() {
        return new PaymentMethodListAdapter(new PaymentMethodVHCreator(), new PaymentMethodVHBinder());
      }

      private ProductDetailPresenter productDetailPresenter() {
        // The presenter is constructed with no arguments and then filled by member injection; a
        // field left out of injectProductDetailPresenter would stay unset.
        return injectProductDetailPresenter(ProductDetailPresenter_Factory.newInstance());
      }

      private ShopDetailHeaderPresenter shopDetailHeaderPresenter() {
        // Same construct-then-inject pattern as the product detail presenter; the result is
        // created new for each shopDetailPresenter() call.
        return injectShopDetailHeaderPresenter(ShopDetailHeaderPresenter_Factory.newInstance());
      }

      private ShopDetailPresenter shopDetailPresenter() {
        // Each ShopDetailPresenter gets its own header presenter and context wrapper, while the
        // feature flag manager, executor and state objects come from the singleton component and
        // so may be shared across activities.
        return new ShopDetailPresenter(new ShopDetailContextWrapper(), shopDetailHeaderPresenter(), singletonC.fwfManagerImpl(), singletonC.getFwfExecutor(), singletonC.getCurrentState(), singletonC.getPaymentState());
      }

      private UserNotificationPresenter userNotificationPresenter() {
        // New instance per call, completed by member injection rather than constructor arguments.
        return injectUserNotificationPresenter(UserNotificationPresenter_Factory.newInstance());
      }

      private UserSettingsViewModel userSettingsViewModel() {
        return new UserSettingsViewModel(singletonC.appInitManager());
      }

      /**
       * Preferences come from the singleton component, while the tracking object is created fresh
       * for each dialog.
       */
      private VersioningDialog versioningDialog() {
        return new VersioningDialog(singletonC.getPreferences(), new VersioningTracking());
      }

      /**
       * Built fresh on every call, then handed to injectVersioningManager for member injection, so
       * each lookup through the provider yields a new instance rather than a cached one.
       */
      private VersioningManager versioningManager() {
        return injectVersioningManager(VersioningManager_Factory.newInstance(singletonC.locationDataRepositoryImpl(), singletonC.getPreferences(), singletonC.appPropertiesImpl()));
      }

      private PCCrossSellingManager pCCrossSellingManager() {
        // Double-checked lazy init: the field starts as a MemoizedSentinel, so any non-sentinel
        // value means the single PCCrossSellingManagerImpl for this activity component already
        // exists and is returned without locking.
        Object local = pCCrossSellingManager;
        if (local instanceof MemoizedSentinel) {
          // The lock is taken on the sentinel object itself, which every caller sees until the
          // first assignment, so concurrent first calls serialize on the same monitor.
          synchronized (local) {
            // Re-read inside the lock because another thread may have replaced the sentinel
            // between the unlocked check and acquiring the monitor; skipping this would create a
            // second instance.
            local = pCCrossSellingManager;
            if (local instanceof MemoizedSentinel) {
              local = new PCCrossSellingManagerImpl();
              // reentrantCheck guards against the constructor having re-entered this method and
              // stored a different instance; storing the result keeps exactly one manager per
              // ActivityCImpl.
              pCCrossSellingManager = reentrantCheck(pCCrossSellingManager, local);
            }
          }
        }
        return (PCCrossSellingManager) local;
      }

      private Provider<VersioningManager> versioningManagerProvider() {
        // Unlike pCCrossSellingManager() this has no lock: two threads may each build a
        // SwitchingProvider, which only costs an extra provider object since it holds no instance
        // of its own and only dispatches on its id.
        Object local = versioningManagerProvider;
        if (local == null) {
          // Id 0 selects the VersioningManager branch of SwitchingProvider; changing the id or
          // reordering the branches would hand callers a different type behind the cast.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 0);
          versioningManagerProvider = (Provider<VersioningManager>) local;
        }
        return (Provider<VersioningManager>) local;
      }

      @Override
      public void injectHiltTestActivity(com.renretix.fintech_checkout.debug.HiltTestActivity activity) {
      }

      @Override
      public void injectCheckoutBillingActivity(
          com.renretix.fintech_checkout.legacy.presentation.CheckoutBillingActivity activity) {
      }

      @Override
      public void injectModalActivity(
          com.renretix.fintech_checkout.summary.presentation.dialog.ModalActivity activity) {
      }

      @Override
      public void injectOrderDataAwarenessActivity(
          com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessActivity activity) {
      }

      /** The check-in's additional-address forms: the app flows, and the correction map that fixes their point. */
      @Override
      public void injectLiveEventsAdditionalAddressActivity(
          com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAdditionalAddressActivity activity) {
        activity.applicationFlows = singletonC.getApplicationFlows();
        activity.countriesHandler = new com.renretix.user_checkin_addresses.delivery.helpers.CountriesHandler();
        activity.navigation = new com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigationImpl();
      }

      @Override
      public void injectGatedCommunityAdditionalAddressActivity(
          com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAdditionalAddressActivity activity) {
        activity.applicationFlows = singletonC.getApplicationFlows();
        activity.navigation = new com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigationImpl();
      }

      @Override
      public void injectLiveEventsAddressFormActivity(
          com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAddressFormActivity activity) {
        activity.applicationFlows = singletonC.getApplicationFlows();
        activity.countriesHandler = new com.renretix.user_checkin_addresses.delivery.helpers.CountriesHandler();
        activity.navigation = new com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigationImpl();
      }

      @Override
      public void injectGatedCommunityAddressFormActivity(
          com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAddressFormActivity activity) {
        activity.navigation = new com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigationImpl();
        activity.countriesHandler = new com.renretix.user_checkin_addresses.delivery.helpers.CountriesHandler();
        activity.applicationFlows = singletonC.getApplicationFlows();
      }

      @Override
      public void injectStorytellingStepsActivity(
          com.renretix.user_checkin_flows.on_boarding.delivery.views.activities.StorytellingStepsActivity activity) {
      }

      /** The summary's sign-in-then-checkout screen: the activation flows, as Koin holds them, the app flows and router. */
      @Override
      public void injectAuthResultReceiverActivity(
          com.renretix.fintech_checkout.summary.presentation.deeplinks.summary.AuthResultReceiverActivity activity) {
        activity.userActivationFlows = ProvidesModule_ProvidesUserActivationFlowsFactory.providesUserActivationFlows(singletonC.providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        activity.applicationFlows = singletonC.getApplicationFlows();
        activity.deeplinkRouter = singletonC.getDeeplinkRouter();
      }

      /** The buy-now-pay-later lending web screen: the app's properties, its URL and the user's location. */
      @Override
      public void injectBuyNowPayLaterLendingWebActivity(
          com.renretix.fintech_checkout.summary.presentation.view.bnpl.BuyNowPayLaterLendingWebActivity activity) {
        activity.appProperties = singletonC.getAppProperties();
        activity.buyNowPayLaterLendingUrlProvider = new com.renretix.fintech_checkout.summary.presentation.view.bnpl.utils.BuyNowPayLaterLendingUrlProvider(singletonC.getAppProperties());
        activity.locationDataRepository = singletonC.getLocationDataRepository();
      }

      /** The summary's web screen: its page's JavaScript bridge. */
      @Override
      public void injectWebNavigationActivity(
          com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.WebNavigationActivity activity) {
        activity.summaryJavaWebInterface = new com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.SummaryJavaWebInterface();
      }

      /** The food cart's auth result screen: the account module's activation flows, as Koin holds them. */
      @Override
      public void injectAuthResultReceiverActivity(
          com.renretix.food_cart.view.activities.AuthResultReceiverActivity activity) {
        AuthResultReceiverActivity_MembersInjector.injectUserActivationFlows(activity, ProvidesModule_ProvidesUserActivationFlowsFactory.providesUserActivationFlows(singletonC.providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
      }

      /**
       * Each public inject method delegates to a private inject…2 counterpart that performs the
       * actual field assignments on the given activity.
       */
      @Override
      public void injectProductDetailActivity(ProductDetailActivity activity) {
        injectProductDetailActivity2(activity);
      }

      @Override
      public void injectPaymentMethodsActivity(PaymentMethodsActivity activity) {
        injectPaymentMethodsActivity2(activity);
      }

      @Override
      public void injectOrderCancellationWebViewActivity(OrderCancellationWebViewActivity activity) {
        injectOrderCancellationWebViewActivity2(activity);
      }

      @Override
      public void injectOrchestratorActivity(OrchestratorActivity activity) {
        injectOrchestratorActivity2(activity);
      }

      @Override
      public void injectNewAddressHomeHeaderActivity(NewAddressHomeHeaderActivity activity) {
        injectNewAddressHomeHeaderActivity2(activity);
      }

      @Override
      public void injectMyAddressesActivity(MyAddressesActivity activity) {
        injectMyAddressesActivity2(activity);
      }

      @Override
      public void injectLauncherActivity(LauncherActivity activity) {
        injectLauncherActivity2(activity);
      }

      @Override
      public void injectFoodShoplistWebviewActivity(FoodShoplistWebviewActivity activity) {
        injectFoodShoplistWebviewActivity2(activity);
      }

      @Override
      public void injectDeepLinkBaseActivity(DeepLinkBaseActivity activity) {
        injectDeepLinkBaseActivity2(activity);
      }

      @Override
      public void injectCrashActivity(CrashActivity activity) {
        injectCrashActivity2(activity);
      }

      @Override
      public void injectChannelsActivity(ChannelsActivity activity) {
        injectChannelsActivity2(activity);
      }

      @Override
      public void injectCartActivity(CartActivity activity) {
        injectCartActivity2(activity);
      }

      @Override
      public void injectBaseLauncherActivity(BaseLauncherActivity activity) {
        injectBaseLauncherActivity2(activity);
      }

      @Override
      public void injectBaseActivity(BaseActivity activity) {
        injectBaseActivity2(activity);
      }

      @Override
      public void injectAdditionalAddressInformationActivity(AdditionalAddressInformationActivity activity) {
        injectAdditionalAddressInformationActivity2(activity);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the view model keys and a fresh ViewModelCBuilder; a view model whose key is missing from getViewModelKeys() is not
        // resolved through this factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * The key map is rebuilt on each call (Hilt 2.52 keys view models by class); adding a Hilt
       * view model requires adding its class here.
       */
      @Override
      public Map<Class<?>, Boolean> getViewModelKeys() {
        // Two OnBoardingSearchLocationViewModel keys appear: one imported and one fully qualified
        // from the v2 package, so both same-named classes are registered.
        return ImmutableMap.<Class<?>, Boolean>builderWithExpectedSize(46).put(AccountAlliancesViewModel.class, true).put(AddFavoriteViewModel.class, true).put(AddToMyOrderViewModel.class, true).put(AdditionalAddressInformationViewModel.class, true).put(AddressConfirmationViewModel.class, true).put(AlliancesDocumentsViewModel.class, true).put(AutoCompleteViewModel.class, true).put(BannerGpsViewModel.class, true).put(BaseOrdersViewModel.class, true).put(CardContainerViewModel.class, true).put(CardFormEventViewModel.class, true).put(ChannelViewModel.class, true).put(ConfirmLocationFlowViewModel.class, true).put(ConfirmationMapViewModel.class, true).put(CountrySelectionViewModel.class, true).put(ExpandedHeaderViewModel.class, true).put(FavoritesViewModel.class, true).put(FoodShoplistWebviewViewModel.class, true).put(GpsCheckViewModel.class, true).put(HeaderLocationViewModel.class, true).put(LauncherActivityViewModel.class, true).put(LoadAddressFormViewModel.class, true).put(MapDetailBottomSheetViewModel.class, true).put(MyAddressesViewModel.class, true).put(NewAddressHomeHeaderViewModel.class, true).put(OnBoardingSaveAddressViewModel.class, true).put(OnBoardingSearchLocationViewModel.class, true).put(com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel.class, true).put(OnboardingLauncherViewModel.class, true).put(OrchestratorViewModel.class, true).put(OrderActionsViewModelImpl.class, true).put(OutOfDeliveryZoneViewModel.class, true).put(PCCrossSellingViewModel.class, true).put(PaymentGatewayViewModel.class, true).put(RepeatOrderViewModel.class, true).put(RepeatProductViewModel.class, true).put(SaveAddressViewModel.class, true).put(SearchLocationViewModel.class, true).put(SearchViewModel.class, true).put(ShopMapViewModel.class, true).put(SplashViewModelImpl.class, true).put(SubscribedAllianceViewModel.class, true).put(UserAddressesViewModel.class, true).put(ValidationMapViewModel.class, true).put(VersionViewModel.class, true).put(WalkthroughViewModel.class, true).put(com.renretix.cart_x.view.viewmodels.CartXViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.ProductReplacementViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.FooterViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.ExpandableSectionViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.CountdownTimerViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.CloseIconViewModel.class, true).put(com.renretix.product_replacement.businesslogic.viewmodels.CTAFooterViewModel.class, true).put(com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel.class, true).put(com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessViewModel.class, true)
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAdditionalAddressViewModel.class, true)
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAdditionalAddressViewModel.class, true)
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel.class, true)
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAddressFormViewModel.class, true)
            .put(com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAddressFormViewModel.class, true)
            .put(com.renretix.pharma_product_detail.businesslogic.viewmodels.OCTAViewModel.class, true)
            .put(com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesBasketViewModel.class, true)
            .put(com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesEmptyCartViewModel.class, true)
            .put(com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.SummaryWebViewModel.class, true)
            .put(com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel.class, true)
            .put(com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel.class, true)
            .put(com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel.class, true)
            .put(com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel.class, true)
            .put(com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel.class, true)
            .put(com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel.class, true)
            .put(com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel.class, true).build();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call yields a new builder tied to the activity-retained component, so view model
        // components share that parent rather than the activity.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components are built under this activity component, so fragments can reach
        // activity-scoped bindings such as the cross-selling manager.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public PhoneFieldFormViewModel getPhoneFieldFormViewModel() {
        // Returned unscoped: every call constructs a new PhoneFieldFormViewModel from
        // singleton-level dependencies.
        return new PhoneFieldFormViewModel(singletonC.resolvePhoneImpl(), singletonC.resolveCountryPrefixUseCaseImpl());
      }

      @Override
      public AliasPillsViewModel getAliasPillsViewModel() {
        // The IO dispatcher is read from the singleton's locationFlowsProvidersModule at call
        // time; a new AliasPillsViewModel is created on each call.
        return new AliasPillsViewModel(LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory.providesIoDispatcherType(singletonC.locationFlowsProvidersModule));
      }

      private ActivityCImpl(DaggerRenreTix_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activityParam;
      }

      /** The cart swapper of this activity's screen (its modal shows on this activity). */
      @Override
      public com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper cartSwapper() {
        return new com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper(
            activity,
            singletonC.groceriesCartsRepository(),
            new com.renretix.groceries_common_components.businesslogic.usecases.GetVendorNameUseCase(
                (com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl) singletonC.groceriesCartsRepository()),
            singletonC.getDeeplinkRouter(),
            new com.renretix.groceries_common_components.businesslogic.tracking.SwapperTracking());
      }

      /**
       * Activities whose inject method is empty have nothing to receive from this component; the
       * method still has to exist because the parent type declares it.
       */
      @Override
      public void injectAllianceDetailActivity(AllianceDetailActivity activity) {
      }

      @Override
      public void injectCartXActivity(com.renretix.cart_x.view.activities.CartXActivity activity) {
        injectCartXActivity2(activity);
      }

      @Override
      public void injectFoodSearchMultiVerticalActivity(
          com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity activity) {
        com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_MembersInjector.injectInteractionRegister(activity, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_MembersInjector.injectInteractionTrigger(activity, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_MembersInjector.injectStateHolder(activity, activityRetainedCImpl.cartXAnalyticsTrackerProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_MembersInjector.injectComponentDictionary(activity, activityRetainedCImpl.cartXComponentDictionaryProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_MembersInjector.injectDeeplinkRouter(activity, singletonC.getDeeplinkRouter());
        com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_MembersInjector.injectNavigateInteractionResolverFactory(activity, new com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver.Factory(singletonC.getDeeplinkRouter()));
      }

      @Override
      public void injectQCProductSearchActivity(
          com.renretix.food_discovery.view.activities.QCProductSearchActivity activity) {
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectInteractionRegister(activity, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectInteractionTrigger(activity, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectStateHolder(activity, activityRetainedCImpl.cartXAnalyticsTrackerProvider.get());
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectComponentDictionary(activity, activityRetainedCImpl.cartXComponentDictionaryProvider.get());
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectDeeplinkRouter(activity, singletonC.getDeeplinkRouter());
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectReportHandler(activity, com.renretix.logger.businesslogic.report.ReportHandler.INSTANCE);
        com.renretix.food_discovery.view.activities.QCProductSearchActivity_MembersInjector.injectNavigateInteractionResolverFactory(activity, new com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver.Factory(singletonC.getDeeplinkRouter()));
      }

      @Override
      public void injectFoodSearchVerticalActivity(
          com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity activity) {
        com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_MembersInjector.injectInteractionRegister(activity, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_MembersInjector.injectInteractionTrigger(activity, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_MembersInjector.injectStateHolder(activity, activityRetainedCImpl.cartXAnalyticsTrackerProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_MembersInjector.injectComponentDictionary(activity, activityRetainedCImpl.cartXComponentDictionaryProvider.get());
        com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_MembersInjector.injectDeeplinkRouter(activity, singletonC.getDeeplinkRouter());
        com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_MembersInjector.injectNavigateInteractionResolverFactory(activity, new com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver.Factory(singletonC.getDeeplinkRouter()));
      }

      @CanIgnoreReturnValue
      private com.renretix.cart_x.view.activities.CartXActivity injectCartXActivity2(
          com.renretix.cart_x.view.activities.CartXActivity instance) {
        com.renretix.cart_x.view.activities.CartXActivity_MembersInjector.injectInteractionTrigger(instance, activityRetainedCImpl.cartXInteractionRegisterProvider.get());
        com.renretix.cart_x.view.activities.CartXActivity_MembersInjector.injectStateHolder(instance, activityRetainedCImpl.cartXAnalyticsTrackerProvider.get());
        com.renretix.cart_x.view.activities.CartXActivity_MembersInjector.injectComponentDictionary(instance, activityRetainedCImpl.cartXComponentDictionaryProvider.get());
        com.renretix.cart_x.view.activities.CartXActivity_MembersInjector.injectLaunchLogin(instance, new login.LaunchLogin(instance));
        com.renretix.cart_x.view.activities.CartXActivity_MembersInjector.injectDeeplinkRouter(instance, singletonC.getDeeplinkRouter());
        com.renretix.cart_x.view.activities.CartXActivity_MembersInjector.injectMessageFormatter(instance, new com.renretix.cart_x.view.helpers.MessageFormatter(instance));
        return instance;
      }

      /**
       * The basket hub: its repository (the hub's service on the app's Retrofit, the location from the location
       * service or the stored location) is shared by the screen and its view model's delete use case; the view model
       * is made by the assisted factory with the screen's broker parameters.
       */
      @Override
      public void injectBasketHubActivity(com.renretix.basket.view.activities.baskethub.BasketHubActivity instance) {
        com.renretix.basket.services.repositories.BasketAlchemistOneRepository repository =
            new com.renretix.basket.services.repositories.BasketAlchemistOneRepository(
                singletonC.getRetrofitGenerator().createRetrofit(com.renretix.basket.services.apiclient.BasketServiceApi.class),
                new com.renretix.basket.services.repositories.providers.LocationProviderImpl(
                    singletonC.defaultDeeplinkServiceRouter(), singletonC.getLocationDataRepository()));
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
        instance.setAppProperties(singletonC.appPropertiesImpl());
        instance.setRepository(repository);
        instance.setViewModelFactory((initParams, actionHandlerList, backgroundDispatcherType) ->
            new com.renretix.basket.view.viewmodel.BasketHubViewModel(initParams, actionHandlerList,
                new com.renretix.basket.view.memento.Editor(),
                new com.renretix.basket.businesslogic.usecase.DeleteCartUseCase(repository),
                new com.renretix.basket.businesslogic.tracking.LocalTrackingFactoryImpl(),
                backgroundDispatcherType));
      }

      /**
       * The quick-commerce product page: one interaction register a screen (the trigger its components fire and the
       * register its model's handlers stand in), its component dictionary (Fenix's components), screen state and
       * navigation, and its model's factory on the app's Retrofit.
       */
      @Override
      public void injectQCProductXActivity(com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.QCProductXActivity instance) {
        com.renretix.alchemist_one.interactions.service.InteractionRegister register =
            new com.renretix.alchemist_one.interactions.service.InteractionRegister();
        com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary dictionary =
            new com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary(
                java.util.Arrays.asList(com.renretix.fenix_bdui.v2.FenixEntries.values()));
        com.renretix.qc_navigation_utils.handler.NavigationTrigger navigationTrigger =
            new com.renretix.qc_navigation_utils.handler.NavigationTrigger();
        instance.setInteractionTrigger(register);
        instance.setComponentDictionary(dictionary);
        instance.setStateHolder(new com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl());
        instance.setNavigationTrigger(navigationTrigger);
        instance.setNavigationResolver(new com.renretix.qc_navigation_utils.handler.NavigationResolver(navigationTrigger));
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
        instance.setImagePickerUtils(new com.renretix.qc_productx.presentation.utils.ImagePickerUtils(instance));
        instance.setViewModelFactory(new com.renretix.qc_productx.presentation.productDetail.viewmodels.QCProductXViewModelFactory(
            singletonC.getRetrofitGenerator(), singletonC.getReportHandlerInterface(), register, dictionary));
      }

      /**
       * The pharmacy product page: its broker reads the page through the product pages' clients on the app's Retrofit;
       * its broker view model is MainBrokerViewModel itself, its page model's factory is on the same Retrofit.
       */
      @Override
      public void injectComposeProductDetailActivity(
          com.renretix.pharma_product_detail.view.activities.productDetail.ComposeProductDetailActivity instance) {
        com.renretix.servicecore.internal.utils.RetrofitGenerator retrofit = singletonC.getRetrofitGenerator();
        instance.setAlchemistRepository(new com.renretix.pharma_product_detail.services.repositories.AlchemistRepository(
            retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.AlchemistComponentsClient.class),
            retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient.class),
            new com.renretix.pharma_product_detail.services.datasource.CampaignDataSourceImpl(
                retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.CampaignClient.class))));
        instance.setViewModelFactory(com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel::new);
        instance.setImagePickerUtils(new com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerUtils(instance));
        instance.setCartUpdateUIModelFactory(new cartfactory.CartUpdateUiModelFactory());
        instance.setProductConfigurationViewModelFactory(
            new com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModelFactory(
                retrofit, singletonC.getReportHandlerInterface(), singletonC.groceriesCartsRepository()));
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
      }

      /** The pharmacy product's bottom-sheet page: the same wiring as the product page, without its image picker. */
      @Override
      public void injectBottomSheetProductDetailActivity(
          com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail.BottomSheetProductDetailActivity instance) {
        com.renretix.servicecore.internal.utils.RetrofitGenerator retrofit = singletonC.getRetrofitGenerator();
        instance.setAlchemistRepository(new com.renretix.pharma_product_detail.services.repositories.AlchemistRepository(
            retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.AlchemistComponentsClient.class),
            retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient.class),
            new com.renretix.pharma_product_detail.services.datasource.CampaignDataSourceImpl(
                retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.CampaignClient.class))));
        instance.setViewModelFactory(com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel::new);
        instance.setCartUpdateUIModelFactory(new cartfactory.CartUpdateUiModelFactory());
        instance.setProductConfigurationViewModelFactory(
            new com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModelFactory(
                retrofit, singletonC.getReportHandlerInterface(), singletonC.groceriesCartsRepository()));
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
      }

      /**
       * The pharmacy campaign page: its broker reads the campaign's components through the campaign service on the
       * app's Retrofit; its broker view model is MainBrokerViewModel itself, its page model's factory is on Koin.
       */
      @Override
      public void injectProductDetailCampaignActivity(
          com.renretix.pharma_product_detail.view.activities.ProductDetailCampaignActivity instance) {
        com.renretix.servicecore.internal.utils.RetrofitGenerator retrofit = singletonC.getRetrofitGenerator();
        instance.setAlchemistRepository(new com.renretix.pharma_product_detail.services.repositories.AlchemistRepository(
            retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.AlchemistComponentsClient.class),
            retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.AlchemistGenericComponentsClient.class),
            new com.renretix.pharma_product_detail.services.datasource.CampaignDataSourceImpl(
                retrofit.createRetrofit(com.renretix.pharma_product_detail.services.apiclient.CampaignClient.class))));
        instance.setViewModelFactory(com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel::new);
        instance.setCampaignsViewModelFactory(
            new com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailCampaignsViewModelFactory(
                singletonC.getReportHandlerInterface()));
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
      }

      /**
       * The product-replacement screen: its broker reads the order's components through the
       * replacement service's clients; its broker view model is MainBrokerViewModel itself.
       */
      @Override
      public void injectComposeProductReplacementActivity(
          com.renretix.product_replacement.view.activities.productreplacementflow.ComposeProductReplacementActivity instance) {
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
        instance.setLogger(singletonC.reportHandlerImpl());
        instance.setAlchemistRepository(new com.renretix.product_replacement.services.repositories.ProductReplacementAlchemistRepository(
            singletonC.productReplacementDataSource()));
        instance.setViewModelFactory(com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel::new);
        instance.setAppProperties(singletonC.appPropertiesImpl());
      }

      /** The replacement's feedback screen: its broker reads the outcome's components. */
      @Override
      public void injectFeedbackReplacementActivity(
          com.renretix.product_replacement.view.activities.replacementfeedbackflow.FeedbackReplacementActivity instance) {
        instance.setDeeplinkRouter(singletonC.getDeeplinkRouter());
        instance.setLogger(singletonC.reportHandlerImpl());
        instance.setAlchemistRepository(new com.renretix.product_replacement.services.repositories.FeedbackReplacementAlchemistRepository(
            new com.renretix.product_replacement.services.datasources.FeedbackReplacementLocalDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
                singletonC.getRetrofitGenerator().createRetrofit(com.renretix.product_replacement.services.apiclient.AlchemistFeedbackComponentsClient.class))));
        instance.setViewModelFactory(com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel::new);
        instance.setAppProperties(singletonC.appPropertiesImpl());
      }

      /** The groceries basket: the sign-in its blocked checkout opens, its links' navigator and the web view. */
      @Override
      public void injectGroceriesBasketActivity(
          com.renretix.groceries_basket.view.activities.GroceriesBasketActivity instance) {
        instance.setLaunchLogin(new login.LaunchLogin(instance));
        instance.setDeeplinkNavigator(new com.renretix.groceries_basket.view.helpers.DeeplinkNavigator(singletonC.getDeeplinkRouter()));
        instance.setWebViewFlows(new com.renretix.baseui.flow.WebViewFlowImpl());
      }

      /** The groceries cart's empty page injects nothing (its view model comes from the view-model map). */
      @Override
      public void injectGroceriesEmptyCartActivity(
          com.renretix.groceries_basket.view.activities.GroceriesEmptyCartActivity instance) {
      }

      /**
       * The quick-commerce category page: one interaction register a screen (the trigger its components fire and the
       * register its model's handlers stand in), its component dictionary (Fenix's components and the page's own, its
       * categories list), navigation, and its model's factory on the app's Retrofit. The redesign's
       * QcCategoryDetailActivity is the same screen.
       */
      @Override
      public void injectQCCategoryDetailActivity(com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity instance) {
        com.renretix.alchemist_one.interactions.service.InteractionRegister register =
            new com.renretix.alchemist_one.interactions.service.InteractionRegister();
        java.util.List<com.renretix.alchemist_one.engine.dictionary.ComponentEntry> entries =
            new java.util.ArrayList<>(java.util.Arrays.asList(com.renretix.fenix_bdui.v2.FenixEntries.values()));
        entries.addAll(java.util.Arrays.asList(
            com.renretix.qc_category_detail.presentation.ui.compose.alchemist.entries.CategoryDetailsAlchemistEntries.values()));
        com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary dictionary =
            new com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary(entries);
        com.renretix.qc_navigation_utils.handler.NavigationTrigger navigationTrigger =
            new com.renretix.qc_navigation_utils.handler.NavigationTrigger();
        instance.setInteractionTrigger(register);
        instance.setComponentDictionary(dictionary);
        instance.setNavigationResolver(new com.renretix.qc_navigation_utils.handler.NavigationResolver(navigationTrigger));
        instance.setViewModelFactory(new com.renretix.qc_category_detail.presentation.root.QcCategoryDetailViewModelFactory(
            singletonC.getRetrofitGenerator(), singletonC.getReportHandlerInterface(), register, dictionary, navigationTrigger));
      }

      /**
       * The quick-commerce reorder sheet: its interaction register (the trigger its components fire), component
       * dictionary (Fenix's components), the app's router for its links, navigation, and its model's factory.
       */
      @Override
      public void injectReorderBottomSheetActivity(com.renretix.qc_vertical_home.presentation.ui.activities.ReorderBottomSheetActivity instance) {
        com.renretix.alchemist_one.interactions.service.InteractionRegister register =
            new com.renretix.alchemist_one.interactions.service.InteractionRegister();
        com.renretix.qc_navigation_utils.handler.NavigationTrigger navigationTrigger =
            new com.renretix.qc_navigation_utils.handler.NavigationTrigger();
        instance.setInteractionTrigger(register);
        instance.setInteractionRegister(register);
        instance.setComponentDictionary(new com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary(
            java.util.Arrays.asList(com.renretix.fenix_bdui.v2.FenixEntries.values())));
        instance.setDeeplinkHandler(singletonC.getDeeplinkRouter());
        instance.setNavigationTrigger(navigationTrigger);
        instance.setNavigationResolver(new com.renretix.qc_navigation_utils.handler.NavigationResolver(navigationTrigger));
        instance.setViewModelFactory(new com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderViewModelFactory(
            singletonC.getRetrofitGenerator(), singletonC.getReportHandlerInterface(), register, navigationTrigger));
      }

      /**
       * The quick-commerce promo section: its interaction register (the trigger its components fire), component
       * dictionary (Fenix's components), navigation, and its model's factory on the app's Retrofit.
       */
      @Override
      public void injectQcPromoSectionActivity(com.renretix.qc_category_detail.presentation.promosection.ui.activity.QcPromoSectionActivity instance) {
        com.renretix.alchemist_one.interactions.service.InteractionRegister register =
            new com.renretix.alchemist_one.interactions.service.InteractionRegister();
        com.renretix.qc_navigation_utils.handler.NavigationTrigger navigationTrigger =
            new com.renretix.qc_navigation_utils.handler.NavigationTrigger();
        instance.setInteractionTrigger(register);
        instance.setComponentDictionary(new com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary(
            java.util.Arrays.asList(com.renretix.fenix_bdui.v2.FenixEntries.values())));
        instance.setNavigationResolver(new com.renretix.qc_navigation_utils.handler.NavigationResolver(navigationTrigger));
        instance.setViewModelFactory(new com.renretix.qc_category_detail.presentation.promosection.viewmodels.PromoSectionViewModelFactory(
            singletonC.getRetrofitGenerator(), register, navigationTrigger));
      }

      @Override
      public void injectCardFormActivity(CardFormActivity activity) {
      }

      @Override
      public void injectCountrySelectionActivity(CountrySelectionActivity activity) {
      }

      @Override
      public void injectFavoritesActivity(FavoritesActivity activity) {
      }

      @Override
      public void injectMyAccountActivity(MyAccountActivity activity) {
      }

      @Override
      public void injectTipsWebViewActivity(
          com.renretix.tips_webview.view.activities.TipsWebViewActivity activity) {
        activity.tipsJavaWebInterface = new com.renretix.tips_webview.businesslogic.handlers.webinterfaces.TipsJavaWebInterface();
      }

      @Override
      public void injectAuthResultReceiverActivity(
          com.renretix.donation.view.activities.AuthResultReceiverActivity activity) {
        activity.userActivationFlows = ProvidesModule_ProvidesUserActivationFlowsFactory.providesUserActivationFlows(singletonC.providesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        activity.applicationFlows = new ApplicationFlowsImpl();
        activity.deeplinkRouter = singletonC.getDeeplinkRouter();
      }

      @Override
      public void injectDonationCheckoutLandingWebViewActivity(
          com.renretix.donation.view.activities.DonationCheckoutLandingWebViewActivity activity) {
        activity.donationCheckoutLandingUrlProvider = new com.renretix.donation.utils.DonationCheckoutLandingUrlProvider(singletonC.appPropertiesImpl());
        activity.loaderInterface = new com.renretix.donation.extensions.LoaderInterface();
      }

      @Override
      public void injectOnboardingLauncherActivity(OnboardingLauncherActivity activity) {
      }

      @Override
      public void injectOrderStatusConfirmationActivity(OrderStatusConfirmationActivity activity) {
      }

      @Override
      public void injectOrderStatusReceiptActivity(OrderStatusReceiptActivity activity) {
      }

      @Override
      public void injectOrdersActivity(OrdersActivity activity) {
      }

      @Override
      public void injectPaymentGatewayActivity(PaymentGatewayActivity activity) {
      }

      @Override
      public void injectPaymentMethodSelectionActivity(PaymentMethodSelectionActivity activity) {
      }

      @Override
      public void injectRepeatOrderDetailActivity(RepeatOrderDetailActivity activity) {
      }

      @Override
      public void injectSearchActivityV2(SearchActivityV2 activity) {
      }

      @Override
      public void injectSearchExpandedActivity(SearchExpandedActivity activity) {
        injectSearchExpandedActivity2(activity);
      }

      @Override
      public void injectShopDetailActivity(ShopDetailActivity activity) {
        injectShopDetailActivity2(activity);
      }

      @Override
      public void injectShopMapActivity(ShopMapActivity activity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
        injectSplashActivity2(activity);
      }

      @Override
      public void injectSubscriptionDocumentActivity(SubscriptionDocumentActivity activity) {
      }

      @Override
      public void injectSubscriptionsActivity(SubscriptionsActivity activity) {
      }

      @Override
      public void injectSwimlaneDetailActivity(SwimlaneDetailActivity activity) {
      }

      @Override
      public void injectUserAddressFormActivity(UserAddressFormActivity activity) {
        injectUserAddressFormActivity2(activity);
      }

      @Override
      public void injectUserNotificationsActivity(UserNotificationsActivity activity) {
        injectUserNotificationsActivity2(activity);
      }

      @Override
      public void injectUserSettingsActivity(UserSettingsActivity activity) {
        injectUserSettingsActivity2(activity);
      }

      @Override
      public void injectWalkthroughActivity(WalkthroughActivity activity) {
      }

      @Override
      public void injectValidationMapActivity(ValidationMapActivity activity) {
        injectValidationMapActivity2(activity);
      }

      @Override
      public void injectVersioningActivity(VersioningActivity activity) {
        injectVersioningActivity2(activity);
      }

      @Override
      public void injectVerticalDetailActivity(VerticalDetailActivity activity) {
        injectVerticalDetailActivity2(activity);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new builder bound to this activity's components, so views built from
        // it share the activity-level and singleton objects but never another activity's.
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Provider that defers creating an object until get() is called, so building the activity
       * component does not construct every dependency up front.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final int id;

        SwitchingProvider(DaggerRenreTix_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.id = id;
        }

        @Override
        public T get() {
          // Each id picks one binding, so a SwitchingProvider stands for exactly one type. Ids
          // must stay in step with whoever creates these providers: adding a case means picking an
          // unused id, and reusing or renumbering an id silently hands callers an object of
          // another type through the unchecked cast.
          switch (id) {
            case 0:
            // The cast is unchecked; a mismatch between id and requested type shows up only later,
            // as a ClassCastException where the value is used.
            return (T) activityCImpl.versioningManager();

            case 1:
            return (T) activityCImpl.expiredDataDialogManager();

            case 2: // com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlowImpl
            // A fresh CheckInOrchestratorFlowImpl on every get(), so no state is shared between
            // callers of this provider.
            return (T) new CheckInOrchestratorFlowImpl();

            // An id with no case is a wiring error, not a runtime condition, so it fails loudly
            // with the offending id instead of returning null to a caller that expects an
            // instance.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Collects the one required input, the View, before a view component can exist.
       */
      private static final class ViewCBuilder implements RenreTix_HiltComponents.ViewC.Builder {
        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          // Null is rejected at the moment it is passed, so the error points at the caller that
          // supplied it rather than at build().
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public RenreTix_HiltComponents.ViewC build() {
          // build() refuses to run until view(...) has been called; the builder has no default
          // View, and a missing call fails here rather than inside a view injection.
          Preconditions.checkBuilderRequirement(view, View.class);
          // The view is passed in but ViewCI does not keep it; the view only needs to be present
          // for the build to succeed.
          return new ViewCI(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * One instance per built view. Its inject methods write dependencies into custom views and
       * can be called only after the view has been built through ViewCBuilder.
       */
      private static final class ViewCI extends RenreTix_HiltComponents.ViewC {
        private final ViewCI viewCI = this;

        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private ViewCI(DaggerRenreTix_HiltComponents_SingletonC singletonCParam,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
          this.singletonC = singletonCParam;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @CanIgnoreReturnValue
        private CustomViewNavigationSection injectCustomViewNavigationSection2(
            CustomViewNavigationSection section) {
          // A new adapter per section, so two sections never share adapter state.
          CustomViewNavigationSection_MembersInjector.injectNavigationSectionAdapter(section, new NavigationSectionAdapter());
          return section;
        }

        @CanIgnoreReturnValue
        private GroceriesShopsContainerView injectGroceriesShopsContainerView2(
            GroceriesShopsContainerView view) {
          GroceriesShopsContainerView_MembersInjector.injectGroceriesListRender(view, new GroceriesShopItemRender());
          return view;
        }

        @CanIgnoreReturnValue
        private LastProductSectionView injectLastProductSectionView2(LastProductSectionView view) {
          LastProductSectionView_MembersInjector.injectLastProductRender(view, new LastProductRender());
          return view;
        }

        @CanIgnoreReturnValue
        private PCCrossSellingProductView injectPCCrossSellingProductView2(
            PCCrossSellingProductView view) {
          // Four fields are set in sequence; report handler, image URL provider and tracking
          // manager come from the singleton component and are shared app-wide, while the
          // cross-selling manager comes from the activity component and is shared only by views in
          // the same activity.
          PCCrossSellingProductView_MembersInjector.injectReportHandler(view, singletonC.reportHandlerImpl());
          PCCrossSellingProductView_MembersInjector.injectImageUrlProvider(view, singletonC.imageUrlProviderImpl());
          PCCrossSellingProductView_MembersInjector.injectManager(view, activityCImpl.pCCrossSellingManager());
          PCCrossSellingProductView_MembersInjector.injectTrackingManager(view, singletonC.pCCrossSellingTrackingManagerImpl());
          return view;
        }

        @CanIgnoreReturnValue
        private PCCrossSellingSectionView injectPCCrossSellingSectionView2(
            PCCrossSellingSectionView view) {
          // The product renderer is new per section view, but the render adapter is obtained from
          // the singleton component.
          PCCrossSellingSectionView_MembersInjector.injectCrossSellingRenderer(view, new PCCrossSellingProductRenderer());
          PCCrossSellingSectionView_MembersInjector.injectRenderAdapter(view, singletonC.rendererAdapter());
          return view;
        }

        @CanIgnoreReturnValue
        private UpsellingSwimlaneView injectUpsellingSwimlaneView2(UpsellingSwimlaneView view) {
          // A new adapter per swimlane view; adapters are not reused across views.
          UpsellingSwimlaneView_MembersInjector.injectUpsellingSwimlaneAdapter(view, new UpsellingSwimlaneAdapter());
          return view;
        }

        /**
         * Empty because this view type receives no dependencies; the override is required by the
         * parent type.
         */
        @Override
        public void injectCrossSellingPickerView(CrossSellingPickerView view) {
        }

        @Override
        public void injectCustomViewNavigationSection(CustomViewNavigationSection section) {
          injectCustomViewNavigationSection2(section);
        }

        @Override
        public void injectGroceriesShopsContainerView(GroceriesShopsContainerView view) {
          injectGroceriesShopsContainerView2(view);
        }

        @Override
        public void injectLastProductSectionView(LastProductSectionView view) {
          injectLastProductSectionView2(view);
        }

        @Override
        public void injectPCCrossSellingProductView(PCCrossSellingProductView view) {
          injectPCCrossSellingProductView2(view);
        }

        @Override
        public void injectPCCrossSellingSectionView(PCCrossSellingSectionView view) {
          injectPCCrossSellingSectionView2(view);
        }

        @Override
        public void injectUpsellingSwimlaneView(UpsellingSwimlaneView view) {
          injectUpsellingSwimlaneView2(view);
        }
      }

      /**
       * Component for fragments, dialogs and the presenter. Each inject helper writes fields and
       * returns the same object it was given, so callers may ignore the result.
       *
       * One instance per fragment, built by FragmentCBuilder. The fragment passed in is required
       * by the builder, but this class keeps no field for it. Each inject method either does
       * nothing or forwards to a private helper that sets the fragment's members.
       */
      private static final class FragmentCI extends RenreTix_HiltComponents.FragmentC {
        private final FragmentCI fragmentCI = this;

        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        @CanIgnoreReturnValue
        private BaseOrdersFragment injectBaseOrdersFragment2(BaseOrdersFragment fragment) {
          // The dialog manager comes from this component's own factory method rather than from the
          // singleton, so its lifetime follows the fragment component.
          BaseOrdersFragment_MembersInjector.injectUserOrdersDialogManager(fragment, userOrdersDialogManager());
          return fragment;
        }

        @CanIgnoreReturnValue
        private BenefitsAllianceDetailFragment injectBenefitsAllianceDetailFragment2(
            BenefitsAllianceDetailFragment fragment) {
          // Each fragment gets its own PreOrderDialogManager; the benefits, discounts and channels
          // fragments never share one.
          BenefitsAllianceDetailFragment_MembersInjector.injectPreOrderDialogManager(fragment, new PreOrderDialogManager());
          return fragment;
        }

        @CanIgnoreReturnValue
        private DiscountsAllianceDetailFragment injectDiscountsAllianceDetailFragment2(
            DiscountsAllianceDetailFragment fragment) {
          DiscountsAllianceDetailFragment_MembersInjector.injectPreOrderDialogManager(fragment, new PreOrderDialogManager());
          return fragment;
        }

        @CanIgnoreReturnValue
        private FiltersRefineFragment injectFiltersRefineFragment2(FiltersRefineFragment fragment) {
          // Three independent fields; order does not matter since none of these objects depends on
          // another, and each is created new for this fragment.
          FiltersRefineFragment_MembersInjector.injectSortingOptionConverter(fragment, new SortingOptionConverter());
          FiltersRefineFragment_MembersInjector.injectPaymentViewModelConverter(fragment, new PaymentViewModelConverter());
          FiltersRefineFragment_MembersInjector.injectTrackingWrapper(fragment, new AccessTrackingWrapper());
          return fragment;
        }

        @CanIgnoreReturnValue
        private LocationHeaderBottomSheetDialog injectLocationHeaderBottomSheetDialog2(
            LocationHeaderBottomSheetDialog dialog) {
          // Navigation comes from the singleton; the country flows are asked of the provider
          // module each time, so whether two dialogs share the result depends on that module.
          LocationHeaderBottomSheetDialog_MembersInjector.injectHomeHeaderNavigation(dialog, singletonC.homeHeaderNavigationImpl());
          // Same provider call as the onboarding fragment below; both receive what the singleton's
          // module returns.
          LocationHeaderBottomSheetDialog_MembersInjector.injectCountryFlows(dialog, LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory.providesLocationCountryFlows(singletonC.locationFlowsProvidersModule));
          return dialog;
        }

        @CanIgnoreReturnValue
        private LocationSearchFragment injectLocationSearchFragment2(LocationSearchFragment fragment) {
          // Location flows are shared from the singleton, so search state held there is visible to
          // every fragment that injects it.
          LocationSearchFragment_MembersInjector.injectLocationFlows(fragment, singletonC.locationFlowsImpl());
          return fragment;
        }

        @CanIgnoreReturnValue
        private MyAccountFragment injectMyAccountFragment2(MyAccountFragment fragment) {
          // The presenter comes from this component's factory method, which is expected to finish
          // its own field injection before the fragment receives it.
          MyAccountFragment_MembersInjector.injectPresenter(fragment, myAccountPresenter());
          return fragment;
        }

        @CanIgnoreReturnValue
        private OnBoardingSearchLocationFragment injectOnBoardingSearchLocationFragment2(
            OnBoardingSearchLocationFragment fragment) {
          // Country flows are injected before location flows; neither call reads the other, so the
          // order carries no dependency.
          OnBoardingSearchLocationFragment_MembersInjector.injectLocationCountryFlows(fragment, LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory.providesLocationCountryFlows(singletonC.locationFlowsProvidersModule));
          OnBoardingSearchLocationFragment_MembersInjector.injectLocationFlows(fragment, singletonC.locationFlowsImpl());
          return fragment;
        }

        @CanIgnoreReturnValue
        private OnboardingLauncherFragment injectOnboardingLauncherFragment2(
            OnboardingLauncherFragment fragment) {
          OnboardingLauncherFragment_MembersInjector.injectOnboardingAdapter(fragment, new OnboardingAdapter());
          return fragment;
        }

        @CanIgnoreReturnValue
        private OrderStatusConfirmationFragment injectOrderStatusConfirmationFragment2(
            OrderStatusConfirmationFragment fragment) {
          // A new SoundManager per confirmation fragment, so sound resources are tied to that
          // fragment instance.
          OrderStatusConfirmationFragment_MembersInjector.injectSoundManager(fragment, new SoundManager());
          return fragment;
        }

        @CanIgnoreReturnValue
        private MyAccountPresenter injectMyAccountPresenter(MyAccountPresenter presenter) {
          // Presenter fields are filled after it is constructed: app init manager and user
          // properties both come from the singleton component and are shared with the rest of the
          // app.
          MyAccountPresenter_MembersInjector.injectAppInitManager(presenter, singletonC.appInitManager());
          MyAccountPresenter_MembersInjector.injectUserProperties(presenter, singletonC.userPropertiesImpl());
          return presenter;
        }

        private FragmentCI(DaggerRenreTix_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * Fragments reuse the activity's view-model factory source rather than holding one of
         * their own. Any change to how view models are created therefore belongs at the activity
         * level.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Each call returns a fresh builder bound to this fragment component. Views built from
          // it share the fragment's upstream references.
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        @Override
        public void injectAccountAlliancesFragment(AccountAlliancesFragment accountAlliancesFragment) {
        }

        @Override
        public void injectAccountAlliancesJoinedFragment(
            AccountAlliancesJoinedFragment accountAlliancesJoinedFragment) {
        }

        @Override
        public void injectAccountAlliancesSignUpFragment(
            AccountAlliancesSignUpFragment accountAlliancesSignUpFragment) {
        }

        @Override
        public void injectAccountSubscribedFragment(
            AccountSubscribedFragment accountSubscribedFragment) {
        }

        @Override
        public void injectAccountValidationFragment(
            AccountValidationFragment accountValidationFragment) {
        }

        @Override
        public void injectAddressConfirmationFragment(
            AddressConfirmationFragment addressConfirmationFragment) {
        }

        @Override
        public void injectBaseOrdersFragment(BaseOrdersFragment baseOrdersFragment) {
          // The work is done in the numbered private helper so that it can also return the
          // instance. The public override stays void as the parent type declares it.
          injectBaseOrdersFragment2(baseOrdersFragment);
        }

        @Override
        public void injectBenefitsAllianceDetailFragment(
            BenefitsAllianceDetailFragment benefitsAllianceDetailFragment) {
          injectBenefitsAllianceDetailFragment2(benefitsAllianceDetailFragment);
        }

        @Override
        public void injectCountrySelectionFragment(
            CountrySelectionFragment countrySelectionFragment) {
        }

        @Override
        public void injectDiscountsAllianceDetailFragment(
            DiscountsAllianceDetailFragment discountsAllianceDetailFragment) {
          injectDiscountsAllianceDetailFragment2(discountsAllianceDetailFragment);
        }

        @Override
        public void injectFiltersRefineFragment(FiltersRefineFragment filtersRefineFragment) {
          injectFiltersRefineFragment2(filtersRefineFragment);
        }

        @Override
        public void injectGPSDialogFragment(GPSDialogFragment gPSDialogFragment) {
        }

        @Override
        public void injectLocationHeaderBottomSheetDialog(
            LocationHeaderBottomSheetDialog locationHeaderBottomSheetDialog) {
          injectLocationHeaderBottomSheetDialog2(locationHeaderBottomSheetDialog);
        }

        @Override
        public void injectLocationHeaderExpandedFragment(
            LocationHeaderExpandedFragment locationHeaderExpandedFragment) {
        }

        @Override
        public void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment) {
          injectLocationSearchFragment2(locationSearchFragment);
        }

        @Override
        public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
          injectMyAccountFragment2(myAccountFragment);
        }

        @Override
        public void injectNewAddressHomeHeaderFragment(
            NewAddressHomeHeaderFragment newAddressHomeHeaderFragment) {
        }

        @Override
        public void injectOnBoardingSaveAddressFragment(
            OnBoardingSaveAddressFragment onBoardingSaveAddressFragment) {
        }

        @Override
        public void injectOnBoardingSearchLocationFragment(
            OnBoardingSearchLocationFragment onBoardingSearchLocationFragment) {
          injectOnBoardingSearchLocationFragment2(onBoardingSearchLocationFragment);
        }

        @Override
        public void injectOnboardingLauncherFragment(
            OnboardingLauncherFragment onboardingLauncherFragment) {
          injectOnboardingLauncherFragment2(onboardingLauncherFragment);
        }

        @Override
        public void injectOrderStatusConfirmationFragment(
            OrderStatusConfirmationFragment orderStatusConfirmationFragment) {
          injectOrderStatusConfirmationFragment2(orderStatusConfirmationFragment);
        }

        @Override
        public void injectOrderStatusReceiptFragment(
            OrderStatusReceiptFragment orderStatusReceiptFragment) {
          injectOrderStatusReceiptFragment2(orderStatusReceiptFragment);
        }

        @Override
        public void injectOutOfDeliveryZoneDialog(OutOfDeliveryZoneDialog outOfDeliveryZoneDialog) {
        }

        @Override
        public void injectRepeatOrderDetailFragment(
            RepeatOrderDetailFragment repeatOrderDetailFragment) {
          injectRepeatOrderDetailFragment2(repeatOrderDetailFragment);
        }

        @Override
        public void injectSearchAutoCompleteFragment(
            SearchAutoCompleteFragment searchAutoCompleteFragment) {
        }

        @Override
        public void injectSearchFormFragment(SearchFormFragment searchFormFragment) {
        }

        @Override
        public void injectShopMapFragment(ShopMapFragment shopMapFragment) {
          injectShopMapFragment2(shopMapFragment);
        }

        @Override
        public void injectSwimlaneDetailFragment(SwimlaneDetailFragment swimlaneDetailFragment) {
          injectSwimlaneDetailFragment2(swimlaneDetailFragment);
        }

        @Override
        public void injectValidationMapFragment(ValidationMapFragment validationMapFragment) {
        }

        @Override
        public void injectWalkthroughPageFragment(WalkthroughPageFragment walkthroughPageFragment) {
        }

        /**
         * Both adapters are created new on every injection, so two receipt fragments never share
         * adapter state. The order of the two calls does not matter because they set separate
         * members.
         */
        @CanIgnoreReturnValue
        private OrderStatusReceiptFragment injectOrderStatusReceiptFragment2(
            OrderStatusReceiptFragment instance) {
          OrderStatusReceiptFragment_MembersInjector.injectReceiptItemsAdapter(instance, new ReceiptItemsAdapter());
          OrderStatusReceiptFragment_MembersInjector.injectReceiptTicketAdapter(instance, new ReceiptTicketAdapter());
          return instance;
        }

        @CanIgnoreReturnValue
        private ShopMapFragment injectShopMapFragment2(ShopMapFragment instance) {
          // The image URL provider comes from the singleton level. Every map fragment gets
          // whatever the root returns for it, not a per-fragment copy.
          ShopMapFragment_MembersInjector.injectImageUrlProvider(instance, singletonC.imageUrlProviderImpl());
          return instance;
        }

        @CanIgnoreReturnValue
        private RepeatOrderDetailFragment injectRepeatOrderDetailFragment2(
            RepeatOrderDetailFragment instance) {
          // A new adapter is created for each injected fragment, so a recreated fragment starts
          // with an empty adapter rather than reusing the old one.
          RepeatOrderDetailFragment_MembersInjector.injectDetailAdapter(instance, new RepeatOrderDetailAdapter());
          return instance;
        }

        @CanIgnoreReturnValue
        private SwimlaneDetailFragment injectSwimlaneDetailFragment2(SwimlaneDetailFragment instance) {
          // A new dialog manager is created on every injection, so its state lives and dies with
          // this fragment instance.
          SwimlaneDetailFragment_MembersInjector.injectPreOrderDialogManager(instance, new PreOrderDialogManager());
          return instance;
        }

        /**
         * Each call builds a new presenter and then runs member injection on it before returning.
         * Callers receive a fully populated object, never the bare instance from the factory.
         */
        private MyAccountPresenter myAccountPresenter() {
          return injectMyAccountPresenter(MyAccountPresenter_Factory.newInstance());
        }

        private UserOrdersDialogManager userOrdersDialogManager() {
          // The manager is built with the application context from the root module, not the
          // activity. It therefore does not keep the activity alive, but it also cannot be used
          // for anything that needs an activity context. A new manager is made on every call.
          return new UserOrdersDialogManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        }

        /**
         * Component for one view inside a fragment. It only stores its four upstream references;
         * the view passed to the constructor is not kept.
         */
        private static final class ViewWithFragmentCI extends RenreTix_HiltComponents.ViewWithFragmentC {
          private final ViewWithFragmentCI viewWithFragmentCI = this;

          private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private ViewWithFragmentCI(DaggerRenreTix_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCI fragmentCI,
              View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }
        }

        /**
         * Both the builder here and the ones below follow the same contract. The setter rejects
         * null at once, and build() fails if the setter was never called. A missing seed value is
         * caught before any component exists.
         */
        private static final class ViewWithFragmentCBuilder
            implements RenreTix_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private ViewWithFragmentCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCI fragmentCI) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }

          @Override
          public RenreTix_HiltComponents.ViewWithFragmentC build() {
            // Fails if view(...) was never called; a null view was already rejected in the setter.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // Rejects null here, so the failure points at the caller that passed it rather than
            // surfacing later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
          }
        }
      }

      private static final class FragmentCBuilder implements RenreTix_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private FragmentCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public RenreTix_HiltComponents.FragmentC build() {
          // Throws when fragment(...) has not been called before build().
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    /**
     * Builds the activity-level component. An Activity must be supplied before build(), or build()
     * throws.
     */
    private static final class ActivityCBuilder implements RenreTix_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ActivityCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public RenreTix_HiltComponents.ActivityC build() {
        // Guards against build() without a prior activity(...) call. Calling activity(...) twice
        // keeps only the last value.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }
  }

  /**
   * Needs no seed value, so build() always succeeds and returns a new retained component each time
   * it is called.
   */
  private static final class ActivityRetainedCBuilder implements RenreTix_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RenreTix_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Holds module instances supplied from outside. Each setter rejects null and returns this for
   * chaining. Calling a setter again replaces the earlier module.
   *
   * Builder fields use their own numbering, which does not match the component's fields. For
   * example, Builder.providersModule is the food_cart module, while the component's
   * providersModule is the joker one. Builder.providersModule4 is the joker module, while the
   * component's providersModule4 is the notifications ProvidesModule. Match fields by type, never
   * by suffix.
   */
  public static final class Builder {
    private AddressFormProvidesModule addressFormProvidesModule;

    private ApplicationContextModule applicationContextModule;

    private AutocompleteProvidesModule autocompleteProvidesModule;

    private GlobalModule globalModule;

    private LocationCoreProvidesModule locationCoreProvidesModule;

    private LocationFlowsProvidersModule locationFlowsProvidersModule;

    private ProviderValidationMapModule providerValidationMapModule;

    /**
     * Several modules share the simple name ProvidersModule or ProvidesModule in different
     * packages. They are told apart only by the numeric suffix on the field, so the suffix must be
     * kept in step with the fully qualified type.
     */
    private com.renretix.food_cart.di.hilt.ProvidersModule providersModule;

    private com.renretix.food_cross_selling.di.ProvidersModule providersModule2;

    private com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule3;

    /**
     * This one refers to the imported ProvidersModule, not to one of the fully qualified types
     * around it.
     */
    private ProvidersModule providersModule4;

    private com.renretix.shop_map.di.hilt.ProvidersModule providersModule5;

    /**
     * This refers to the imported ProvidesModule; the numbered fields below are other packages'
     * modules with the same simple name.
     */
    private ProvidesModule providesModule;

    private com.renretix.fwf.di.hilt.ProvidesModule providesModule2;

    private com.renretix.notifications.di.hilt.ProvidesModule providesModule3;

    private com.renretix.payment.di.hilt.ProvidesModule providesModule4;

    private com.renretix.routing.di.hilt.ProvidesModule providesModule5;

    private com.renretix.servicecore.di.ProvidesModule providesModule6;

    private com.renretix.tracking.di.ProvidesModule providesModule7;

    private CartServiceModule cartServiceModule;

    public Builder addressFormProvidesModule(AddressFormProvidesModule module) {
      addressFormProvidesModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The application context module is what later supplies the context given to
     * UserOrdersDialogManager.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder cartServiceModule(CartServiceModule module) {
      cartServiceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder autocompleteProvidesModule(AutocompleteProvidesModule module) {
      autocompleteProvidesModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The constructor is private, so instances come only from a factory outside the nested class.
     * Each Builder is meant to produce a component through build(). Calling build() again reuses
     * the modules already defaulted on the first call.
     */
    private Builder() {
    }

    /**
     * Setters that store a module reject null with a NullPointerException from checkNotNull. A
     * module therefore cannot be cleared back to its default once set. Calling the same setter
     * twice keeps the last value.
     */
    public Builder globalModule(GlobalModule globalModule) {
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }

    public Builder providerValidationMapModule(ProviderValidationMapModule providerValidationMapModule) {
      this.providerValidationMapModule = Preconditions.checkNotNull(providerValidationMapModule);
      return this;
    }

    /**
     * The providersModule and providesModule overloads are chosen by the static type of the
     * argument. Passing an expression typed as a different ProvidersModule selects a different
     * slot. An untyped null does not compile, because the call is ambiguous.
     */
    public Builder providersModule(com.renretix.food_cart.di.hilt.ProvidersModule providersModule) {
      this.providersModule = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder providersModule(com.renretix.food_cross_selling.di.ProvidersModule providersModule) {
      this.providersModule2 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder providersModule(com.renretix.food_shoplist_webview.di.hilt.ProvidersModule providersModule) {
      this.providersModule3 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    /**
     * This unqualified ProvidersModule is the joker module imported at the top. It lands in
     * providersModule4 here and in the component's providersModule field.
     */
    public Builder providersModule(ProvidersModule providersModule) {
      this.providersModule4 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder providersModule(com.renretix.shop_map.di.hilt.ProvidersModule providersModule) {
      this.providersModule5 = Preconditions.checkNotNull(providersModule);
      return this;
    }

    /**
     * This unqualified ProvidesModule is the com.renretix.di.hilt one. It is the only
     * ProvidesModule whose Builder and component field names agree.
     */
    public Builder providesModule(ProvidesModule providesModule) {
      this.providesModule = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.fwf.di.hilt.ProvidesModule providesModule) {
      this.providesModule2 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(
        com.renretix.notifications.di.hilt.ProvidesModule providesModule) {
      this.providesModule3 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.payment.di.hilt.ProvidesModule providesModule) {
      this.providesModule4 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.routing.di.hilt.ProvidesModule providesModule) {
      this.providesModule5 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.servicecore.di.ProvidesModule providesModule) {
      this.providesModule6 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    public Builder providesModule(com.renretix.tracking.di.ProvidesModule providesModule) {
      this.providesModule7 = Preconditions.checkNotNull(providesModule);
      return this;
    }

    /**
     * The deprecated setters still reject null but do not store the argument. The module passed in
     * has no effect on the built component. Removing such a call changes nothing except the null
     * check.
     */
    @Deprecated
    public Builder hiltWrapper_MapsModule(HiltWrapper_MapsModule hiltWrapper_MapsModule) {
      Preconditions.checkNotNull(hiltWrapper_MapsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BDUIBindsModule(HiltWrapper_BDUIBindsModule hiltWrapper_BDUIBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_BDUIBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_CheckInLocationModule(
        HiltWrapper_CheckInLocationModule hiltWrapper_CheckInLocationModule) {
      Preconditions.checkNotNull(hiltWrapper_CheckInLocationModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_CheckInDispatcherModule(
        HiltWrapper_CheckInDispatcherModule hiltWrapper_CheckInDispatcherModule) {
      Preconditions.checkNotNull(hiltWrapper_CheckInDispatcherModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OnBoardingServicesModule(
        HiltWrapper_OnBoardingServicesModule hiltWrapper_OnBoardingServicesModule) {
      Preconditions.checkNotNull(hiltWrapper_OnBoardingServicesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BindsUserAddressesModule(
        HiltWrapper_BindsUserAddressesModule hiltWrapper_BindsUserAddressesModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsUserAddressesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorUseCaseModule(
        HiltWrapper_OrchestratorUseCaseModule hiltWrapper_OrchestratorUseCaseModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorUseCaseModule);
      return this;
    }

    /**
     * This overload takes the order_actions_webview HiltWrapper_BindsModule. The other
     * hiltWrapper_BindsModule overload takes the imported location_core one. Both ignore their
     * argument.
     */
    @Deprecated
    public Builder hiltWrapper_BindsModule(
        com.renretix.order_actions_webview.di.hilt.HiltWrapper_BindsModule hiltWrapper_BindsModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_HomeHeaderProvidesModule(
        HiltWrapper_HomeHeaderProvidesModule hiltWrapper_HomeHeaderProvidesModule) {
      Preconditions.checkNotNull(hiltWrapper_HomeHeaderProvidesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BindsValidationMapModule(
        HiltWrapper_BindsValidationMapModule hiltWrapper_BindsValidationMapModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsValidationMapModule);
      return this;
    }

    /**
     * OrchestratorModule and HiltWrapper_OrchestratorModule each have a setter, and both are
     * ignored. Neither is held by the component, so supplying either has no effect.
     */
    @Deprecated
    public Builder orchestratorModule(OrchestratorModule orchestratorModule) {
      Preconditions.checkNotNull(orchestratorModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AddressSearchBindsModule(
        HiltWrapper_AddressSearchBindsModule hiltWrapper_AddressSearchBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_AddressSearchBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_UseCasesBindsModule(
        HiltWrapper_UseCasesBindsModule hiltWrapper_UseCasesBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_UseCasesBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AddressFormBindsModule(
        HiltWrapper_AddressFormBindsModule hiltWrapper_AddressFormBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_AddressFormBindsModule);
      return this;
    }

    /**
     * Unlike the deprecated location_core wrappers around it, LocationCoreProvidesModule is stored
     * and passed to the component. Supplying an instance here replaces the default created in
     * build().
     */
    public Builder locationCoreProvidesModule(
        LocationCoreProvidesModule locationCoreProvidesModule) {
      this.locationCoreProvidesModule = Preconditions.checkNotNull(locationCoreProvidesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_BindsModule(HiltWrapper_BindsModule hiltWrapper_BindsModule) {
      Preconditions.checkNotNull(hiltWrapper_BindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ActionsBindsModule(
        HiltWrapper_ActionsBindsModule hiltWrapper_ActionsBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_ActionsBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ProcessorsBindsModule(
        HiltWrapper_ProcessorsBindsModule hiltWrapper_ProcessorsBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_ProcessorsBindsModule);
      return this;
    }

    /**
     * LocationFlowsProvidersModule is kept, like LocationCoreProvidesModule. The location_flows
     * binds wrappers in this Builder are accepted and then discarded.
     */
    public Builder locationFlowsProvidersModule(
        LocationFlowsProvidersModule locationFlowsProvidersModule) {
      this.locationFlowsProvidersModule = Preconditions.checkNotNull(locationFlowsProvidersModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorStateModule(
        HiltWrapper_OrchestratorStateModule hiltWrapper_OrchestratorStateModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorStateModule);
      return this;
    }

    /**
     * This globalModule overload takes the infosec GlobalModule and discards it. The overload at
     * the top takes the logger GlobalModule and stores it. The static type of the argument decides
     * which one runs.
     */
    @Deprecated
    public Builder globalModule(com.renretix.infosec.di.hilt.GlobalModule globalModule) {
      Preconditions.checkNotNull(globalModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocationFlowsBindsModule(
        HiltWrapper_LocationFlowsBindsModule hiltWrapper_LocationFlowsBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_LocationFlowsBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AutocompleteBindsModule(
        HiltWrapper_AutocompleteBindsModule hiltWrapper_AutocompleteBindsModule) {
      Preconditions.checkNotNull(hiltWrapper_AutocompleteBindsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocationServiceModule(
        HiltWrapper_LocationServiceModule hiltWrapper_LocationServiceModule) {
      Preconditions.checkNotNull(hiltWrapper_LocationServiceModule);
      return this;
    }

    @Deprecated
    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    @Deprecated
    public Builder checkInLocationModule(CheckInLocationModule checkInLocationModule) {
      Preconditions.checkNotNull(checkInLocationModule);
      return this;
    }

    @Deprecated
    public Builder mapsModule(MapsModule mapsModule) {
      Preconditions.checkNotNull(mapsModule);
      return this;
    }

    /**
     * Several ProvidesModule overloads only check and discard their argument. These cover
     * age_validation, base_webview, wallet, permissions and models. Only the di.hilt, fwf,
     * notifications, payment, routing, servicecore and tracking ProvidesModule types are kept.
     */
    @Deprecated
    public Builder providesModule(com.renretix.age_validation.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder checkInDispatcherModule(CheckInDispatcherModule checkInDispatcherModule) {
      Preconditions.checkNotNull(checkInDispatcherModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorServicesModule(
        HiltWrapper_OrchestratorServicesModule hiltWrapper_OrchestratorServicesModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorServicesModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.base_webview.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorActionModule(
        HiltWrapper_OrchestratorActionModule hiltWrapper_OrchestratorActionModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorActionModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.wallet.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.permissions.di.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorModule(
        HiltWrapper_OrchestratorModule hiltWrapper_OrchestratorModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorRepositoryModule(
        HiltWrapper_OrchestratorRepositoryModule hiltWrapper_OrchestratorRepositoryModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_OrchestratorDataSourceModule(
        HiltWrapper_OrchestratorDataSourceModule hiltWrapper_OrchestratorDataSourceModule) {
      Preconditions.checkNotNull(hiltWrapper_OrchestratorDataSourceModule);
      return this;
    }

    @Deprecated
    public Builder providesModule(com.renretix.models.hilt.ProvidesModule providesModule) {
      Preconditions.checkNotNull(providesModule);
      return this;
    }

    /**
     * Every module slot the component keeps must be non-null before construction. Modules left
     * unset are filled here with a fresh instance from their no-argument constructor, so a caller
     * only needs to pass one in to override its state. The one exception is
     * ApplicationContextModule, which is never created here.
     */
    public RenreTix_HiltComponents.SingletonC build() {
      if (addressFormProvidesModule == null) {
        this.addressFormProvidesModule = new AddressFormProvidesModule();
      }
      // ApplicationContextModule has no default. If it is still null, checkBuilderRequirement
      // throws an IllegalStateException naming that class, and no component is built. This check
      // sits among the defaulting steps, but its position does not matter because none of the
      // defaults depend on it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (autocompleteProvidesModule == null) {
        this.autocompleteProvidesModule = new AutocompleteProvidesModule();
      }
      if (globalModule == null) {
        this.globalModule = new GlobalModule();
      }
      if (locationCoreProvidesModule == null) {
        this.locationCoreProvidesModule = new LocationCoreProvidesModule();
      }
      if (locationFlowsProvidersModule == null) {
        this.locationFlowsProvidersModule = new LocationFlowsProvidersModule();
      }
      if (providerValidationMapModule == null) {
        this.providerValidationMapModule = new ProviderValidationMapModule();
      }
      if (providersModule == null) {
        this.providersModule = new com.renretix.food_cart.di.hilt.ProvidersModule();
      }
      if (providersModule2 == null) {
        this.providersModule2 = new com.renretix.food_cross_selling.di.ProvidersModule();
      }
      if (providersModule3 == null) {
        this.providersModule3 = new com.renretix.food_shoplist_webview.di.hilt.ProvidersModule();
      }
      if (providersModule4 == null) {
        this.providersModule4 = new ProvidersModule();
      }
      if (providersModule5 == null) {
        this.providersModule5 = new com.renretix.shop_map.di.hilt.ProvidersModule();
      }
      if (providesModule == null) {
        this.providesModule = new ProvidesModule();
      }
      if (providesModule2 == null) {
        this.providesModule2 = new com.renretix.fwf.di.hilt.ProvidesModule();
      }
      if (providesModule3 == null) {
        this.providesModule3 = new com.renretix.notifications.di.hilt.ProvidesModule();
      }
      if (providesModule4 == null) {
        this.providesModule4 = new com.renretix.payment.di.hilt.ProvidesModule();
      }
      if (providesModule5 == null) {
        this.providesModule5 = new com.renretix.routing.di.hilt.ProvidesModule();
      }
      if (providesModule6 == null) {
        this.providesModule6 = new com.renretix.servicecore.di.ProvidesModule();
      }
      if (providesModule7 == null) {
        this.providesModule7 = new com.renretix.tracking.di.ProvidesModule();
      }
      if (cartServiceModule == null) {
        this.cartServiceModule = new CartServiceModule();
      }
      // The arguments are positional and many share a simple name, such as the several
      // ProvidesModule and ProvidersModule types. Their order must match the constructor's
      // parameter order exactly. A swap between two fields of the same type would still compile
      // but wire the wrong module.
      return new DaggerRenreTix_HiltComponents_SingletonC(addressFormProvidesModule, applicationContextModule, autocompleteProvidesModule, globalModule, locationCoreProvidesModule, locationFlowsProvidersModule, providerValidationMapModule, providersModule, providersModule2, providersModule3, providersModule4, providersModule5, providesModule, providesModule2, providesModule3, providesModule4, providesModule5, providesModule6, providesModule7, cartServiceModule);
    }
  }
}
