/*
 * Suspending flag check, called directly as a function through invoke.
 */
package com.renretix.joker.services

interface IsJokerFlagEnabled {
    suspend operator fun invoke(): Boolean
}
