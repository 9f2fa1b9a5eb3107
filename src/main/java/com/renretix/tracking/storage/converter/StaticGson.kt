/*
 * Holds one shared Gson instance, created once with default settings.
 */
package com.renretix.tracking.storage.converter

import com.google.gson.Gson

/**
 *  Gson instance.
 */
internal class StaticGson {
    companion object {
        val gson: Gson = Gson()
    }
}
