package com.renretix.servicecore.internal.localstorage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.tracking.GTMTracking
import com.renretix.models.tracking.TrackingResult
import com.renretix.models.utils.Pair
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one instance per injector, so isShowingError503 is shared in memory by every caller and
 * is not persisted.
 */
@Singleton
class Preferences @Inject constructor(
    private val context: Context
) {
    private var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private var localPersistence = LocalPersistence(context)
    var isShowingError503 = false
    /**
     * If true this is the first order of the user on the app
     */
    var userFirstOrderOnApp: Boolean
        get() = getBoolean(PREF_USER_FIRST_ORDER_ONAPP, true)
        set(firstOrder) {
            setBoolean(PREF_USER_FIRST_ORDER_ONAPP, firstOrder)
        }

    var fcmToken: String?
        get() = getString(PREF_FCM_TOKEN)
        set(token) {
            setString(PREF_FCM_TOKEN, token)
        }

    var deviceId: String?
        get() = getString(DEVICE_ID)
        set(deviceId) {
            setString(DEVICE_ID, deviceId)
        }

    /**
     * Payment methods to include
     */
    var includePaymentMethods: String?
        get() = getString(PREF_INCLUDE_PAYMENT_METHODS)
        set(pm) {
            setString(PREF_INCLUDE_PAYMENT_METHODS, pm)
        }

    /**
     * Technical referrer
     */
    var referrer: String?
        get() = getString(PREF_REFERRER)
        set(referrer) {
            setString(PREF_REFERRER, referrer)
        }

    /**
     * Google Click ID
     */
    var gclid: String?
        get() = getString(PREF_GCLID)
        set(gclid) {
            setString(PREF_GCLID, gclid)
        }

    /**
     * Tracking install
     */
    var install: String?
        get() = getString(PREF_INSTALL)
        set(install) {
            setString(PREF_INSTALL, install)
        }

    /**
     * If is new user or not
     */
    var isNewUser: Boolean
        get() = getBoolean(PREF_USER_ISNEW)
        set(isNewUser) {
            setBoolean(PREF_USER_ISNEW, isNewUser)
        }

    /**
     * If Appboy is used or not
     */
    var usesAppboy: Boolean
        get() = getBoolean(PREF_USES_APPBOY, true)
        set(newValue) {
            setBoolean(PREF_USES_APPBOY, newValue)
        }

    /**
     * If the user is an Appboy prospect or not
     */
    var appboyProspect: Boolean
        get() = getBoolean(PREF_APPBOY_IS_PROSPECT, true)
        set(newValue) {
            setBoolean(PREF_APPBOY_IS_PROSPECT, newValue)
        }

    /**
     * The price of the more expensive product
     */
    var appboyMoreExpensiveProductPrice: Int
        get() {
            // Narrowing to Int keeps only the low 32 bits, so a stored Long above Int.MAX_VALUE
            // comes back as a different, possibly negative, value.
            return getLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE).toInt()
        }
        set(newValue) {
            setLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE, newValue.toLong())
        }

    /**
     * The id of the more expensive product
     */
    var appboyMoreExpensiveProductId: Long
        get() = getLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID)
        set(newValue) {
            setLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID, newValue)
        }

    /**
     * The version reinit count
     */
    var versionReinitcount: Int
        get() = getLong(PREF_VERSION_REINITCOUNT).toInt()
        set(newValue) {
            setLong(PREF_VERSION_REINITCOUNT, newValue.toLong())
        }

    /**
     * Last tracking state of the user
     */
    var lastTrackingState: String?
        get() = getString(PREF_LAST_TRACKING_STATE)
        set(state) {
            setString(PREF_LAST_TRACKING_STATE, state)
        }

    /**
     * If the walkthrough screen should be shown or not
     */
    var showWalkthroughScreen: Boolean
        get() = getBoolean(SHOW_WALKTHROUGH_SCREEN, true)
        set(walkThrough) {
            setBoolean(SHOW_WALKTHROUGH_SCREEN, walkThrough)
        }

    /**
     * If this is a new install or not
     */
    var isNewInstall: Boolean
        get() = getBoolean(IS_NEW_INSTALL, false)
        set(newIsNewInstall) {
            setBoolean(IS_NEW_INSTALL, newIsNewInstall)
        }

    /**
     * The known country of the user
     */
    var country: Country?
        get() = getObject(COUNTRY_OBJECT)
        set(country) {
            setObject(COUNTRY_OBJECT, country)
        }

    /**
     * The known city of the user
     */
    var city: City?
        get() = getObject(CITY_OBJECT)
        set(city) {
            setObject(CITY_OBJECT, city)
        }

    /**
     * The known area of the user
     */
    var area: Area?
        get() = getObject(AREA_OBJECT)
        set(area) {
            setObject(AREA_OBJECT, area)
        }

    /**
     * The country's code of the user
     */

    @Deprecated("use countryCode from LocationDataRepository")
    var countryCode: String?
        get() = getString(PREF_COUNTRY_CODE, NO_COUNTRY_CODE)
        set(code) {
            setString(PREF_COUNTRY_CODE, code)
        }

    /**
     * The known coordinates of the user
     */
    var coordinates: Pair<String, String>?
        get() {
            // Check if coordinates have any value before parsing them
            val string: String? = getString(PREF_COORDINATES)
            string?.let {
                // Values are joined with "#" below, so a value that itself contains "#" splits
                // into more than two parts and the getter returns null. Trailing empty parts are
                // dropped, so "12#" yields one part and also returns null.
                val values = it.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (values.size == 2)
                    return Pair(values[0], values[1])
            }
            return null
        }
        set(coordinates) {
            // Assigning null is ignored rather than clearing the key, so stored coordinates
            // survive a null write. Only reinitializeData removes them.
            coordinates?.let {
                val coordinatesStr = it.first + "#" + it.second
                setString(PREF_COORDINATES, coordinatesStr)
                // A pair whose first value is exactly "0" is also copied to a separate key.
                // Nothing in this class reads that key back.
                if (it.first == "0") setString(PREF_COORDINATES_AUX, coordinatesStr)
            }
        }

    /**
     * Gtm data
     */
    var gtmTrackingObject: GTMTracking?
        get() = getObject(GTM_TRACKING_OBJECT)
        set(tracking) {
            setObject(GTM_TRACKING_OBJECT, tracking)
        }

    /**
     * Tracking SEO Info
     */
    var SEOTracking: String?
        get() = getString(PREF_SEO_TRACKING)
        set(seoInfo) {
            setString(PREF_SEO_TRACKING, seoInfo)
        }

    /**
     * Tracking data
     */
    var trackingObject: TrackingResult?
        get() = getObject(TRACKING_OBJECT)
        set(tracking) {
            setObject(TRACKING_OBJECT, tracking)
        }

    /**
     * The order status delay message has previously been closed by user
     */
    var isDelayMessageClose: Boolean
        get() = getBoolean(ORDER_STATUS_DELAY_MESSAGE_CLOSED)
        set(isDelayMessageClose) {
            setBoolean(ORDER_STATUS_DELAY_MESSAGE_CLOSED, isDelayMessageClose)
        }

    /**
     * If this is the first chat of the user on the app
     */
    var userFirstChat: Boolean
        get() = getBoolean(PREF_USER_FIRST_CHAT_ONAPP, true)
        set(firstChat) {
            setBoolean(PREF_USER_FIRST_CHAT_ONAPP, firstChat)
        }

    /**
     * The api token of the user's active session
     */
    var apiToken: String?
        get() = getString(PREF_API_TOKEN, null)
        set(token) {
            // Only spaces are trimmed, not tabs or newlines. A null token stays null, and
            // putString with null removes the key.
            val value = token?.trim(' ')
            setString(PREF_API_TOKEN, value)
        }

    /**
     * The hash of the user's active session
     */
    var userHash: String?
        get() = getString(PREF_USER_HASH)
        set(userHash) {
            setString(PREF_USER_HASH, userHash)
        }

    /**
     * The id of the user
     */
    var userId: Long
        get() = getLong(PREF_USER_ID)
        set(userId) {
            setLong(PREF_USER_ID, userId)
        }

    /**
     * The times that the user has seen the launcher tooltip
     */
    var launcherTooltipTimesShown: Long
        get() {
            return getLong(PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN)
        }
        set(timesShown) {
            setLong(PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN, timesShown)
        }

    /**
     * The times that the user has seen the animation tooltip
     */
    var animationTooltipTimesShown: Long
        get() {
            return getLong(PREF_ANIMATION_TOOLTIP_TIMES_SHOWN)
        }
        set(timesShown) {
            setLong(PREF_ANIMATION_TOOLTIP_TIMES_SHOWN, timesShown)
        }

    /**
     * The version code of the last app version used.
     */
    var registeredAppVersion: Long
        get() {
            return getLong(PREF_APP_VERSION)
        }
        set(versionCode) {
            setLong(PREF_APP_VERSION, versionCode)
        }
    /**
     * The automatic WhatsApp notification permission flag.
     */
    var automaticWhatsAppNotificationPermission: Boolean
        get() = getBoolean(REQUIRES_WHATSAPP_AUTOMATIC_PERMISSION)
        set(permissionResponse) {
            setBoolean(REQUIRES_WHATSAPP_AUTOMATIC_PERMISSION, permissionResponse)
        }

    /**
     * If the user has been asked for location permissions.
     */
    var askedForLocationPermissions: Boolean
        get() = getBoolean(PREF_ASKED_FOR_LOCATION_PERMISSION, false)
        set(askedForPermission) {
            setBoolean(PREF_ASKED_FOR_LOCATION_PERMISSION, askedForPermission)
        }

    /**
     * Methods for getting and setting raw preference values -----------------------------------
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }

    fun getLong(key: String, default: Long = 0): Long {
        // SharedPreferences throws ClassCastException when the key holds a value of another type.
        // An Int stored under the same key is read and widened here instead. Any other stored type
        // still throws from getInt.
        try {
            return sharedPreferences.getLong(key, default)
        } catch (e: Exception) {
            // The fallback passes 0, not the caller's default, so a present Int key ignores the
            // default argument.
            val value = sharedPreferences.getInt(key, 0)
            return value.toLong()
        }
    }

    /**
     * getString defaults to an empty string, so the String? properties built on it return "" when
     * their key is missing. Null appears only when the key was stored as null or the caller passes
     * a null default.
     */
    fun getString(key: String, default: String? = String.empty()): String? {
        return sharedPreferences.getString(key, default)
    }

    fun setBoolean(key: String, value: Boolean) {
        // apply() writes asynchronously. The in-memory value is visible at once, but a process
        // kill right after can lose the write.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Only the session hash, user id and WhatsApp flag are reset here. apiToken and the other keys
     * stay unless reinitialize is true.
     */
    fun logout(reinitialize: Boolean = false) {
        userHash = String.empty()
        userId = 0
        automaticWhatsAppNotificationPermission = false
        if (reinitialize) {
            // Delete all internal data
            this.reinitializeData()
        }
    }

    fun reinitializeData() {
        // Delete all shared preferences
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Methods for storing objects through the local persistence -------------------------
     */

    fun <T> setObject(filename: String, myObject: T) {
        // Object properties are written to files named by the key, not into SharedPreferences, and
        // are read back through readObjectFromFile with an unchecked type T.
        localPersistence.writeObjectToFile(myObject, filename)
    }

    fun <T> getObject(filename: String): T? {
        return localPersistence.readObjectFromFile(filename)
    }

    fun setCoordinates(latitude: String, longitude: String) {
        coordinates = Pair(latitude, longitude)
    }

    /**
     * Set all personalization variation data.
     * @param personalizationData the list of key value attributes for the personalization data.
     */
    fun savePersonalizationData(personalizationData: Map<String, Any>?) {
        personalizationData?.let { data ->
            for ((key, value) in data) {
                savePersonalizationValue(key, value)
            }
        }
    }

    private fun savePersonalizationValue(key: String, value: Any?) {
        // Null values are skipped, so an existing entry for that key keeps its old value instead
        // of being cleared.
        value?.let {
            val composedKey = PERSONALIZATION_PREFIX + key
            // Values are stored through toString(), so numbers and booleans come back as Strings
            // from getPersonalizationValue and getAllPersonalization.
            sharedPreferences.edit().putString(composedKey, value.toString()).apply()
        }
    }

    /**
     * Remove given attribute.
     * @param key the attribute of the personalization data to remove.
     */
    fun removePersonalizationAttribute(key: String) {
        sharedPreferences.let {
            // The key is checked as given, without PERSONALIZATION_PREFIX, whereas values are
            // saved under the prefixed key. Passing the same short key used with
            // savePersonalizationData finds no entry.
            if (it.contains(key)) {
                it.edit().remove(key).apply()
            }
        }
    }

    /**
     * Removes all stored personalization values.
     */
    fun cleanPersonalizationData() {
        val filteredMap = getAllPersonalization()
        for ((key) in filteredMap.entries) {
            // Each removal is applied separately. A single editor would batch them into one write.
            sharedPreferences.edit().remove(key).apply()
        }
    }

    /**
     * Returns the variation parameter for given key from the personalization data received.
     * @param key the attribute of the personalization data to retrieve
     * @return the value matching the key from the personalization data.
     */
    fun <T> getPersonalizationValue(key: String): T? {
        var value: T? = null
        val composedKey = PERSONALIZATION_PREFIX + key
        try {
            // The `as? T` cast is unchecked because of erasure and only tests against Any. A
            // mismatched type therefore returns the stored value anyway, and the
            // ClassCastException appears at the caller's use site rather than here. Values written
            // through savePersonalizationValue are always Strings.
            value = sharedPreferences.all[composedKey] as? T
        } catch (exception: ClassCastException) {
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    fun getAllPersonalization(): Map<String, Any> {
        val toDeleteItems = LinkedHashMap<String, Any?>()
        val map: Map<String, *> = sharedPreferences.all
        for (entry: Map.Entry<String, *> in map.entries) {
            // This matches the prefix anywhere in the key, not only at its start, so an unrelated
            // key containing "personalization_" is also returned and removed by
            // cleanPersonalizationData.
            if (entry.key.contains(PERSONALIZATION_PREFIX)) {
                toDeleteItems[entry.key] = entry.value
            }
        }
        // Null values are never stored by savePersonalizationValue, so the cast to non-null Any
        // holds for entries it wrote.
        return toDeleteItems as Map<String, Any>
    }

    /**
     * The keys of the different preferences saved locally
     */
    private companion object {
        private const val CITY_OBJECT = "renretix_city"
        private const val COUNTRY_OBJECT = "renretix_country"
        private const val AREA_OBJECT = "renretix_area"
        private const val TRACKING_OBJECT = "renretix_trackingobject"
        private const val GTM_TRACKING_OBJECT = "renretix_gtm_trackingobject"
        private const val PREF_API_TOKEN = "pref_api_token"
        private const val PREF_USER_HASH = "pref_user_hash"
        private const val PREF_USER_ISNEW = "pref_user_isnew"
        private const val PREF_USER_ID = "pref_user_id"
        private const val DEVICE_ID = "device_id"
        private const val PREF_COUNTRY_CODE = "pref_city_code"
        private const val PREF_COORDINATES = "pref_coordinates"
        private const val PREF_COORDINATES_AUX = "pref_coordinates_aux"
        private const val PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN = "launcher_tooltip_times_shown"
        private const val PREF_ANIMATION_TOOLTIP_TIMES_SHOWN = "animation_tooltip_times_shown"
        private const val NO_COUNTRY_CODE = "No"
        private const val PREF_ASKED_FOR_LOCATION_PERMISSION = "asked_for_location_permission"
        private const val PREF_APP_VERSION = "pref_app_version"
        private const val PREF_FCM_TOKEN = "pref_fcm_token"
        private const val PREF_USER_FIRST_ORDER_ONAPP = "pref_user_first_order_onapp"
        private const val ORDER_STATUS_DELAY_MESSAGE_CLOSED = "pref_order_status_delay_message_closed"
        private const val PREF_USER_FIRST_CHAT_ONAPP = "pref_user_first_chat_onapp"
        private const val PREF_INCLUDE_PAYMENT_METHODS = "pref_include_payment_methods"
        private const val PREF_REFERRER = "pref_referrer"
        private const val PREF_GCLID = "pref_gclid"
        private const val PREF_INSTALL = "pref_install"
        private const val PREF_SEO_TRACKING = "pref_seo_tracking"
        private const val PREF_USES_APPBOY = "pref_uses_appboy"
        private const val PREF_APPBOY_IS_PROSPECT = "pref_appboy_is_prospect"
        private const val PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE = "pref_appboy_moreexpensiveproduct_price"
        private const val PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID = "pref_appboy_moreexpensiveproduct_id"
        private const val PREF_VERSION_REINITCOUNT = "pref_version_reinitcount"
        private const val PREF_LAST_TRACKING_STATE = "pref_last_tracking_state"
        private const val REQUIRES_WHATSAPP_AUTOMATIC_PERMISSION = "whatsapp_automatic"
        private const val SHOW_WALKTHROUGH_SCREEN = "show_walkthrough"
        private const val IS_NEW_INSTALL = "is_new_install"
        private const val PERSONALIZATION_PREFIX = "personalization_"
    }
}
