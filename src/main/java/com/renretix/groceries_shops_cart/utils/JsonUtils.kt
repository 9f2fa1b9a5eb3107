/*
 * Serializes any object to a JSON string with a new Gson instance per call.
 */
package com.renretix.groceries_shops_cart.utils

import com.google.gson.Gson

fun Any.toJsonString(): String {
    val gson = Gson()
    return gson.toJson(this)
}
