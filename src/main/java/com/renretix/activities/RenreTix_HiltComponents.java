/*
 * Builds the app's dependency-injection tree with Dagger and Hilt: one application-wide root
 * component and child components for retained activity state, ViewModels, activities, fragments,
 * views, views inside fragments and services. A parent can create a child only if a builder module
 * naming that child is in its modules list. That gives the tree SingletonC → ActivityRetainedC and
 * ServiceC, ActivityRetainedC → ActivityC and ViewModelC, ActivityC → FragmentC and ViewC, and
 * FragmentC → ViewWithFragmentC. Each component implements the injector and entry-point interfaces
 * for the classes it serves, and Hilt casts the component to those interfaces to inject or look up
 * bindings. ViewModel registration is split in two: a key module in ActivityRetainedC and a binds
 * module in ViewModelC.
 */
package com.renretix.activities;

import com.renretix.access.initialization.SplashActivity_GeneratedInjector;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl_HiltModules;
import com.renretix.access.walkthrough.WalkthroughActivity_GeneratedInjector;
import com.renretix.access.walkthrough.WalkthroughPageFragment_GeneratedInjector;
import com.renretix.access.walkthrough.WalkthroughViewModel_HiltModules;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity_GeneratedInjector;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment_GeneratedInjector;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity_GeneratedInjector;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment_GeneratedInjector;
import com.renretix.activities.payment.PaymentGatewayActivity_GeneratedInjector;
import com.renretix.activities.repeatorder.RepeatOrderDetailActivity_GeneratedInjector;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment_GeneratedInjector;
import com.renretix.activities.search.SearchActivityV2_GeneratedInjector;
import com.renretix.age_validation.di.hilt.BindsModule;
import com.renretix.age_validation.di.hilt.HiltProviderToKoin;
import com.renretix.age_validation.di.hilt.ProvidesModule;
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel_HiltModules;
import com.renretix.app_versioning.view.activities.VersioningActivity_GeneratedInjector;
import com.renretix.checkout.cardform.CardFormActivity_GeneratedInjector;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel_HiltModules;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel_HiltModules;
import com.renretix.customercomms.channels.ChannelViewModel_HiltModules;
import com.renretix.customercomms.channels.ChannelsActivity_GeneratedInjector;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity_GeneratedInjector;
import com.renretix.favorites.AddFavoriteViewModel_HiltModules;
import com.renretix.favorites.FavoritesActivity_GeneratedInjector;
import com.renretix.favorites.FavoritesViewModel_HiltModules;
import com.renretix.food_cart.di.hilt.ProvidersModule;
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel_HiltModules;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel_HiltModules;
import com.renretix.food_cross_selling.di.ActivityScopedBindsModule;
import com.renretix.food_cross_selling.view.customviews.CrossSellingPickerView_GeneratedInjector;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView_GeneratedInjector;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView_GeneratedInjector;
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity_GeneratedInjector;
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel_HiltModules;
import com.renretix.gtmtracking.favorites.GTMFavoritesService_GeneratedInjector;
import com.renretix.gtmtracking.shoplist.GTMShopListService_GeneratedInjector;
import com.renretix.infosec.di.hilt.BindsGlobal;
import com.renretix.infosec.di.hilt.GlobalModule;
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver_GeneratedInjector;
import com.renretix.location.di.hilt.HiltWrapper_CheckInLocationModule;
import com.renretix.location.di.hilt.HiltWrapper_LocationServiceModule;
import com.renretix.location.di.hilt.HiltWrapper_MapsModule;
import com.renretix.location.locationsearch.SearchLocationViewModel_HiltModules;
import com.renretix.location_core.di.hilt.HiltWrapper_ActionsBindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_BindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_ProcessorsBindsModule;
import com.renretix.location_core.di.hilt.HiltWrapper_UseCasesBindsModule;
import com.renretix.location_core.di.hilt.LocationCoreHiltProviderToKoin;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel_HiltModules;
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel_HiltModules;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel_HiltModules;
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel_HiltModules;
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity_GeneratedInjector;
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity_GeneratedInjector;
import com.renretix.location_flows.address_form.delivery.views.fragments.OnBoardingSaveAddressFragment_GeneratedInjector;
import com.renretix.location_flows.address_form.di.hilt.AddressFormHiltProviderToKoin;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule;
import com.renretix.location_flows.address_form.di.hilt.HiltWrapper_AddressFormBindsModule;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel_HiltModules;
import com.renretix.location_flows.address_search.delivery.views.fragment.AddressConfirmationFragment_GeneratedInjector;
import com.renretix.location_flows.address_search.delivery.views.fragment.SearchFormFragment_GeneratedInjector;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment_GeneratedInjector;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment_GeneratedInjector;
import com.renretix.location_flows.address_search.di.hilt.HiltWrapper_AddressSearchBindsModule;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel_HiltModules;
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteFragment_GeneratedInjector;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule;
import com.renretix.location_flows.autocomplete.di.hilt.HiltWrapper_AutocompleteBindsModule;
import com.renretix.location_flows.bdui.di.hilt.HiltWrapper_BDUIBindsModule;
import com.renretix.location_flows.bdui.di.hilt.HiltWrapper_BDUIHiltProviderToKoin;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel_HiltModules;
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogFragment_GeneratedInjector;
import com.renretix.location_flows.core.delivery.views.dialogs.OutOfDeliveryZoneDialog_GeneratedInjector;
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel_HiltModules;
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity_GeneratedInjector;
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment_GeneratedInjector;
import com.renretix.location_flows.di.hilt.HiltWrapper_LocationFlowsBindsModule;
import com.renretix.location_flows.di.hilt.HiltWrapper_LocationFlowsHiltProviderToKoin;
import com.renretix.location_flows.di.hilt.LocationFlowsHiltProvider;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel_HiltModules;
import com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel_HiltModules;
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel_HiltModules;
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity_GeneratedInjector;
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog_GeneratedInjector;
import com.renretix.location_flows.home_header.delivery.views.fragments.NewAddressHomeHeaderFragment_GeneratedInjector;
import com.renretix.location_flows.home_header.di.hilt.HiltWrapper_HomeHeaderProvidesModule;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel_HiltModules;
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity_GeneratedInjector;
import com.renretix.location_flows.user_addresses.di.hilt.HiltWrapper_BindsUserAddressesModule;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel_HiltModules;
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel_HiltModules;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel_HiltModules;
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity_GeneratedInjector;
import com.renretix.location_flows.validation_map.delivery.views.fragments.ValidationMapFragment_GeneratedInjector;
import com.renretix.location_flows.validation_map.di.hilt.HiltWrapper_BindsValidationMapModule;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule;
import com.renretix.logger.view.crash.CrashActivity_GeneratedInjector;
import com.renretix.loyalties.activities.AllianceDetailActivity_GeneratedInjector;
import com.renretix.loyalties.activities.MyAccountActivity_GeneratedInjector;
import com.renretix.loyalties.activities.SubscriptionDocumentActivity_GeneratedInjector;
import com.renretix.loyalties.activities.SubscriptionsActivity_GeneratedInjector;
import com.renretix.loyalties.fragments.AccountAlliancesFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.AccountAlliancesJoinedFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.AccountAlliancesSignUpFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.AccountSubscribedFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.AccountValidationFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment_GeneratedInjector;
import com.renretix.loyalties.fragments.MyAccountFragment_GeneratedInjector;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_HiltModules;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel_HiltModules;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_HiltModules;
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver_GeneratedInjector;
import com.renretix.notifications.services.FirebaseAppboyService_GeneratedInjector;
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl_HiltModules;
import com.renretix.order_actions_webview.di.hilt.HiltWrapper_HiltProviderToKoin;
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity_GeneratedInjector;
import com.renretix.paymentGateway.PaymentGatewayViewModel_HiltModules;
import com.renretix.paymentmethods.PaymentMethodsActivity_GeneratedInjector;
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity_GeneratedInjector;
import com.renretix.permissions.di.hilt.HmsBindsModule;
import com.renretix.productdetail.ProductDetailActivity_GeneratedInjector;
import com.renretix.repeatorder.RepeatOrderViewModel_HiltModules;
import com.renretix.shop_map.di.hilt.BindingsModule;
import com.renretix.shop_map.view.activities.ShopMapActivity_GeneratedInjector;
import com.renretix.shop_map.view.fragments.ShopMapFragment_GeneratedInjector;
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel_HiltModules;
import com.renretix.shopdetail.ShopDetailActivity_GeneratedInjector;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView_GeneratedInjector;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection_GeneratedInjector;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel_HiltModules;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView_GeneratedInjector;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity_GeneratedInjector;
import com.renretix.shoplist.ui.activity.LauncherActivityViewModel_HiltModules;
import com.renretix.shoplist.ui.activity.LauncherActivity_GeneratedInjector;
import com.renretix.shoplist.ui.activity.OnboardingLauncherActivity_GeneratedInjector;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity_GeneratedInjector;
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity_GeneratedInjector;
import com.renretix.shoplist.ui.activity.VerticalDetailActivity_GeneratedInjector;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment_GeneratedInjector;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment_GeneratedInjector;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment_GeneratedInjector;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel_HiltModules;
import com.renretix.upselling.UpsellingSwimlaneView_GeneratedInjector;
import com.renretix.user_checkin.core.di.HiltWrapper_OrchestratorModule;
import com.renretix.user_checkin.on_boarding.di.HiltWrapper_OnBoardingServicesModule;
import com.renretix.user_checkin.on_boarding.di.OnBoardingDeliveryModule;
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel_HiltModules;
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity_GeneratedInjector;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_CheckInDispatcherModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorActionModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorDataSourceModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorFlowModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorRepositoryModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorServicesModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorStateModule;
import com.renretix.user_checkin.orchestrator.di.HiltWrapper_OrchestratorUseCaseModule;
import com.renretix.user_checkin.orchestrator.di.scope.OrchestratorHiltProvideToKoin;
import com.renretix.userorders.view.activities.OrdersActivity_GeneratedInjector;
import com.renretix.userorders.view.fragments.BaseOrdersFragment_GeneratedInjector;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds nested types only, with no fields or logic; Dagger reads their annotations to assemble the
 * graph rooted at SingletonC. A binding is visible in the component whose modules list it and in
 * every descendant of that component. So the place a module is listed decides which injected
 * classes can receive it and how long a scoped instance lives.
 */
