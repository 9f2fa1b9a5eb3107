/*
 * Holds a partner id and its suggested search strings, both nullable.
 */
package com.renretix.silentpush

class SilentPushSuggestionSearch {
    var partnerId: String? = null
    var suggestions: List<String>? = null
}
