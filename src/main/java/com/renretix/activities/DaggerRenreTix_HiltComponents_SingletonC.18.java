package com.renretix.activities;

import com.google.common.collect.ImmutableSet;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.renretix.access.walkthrough.WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_Factory;
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking;
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.app_versioning.view.customviews.VersioningDialog;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.customercomms.channels.ChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.customercomms.channels.ChannelsActivity;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity;
import com.renretix.favorites.AddFavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager;
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManagerImpl;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity;
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location.locationsearch.SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity;
import com.renretix.location_flows.address_form.delivery.views.activities.OnBoardingSaveAddressActivity;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.bdui.delivery.viewmodels.AliasPillsViewModel;
import com.renretix.location_flows.bdui.delivery.viewmodels.PhoneFieldFormViewModel;
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesIoDispatcherTypeFactory;
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.user_addresses.delivery.viewmodels.OnBoardingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.logger.view.crash.CrashActivity;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity;
import com.renretix.payment.utils.pspFlowTestHelper.PspFlowTestHelper;
import com.renretix.paymentGateway.PaymentGatewayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.paymentmethods.PaymentMethodsActivity;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodListAdapter;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHBinder;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHCreator;
import com.renretix.presenters.usernotification.UserNotificationPresenter;
import com.renretix.presenters.usernotification.UserNotificationPresenter_Factory;
import com.renretix.productdetail.ProductDetailActivity;
import com.renretix.productdetail.ProductDetailPresenter;
import com.renretix.productdetail.ProductDetailPresenter_Factory;
import com.renretix.repeatorder.RepeatOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter_Factory;
import com.renretix.shopdetail.presenter.ShopDetailPresenter;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity;
import com.renretix.shoplist.ui.activity.LauncherActivity;
import com.renretix.shoplist.ui.activity.LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renretix.usersettings.UserSettingsViewModel;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component with its ActivityRetained and Activity implementations:
 * lazily created providers, view model keys, and the activity member injection entry points.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Child component for activity-retained scope; it keeps a reference to the singleton so its
   * bindings can reach application-wide objects.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    /**
     * Per-activity component: bindings cached here, like the cross-selling manager, live as long
     * as this instance and are not shared with other activities.
     */
    private static final class ActivityCImpl extends RenreTix_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      /**
       * Null until versioningManagerProvider() first runs; volatile so a thread that reads a
       * non-null value sees a fully built provider.
       */
      private volatile Provider<VersioningManager> versioningManagerProvider;

      /**
       * Holds a MemoizedSentinel until pCCrossSellingManager() first runs, then the created
       * manager; volatile so the published instance is visible to other threads without the lock.
       */
      private volatile Object pCCrossSellingManager = new MemoizedSentinel();

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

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

      private PspFlowTestHelper pspFlowTestHelper() {
        return new PspFlowTestHelper(singletonC.getTokenizeManagerIngenico(), singletonC.locationDataRepositoryImpl(), singletonC.sessionPropertiesImpl());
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
              pCCrossSellingManager = DoubleCheck.reentrantCheck(pCCrossSellingManager, local);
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
      public void injectOnBoardingSaveAddressActivity(OnBoardingSaveAddressActivity activity) {
        injectOnBoardingSaveAddressActivity2(activity);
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
        // Combines the application instance, the set of view model keys and a fresh
        // ViewModelCBuilder; a view model whose key is missing from getViewModelKeys() is not
        // resolved through this factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * The key set is rebuilt on each call and returned as an immutable set; adding a Hilt view
       * model requires adding its KeyModule provide() call here.
       */
      @Override
      public Set<String> getViewModelKeys() {
        // Two OnBoardingSearchLocationViewModel keys appear: one imported and one fully qualified
        // from the v2 package, so both same-named classes are registered. If two provide() calls
        // returned equal strings, ImmutableSet.of would keep only one.
        return ImmutableSet.<String>of(AccountAlliancesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddFavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddToMyOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdditionalAddressInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlliancesDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BannerGpsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardFormEventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmLocationFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmationMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExpandedHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FoodShoplistWebviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GpsCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HeaderLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoadAddressFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapDetailBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewAddressHomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingSaveAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingLauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrchestratorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderActionsViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), OutOfDeliveryZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PCCrossSellingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentGatewayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RepeatOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RepeatProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaveAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), SubscribedAllianceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserAddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValidationMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory.provide());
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
    }
  }
}
