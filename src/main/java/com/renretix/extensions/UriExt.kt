package com.renretix.extensions

import android.net.Uri

/**
 * The link's query parameters by name (a repeated name keeps its first value); a link without a
 * query gives an empty map.
 */
fun Uri.getQueryParamsToMap(): HashMap<String, String> {
    val params = HashMap<String, String>()
    queryParameterNames.forEach { name -> getQueryParameter(name)?.let { params[name] = it } }
    return params
}
