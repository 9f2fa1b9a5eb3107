/*
 * Wraps a nullable targeting flag, null until set.
 */
package com.renretix.models.models.app.rating

data class TargetingResult(
    var target: Boolean? = null,
)
