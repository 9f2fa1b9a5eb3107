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
}
