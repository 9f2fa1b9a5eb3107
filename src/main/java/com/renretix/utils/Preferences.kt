/*
 * Keeps app settings as static properties over the default SharedPreferences of the Context passed
 * to init, plus two tracking objects read and written through LocalPersistence. init must run
 * before any accessor, because reading an uninitialized lateinit reference throws. Each property
 * maps to one key constant and goes through the private getX/setX helpers. Personalization entries
 * share one key prefix and are saved as strings. logout and reinitializeData reset stored state.
 */
package com.renretix.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.renretix.models.extensions.empty
import com.renretix.models.tracking.TrackingResult
import com.renretix.models.utils.Pair
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking
import java.lang.ref.WeakReference
import java.util.UUID

@Deprecated("A new one was created in services")
class Preferences {
    companion object {
        /**
         * These strings are the names the values are stored under, so renaming one leaves any
         * value already saved under the old name unread.
         */
        private const val PREF_COORDINATES = "pref_coordinates"
        private const val PREF_COORDINATES_AUX = "pref_coordinates_aux"
        private const val PREF_USER_ID = "pref_user_id"
        private const val PREF_INSTALL = "pref_install"
        private const val PREF_GCLID = "pref_gclid"
        private const val PREF_USER_HASH = "pref_user_hash"
        private const val PREF_FCM_TOKEN = "pref_fcm_token"
        private const val PREF_APP_VERSION = "pref_app_version"
        private const val PREF_REFERRER = "pref_referrer"
        private const val PREF_INCLUDE_PAYMENT_METHODS = "pref_include_payment_methods"
        private const val DEVICE_ID = "device_id"
        private const val PREF_USER_FIRST_ORDER_ONAPP = "pref_user_first_order_onapp"
        private const val PREF_USER_FIRST_CHAT_ONAPP = "pref_user_first_chat_onapp"
        private const val ORDER_STATUS_DELAY_MESSAGE_CLOSED = "pref_order_status_delay_message_closed"
        private const val PREF_LAST_TRACKING_STATE = "pref_last_tracking_state"
        private const val PREF_SEO_TRACKING = "pref_seo_tracking"
        private const val IS_NEW_INSTALL = "is_new_install"
        private const val PREF_VERSION_REINITCOUNT = "pref_version_reinitcount"
        private const val PREF_USES_APPBOY = "pref_uses_appboy"
        private const val PREF_APPBOY_IS_PROSPECT = "pref_appboy_is_prospect"
        private const val PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID = "pref_appboy_moreexpensiveproduct_id"
        private const val PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE = "pref_appboy_moreexpensiveproduct_price"
        private const val PREF_ASKED_FOR_LOCATION_PERMISSION = "asked_for_location_permission"
        private const val TRACKING_OBJECT = "renretix_trackingobject"
        private const val PREF_API_TOKEN = "pref_api_token"
        private const val GTM_TRACKING_OBJECT = "renretix_gtm_trackingobject"
        private const val PREF_USER_ISNEW = "pref_user_isnew"
        private const val PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN = "launcher_tooltip_times_shown"
        private const val PREF_COURIER_INFO_TIMES_SHOWN = "courier_info_times_shown"
        private const val PREF_ANIMATION_TOOLTIP_TIMES_SHOWN = "animation_tooltip_times_shown"
        private const val SHOW_WALKTHROUGH_SCREEN = "show_walkthrough"
        private const val SHOW_QR_CODE_EXPERIMENT = "pref_show_qr_code_experiment"

        /**
         * Unlike the keys above these are public, so code outside this class can use the same
         * names.
         */
        const val PREF_CSAT_SURVEY_SESSION = "pref_csat_survey_session"
        const val PREF_CSAT_SURVEY_DEFLECTION = "pref_csat_survey_deflection"
        const val PREF_CSAT_SURVEY_DAYS = "pref_csat_survey_days"
        const val PREF_CSAT_SURVEY_GLOBAL_ENTITY = "pref_csat_survey_global_entity"

        /**
         * Marks personalization entries so that cleanPersonalizationData and getAllPersonalization
         * can pick them out of the shared store.
         */
        private const val PERSONALIZATION_PREFIX = "personalization_"

        /**
         * Both are held weakly; once a referent is collected, get() yields null, reads fall back
         * to defaults and writes are dropped without error.
         */
        private lateinit var context: WeakReference<Context>
        private lateinit var sharedPreferences: WeakReference<SharedPreferences>
        /**
         * Kept in memory only and never written to preferences, so it resets when the process
         * restarts.
         */
        var isShowingError503: Boolean = false

        private fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
            return sharedPreferences.get()?.getBoolean(key, defaultValue) ?: defaultValue
        }

