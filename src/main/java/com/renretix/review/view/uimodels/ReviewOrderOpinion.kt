/*
 * Holds a finished review for display. Every field has a default, so an empty instance can be
 * built before any data arrives.
 */
package com.renretix.review.view.uimodels

import com.renretix.models.extensions.empty

data class ReviewOrderOpinion(
    val generalScore: Double = 0.0,
    val generalScoreText: String = "\u00a0--\u00a0",
    val scoreVelocityText: String = String.empty(),
    val scoreFoodText: String = String.empty(),
    val scoreServiceText: String = String.empty(),
    val scoreVelocity: Int = 0,
    val scoreFood: Int = 0,
    val scoreService: Int = 0,
    val reviewComment: String = String.empty(),
    val reviewDate: String = String.empty(),
    val restaurantName: String = String.empty(),
    val restaurantLogo: String = String.empty()
)
