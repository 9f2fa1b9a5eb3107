/*
 * Builds a JSONObject from a DSL block by running it on a fresh builder.
 */
package com.renretix.groceries_webview_common.utils

import org.json.JSONObject

fun json(build: JsonObjectBuilder.() -> Unit): JSONObject {
    return JsonObjectBuilder().json(build)
}
