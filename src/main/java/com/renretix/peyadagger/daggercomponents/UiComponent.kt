/*
 * Defines the Dagger object graph for UI code. Dagger generates an implementation, named
 * DaggerUiComponent by its naming convention, that wires bindings from UiModule, AppModule and any
 * @Inject constructors. All members but one are members-injection overloads: a caller passes in an
 * object it already created, such as an activity, fragment, custom view, view model or helper. The
 * generated code then assigns that object's @Inject fields and calls its @Inject methods. Kotlin
 * picks the overload from the argument's static type, so that type decides whose members get
 * filled. The remaining member, displayMetrics, returns a DisplayMetrics from the graph.
 */
package com.renretix.peyadagger.daggercomponents

import android.util.DisplayMetrics

import com.renretix.access.splash.SplashActivity
import com.renretix.access.splash.SplashViewModel
import com.renretix.access.walkthrough.WalkthroughActivity
import com.renretix.access.walkthrough.WalkthroughPageFragment
import com.renretix.access.walkthrough.WalkthroughViewModel
import com.renretix.activities.BaseActivity
import com.renretix.activities.CartActivity
import com.renretix.activities.CreditCardChooserActivity
import com.renretix.activities.FragmentInformation
import com.renretix.activities.FragmentStampsResultList
import com.renretix.activities.UserNotificationsActivity
import com.renretix.activities.UserSettingsActivity
import com.renretix.activities.billing.BillingActivity
import com.renretix.activities.billing.BillingFragment
import com.renretix.activities.chat.ChatActivity
import com.renretix.activities.chat.ChatFragment
import com.renretix.activities.checkout.CheckOutActivity
import com.renretix.activities.checkout.CheckOutFragment
import com.renretix.activities.customviews.PopularDishesPagerFragment
import com.renretix.activities.customviews.customviewpricewithdiscount.CustomViewPriceWithDiscount
import com.renretix.activities.customviews.promotions.CustomPromotionView
import com.renretix.activities.customviews.promotions.CustomVerticalBannerView
import com.renretix.activities.dialogs.BaseDialogFragment
import com.renretix.activities.dialogs.CartDeletingDialog
import com.renretix.activities.helpers.helpers.GenericLoadHelper
import com.renretix.activities.newfeed.NewsFeedActivity
import com.renretix.activities.newfeed.NewsFeedFragment
import com.renretix.activities.onboarding.OnboardingFragment
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingFragment
import com.renretix.activities.payment.PaymentGatewayActivity
import com.renretix.activities.referralprogram.ReferralProgramActivity
import com.renretix.activities.referralprogram.ReferralProgramFragment
import com.renretix.activities.referralprogram.ReferralProgramTermsConditionActivity
import com.renretix.activities.referralprogram.ReferralProgramTermsConditionFragment
import com.renretix.activities.repeatorder.RepeatOrderDetailActivity
import com.renretix.activities.repeatorder.RepeatOrderDetailFragment
import com.renretix.activities.restaurantchannel.FragmentItemChannels
import com.renretix.activities.restaurantchannel.RestaurantChannelActivity
import com.renretix.activities.search.SearchActivity
import com.renretix.activities.search.SelectAreaFragment
import com.renretix.activities.search.SelectCityFragment
import com.renretix.activities.search.SelectCountryFragment
import com.renretix.activities.terms.TermsAndConditionsActivity
import com.renretix.activities.terms.TermsAndConditionsFragment
import com.renretix.agevalidation.AgeValidationInstanceMaker
import com.renretix.auth.EmailAuthActivity
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.viewmodel.CycleViewModel
import com.renretix.campaign.screens.detail.CampaignDetailActivity
import com.renretix.checkout.cardform.CardFormActivity
import com.renretix.checkout.cardform.CardFormFragment
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel
import com.renretix.checkout.cardform.viewmodel.SupportedOptionsViewModel
import com.renretix.customercomms.channels.ChannelViewModel
import com.renretix.customercomms.channels.ChannelsActivity
import com.renretix.customercomms.newsfeed.NewsFeedActivityNew
import com.renretix.customercomms.newsfeed.NewsFeedViewModel
import com.renretix.deeplinks.activities.DeepLinkBaseActivity
import com.renretix.deeplinks.activities.ResetPasswordDeeplinkerActivity
import com.renretix.favorites.AddFavoriteViewModel
import com.renretix.favorites.FavoritesActivity
import com.renretix.favorites.FavoritesViewModel
import com.renretix.gtmtracking.favorites.GTMFavoritesService
import com.renretix.gtmtracking.shoplist.GTMShopListService
import com.renretix.handlers.gtmtracking.GtmPusher
import com.renretix.joker.businesslogic.viewmodels.JokerViewModel
import com.renretix.loyalties.activities.AllianceDetailActivity
import com.renretix.loyalties.activities.MyAccountActivity
import com.renretix.loyalties.activities.SubscriptionDocumentActivity
import com.renretix.loyalties.activities.SubscriptionsActivity
import com.renretix.loyalties.adapters.PendingBenefitsRenderer
import com.renretix.loyalties.fragments.AccountAlliancesFragment
import com.renretix.loyalties.fragments.AccountAlliancesJoinedFragment
import com.renretix.loyalties.fragments.AccountAlliancesSignUpFragment
import com.renretix.loyalties.fragments.AccountSubscribedFragment
import com.renretix.loyalties.fragments.AccountValidationFragment
import com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment
import com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment
import com.renretix.loyalties.fragments.MyAccountFragment
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel
import com.renretix.ncr.oferton.activities.OfertonActivity
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel
import com.renretix.paymentGateway.PaymentGatewayViewModel
import com.renretix.paymentmethods.PaymentMethodsActivity
import com.renretix.paymentmethods.requiredfieldsscreen.PaymentMethodRequiredFieldActivity
import com.renretix.peyadagger.daggermodules.AppModule
import com.renretix.peyadagger.daggermodules.UiModule
import com.renretix.pizzapizzapromos.FragmentPromoPizzaPizza
import com.renretix.plus.view.activities.PlusStatusActivity
import com.renretix.plus.view.activities.PlusSubscribeActivity
import com.renretix.plus.view.fragments.BillingInfoFragment
import com.renretix.plus.view.fragments.PlusCardListFragment
import com.renretix.plus.view.fragments.PlusInfoFragment
import com.renretix.plus.view.fragments.PlusOnboardingFragment
import com.renretix.plus.view.fragments.PlusOnboardingRebrandFragment
import com.renretix.plus.view.fragments.PlusOnboardingVariationFragment
import com.renretix.plus.view.fragments.StatusCancelledFragment
import com.renretix.plus.view.fragments.StatusCancelledRebrandFragment
import com.renretix.plus.view.fragments.StatusSubscribedFragment
import com.renretix.plus.view.fragments.StatusSubscribedRebrandFragment
import com.renretix.plus.viewmodel.PlusStatusViewModel
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.services.core.connection.ServiceLogInterceptor
import com.renretix.shopdetail.MenuFragment
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionView
import com.renretix.shopdetail.cells.lastproducts.LastProductView
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionView
import com.renretix.shopdetail.cells.populardishes.PopularDishesView
import com.renretix.shopdetail.cells.sectionslist.SectionListView
import com.renretix.shopdetail.cells.shelve.ShelveSectionView
import com.renretix.shopdetail.dialog.ChoiceListView
import com.renretix.shopdetail.dialog.MultipleChoiceDialog
import com.renretix.shopdetail.header.BaseShopHeader
import com.renretix.shopdetail.header.RestaurantShopHeader
import com.renretix.shopdetail.navigationsection.CustomViewHeaderInfo
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection
import com.renretix.shopdetail.reviews.FragmentReviews
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItem
import com.renretix.shoplist.cells.shopcategory.shopcard.ShopCardView
import com.renretix.shoplist.cells.swimlane.SwimlaneView
import com.renretix.shoplist.component.CustomEmptyView
import com.renretix.shoplist.component.HomeNavigationView
import com.renretix.shoplist.component.SearchLauncherView
import com.renretix.shoplist.component.VerticalTabItem
import com.renretix.shoplist.filters.FilterChannelButton
import com.renretix.shoplist.filters.FilterChannelsView
import com.renretix.shoplist.filters.FilterPaymentMethodButton
import com.renretix.shoplist.filters.FilterPaymentsView
import com.renretix.shoplist.filters.FilterSortButton
import com.renretix.shoplist.ui.activity.BaseLauncherActivity
import com.renretix.shoplist.ui.activity.OnboardingLauncherActivity
import com.renretix.shoplist.ui.activity.SearchExpandedActivity
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity
import com.renretix.shoplist.ui.fragment.FiltersCategoryFragment
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment
import com.renretix.shoplist.ui.fragment.LauncherFragment
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment
import com.renretix.shoplist.ui.viewmodel.OnboardingLauncherViewModel
import com.renretix.upselling.UpsellingSwimlaneView
import com.renretix.useracount.UserChangePasswordActivity
import com.renretix.userorders.oldversion.OldOrdersActivity
import com.renretix.userorders.oldversion.OrdersFragment
import com.renretix.userorders.view.activities.OrdersActivity
import com.renretix.userorders.view.fragments.BaseOrdersFragment
import com.renretix.userorders.viewmodels.BaseOrdersViewModel
import com.renretix.utils.imageloader.ImageLoader
import com.renretix.versioning.VersioningActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [UiModule::class, AppModule::class])
interface UiComponent {
    fun inject(splashActivity: SplashActivity)
    /**
     * View models listed here receive their dependencies through a call on an existing instance.
     * Whatever code creates one must make the matching call before the view model reads any
     * injected member.
     */
    fun inject(splashViewModel: SplashViewModel)
    fun inject(walkthroughActivity: WalkthroughActivity)
    fun inject(pageFragment: WalkthroughPageFragment)
    fun inject(splashViewModel: WalkthroughViewModel)
    fun inject(baseActivity: BaseActivity)
    fun inject(cartActivity: CartActivity)
    fun inject(creditCardChooserActivity: CreditCardChooserActivity)
    fun inject(fragmentinformation: FragmentInformation)
    fun inject(fragmentInformation: FragmentStampsResultList)
    fun inject(userNotificationsActivity: UserNotificationsActivity)
    fun inject(userSettingsActivity: UserSettingsActivity)
    fun inject(billingActivity: BillingActivity)
    fun inject(billingFragment: BillingFragment)
    fun inject(chatActivity: ChatActivity)
    fun inject(chatFragment: ChatFragment)
    fun inject(checkOutActivity: CheckOutActivity)
    fun inject(checkoutFragment: CheckOutFragment)
    fun inject(popularDishesPagerFragment: PopularDishesPagerFragment)
    /**
     * Views inflated from XML are constructed by the framework's LayoutInflater, not by Dagger.
     * For a custom view built that way, a call like this one, made after construction, is how it
     * obtains graph objects.
     */
    fun inject(customViewPriceWithDiscount: CustomViewPriceWithDiscount)
    fun inject(customPromotionView: CustomPromotionView)
    fun inject(customVerticalBannerView: CustomVerticalBannerView)
    /**
     * Two unrelated classes share the simple name BaseDialogFragment. This overload takes the one
     * in com.renretix.activities.dialogs. The one below is written fully qualified because both
     * cannot be imported by the same name.
     */
    fun inject(baseDialogFragment: BaseDialogFragment)
    fun inject(cartDeletingDialog: CartDeletingDialog)
    fun inject(genericLoadHelper: GenericLoadHelper)
    fun inject(newsFeedActivity: NewsFeedActivity)
    fun inject(newsFeedFragment: NewsFeedFragment)
    fun inject(onBoardingFragment: OnboardingFragment)
    fun inject(orderStatusConfirmationActivity: OrderStatusConfirmationActivity)
    fun inject(orderStatusConfirmationFragment: OrderStatusConfirmationFragment)
    fun inject(orderStatusReceiptActivity: OrderStatusReceiptActivity)
    fun inject(orderReceiptFragment: OrderStatusReceiptFragment)
    fun inject(orderStatusTrackingActivity: OrderStatusTrackingActivity)
    fun inject(orderStatusTrackingFragment: OrderStatusTrackingFragment)
    fun inject(paymentGatewayActivity: PaymentGatewayActivity)
    fun inject(referralProgramActivity: ReferralProgramActivity)
    fun inject(referralProgramFragment: ReferralProgramFragment)
    fun inject(referralProgramTutorialActivity: ReferralProgramTermsConditionActivity)
    fun inject(referralProgramTutorialFragment: ReferralProgramTermsConditionFragment)
    fun inject(repeatOrderDetailActivity: RepeatOrderDetailActivity)
    fun inject(repeatOrderDetailFragment: RepeatOrderDetailFragment)
    fun inject(fragmentItemChannels: FragmentItemChannels)
    fun inject(restaurantChannelActivity: RestaurantChannelActivity)
    fun inject(searchActivity: SearchActivity)
    fun inject(selectAreaFragment: SelectAreaFragment)
    fun inject(selectCityFragment: SelectCityFragment)
    fun inject(selectCountryFragment: SelectCountryFragment)
    fun inject(termsAndConditionsActivity: TermsAndConditionsActivity)
    fun inject(termsAndConditionsFragment: TermsAndConditionsFragment)
    fun inject(ageValidationInstanceMaker: AgeValidationInstanceMaker)
    fun inject(emailAuthActivity: EmailAuthActivity)
    fun inject(customPrimaryToolbar: CustomPrimaryToolbar)
    fun inject(labeledEditText: LabeledEditText)
    /**
     * Kotlin resolves this by static type, so an object declared as the activities.dialogs
     * BaseDialogFragment never reaches this overload, and the reverse also holds. A subclass of
     * either one goes to the overload for the type it is declared as, or to a more specific
     * overload if one exists for its own type.
     */
    fun inject(baseDialogFragment: com.renretix.baseui.deprecated.dialog.BaseDialogFragment)
    fun inject(cycleViewModel: CycleViewModel)
    fun inject(campaignDetailActivity: CampaignDetailActivity)
    fun inject(cardFormActivity: CardFormActivity)
    fun inject(cardFormFragment: CardFormFragment)
    fun inject(cardContainerViewModel: CardContainerViewModel)
    fun inject(cardFormEventViewModel: CardFormEventViewModel)
    fun inject(cardFormValidationViewModel: CardFormValidationViewModel)
    fun inject(cardFormViewModel: CardFormViewModel)
    fun inject(supportedOptionsViewModel: SupportedOptionsViewModel)
    fun inject(channelsViewModel: ChannelViewModel)
    fun inject(channelsActivity: ChannelsActivity)
    /**
     * NewsFeedActivityNew and NewsFeedViewModel from customercomms are separate types from
     * NewsFeedActivity and NewsFeedFragment in activities.newfeed. Each is wired by its own
     * overload, and an object of one type never binds to another's overload unless one type is a
     * subtype of the other.
     */
    fun inject(newsFeedNewActivity: NewsFeedActivityNew)
    fun inject(newsFeedViewModel: NewsFeedViewModel)
    fun inject(deepLinkBaseActivity: DeepLinkBaseActivity)
    fun inject(passwordDeeplinkerActivity: ResetPasswordDeeplinkerActivity)
    fun inject(addFavoriteViewModel: AddFavoriteViewModel)
    fun inject(favoritesActivity: FavoritesActivity)
    fun inject(favoritesViewModel: FavoritesViewModel)
    fun inject(gtmFavoritesService: GTMFavoritesService)
    fun inject(gtmShopListService: GTMShopListService)
    fun inject(gtmPusher: GtmPusher)
    fun inject(jokerViewModel: JokerViewModel)
    fun inject(allianceDetailActivity: AllianceDetailActivity)
    fun inject(myAccountActivity: MyAccountActivity)
    fun inject(subscriptionDocumentActivity: SubscriptionDocumentActivity)
    fun inject(subscriptionsActivity: SubscriptionsActivity)
    fun inject(pendingBenefitsView: PendingBenefitsRenderer.PendingBenefitsView)
    fun inject(accountAlliancesFragment: AccountAlliancesFragment)
    fun inject(accountAlliancesJoinedFragment: AccountAlliancesJoinedFragment)
    fun inject(accountAlliancesSignUpFragment: AccountAlliancesSignUpFragment)
    fun inject(accountSubscribedFragment: AccountSubscribedFragment)
    fun inject(accountValidationFragment: AccountValidationFragment)
    fun inject(benefitsAllianceDetailFragment: BenefitsAllianceDetailFragment)
    fun inject(discountsAllianceDetailFragment: DiscountsAllianceDetailFragment)
    fun inject(myAccountFragment: MyAccountFragment)
    fun inject(accountAlliancesViewModel: AccountAlliancesViewModel)
    fun inject(alliancesDocumentsViewModel: AlliancesDocumentsViewModel)
    fun inject(subscribedAllianceViewModel: SubscribedAllianceViewModel)
    fun inject(ofertonActivity: OfertonActivity)
    fun inject(ofertonViewModel: OfertonViewModel)
    fun inject(paymentGatewayViewModel: PaymentGatewayViewModel)
    fun inject(paymentMethodsActivity: PaymentMethodsActivity)
    fun inject(paymentMethodRequiredFieldActivity: PaymentMethodRequiredFieldActivity)
    fun inject(fragmentPromoPizzaPizza: FragmentPromoPizzaPizza)
    fun inject(plusStatusActivity: PlusStatusActivity)
    fun inject(plusSubscribeActivity: PlusSubscribeActivity)
    fun inject(billingInfoFragment: BillingInfoFragment)
    fun inject(plusCardListFragment: PlusCardListFragment)
    fun inject(plusInfoFragment: PlusInfoFragment)
    fun inject(plusOnBoardingFragment: PlusOnboardingFragment)
    fun inject(plusOnBoardingFragmentRebrand: PlusOnboardingRebrandFragment)
    fun inject(plusOnBoardingFragmentVariation: PlusOnboardingVariationFragment)
    fun inject(statusCancelledFragment: StatusCancelledFragment)
    fun inject(statusCancelledRebrandFragment: StatusCancelledRebrandFragment)
    fun inject(statusSubscribedFragment: StatusSubscribedFragment)
    fun inject(statusSubscribedFragmentRebrand: StatusSubscribedRebrandFragment)
    fun inject(productPlusStatusViewModel: PlusStatusViewModel)
    fun inject(plusSubscribeViewModel: PlusSubscribeViewModel)
    fun inject(productDetailActivity: ProductDetailActivity)
    fun inject(serviceLogInterceptor: ServiceLogInterceptor)
    fun inject(menuFragment: MenuFragment)
    fun inject(shopDetailActivity: ShopDetailActivity)
    fun inject(lastProductSectionView: LastProductSectionView)
    fun inject(lastProductView: LastProductView)
    fun inject(popularDishesSectionView: PopularDishesSectionView)
    fun inject(popularDishesView: PopularDishesView)
    fun inject(sectionListView: SectionListView)
    fun inject(shelveSectionView: ShelveSectionView)
    fun inject(choiceListView: ChoiceListView)
    fun inject(multipleChoiceDialog: MultipleChoiceDialog)
    fun inject(restaurantBaseShopHeader: BaseShopHeader)
    fun inject(restaurantShopHeader: RestaurantShopHeader)
    fun inject(customViewHeaderInfo: CustomViewHeaderInfo)
    fun inject(customViewNavigationSection: CustomViewNavigationSection)
    fun inject(fragmentReviews: FragmentReviews)
    fun inject(repeatCampaignViewModel: RepeatProductViewModel)
    fun inject(groceriesListContainerView: GroceriesShopsContainerView)
    fun inject(groceriesShopItem: GroceriesShopItem)
    fun inject(shopCardView: ShopCardView)
    fun inject(swimlaneView: SwimlaneView)
    fun inject(customEmptyView: CustomEmptyView)
    fun inject(homeNavigationView: HomeNavigationView)
    /**
     * A call fails to compile when the argument's static type is a subtype of two listed types
     * that are unrelated to each other and has no overload of its own. Adding an overload for that
     * exact type gives Kotlin a most specific choice.
     */
    fun inject(verticalView: SearchLauncherView)
    fun inject(verticalTabItem: VerticalTabItem)
    fun inject(filterChannelButton: FilterChannelButton)
    fun inject(filterChannelsView: FilterChannelsView)
    fun inject(filterPaymentMethodButton: FilterPaymentMethodButton)
    fun inject(filterPaymentsView: FilterPaymentsView)
    fun inject(filterSortButton: FilterSortButton)
    fun inject(baseLauncherActivity: BaseLauncherActivity)
    fun inject(onboardingLaunchrActivity: OnboardingLauncherActivity)
    fun inject(searchExpandedActivity: SearchExpandedActivity)
    fun inject(swimlaneDetailActivity: SwimlaneDetailActivity)
    fun inject(filtersCategoryFragment: FiltersCategoryFragment)
    fun inject(filtersRefineFragment: FiltersRefineFragment)
    fun inject(launcherFragment: LauncherFragment)
    fun inject(onboardingLauncherFragment: OnboardingLauncherFragment)
    fun inject(swimlaneDetailFragment: SwimlaneDetailFragment)
    fun inject(onboardingLauncherViewModel: OnboardingLauncherViewModel)
    fun inject(upsellingSwimlaneView: UpsellingSwimlaneView)
    fun inject(userChangePasswordActivity: UserChangePasswordActivity)
    fun inject(ordersActivity: OldOrdersActivity)
    fun inject(ordersFragment: OrdersFragment)
    fun inject(mvvmOrdersActivity: OrdersActivity)
    fun inject(mvvmOrdersFragment: BaseOrdersFragment)
    fun inject(ordersViewModel: BaseOrdersViewModel)
    fun inject(imageLoader: ImageLoader)
    fun inject(versioningActivity: VersioningActivity)

    fun displayMetrics(): DisplayMetrics
}