public final class RenreTix_HiltComponents {
  /**
   * Private so the holder can't be instantiated; every use goes through the nested component and
   * module types.
   */
  private RenreTix_HiltComponents() {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Only ActivityC lists this module, so each fragment component is a child of its host activity's
   * component. Fragments therefore see activity-scoped bindings and share those instances with the
   * activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, through the FragmentComponentBuilderEntryPoint that ActivityC
     * implements, get a builder typed as Hilt's FragmentComponentBuilder that really builds
     * FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed only by ActivityC, so ViewC is a sibling of FragmentC, not a child. Views injected
   * through ViewC see activity and higher bindings but nothing scoped to a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Serves ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC, so a view asking
     * for a component gets a ViewC builder under the generic Hilt type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, not by ActivityC. ViewModel components therefore see
   * retained-scoped and singleton bindings but no binding from ActivityC or below, so an injected
   * ViewModel can't hold activity-scoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Served through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements. The activity's component manager fetches the builder there and
     * builds ActivityC from it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, making ActivityRetainedC a direct child of the root, so retained
   * components see every application-wide binding.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Reached through the
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint that
     * SingletonC implements. This is how the retained component manager gets from the application
     * component to a new retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, so ServiceC hangs directly off the root. Services get application-wide
   * bindings and none from the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Served through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC,
     * which a service's component manager uses to build ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Each *_HiltModules.BindsModule puts one ViewModel's provider into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own supporting
   * bindings. OnBoardingSearchLocationViewModel has entries from two packages, and the v2 one is
   * written fully qualified because an import can cover only one simple name. Each ViewModel
   * listed here has a matching KeyModule in ActivityRetainedC, so add or remove a ViewModel in
   * both lists together.
   */
  @Subcomponent(
      modules = {
          AccountAlliancesViewModel_HiltModules.BindsModule.class,
          AddFavoriteViewModel_HiltModules.BindsModule.class,
          AddToMyOrderViewModel_HiltModules.BindsModule.class,
          AdditionalAddressInformationViewModel_HiltModules.BindsModule.class,
          AddressConfirmationViewModel_HiltModules.BindsModule.class,
          AlliancesDocumentsViewModel_HiltModules.BindsModule.class,
          AutoCompleteViewModel_HiltModules.BindsModule.class,
          BannerGpsViewModel_HiltModules.BindsModule.class,
          BaseOrdersViewModel_HiltModules.BindsModule.class,
          CardContainerViewModel_HiltModules.BindsModule.class,
          CardFormEventViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          ConfirmLocationFlowViewModel_HiltModules.BindsModule.class,
          ConfirmationMapViewModel_HiltModules.BindsModule.class,
          CountrySelectionViewModel_HiltModules.BindsModule.class,
          ExpandedHeaderViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FoodShoplistWebviewViewModel_HiltModules.BindsModule.class,
          GpsCheckViewModel_HiltModules.BindsModule.class,
          HeaderLocationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LauncherActivityViewModel_HiltModules.BindsModule.class,
          LoadAddressFormViewModel_HiltModules.BindsModule.class,
          MapDetailBottomSheetViewModel_HiltModules.BindsModule.class,
          MyAddressesViewModel_HiltModules.BindsModule.class,
          NewAddressHomeHeaderViewModel_HiltModules.BindsModule.class,
          OnBoardingSaveAddressViewModel_HiltModules.BindsModule.class,
          OnBoardingSearchLocationViewModel_HiltModules.BindsModule.class,
          com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel_HiltModules.BindsModule.class,
          OnboardingLauncherViewModel_HiltModules.BindsModule.class,
          OrchestratorViewModel_HiltModules.BindsModule.class,
          OrderActionsViewModelImpl_HiltModules.BindsModule.class,
          OutOfDeliveryZoneViewModel_HiltModules.BindsModule.class,
          PCCrossSellingViewModel_HiltModules.BindsModule.class,
          PaymentGatewayViewModel_HiltModules.BindsModule.class,
          RepeatOrderViewModel_HiltModules.BindsModule.class,
          RepeatProductViewModel_HiltModules.BindsModule.class,
          SaveAddressViewModel_HiltModules.BindsModule.class,
          SearchLocationViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShopMapViewModel_HiltModules.BindsModule.class,
          SplashViewModelImpl_HiltModules.BindsModule.class,
          SubscribedAllianceViewModel_HiltModules.BindsModule.class,
          UserAddressesViewModel_HiltModules.BindsModule.class,
          ValidationMapViewModel_HiltModules.BindsModule.class,
          VersionViewModel_HiltModules.BindsModule.class,
          WalkthroughViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Empty builder: it inherits its setters and build method from Hilt's
    // ViewModelComponentBuilder, and @Subcomponent.Builder tells Dagger to implement it. It takes
    // no seed values beyond those the base interface declares.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists activity-level modules, including Hilt's activity module and
   * HiltWrapper_OrchestratorFlowModule, whose bindings are therefore made per activity rather than
   * once per app. When an activity injects itself, Hilt casts this component to that activity's
   * injector interface, so an activity missing from this list can't be injected. Unimported simple
   * names resolve from this package. Other names are fully qualified, for example the two
   * AuthResultReceiverActivity injectors that share a simple name. The manager entry points hand
   * out FragmentC and ViewC builders, and DefaultViewModelFactories.ActivityEntryPoint gives the
   * activity its default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ActivityScopedBindsModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_OrchestratorFlowModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      CartActivity_GeneratedInjector, com.renretix.cart_x.view.activities.CartXActivity_GeneratedInjector, com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity_GeneratedInjector, com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity_GeneratedInjector, com.renretix.food_discovery.view.activities.QCProductSearchActivity_GeneratedInjector, UserNotificationsActivity_GeneratedInjector,
      com.renretix.basket.view.activities.baskethub.BasketHubActivity_GeneratedInjector,
      com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.QCProductXActivity_GeneratedInjector,
      com.renretix.pharma_product_detail.view.activities.productDetail.ComposeProductDetailActivity_GeneratedInjector,
      com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail.BottomSheetProductDetailActivity_GeneratedInjector,
      com.renretix.pharma_product_detail.view.activities.ProductDetailCampaignActivity_GeneratedInjector,
      com.renretix.product_replacement.view.activities.productreplacementflow.ComposeProductReplacementActivity_GeneratedInjector,
      com.renretix.product_replacement.view.activities.replacementfeedbackflow.FeedbackReplacementActivity_GeneratedInjector,
      com.renretix.groceries_basket.view.activities.GroceriesBasketActivityInjector,
      com.renretix.groceries_basket.view.activities.GroceriesEmptyCartActivityInjector,
      com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity_GeneratedInjector,
      com.renretix.qc_vertical_home.presentation.ui.activities.ReorderBottomSheetActivity_GeneratedInjector,
      com.renretix.qc_category_detail.presentation.promosection.ui.activity.QcPromoSectionActivity_GeneratedInjector,
      UserSettingsActivity_GeneratedInjector, OrderStatusConfirmationActivity_GeneratedInjector,
      OrderStatusReceiptActivity_GeneratedInjector, PaymentGatewayActivity_GeneratedInjector,
      RepeatOrderDetailActivity_GeneratedInjector, SearchActivityV2_GeneratedInjector,
      VersioningActivity_GeneratedInjector, CardFormActivity_GeneratedInjector,
      ChannelsActivity_GeneratedInjector, DeepLinkBaseActivity_GeneratedInjector,
      FavoritesActivity_GeneratedInjector, FoodShoplistWebviewActivity_GeneratedInjector,
      AdditionalAddressInformationActivity_GeneratedInjector,
      UserAddressFormActivity_GeneratedInjector,
      HiltWrapper_BDUIHiltProviderToKoin, CountrySelectionActivity_GeneratedInjector,
      NewAddressHomeHeaderActivity_GeneratedInjector, MyAddressesActivity_GeneratedInjector,
      ValidationMapActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, WalkthroughActivity_GeneratedInjector,
      CrashActivity_GeneratedInjector, AllianceDetailActivity_GeneratedInjector,
      MyAccountActivity_GeneratedInjector, SubscriptionDocumentActivity_GeneratedInjector,
      SubscriptionsActivity_GeneratedInjector, OrderCancellationWebViewActivity_GeneratedInjector,
      PaymentMethodsActivity_GeneratedInjector,
      PaymentMethodSelectionActivity_GeneratedInjector, ProductDetailActivity_GeneratedInjector,
      ShopMapActivity_GeneratedInjector, ShopDetailActivity_GeneratedInjector,
      BaseLauncherActivity_GeneratedInjector, LauncherActivity_GeneratedInjector,
      OnboardingLauncherActivity_GeneratedInjector,
      SearchExpandedActivity_GeneratedInjector, SwimlaneDetailActivity_GeneratedInjector,
      VerticalDetailActivity_GeneratedInjector, OrchestratorActivity_GeneratedInjector,
      OrdersActivity_GeneratedInjector,
      com.renretix.fintech_checkout.debug.HiltTestActivity_GeneratedInjector,
      com.renretix.fintech_checkout.legacy.presentation.CheckoutBillingActivity_GeneratedInjector,
      com.renretix.fintech_checkout.summary.presentation.dialog.ModalActivity_GeneratedInjector,
      com.renretix.user_checkin_flows.on_boarding.delivery.views.activities.StorytellingStepsActivity_GeneratedInjector,
      com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessActivity_GeneratedInjector,
      com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAdditionalAddressActivity_GeneratedInjector,
      com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAdditionalAddressActivity_GeneratedInjector,
      com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAddressFormActivity_GeneratedInjector,
      com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAddressFormActivity_GeneratedInjector,
      com.renretix.fintech_checkout.summary.presentation.deeplinks.summary.AuthResultReceiverActivity_GeneratedInjector,
      com.renretix.fintech_checkout.summary.presentation.view.bnpl.BuyNowPayLaterLendingWebActivity_GeneratedInjector,
      com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.WebNavigationActivity_GeneratedInjector,
      com.renretix.food_cart.view.activities.AuthResultReceiverActivity_GeneratedInjector,
      com.renretix.donation.view.activities.MakeDonationActivityInjector,
      com.renretix.tips.view.activities.CustomTipActivityInjector,
      com.renretix.tips.view.activities.CustomTipGenericActivityInjector,
      com.renretix.tips_webview.view.activities.TipsWebViewActivityInjector,
      com.renretix.donation.view.activities.AuthResultReceiverEntryPoint,
      com.renretix.donation.view.activities.DonationCheckoutLandingEntryPoint, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, cartswapperdi.CartSwapperEntryPoint, GeneratedComponent {
    // Inherits ActivityComponentBuilder unchanged: the component manager passes in the activity
    // instance and then calls build. That activity is the seed that activity-level bindings can
    // depend on.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one ViewModel to the set of keys Hilt uses to tell which ViewModels its
   * factory must build from ViewModelC. The keys mirror the BindsModule entries in ViewModelC one
   * for one. The lifecycle module supplies the retained lifecycle that retained objects can
   * observe. Listing ActivityCBuilderModule and ViewModelCBuilderModule here makes ActivityC and
   * ViewModelC children of this component. ActivityRetainedLifecycleEntryPoint lets the manager
   * reach that lifecycle from outside the graph.
   */
  @Subcomponent(
      modules = {
          AccountAlliancesViewModel_HiltModules.KeyModule.class,
          AddFavoriteViewModel_HiltModules.KeyModule.class,
          AddToMyOrderViewModel_HiltModules.KeyModule.class,
          AdditionalAddressInformationViewModel_HiltModules.KeyModule.class,
          AddressConfirmationViewModel_HiltModules.KeyModule.class,
          AlliancesDocumentsViewModel_HiltModules.KeyModule.class,
          AutoCompleteViewModel_HiltModules.KeyModule.class,
          BannerGpsViewModel_HiltModules.KeyModule.class,
          BaseOrdersViewModel_HiltModules.KeyModule.class,
          CardContainerViewModel_HiltModules.KeyModule.class,
          CardFormEventViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          ConfirmLocationFlowViewModel_HiltModules.KeyModule.class,
          ConfirmationMapViewModel_HiltModules.KeyModule.class,
          CountrySelectionViewModel_HiltModules.KeyModule.class,
          ExpandedHeaderViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FoodShoplistWebviewViewModel_HiltModules.KeyModule.class,
          GpsCheckViewModel_HiltModules.KeyModule.class,
          HeaderLocationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LauncherActivityViewModel_HiltModules.KeyModule.class,
          LoadAddressFormViewModel_HiltModules.KeyModule.class,
          MapDetailBottomSheetViewModel_HiltModules.KeyModule.class,
          MyAddressesViewModel_HiltModules.KeyModule.class,
          NewAddressHomeHeaderViewModel_HiltModules.KeyModule.class,
          OnBoardingSaveAddressViewModel_HiltModules.KeyModule.class,
          OnBoardingSearchLocationViewModel_HiltModules.KeyModule.class,
          com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel_HiltModules.KeyModule.class,
          OnboardingLauncherViewModel_HiltModules.KeyModule.class,
          OrchestratorViewModel_HiltModules.KeyModule.class,
          OrderActionsViewModelImpl_HiltModules.KeyModule.class,
          OutOfDeliveryZoneViewModel_HiltModules.KeyModule.class,
          PCCrossSellingViewModel_HiltModules.KeyModule.class,
          PaymentGatewayViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RepeatOrderViewModel_HiltModules.KeyModule.class,
          RepeatProductViewModel_HiltModules.KeyModule.class,
          SaveAddressViewModel_HiltModules.KeyModule.class,
          SearchLocationViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShopMapViewModel_HiltModules.KeyModule.class,
          SplashViewModelImpl_HiltModules.KeyModule.class,
          SubscribedAllianceViewModel_HiltModules.KeyModule.class,
          UserAddressesViewModel_HiltModules.KeyModule.class,
          ValidationMapViewModel_HiltModules.KeyModule.class,
          VersionViewModel_HiltModules.KeyModule.class,
          WalkthroughViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Takes whatever Hilt's retained builder declares and nothing more. The component it builds is
    // held by the retained component manager while the activity's retained state lives, and is
    // reused by each ActivityC created for that activity.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Its only module is the builder module for ViewWithFragmentC, so every binding a fragment
   * receives comes from ActivityC, ActivityRetainedC or SingletonC. Fragment-scoped instances are
   * shared only within one fragment. Fragments injected through an interface not in this list get
   * no injection. LocationHeaderExpandedFragment_GeneratedInjector is unimported, so it resolves
   * from this package. DefaultViewModelFactories.FragmentEntryPoint gives fragments their default
   * ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements WalkthroughPageFragment_GeneratedInjector,
      LocationHeaderExpandedFragment_GeneratedInjector,
      OrderStatusConfirmationFragment_GeneratedInjector,
      OrderStatusReceiptFragment_GeneratedInjector, RepeatOrderDetailFragment_GeneratedInjector,
      OnBoardingSaveAddressFragment_GeneratedInjector,
      AddressConfirmationFragment_GeneratedInjector, SearchFormFragment_GeneratedInjector,
      LocationSearchFragment_GeneratedInjector,
      OnBoardingSearchLocationFragment_GeneratedInjector,
      SearchAutoCompleteFragment_GeneratedInjector, GPSDialogFragment_GeneratedInjector,
      OutOfDeliveryZoneDialog_GeneratedInjector, CountrySelectionFragment_GeneratedInjector,
      LocationHeaderBottomSheetDialog_GeneratedInjector,
      NewAddressHomeHeaderFragment_GeneratedInjector, ValidationMapFragment_GeneratedInjector,
      AccountAlliancesFragment_GeneratedInjector, AccountAlliancesJoinedFragment_GeneratedInjector,
      AccountAlliancesSignUpFragment_GeneratedInjector,
      AccountSubscribedFragment_GeneratedInjector, AccountValidationFragment_GeneratedInjector,
      BenefitsAllianceDetailFragment_GeneratedInjector,
      DiscountsAllianceDetailFragment_GeneratedInjector, MyAccountFragment_GeneratedInjector,
      ShopMapFragment_GeneratedInjector, FiltersRefineFragment_GeneratedInjector,
      OnboardingLauncherFragment_GeneratedInjector, SwimlaneDetailFragment_GeneratedInjector,
      BaseOrdersFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Hilt's FragmentComponentBuilder receives the fragment instance before build, making it the
    // seed for this component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements CrossSellingPickerView_GeneratedInjector, PCCrossSellingProductView_GeneratedInjector, PCCrossSellingSectionView_GeneratedInjector,
      LastProductSectionView_GeneratedInjector,
      CustomViewNavigationSection_GeneratedInjector,
      GroceriesShopsContainerView_GeneratedInjector, UpsellingSwimlaneView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    /**
     * Hilt's ViewComponentBuilder receives the view instance as the seed before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules of its own, so a view built through it sees fragment,
   * activity, retained and singleton bindings. It implements no view injector interfaces.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Inherits the view-seeded build methods of Hilt's ViewWithFragmentComponentBuilder without
     * additions.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements GTMFavoritesService_GeneratedInjector,
      GTMShopListService_GeneratedInjector, FirebaseAppboyService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Hilt's ServiceComponentBuilder receives the service instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AddressFormProvidesModule.class,
          ApplicationContextModule.class,
          AutocompleteProvidesModule.class,
          com.renretix.cart.service.di.hilt.CartServiceModule.class,
          com.renretix.action_bar.di.ActionBarModule.class,
          com.renretix.baseui.di.BaseUiHiltModule.class,
          com.renretix.di.hilt.BaseUiBindingsModule.class,
          BindingsModule.class,
          BindsGlobal.class,
          com.renretix.location.di.hilt.BindsGlobal.class,
          com.renretix.logger.di.hilt.BindsGlobal.class,
          BindsModule.class,
          com.renretix.app_versioning.di.hilt.BindsModule.class,
          com.renretix.base_webview.di.hilt.BindsModule.class,
          com.renretix.di.hilt.BindsModule.class,
          com.renretix.food_cart.di.hilt.BindsModule.class,
          com.renretix.food_commons.di.BindsModule.class,
          com.renretix.food_cross_selling.di.BindsModule.class,
          com.renretix.food_shoplist_webview.di.hilt.BindsModule.class,
          com.renretix.fwf.di.hilt.BindsModule.class,
          com.renretix.joker.di.hilt.BindsModule.class,
          com.renretix.logger.di.hilt.flavor.BindsModule.class,
          com.renretix.models.hilt.BindsModule.class,
          com.renretix.notifications.di.hilt.BindsModule.class,
          com.renretix.permissions.di.hilt.BindsModule.class,
          com.renretix.routing.di.hilt.BindsModule.class,
          com.renretix.servicecore.di.BindsModule.class,
          com.renretix.tracking.di.BindsModule.class,
          com.renretix.wallet.di.hilt.BindsModule.class,
          GlobalModule.class,
          com.renretix.logger.di.hilt.GlobalModule.class,
          com.renretix.di.hilt.GroceriesCartsModule.class,
          HiltWrapper_ActionsBindsModule.class,
          HiltWrapper_AddressFormBindsModule.class,
          HiltWrapper_AddressSearchBindsModule.class,
          HiltWrapper_AutocompleteBindsModule.class,
          HiltWrapper_BDUIBindsModule.class,
          HiltWrapper_BindsModule.class,
          com.renretix.order_actions_webview.di.hilt.HiltWrapper_BindsModule.class,
          HiltWrapper_BindsUserAddressesModule.class,
          HiltWrapper_BindsValidationMapModule.class,
          HiltWrapper_CheckInDispatcherModule.class,
          HiltWrapper_CheckInLocationModule.class,
          HiltWrapper_HomeHeaderProvidesModule.class,
          HiltWrapper_LocationFlowsBindsModule.class,
          HiltWrapper_LocationServiceModule.class,
          HiltWrapper_MapsModule.class,
          HiltWrapper_OnBoardingServicesModule.class,
          HiltWrapper_OrchestratorActionModule.class,
          HiltWrapper_OrchestratorDataSourceModule.class,
          HiltWrapper_OrchestratorModule.class,
          HiltWrapper_OrchestratorRepositoryModule.class,
          HiltWrapper_OrchestratorServicesModule.class,
          HiltWrapper_OrchestratorStateModule.class,
          HiltWrapper_OrchestratorUseCaseModule.class,
          HiltWrapper_ProcessorsBindsModule.class,
          HiltWrapper_UseCasesBindsModule.class,
          HmsBindsModule.class,
          LocationCoreProvidesModule.class,
          LocationFlowsProvidersModule.class,
          OnBoardingDeliveryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ProviderValidationMapModule.class,
          ProvidersModule.class,
          com.renretix.food_cross_selling.di.ProvidersModule.class,
          com.renretix.food_shoplist_webview.di.hilt.ProvidersModule.class,
          com.renretix.joker.di.hilt.ProvidersModule.class,
          com.renretix.shop_map.di.hilt.ProvidersModule.class,
          ProvidesModule.class,
          com.renretix.base_webview.di.hilt.ProvidesModule.class,
          com.renretix.di.hilt.ProvidesModule.class,
          com.renretix.fwf.di.hilt.ProvidesModule.class,
          com.renretix.models.hilt.ProvidesModule.class,
          com.renretix.notifications.di.hilt.ProvidesModule.class,
          com.renretix.payment.di.hilt.ProvidesModule.class,
          com.renretix.permissions.di.hilt.ProvidesModule.class,
          com.renretix.routing.di.hilt.ProvidesModule.class,
          com.renretix.servicecore.di.ProvidesModule.class,
          com.renretix.tracking.di.ProvidesModule.class,
          com.renretix.wallet.di.hilt.ProvidesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RenreTix_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent, HiltWrapper_HiltProviderToKoin, HiltProviderToKoin, JokerBroadcastReceiver_GeneratedInjector,
      NotificationsBroadcastReceiver_GeneratedInjector, LocationCoreHiltProviderToKoin, AddressFormHiltProviderToKoin, com.renretix.di.hilt.HiltProviderToKoin, com.renretix.shop_map.di.hilt.HiltProviderToKoin, com.renretix.food_shoplist_webview.di.hilt.HiltProviderToKoin, com.renretix.fwf.di.hilt.HiltProviderToKoin, com.renretix.infosec.di.hilt.HiltProviderToKoin, com.renretix.joker.di.hilt.HiltProviderToKoin, com.renretix.location.di.hilt.HiltProviderToKoin, com.renretix.logger.di.hilt.HiltProviderToKoin, com.renretix.models.hilt.HiltProviderToKoin, com.renretix.notifications.di.hilt.HiltProviderToKoin, com.renretix.payment.di.hilt.HiltProviderToKoin, com.renretix.routing.di.hilt.HiltProviderToKoin, com.renretix.servicecore.di.HiltProviderToKoin, com.renretix.tracking.di.HiltProviderToKoin, com.renretix.wallet.di.hilt.HiltProviderToKoin, OrchestratorHiltProvideToKoin, LocationFlowsHiltProvider, HiltWrapper_LocationFlowsHiltProviderToKoin, entrypoint.WebViewEntryPoint, com.renretix.cart.service.di.CartEntryPoint, com.renretix.action_bar.di.ActionBarDependencies, com.renretix.baseui.di.BaseUiEntryPoint, com.renretix.suggester.di.entrypoint.SuggesterEntryPoint, com.renretix.new_verticals_home.di.LocationComponent, GeneratedComponent {
  }
}
