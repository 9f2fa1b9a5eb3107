package com.renretix.activities;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.ExpiredDataDialogManager;
import com.renretix.access.initialization.SplashActivity;
import com.renretix.access.initialization.SplashActivity_MembersInjector;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager_MembersInjector;
import com.renretix.app_versioning.view.activities.VersioningActivity;
import com.renretix.app_versioning.view.activities.VersioningActivity_MembersInjector;
import com.renretix.cart.productlist.CartProductListAdapter;
import com.renretix.command.ApplicationFlowsImpl;
import com.renretix.customercomms.channels.ChannelsActivity;
import com.renretix.customercomms.channels.ChannelsActivity_MembersInjector;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity_MembersInjector;
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity;
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity_MembersInjector;
import com.renretix.listadapters.BannerVerticalRenderer;
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity;
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity_MembersInjector;
import com.renretix.location_flows.address_form.delivery.views.activities.OnBoardingSaveAddressActivity;
import com.renretix.location_flows.address_form.delivery.views.activities.OnBoardingSaveAddressActivity_MembersInjector;
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity;
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity_MembersInjector;
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity;
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity_MembersInjector;
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity;
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity_MembersInjector;
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity;
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity_MembersInjector;
import com.renretix.logger.view.crash.CrashActivity;
import com.renretix.logger.view.crash.CrashActivity_MembersInjector;
import com.renretix.models.models.deeplinks.DeepLink;
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterfaceImpl;
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandlerImpl;
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity;
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity_MembersInjector;
import com.renretix.payment.view.activities.PspFlowActivity;
import com.renretix.payment.view.activities.PspFlowActivity_MembersInjector;
import com.renretix.paymentmethods.PaymentMethodsActivity;
import com.renretix.paymentmethods.PaymentMethodsActivity_MembersInjector;
import com.renretix.presenters.usernotification.UserNotificationPresenter;
import com.renretix.presenters.usernotification.UserNotificationPresenter_MembersInjector;
import com.renretix.productdetail.ProductDetailActivity;
import com.renretix.productdetail.ProductDetailActivity_MembersInjector;
import com.renretix.productdetail.ProductDetailPresenter;
import com.renretix.productdetail.ProductDetailPresenter_MembersInjector;
import com.renretix.shopdetail.ShopDetailActivity;
import com.renretix.shopdetail.ShopDetailActivity_MembersInjector;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shopdetail.header.HeaderItemCreator;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter;
import com.renretix.shopdetail.presenter.ShopDetailHeaderPresenter_MembersInjector;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.LauncherActivity;
import com.renretix.shoplist.ui.activity.LauncherActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.VerticalDetailActivity;
import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlowImpl;
import com.renretix.user_checkin.orchestrator.delivery.flow.OrchestratorInternalNavigationImpl;
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity;
import com.renretix.user_checkin.orchestrator.delivery.views.activities.OrchestratorActivity_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hilt singleton component for the application. It holds graph-wide bindings that the nested
 * retained and activity components read through their singletonC back-reference instead of
 * building their own copies.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * A self-reference kept under the same name the nested components use, so a binding body reads
   * singletonC the same way at every level.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Component whose lifetime spans configuration changes of one activity. The activity components
   * below are nested inside it and hold a reference back to it.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    /**
     * Collects the SavedStateHandle used to build a view-model component. The handle must be set
     * before the component is built.
     */
    private static final class ViewModelCBuilder implements RenreTix_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here, when it is set, so the failure shows at the call site
        // and not later inside a view model.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Per-activity component. Most bindings here are unscoped, so each injection builds new
     * instances. Only fields that start as a MemoizedSentinel or hold a cached Provider are reused
     * within one activity component.
     */
    private static final class ActivityCImpl extends RenreTix_HiltComponents.ActivityC {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      /**
       * Holds a MemoizedSentinel until the first call to pCCrossSellingManager() replaces it with
       * the real instance. It is volatile so a thread reading the field after that replacement
       * sees the finished object, not the sentinel.
       */
      private volatile Object pCCrossSellingManager = new MemoizedSentinel();

      /**
       * Filled lazily by checkInOrchestratorFlowImplProvider(). It is volatile so a provider
       * stored by one thread is seen by others.
       */
      private volatile Provider<CheckInOrchestratorFlowImpl> checkInOrchestratorFlowImplProvider;

      private volatile Provider<ExpiredDataDialogManager> expiredDataDialogManagerProvider;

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
       * Built from the application context, and a new instance on each call.
       */
      private HeaderItemCreator headerItemCreator() {
        return new HeaderItemCreator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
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
      private OnBoardingSaveAddressActivity injectOnBoardingSaveAddressActivity2(
          OnBoardingSaveAddressActivity instance) {
        OnBoardingSaveAddressActivity_MembersInjector.injectLocationFlows(instance, singletonC.locationFlowsImpl());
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
      private PspFlowActivity injectPspFlowActivity2(PspFlowActivity instance) {
        PspFlowActivity_MembersInjector.injectPspFlowTestHelper(instance, pspFlowTestHelper());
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
        ShopDetailActivity_MembersInjector.injectHeaderItemCreator(instance, headerItemCreator());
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
        SplashActivity_MembersInjector.injectAppProperties(instance, DoubleCheck.lazy(singletonC.appPropertiesImplProvider()));
        SplashActivity_MembersInjector.injectInitializationFlows(instance, DoubleCheck.lazy(singletonC.initializationFlowsImplProvider()));
        SplashActivity_MembersInjector.injectApplicationFlows(instance, DoubleCheck.lazy(singletonC.applicationFlowsImplProvider()));
        // Uses the activity-level cached provider at index 2, not a singleton one, so the check-in
        // flow is resolved within this activity component.
        SplashActivity_MembersInjector.injectCheckInFlow(instance, DoubleCheck.lazy(checkInOrchestratorFlowImplProvider()));
        SplashActivity_MembersInjector.injectLogReporter(instance, DoubleCheck.lazy(singletonC.reportHandlerImplProvider()));
        SplashActivity_MembersInjector.injectLegacyDeeplinkSetupHelper(instance, DoubleCheck.lazy(singletonC.legacyActivityDeeplinkSetupProvider()));
        SplashActivity_MembersInjector.injectDeeplinkRouter(instance, DoubleCheck.lazy(singletonC.deeplinkRouterImplProvider()));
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
        // Injected as a Lazy, so the flows are resolved only when the versioning screen first
        // calls get().
        VersioningActivity_MembersInjector.injectApplicationFlows(instance, DoubleCheck.lazy(singletonC.applicationFlowsImplProvider()));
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
    }
  }
}
