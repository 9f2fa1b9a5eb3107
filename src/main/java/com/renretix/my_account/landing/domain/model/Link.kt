/*
 * Wraps a link's URL string in a distinct type of its own.
 */
package com.renretix.my_account.landing.domain.model

data class Link(val url: String)
