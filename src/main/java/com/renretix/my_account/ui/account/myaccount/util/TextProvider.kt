/*
 * Resolves a text key to display text, or null.
 */
package com.renretix.my_account.ui.account.myaccount.util

interface TextProvider {
    fun getText(resource: String): String?
}
