package com.renretix.product_replacement.services.results

import com.renretix.servicecore.apiclients.manager.ApiError

/**
 * What the replacement service answered: the parsed body ([ProductConfigurationSuccess], whatever status it carries)
 * or the error of the call ([Failure]).
 */
sealed class ProductConfigurationResult<out T> {
    data class ProductConfigurationSuccess<out T>(val value: T) : ProductConfigurationResult<T>()
    data class Failure(val error: ApiError) : ProductConfigurationResult<Nothing>()
}
