/*
 * Serializes any object to a JSON string with the shared Gson instance.
 */
package com.renretix.tracking.extensions

import com.renretix.tracking.storage.converter.StaticGson

internal fun Any.toJsonString(): String = StaticGson.gson.toJson(this)
