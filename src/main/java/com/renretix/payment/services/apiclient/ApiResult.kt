/*
 * Callback pair that receives either a typed response or a possibly null error message.
 */
package com.renretix.payment.services.apiclient

interface ApiResult<T> {
    fun onSuccess(response: T)
    fun onError(message: String?)
}
