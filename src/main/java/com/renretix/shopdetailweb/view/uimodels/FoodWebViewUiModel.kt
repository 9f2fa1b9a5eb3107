/*
 * Wraps a map of web view query parameters and reads typed values from it, such as pickup,
 * reorder, shop id, origin and business type, with a default when a key or the whole map is
 * missing. The occasion value depends on pickup: updatePickUp writes pickup and then rewrites
 * occasion so the two match. The class is Parcelable by hand. It writes the query, a presence
 * flag, the map size and each key/value pair, and ParcelCreator reads them back in the same order.
 */
package com.renretix.shopdetailweb.view.uimodels

import android.os.Parcel
import android.os.Parcelable
import com.renretix.shopdetailweb.utils.FoodWebViewOrigin

class FoodWebViewUiModel(
    private val query: String? = null,
    val queryParams: MutableMap<String, String>? = null,
) : Parcelable {

    /**
     * Turns pickup into an occasion: pickup "true" gives PICK_UP, and any other value gives
     * DELIVERY.
     */
    private fun getOccasionByDeliveryType() = if (isPickup()) PICK_UP else DELIVERY

    private fun updateOccasion() {
        queryParams?.put("occasion", getOccasionByDeliveryType())
    }

    fun getOccasion(): String {
        // A stored occasion takes priority over the derived one, so a map with occasion=X and
        // pickup=true returns X until updatePickUp rewrites it.
        return queryParams?.get("occasion") ?: getOccasionByDeliveryType()
    }

    fun isPickup(): Boolean {
        // toBoolean returns true only for "true", ignoring case, so values such as "1" or "yes"
        // read as false.
        return queryParams?.get("pickup")?.toBoolean() ?: false
    }

    fun isReorder(): Boolean {
        return queryParams?.get("isReorder")?.toBoolean() ?: false
    }

    fun cartCreated(): Boolean {
        return queryParams?.get("cart_created")?.toBoolean() ?: false
    }

    fun getShopId(): String? {
        return queryParams?.get("restaurant_id")
    }

    fun getOrigin(): String {
        return queryParams?.get("origin") ?: FoodWebViewOrigin.SHOP_LIST.value
    }

    fun getBusinessType(): String {
        val businessType = queryParams?.get("business_type") ?: RESTAURANT
        // A missing key and an empty value both fall back to RESTAURANT.
        return businessType.ifEmpty { RESTAURANT }
    }

    fun updatePickUp(isPickup: Boolean) {
        // Does nothing when queryParams is null, because both writes use safe calls.
        queryParams?.put("pickup", isPickup.toString())
        updateOccasion()
    }

    // JOKER
    var isJoker: Boolean = false

    /**
     * isJoker is not written here, and equals and hashCode do not compare it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        if (queryParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(queryParams.size)
            for ((key, value) in queryParams) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val PICK_UP = "PICK_UP"
        private const val DELIVERY = "DELIVERY"
        private const val RESTAURANT = "RESTAURANT"

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FoodWebViewUiModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FoodWebViewUiModel {
            return FoodWebViewUiModel(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The map is built with nullable types because readString can return null. It
                    // is then cast to the declared non-null type.
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as MutableMap<String, String>
                },
            )
        }

        override fun newArray(size: Int): Array<FoodWebViewUiModel?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "FoodWebViewUiModel(query=$query, queryParams=$queryParams)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoodWebViewUiModel) return false
        if (query != other.query) return false
        if (queryParams != other.queryParams) return false
        return true
    }

    override fun hashCode(): Int {
        var result = query?.hashCode() ?: 0
        result = 31 * result + (queryParams?.hashCode() ?: 0)
        return result
    }
}
