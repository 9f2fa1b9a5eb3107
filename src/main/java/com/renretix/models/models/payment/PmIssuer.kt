/*
 * Immutable card issuer record whose four fields, including iin, are non-null strings.
 */
package com.renretix.models.models.payment

data class PmIssuer(
        val brand: String,
        val iin: String,
        val scheme: String,
        val type: String
)
