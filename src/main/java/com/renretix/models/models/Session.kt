/*
 * Holds the app's in-memory session state: the chosen country, city, area and address, the cart,
 * payment choices, deep-link data, feature flags and the signed-in user's profile. One instance is
 * shared through injection, so every caller reads and writes the same fields.
 * setUpSessionFromUserInformation copies a User into the flat user fields and userHash, and login
 * state comes from that hash through hasUserHash and isLogged. logout clears the hash along with
 * the addresses and coupon data. The getters that read selectedCountry fall back to an empty
 * string, an empty list or zero when no country is chosen.
 */
package com.renretix.models.models

import com.renretix.models.models.shopping.OrdersListData

import androidx.room.Entity
import com.renretix.models.extensions.empty
import com.renretix.models.models.init.CartServiceData
import com.renretix.models.models.profile.NotificationSmsType
import com.renretix.models.models.profile.User
import com.renretix.models.models.coupon.couponsessioninformation.CouponSessionData
import com.renretix.models.models.deeplinks.DeepLink
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.models.models.loyalty.Loyalty
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentDataItem
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.plus.PlusPlanConfig
import com.renretix.models.models.plus.Subscription
import com.renretix.models.models.shopping.Cart
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Room builds its columns from the fields but skips every name listed here, and lastUserOrders is
 * also marked transient, so these values live only in memory.
 */
@Entity(ignoredColumns = ["creditCard", "promotion", "address", "homeAddress", "areas", "enteredStreet",
        "cart", "loyalty",  "channelFromMyData", "paymentToken", "deepLink", "deepLinkRestaurant",
        "pendingOperationId", "transactionId","onTimeOrFree", "couponSessionData", "subscribeQualtrics", "cartServiceData",
        "lastUserOrders"])
/**
 * With a no-argument injectable constructor and singleton scope, the injector hands out one shared
 * instance per scope, so state written by one screen is seen by all others.
 */
@Singleton
class Session @Inject constructor() {

    var selectedCountry: Country? = null
    var selectedCity: City? = null
    /**
     * Nullable, but it starts as an empty list rather than null.
     */
    var areas: List<Area>? = ArrayList()
    var selectedArea: Area? = null
    var cart: Cart? = Cart()
    var loyalty: Loyalty? = null
    /**
     * It starts non-null so setDeepLinkChain, setDeepLinkChannelSlugName and cleanDeepLinkData
     * have an object to act on; if it is set to null, those calls silently do nothing.
     */
    var deepLink: DeepLink? = DeepLink()
    var deepLinkRestaurant: String? = null
    var s2criteria: Boolean = false
    var channelFromMyData: ChannelFromMyData = ChannelFromMyData()
    var pendingOperationId: String? = null
    var couponSessionData: CouponSessionData? = null
    var transactionId: String? = null
    var address: Address? = null
    var homeAddress: Address? = null
    var enteredStreet: Street? = null
    var userCreditCardToken: String? = null
    var userCreditCardType: String? = null
    var paymentToken: String? = null

    /**
     * clearCreditCardData resets this to false along with the card token and type.
     */
    var hasToRefreshMPToken = false

    /**
     * The setter sorts the given list in place by country name before storing it, so the caller's
     * own list is reordered too; for example, assigning Peru then Chile stores Chile then Peru.
     */
    var availableCuntries: ArrayList<Country> = ArrayList()
        set(value) {
            value.sortWith(Comparator { c1, c2 -> c1.name.compareTo(c2.name) })
            field = value
        }

    /**
     * These start as empty strings, not null, so readers need no null check.
     */
    var total: String = String.empty()
    var shippingAmount: String = String.empty()
    var contactPhone: String = String.empty()
    var paymentDataItems: List<PaymentDataItem>? = listOf<PaymentDataItem>()
    var paymentMethod: PaymentMethod? = null
    var emailModificationAvailable: Boolean = false

    var deviceFingerprint: String? = null
    /**
     * It is nullable but starts as false.
     */
    var isVerifiedUser: Boolean? = false
    var newMinimumFromValidateCoordinates = 0.0
    var subtotal: Double = 0.0
    var onTimeOrFree = false
    var cartServiceData: CartServiceData = CartServiceData()
    var decidirEnabled: Boolean = false
    var ingenicoEnabled: Boolean = false
    var startingScreen: String? = null
    var subscribeQualtrics: Boolean = false

    /**
     * These are country-code lists: isCountryEnableSMS matches against countriesEnableSMS and
     * isCountryOptionalReview against countryOptionalReviewComments. In both checks, a null or
     * empty list means no country matches.
     */
    var countryEnableExitPoll: Array<String>? = null
    var countryOptionalReviewComments: Array<String>? = null
    var countriesEnableSMS: Array<String>? = null
    var noSmsFlowEnabled: Boolean = false
    var areaId: Int = 0

    /**
     * The voucher code a silent push brought, which the checkout keeps for the session.
     */
    var voucherSilentPush: String? = null

