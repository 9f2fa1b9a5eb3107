/*
 * Receives either a nullable list of T or an error message.
 */
package com.renretix.models.payments.callbacks

interface BinCampaignCallback<T> {
    fun onSuccess(binCampaignList: List<T>?)
    fun onError(message: String)
}
