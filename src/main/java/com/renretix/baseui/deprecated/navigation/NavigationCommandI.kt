/*
 * Declares a navigation contract with no state and no bodies: callers hold this type, and an
 * implementing class decides what each call does. Every method returns Unit, so a caller gets
 * nothing back from the call itself. Most methods take a nullable Activity as the starting screen,
 * while a few take a Fragment, a FragmentActivity or a non-null Activity. Many names are
 * overloaded, so the compiler picks the target from the count and types of the arguments. Several
 * members are @Deprecated, and a few declare defaults that every implementation inherits.
 */
package com.renretix.baseui.deprecated.navigation

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.enums.Origin
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.ChannelData
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.network.Vertical
import com.renretix.models.models.location.Address
import com.renretix.models.models.loyalty.LoyaltyDocument
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.referral.TermsAndCondition
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.tracking.TrackingSwimlane

interface NavigationCommandI {
    /**
     * No deprecation level is given, so calls still compile with a warning; the replacement named
     * in the message is not declared in this interface.
     */
    @Deprecated("Use UserActivationFlows.goAuthenticate() method in android-commons instead")
    fun goToAuthenticationLanding(sourceActivity: Activity?)

    /**
     * Unlike most members, sourceActivity is non-null here, so a caller holding an Activity? must
     * check or unwrap it before calling; origin is non-null too.
     */
    fun goRegister(
        sourceActivity: Activity,
        cameFromCart: Boolean,
        origin: String
    )

    /**
     * The activity may be null but email may not, so callers must supply at least an empty or
     * known address string.
     */
    fun goLogin(
        sourceActivity: Activity?,
        cameFromCart: Boolean,
        email: String
    )

    /**
     * Takes FragmentActivity rather than Activity, and selectedPaymentMethod is non-null while
     * every other reference parameter is nullable.
     */
    fun goToEditCard(
        activity: FragmentActivity?,
        selectedPaymentMethod: PaymentMethod,
        hasOnlineOnly: Boolean,
        isRejected: Boolean,
        origin: String?
    )

    fun gotoWebViewFromRight(
        sourceActivity: Activity?,
        title: String?,
        url: String?
    )

    fun gotoSplashWithClearTaskFlag(sourceActivity: Activity?)

    fun gotoAddresses(
        sourceActivity: Activity?,
        isDeepLink: Boolean
    )

    fun goToSpreedlyFlow(
        sourceActivity: Activity?,
        paymentMethod: PaymentMethod?,
        spreedlyFlowCode: Int
    )

    /**
     * The three Boolean flags are positional and share a type, so swapping isFeaturedProduct and
     * isReorder still compiles; named arguments guard against that.
     */
    fun navigateToProductDetail(
        sourceActivity: Activity?,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String
    )

    /* PaymentMethods */
    fun gotoCreditCardChooser(sourceActivity: Activity?, isPaymentPlus: Boolean = false)

    fun gotoSubscriptionValidationActivity(
        sourceActivity: Activity?,
        items: List<ProgramSubscriptionResult>?,
        item: ProgramSubscriptionResult?,
        origin: Origin?
    )

    fun gotoSubscribedAllianceActivity(
        sourceActivity: Activity?,
        items: ProgramSubscriptionResult?,
        origin: Origin?
    )

    /**
     * A default declared in an interface binds for every caller, and Kotlin forbids an overriding
     * implementation from redeclaring it, so changing false here changes every three-argument
     * call.
     */
    fun gotoSubscriptionsActivity(
        sourceActivity: Activity?,
        items: List<ProgramSubscriptionResult>?,
        origin: Origin?,
        isNewFlow: Boolean = false
    )

    fun gotoSubscriptionDocumentActivity(
        sourceActivity: Activity?,
        documentsList: List<LoyaltyDocument>,
        selectedDocType: LoyaltyDocument?
    )

    fun gotoPlusSubscribeActivity(
        activity: Activity?,
        origin: String?
    )

    fun gotoPlusStatusActivity(
        activity: Activity?,
        origin: String?
    )

    /**
     * Overloaded by the next declaration; a call with one Boolean resolves here, and a call with
     * two resolves to the isPaymentPlus version.
     */
    fun gotoPaymentMethodRequiredField(
        sourceActivity: Activity?,
        goToCheckout: Boolean
    )

    fun gotoPaymentMethodRequiredField(
        sourceActivity: Activity?,
        goToCheckout: Boolean,
        isPaymentPlus: Boolean
    )

    /**
     * Four positional Booleans follow the payment method, and a swap between them still compiles,
     * so named arguments are the safer call style.
     */
    fun gotoCreditCardForm(
        sourceActivity: Activity?,
        paymentMethod: PaymentMethod?,
        isPaymentPlus: Boolean,
        isRejected: Boolean,
        isWalletTopUp: Boolean
    )
    /* End PaymentMethods */

