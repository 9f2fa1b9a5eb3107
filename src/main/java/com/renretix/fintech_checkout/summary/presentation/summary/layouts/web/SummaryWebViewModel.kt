/*
 * Turns page events into a close signal. handleEvent parses the JSON, and any close or back event
 * posts to reloadAndFinish whether the summary should refresh.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale

class SummaryWebViewModel(private val jsonConverter: JsonConverter): ViewModel(){

    private val _reloadAndFinish = MutableLiveData<Boolean>()
    val reloadAndFinish: LiveData<Boolean> = _reloadAndFinish

    fun handleEvent(dataJson: String) {
        val webViewEventModel = jsonConverter.parseWebViewEvent(dataJson)
        // Lowercasing with Locale.ROOT lets an event such as "ON_BACK" match "on_back" on any
        // device locale.
        val eventType = webViewEventModel.event?.lowercase(Locale.ROOT)
        // Any other event, or a null one, leaves the LiveData unchanged.
        when (eventType) {
            SummaryWebViewEvents.WEB_VIEW_CLOSE.value,
            SummaryWebViewEvents.CLOSE_WEB_VIEW.value,
            SummaryWebViewEvents.ON_BACK.value ->
                _reloadAndFinish.value = webViewEventModel.data?.shouldRefreshSummary ?: false
        }
    }
}
