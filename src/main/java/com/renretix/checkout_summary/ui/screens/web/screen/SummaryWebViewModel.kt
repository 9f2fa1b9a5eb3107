/*
 * Turns JSON messages from the summary web view into a LiveData value that tells observers whether
 * to reload and finish. A parse exception or a null result falls back to an empty
 * WebViewEventModel, so malformed input is ignored rather than thrown.
 */
package com.renretix.checkout_summary.ui.screens.web.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.renretix.checkout_summary.data.model.web.SummaryWebViewEvents
import com.renretix.checkout_summary.data.model.web.WebViewEventModel
import java.util.Locale

class SummaryWebViewModel : ViewModel() {

    private val _reloadAndFinish: MutableLiveData<Boolean?> = MutableLiveData()
    val reloadAndFinish: LiveData<Boolean?> = _reloadAndFinish

    fun handleWebViewEvent(dataJson: String) {
        val model = try {
            Gson().fromJson(dataJson, WebViewEventModel::class.java) ?: WebViewEventModel()
        } catch (_: Exception) {
            WebViewEventModel()
        }
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale; a null
        // event matches none of the three values.
        val event: String? = model.event?.lowercase(Locale.ROOT)
        if (event == SummaryWebViewEvents.WEB_VIEW_CLOSE.value ||
            event == SummaryWebViewEvents.CLOSE_WEB_VIEW.value ||
            event == SummaryWebViewEvents.ON_BACK.value
        ) {
            // Only the two close events and the back event post a value; a missing data block or
            // flag posts false. Setting value requires calling this method on the main thread.
            _reloadAndFinish.value = model.data?.reloadAndFinish ?: false
        }
    }
}
