/*
 * Shares one Gson instance through the companion object for the whole process.
 */
package com.renretix.commons.util.gson

import com.google.gson.Gson

class StaticGson {
    companion object {
        val gson = Gson()
    }
}