    fun gotoJokerExit(
        sourceActivity: Activity?,
        endTime: Boolean,
        screenType: String
    )

    fun gotoChain(
        sourceActivity: Activity?,
        chain: String?,
        deeplink: String?
    )

    fun gotoOnboardingLauncher(sourceActivity: Activity?)

    @Deprecated("Use UserActivationFlows.goToPhoneValidation() method in android-commons instead")
    fun goToPhoneValidationWithTwilio(
        sourceActivity: Activity,
        origin: String?
    )

    @Deprecated("Use UserActivationFlows.goAuthenticate() method in android-commons instead")
    fun goToAuthenticateWithOrder(
        sourceActivity: Activity?,
        userHash: String?,
        orderHash: String?
    )

    /**
     * Although deprecated, this is still an abstract member, so every implementing class must
     * still provide a body for it.
     */
    @Deprecated("This flow doesn't exist anymore")
    fun goToPhoneValidationWithAccountKit(
        sourceActivity: Activity?,
        defaultCountryCode: String?
    )

    fun gotoUserAddresses(
        sourceActivity: Activity?,
        userAddressState: UserAddressState?,
        mapTrackingOrigin: MapTrackingOrigin?
    )

    fun gotoResetPassword(sourceActivity: Activity?, userHash: String?)

    fun gotoShopList(sourceActivity: Activity?)

    fun gotoShopList(sourceActivity: Activity?, lastAction: String?, languageChanged: Boolean)

    /**
     * The three gotoShopList overloads are told apart by count: (activity) picks the first,
     * (activity, true) this one, and (activity, null, false) the String?/Boolean one.
     */
    fun gotoShopList(
        sourceActivity: Activity?,
        suggestedAddress: Boolean
    )

    fun gotoOrderReminder(sourceActivity: Activity?)

    fun gotoShopListDeepLink(sourceActivity: Activity?)

    fun gotoShopListReload(sourceActivity: Activity?)

    fun goToWalkThrough(sourceActivity: Activity?)

    fun gotoSearchExpanded(
        sourceActivity: Activity?,
        channels: List<Channel>?,
        currentVertical: Vertical?,
        verticals: List<Vertical>?,
        channelData: ChannelData
    )

    /**
     * Matches gotoSearchExpanded except for the trailing actionCode; channelData is non-null in
     * both.
     */
    fun gotoSearchExpandedForResult(
        sourceActivity: Activity?,
        channels: List<Channel>?,
        currentVertical: Vertical?,
        verticals: List<Vertical>?,
        channelData: ChannelData,
        actionCode: Int
    )

    fun gotoBrowserLink(
        sourceActivity: Activity?,
        url: String?
    )

    /**
     * Has the same parameter list as gotoWebViewFromRight, and the deprecation message names no
     * replacement.
     */
    @Deprecated("Deprecated")
    fun gotoWebView(
        sourceActivity: Activity?,
        title: String?,
        url: String?
    )

    fun gotoCheckOut(
        sourceActivity: Activity?,
        comeFromShopShelveDetail: Boolean
    )

    fun gotoCheckOutFromCart(sourceActivity: Activity?)

    fun gotoTermsAndConditions(sourceActivity: Activity?)

    /**
     * Typed as ArrayList rather than List, so a read-only List must be copied, e.g.
     * ArrayList(items), before it can be passed.
     */
    fun gotoReferralProgramTermsAndCondition(
        sourceActivity: Activity?,
        list: ArrayList<TermsAndCondition>?
    )

    fun gotoCartActivity(
        sourceActivity: Activity?,
        isReOrder: Boolean,
        comeFromShopShelveDetail: Boolean
    )

    fun gotoCartActivityFromPayment(
        sourceActivity: Activity?,
        isReOrder: Boolean,
        comeFromShopShelveDetail: Boolean
    )

    fun gotoCheckoutSuccessful(
        sourceActivity: Activity?,
        hasToShowPoll: Boolean,
        preorder: Boolean
    )

    /**
     * This overload requires a non-null Activity and orderId, unlike the three-argument form
     * above, where the activity may be null.
     */
    fun gotoCheckoutSuccessful(
        sourceActivity: Activity,
        hasToShowPoll: Boolean,
        preorder: Boolean,
        orderId: Long,
        shopId: Long?,
        businessType: String?
    )

    fun goToRestaurant(sourceActivity: Activity?, fromReorder: Boolean)

    fun gotoRepeatOrderDetails(
        sourceActivity: Activity?,
        order: RepeatableOrder?,
        fromWidget: Boolean
    )

