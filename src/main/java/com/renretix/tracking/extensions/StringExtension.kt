/*
 * Parses JSON into T; the reified TypeToken keeps generic arguments such as List<String>.
 */
package com.renretix.tracking.extensions

import com.google.gson.reflect.TypeToken
import com.renretix.tracking.storage.converter.StaticGson

internal inline fun <reified T> String.fromJson(): T =
    StaticGson.gson.fromJson(this, object : TypeToken<T>() {}.type)
