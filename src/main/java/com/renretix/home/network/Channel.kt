/*
 * Models a channel as Gson reads it from JSON, carrying display assets, colors, visibility flags
 * and a keyName that marks special channel kinds. Private setters and private fields leave those
 * values to Gson's reflective filling, with reads through getters or small functions. Equality and
 * hashing both rest on id alone, and the is...Channel functions classify a channel by comparing
 * keyName with the constants in the companion object.
 */
package com.renretix.home.network

import com.google.gson.annotations.SerializedName
import com.renretix.home.enums.BusinessType
import java.io.Serializable

open class Channel : Serializable {

    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("backgroundDesktop")
    var backgroundDesktop: String? = null

    @SerializedName("backgroundMobile")
    var backgroundMobile: String? = null
        /**
         * The setter is private, so outside this class the value only arrives through
         * deserialization.
         */
        private set

    @SerializedName("businessType")
    private var businessType: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("cardVisible")
    var cardVisible: Boolean = false

    @SerializedName("description")
    var description: String? = null

    @SerializedName("descriptionImage")
    var descriptionImage: String? = null
        private set

    @SerializedName("filterIcon")
    var filterIcon: String? = null

    @SerializedName("forMarketing")
    var forMarketing: Boolean = false
        private set

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("iconCard")
    var iconCard: String? = null
        private set

    @SerializedName("iconColor")
    var iconColor: String? = null
        private set

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("index")
    var index: Int = 0

    @SerializedName("infoCardWeight")
    private var infoCardWeight: Double = 0.toDouble()

    @SerializedName("filterVisible")
    private var isFilterVisible = false

    @SerializedName("organicVisible")
    private var isOrganicVisible = false

    @SerializedName("widgetVisible")
    private var isWidgetVisible = false

    @SerializedName("keyName")
    var keyName: String? = null

    @SerializedName("logoDesktop")
    private var logoDesktop: String? = null

    @SerializedName("logoMobile")
    var logoMobile: String? = null
        private set

    @SerializedName("name")
    var name: String? = null

    @SerializedName("platform")
    private var platform: String? = null

    @SerializedName("secondaryColor")
    private var secondaryColor: String? = null

    @SerializedName("seoIndexed")
    private var isSeoIndexed: Boolean = false

    @SerializedName("shortName")
    var shortName: String? = null
        private set

    @SerializedName("slug")
    var slug: String? = null
        private set

    @SerializedName("countryId")
    var country: Int = 0

    /**
     * Instances are equal exactly when both are Channels with the same id, whatever their name,
     * keyName or flags; because the class is open, a subclass instance with the same id also
     * compares equal.
     */
    override fun equals(any: Any?): Boolean {
        if (any == null) {
            return false
        }
        if (any === this) {
            return true
        }

        if (any !is Channel) {
            return false
        }
        return any.id == this.id
    }

    /**
     * Converts the raw string on every call instead of storing the enum; what a null or unknown
     * string maps to is decided by BusinessType.getValueOf.
     */
    fun getBusinessType(): BusinessType {
        return BusinessType.getValueOf(businessType)
    }

    fun setBusinessType(businessType: String) {
        this.businessType = businessType
    }

    fun isFilterVisible(): Boolean {
        return isFilterVisible
    }

    fun isOrganicVisible(): Boolean {
        return isOrganicVisible
    }

    fun isWidgetVisible(): Boolean {
        return isWidgetVisible
    }

    /**
     * Each of these predicates compares keyName with one constant using ==, so a null keyName
     * makes all of them false, and since the constants all differ at most one can be true.
     */
    fun isBestRating(): Boolean {
        return keyName == CHANNEL_BEST_RATINGS
    }

    fun isDiscountChannel(): Boolean {
        return keyName == CHANNEL_DISCOUNT
    }

    fun isExpressChannel(): Boolean {
        return keyName == CHANNEL_EXPRESS
    }

    fun isFavoriteChannel(): Boolean {
        return keyName == CHANNEL_FAVORITE
    }

    fun isOnlinePaymentChannel(): Boolean {
        return keyName == CHANNEL_ONLINE_PAYMENT
    }

    fun isOnlyNewChannel(): Boolean {
        return keyName == CHANNEL_ONLY_NEW
    }

    fun isStampChannel(): Boolean {
        return keyName == CHANNEL_STAMPS
    }

    fun isFreeShipping(): Boolean {
        return keyName == CHANNEL_FREE_SHIPPING
    }

    /**
     * Multiplies id by 31, so equal ids give equal hashes, as equals requires; for example id 3
     * hashes to 93.
     */
    override fun hashCode(): Int {
        return id * 31
    }

    companion object {

        const val CHANNEL_OCA = "oca"
        const val CHANNEL_PREMIUM = "premium"

        const val CHANNEL_BEST_RATINGS = "best"

        const val CHANNEL_DISCOUNT = "discount"

        const val CHANNEL_EXPRESS = "express"

        const val CHANNEL_FAVORITE = "favorites"

        const val CHANNEL_ONLINE_PAYMENT = "online_payment"

        const val CHANNEL_ONLY_NEW = "nuevos"

        const val CHANNEL_STAMPS = "stamps"

        const val CHANNEL_FREE_SHIPPING = "free_shipping"

        const val CHANNEL_TRACKING = "tracking"

        /**
         * Nested enum whose single entry repeats the online payment key; its constructor is
         * private, so the entry listed here is its whole set of values.
         */
        enum class CHANNEL private constructor(val value: String) {

            CHANNEL_ONLINE_PAYMENT("online_payment")
        }
    }
}
