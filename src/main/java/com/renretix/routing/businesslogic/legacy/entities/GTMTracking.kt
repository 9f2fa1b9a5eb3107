/*
 * Holds campaign tracking parameters as twelve mutable strings: a utm_ set and an intern_ set with
 * the same six suffixes.
 */
package com.renretix.routing.businesslogic.legacy.entities

import com.renretix.models.extensions.empty

/**
 * Every field defaults to String.empty(), so a no-argument instance is valid and callers can fill
 * fields one at a time.
 */
data class GTMTracking(
    var utm_source: String = String.empty(),
    var utm_campaign: String = String.empty(),
    var utm_medium: String = String.empty(),
    var utm_content: String = String.empty(),
    var utm_term: String = String.empty(),
    var utm_id: String = String.empty(),
    var intern_source: String = String.empty(),
    var intern_campaign: String = String.empty(),
    var intern_medium: String = String.empty(),
    var intern_content: String = String.empty(),
    var intern_term: String = String.empty(),
    var intern_id: String = String.empty()
)
