/*
 * Reads one query parameter's value from a URL string through UrlQuerySanitizer.
 */
package com.renretix.chat.data.manager.push

import android.net.UrlQuerySanitizer

class ParameterHelper {
    fun getParameter(url: String, parameter: String) =
        UrlQuerySanitizer(url).getValue(parameter)
}