    /**
     * A call such as (activity, null) lands here, because the RepeatableOrder overload needs a
     * third Boolean argument.
     */
    fun gotoRepeatOrderDetails(
        sourceActivity: Activity?,
        orderId: Long?
    )

    fun gotoRepeatOrderDetailsNotFound(
        sourceActivity: Activity?,
        shopId: Long?
    )

    fun gotoUserNotifications(sourceActivity: Activity?)

    /**
     * A call with (activity, null) resolves here; the one-argument form above takes only the
     * activity.
     */
    fun gotoUserNotifications(
        sourceActivity: Activity?,
        userAddressState: UserAddressState?
    )

    fun gotoStamps(
        sourceActivity: Activity?,
        isPush: Boolean
    )

    fun gotoVertical(
        sourceActivity: Activity?,
        vertical: Vertical?,
        origin: OpenOrigin?
    )

    fun gotoJoker(sourceActivity: Activity?)

    fun gotoOrders(
        sourceActivity: Activity?,
        isPush: Boolean
    )

    fun gotoPaymentMethods(
        sourceActivity: Activity?,
        goToRequiredFieldScreen: Boolean,
        origin: String?
    )

    /**
     * Resolution example: (activity, null, "x") selects this overload because the Boolean
     * parameter of the previous one cannot be null, while (activity, true, "x") selects the
     * previous one.
     */
    fun gotoPaymentMethods(
        sourceActivity: Activity?,
        reason: String?,
        origin: String?
    )

    fun gotoHelpChat(sourceActivity: Activity?, orderId: Long?)

    /**
     * The two-argument form above omits only openFromDeeplink; both accept a null orderId.
     */
    fun gotoHelpChat(
        sourceActivity: Activity?,
        orderId: Long?,
        openFromDeeplink: Boolean
    )

    fun gotoLogistic(
        sourceActivity: Activity?,
        code: String?,
        data: String?
    )

    fun gotoFavorites(sourceActivity: Activity?, origin: String?)

    /**
     * Adds fromOrderStatus to the three-argument gotoLogistic; argument count alone picks between
     * them.
     */
    fun gotoLogistic(
        sourceActivity: Activity?,
        code: String?,
        data: String?,
        fromOrderStatus: Boolean
    )

    /**
     * Its default isFromDeeplink = false is inherited by every implementation, as with the other
     * interface defaults.
     */
    fun gotoNewsfeed(sourceActivity: Activity?, isFromDeeplink: Boolean = false)

    fun gotoBillingActivity(
        sourceActivity: Activity?,
        isBffBilling: Boolean
    )

    /**
     * orderId is a non-null Long, while every string parameter may be null.
     */
    fun gotoOrderStatusReceipt(
        sourceActivity: Activity?,
        orderId: Long,
        orderState: String?,
        shopName: String?,
        businessType: String?,
        orderDate: String?
    )

    fun goOnlinePaymentGateway(sourceActivity: Activity?, paymentMethod: PaymentMethod?)

    fun goToCreditCardFlow(activity: Activity?, paymentMethod: PaymentMethod?)

    /**
     * The only method here whose sole parameter is a non-null Fragment instead of an Activity.
     */
    fun goToCreditCardScan(fragment: Fragment)

    /**
     * Spelled with a capital T, so it is a separate method, not another overload of
     * gotoPaymentMethods.
     */
    fun goToPaymentMethods(
        sourceActivity: Activity?,
        showSkipStep: Boolean,
        comeFromShopDetail: Boolean,
        origin: String?
    )

    fun goThroughWebPayFlow(
        sourceActivity: Activity?,
        url: String?,
        transactionType: String?,
        webPayToken: String?,
        paymentMethod: PaymentMethod?
    )

    /**
     * The name, lastName and fbToken strings are all non-null, while the activity may be null.
     */
    fun goRegisterFromFacebook(
        sourceActivity: Activity?,
        name: String,
        lastName: String,
        fbToken: String
    )

    /**
     * Open DeeplinkActivity
     *
     * @param deeplink the deeplink that need to be opened
     */
    fun launchDeeplink(activity: Activity?, deeplink: Uri)

    fun gotoSplash(
        sourceActivity: Activity?,
        isDeepLink: Boolean
    )

    fun gotoSwimlaneDetails(
        sourceActivity: Activity?,
        code: String?,
        vertical: Vertical?,
        trackingSwimlane: TrackingSwimlane?
    )

