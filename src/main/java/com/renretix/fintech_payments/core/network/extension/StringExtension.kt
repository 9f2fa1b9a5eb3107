/*
 * Returns the URL with the given query parameters merged in, or the string unchanged when the map
 * is null.
 */
package com.renretix.fintech_payments.core.network.extension

import android.net.Uri

fun String.buildUrl(queryParams: HashMap<String, String>?): String {
    return queryParams?.let {
        val uri = Uri.parse(this)
        val queryParameter = HashMap<String, String>()
        queryParameter.putAll(it)
        // Parameters already in the URL win over same-named map entries: for example, "…?a=1" with
        // {a=2, b=3} yields a=1 and b=3, in HashMap order.
        uri.queryParameterNames.forEach { name ->
            queryParameter[name] = uri.getQueryParameter(name).orEmpty()
        }
        val uriBuilder = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .path(uri.path)
        queryParameter.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
        uriBuilder.toString()
    } ?: run {
        this
    }
}
