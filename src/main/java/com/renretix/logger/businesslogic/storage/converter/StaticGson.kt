/*
 * Holds a single Gson instance that the JSON converters reuse.
 */
package com.renretix.logger.businesslogic.storage.converter

import com.google.gson.Gson

internal class StaticGson {

    companion object {
        val gson = Gson()
    }
}
