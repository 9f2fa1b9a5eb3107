/*
 * Serializable country option with phone prefix and placeholder; selected defaults false, flagUrl
 * is mutable and nullable.
 */
package com.renretix.useraccount.v2.domain.model

import java.io.Serializable

data class SelectableCountry(
        val id: Long,
        val code: String,
        val name: String,
        var flagUrl: String?,
        val phonePrefix: String,
        val phonePlaceholder: String,
        val selected: Boolean = false
) : Serializable
