package com.renretix.chat.services.dtos

import kl.b_2

/**
 * A missing name becomes an empty string.
 */
internal data class Rider(
    @b_2("name")
    val name: String = ""
)
