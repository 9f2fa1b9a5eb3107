/*
 * Carries an order id, subject and language; with no defaults, callers must pass all three.
 */
package com.renretix.review.businesslogic.entities

data class ReviewRequest(
    var orderId: Long,
    var subject: String,
    var language: String
)
