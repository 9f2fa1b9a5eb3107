/*
 * Holds one order review; the comment and scores default to empty or zero, while the date and
 * restaurant fields must be given.
 */
package com.renretix.review.businesslogic.entities

import com.renretix.models.extensions.empty

data class OrderReview(
    val comment: String = String.empty(),
    val speed: Int = 0,
    val food: Int = 0,
    val service: Int = 0,
    val generalScore : Double = 0.0,
    val reviewDate: String,
    val restaurantName: String,
    val restaurantImage: String
        )
