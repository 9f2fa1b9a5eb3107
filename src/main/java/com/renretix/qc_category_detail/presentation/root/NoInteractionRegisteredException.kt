/*
 * Runtime exception compared and hashed by its message alone, so two instances carrying the same
 * message text are equal.
 */
package com.renretix.qc_category_detail.presentation.root

public class NoInteractionRegisteredException
    constructor(
        message: String,
    ) : RuntimeException(message) {
        override fun equals(other: Any?): Boolean = message.equals((other as? NoInteractionRegisteredException)?.message)

        override fun hashCode(): Int = message?.hashCode() ?: 0
    }
