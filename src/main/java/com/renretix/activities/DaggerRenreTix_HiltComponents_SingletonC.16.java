package com.renretix.activities;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.renretix.access.initialization.viewmodel.SplashViewModelImpl;
import com.renretix.access.walkthrough.WalkthroughViewModel;
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.customercomms.channels.ChannelViewModel;
import com.renretix.favorites.AddFavoriteViewModel;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel;
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel;
import com.renretix.location.locationsearch.SearchLocationViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel;
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel;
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
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.repeatorder.RepeatOrderViewModel;
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel;
import com.renretix.shoplist.ui.activity.LauncherActivityViewModel;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel;
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the generated graph; nested scopes keep a reference back to it, so every child
 * built from one instance shares the same singleton bindings.
 */
@DaggerGenerated
public final class DaggerRenreTix_HiltComponents_SingletonC extends RenreTix_HiltComponents.SingletonC {
  /**
   * Self-reference stored as a field so nested classes and providers can be handed the root
   * component through one uniform constructor parameter.
   */
  private final DaggerRenreTix_HiltComponents_SingletonC singletonC =
      this;

  /**
   * Activity-retained scope; lives across configuration changes of an activity and is the parent
   * of every ViewModelCImpl built from it.
   */
  private static final class ActivityRetainedCImpl extends RenreTix_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

    /**
     * One instance is built per ViewModel creation, carrying the SavedStateHandle for that
     * ViewModel; the provider fields below are per instance, so nothing here is shared between two
     * ViewModels.
     */
    private static final class ViewModelCImpl extends RenreTix_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;

      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Provider fields are volatile so a provider created lazily on one thread is seen fully
       * built by another reading the same field.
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

      /**
       * Suffix 2 separates this from the non-v2 type of the same simple name; both are registered
       * under distinct fully qualified keys in the map below.
       */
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
       * Keys are fully qualified class names, which is how Hilt's ViewModel factory looks up the
       * provider for a requested class; a key that differs from the class's real name means that
       * ViewModel can never be found.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Expected size 47 matches the 47 put calls, so the builder does not grow.
        // ImmutableMap.Builder rejects duplicate keys at build(), which is why the two
        // OnBoardingSearchLocationViewModel types must keep their distinct package names. The raw
        // Provider cast is needed because Provider<AccountAlliancesViewModel> is not a subtype of
        // Provider<ViewModel>.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(47).put("com.renretix.loyalties.viewmodels.AccountAlliancesViewModel", ((Provider) (accountAlliancesViewModelProvider()))).put("com.renretix.favorites.AddFavoriteViewModel", ((Provider) (addFavoriteViewModelProvider()))).put("com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel", ((Provider) (addToMyOrderViewModelProvider()))).put("com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel", ((Provider) (additionalAddressInformationViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel", ((Provider) (addressConfirmationViewModelProvider()))).put("com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel", ((Provider) (alliancesDocumentsViewModelProvider()))).put("com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel", ((Provider) (autoCompleteViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.v2.BannerGpsViewModel", ((Provider) (bannerGpsViewModelProvider()))).put("com.renretix.userorders.viewmodels.BaseOrdersViewModel", ((Provider) (baseOrdersViewModelProvider()))).put("com.renretix.checkout.cardform.viewmodel.CardContainerViewModel", ((Provider) (cardContainerViewModelProvider()))).put("com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel", ((Provider) (cardFormEventViewModelProvider()))).put("com.renretix.customercomms.channels.ChannelViewModel", ((Provider) (channelViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel", ((Provider) (confirmLocationFlowViewModelProvider()))).put("com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel", ((Provider) (confirmationMapViewModelProvider()))).put("com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel", ((Provider) (countrySelectionViewModelProvider()))).put("com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel", ((Provider) (expandedHeaderViewModelProvider()))).put("com.renretix.favorites.FavoritesViewModel", ((Provider) (favoritesViewModelProvider()))).put("com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel", ((Provider) (foodShoplistWebviewViewModelProvider()))).put("com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel", ((Provider) (gpsCheckViewModelProvider()))).put("com.renretix.location_flows.home_header.delivery.viewmodels.HeaderLocationViewModel", ((Provider) (headerLocationViewModelProvider()))).put("com.renretix.shoplist.ui.activity.LauncherActivityViewModel", ((Provider) (launcherActivityViewModelProvider()))).put("com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel", ((Provider) (loadAddressFormViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailBottomSheetViewModel", ((Provider) (mapDetailBottomSheetViewModelProvider()))).put("com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesViewModel", ((Provider) (myAddressesViewModelProvider()))).put("com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel", ((Provider) (newAddressHomeHeaderViewModelProvider()))).put("com.renretix.location_flows.user_addresses.delivery.viewmodels.OnBoardingAddressViewModel", ((Provider) (onBoardingAddressViewModelProvider()))).put("com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel", ((Provider) (onBoardingSaveAddressViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel", ((Provider) (onBoardingSearchLocationViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel", ((Provider) (onBoardingSearchLocationViewModelProvider2()))).put("com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel", ((Provider) (onboardingLauncherViewModelProvider()))).put("com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel", ((Provider) (orchestratorViewModelProvider()))).put("com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl", ((Provider) (orderActionsViewModelImplProvider()))).put("com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel", ((Provider) (outOfDeliveryZoneViewModelProvider()))).put("com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel", ((Provider) (pCCrossSellingViewModelProvider()))).put("com.renretix.paymentGateway.PaymentGatewayViewModel", ((Provider) (paymentGatewayViewModelProvider()))).put("com.renretix.repeatorder.RepeatOrderViewModel", ((Provider) (repeatOrderViewModelProvider()))).put("com.renretix.shopdetail.viewmodel.RepeatProductViewModel", ((Provider) (repeatProductViewModelProvider()))).put("com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel", ((Provider) (saveAddressViewModelProvider()))).put("com.renretix.location.locationsearch.SearchLocationViewModel", ((Provider) (searchLocationViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel", ((Provider) (searchViewModelProvider()))).put("com.renretix.shop_map.view.viewmodels.ShopMapViewModel", ((Provider) (shopMapViewModelProvider()))).put("com.renretix.access.initialization.viewmodel.SplashViewModelImpl", ((Provider) (splashViewModelImplProvider()))).put("com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel", ((Provider) (subscribedAllianceViewModelProvider()))).put("com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel", ((Provider) (userAddressesViewModelProvider()))).put("com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel", ((Provider) (validationMapViewModelProvider()))).put("com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel", ((Provider) (versionViewModelProvider()))).put("com.renretix.access.walkthrough.WalkthroughViewModel", ((Provider) (walkthroughViewModelProvider()))).build();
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

            case 25: // com.renretix.location_flows.user_addresses.delivery.viewmodels.OnBoardingAddressViewModel 
            return (T) viewModelCImpl.onBoardingAddressViewModel();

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
     */
    private static final class ViewModelCBuilder implements RenreTix_HiltComponents.ViewModelC.Builder {
      private final DaggerRenreTix_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerRenreTix_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at the point it is passed in, so the failure names the setter
        // rather than surfacing later in build().
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public RenreTix_HiltComponents.ViewModelC build() {
        // Throws if savedStateHandle(...) was never called, so a ViewModel component is never
        // built without its handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }
  }
}
