/*
 * Models an outcome that is either a success carrying a cart ID or an Error wrapping a
 * ConnectionError; being sealed, a `when` over it can be exhaustive.
 */
package com.renretix.food_commons.businesslogic.entities

import com.renretix.models.errors.ConnectionError

sealed class FoodInitCartResult {
    data class Success(val cartId: String) : FoodInitCartResult()
    data class Error(val error: ConnectionError) : FoodInitCartResult()
}
