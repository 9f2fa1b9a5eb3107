package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.servicecore.apiclients.manager.ApiError

/**
 * What a broker's repository answers: the [Success] data, or the [Failure] error of the call.
 */
sealed class ComponentsResult<out T> {
    data class Success<out T>(val data: T) : ComponentsResult<T>()
    data class Failure(val error: ApiError) : ComponentsResult<Nothing>()
}
