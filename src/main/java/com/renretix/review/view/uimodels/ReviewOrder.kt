/*
 * Describes one reviewable item with its title, description and type, plus a score that can be
 * changed in place.
 */
package com.renretix.review.view.uimodels

import com.renretix.review.businesslogic.entities.ReviewOrderType

data class ReviewOrder(val title: String, val description: String, var score: Int, val type: ReviewOrderType)
