/*
 * Joins suggestion keywords, each followed by a pipe, so keywords a and b give a|b| with a
 * trailing pipe.
 */
package com.renretix.search.extensions

import com.renretix.search.suggestions.domain.model.Suggestion

fun List<Suggestion>.suggestionsListToString(): String {
    var queryString = ""
    for (suggestion in this) {
        queryString += "${suggestion.keyword}|"
    }
    return queryString
}
