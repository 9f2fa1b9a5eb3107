/*
 * Carries the location, payment and tracking values a shop filter search needs. It exposes them
 * read-only through FilterQueryParameters while keeping them in mutable backing fields.
 * createQueryParams and setArea change an existing instance in place. Builder, copyFrom and the
 * companion Parceler each set the same backing fields: Builder through its setters, copyFrom from
 * another instance, and the Parceler from a parcel.
 */
package com.renretix.home.model

import android.os.Parcel
import android.os.Parcelable

import com.renretix.home.enums.VerticalType
import com.renretix.home.network.Vertical
import com.renretix.home.ui.vo.IBuilder
import com.renretix.models.extensions.empty
import com.renretix.models.models.filter.FilterQueryParameters

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * Only Builder and the parcel reader can create instances because the constructor is private, and build() hands back a
 * copy of the builder's item.
 */
@Parcelize
class RestaurantsForFilterQueryParameters private constructor(): FilterQueryParameters, Parcelable,
    IBuilder<RestaurantsForFilterQueryParameters> {

    /**
     * Backing fields are public vars so Builder, copyFrom and the Parceler can set them, while the
     * overridden vals only read them.
     */
    var mPoint: String = String.empty()
    override val point: String
        get() = mPoint

    /**
     * 0 stands for no country, and hasData treats it as missing.
     */
    var mCountryId: Long = 0
    override val countryId: Long
        get() = mCountryId

    var mArea: Long = 0
    override val area: Long
        get() = mArea

    /**
     * mChannelId has no interface getter. It is only carried through copyFrom and the parcel.
     */
    var mChannelId: String = String.empty()
    var mIncludedPaymentMethods: String = String.empty()
    override val includedPaymentMethods: String
        get() = mIncludedPaymentMethods

    var onlinePaymentMethodsIdList: String = String.empty()

    var gaTrackingId: String = String.empty()
    override val GATrackingId: String
        get() = gaTrackingId

    var gaClientId: String = String.empty()
    override val GAClientId: String
        get() = gaClientId

    var verticalBusinessType: String = String.empty()
    override val businessType: String
        get() = verticalBusinessType

    /**
     * vertical is copied by copyFrom but not written to the parcel, so an instance restored from a
     * parcel has it null.
     */
    var vertical: Vertical? = null

    /**
     * Overwrites every field of this instance with item's values. Strings are reassigned and
     * vertical is shared by reference.
     */
    override fun copyFrom(item: RestaurantsForFilterQueryParameters) {
        mPoint = item.mPoint
        mCountryId = item.mCountryId
        mArea = item.mArea
        mChannelId = item.mChannelId
        mIncludedPaymentMethods = item.mIncludedPaymentMethods
        onlinePaymentMethodsIdList = item.onlinePaymentMethodsIdList
        gaTrackingId = item.gaTrackingId
        gaClientId = item.gaClientId
        verticalBusinessType = item.verticalBusinessType
        vertical = item.vertical
    }

    /**
     * Fills the search's location and tracking fields in place (the shop list presenters and the
     * channels screen set them before each search); a null [area] leaves no area (0).
     */
    fun createQueryParams(
        point: String,
        countryId: Long,
        area: Long?,
        includedPaymentMethods: String,
        gaTrackingId: String,
        gaClientId: String,
    ) {
        mPoint = point
        mCountryId = countryId
        mArea = area ?: 0
        mIncludedPaymentMethods = includedPaymentMethods
        this.gaTrackingId = gaTrackingId
        this.gaClientId = gaClientId
    }

    /**
     * Changes only the area and leaves the other fields as they were.
     */
    fun setArea(area: Long) {
        mArea = area
    }

    /**
     * Each setter changes the single hidden item and returns the same Builder for chaining.
     * Setters called after build() do not reach instances already built.
     */
    class Builder {
        private val item: RestaurantsForFilterQueryParameters = RestaurantsForFilterQueryParameters()

        fun setPoint(point: String): Builder {
            item.mPoint = point
            return this
        }

        fun setCountryId(countryId: Long): Builder {
            item.mCountryId = countryId
            return this
        }

        fun setArea(area: Long): Builder {
            item.mArea = area
            return this
        }

        fun setVertical(vertical: Vertical): Builder {
            item.vertical = vertical
            return this
        }

        fun setChannelId(channelId: String): Builder {
            item.mChannelId = channelId
            return this
        }

        fun setIncludedPaymentMethods(includedPaymentMethods: String): Builder {
            item.mIncludedPaymentMethods = includedPaymentMethods
            return this
        }

        fun setOnlinePaymentMethodsIdList(onlinePaymentMethodsIdList: String): Builder {
            item.onlinePaymentMethodsIdList = onlinePaymentMethodsIdList
            return this
        }

        fun setGATrackingId(onlinePaymentMethodsIdList: String): Builder {
            item.gaTrackingId = onlinePaymentMethodsIdList
            return this
        }

        fun setGAClientId(gaClientId: String): Builder {
            item.gaClientId = gaClientId
            return this
        }

        /**
         * Creates a new instance on every call, so two build() calls give separate objects with
         * equal values.
         */
        fun build(): RestaurantsForFilterQueryParameters {
            return RestaurantsForFilterQueryParameters().apply { copyFrom(item) }
        }

        fun set(): Builder {
            return this
        }
    }

    /**
     * True only when verticalBusinessType equals the GROCERIES id. Builder has no setter for that
     * field, so it is set directly, through copyFrom or from the parcel.
     */
    val isGroceries: Boolean
        get() = verticalBusinessType == VerticalType.GROCERIES.id

    /**
     * Needs a non-empty point, a non-zero country and an empty included-payment-methods string.
     * For example, a point with country 5 and empty methods gives true, while country 0 gives
     * false.
     */
    fun hasData(): Boolean = with(this) {
        mPoint.isNotEmpty() && mCountryId.isNotZero() && mIncludedPaymentMethods.isEmpty()
    }

    /**
     * write and create must handle the fields in the same order and with the same types, because a
     * Parcel is read back in sequence. A new field has to go in the same position in both.
     */
    private companion object : Parceler<RestaurantsForFilterQueryParameters> {
        override fun RestaurantsForFilterQueryParameters.write(parcel: Parcel, flags: Int) {
            parcel.writeString(mPoint)
            parcel.writeLong(mCountryId)
            parcel.writeLong(mArea)
            parcel.writeString(mChannelId)
            parcel.writeString(mIncludedPaymentMethods)
            parcel.writeString(onlinePaymentMethodsIdList)
            parcel.writeString(gaTrackingId)
            parcel.writeString(gaClientId)
            parcel.writeString(verticalBusinessType)
        }

        /**
         * A null string read back becomes an empty string, which matches the field defaults.
         */
        override fun create(parcel: Parcel): RestaurantsForFilterQueryParameters =
            RestaurantsForFilterQueryParameters().apply {
                mPoint = parcel.readString() ?: String.empty()
                mCountryId = parcel.readLong()
                mArea = parcel.readLong()
                mChannelId = parcel.readString() ?: String.empty()
                mIncludedPaymentMethods = parcel.readString() ?: String.empty()
                onlinePaymentMethodsIdList = parcel.readString() ?: String.empty()
                gaTrackingId = parcel.readString() ?: String.empty()
                gaClientId = parcel.readString() ?: String.empty()
                verticalBusinessType = parcel.readString() ?: String.empty()
            }
    }
}
