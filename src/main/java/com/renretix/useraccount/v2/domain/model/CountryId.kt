/*
 * Wraps a numeric country id so it is typed apart from plain Longs.
 */
package com.renretix.useraccount.v2.domain.model

data class CountryId(val id: Long)
