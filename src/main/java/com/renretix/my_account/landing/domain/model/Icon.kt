/*
 * Wraps an icon name in its own type instead of a string.
 */
package com.renretix.my_account.landing.domain.model

data class Icon(val name: String)
