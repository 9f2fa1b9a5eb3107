/*
 * Models a vendor listing. The identity fields are read-only, while delivery, distance, rating,
 * flags, payment methods and similar details are mutable so they can be set after construction.
 * Nested data classes group related values.
 */
package com.renretix.joker.services.dtos

/**
 * Every parameter after delivery has a default, so a Vendor needs only the first seven arguments.
 * Delivery has no default and must be passed, even if only as null.
 */
data class Vendor(
    val id: Long,
    val name: String?,
    val logo: String?,
    val link: String?,
    val businessType: String?,
    val location: GeoPoint?,
    var delivery: Delivery?,
    var distance: Distance? = null,
    var rating: Rating? = null,
    var isFavourite: Boolean = false,
    var isNew: Boolean = false,
    var channels: List<Int> = emptyList(),
    var state: State? = null,
    var paymentMethods: List<PaymentMethod> = emptyList(),
    var foodImage: FoodImage? = null,
    var goldVip: GoldVip? = null,
    var discount: Discount? = null
) {

    data class GeoPoint(val latitude: Double, val longitude: Double)
    data class Delivery(
        val type: String?,
        val bucket: Bucket? = null,
        val deliveryFeeTotal: Double? = null
    ) {
        data class Bucket(val id: Int, val lower: Int, val upper: Int, val label: String)

        companion object {
            const val OWN_DELIVERY = "OWN_DELIVERY"
        }
    }

    data class Distance(val distance: Double, val walkingTime: Double)
    /**
     * Both fields are nullable, so a Rating can exist without a score or a count.
     */
    data class Rating(val score: Double?, val surveyCount: Long?)
    data class State(val status: String, val reason: String?, val until: String)
    data class PaymentMethod(val id: Long, val name: String, val image: String, val online: String)
    data class FoodImage(val image: String, val type: String)
    data class GoldVip(val sponsoring: String, val score: Double?, val token: String)
    data class Discount(val amount: Double)
}
