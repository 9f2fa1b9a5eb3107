package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * Answer of the app configuration call (functions/wlConfig): each feature switch by its key
 * (the keys of models.db.Configuration) and whether it is on.
 */
class ConfigurationResult : WSResult() {
    @SerializedName("result")
    val result: List<Entry> = emptyList()

    class Entry {
        @SerializedName("key")
        val key: String = ""

        @SerializedName("value")
        val value: Boolean = true
    }
}