    /**
     * The gotoShopDetail name has eight overloads. This one and the four-argument form with
     * (Activity?, View?, Boolean, String?) clash on (a, null, false, null), because null fits
     * Long? or View? and View? or String?, so such a call is ambiguous and will not compile.
     */
    fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?
    )

    fun gotoShopDetail(
        sourceActivity: Activity?,
        menuLink: String?
    )

    /**
     * The only gotoShopDetail overload with one parameter, so gotoShopDetail(null) resolves here
     * unambiguously.
     */
    fun gotoShopDetail(activity: FragmentActivity?)

    fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?,
        origin: ShopDetailEnumOrigin?
    )

    fun gotoShopDetailFromRepeatOrder(activity: Activity?, canRepeat: Boolean)
    fun gotoShopDetailFeaturedProduct(
        sourceActivity: Activity?,
        isFeaturedProductDeeplinking: Boolean
    )

    fun gotoShopDetailInfo(
        sourceActivity: Activity?,
        isInfoRestaurantDeeplinking: Boolean,
        restaurantName: String?
    )

    fun gotoShopDetailReviews(
        sourceActivity: Activity?,
        isInfoRestaurantDeeplinking: Boolean,
        restaurantName: String?
    )

    fun goToChannelDetails(
        sourceActivity: Activity?,
        restaurantChannel: Channel?,
        restaurantChannels: List<Channel>?,
        verticalsList: List<Vertical>?,
        restaurantsForFiltersQuery: RestaurantsForFilterQueryParameters?
    )

    /**
     * Takes the deeplink as a nullable String, whereas launchDeeplink takes a non-null Uri.
     */
    fun goToDeeplinkActivity(
        sourceActivity: Activity?,
        deeplink: String?
    )

    @Deprecated("Use UserActivationFlows.goAuthenticate() method in android-commons instead")
    fun goToAuthenticateFromCart(
        sourceActivity: Activity?,
        origin: String
    )

    fun gotoAccount(sourceActivity: Activity?, pushed: Boolean)

    fun gotoAccount(
        sourceActivity: Activity?,
        pushed: Boolean,
        goToMySettings: Boolean
    )

    /**
     * (a, true, true) resolves to the goToMySettings overload, and (a, true, null, null) resolves
     * here.
     */
    fun gotoAccount(
        sourceActivity: Activity?,
        pushed: Boolean,
        programId: String?,
        origin: Origin?
    )

    fun gotoReferral(sourceActivity: Activity?, isDeeplink: Boolean)

    fun gotoOrderStatusDetail(
        sourceActivity: Activity?,
        logisticsCode: String?,
        data: String?
    )

    /**
     * orderId is a non-null Long here, while the three-argument overload identifies the order by
     * the nullable logisticsCode and data strings.
     */
    fun gotoOrderStatusDetail(
        sourceActivity: Activity?,
        orderId: Long,
        fromDeeplink: Boolean,
        fromConfirm: Boolean,
        origin: String?,
        fromChatPush: Boolean
    )

    fun gotoOrderStatusMap(
        sourceActivity: Activity?,
        orderId: Long,
        shopId: Long,
        businessType: String
    )

    /**
     * Adds vendorName to the previous overload; businessType and vendorName are both non-null.
     */
    fun gotoOrderStatusMap(
        sourceActivity: Activity?,
        orderId: Long,
        shopId: Long,
        businessType: String,
        vendorName: String
    )

    @Deprecated("Use UserActivationFlows.checkEmailValidationCode() method in android-commons instead")
    fun goToCheckEmailValidationCode(
        sourceActivity: Activity?,
        code: String?
    )

    fun gotoUnavailableServicePage(sourceActivity: Activity?)

    fun gotoShopDetail(
        sourceActivity: Activity?,
        clickedRestaurantView: View?,
        isPickupPoint: Boolean,
        channelName: String?
    )

    /**
     * Here isPickupPoint comes before clickedRestaurantView and origin is non-null, whereas the
     * later six- and seven-argument overloads put isPickupPoint after the view; channelName
     * defaults to null, so eight arguments are enough.
     */
    fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        isPickupPoint: Boolean,
        clickedRestaurantView: View?,
        origin: ShopDetailEnumOrigin,
        categoryId: Long?,
        searchValue: String?,
        channelName: String? = null
    )

    fun gotoRegisterLastStep(sourceActivity: Activity?, email: String)

    /**
     * Both the fragment and the activity are non-null; only the address may be null.
     */
    fun goToDropOffNotes(
        sourceFragment: Fragment,
        activity: Activity,
        address: Address?
    )

    fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?,
        isPickupPoint: Boolean,
        origin: ShopDetailEnumOrigin?
    )

    /**
     * Adds channelName to the six-argument overload above it; because that value is non-defaulted
     * here, a seven-argument call resolves only here.
     */
    fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?,
        isPickupPoint: Boolean,
        origin: ShopDetailEnumOrigin?,
        channelName: String?
    )
}
