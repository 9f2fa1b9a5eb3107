/*
 * Wraps a list of responses, and data starts as a new empty ArrayList.
 */
package com.renretix.review.businesslogic.entities

data class ReviewResultEntity(
    var data: List<ReviewResponsesEntity> = ArrayList()
)
