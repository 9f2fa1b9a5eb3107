/*
 * Immutable event holding only a greeting string, with no Gson key annotations.
 */
package com.renretix.useraccount.v2.infrastructure.model

data class WelcomeEventV2(
    val greeting: String
)
