package com.renretix.activities;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.walkthrough.WalkthroughPageFragment;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment_MembersInjector;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment_MembersInjector;
import com.renretix.activities.restaurantchannel.FragmentItemChannels;
import com.renretix.di.hilt.ProvidesModule;
import com.renretix.joker.di.hilt.ProvidersModule;
import com.renretix.listadapters.RepeatOrderDetailAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptItemsAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptTicketAdapter;
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule;
import com.renretix.location_flows.address_form.delivery.views.fragments.OnBoardingSaveAddressFragment;
import com.renretix.location_flows.address_form.di.hilt.AddressFormProvidesModule;
import com.renretix.location_flows.address_search.delivery.views.fragment.AddressConfirmationFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.SearchFormFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.LocationSearchFragment;
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.OnBoardingSearchLocationFragment;
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteFragment;
import com.renretix.location_flows.autocomplete.di.hilt.AutocompleteProvidesModule;
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogFragment;
import com.renretix.location_flows.core.delivery.views.dialogs.OutOfDeliveryZoneDialog;
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment;
import com.renretix.location_flows.di.hilt.LocationFlowsProvidersModule;
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog;
import com.renretix.location_flows.home_header.delivery.views.fragments.NewAddressHomeHeaderFragment;
import com.renretix.location_flows.validation_map.delivery.views.fragments.ValidationMapFragment;
import com.renretix.location_flows.validation_map.di.hilt.ProviderValidationMapModule;
import com.renretix.logger.di.hilt.GlobalModule;
import com.renretix.loyalties.fragments.AccountAlliancesFragment;
import com.renretix.loyalties.fragments.AccountAlliancesJoinedFragment;
import com.renretix.loyalties.fragments.AccountAlliancesSignUpFragment;
import com.renretix.loyalties.fragments.AccountSubscribedFragment;
import com.renretix.loyalties.fragments.AccountValidationFragment;
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment;
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment;
import com.renretix.loyalties.fragments.MyAccountFragment;
import com.renretix.loyalties.presenters.MyAccountPresenter;
import com.renretix.loyalties.presenters.MyAccountPresenter_Factory;
import com.renretix.shop_map.view.fragments.ShopMapFragment;
import com.renretix.shop_map.view.fragments.ShopMapFragment_MembersInjector;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment_MembersInjector;
import com.renretix.userorders.view.fragments.BaseOrdersFragment;
import com.renretix.userorders.view.utils.UserOrdersDialogManager;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root of the component chain: singleton, activity-retained, activity, fragment and
 * view-with-fragment. Each inner level keeps references to every level above it, so a binding at
 * any depth can reach wider-scoped state directly instead of walking up a parent chain.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final AddressFormProvidesModule addressFormProvidesModule;

  private final AutocompleteProvidesModule autocompleteProvidesModule;

  /**
   * Self-reference held so that nested builders and components are handed the same root instance
   * that the outer levels use.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC = this;

  /**
   * One instance per activity-retained scope. Its builder needs no seed value, unlike the activity
   * and fragment builders.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    private static final class ActivityCImpl extends RenreTix_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * One instance per fragment, built by FragmentCBuilder. The fragment passed in is required
       * by the builder, but this class keeps no field for it. Each inject method either does
       * nothing or forwards to a private helper that sets the fragment's members.
       */
      private static final class FragmentCI extends RenreTix_HiltComponents.FragmentC {
        private final FragmentCI fragmentCI = this;

        private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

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
        public void injectFragmentItemChannels(FragmentItemChannels fragmentItemChannels) {
          injectFragmentItemChannels2(fragmentItemChannels);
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

    private ActivityRetainedCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public RenreTix_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Holds module instances supplied from outside. Each setter rejects null and returns this for
   * chaining. Calling a setter again replaces the earlier module.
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

    public Builder autocompleteProvidesModule(AutocompleteProvidesModule module) {
      autocompleteProvidesModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
