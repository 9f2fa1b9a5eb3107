/*
 * Turns a logged event into a JSON object for display and prepares the data to share it.
 * processData picks fields by the event's concrete type, adds the common name, date and module
 * keys, stores the result with the event and posts it to jsonData. share reuses that stored event
 * and JSON, so it does nothing until processData has run, and it posts a plain-text send intent
 * with its matching activities to applicationSharedList.
 */
package com.renretix.logger.businesslogic.viewmodels.jsonviewer

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.entities.Event
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.extension.toNotNullable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonViewerViewModelImpl(
    private val context: Context
) : JsonViewerViewModel() {

    /**
     * Result of the last processData call, read by share; it is null when the event type has no
     * mapping.
     */
    private var jsonObjectData: JSONObject? = null

    /**
     * Last event passed to processData; while it is null, share posts nothing.
     */
    private var event: Event? = null

    override val jsonData = MutableLiveData<JSONObject>()

    override val applicationSharedList = MutableLiveData<SharedList>()

    override fun processData(event: Event) {
        this.event = event
        // Only the five listed subtypes get a JSON object; any other event yields null, so the
        // common keys are skipped and null is posted.
        this.jsonObjectData = when (event) {
            is EventRequest -> {
                JSONObject().apply {
                    put("url", event.url)
                    put("method", event.type)
                    put("code", event.code)
                    // Header maps are sorted by key before conversion, so their entries are put in
                    // key order.
                    put("requestHeaders", JSONObject(event.requestHeaders?.toSortedMap().toNotNullable()))
                    put("responseHeaders", JSONObject(event.responseHeaders?.toSortedMap().toNotNullable()))
                    val requestBody = event.bodyRequest
                    // Bodies are parsed as JSON objects or arrays; a non-empty body that is
                    // neither is shown as plain text.
                    if (!requestBody.isNullOrEmpty()) {
                        put("requestBody", parseBody(event.bodyRequest.toNotNullable()))
                    }
                    val responseBody = event.bodyResponse
                    if (!responseBody.isNullOrEmpty()) {
                        put("responseBody", parseBody(event.bodyResponse.toNotNullable()))
                    }
                }
            }
            is EventFwf -> {
                JSONObject().apply {
                    put("defaultValue", event.defaultValue)
                    put("variation", event.variation)
                    // org.json's put drops the key when the value is null, so a plain Object takes
                    // its place and the key stays present.
                    put("variationObject", event.variationObject ?: Object())
                    put("isEnabled", event.isEnabled)
                    put("isAbTest", event.isAbTest)
                    put("properties", JSONObject(event.properties?.toSortedMap().toNotNullable()))
                    put("trackResponse", event.trackResponse)
                    put("forceRequest", event.forceRequest)
                }
            }
            is EventException -> {
                JSONObject().apply {
                    put("type", event.type)
                    val requestBody = event.exception
                    if (!requestBody.isNullOrEmpty()) {
                        // The exception text must be a JSON object string: JSONObject(String)
                        // throws JSONException otherwise, and unlike the bodies it is not caught
                        // here.
                        put("exception", JSONObject(event.exception.toNotNullable()))
                    }
                }
            }
            is EventPerformanceTrace -> {
                JSONObject().apply {
                    put("time", event.time)
                    put("attributes", JSONObject(event.attributes?.toSortedMap().toNotNullable()))
                    put("metrics", JSONObject(event.metrics?.toSortedMap().toNotNullable()))
                }
            }
            is EventTracking -> {
                JSONObject().apply {
                    put("data", JSONObject(event.data?.toSortedMap().toNotNullable()))
                    put("valid", event.valid)
                    // Parameter lists are sorted, and a null list becomes an empty JSON array.
                    put("missingParams", JSONArray(event.missingParams?.sorted().orEmpty()))
                    put("invalidParams", JSONArray(event.invalidParams?.sorted().orEmpty()))
                    put("validParams", JSONArray(event.validParams?.sorted().orEmpty()))
                    put("notValidatedParams", JSONArray(event.notValidatedParams?.sorted().orEmpty()))
                }
            }
            else -> null
        }?.apply {
            put("name", event.name)
            put("date", event.date)
            put("module", event.module)
        }
        // postValue hands the value to observers on the main thread later, so this can be called
        // from a background thread.
        jsonData.postValue(this.jsonObjectData)
    }

    override fun share() {
        // Copying the mutable property to a local lets the null check smart-cast it.
        val event = event

        if (event != null) {

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = INTENT_TEXT_PLAIN
            }
            
            // With flags 0, queryIntentActivities lists the activities that accept a plain-text
            // send; the intent carries only its type, not the text.
            applicationSharedList.postValue(
                SharedList(
                    intent = intent,
                    event = event,
                    jsonObject = this.jsonObjectData,
                    applicationSharedList = context.packageManager.queryIntentActivities(intent, 0)
                )
            )
        }
    }

    /**
     * Tries an object, then an array, then falls back to the raw text, e.g. "{\"a\":1}" gives a
     * JSONObject, "[1]" a JSONArray and "ok" the string itself.
     */
    private fun parseBody(body: String): Any =
        try {
            JSONObject(body)
        } catch (e: JSONException) {
            try {
                JSONArray(body)
            } catch (e: JSONException) {
                body
            }
        }

    companion object {
        const val INTENT_TEXT_PLAIN = "text/plain"
    }
}
