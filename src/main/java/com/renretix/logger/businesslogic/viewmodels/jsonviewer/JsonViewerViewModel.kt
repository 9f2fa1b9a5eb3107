/*
 * Contract for a view model that turns a logged event into JSON for display and offers the data
 * needed to share it, publishing both through LiveData.
 */
package com.renretix.logger.businesslogic.viewmodels.jsonviewer

import android.content.Intent
import android.content.pm.ResolveInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.logger.businesslogic.entities.Event

import org.json.JSONObject

abstract class JsonViewerViewModel : ViewModel() {

    abstract val applicationSharedList: MutableLiveData<SharedList>

    abstract val jsonData: MutableLiveData<JSONObject>

    abstract fun processData(event: Event)

    abstract fun share()

    /**
     * Holds everything a share screen needs: the send intent, the source event, its JSON (null
     * when none was built), and the activities able to handle the intent.
     */
    data class SharedList(
        val intent: Intent,
        val event: Event,
        val jsonObject: JSONObject? = null,
        val applicationSharedList: List<ResolveInfo>
    )
}
