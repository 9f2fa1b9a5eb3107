/*
 * Reads a parameter's value from a URL string, using the last standalone occurrence of its name
 * and stopping at the next "&". It returns null for a null or empty URL or when no occurrence
 * qualifies.
 */
package com.renretix.useraccount.deeplink

internal class DeepLinkParamsParser {

    fun getParam(url: String?, param: String): String? {
        if (url.isNullOrEmpty()) {
            return null
        }

        val iOfParam = lastIndexOfParamName(url, param)

        if (iOfParam == NOT_FOUND) {
            return null
        }

        // For ".../origin=checkout&a=1" the rest is "=checkout&a=1", which is cut to "=checkout"
        // and gives "checkout"; a bare "origin&" or "origin" at the end gives an empty string.
        val restOfUrl = url.substring(iOfParam + param.length)
        val iOfNextParam = restOfUrl.indexOf("&")

        return if (iOfNextParam != NOT_FOUND) {
            restOfUrl.substring(0, iOfNextParam).removePrefix("=")
        } else {
            restOfUrl.removePrefix("=")
        }
    }

    private fun lastIndexOfParamName(url: String, param: String): Int {
        var i = url.lastIndexOf(param)
        while (i != NOT_FOUND) {
            val before = url.getOrNull(i - 1)
            val after = url.getOrNull(i + param.length)
            // An occurrence counts only when the string start, "?", "&" or "/" comes before it and
            // the end, "=" or "&" comes after it, so "origin" inside "xorigin" is skipped.
            if ((before == null || before in "?&/") && (after == null || after in "=&")) {
                return i
            }
            i = url.lastIndexOf(param, i - 1)
        }
        return NOT_FOUND
    }

    companion object {
        private const val NOT_FOUND = -1
    }
}
