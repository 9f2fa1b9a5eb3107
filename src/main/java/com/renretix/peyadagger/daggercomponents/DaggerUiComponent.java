/*
 * Fills the fields of activities, fragments, views, view models and tracking services with their
 * collaborators by calling Dagger's per-type member-injector helpers, implementing UiComponent. A
 * caller gets an instance only through Builder, which requires an AppModule and supplies a fresh
 * UiModule when none is given. The constructor keeps the UiModule and wires one cached Context
 * provider from the AppModule. Each public inject overload with a body forwards to a private
 * injectX method, which passes either a newly constructed object or the result of a private getX
 * method to the type's setters. Those getters build a new object on every call, and the ones that
 * need a Context take it from that single cached provider. Many overloads have empty bodies and
 * leave their argument as it was.
 */
package com.renretix.peyadagger.daggercomponents;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.access.AccessTrackingWrapper;
import com.renretix.access.splash.SplashActivity;
import com.renretix.access.splash.SplashViewModel;
import com.renretix.access.walkthrough.WalkthroughActivity;
import com.renretix.access.walkthrough.WalkthroughPageFragment;
import com.renretix.access.walkthrough.WalkthroughViewModel;
import com.renretix.activities.BaseActivity;
import com.renretix.activities.BaseActivity_MembersInjector;
import com.renretix.activities.CartActivity;
import com.renretix.activities.CartActivity_MembersInjector;
import com.renretix.activities.CreditCardChooserActivity;
import com.renretix.activities.FragmentInformation;
import com.renretix.activities.FragmentStampsResultList;
import com.renretix.activities.UserNotificationsActivity;
import com.renretix.activities.UserSettingsActivity;
import com.renretix.activities.UserSettingsActivity_MembersInjector;
import com.renretix.activities.billing.BillingActivity;
import com.renretix.activities.billing.BillingFragment;
import com.renretix.activities.chat.ChatActivity;
import com.renretix.activities.chat.ChatFragment;
import com.renretix.activities.checkout.CheckOutActivity;
import com.renretix.activities.checkout.CheckOutFragment;
import com.renretix.activities.customviews.PopularDishesPagerFragment;
import com.renretix.activities.customviews.customviewpricewithdiscount.CustomViewPriceWithDiscount;
import com.renretix.activities.customviews.promotions.CustomPromotionView;
import com.renretix.activities.customviews.promotions.CustomVerticalBannerView;
import com.renretix.activities.dialogs.BaseDialogFragment;
import com.renretix.activities.dialogs.CartDeletingDialog;
import com.renretix.activities.helpers.helpers.GenericLoadHelper;
import com.renretix.activities.newfeed.NewsFeedActivity;
import com.renretix.activities.newfeed.NewsFeedFragment;
import com.renretix.activities.newfeed.NewsFeedFragment_MembersInjector;
import com.renretix.activities.onboarding.OnboardingFragment;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment;
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment_MembersInjector;
import com.renretix.activities.orderstatus.confirmation.SoundManager;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment_MembersInjector;
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity;
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingFragment;
import com.renretix.activities.payment.PaymentGatewayActivity;
import com.renretix.activities.referralprogram.ReferralProgramActivity;
import com.renretix.activities.referralprogram.ReferralProgramFragment;
import com.renretix.activities.referralprogram.ReferralProgramFragment_MembersInjector;
import com.renretix.activities.referralprogram.ReferralProgramTermsConditionActivity;
import com.renretix.activities.referralprogram.ReferralProgramTermsConditionFragment;
import com.renretix.activities.referralprogram.ReferralProgramTermsConditionFragment_MembersInjector;
import com.renretix.activities.repeatorder.RepeatOrderDetailActivity;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment;
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment_MembersInjector;
import com.renretix.activities.restaurantchannel.FragmentItemChannels;
import com.renretix.activities.restaurantchannel.FragmentItemChannels_MembersInjector;
import com.renretix.activities.restaurantchannel.RestaurantChannelActivity;
import com.renretix.activities.search.SearchActivity;
import com.renretix.activities.search.SelectAreaFragment;
import com.renretix.activities.search.SelectCityFragment;
import com.renretix.activities.search.SelectCountryFragment;
import com.renretix.activities.terms.TermsAndConditionsActivity;
import com.renretix.activities.terms.TermsAndConditionsFragment;
import com.renretix.agevalidation.AgeValidationInstanceMaker;
import com.renretix.auth.EmailAuthActivity;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.viewmodel.CycleViewModel;
import com.renretix.campaign.screens.detail.CampaignDetailActivity;
import com.renretix.cart.productlist.CartProductListAdapter;
import com.renretix.checkout.cardform.CardFormActivity;
import com.renretix.checkout.cardform.CardFormFragment;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormValidationViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel;
import com.renretix.checkout.cardform.viewmodel.SupportedOptionsViewModel;
import com.renretix.customercomms.channels.ChannelTrackingWrapper;
import com.renretix.customercomms.channels.ChannelViewModel;
import com.renretix.customercomms.channels.ChannelViewModel_MembersInjector;
import com.renretix.customercomms.channels.ChannelsActivity;
import com.renretix.customercomms.channels.ChannelsActivity_MembersInjector;
import com.renretix.customercomms.newsfeed.NewsFeedActivityNew;
import com.renretix.customercomms.newsfeed.NewsFeedViewModel;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity;
import com.renretix.deeplinks.activities.DeepLinkBaseActivity_MembersInjector;
import com.renretix.deeplinks.activities.ResetPasswordDeeplinkerActivity;
import com.renretix.detail.views.cell.secondlayer.SecondLayerRender;
import com.renretix.favorites.AddFavoriteViewModel;
import com.renretix.favorites.FavoritesActivity;
import com.renretix.favorites.FavoritesAdapter;
import com.renretix.favorites.FavoritesContextWrapper;
import com.renretix.favorites.FavoritesViewModel;
import com.renretix.favorites.FavoritesViewModel_MembersInjector;
import com.renretix.favorites.viewholders.FavoritesViewHolderBinder;
import com.renretix.favorites.viewholders.FavoritesViewHolderCreator;
import com.renretix.gtmtracking.favorites.FavoritesTracker;
import com.renretix.gtmtracking.favorites.GTMFavoritesService;
import com.renretix.gtmtracking.favorites.GTMFavoritesService_MembersInjector;
import com.renretix.gtmtracking.shoplist.GTMShopListService;
import com.renretix.gtmtracking.shoplist.GTMShopListService_MembersInjector;
import com.renretix.gtmtracking.shoplist.ShopListTracker;
import com.renretix.handlers.fabric.CrashLogHelper;
import com.renretix.handlers.gtmtracking.GtmPusher;
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel;
import com.renretix.listadapters.BannerVerticalRenderer;
import com.renretix.listadapters.RepeatOrderDetailAdapter;
import com.renretix.listadapters.filters.viewmodels.PaymentViewModelConverter;
import com.renretix.listadapters.filters.viewmodels.SortingOptionConverter;
import com.renretix.listadapters.newsfeed.NewsFeedItemWrapperAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptItemsAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptTicketAdapter;
import com.renretix.listadapters.referralprogram.ShareSocialAdapter;
import com.renretix.listadapters.referralprogram.TermsAndConditionAdapter;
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
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler_Factory;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler_MembersInjector;
import com.renretix.loyalties.tracking.handlers.SubscriptionTrackingHandler;
import com.renretix.loyalties.tracking.handlers.SubscriptionsListTrackingHandler;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel_MembersInjector;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel_MembersInjector;
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper;
import com.renretix.models.models.deeplinks.DeepLink;
import com.renretix.ncr.oferton.activities.OfertonActivity;
import com.renretix.ncr.oferton.adapter.OfertonAdapter;
import com.renretix.ncr.oferton.converter.OfertonConverter;
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderBinder;
import com.renretix.ncr.oferton.viewholders.OfertonViewHolderCreator;
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel;
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel_MembersInjector;
import com.renretix.paymentGateway.PaymentGatewayContextWrapper;
import com.renretix.paymentGateway.PaymentGatewayViewModel;
import com.renretix.paymentGateway.PaymentGatewayViewModel_MembersInjector;
import com.renretix.paymentmethods.PaymentMethodsActivity;
import com.renretix.paymentmethods.PaymentMethodsActivity_MembersInjector;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodListAdapter;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHBinder;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHCreator;
import com.renretix.paymentmethods.requiredfieldsscreen.PaymentMethodRequiredFieldActivity;
import com.renretix.peyadagger.daggermodules.AppModule;
import com.renretix.peyadagger.daggermodules.AppModule_ProvidesContextFactory;
import com.renretix.peyadagger.daggermodules.UiModule;
import com.renretix.peyadagger.daggermodules.UiModule_ProvideDisplayMetricsFactory;
import com.renretix.pizzapizzapromos.FragmentPromoPizzaPizza;
import com.renretix.plus.PlusGtmHandler;
import com.renretix.plus.view.activities.PlusStatusActivity;
import com.renretix.plus.view.activities.PlusSubscribeActivity;
import com.renretix.plus.view.fragments.BillingInfoFragment;
import com.renretix.plus.view.fragments.PlusCardListFragment;
import com.renretix.plus.view.fragments.PlusInfoFragment;
import com.renretix.plus.view.fragments.PlusOnboardingFragment;
import com.renretix.plus.view.fragments.PlusOnboardingRebrandFragment;
import com.renretix.plus.view.fragments.PlusOnboardingVariationFragment;
import com.renretix.plus.view.fragments.StatusCancelledFragment;
import com.renretix.plus.view.fragments.StatusCancelledRebrandFragment;
import com.renretix.plus.view.fragments.StatusSubscribedFragment;
import com.renretix.plus.view.fragments.StatusSubscribedRebrandFragment;
import com.renretix.plus.viewmodel.PlusStatusViewModel;
import com.renretix.plus.viewmodel.PlusStatusViewModel_MembersInjector;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel_MembersInjector;
import com.renretix.presenters.base.BaseContextWrapper;
import com.renretix.productdetail.ProductDetailActivity;
import com.renretix.services.core.connection.ServiceLogInterceptor;
import com.renretix.shopdetail.MenuFragment;
import com.renretix.shopdetail.MenuFragment_MembersInjector;
import com.renretix.shopdetail.ShopDetailActivity;
import com.renretix.shopdetail.ShopDetailActivity_MembersInjector;
import com.renretix.shopdetail.cells.agevalidation.AgeValidationRenderer;
import com.renretix.shopdetail.cells.lastproducts.LastProductRender;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionRender;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView_MembersInjector;
import com.renretix.shopdetail.cells.lastproducts.LastProductView;
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionRender;
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionView;
import com.renretix.shopdetail.cells.populardishes.PopularDishesView;
import com.renretix.shopdetail.cells.sectionslist.SectionListRender;
import com.renretix.shopdetail.cells.sectionslist.SectionListView;
import com.renretix.shopdetail.cells.shelve.ShelveSectionRender;
import com.renretix.shopdetail.cells.shelve.ShelveSectionView;
import com.renretix.shopdetail.dialog.ChoiceListRender;
import com.renretix.shopdetail.dialog.ChoiceListView;
import com.renretix.shopdetail.dialog.MultipleChoiceDialog;
import com.renretix.shopdetail.dialog.MultipleChoiceDialog_MembersInjector;
import com.renretix.shopdetail.header.BaseShopHeader;
import com.renretix.shopdetail.header.HeaderItemCreator;
import com.renretix.shopdetail.header.RestaurantShopHeader;
import com.renretix.shopdetail.navigationsection.CustomViewHeaderInfo;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection_MembersInjector;
import com.renretix.shopdetail.navigationsection.NavigationSectionAdapter;
import com.renretix.shopdetail.reviews.FragmentReviews;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel;
import com.renretix.shoplist.cells.bannerpromo.BannerPromoRenderer;
import com.renretix.shoplist.cells.filterhelp.FilterHelpRenderer;
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerRenderer;
import com.renretix.shoplist.cells.search.SearchLauncherRenderer;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView_MembersInjector;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItem;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItemRender;
import com.renretix.shoplist.cells.shopcategory.shopcard.ShopCardView;
import com.renretix.shoplist.cells.shopcounter.ShopCounterRenderer;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.cells.swimlane.SwimlaneView;
import com.renretix.shoplist.component.CustomEmptyView;
import com.renretix.shoplist.component.HomeNavigationView;
import com.renretix.shoplist.component.SearchLauncherView;
import com.renretix.shoplist.component.VerticalTabItem;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.filters.FilterChannelButton;
import com.renretix.shoplist.filters.FilterChannelsView;
import com.renretix.shoplist.filters.FilterPaymentMethodButton;
import com.renretix.shoplist.filters.FilterPaymentsView;
import com.renretix.shoplist.filters.FilterSortButton;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity;
import com.renretix.shoplist.ui.activity.BaseLauncherActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.OnboardingLauncherActivity;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity_MembersInjector;
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity;
import com.renretix.shoplist.ui.adapter.OnboardingAdapter;
import com.renretix.shoplist.ui.fragment.FiltersCategoryFragment;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment;
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment_MembersInjector;
import com.renretix.shoplist.ui.fragment.LauncherFragment;
import com.renretix.shoplist.ui.fragment.LauncherFragment_MembersInjector;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment;
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment_MembersInjector;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment_MembersInjector;
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel;
import com.renretix.upselling.UpsellingSwimlaneAdapter;
import com.renretix.upselling.UpsellingSwimlaneView;
import com.renretix.upselling.UpsellingSwimlaneView_MembersInjector;
import com.renretix.useracount.UserChangePasswordActivity;
import com.renretix.userorders.UserOrdersTrackingWrapper;
import com.renretix.userorders.oldversion.OldOrdersActivity;
import com.renretix.userorders.oldversion.OrdersFragment;
import com.renretix.userorders.oldversion.OrdersFragment_MembersInjector;
import com.renretix.userorders.view.activities.OrdersActivity;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;
import com.renretix.userorders.view.fragments.BaseOrdersFragment;
import com.renretix.userorders.view.fragments.BaseOrdersFragment_MembersInjector;
import com.renretix.userorders.view.utils.UserOrdersDialogManager;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel_MembersInjector;
import com.renretix.usersettings.UserSettingsViewModel;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.versioning.VersioningActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUiComponent implements UiComponent {
  /**
   * Read only by displayMetrics(), which passes it to the UiModule factory on every call; set once
   * in the constructor from the Builder, so it is never null.
   */
  private final UiModule uiModule;

  /**
   * Not final because initialize assigns it after the constructor starts; every Context-taking
   * getter and displayMetrics() dereference it, so initialize must have run before any inject
   * call. Through DoubleCheck, the AppModule-backed factory is asked for a Context only on the
   * first get(), and every later get() returns that same object.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Private, so Builder.build() is the only caller, and it always passes a non-null AppModule and
   * UiModule. The uiModule field and the provider are both set before the constructor returns, so
   * a component is fully usable as soon as build() hands it out.
   */
  private DaggerUiComponent(AppModule appModuleParam, UiModule uiModuleParam) {
    this.uiModule = uiModuleParam;
    initialize(appModuleParam, uiModuleParam);

  }

  /**
   * The only public entry point: callers chain appModule(...), optionally uiModule(...), then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets a bare handler from the factory's static creator, then runs
   * injectAllianceDetailTrackingHandler on it so its ShopListTracker is set before
   * injectSubscribedAllianceViewModel stores it; returning the factory result directly would leave
   * that field unset. Each call yields a new handler with a new tracker.
   */
  private AllianceDetailTrackingHandler getAllianceDetailTrackingHandler() {
    return injectAllianceDetailTrackingHandler(AllianceDetailTrackingHandler_Factory.newAllianceDetailTrackingHandler());
  }

  /**
   * A new wrapper per call around the cached Context. injectBaseActivity uses it, and so do the
   * six other activity injectors that call BaseActivity_MembersInjector directly, so each of those
   * activities holds its own wrapper.
   */
  private BaseContextWrapper getBaseContextWrapper() {
    return new BaseContextWrapper(providesContextProvider.get());
  }

  /**
   * Only injectChannelViewModel uses this; each ChannelViewModel gets its own wrapper over the
   * shared Context.
   */
  private ChannelTrackingWrapper getChannelTrackingWrapper() {
    return new ChannelTrackingWrapper(providesContextProvider.get());
  }

  /**
   * Always requested together with getBaseContextWrapper, in the same order, by every method that
   * uses BaseActivity_MembersInjector.
   */
  private CrashLogHelper getCrashLogHelper() {
    return new CrashLogHelper(providesContextProvider.get());
  }

  /**
   * Needs no Context: the adapter is assembled from a new view-holder creator and binder on each
   * call, and only injectFavoritesViewModel asks for it.
   */
  private FavoritesAdapter getFavoritesAdapter() {
    return new FavoritesAdapter(new FavoritesViewHolderCreator(), new FavoritesViewHolderBinder());
  }

  /**
   * Used only by injectShopDetailActivity; one creator per injected activity.
   */
  private HeaderItemCreator getHeaderItemCreator() {
    return new HeaderItemCreator(providesContextProvider.get());
  }

  /**
   * Goes through displayMetrics(), so building this render depends on both the UiModule and the
   * cached Context. LastProductSectionView receives this render, while MenuFragment is given a
   * LastProductSectionRender built with no arguments.
   */
  private LastProductRender getLastProductRender() {
    return new LastProductRender(this.displayMetrics());
  }

  /**
   * Same shape as getFavoritesAdapter: a new creator and binder pair per adapter, no Context, used
   * only by injectOfertonViewModel.
   */
  private OfertonAdapter getOfertonAdapter() {
    return new OfertonAdapter(new OfertonViewHolderCreator(), new OfertonViewHolderBinder());
  }

  /**
   * Used only by injectPaymentGatewayViewModel; the wrapper is built from the cached Context.
   */
  private PaymentGatewayContextWrapper getPaymentGatewayContextWrapper() {
    return new PaymentGatewayContextWrapper(providesContextProvider.get());
  }

  /**
   * No Context needed; a new creator and binder pair per call, consumed only by
   * injectPaymentMethodsActivity.
   */
  private PaymentMethodListAdapter getPaymentMethodListAdapter() {
    return new PaymentMethodListAdapter(new PaymentMethodVHCreator(), new PaymentMethodVHBinder());
  }

  /**
   * The most widely used getter: nine inject methods call it (the two alliance detail fragments,
   * ChannelsActivity, FavoritesViewModel, FragmentItemChannels, LauncherFragment, OrdersFragment,
   * SearchExpandedActivity, SwimlaneDetailFragment), and each of them receives a separate manager
   * instance.
   */
  private PreOrderDialogManager getPreOrderDialogManager() {
    return new PreOrderDialogManager(providesContextProvider.get());
  }

  /**
   * Paired with getUserOrdersTrackingWrapper inside injectBaseOrdersViewModel; both wrap the same
   * cached Context.
   */
  private RepeatOrderTrackingWrapper getRepeatOrderTrackingWrapper() {
    return new RepeatOrderTrackingWrapper(providesContextProvider.get());
  }

  /**
   * Called from two places, injectGTMShopListService and injectAllianceDetailTrackingHandler, and
   * each gets its own tracker built over the shared Context.
   */
  private ShopListTracker getShopListTracker() {
    return new ShopListTracker(providesContextProvider.get());
  }

  /**
   * Used only for OrderStatusConfirmationFragment; OrderStatusConfirmationActivity's overload sets
   * nothing.
   */
  private SoundManager getSoundManager() {
    return new SoundManager(providesContextProvider.get());
  }

  /**
   * Given to BaseOrdersFragment. OrdersFragment is given a PreOrderDialogManager instead.
   */
  private UserOrdersDialogManager getUserOrdersDialogManager() {
    return new UserOrdersDialogManager(providesContextProvider.get());
  }

  /**
   * Used only by injectBaseOrdersViewModel.
   */
  private UserOrdersTrackingWrapper getUserOrdersTrackingWrapper() {
    return new UserOrdersTrackingWrapper(providesContextProvider.get());
  }

  /**
   * Runs once, from the constructor. Wrapping the AppModule factory in DoubleCheck.provider makes
   * the first get() compute the Context and cache it, with later calls, from any thread, returning
   * that cached object. Without the wrapper, each getter would ask the module again.
   */
  private void initialize(final AppModule appModuleParam, final UiModule uiModuleParam) {
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
  }

  /**
   * Sets two tracking handlers, each built with a no-argument constructor, so no Context is
   * involved. Returns the same instance it was given; the public inject overload ignores that
   * return value, which the annotation allows.
   */
  @CanIgnoreReturnValue
  private AccountAlliancesViewModel injectAccountAlliancesViewModel(AccountAlliancesViewModel instance) {
    AccountAlliancesViewModel_MembersInjector.injectSubscriptionsListTrackingHandler(instance, new SubscriptionsListTrackingHandler());
    AccountAlliancesViewModel_MembersInjector.injectSubscriptionTrackingHandler(instance, new SubscriptionTrackingHandler());
    return instance;
  }

  /**
   * Reached only from getAllianceDetailTrackingHandler; no public inject overload takes this type.
   * Sets the single ShopListTracker field and returns the instance for the getter to pass on.
   */
  @CanIgnoreReturnValue
  private AllianceDetailTrackingHandler injectAllianceDetailTrackingHandler(AllianceDetailTrackingHandler instance) {
    AllianceDetailTrackingHandler_MembersInjector.injectShopListTracker(instance, getShopListTracker());
    return instance;
  }

  /**
   * Calls two getters in turn; each builds a new object, but both read the same cached Context
   * from providesContextProvider. The six other activity injectors repeat these two calls, so a
   * field added here would also need adding to each of them.
   */
  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * Sets only a BannerVerticalRenderer built with no arguments; this method does not set the
   * context wrapper or crash log helper that injectBaseActivity sets.
   */
  @CanIgnoreReturnValue
  private BaseLauncherActivity injectBaseLauncherActivity(BaseLauncherActivity instance) {
    BaseLauncherActivity_MembersInjector.injectBannerVerticalRenderer(instance, new BannerVerticalRenderer());
    return instance;
  }

  /**
   * One field, the orders dialog manager built from the cached Context.
   */
  @CanIgnoreReturnValue
  private BaseOrdersFragment injectBaseOrdersFragment(BaseOrdersFragment instance) {
    BaseOrdersFragment_MembersInjector.injectUserOrdersDialogManager(instance, getUserOrdersDialogManager());
    return instance;
  }

  /**
   * Sets three fields in order: a plain paging manager, then two tracking wrappers that each wrap
   * the shared Context. Each view model gets its own three objects.
   */
  @CanIgnoreReturnValue
  private BaseOrdersViewModel injectBaseOrdersViewModel(BaseOrdersViewModel instance) {
    BaseOrdersViewModel_MembersInjector.injectOrdersPagingManager(instance, new OrdersPagingManager());
    BaseOrdersViewModel_MembersInjector.injectUserOrdersTrackingWrapper(instance, getUserOrdersTrackingWrapper());
    BaseOrdersViewModel_MembersInjector.injectRepeatOrderTrackingWrapper(instance, getRepeatOrderTrackingWrapper());
    return instance;
  }

  /**
   * Same body as injectDiscountsAllianceDetailFragment, through that type's own injector: one
   * PreOrderDialogManager.
   */
  @CanIgnoreReturnValue
  private BenefitsAllianceDetailFragment injectBenefitsAllianceDetailFragment(
      BenefitsAllianceDetailFragment instance) {
    BenefitsAllianceDetailFragment_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * Sets only a cart product list adapter built with no arguments; it does not call
   * BaseActivity_MembersInjector.
   */
  @CanIgnoreReturnValue
  private CartActivity injectCartActivity(CartActivity instance) {
    CartActivity_MembersInjector.injectCartProductListAdapter(instance, new CartProductListAdapter());
    return instance;
  }

  /**
   * Passes a new ShopListDataEntity to the setter named injectShopListConverterDataModel, then a
   * channel tracking wrapper built over the cached Context.
   */
  @CanIgnoreReturnValue
  private ChannelViewModel injectChannelViewModel(ChannelViewModel instance) {
    ChannelViewModel_MembersInjector.injectShopListConverterDataModel(instance, new ShopListDataEntity());
    ChannelViewModel_MembersInjector.injectChannelTrackingWrapper(instance, getChannelTrackingWrapper());
    return instance;
  }

  /**
   * Sets three members, two renderers with no arguments and a PreOrderDialogManager, matching
   * injectFragmentItemChannels; the two types do not share renderer instances.
   */
  @CanIgnoreReturnValue
  private ChannelsActivity injectChannelsActivity(ChannelsActivity instance) {
    ChannelsActivity_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
    ChannelsActivity_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
    ChannelsActivity_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * Sets the two BaseActivity fields through BaseActivity_MembersInjector rather than by calling
   * injectBaseActivity; the result is the same two fields, each a new object.
   */
  @CanIgnoreReturnValue
  private CreditCardChooserActivity injectCreditCardChooserActivity(CreditCardChooserActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * A new NavigationSectionAdapter per view.
   */
  @CanIgnoreReturnValue
  private CustomViewNavigationSection injectCustomViewNavigationSection(CustomViewNavigationSection instance) {
    CustomViewNavigationSection_MembersInjector.injectNavigationSectionAdapter(instance, new NavigationSectionAdapter());
    return instance;
  }

  /**
   * Each activity gets its own default-constructed DeepLink; injectResetPasswordDeeplinkerActivity
   * uses the same injector call.
   */
  @CanIgnoreReturnValue
  private DeepLinkBaseActivity injectDeepLinkBaseActivity(DeepLinkBaseActivity instance) {
    DeepLinkBaseActivity_MembersInjector.injectDeeplink(instance, new DeepLink());
    return instance;
  }

  /**
   * One PreOrderDialogManager, built from the cached Context.
   */
  @CanIgnoreReturnValue
  private DiscountsAllianceDetailFragment injectDiscountsAllianceDetailFragment(
      DiscountsAllianceDetailFragment instance) {
    DiscountsAllianceDetailFragment_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * Same two BaseActivity fields as injectBaseActivity, each a new object.
   */
  @CanIgnoreReturnValue
  private EmailAuthActivity injectEmailAuthActivity(EmailAuthActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * The FavoritesContextWrapper is built with no arguments, unlike the other context wrappers
   * here, which take the cached Context. Fields are set in order: wrapper, adapter, then dialog
   * manager.
   */
  @CanIgnoreReturnValue
  private FavoritesViewModel injectFavoritesViewModel(FavoritesViewModel instance) {
    FavoritesViewModel_MembersInjector.injectContextWrapper(instance, new FavoritesContextWrapper());
    FavoritesViewModel_MembersInjector.injectAdapter(instance, getFavoritesAdapter());
    FavoritesViewModel_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * All three collaborators are built with no-argument constructors, so this injection never
   * touches the Context provider.
   */
  @CanIgnoreReturnValue
  private FiltersRefineFragment injectFiltersRefineFragment(FiltersRefineFragment instance) {
    FiltersRefineFragment_MembersInjector.injectSortingOptionConverter(instance, new SortingOptionConverter());
    FiltersRefineFragment_MembersInjector.injectPaymentViewModelConverter(instance, new PaymentViewModelConverter());
    FiltersRefineFragment_MembersInjector.injectTrackingWrapper(instance, new AccessTrackingWrapper());
    return instance;
  }

  /**
   * Mirrors injectChannelsActivity, with the same three members through FragmentItemChannels' own
   * injector.
   */
  @CanIgnoreReturnValue
  private FragmentItemChannels injectFragmentItemChannels(FragmentItemChannels instance) {
    FragmentItemChannels_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
    FragmentItemChannels_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
    FragmentItemChannels_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * FavoritesTracker takes no arguments, whereas the ShopListTracker given to GTMShopListService
   * needs the Context.
   */
  @CanIgnoreReturnValue
  private GTMFavoritesService injectGTMFavoritesService(GTMFavoritesService instance) {
    GTMFavoritesService_MembersInjector.injectFavoritesTracker(instance, new FavoritesTracker());
    return instance;
  }

  /**
   * One ShopListTracker per service instance.
   */
  @CanIgnoreReturnValue
  private GTMShopListService injectGTMShopListService(GTMShopListService instance) {
    GTMShopListService_MembersInjector.injectShopListTracker(instance, getShopListTracker());
    return instance;
  }

  /**
   * Gives the container view a GroceriesShopItemRender; GroceriesShopItem's own overload sets
   * nothing.
   */
  @CanIgnoreReturnValue
  private GroceriesShopsContainerView injectGroceriesShopsContainerView(GroceriesShopsContainerView instance) {
    GroceriesShopsContainerView_MembersInjector.injectGroceriesListRender(instance, new GroceriesShopItemRender());
    return instance;
  }

  /**
   * The render comes from getLastProductRender, so it depends on DisplayMetrics obtained from the
   * UiModule.
   */
  @CanIgnoreReturnValue
  private LastProductSectionView injectLastProductSectionView(LastProductSectionView instance) {
    LastProductSectionView_MembersInjector.injectLastProductRender(instance, getLastProductRender());
    return instance;
  }

  /**
   * Sets nine collaborators. Only the first, the PreOrderDialogManager, reads the Context; the
   * other eight are renderers built with no arguments. Each fragment instance gets its own set.
   */
  @CanIgnoreReturnValue
  private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
    LauncherFragment_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    LauncherFragment_MembersInjector.injectSearchLauncherRenderer(instance, new SearchLauncherRenderer());
    LauncherFragment_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
    LauncherFragment_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
    LauncherFragment_MembersInjector.injectFilterHelpRenderer(instance, new FilterHelpRenderer());
    LauncherFragment_MembersInjector.injectBannerPromoRenderer(instance, new BannerPromoRenderer());
    LauncherFragment_MembersInjector.injectLauncherBannerRenderer(instance, new LauncherBannerRenderer());
    LauncherFragment_MembersInjector.injectGroceriesListContainerRender(instance, new GroceriesShopsContainerRender());
    LauncherFragment_MembersInjector.injectShopCounterRenderer(instance, new ShopCounterRenderer());
    return instance;
  }

  /**
   * Six renderers, none of which needs the Context. The object passed to injectLastProductRender
   * is a LastProductSectionRender, not the LastProductRender built by getLastProductRender.
   */
  @CanIgnoreReturnValue
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectShelveSectionRenderer(instance, new ShelveSectionRender());
    MenuFragment_MembersInjector.injectLastProductRender(instance, new LastProductSectionRender());
    MenuFragment_MembersInjector.injectAgeValidationRenderer(instance, new AgeValidationRenderer());
    MenuFragment_MembersInjector.injectPersuasionSectionRender(instance, new PersuasionSectionRender());
    MenuFragment_MembersInjector.injectSectionListRenderer(instance, new SectionListRender());
    MenuFragment_MembersInjector.injectSecondLayerRender(instance, new SecondLayerRender());
    return instance;
  }

  /**
   * One ChoiceListRender per dialog; ChoiceListView's overload sets nothing.
   */
  @CanIgnoreReturnValue
  private MultipleChoiceDialog injectMultipleChoiceDialog(MultipleChoiceDialog instance) {
    MultipleChoiceDialog_MembersInjector.injectChoiceListRender(instance, new ChoiceListRender());
    return instance;
  }

  /**
   * Only NewsFeedFragment is filled; the NewsFeedActivity overload is empty.
   */
  @CanIgnoreReturnValue
  private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
    NewsFeedFragment_MembersInjector.injectNewsFeedItemWrapperAdapter(instance, new NewsFeedItemWrapperAdapter());
    return instance;
  }

  /**
   * Adapter first, from getOfertonAdapter, then a converter built with no arguments.
   */
  @CanIgnoreReturnValue
  private OfertonViewModel injectOfertonViewModel(OfertonViewModel instance) {
    OfertonViewModel_MembersInjector.injectAdapter(instance, getOfertonAdapter());
    OfertonViewModel_MembersInjector.injectConverter(instance, new OfertonConverter());
    return instance;
  }

  /**
   * A new OnboardingAdapter per fragment; OnboardingLauncherActivity's overload is empty.
   */
  @CanIgnoreReturnValue
  private OnboardingLauncherFragment injectOnboardingLauncherFragment(OnboardingLauncherFragment instance) {
    OnboardingLauncherFragment_MembersInjector.injectOnboardingAdapter(instance, new OnboardingAdapter());
    return instance;
  }

  /**
   * The fragment holds its own SoundManager over the shared Context.
   */
  @CanIgnoreReturnValue
  private OrderStatusConfirmationFragment injectOrderStatusConfirmationFragment(
      OrderStatusConfirmationFragment instance) {
    OrderStatusConfirmationFragment_MembersInjector.injectSoundManager(instance, getSoundManager());
    return instance;
  }

  /**
   * Two adapters, both built with no arguments and set in order: items, then ticket.
   */
  @CanIgnoreReturnValue
  private OrderStatusReceiptFragment injectOrderStatusReceiptFragment(OrderStatusReceiptFragment instance) {
    OrderStatusReceiptFragment_MembersInjector.injectReceiptItemsAdapter(instance, new ReceiptItemsAdapter());
    OrderStatusReceiptFragment_MembersInjector.injectReceiptTicketAdapter(instance, new ReceiptTicketAdapter());
    return instance;
  }

  /**
   * One PreOrderDialogManager; BaseOrdersFragment gets a UserOrdersDialogManager instead.
   */
  @CanIgnoreReturnValue
  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    OrdersFragment_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * One context wrapper over the cached Context; PaymentGatewayActivity's overload sets nothing.
   */
  @CanIgnoreReturnValue
  private PaymentGatewayViewModel injectPaymentGatewayViewModel(PaymentGatewayViewModel instance) {
    PaymentGatewayViewModel_MembersInjector.injectPaymentGatewayContextWrapper(instance, getPaymentGatewayContextWrapper());
    return instance;
  }

  /**
   * One list adapter per activity, assembled by getPaymentMethodListAdapter.
   */
  @CanIgnoreReturnValue
  private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
    PaymentMethodsActivity_MembersInjector.injectPaymentMethodListAdapter(instance, getPaymentMethodListAdapter());
    return instance;
  }

  /**
   * Each view model gets its own PlusGtmHandler; injectPlusSubscribeViewModel builds a separate
   * one.
   */
  @CanIgnoreReturnValue
  private PlusStatusViewModel injectPlusStatusViewModel(PlusStatusViewModel instance) {
    PlusStatusViewModel_MembersInjector.injectPlusGtmHandler(instance, new PlusGtmHandler());
    return instance;
  }

  /**
   * Same single field as injectPlusStatusViewModel, through PlusSubscribeViewModel's own injector.
   */
  @CanIgnoreReturnValue
  private PlusSubscribeViewModel injectPlusSubscribeViewModel(PlusSubscribeViewModel instance) {
    PlusSubscribeViewModel_MembersInjector.injectPlusGtmHandler(instance, new PlusGtmHandler());
    return instance;
  }

  /**
   * Same two BaseActivity fields, through BaseActivity_MembersInjector.
   */
  @CanIgnoreReturnValue
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * One ShareSocialAdapter per fragment.
   */
  @CanIgnoreReturnValue
  private ReferralProgramFragment injectReferralProgramFragment(ReferralProgramFragment instance) {
    ReferralProgramFragment_MembersInjector.injectShareSocialAdapter(instance, new ShareSocialAdapter());
    return instance;
  }

  /**
   * One TermsAndConditionAdapter per fragment.
   */
  @CanIgnoreReturnValue
  private ReferralProgramTermsConditionFragment injectReferralProgramTermsConditionFragment(
      ReferralProgramTermsConditionFragment instance) {
    ReferralProgramTermsConditionFragment_MembersInjector.injectTermsAndConditionAdapter(instance, new TermsAndConditionAdapter());
    return instance;
  }

  /**
   * One RepeatOrderDetailAdapter, set through the setter named injectDetailAdapter.
   */
  @CanIgnoreReturnValue
  private RepeatOrderDetailFragment injectRepeatOrderDetailFragment(RepeatOrderDetailFragment instance) {
    RepeatOrderDetailFragment_MembersInjector.injectDetailAdapter(instance, new RepeatOrderDetailAdapter());
    return instance;
  }

  /**
   * Uses DeepLinkBaseActivity_MembersInjector, so this activity gets the same default-constructed
   * DeepLink field as injectDeepLinkBaseActivity sets.
   */
  @CanIgnoreReturnValue
  private ResetPasswordDeeplinkerActivity injectResetPasswordDeeplinkerActivity(
      ResetPasswordDeeplinkerActivity instance) {
    DeepLinkBaseActivity_MembersInjector.injectDeeplink(instance, new DeepLink());
    return instance;
  }

  /**
   * Same two BaseActivity fields, each a new object.
   */
  @CanIgnoreReturnValue
  private RestaurantChannelActivity injectRestaurantChannelActivity(RestaurantChannelActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * Four members: three renderers with no arguments, then the Context-based PreOrderDialogManager.
   */
  @CanIgnoreReturnValue
  private SearchExpandedActivity injectSearchExpandedActivity(SearchExpandedActivity instance) {
    SearchExpandedActivity_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
    SearchExpandedActivity_MembersInjector.injectGroceriesListContainerRender(instance, new GroceriesShopsContainerRender());
    SearchExpandedActivity_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
    SearchExpandedActivity_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * The header item creator is built from the cached Context.
   */
  @CanIgnoreReturnValue
  private ShopDetailActivity injectShopDetailActivity(ShopDetailActivity instance) {
    ShopDetailActivity_MembersInjector.injectHeaderItemCreator(instance, getHeaderItemCreator());
    return instance;
  }

  /**
   * Sets four fields. The first comes from getAllianceDetailTrackingHandler and so already carries
   * its ShopListTracker; the other three are renderers built with no arguments.
   */
  @CanIgnoreReturnValue
  private SubscribedAllianceViewModel injectSubscribedAllianceViewModel(SubscribedAllianceViewModel instance) {
    SubscribedAllianceViewModel_MembersInjector.injectAllianceDetailTrackingHandler(instance, getAllianceDetailTrackingHandler());
    SubscribedAllianceViewModel_MembersInjector.injectPendingBenefitsRenderer(instance, new PendingBenefitsRenderer());
    SubscribedAllianceViewModel_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
    SubscribedAllianceViewModel_MembersInjector.injectAllianceHeaderRenderer(instance, new AllianceHeaderRenderer());
    return instance;
  }

  /**
   * One PreOrderDialogManager; SwimlaneDetailActivity's overload is empty.
   */
  @CanIgnoreReturnValue
  private SwimlaneDetailFragment injectSwimlaneDetailFragment(SwimlaneDetailFragment instance) {
    SwimlaneDetailFragment_MembersInjector.injectPreOrderDialogManager(instance, getPreOrderDialogManager());
    return instance;
  }

  /**
   * One UpsellingSwimlaneAdapter per view.
   */
  @CanIgnoreReturnValue
  private UpsellingSwimlaneView injectUpsellingSwimlaneView(UpsellingSwimlaneView instance) {
    UpsellingSwimlaneView_MembersInjector.injectUpsellingSwimlaneAdapter(instance, new UpsellingSwimlaneAdapter());
    return instance;
  }

  /**
   * Same two BaseActivity fields as the other activity injectors.
   */
  @CanIgnoreReturnValue
  private UserChangePasswordActivity injectUserChangePasswordActivity(UserChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * Same two BaseActivity fields as the other activity injectors.
   */
  @CanIgnoreReturnValue
  private UserNotificationsActivity injectUserNotificationsActivity(UserNotificationsActivity instance) {
    BaseActivity_MembersInjector.injectContextWrapper(instance, getBaseContextWrapper());
    BaseActivity_MembersInjector.injectCrashLogHelper(instance, getCrashLogHelper());
    return instance;
  }

  /**
   * The view model is created with its plain constructor, so each activity receives a separate
   * UserSettingsViewModel; this method does not set BaseActivity fields.
   */
  @CanIgnoreReturnValue
  private UserSettingsActivity injectUserSettingsActivity(UserSettingsActivity instance) {
    UserSettingsActivity_MembersInjector.injectUserSettingsViewModel(instance, new UserSettingsViewModel());
    return instance;
  }

  /**
   * Also used internally by getLastProductRender. Passes the stored UiModule and the cached
   * Context to the factory's static helper; this component keeps no copy of the result, so every
   * call goes through the factory again.
   */
  @Override
  public DisplayMetrics displayMetrics() {
    return UiModule_ProvideDisplayMetricsFactory.proxyProvideDisplayMetrics(uiModule, providesContextProvider.get());
  }

  /**
   * Each overload with a body forwards to its private injectX and drops the returned instance.
   * Java selects the overload from the argument's compile-time type, so a subclass held in a
   * variable of a base type, for example BaseActivity, only gets the fields of that base type.
   */
  @Override
  public void inject(AccountAlliancesViewModel accountAlliancesViewModel) {
    injectAccountAlliancesViewModel(accountAlliancesViewModel);
  }

  /**
   * Forwards to injectFavoritesViewModel: context wrapper, adapter and dialog manager.
   */
  @Override
  public void inject(FavoritesViewModel favoritesViewModel) {
    injectFavoritesViewModel(favoritesViewModel);
  }

  /**
   * Forwards to injectBaseOrdersViewModel: paging manager and two tracking wrappers.
   */
  @Override
  public void inject(BaseOrdersViewModel baseOrdersViewModel) {
    injectBaseOrdersViewModel(baseOrdersViewModel);
  }

  @Override
  public void inject(PaymentGatewayViewModel paymentGatewayViewModel) {
    injectPaymentGatewayViewModel(paymentGatewayViewModel);
  }

  @Override
  public void inject(PlusSubscribeViewModel plusSubscribeViewModel) {
    injectPlusSubscribeViewModel(plusSubscribeViewModel);
  }

  @Override
  public void inject(PlusStatusViewModel plusStatusViewModel) {
    injectPlusStatusViewModel(plusStatusViewModel);
  }

  @Override
  public void inject(OfertonViewModel ofertonViewModel) {
    injectOfertonViewModel(ofertonViewModel);
  }

  /**
   * Forwards to injectChannelViewModel.
   */
  @Override
  public void inject(ChannelViewModel channelViewModel) {
    injectChannelViewModel(channelViewModel);
  }

  /**
   * Forwards to injectSubscribedAllianceViewModel, which also builds and fills an
   * AllianceDetailTrackingHandler.
   */
  @Override
  public void inject(SubscribedAllianceViewModel subscribedAllianceViewModel) {
    injectSubscribedAllianceViewModel(subscribedAllianceViewModel);
  }

  /**
   * Sets only the two BaseActivity fields. The static type of the argument decides which overload
   * runs, so only an argument typed as BaseActivity, rather than a more specific type that has its
   * own overload, lands here.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseLauncherActivity baseLauncherActivity) {
    injectBaseLauncherActivity(baseLauncherActivity);
  }

  @Override
  public void inject(CartActivity cartActivity) {
    injectCartActivity(cartActivity);
  }

  @Override
  public void inject(UserNotificationsActivity userNotificationsActivity) {
    injectUserNotificationsActivity(userNotificationsActivity);
  }

  /**
   * Sets a new DeepLink; ResetPasswordDeeplinkerActivity has its own overload that does the same.
   */
  @Override
  public void inject(DeepLinkBaseActivity deepLinkBaseActivity) {
    injectDeepLinkBaseActivity(deepLinkBaseActivity);
  }

  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    injectProductDetailActivity(productDetailActivity);
  }

  @Override
  public void inject(UserChangePasswordActivity userChangePasswordActivity) {
    injectUserChangePasswordActivity(userChangePasswordActivity);
  }

  /**
   * Forwards to injectShopDetailActivity, which sets only the header item creator.
   */
  @Override
  public void inject(ShopDetailActivity shopDetailActivity) {
    injectShopDetailActivity(shopDetailActivity);
  }

  @Override
  public void inject(SearchExpandedActivity searchExpandedActivity) {
    injectSearchExpandedActivity(searchExpandedActivity);
  }

  @Override
  public void inject(RestaurantChannelActivity restaurantChannelActivity) {
    injectRestaurantChannelActivity(restaurantChannelActivity);
  }

  @Override
  public void inject(PaymentMethodsActivity paymentMethodsActivity) {
    injectPaymentMethodsActivity(paymentMethodsActivity);
  }

  @Override
  public void inject(CreditCardChooserActivity creditCardChooserActivity) {
    injectCreditCardChooserActivity(creditCardChooserActivity);
  }

  @Override
  public void inject(ResetPasswordDeeplinkerActivity resetPasswordDeeplinkerActivity) {
    injectResetPasswordDeeplinkerActivity(resetPasswordDeeplinkerActivity);
  }

  @Override
  public void inject(UserSettingsActivity userSettingsActivity) {
    injectUserSettingsActivity(userSettingsActivity);
  }

  @Override
  public void inject(ChannelsActivity channelsActivity) {
    injectChannelsActivity(channelsActivity);
  }

  @Override
  public void inject(EmailAuthActivity emailAuthActivity) {
    injectEmailAuthActivity(emailAuthActivity);
  }

  /**
   * Forwards to injectLauncherFragment and its nine collaborators.
   */
  @Override
  public void inject(LauncherFragment launcherFragment) {
    injectLauncherFragment(launcherFragment);
  }

  @Override
  public void inject(BaseOrdersFragment baseOrdersFragment) {
    injectBaseOrdersFragment(baseOrdersFragment);
  }

  @Override
  public void inject(OrdersFragment ordersFragment) {
    injectOrdersFragment(ordersFragment);
  }

  /**
   * Forwards to injectMenuFragment and its six renderers.
   */
  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(FiltersRefineFragment filtersRefineFragment) {
    injectFiltersRefineFragment(filtersRefineFragment);
  }

  @Override
  public void inject(OrderStatusConfirmationFragment orderStatusConfirmationFragment) {
    injectOrderStatusConfirmationFragment(orderStatusConfirmationFragment);
  }

  @Override
  public void inject(OrderStatusReceiptFragment orderStatusReceiptFragment) {
    injectOrderStatusReceiptFragment(orderStatusReceiptFragment);
  }

  @Override
  public void inject(RepeatOrderDetailFragment repeatOrderDetailFragment) {
    injectRepeatOrderDetailFragment(repeatOrderDetailFragment);
  }

  @Override
  public void inject(SwimlaneDetailFragment swimlaneDetailFragment) {
    injectSwimlaneDetailFragment(swimlaneDetailFragment);
  }

  @Override
  public void inject(FragmentItemChannels fragmentItemChannels) {
    injectFragmentItemChannels(fragmentItemChannels);
  }

  @Override
  public void inject(NewsFeedFragment newsFeedFragment) {
    injectNewsFeedFragment(newsFeedFragment);
  }

  @Override
  public void inject(ReferralProgramFragment referralProgramFragment) {
    injectReferralProgramFragment(referralProgramFragment);
  }

  @Override
  public void inject(ReferralProgramTermsConditionFragment referralProgramTermsConditionFragment) {
    injectReferralProgramTermsConditionFragment(referralProgramTermsConditionFragment);
  }

  @Override
  public void inject(OnboardingLauncherFragment onboardingLauncherFragment) {
    injectOnboardingLauncherFragment(onboardingLauncherFragment);
  }

  @Override
  public void inject(DiscountsAllianceDetailFragment discountsAllianceDetailFragment) {
    injectDiscountsAllianceDetailFragment(discountsAllianceDetailFragment);
  }

  @Override
  public void inject(BenefitsAllianceDetailFragment benefitsAllianceDetailFragment) {
    injectBenefitsAllianceDetailFragment(benefitsAllianceDetailFragment);
  }

  @Override
  public void inject(UpsellingSwimlaneView upsellingSwimlaneView) {
    injectUpsellingSwimlaneView(upsellingSwimlaneView);
  }

  /**
   * The only overload whose dependencies need the UiModule's DisplayMetrics.
   */
  @Override
  public void inject(LastProductSectionView lastProductSectionView) {
    injectLastProductSectionView(lastProductSectionView);
  }

  @Override
  public void inject(MultipleChoiceDialog multipleChoiceDialog) {
    injectMultipleChoiceDialog(multipleChoiceDialog);
  }

  @Override
  public void inject(GroceriesShopsContainerView groceriesShopsContainerView) {
    injectGroceriesShopsContainerView(groceriesShopsContainerView);
  }

  @Override
  public void inject(CustomViewNavigationSection customViewNavigationSection) {
    injectCustomViewNavigationSection(customViewNavigationSection);
  }

  /**
   * Forwards to injectGTMShopListService; GtmPusher's overload sets nothing.
   */
  @Override
  public void inject(GTMShopListService gTMShopListService) {
    injectGTMShopListService(gTMShopListService);
  }

  @Override
  public void inject(GTMFavoritesService gTMFavoritesService) {
    injectGTMFavoritesService(gTMFavoritesService);
  }

  /**
   * Empty body: this component sets nothing on the splash activity and returns at once. The same
   * holds for every empty overload that follows.
   */
  @Override
  public void inject(SplashActivity activity) {
  }

  /**
   * Leaves the splash view model as it was.
   */
  @Override
  public void inject(SplashViewModel viewModel) {
  }

  @Override
  public void inject(WalkthroughActivity activity) {
  }

  @Override
  public void inject(WalkthroughPageFragment fragment) {
  }

  @Override
  public void inject(WalkthroughViewModel viewModel) {
  }

  /**
   * Empty: the argument is neither read nor changed.
   */
  @Override
  public void inject(FragmentInformation fragment) {
  }

  @Override
  public void inject(FragmentStampsResultList fragment) {
  }

  @Override
  public void inject(BillingActivity billingActivity) {
  }

  @Override
  public void inject(BillingFragment billingFragment) {
  }

  @Override
  public void inject(ChatActivity chatActivity) {
  }

  @Override
  public void inject(ChatFragment chatFragment) {
  }

  @Override
  public void inject(CheckOutActivity checkOutActivity) {
  }

  @Override
  public void inject(CheckOutFragment checkOutFragment) {
  }

  /**
   * Empty, like the other shop detail views listed further down.
   */
  @Override
  public void inject(PopularDishesPagerFragment popularDishesPagerFragment) {
  }

  @Override
  public void inject(CustomViewPriceWithDiscount customViewPriceWithDiscount) {
  }

  @Override
  public void inject(CustomPromotionView customPromotionView) {
  }

  @Override
  public void inject(CustomVerticalBannerView customVerticalBannerView) {
  }

  /**
   * Empty; this BaseDialogFragment is the imported activities.dialogs type, separate from the
   * fully qualified one below.
   */
  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
  }

  @Override
  public void inject(CartDeletingDialog cartDeletingDialog) {
  }

  @Override
  public void inject(GenericLoadHelper genericLoadHelper) {
  }

  @Override
  public void inject(NewsFeedActivity newsFeedActivity) {
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
  }

  /**
   * Empty, although OrderStatusConfirmationFragment's overload does receive a SoundManager.
   */
  @Override
  public void inject(OrderStatusConfirmationActivity orderStatusConfirmationActivity) {
  }

  @Override
  public void inject(OrderStatusReceiptActivity orderStatusReceiptActivity) {
  }

  @Override
  public void inject(OrderStatusTrackingActivity orderStatusTrackingActivity) {
  }

  @Override
  public void inject(OrderStatusTrackingFragment orderStatusTrackingFragment) {
  }

  /**
   * Empty; only PaymentGatewayViewModel receives the payment gateway wrapper.
   */
  @Override
  public void inject(PaymentGatewayActivity paymentGatewayActivity) {
  }

  @Override
  public void inject(ReferralProgramActivity referralProgramActivity) {
  }

  @Override
  public void inject(ReferralProgramTermsConditionActivity referralProgramTermsConditionActivity) {
  }

  @Override
  public void inject(RepeatOrderDetailActivity repeatOrderDetailActivity) {
  }

  @Override
  public void inject(SearchActivity searchActivity) {
  }

  @Override
  public void inject(SelectAreaFragment selectAreaFragment) {
  }

  @Override
  public void inject(SelectCityFragment selectCityFragment) {
  }

  @Override
  public void inject(SelectCountryFragment selectCountryFragment) {
  }

  @Override
  public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {
  }

  @Override
  public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
  }

  @Override
  public void inject(AgeValidationInstanceMaker ageValidationInstanceMaker) {
  }

  @Override
  public void inject(CustomPrimaryToolbar customPrimaryToolbar) {
  }

  @Override
  public void inject(LabeledEditText labeledEditText) {
  }

  /**
   * The fully qualified name separates this overload from the imported BaseDialogFragment above;
   * two distinct parameter types make two distinct overloads, and this one also sets nothing.
   */
  @Override
  public void inject(com.renretix.baseui.deprecated.dialog.BaseDialogFragment baseDialogFragment) {
  }

  @Override
  public void inject(CycleViewModel cycleViewModel) {
  }

  @Override
  public void inject(CampaignDetailActivity campaignDetailActivity) {
  }

  /**
   * Empty, as are the card form fragment and the card form view model overloads below.
   */
  @Override
  public void inject(CardFormActivity cardFormActivity) {
  }

  @Override
  public void inject(CardFormFragment cardFormFragment) {
  }

  @Override
  public void inject(CardContainerViewModel cardContainerViewModel) {
  }

  @Override
  public void inject(CardFormEventViewModel cardFormEventViewModel) {
  }

  @Override
  public void inject(CardFormValidationViewModel cardFormValidationViewModel) {
  }

  @Override
  public void inject(CardFormViewModel cardFormViewModel) {
  }

  @Override
  public void inject(SupportedOptionsViewModel supportedOptionsViewModel) {
  }

  @Override
  public void inject(NewsFeedActivityNew newsFeedActivityNew) {
  }

  @Override
  public void inject(NewsFeedViewModel newsFeedViewModel) {
  }

  @Override
  public void inject(AddFavoriteViewModel addFavoriteViewModel) {
  }

  /**
   * Empty; only FavoritesViewModel and GTMFavoritesService get favorites dependencies.
   */
  @Override
  public void inject(FavoritesActivity favoritesActivity) {
  }

  /**
   * Empty; tracking dependencies here go to the GTM services and view models instead.
   */
  @Override
  public void inject(GtmPusher gtmPusher) {
  }

  @Override
  public void inject(JokerViewModel jokerViewModel) {
  }

  @Override
  public void inject(AllianceDetailActivity allianceDetailActivity) {
  }

  @Override
  public void inject(MyAccountActivity myAccountActivity) {
  }

  @Override
  public void inject(SubscriptionDocumentActivity subscriptionDocumentActivity) {
  }

  @Override
  public void inject(SubscriptionsActivity subscriptionsActivity) {
  }

  /**
   * Takes the nested PendingBenefitsView type and sets nothing; the PendingBenefitsRenderer itself
   * is passed to SubscribedAllianceViewModel.
   */
  @Override
  public void inject(PendingBenefitsRenderer.PendingBenefitsView pendingBenefitsView) {
  }

  @Override
  public void inject(AccountAlliancesFragment accountAlliancesFragment) {
  }

  @Override
  public void inject(AccountAlliancesJoinedFragment accountAlliancesJoinedFragment) {
  }

  @Override
  public void inject(AccountAlliancesSignUpFragment accountAlliancesSignUpFragment) {
  }

  @Override
  public void inject(AccountSubscribedFragment accountSubscribedFragment) {
  }

  @Override
  public void inject(AccountValidationFragment accountValidationFragment) {
  }

  @Override
  public void inject(MyAccountFragment myAccountFragment) {
  }

  @Override
  public void inject(AlliancesDocumentsViewModel alliancesDocumentsViewModel) {
  }

  /**
   * Empty; only OfertonViewModel is filled for this feature.
   */
  @Override
  public void inject(OfertonActivity ofertonActivity) {
  }

  @Override
  public void inject(PaymentMethodRequiredFieldActivity paymentMethodRequiredFieldActivity) {
  }

  @Override
  public void inject(FragmentPromoPizzaPizza fragmentPromoPizzaPizza) {
  }

  /**
   * Empty; the Plus view models are the only Plus types that get a PlusGtmHandler.
   */
  @Override
  public void inject(PlusStatusActivity plusStatusActivity) {
  }

  @Override
  public void inject(PlusSubscribeActivity plusSubscribeActivity) {
  }

  @Override
  public void inject(BillingInfoFragment billingInfoFragment) {
  }

  @Override
  public void inject(PlusCardListFragment plusCardListFragment) {
  }

  @Override
  public void inject(PlusInfoFragment plusInfoFragment) {
  }

  @Override
  public void inject(PlusOnboardingFragment plusOnboardingFragment) {
  }

  @Override
  public void inject(PlusOnboardingRebrandFragment plusOnboardingRebrandFragment) {
  }

  @Override
  public void inject(PlusOnboardingVariationFragment plusOnboardingVariationFragment) {
  }

  @Override
  public void inject(StatusCancelledFragment statusCancelledFragment) {
  }

  @Override
  public void inject(StatusCancelledRebrandFragment statusCancelledRebrandFragment) {
  }

  @Override
  public void inject(StatusSubscribedFragment statusSubscribedFragment) {
  }

  @Override
  public void inject(StatusSubscribedRebrandFragment statusSubscribedRebrandFragment) {
  }

  /**
   * Empty: the interceptor gets nothing from this component.
   */
  @Override
  public void inject(ServiceLogInterceptor serviceLogInterceptor) {
  }

  /**
   * Empty, unlike LastProductSectionView, which receives a LastProductRender.
   */
  @Override
  public void inject(LastProductView lastProductView) {
  }

  @Override
  public void inject(PopularDishesSectionView popularDishesSectionView) {
  }

  @Override
  public void inject(PopularDishesView popularDishesView) {
  }

  @Override
  public void inject(SectionListView sectionListView) {
  }

  @Override
  public void inject(ShelveSectionView shelveSectionView) {
  }

  /**
   * Empty; the ChoiceListRender goes to MultipleChoiceDialog.
   */
  @Override
  public void inject(ChoiceListView choiceListView) {
  }

  @Override
  public void inject(BaseShopHeader baseShopHeader) {
  }

  @Override
  public void inject(RestaurantShopHeader restaurantShopHeader) {
  }

  @Override
  public void inject(CustomViewHeaderInfo customViewHeaderInfo) {
  }

  @Override
  public void inject(FragmentReviews fragmentReviews) {
  }

  @Override
  public void inject(RepeatProductViewModel repeatProductViewModel) {
  }

  /**
   * Empty; its container view is the one that receives a GroceriesShopItemRender.
   */
  @Override
  public void inject(GroceriesShopItem groceriesShopItem) {
  }

  @Override
  public void inject(ShopCardView shopCardView) {
  }

  @Override
  public void inject(SwimlaneView swimlaneView) {
  }

  @Override
  public void inject(CustomEmptyView customEmptyView) {
  }

  @Override
  public void inject(HomeNavigationView homeNavigationView) {
  }

  @Override
  public void inject(SearchLauncherView searchLauncherView) {
  }

  @Override
  public void inject(VerticalTabItem verticalTabItem) {
  }

  @Override
  public void inject(FilterChannelButton filterChannelButton) {
  }

  @Override
  public void inject(FilterChannelsView filterChannelsView) {
  }

  @Override
  public void inject(FilterPaymentMethodButton filterPaymentMethodButton) {
  }

  @Override
  public void inject(FilterPaymentsView filterPaymentsView) {
  }

  @Override
  public void inject(FilterSortButton filterSortButton) {
  }

  /**
   * Empty; the onboarding adapter is given to OnboardingLauncherFragment.
   */
  @Override
  public void inject(OnboardingLauncherActivity onboardingLauncherActivity) {
  }

  @Override
  public void inject(SwimlaneDetailActivity swimlaneDetailActivity) {
  }

  @Override
  public void inject(FiltersCategoryFragment filtersCategoryFragment) {
  }

  @Override
  public void inject(OnboardingLauncherViewModel onboardingLauncherViewModel) {
  }

  /**
   * Empty for both order activities; order dependencies go to the fragments and
   * BaseOrdersViewModel.
   */
  @Override
  public void inject(OldOrdersActivity oldOrdersActivity) {
  }

  @Override
  public void inject(OrdersActivity ordersActivity) {
  }

  /**
   * Empty: the image loader receives nothing.
   */
  @Override
  public void inject(ImageLoader imageLoader) {
  }

  /**
   * Last overload; empty like the others in this run.
   */
  @Override
  public void inject(VersioningActivity versioningActivity) {
  }

  /**
   * Collects the modules for one or more components. Its constructor is private, so
   * DaggerUiComponent.builder() is the only way to get one.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null.
     */
    private AppModule appModule;

    /**
     * Optional: build() stores a new UiModule here when none was set.
     */
    private UiModule uiModule;

    /**
     * Private, so callers go through DaggerUiComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of failing later in build(). A
     * second call replaces the first value, and returning this allows chaining.
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule was never set. For example,
     * builder().appModule(m).build() finds uiModule null, stores a new UiModule in the builder and
     * constructs the component with m and that UiModule. A second build() on the same builder
     * reuses that stored UiModule, but the new component wraps its own DoubleCheck provider, so
     * each component caches its Context separately.
     */
    public UiComponent build() {
      Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
      if (this.uiModule == null) {
        this.uiModule = new UiModule();
      }

      return new DaggerUiComponent(appModule, uiModule);
    }

    /**
     * Optional override of the default UiModule; null is rejected with a NullPointerException.
     * Setting it after a build() only affects components built later.
     */
    public Builder uiModule(UiModule module) {
      this.uiModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
