/*
 * Assembles a deeplink string from a host, an optional path and query parameters, each set through
 * chained calls that return the same builder. All parameters live in one insertion-ordered map,
 * which query, queryParam and queryParams fill or replace. build checks the host, then writes the
 * schema, host, "/path" and "?k=v&..." in that order.
 */
package com.renretix.routing.businesslogic

class DeeplinkBuilder() {

    private var path: String? = null
    private var host: String? = null
    private var queryParams: MutableMap<String, String> = mutableMapOf()

    constructor(host: String) : this() {
        this.host = host
    }

    fun host(host: String) = apply {
        this.host = host
    }

    fun path(path: String) = apply {
        this.path = path
    }

    fun queryParam(key: String, param: String) = apply {
        if (queryParams == null) queryParams = mutableMapOf()
        queryParams[key] = param
    }

    /**
     * Unless add is true, existing params are cleared first, and each "&"-separated piece then
     * goes through extractParams. A piece without "=" throws there, and the catch ends parsing,
     * keeping the pieces already stored.
     */
    fun query(query: String, add: Boolean = false) = apply {
        try {
            if (query.isNotEmpty()) {
                if (!add) {
                    queryParams.clear()
                }
                if (query.contains("&")) {
                    query.split("&").forEach { extractParams(it) }
                } else {
                    extractParams(query)
                }
            }
        } catch (exception: Exception) {
            // ignore
        }
    }

    fun queryParams(map: Map<String, String>, add: Boolean = false) = apply {
        if (!add) queryParams = mutableMapOf()
        queryParams.putAll(map)
    }

    fun clearParams() = apply {
        queryParams = mutableMapOf()
    }

    private fun extractParams(string: String) {
        // Only the text before the first "=" and the text up to the second are kept, so "a=b=c"
        // stores a to b.
        string.split("=").let { queryParams[it[0]] = it[1] }
    }

    fun hasPath() = !path.isNullOrEmpty()

    /**
     * A leading '/' would give "//", because build adds its own separator.
     */
    fun isPathValid() = !path.isNullOrEmpty() && path?.get(0) != '/'

    fun hasHost() = buildeable()

    fun paramsCount() = queryParams.keys.size

    fun hasQueryParams() = queryParams.isNotEmpty()

    fun getQueryParams() = queryParams.keys

    fun buildeable() = !host.isNullOrEmpty() && host?.get(0) != '/' // non-empty, not starting with '/'

    fun build(internal: Boolean = false): String {
        if (!buildeable()) throw Exception("Deeplink not buildeable, you must include a non-empty, well formed host")
        val url = StringBuilder(getSchema(internal))
        if (!host.isNullOrEmpty()) url.append(host)
        if (!path.isNullOrEmpty()) url.append("/").append(path)
        if (queryParams.isNotEmpty()) url.append("?")
        queryParams.entries.forEachIndexed { index, (key, value) ->
            if (index != 0) url.append("&")
            url.append(key).append("=").append(value)
        }
        return url.toString()
    }

    companion object {

        fun getSchema(internal: Boolean = false): String {
            val schema = StringBuilder()
            if (internal) schema.append("internal-")
            schema.append("renretix").append("://")
            return schema.toString()
        }
    }

}
