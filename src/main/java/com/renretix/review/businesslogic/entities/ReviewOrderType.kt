/*
 * Three fixed review order types, declared in the order FOOD, SPEED, SERVICE.
 */
package com.renretix.review.businesslogic.entities

enum class ReviewOrderType {
    FOOD,
    SPEED,
    SERVICE
}
