package com.renretix.tips.services.dtos

import mm.b_2

/**
 * Configuration defaults to null, so a response carrying only the enabled flag still deserializes.
 */
internal data class ResponseDTO(

    @b_2("enabled")
    val enabled: Boolean?,

    @b_2("configuration")
    val configuration: ConfigurationDTO? = null
)
