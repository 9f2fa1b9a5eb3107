/*
 * Gives NavigationCommandI an implementation that does nothing: every override has an empty body,
 * so a caller that routes a screen change through it gets Unit back, with no activity started, no
 * intent built and no argument read. The class has no fields, so instances share no state, and
 * calls can come in any order or number with the same result. Nothing is recorded, so code given
 * this object cannot later be checked for which destination it asked for; the only thing a test
 * can observe is that the call returned. Parameters declared non-null still get Kotlin's null
 * checks on entry when the caller is Java.
 */
package com.renretix.paymentui.mocks

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.enums.Origin
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.ChannelData
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.location.Address
import com.renretix.models.models.loyalty.LoyaltyDocument
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.referral.TermsAndCondition
import com.renretix.models.models.shopping.Channel
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.tracking.TrackingSwimlane

/**
 * With no level given, Deprecated warns by default, so every Kotlin use of this class still
 * compiles but shows a deprecation warning; setting the level to ERROR would make those uses fail
 * to compile.
 */
@Deprecated("Required for tests tech debt")
class NavigationUtilsMock : NavigationCommandI {
    /**
     * isDeepLink is ignored, so the splash screen never opens, whichever flag is passed.
     */
    override fun gotoSplash(sourceActivity: Activity?, isDeepLink: Boolean) {

    }

    override fun gotoUserAddresses(
        sourceActivity: Activity?,
        userAddressState: UserAddressState?,
        mapTrackingOrigin: MapTrackingOrigin?
    ) {

    }

    override fun gotoCheckOutFromCart(sourceActivity: Activity?) {

    }

    override fun gotoCheckOut(sourceActivity: Activity?, comeFromShopShelveDetail: Boolean) {

    }

    override fun gotoRepeatOrderDetailsNotFound(sourceActivity: Activity?, shopId: Long?) {

    }

    /**
     * The URL, transaction type, token and payment method are never read, so no web page loads and
     * a payment flow driven through this mock never leaves the calling screen.
     */
    override fun goThroughWebPayFlow(
        sourceActivity: Activity?,
        url: String?,
        transactionType: String?,
        webPayToken: String?,
        paymentMethod: PaymentMethod?
    ) {

    }

    /**
     * No gateway screen opens; a null paymentMethod behaves the same as a real one.
     */
    override fun goOnlinePaymentGateway(sourceActivity: Activity?, paymentMethod: PaymentMethod?) {

    }

    /**
     * channelData is non-null, so a Java caller passing null gets a NullPointerException from
     * Kotlin's parameter check before the empty body runs; the nullable lists may be null or empty
     * with no effect.
     */
    override fun gotoSearchExpanded(
        sourceActivity: Activity?,
        channels: List<Channel>?,
        currentVertical: Vertical?,
        verticals: MutableList<Vertical>?,
        channelData: ChannelData
    ) {

    }

    /**
     * No activity is started, so nothing ever returns a result for actionCode, and a caller
     * waiting for that request code never gets one.
     */
    override fun gotoSearchExpandedForResult(
        sourceActivity: Activity?,
        channels: List<Channel>?,
        currentVertical: Vertical?,
        verticals: MutableList<Vertical>?,
        channelData: ChannelData,
        actionCode: Int
    ) {

    }

    /**
     * email is non-null: a Kotlin call with null does not compile, and a Java call with null fails
     * at the entry check.
     */
    override fun goLogin(sourceActivity: Activity?, cameFromCart: Boolean, email: String) {

    }

    /**
     * The three Boolean flags choose nothing here, so every combination behaves the same;
     * viewAllCellTracking must still be non-null.
     */
    override fun navigateToProductDetail(
        sourceActivity: Activity?,
        menuProduct: MenuProduct?,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        viewAllCellTracking: String
    ) {

    }

    /**
     * The Uri is non-null but never parsed or resolved, so a malformed deep link causes no error.
     */
    override fun launchDeeplink(activity: Activity?, deeplink: Uri) {

    }

    override fun gotoBillingActivity(sourceActivity: Activity?, isBffBilling: Boolean) {

    }

    /**
     * Unlike most members, this one takes a non-null Activity, so a null source fails at the
     * Kotlin entry check and is not silently ignored.
     */
    override fun goRegister(sourceActivity: Activity, cameFromCart: Boolean, origin: String) {

    }

    override fun gotoRegisterLastStep(sourceActivity: Activity?, email: String) {

    }

    override fun gotoResetPassword(sourceActivity: Activity?, userHash: String?) {
    }

    override fun gotoSplashWithClearTaskFlag(sourceActivity: Activity?) {
    }

