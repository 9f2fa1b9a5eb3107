/*
 * Turns a remote cart ServiceError into a CartOperationResult by parsing its JSON body and
 * choosing a stock error or a generic error; every result carries the raw body string.
 */
package com.renretix.groceries_shops_cart.businesslogic.handlers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.groceries_and_shops_commons.services.dtos.cart.errors.GroceriesCartOperationError
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandler.Companion.ERROR_NOT_ENOUGH_STOCK
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandler.Companion.ERROR_PRODUCT_UNAVAILABLE
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.models.errors.ServiceError

@Instrumented
class GroceriesCartErrorHandlerImpl : GroceriesCartErrorHandler {

    override fun handleError(error: ServiceError): CartOperationResult {
        val remoteCode = error.remoteCode
        // A missing body becomes an empty string, which Gson parses to null, giving GenericError.
        val jsonError = error.errorResponse ?: ""
        val carteErrorDto = parseJsonErrorResponse(jsonError)

        // Only remote code 400 with one of the two known messages gives a stock error; e.g. 500
        // with ERROR_NOT_ENOUGH_STOCK still ends as GenericError.
        return if (carteErrorDto == null) {
            CartOperationResult.GenericError(jsonError)
        } else if (remoteCode == 400 && carteErrorDto.message == ERROR_PRODUCT_UNAVAILABLE) {
            CartOperationResult.NoStockError(null, carteErrorDto.description, jsonError)
        } else if (remoteCode == 400 && carteErrorDto.message == ERROR_NOT_ENOUGH_STOCK) {
            // Unlike NoStockError, this also passes the stock value from the parsed body.
            CartOperationResult.NotEnoughStockError(
                null,
                carteErrorDto.description,
                carteErrorDto.stock,
                jsonError
            )
        } else {
            CartOperationResult.GenericError(jsonError)
        }
    }

    private fun parseJsonErrorResponse(jsonErrorString: String): GroceriesCartOperationError? {
        // Malformed JSON returns null instead of throwing; other exception types are not caught.
        return try {
            val gson = Gson()
            gson.fromJson(jsonErrorString, GroceriesCartOperationError::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
