/*
 * Exposes app settings and cached objects as static properties stored in the default
 * SharedPreferences, with typed delegates doing every read and write. init must run before any
 * property is touched, because the two lateinit weak references throw
 * UninitializedPropertyAccessException until they are assigned. The Boolean, String and Long
 * delegates read through sharedPreferences and return their default when the referent has been
 * collected. Their writes use apply() and are dropped in that same case. Object-valued properties
 * go through a LocalPersistence built from the stored context, and mapped and transform wrap a
 * delegate to convert Long to Int or rewrite a value before it is stored.
 */
package com.renretix.home.utils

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
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preferences {

    companion object {

        private const val SHOW_WALKTHROUGH_SCREEN = "show_walkthrough"
        private const val NO_COUNTRY_CODE = "No"
        private const val REQUIRES_WHATSAPP_AUTOMATIC_PERMISSION = "whatsapp_automatic"

        private const val PREF_SEO_TRACKING = "pref_seo_tracking"

        private const val PREF_USER_ID = "pref_user_id"
        private const val PREF_USER_HASH = "pref_user_hash"
        private const val PREF_INSTALL = "pref_install"
        private const val PREF_FCM_TOKEN = "pref_fcm_token"
        private const val PREF_APP_VERSION = "pref_app_version"
        private const val PREF_REFERRER = "pref_referrer"
        private const val PREF_GCLID = "pref_gclid"
        private const val PREF_COORDINATES = "pref_coordinates"
        private const val PREF_COORDINATES_AUX = "pref_coordinates_aux"
        /**
         * The country code is stored under this key string, so changing the string would leave
         * previously stored codes unreachable.
         */
        private const val PREF_COUNTRY_CODE = "pref_city_code"
        private const val PREF_APPBOY_IS_PROSPECT = "pref_appboy_is_prospect"
        private const val PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID = "pref_appboy_moreexpensiveproduct_id"
        private const val PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE = "pref_appboy_moreexpensiveproduct_price"
        private const val PREF_LAST_TRACKING_STATE = "pref_last_tracking_state"
        private const val PREF_API_TOKEN = "pref_api_token"
        private const val PREF_USES_APPBOY = "pref_uses_appboy"
        private const val PREF_VERSION_REINITCOUNT = "pref_version_reinitcount"
        private const val PREF_ANIMATION_TOOLTIP_TIMES_SHOWN = "animation_tooltip_times_shown"
        private const val PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN = "launcher_tooltip_times_shown"
        private const val PREF_USER_FIRST_CHAT_ONAPP = "pref_user_first_chat_onapp"
        private const val PREF_USER_FIRST_ORDER_ONAPP = "pref_user_first_order_onapp"
        private const val PREF_USER_ISNEW = "pref_user_isnew"
        private const val PREF_ASKED_FOR_LOCATION_PERMISSION = "asked_for_location_permission"

        private const val IS_NEW_INSTALL = "is_new_install"
        private const val TRACKING_OBJECT = "renretix_trackingobject"
        private const val AREA_OBJECT = "renretix_area"
        private const val COUNTRY_OBJECT = "renretix_country"
        private const val CITY_OBJECT = "renretix_city"
        private const val GTM_TRACKING_OBJECT = "renretix_gtm_trackingobject"
        private const val ORDER_STATUS_DELAY_MESSAGE_CLOSED = "pref_order_status_delay_message_closed"

        /**
         * When this referent is collected, localPersistence yields null, so object properties read
         * null and their writes are dropped.
         */
        private lateinit var context: WeakReference<Context>
        /**
         * Every primitive delegate and the coordinates accessors go through this reference, and
         * each one tolerates a cleared referent by falling back to a default or skipping the
         * write.
         */
        private lateinit var sharedPreferences: WeakReference<SharedPreferences>

        @JvmStatic
        var area: Area? by ObjectDelegate(AREA_OBJECT)

        @JvmStatic
        var country: Country? by ObjectDelegate(COUNTRY_OBJECT)

        @JvmStatic
        var city: City? by ObjectDelegate(CITY_OBJECT)

        @JvmStatic
        var trackingObject: TrackingResult? by ObjectDelegate(TRACKING_OBJECT)

        @JvmStatic
        var gtmTrackingObject: GTMTracking? by ObjectDelegate(GTM_TRACKING_OBJECT)

        @JvmStatic
        var userFirstOrderOnApp: Boolean by BooleanDelegate(PREF_USER_FIRST_ORDER_ONAPP, default = true)

        @JvmStatic
        var userFirstChat: Boolean by BooleanDelegate(PREF_USER_FIRST_CHAT_ONAPP, default = true)

        /**
         * The value is stored as a Long and exposed as an Int through mapped, so a stored value
         * outside the Int range is truncated by toInt when it is read.
         */
        @JvmStatic
        var versionReinitcount: Int by LongDelegate(PREF_VERSION_REINITCOUNT).mapped()

        @JvmStatic
        var appboyProspect: Boolean by BooleanDelegate(PREF_APPBOY_IS_PROSPECT, default = true)

        @JvmStatic
        var animationTooltipTimesShown: Long by LongDelegate(PREF_ANIMATION_TOOLTIP_TIMES_SHOWN)

        @JvmStatic
        var launcherTooltipTimesShown: Long by LongDelegate(PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN)

        @JvmStatic
        var usesAppboy: Boolean by BooleanDelegate(PREF_USES_APPBOY, default = true)

        @JvmStatic
        var userId: Long by LongDelegate(PREF_USER_ID)

        @JvmStatic
        var userHash: String? by StringDelegate(PREF_USER_HASH)

        @JvmStatic
        var appboyMoreExpensiveProductId: Long by LongDelegate(PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID)

        @JvmStatic
        var appboyMoreExpensiveProductPrice: Int by LongDelegate(PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE).mapped()

        @JvmStatic
        var install: String? by StringDelegate(PREF_INSTALL)

        /**
         * The default is null, so an unset token reads as null rather than an empty string. The
         * trim applies only on writes: " abc " is stored as "abc", but values stored earlier come
         * back exactly as they were saved.
         */
        @JvmStatic
        var apiToken: String? by StringDelegate(PREF_API_TOKEN, default = null).transform({
            it?.trim(' ')
        })

        @JvmStatic
        var lastTrackingState: String? by StringDelegate(PREF_LAST_TRACKING_STATE)

        @JvmStatic
        var fcmToken: String? by StringDelegate(PREF_FCM_TOKEN)

        @JvmStatic
        var registeredAppVersion: Long by LongDelegate(PREF_APP_VERSION)

        @JvmStatic
        var showWalkthroughScreen: Boolean by BooleanDelegate(SHOW_WALKTHROUGH_SCREEN, default = true)

        @JvmStatic
        var referrer: String? by StringDelegate(PREF_REFERRER)

        @JvmStatic
        var gclid: String? by StringDelegate(PREF_GCLID)

        // Stored as "first#second"; a first value of "0" is also kept in the aux key
        @JvmStatic
        var coordinates: Pair<String, String>?
            get() {
                // A missing key gives "", which splits to [""]; dropLastWhile removes that
                // element, the size is 0, and the getter returns null. "12.3#-45.6" gives
                // Pair("12.3", "-45.6"), while "a#b#c" has 3 parts and also yields null.
                val stored = sharedPreferences.get()?.getString(PREF_COORDINATES, String.empty())
                        ?: String.empty()
                val parts = stored.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                return if (parts.size == 2) Pair(parts[0], parts[1]) else null
            }
            set(value) {
                // Assigning null writes nothing, so the previously stored coordinates remain. The
                // aux copy is written in a second, separate apply only when the first value is
                // exactly "0".
                if (value != null) {
                    val joined = value.first + "#" + value.second
                    sharedPreferences.get()?.edit()?.putString(PREF_COORDINATES, joined)?.apply()
                    if (value.first == "0")
                        sharedPreferences.get()?.edit()?.putString(PREF_COORDINATES_AUX, joined)?.apply()
                }
            }

        /**
         * An unset key reads as NO_COUNTRY_CODE instead of an empty string.
         */
        @JvmStatic
        var countryCode by StringDelegate(PREF_COUNTRY_CODE, default = NO_COUNTRY_CODE)

        @JvmStatic
        var SEOTracking by StringDelegate(PREF_SEO_TRACKING)

        @JvmStatic
        var askedForLocationPermissions by BooleanDelegate(PREF_ASKED_FOR_LOCATION_PERMISSION,
                default = false)

        @JvmStatic
        var isNewInstall by BooleanDelegate(IS_NEW_INSTALL,
                default = false)

        @JvmStatic
        fun init(context: Context) {
            // Calling this again replaces both references. Properties read before the first call
            // throw, because the lateinit fields are still unassigned.
            this.context = WeakReference(context)
            sharedPreferences = WeakReference(PreferenceManager.getDefaultSharedPreferences(context))
        }

        @JvmStatic
        fun logout() {
            // Only these three keys are reset. The API token, the FCM token and every other stored
            // value are left in place.
            userHash = ""
            userId = 0
            automaticWhatsAppNotificationPermission = false

        }

        @JvmStatic
        var isNewUser by BooleanDelegate(PREF_USER_ISNEW, false)

        @JvmStatic
        var automaticWhatsAppNotificationPermission by BooleanDelegate(
                REQUIRES_WHATSAPP_AUTOMATIC_PERMISSION, false)

        @JvmStatic
        var isDelayMessageClose by BooleanDelegate(ORDER_STATUS_DELAY_MESSAGE_CLOSED, false)

        @JvmStatic
        fun setCoordinates(latitude: String, longitude: String) {
            // This goes through the coordinates setter, so a latitude of "0" also updates the aux
            // key.
            coordinates = Pair(latitude, longitude)
        }

        @JvmStatic
        fun reinitializeData() {
            // Removes every key in the default SharedPreferences, including keys not declared in
            // this class.
            sharedPreferences.get()?.edit()?.clear()?.apply()
        }

        /**
         * A plain in-memory flag that is not persisted, so it starts as false in each new process.
         */
        var isShowingError503: Boolean = false

        private class BooleanDelegate(val identifier: String,
                val default: Boolean) : ReadWriteProperty<Any, Boolean> {

            override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
                // Falls back to the declared default both when the key is absent and when the
                // preferences reference is cleared.
                return sharedPreferences.get()?.getBoolean(identifier, default) ?: default
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
                sharedPreferences.get()?.edit()?.putBoolean(identifier, value)?.apply()
            }

        }

        private class StringDelegate(val identifier: String,
                val default: String? = String.empty()) : ReadWriteProperty<Any, String?> {

            override fun getValue(thisRef: Any, property: KProperty<*>): String? {
                // An unset key reads as the empty-string default. Writing null through putString
                // removes the key, so the next read returns the default again.
                return sharedPreferences.get()?.getString(identifier, default) ?: default
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
                sharedPreferences.get()?.edit()?.putString(identifier, value)?.apply()
            }

        }

        private class LongDelegate(val identifier: String,
                val default: Long = 0) : ReadWriteProperty<Any, Long> {

            override fun getValue(thisRef: Any, property: KProperty<*>): Long {
                // getLong throws ClassCastException when the key holds an Int. The catch reads it
                // with getInt instead, so a stored Int 3 is returned as 3L.
                return try {
                    sharedPreferences.get()?.getLong(identifier, default) ?: default
                } catch (e: Exception) {
                    // Falls back to reading the value as an Int
                    (sharedPreferences.get()?.getInt(identifier, 0) ?: 0).toLong()
                }
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
                // Writes always store a Long, so a key first read through the Int fallback becomes
                // a Long from its next write onward.
                sharedPreferences.get()?.edit()?.putLong(identifier, value)?.apply()
            }

        }

        /**
         * Every access builds a new LocalPersistence from the context, or yields null when the
         * context has been collected.
         */
        private val localPersistence: WeakReference<LocalPersistence?>
            get() = WeakReference(context.get()?.let { LocalPersistence(it) })

        private class ObjectDelegate<T>(val identifier: String) : ReadWriteProperty<Any, T?> {

            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any, property: KProperty<*>): T? {
                // The cast is unchecked because of type erasure, so a file that holds a different
                // type fails only where the caller uses the result.
                return localPersistence.get()?.readObjectFromFile(identifier) as T?
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
                localPersistence.get()?.writeObjectToFile(value, identifier)
            }

        }

        // Exposes a Long preference as an Int
        private fun ReadWriteProperty<Any, Long>.mapped(): ReadWriteProperty<Any, Int> {
            // The receiver is captured as source so that both overrides delegate to the same
            // underlying Long delegate. Int values are widened losslessly on write and narrowed
            // with toInt on read.
            val source = this
            return object : ReadWriteProperty<Any, Int> {
                override fun getValue(thisRef: Any, property: KProperty<*>): Int =
                        source.getValue(thisRef, property).toInt()

                override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
                        source.setValue(thisRef, property, value.toLong())
            }
        }

        // Applies set to every value before it is stored
        private fun <T> ReadWriteProperty<Any, T?>.transform(
            set: (T?) -> T?
        ): ReadWriteProperty<Any, T?> {
            // Only setValue passes through set; getValue returns the stored value unchanged, so
            // the function must accept and return the same nullable type.
            val source = this
            return object : ReadWriteProperty<Any, T?> {
                override fun getValue(thisRef: Any, property: KProperty<*>): T? =
                        source.getValue(thisRef, property)

                override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) =
                        source.setValue(thisRef, property, set(value))
            }
        }
    }
}