    override fun gotoChain(sourceActivity: Activity?, chain: String?, deeplink: String?) {

    }

    override fun goToDeeplinkActivity(
        sourceActivity: Activity?,
        deeplink: String?
    ) {

    }

    override fun gotoSwimlaneDetails(
        sourceActivity: Activity?,
        code: String?,
        vertical: Vertical?,
        trackingSwimlane: TrackingSwimlane?
    ) {

    }

    override fun gotoTermsAndConditions(sourceActivity: Activity?) {
    }

    override fun gotoVertical(sourceActivity: Activity?, vertical: Vertical?, origin: OpenOrigin?) {
    }

    override fun gotoPaymentMethodRequiredField(sourceActivity: Activity?, goToCheckout: Boolean) {

    }

    override fun gotoJokerExit(sourceActivity: Activity?, endTime: Boolean, screenType: String) {

    }

    override fun gotoFavorites(sourceActivity: Activity?, origin: String?) {

    }

    override fun gotoPaymentMethods(sourceActivity: Activity?, goToRequiredFieldScreen: Boolean, origin: String?) {

    }

    override fun goToCreditCardFlow(
        activity: Activity?,
        paymentMethod: PaymentMethod?
    ) {
    }

    override fun gotoShopList(sourceActivity: Activity?) {

    }

    override fun gotoOrders(sourceActivity: Activity?, isPush: Boolean) {
    }

    /**
     * gotoShopDetail has eight overloads in this class, and Kotlin picks one by argument count and
     * types; every one has an empty body, so which one is chosen never changes behaviour.
     */
    override fun gotoShopDetail(sourceActivity: Activity?, clickedRestaurantView: View?, isPickupPoint: Boolean, channelName: String?) {

    }