    // Free Order Card
    var freeOrderRestoName: String? = null
    var freeOrderAverage: Double? = null
    var freeOrderPreviousOrderAmount: Int = 0

    // The signed-in user
    var user: User? = null
    /**
     * The login marker: hasUserHash and isLogged read it, setUpSessionFromUserInformation sets it
     * from the user, and logout nulls it.
     */
    var userHash: String? = null

    // The signed-in user's last orders, kept once read for the repeat-product suggestions of the menu
    @Transient
    var lastUserOrders: ArrayList<OrdersListData>? = null
    /**
     * Stays 0 when no user has been copied in.
     */
    var userId: Long = 0
    var userName: String? = null
    var userLastName: String? = null
    var userNickname: String? = null
    var userEmail: String? = null
    var userMobile: String? = null
    var userAvatar: String? = null
    var userIdentityCard: String? = null
    var userRegisteredDate: String? = null
    var userFirstOrderDate: String? = null
    var userBirthday: Date? = null
    /**
     * The raw setting string, which userHasDefaultSMSConfiguration and userAcceptsSMS interpret,
     * the latter through NotificationSmsType.
     */
    var userOrderNotificationSMS: String? = null
    var userAgeValidationBinary: Boolean? = null
    var phoneVerified: Boolean? = null
    var creditCard: CreditCard? = null
    var isUserReceiveSMS: Boolean = false
    var isUserFacebookAutoShare: Boolean = false
    var isUserReceivesNewsletter: Boolean = false
    var isUserReceivesReviewReminder: Boolean = false
    var isUserReceivesPushNewsletter: Boolean = false
    var isUserReceivesPushReviewReminder: Boolean = false
    var isUserReceivesPushOrderConfirmation: Boolean = false
    var isJokerAvailable: Boolean = false
    var fwfSpreedly: Boolean? = null
    var jokerFlow: JokerFlow? = null
    var jokerOffersResult: JokerOffersResult? = null
    /** The Plus plan's terms for the user's country (null until known) and its regular monthly fee. */
    var plusPlanConfig: PlusPlanConfig? = null
    var plusMonthlyFee: Double = 0.0
    /** The country's Plus plans as last loaded, and the user's Plus subscriptions (null until known). */
    var plusPlans: List<PlusPlan> = emptyList()
    var plusSubscriptions: List<Subscription>? = null
    /**
     * Private; it is reached only through the setter and getter pair below.
     */
    private var authAndCaptureEnable: Boolean = false

    /**
     * A null phoneVerified counts as not verified.
     */
    val isPhoneVerified: Boolean get() = phoneVerified == true

    /** The user never chose when to get order SMS, so the default applies. */
    fun userHasDefaultSMSConfiguration(): Boolean = userOrderNotificationSMS.isNullOrEmpty()

    /** The user chose to get order SMS (a setting other than none or never). */
    fun userAcceptsSMS(): Boolean = userOrderNotificationSMS?.let {
        // A non-null setting is parsed and accepted unless it maps to NEVER or NONE; a null
        // setting falls through to false.
        NotificationSmsType.getEnum(it) != NotificationSmsType.NEVER && NotificationSmsType.getEnum(it) != NotificationSmsType.NONE
    } ?: false

    /** A user is signed in once the session holds the user's hash. */
    fun hasUserHash(): Boolean = !userHash.isNullOrEmpty()

    /**
     * Gives the same answer as hasUserHash, so an empty hash also counts as signed out.
     */
    val isLogged: Boolean get() = hasUserHash()

    fun setAuthAndCaptureEnable(enabled: Boolean) {
        authAndCaptureEnable = enabled
    }

    fun isAuthAndCaptureEnable(): Boolean = authAndCaptureEnable

    fun setDeepLinkChain(chainName: String?) {
        deepLink?.chainName = chainName
    }

    fun setDeepLinkChannelSlugName(channelSlugName: String?) {
        deepLink?.channelSlugName = channelSlugName
    }

    /**
     * Writes the session's own s2criteria field, not a field of deepLink; cleanDeepLinkData resets
     * it to false.
     */
    fun setDeepLinkS2criteria(s2criteria: Boolean) {
        this.s2criteria = s2criteria
    }

    /** The point tracking reports: the chosen address's, else the selected area's. */
    fun getLatitudeForGoogleTracking(): String =
        address?.latitude ?: selectedArea?.latitude ?: String.empty()

    /**
     * Uses the same fallback order as the latitude: the address value, else the selected area's,
     * else an empty string.
     */
    fun getLongitudeForGoogleTracking(): String =
        address?.longitude ?: selectedArea?.longitude ?: String.empty()

