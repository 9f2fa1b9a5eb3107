package com.renretix.vouchers.domain.model

import tl.b_2
import java.io.Serializable

/**
 * A datum with no image keeps an empty string rather than null; the other fields default to null.
 */
data class BusinessTypesDatum(
    @b_2("businessType")
    val businessType: String? = null,
    @b_2("id")
    private val id: Long? = null,
    @b_2("image")
    val image: String = "",
    @b_2("name")
    val name: String? = null,
) : Serializable
