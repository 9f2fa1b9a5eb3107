/*
 * Reads an exclude list of Long ids from a FwfResult's variation JSON.
 */
package com.renretix.models.models.suggested

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.fwf.FwfResult
import kotlin.jvm.JvmStatic

class SuggestedExclude {
    var exclude: List<Long> = ArrayList()

    @Instrumented
    companion object {
        @JvmStatic
        fun getBanner(result: FwfResult): SuggestedExclude? {
            val response: SuggestedExclude? = null
            try {
                try {
                    // Returns Gson's result directly, which Gson may give as null.
                    return Gson()
                    .fromJson<SuggestedExclude>(
                        result.variation,
                        SuggestedExclude::class.java
                    )
                } catch (e: Exception) {
                    // On a parse failure, prints the message and falls through to return null.
                    System.err.println(e.message)
                }
            } catch (e: Throwable) {
            }
            return response
        }
    }
}
