/*
 * Immutable value holding one name string, with data-class equality and copy.
 */
package com.renretix.useraccount.v2.delivery.login.landing.v2

data class Origin(
    val name: String
)