        /**
         * A new LocalPersistence is built on every call with whatever context.get() returns, which
         * may be null once the context is collected.
         */
        private fun getLocalPersistenceInstance(): WeakReference<LocalPersistence> {
            return WeakReference(LocalPersistence(context.get()))
        }

        /**
         * getLong throws when the entry was stored as an Int, and the catch reads it as an Int and
         * widens it, e.g. a stored Int 3 comes back as 3L; with no preferences both branches
         * return 0L.
         */
        private fun getLong(key: String, defaultValue: Long = 0L): Long {
            return try {
                sharedPreferences.get()?.getLong(key, defaultValue) ?: 0L
            } catch (e: Exception) {
                // The stored entry may be an Int rather than a Long
                sharedPreferences.get()?.getInt(key, 0)?.toLong() ?: 0L
            }
        }

        /**
         * T is inferred at the call site, so a stored object of a different class fails with
         * ClassCastException in the caller, which gtmTrackingObject relies on.
         */
        private fun <T> getObject(filename: String): T? {
            return getLocalPersistenceInstance().get()?.readObjectFromFile(filename)
        }

        /**
         * The default is an empty string unless the caller passes another, so most string
         * properties return "" rather than null when unset.
         */
        private fun getString(key: String, defaultValue: String? = String.empty()): String? {
            return sharedPreferences.get()?.getString(key, defaultValue) ?: defaultValue
        }

        /**
         * Null values are skipped, and others are stored as their toString under the prefixed key,
         * e.g. key "age" with 30 becomes "personalization_age" = "30".
         */
        @JvmStatic
        private fun savePersonalizationValue(key: String, value: Any?) {
            if (value != null) {
                sharedPreferences.get()?.edit()?.putString(PERSONALIZATION_PREFIX + key, value.toString())?.apply()
            }
        }

        private fun setBoolean(key: String, value: Boolean) {
            sharedPreferences.get()?.edit()?.putBoolean(key, value)?.apply()
        }

        private fun setLong(key: String, value: Long) {
            sharedPreferences.get()?.edit()?.putLong(key, value)?.apply()
        }

        private fun <T> setObject(filename: String, value: T) {
            getLocalPersistenceInstance().get()?.writeObjectToFile(value, filename)
        }

        private fun setString(key: String, value: String?) {
            sharedPreferences.get()?.edit()?.putString(key, value)?.apply()
        }

        /**
         * A null receiver yields a tracking object whose three fields are all empty strings.
         */
        private fun com.renretix.models.tracking.GTMTracking?.toNewGTMTracking(): GTMTracking {
            return GTMTracking(this?.utm_source ?: "", this?.utm_campaign ?: "", this?.utm_medium ?: "")
        }

        /**
         * The filter uses contains, not startsWith, so any key with the prefix anywhere in it is
         * removed, each through its own edit and apply.
         */
        @JvmStatic
        fun cleanPersonalizationData() {
            sharedPreferences.get()?.let {
                val personalizationData = it.all.filter { item ->
                    item.key.contains(PERSONALIZATION_PREFIX)
                }
                personalizationData.forEach { item ->
                    it.edit().remove(item.key).apply()
                }
            }
        }

