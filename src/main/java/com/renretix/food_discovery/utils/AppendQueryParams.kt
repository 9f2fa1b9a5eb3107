package com.renretix.food_discovery.utils

import android.net.Uri

/**
 * [url] with each of [queryParams] appended as a query parameter (encoded), in the map's order; the
 * search delegates hand a link's parameters on to the migrated search link this way.
 */
fun appendQueryParams(url: String, queryParams: Map<String, String>): String =
    Uri.parse(url).buildUpon().apply {
        queryParams.forEach { (key, value) -> appendQueryParameter(key, value) }
    }.build().toString()
