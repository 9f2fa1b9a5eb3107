package com.renretix.activities;

import android.app.Activity;
import android.view.View;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.AccessTrackingWrapper;
import com.renretix.access.initialization.SplashActivity;
import com.renretix.access.walkthrough.WalkthroughActivity;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment_MembersInjector;
import com.renretix.activities.orderstatus.confirmation.SoundManager;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity;
import com.renretix.activities.payment.PaymentGatewayActivity;
import com.renretix.activities.repeatorder.RepeatOrderDetailActivity;
import com.renretix.activities.restaurantchannel.FragmentItemChannels;
import com.renretix.activities.restaurantchannel.FragmentItemChannels_MembersInjector;
import com.renretix.activities.search.SearchActivityV2;
import com.renretix.app_versioning.view.activities.VersioningActivity;
import com.renretix.checkout.cardform.CardFormActivity;
import com.renretix.favorites.FavoritesActivity;
import com.renretix.food_cross_selling.view.customviews.CrossSellingPickerView;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView_MembersInjector;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView_MembersInjector;
import com.renretix.food_cross_selling.view.render.PCCrossSellingProductRenderer;
import com.renretix.listadapters.filters.viewmodels.PaymentViewModelConverter;
import com.renretix.listadapters.filters.viewmodels.SortingOptionConverter;
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment_MembersInjector;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment_MembersInjector;
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule_ProvidesLocationCountryFlowsFactory;
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog;
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog_MembersInjector;
import com.renretix.location_flows.user_addresses.delivery.views.activities.OnBoardingAddressesActivity;
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity;
import com.renretix.loyalties.activities.AllianceDetailActivity;
import com.renretix.loyalties.activities.MyAccountActivity;
import com.renretix.loyalties.activities.SubscriptionDocumentActivity;
import com.renretix.loyalties.activities.SubscriptionsActivity;
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment;
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment_MembersInjector;
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment;
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment_MembersInjector;
import com.renretix.loyalties.fragments.MyAccountFragment;
import com.renretix.loyalties.fragments.MyAccountFragment_MembersInjector;
import com.renretix.loyalties.presenters.MyAccountPresenter;
import com.renretix.loyalties.presenters.MyAccountPresenter_MembersInjector;
import com.renretix.payment.view.activities.PspFlowActivity;
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity;
import com.renretix.shop_map.view.activities.ShopMapActivity;
import com.renretix.shopdetail.ShopDetailActivity;
import com.renretix.shopdetail.cells.lastproducts.LastProductRender;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView_MembersInjector;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection_MembersInjector;
import com.renretix.shopdetail.navigationsection.NavigationSectionAdapter;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView_MembersInjector;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItemRender;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity;
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity;
import com.renretix.shoplist.ui.activity.VerticalDetailActivity;
import com.renretix.shoplist.ui.adapter.OnboardingAdapter;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment_MembersInjector;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment_MembersInjector;
import com.renretix.upselling.UpsellingSwimlaneAdapter;
import com.renretix.upselling.UpsellingSwimlaneView;
import com.renretix.upselling.UpsellingSwimlaneView_MembersInjector;
import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlowImpl;
import com.renretix.userorders.view.activities.OrdersActivity;
import com.renretix.userorders.view.fragments.BaseOrdersFragment;
import com.renretix.userorders.view.fragments.BaseOrdersFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Self-reference handed down to child components so they can reach singleton-scoped objects
   * without holding the outer instance implicitly.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for state kept across activity re-creation; activity components below receive it so
   * they can read objects that outlive a single Activity instance.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    /**
     * One instance per Activity. It keeps references to the singleton and retained components; the
     * Activity itself is taken by the constructor but not stored, so nothing here holds on to the
     * screen.
     */
    private static final class ActivityCImpl extends RenreTix_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ActivityCImpl(DaggerRenreTix_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Activities whose inject method is empty have nothing to receive from this component; the
       * method still has to exist because the parent type declares it.
       */
      @Override
      public void injectAllianceDetailActivity(AllianceDetailActivity activity) {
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
      public void injectOnBoardingAddressesActivity(OnBoardingAddressesActivity activity) {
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
      public void injectPspFlowActivity(PspFlowActivity activity) {
        // Delegates to the private helper that sets fields on the activity; the helper's return
        // value is dropped here because the activity is changed in place.
        injectPspFlowActivity2(activity);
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
        private FragmentItemChannels injectFragmentItemChannels2(FragmentItemChannels channels) {
          // Both renderers and the dialog manager are created new per fragment, so no renderer
          // state leaks between channel lists.
          FragmentItemChannels_MembersInjector.injectShopRenderer(channels, new ShopRenderer());
          FragmentItemChannels_MembersInjector.injectShopsHeaderRenderer(channels, new ShopsHeaderRenderer());
          FragmentItemChannels_MembersInjector.injectPreOrderDialogManager(channels, new PreOrderDialogManager());
          return channels;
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
      }
    }
  }
}
