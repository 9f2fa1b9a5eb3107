package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The body of an address notes update.
 */
public data class RequestNotesDto(
    @SerializedName("notes") public val notes: String?,
)