    /** Copies the signed-in user's profile into the session; a null user leaves it signed out. */
    fun setUpSessionFromUserInformation(user: User?) {
        // Every field listed here is overwritten, so a null user resets the strings to null,
        // userId to 0 and each receive flag to false. The creditCard and userBirthday fields are
        // left untouched.
        this.user = user
        userHash = user?.hash
        userId = user?.id ?: 0L
        userName = user?.name
        userLastName = user?.lastName
        userNickname = user?.nickname
        userEmail = user?.email
        userMobile = user?.mobile
        userAvatar = user?.avatar
        userIdentityCard = user?.identityCard
        userRegisteredDate = user?.registeredDate
        userFirstOrderDate = user?.firstOrderDate
        userOrderNotificationSMS = user?.orderNotificationSMS
        phoneVerified = user?.phoneVerified
        // This is null when the user has no data object.
        userAgeValidationBinary = user?.data?.isOfAge
        isUserReceiveSMS = user?.isReceiveSMS ?: false
        isUserFacebookAutoShare = user?.isFacebookAutoShare ?: false
        isUserReceivesNewsletter = user?.isReceivesNewsletter ?: false
        isUserReceivesReviewReminder = user?.isReceivesReviewReminder ?: false
        isUserReceivesPushNewsletter = user?.isReceivesPushNewsletter ?: false
        isUserReceivesPushReviewReminder = user?.isReceivesPushReviewReminder ?: false
        isUserReceivesPushOrderConfirmation = user?.isReceivesPushOrderConfirmation ?: false
    }

    /**
     * Resets only the deep-link fields; the deepLink object itself is kept and cleared in place.
     */
    fun cleanDeepLinkData() {
        deepLinkRestaurant = null
        s2criteria = false
        deepLink?.clear()
    }

    fun clearCreditCardData() {
        // The token and type become empty strings rather than null.
        userCreditCardToken = String.empty()
        userCreditCardType = String.empty()
        hasToRefreshMPToken = false
    }

    fun getCitiesFromCountry(): List<City> {
        // Returns an empty list when no country is selected.
        return selectedCountry?.cities ?: ArrayList()
    }

    fun getCurrency(): String {
        return selectedCountry?.currency ?: String.empty()
    }

    fun getCurrencySymbol(): String {
        return selectedCountry?.currency ?: String.empty()
    }

    fun getSelectedCityId(): Long? {
        // Returns 0, never null, when no city is selected, despite the nullable return type.
        return selectedCity?.id ?: 0L
    }

    // Matches the enabled countries against the given code; a blank code always yields false
    fun isCountryEnableSMS(code: String = String.empty()): Boolean {
        // The match compares each enabled country against the given code.
        if (!countriesEnableSMS.isNullOrEmpty() && code.isNotEmpty()) {
            for (item in countriesEnableSMS!!) {
                if (item == code) {
                    return true
                }
            }
        }
        return false
    }

    fun isCountryEnableSMS(country: Country): Boolean {
        // Delegates using the country's code, so a country with a blank code yields false.
        return isCountryEnableSMS(country.code)
    }

    fun isCountryOptionalReview(country: Country?): Boolean {
        // A null country or an empty list gives false, and any exception is printed before false
        // is returned.
        try {
            if (!countryOptionalReviewComments.isNullOrEmpty() && country != null) {
                for (code in countryOptionalReviewComments!!) {
                    if (code == country.code) {
                        return true
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Clears the user's hash (so isLogged turns false), addresses and coupon data; cart, country and card fields
     * survive logout.
     */
    fun logout() {
        // The user object and the other user fields keep their values; only the cleared hash makes
        // isLogged false.
        userHash = null
        enteredStreet = null
        address = null
        homeAddress = null
        couponSessionData = null
    }

    fun returnCountryCode(): String {
        return selectedCountry?.code ?: String.empty()
    }

    fun returnCountryId(): Long? {
        // Returns 0 rather than null when no country is selected.
        return selectedCountry?.id ?: 0L
    }

    /**
     * Returns true only when loyalty exists, is active, and today falls within its start and end
     * dates, with both ends included. A missing or inactive loyalty returns false.
     */
    fun stampsEnabled(): Boolean {
        loyalty?.let {
            if (it.isActive) {
                try {
                    // Both loyalty dates must be written as MM/dd/yyyy; a date that fails to parse
                    // lands in the catch and yields false.
                    val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
                    val cal = Date(System.currentTimeMillis())
                    // Zeroes the time of day in the device's local zone, so only the calendar day
                    // is compared.
                    cal.hours = 0
                    cal.minutes = 0
                    cal.seconds = 0
                    // Round-trip through the format to drop the milliseconds so the boundary days compare equal
                    val currentDate = simpleDateFormat.parse(simpleDateFormat.format(cal))
                    val activeDateFrom = simpleDateFormat.parse(loyalty!!.startDate)
                    val activeDateTo = simpleDateFormat.parse(loyalty!!.endDate)
                    // The day counts when it lies strictly between the two dates or equals either
                    // one, so a period whose start and end are both today is enabled.
                    return currentDate.after(activeDateFrom) && currentDate.before(activeDateTo) || currentDate == activeDateFrom || currentDate == activeDateTo
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            } else {
                return false
            }
        }
        return false
    }
}
