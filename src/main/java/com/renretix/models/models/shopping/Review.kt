package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The review the user left for an order: a score and a comment.
 */
class Review : Serializable {
    @SerializedName("generalScore") var generalScore: Int = 0
    @SerializedName("description") var description: String? = null
    /** The hash of the reviewed order, which opens the review screen for it. */
    @SerializedName("orderHash") var orderHash: String? = null
    /** Who wrote it, and when ("2019-03-07T12:00:00"), as the shop's review list shows it. */
    @SerializedName("userName") var userName: String? = null
    @SerializedName("userAvatar") var userAvatar: String? = null
    @SerializedName("registeredDate") var registeredDate: String? = null
    /** How many reviews and orders the writer has made. */
    @SerializedName("reviewsQty") var reviewsQty: Int? = null
    @SerializedName("ordersQty") var ordersQty: Int? = null
}