        /**
         * Returned keys still carry the prefix; with no preferences the result is an empty map.
         */
        @JvmStatic
        fun getAllPersonalization(): Map<String, Any?> {
            return sharedPreferences.get()?.let {
                it.all.filter { item ->
                    item.key.contains(PERSONALIZATION_PREFIX)
                }
            } ?: mutableMapOf()
        }

        @JvmStatic
        var animationTooltipTimesShown: Long
            get() = getLong(PREF_ANIMATION_TOOLTIP_TIMES_SHOWN)
            set(value) = setLong(PREF_ANIMATION_TOOLTIP_TIMES_SHOWN, value)

        /**
         * The getter's default is null, unlike most strings here, and the setter trims only space
         * characters, not tabs or newlines.
         */
        @JvmStatic
        var apiToken: String?
            get() = getString(PREF_API_TOKEN, null)
            set(value) = setString(PREF_API_TOKEN, value?.trim(' '))

        @JvmStatic
        var appboyMoreExpensiveProductId: Long
            get() = getLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID)
            set(value) = setLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_ID, value)

        /**
         * Stored as a Long and narrowed with toInt on read.
         */
        @JvmStatic
        var appboyMoreExpensiveProductPrice: Int
            get() = getLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE).toInt()
            set(value) = setLong(PREF_APPBOY_MOREEXPENSIVEPRODUCT_PRICE, value.toLong())

        /**
         * Unset reads as true, so a user counts as a prospect until false is saved.
         */
        @JvmStatic
        var appboyProspect: Boolean
            get() = getBoolean(PREF_APPBOY_IS_PROSPECT, true)
            set(value) = setBoolean(PREF_APPBOY_IS_PROSPECT, value)

        @JvmStatic
        var askedForLocationPermissions: Boolean
            get() = getBoolean(PREF_ASKED_FOR_LOCATION_PERMISSION, false)
            set(asked) = setBoolean(PREF_ASKED_FOR_LOCATION_PERMISSION, asked)

        /**
         * Stored as a single "latitude#longitude" string.
         */
        @JvmStatic
        var coordinates: Pair<String, String>?
            get() {
                val coordinates: String? = getString(PREF_COORDINATES)
                if (coordinates == null) {
                    return null
                }
                // Trailing empty parts are dropped before the size check, so "40.4#" gives one
                // part and the getter returns null, as does an unset value, since "" splits to
                // nothing here.
                val latLong: List<String> = coordinates.split("#".toRegex()).dropLastWhile {
                    it.isEmpty()
                }
                return if (latLong.size == 2) Pair(latLong[0], latLong[1]) else null
            }
            set(value) {
                // A null assignment does nothing, so the stored coordinates cannot be cleared
                // through this setter.
                if (value != null) {
                    val newValue = "${value.first}#${value.second}"
                    setString(PREF_COORDINATES, newValue)
                    // When the first value is exactly the string "0", the same string is also
                    // copied to the aux key.
                    if (value.first == "0") {
                        setString(PREF_COORDINATES_AUX, newValue)
                    }
                }
            }

        @JvmStatic
        var courierInfoTimesShown: Long
            get() = getLong(PREF_COURIER_INFO_TIMES_SHOWN)
            set(value) = setLong(PREF_COURIER_INFO_TIMES_SHOWN, value)

        @JvmStatic
        var deviceId: String?
            get() = getString(DEVICE_ID)
            set(value) = setString(DEVICE_ID, value)

        @JvmStatic
        var fcmToken: String?
            get() = getString(PREF_FCM_TOKEN)
            set(value) = setString(PREF_FCM_TOKEN, value)

        @JvmStatic
        var gclid: String?
            get() = getString(PREF_GCLID)
            set(value) = setString(PREF_GCLID, value)

        @JvmStatic
        var globalEntityId: String?
            get() = getString(PREF_CSAT_SURVEY_GLOBAL_ENTITY)
            set(value) = setString(PREF_CSAT_SURVEY_GLOBAL_ENTITY, value)

        /**
         * Tries the current tracking class first and falls back to reading the older class and
         * converting it when the stored object is of that type.
         */
        @JvmStatic
        var gtmTrackingObject: GTMTracking?
            get() {
                return try {
                    getObject(GTM_TRACKING_OBJECT)
                } catch (e: ClassCastException) {
                    // Stored with the older tracking model class
                    getObject<com.renretix.models.tracking.GTMTracking>(GTM_TRACKING_OBJECT).toNewGTMTracking()
                }
            }
            set(value) = setObject(GTM_TRACKING_OBJECT, value)

        @JvmStatic
        var includePaymentMethods: String?
            get() = getString(PREF_INCLUDE_PAYMENT_METHODS)
            set(value) = setString(PREF_INCLUDE_PAYMENT_METHODS, value)

        @JvmStatic
        var install: String?
            get() = getString(PREF_INSTALL)
            set(value) = setString(PREF_INSTALL, value)

        @JvmStatic
        var lastTrackingState: String?
            get() = getString(PREF_LAST_TRACKING_STATE)
            set(value) = setString(PREF_LAST_TRACKING_STATE, value)

        @JvmStatic
        var launcherTooltipTimesShown: Long
            get() = getLong(PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN)
            set(value) = setLong(PREF_LAUNCHER_TOOLTIP_TIMES_SHOWN, value)

        /**
         * The key is given without the prefix. Values come back as the strings
         * savePersonalizationValue wrote, and since T is erased the cast is not checked here, so a
         * wrong T fails at the caller's use of the result.
         */
        @JvmStatic
        fun <T> getPersonalizationValue(key: String): T? {
            return sharedPreferences.get()?.let {
                try {
                    it.all[PERSONALIZATION_PREFIX + key] as? T?
                } catch (e: ClassCastException) {
                    null
                }
            }
        }

        @JvmStatic
        var referrer: String?
            get() = getString(PREF_REFERRER)
            set(value) = setString(PREF_REFERRER, value)

        @JvmStatic
        var registeredAppVersion: Long
            get() = getLong(PREF_APP_VERSION)
            set(value) = setLong(PREF_APP_VERSION, value)

        @JvmStatic
        var SEOTracking: String?
            get() = getString(PREF_SEO_TRACKING)
            set(value) = setString(PREF_SEO_TRACKING, value)

        /**
         * Like the walkthrough, first-chat, first-order and usesAppboy flags below, this reads as
         * true when unset.
         */
        @JvmStatic
        var showQrCodeExperiment: Boolean
            get() = getBoolean(SHOW_QR_CODE_EXPERIMENT, true)
            set(value) = setBoolean(SHOW_QR_CODE_EXPERIMENT, value)

        @JvmStatic
        var showSurveyDays: String?
            get() = getString(PREF_CSAT_SURVEY_DAYS)
            set(value) = setString(PREF_CSAT_SURVEY_DAYS, value)

        @JvmStatic
        var showWalkthroughScreen: Boolean
            get() = getBoolean(SHOW_WALKTHROUGH_SCREEN, true)
            set(value) = setBoolean(SHOW_WALKTHROUGH_SCREEN, value)

        @JvmStatic
        var surveyDeflectionId: String?
            get() = getString(PREF_CSAT_SURVEY_DEFLECTION)
            set(value) = setString(PREF_CSAT_SURVEY_DEFLECTION, value)

        @JvmStatic
        var surveySessionId: String?
            get() = getString(PREF_CSAT_SURVEY_SESSION)
            set(value) = setString(PREF_CSAT_SURVEY_SESSION, value)

        @JvmStatic
        var trackingObject: TrackingResult?
            get() = getObject(TRACKING_OBJECT)
            set(value) = setObject(TRACKING_OBJECT, value)

        @JvmStatic
        var userFirstChat: Boolean
            get() = getBoolean(PREF_USER_FIRST_CHAT_ONAPP, true)
            set(value) = setBoolean(PREF_USER_FIRST_CHAT_ONAPP, value)

        @JvmStatic
        var userFirstOrderOnApp: Boolean
            get() = getBoolean(PREF_USER_FIRST_ORDER_ONAPP, true)
            set(value) = setBoolean(PREF_USER_FIRST_ORDER_ONAPP, value)

        @JvmStatic
        var userHash: String?
            get() = getString(PREF_USER_HASH)
            set(value) = setString(PREF_USER_HASH, value)

        @JvmStatic
        var userId: Long
            get() = getLong(PREF_USER_ID)
            set(userId) = setLong(PREF_USER_ID, userId)

        @JvmStatic
        var usesAppboy: Boolean
            get() = getBoolean(PREF_USES_APPBOY, true)
            set(value) = setBoolean(PREF_USES_APPBOY, value)

        /**
         * Kept as a Long like appboyMoreExpensiveProductPrice and narrowed with toInt when read.
         */
        @JvmStatic
        var versionReinitcount: Int
            get() = getLong(PREF_VERSION_REINITCOUNT).toInt()
            set(count) = setLong(PREF_VERSION_REINITCOUNT, count.toLong())

        /**
         * Calling it again replaces both references, so later reads use the new context's default
         * preferences.
         */
        @JvmStatic
        fun init(context: Context) {
            this.context = WeakReference(context)
            this.sharedPreferences = WeakReference(PreferenceManager.getDefaultSharedPreferences(context))
        }

        @JvmStatic
        var isDelayMessageClose: Boolean
            get() = getBoolean(ORDER_STATUS_DELAY_MESSAGE_CLOSED, false)
            set(value) = setBoolean(ORDER_STATUS_DELAY_MESSAGE_CLOSED, value)

        @JvmStatic
        var isNewInstall: Boolean
            get() = getBoolean(IS_NEW_INSTALL, false)
            set(value) = setBoolean(IS_NEW_INSTALL, value)

        @JvmStatic
        var isNewUser: Boolean
            get() = getBoolean(PREF_USER_ISNEW, false)
            set(value) = setBoolean(PREF_USER_ISNEW, value)

        /**
         * The token is replaced with a random UUID rather than cleared. With reinitialize set, the
         * clear that follows runs after these writes and so removes them too, leaving apiToken
         * null on the next read.
         */
        @JvmStatic
        fun logout(reinitialize: Boolean = false) {
            apiToken = UUID.randomUUID().toString()
            userHash = String.empty()
            userId = 0L
            if (reinitialize) {
                reinitializeData()
            }
        }

        /**
         * Removes every key in the default preferences, personalization and CSAT entries included;
         * the objects saved through setObject are not handled by this call.
         */
        @JvmStatic
        fun reinitializeData() {
            sharedPreferences.get()?.edit()?.clear()?.apply()
        }

        /**
         * Unlike getPersonalizationValue, no prefix is added, so callers pass the full stored key,
         * e.g. one taken from getAllPersonalization.
         */
        @JvmStatic
        fun removePersonalizationAttribute(key: String) {
            sharedPreferences.get()?.apply {
                if (this.contains(key)) {
                    this.edit().remove(key).apply()
                }
            }
        }

        /**
         * A null map does nothing, and entries already stored but absent from data are kept, since
         * nothing is removed here.
         */
        @JvmStatic
        fun savePersonalizationData(data: Map<String, Any?>?) {
            data?.forEach {
                savePersonalizationValue(it.key, it.value)
            }
        }

        /**
         * Goes through the coordinates setter, so the "0" rule for the aux key applies here too.
         */
        @JvmStatic
        fun setCoordinates(latitude: String, longitude: String) {
            coordinates = Pair(latitude, longitude)
        }
    }
}
