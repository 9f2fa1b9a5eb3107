package com.renretix.suggester.services.dtos

/** A flag of the suggester's response headers that the search tracking reports: its name and value. */
data class TrackingFlag(
    val name: String? = null,
    val value: String? = null
)
