/*
 * Looks up display text by key, or returns null when none exists.
 */
package com.renretix.my_account.landing.infrastructure

interface TextProvider {
    fun getText(resource: String): String?
}
