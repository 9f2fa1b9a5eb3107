/*
 * Wraps an active offer that may be null; callers must check it before use.
 */
package com.renretix.joker.services.dtos

data class JokerOffer(
    val active: JokerActiveOffer?
)
