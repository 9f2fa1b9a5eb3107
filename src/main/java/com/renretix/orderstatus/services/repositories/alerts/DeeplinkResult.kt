package com.renretix.orderstatus.services.repositories.alerts

/**
 * A service link's answer as a set of named values ([params]); null or empty when the link gives none.
 */
data class DeeplinkResult(val params: Map<String, String>? = null)
