/*
 * Carries a single finish flag, which is false unless set.
 */
package com.renretix.models.models.joker

data class JokerEvent(
        val finish: Boolean = false
)