    override fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?,
        isPickupPoint: Boolean,
        origin: ShopDetailEnumOrigin?
    ) {
    }

    override fun gotoShopDetail(
        sourceActivity: Activity?,
        menuLink: String?
    ) {
    }

    override fun gotoShopDetail(activity: FragmentActivity?) {
    }

    /**
     * origin is non-null in this overload but nullable in the overloads taking
     * ShopDetailEnumOrigin?, so a call that passes null for origin cannot resolve to this one.
     */
    override fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        isPickupPoint: Boolean,
        clickedRestaurantView: View?,
        origin: ShopDetailEnumOrigin,
        categoryId: Long?,
        searchValue: String?,
        channelName: String?
    ) {
    }

    /**
     * Both the fragment and the activity are non-null, while address may be null; no result is
     * ever delivered back to sourceFragment.
     */
    override fun goToDropOffNotes(sourceFragment: Fragment, activity: Activity, address: Address?) {
    }

    /**
     * No scanner or camera screen is launched, so the fragment never receives scan data.
     */
    override fun goToCreditCardScan(fragment: Fragment) {
    }

    override fun goRegisterFromFacebook(sourceActivity: Activity?, name: String, lastName: String, fbToken: String) {

    }

    override fun goToWalkThrough(sourceActivity: Activity?) {
    }

    override fun gotoLogistic(sourceActivity: Activity?, code: String?, data: String?) {

    }

    /**
     * businessType is non-null here and in the five-argument overload below; shopId and orderId
     * are primitive Longs, so zero or negative ids are accepted and ignored.
     */
    override fun gotoOrderStatusMap(sourceActivity: Activity?, orderId: Long, shopId: Long, businessType: String) {

    }

    override fun gotoOrderStatusMap(
        sourceActivity: Activity?,
        orderId: Long,
        shopId: Long,
        businessType: String,
        vendorName: String
    ) {

    }

    override fun gotoOrderStatusReceipt(
        sourceActivity: Activity?,
        orderId: Long,
        orderState: String?,
        shopName: String?,
        businessType: String?,
        orderDate: String?
    ) {

    }

    override fun goToPhoneValidationWithAccountKit(sourceActivity: Activity?, defaultCountryCode: String?) {
    }

    /**
     * The Activity is non-null here, unlike the AccountKit variant above, which accepts a null
     * source.
     */
    override fun goToPhoneValidationWithTwilio(sourceActivity: Activity, origin: String?) {
    }

    override fun goToCheckEmailValidationCode(sourceActivity: Activity?, code: String?) {
    }

    override fun goToRestaurant(sourceActivity: Activity?, fromReorder: Boolean) {

    }

    override fun goToSpreedlyFlow(sourceActivity: Activity?, paymentMethod: PaymentMethod?, spreedlyFlowCode: Int) {
    }

    /**
     * goToPaymentMethods, spelled with goTo, is a separate member from gotoPaymentMethods; the two
     * gotoPaymentMethods overloads differ only in whether the second argument is a Boolean or a
     * String.
     */
    override fun goToPaymentMethods(
        sourceActivity: Activity?,
        showSkipStep: Boolean,
        comeFromShopDetail: Boolean,
        origin: String?
    ) {

    }

    override fun gotoCartActivity(sourceActivity: Activity?, isReOrder: Boolean, comeFromShopShelveDetail: Boolean) {
    }

    /**
     * Of the three gotoAccount overloads, a two-argument call resolves here; the others add a
     * Boolean, or a programId and an origin, and are equally empty.
     */
    override fun gotoAccount(sourceActivity: Activity?, pushed: Boolean) {

    }

    override fun gotoAccount(sourceActivity: Activity?, pushed: Boolean, programId: String?, origin: Origin?) {

    }

    override fun gotoAccount(sourceActivity: Activity?, pushed: Boolean, goToMySettings: Boolean) {

    }

    override fun gotoShopListDeepLink(sourceActivity: Activity?) {

    }

    override fun gotoShopListReload(sourceActivity: Activity?) {

    }

    override fun gotoShopList(sourceActivity: Activity?, lastAction: String?, languageChanged: Boolean) {

    }

    override fun gotoShopList(sourceActivity: Activity?, suggestedAddress: Boolean) {

    }

    override fun gotoCartActivityFromPayment(sourceActivity: Activity?, isReOrder: Boolean, comeFromShopShelveDetail: Boolean) {

    }

    override fun gotoCheckoutSuccessful(
        sourceActivity: Activity?,
        hasToShowPoll: Boolean,
        preorder: Boolean
    ) {

    }

    /**
     * This overload needs a non-null Activity and a primitive orderId, while the three-argument
     * overload above accepts a null Activity.
     */
    override fun gotoCheckoutSuccessful(
        sourceActivity: Activity,
        hasToShowPoll: Boolean,
        preorder: Boolean,
        orderId: Long,
        shopId: Long?,
        businessType: String?
    ) {

    }

    override fun gotoHelpChat(sourceActivity: Activity?, orderId: Long?) {

    }

    override fun gotoPaymentMethodRequiredField(sourceActivity: Activity?, goToCheckout: Boolean, isPaymentPlus: Boolean) {

    }

    /**
     * The one-line empty block behaves exactly like the multi-line empty bodies; the overload
     * below also ignores userAddressState.
     */
    override fun gotoUserNotifications(sourceActivity: Activity?) {}


    override fun gotoUserNotifications(sourceActivity: Activity?, userAddressState: UserAddressState?) {
    }

    /**
     * selectedPaymentMethod is non-null, so Java callers must supply one even though it is never
     * read.
     */
    override fun goToEditCard(
        activity: FragmentActivity?,
        selectedPaymentMethod: PaymentMethod,
        hasOnlineOnly: Boolean,
        isRejected: Boolean,
        origin: String?
    ) {

    }

    /**
     * items is a MutableList, but it is neither read nor changed, so the caller's list has the
     * same contents after the call.
     */
    override fun gotoSubscriptionsActivity(
        sourceActivity: Activity?,
        items: MutableList<ProgramSubscriptionResult>?,
        origin: Origin?,
        isNewFlow: Boolean
    ) {

    }

    override fun gotoSubscribedAllianceActivity(
        sourceActivity: Activity?,
        items: ProgramSubscriptionResult?,
        origin: Origin?
    ) {

    }

    /**
     * Both the list and the single item are ignored; passing the same subscription in both
     * arguments has no effect.
     */
    override fun gotoSubscriptionValidationActivity(
        sourceActivity: Activity?,
        items: MutableList<ProgramSubscriptionResult>?,
        item: ProgramSubscriptionResult?,
        origin: Origin?
    ) {

    }

    /**
     * origin is a non-null String here, unlike the nullable origin strings on most other members.
     */
    override fun goToAuthenticateFromCart(sourceActivity: Activity?, origin: String) {

    }

    override fun gotoBrowserLink(sourceActivity: Activity?, url: String?) {

    }

    override fun goToAuthenticateWithOrder(sourceActivity: Activity?, userHash: String?, orderHash: String?) {

    }

    override fun goToAuthenticationLanding(sourceActivity: Activity?) {

    }

    override fun gotoOnboardingLauncher(sourceActivity: Activity?) {

    }

    override fun gotoWebView(sourceActivity: Activity?, title: String?, url: String?) {

    }

    override fun gotoWebViewFromRight(sourceActivity: Activity?, title: String?, url: String?) {

    }

    /**
     * Of the two gotoOrderStatusDetail overloads, this one takes a primitive orderId and four
     * flags; the other takes logistics strings, and neither opens a screen.
     */
    override fun gotoOrderStatusDetail(
        sourceActivity: Activity?,
        orderId: Long,
        fromDeeplink: Boolean,
        fromConfirm: Boolean,
        origin: String?,
        fromChatPush: Boolean
    ) {

    }

    override fun gotoOrderStatusDetail(sourceActivity: Activity?, logisticsCode: String?, data: String?) {

    }

    override fun gotoReferral(sourceActivity: Activity?, isDeeplink: Boolean) {
    }

    override fun gotoRepeatOrderDetails(sourceActivity: Activity?, orderId: Long?) {
    }

    override fun gotoRepeatOrderDetails(sourceActivity: Activity?, order: RepeatableOrder?, fromWidget: Boolean) {
    }

    override fun gotoShopDetail(sourceActivity: Activity?, featuredProductId: Long?, isReorder: Boolean, clickedRestaurantView: View?) {
    }

    override fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?,
        isPickupPoint: Boolean,
        origin: ShopDetailEnumOrigin?,
        channelName: String?
    ) {
    }

    override fun gotoShopDetail(
        sourceActivity: Activity?,
        featuredProductId: Long?,
        isReorder: Boolean,
        clickedRestaurantView: View?,
        origin: ShopDetailEnumOrigin?
    ) {
    }

    override fun gotoShopDetailFromRepeatOrder(activity: Activity?, canRepeat: Boolean) {

    }

    override fun gotoCreditCardChooser(sourceActivity: Activity?, isPaymentPlus: Boolean) {

    }

    /**
     * None of the four flags is checked, so top-up, rejected and plus variants all return at once.
     */
    override fun gotoCreditCardForm(
        sourceActivity: Activity?,
        paymentMethod: PaymentMethod?,
        isPaymentPlus: Boolean,
        isRejected: Boolean,
        isWalletTopUp: Boolean
    ) {

    }

    override fun gotoShopDetailFeaturedProduct(
        sourceActivity: Activity?,
        isFeaturedProductDeeplinking: Boolean
    ) {

    }

    override fun gotoShopDetailInfo(
        sourceActivity: Activity?,
        isInfoRestaurantDeeplinking: Boolean,
        restaurantName: String?
    ) {

    }

    override fun gotoShopDetailReviews(
        sourceActivity: Activity?,
        isInfoRestaurantDeeplinking: Boolean,
        restaurantName: String?
    ) {

    }

    /**
     * The ArrayList is never iterated, so null, empty and populated lists behave the same.
     */
    override fun gotoReferralProgramTermsAndCondition(
        sourceActivity: Activity?,
        list: ArrayList<TermsAndCondition>?
    ) {

    }

    override fun gotoHelpChat(
        sourceActivity: Activity?,
        orderId: Long?,
        openFromDeeplink: Boolean
    ) {

    }

    override fun gotoNewsfeed(sourceActivity: Activity?, isFromDeeplink: Boolean) {
    }

    override fun gotoStamps(sourceActivity: Activity?, isPush: Boolean) {
    }

    override fun gotoJoker(sourceActivity: Activity?) {
    }

    override fun gotoPaymentMethods(sourceActivity: Activity?, reason: String?, origin: String?) {
    }

    override fun gotoPlusStatusActivity(activity: Activity?, origin: String?) {
    }

    override fun gotoPlusSubscribeActivity(activity: Activity?, origin: String?) {
    }

    override fun gotoOrderReminder(sourceActivity: Activity?) {
    }

    override fun gotoAddresses(sourceActivity: Activity?, isDeepLink: Boolean) {
    }

    override fun gotoUnavailableServicePage(sourceActivity: Activity?) {
    }

    override fun gotoLogistic(
        sourceActivity: Activity?,
        code: String?,
        data: String?,
        fromOrderStatus: Boolean
    ) {
    }

    /**
     * None of the channel or vertical lists or the filter query is read, so any mix of null and
     * empty arguments is accepted.
     */
    override fun goToChannelDetails(
        sourceActivity: Activity?,
        restaurantChannel: Channel?,
        restaurantChannels: List<Channel>?,
        verticalsList: List<Vertical>?,
        restaurantsForFiltersQuery: RestaurantsForFilterQueryParameters?
    ) {
    }

    /**
     * documentsList is non-null but may be empty; it is never iterated, and selectedDocType need
     * not be an element of it.
     */
    override fun gotoSubscriptionDocumentActivity(
        sourceActivity: Activity?,
        documentsList: List<LoyaltyDocument>,
        selectedDocType: LoyaltyDocument?
    ) {
    }
}
