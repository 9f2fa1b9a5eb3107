package com.garsatia.sdk.models

data class TimezoneInfo(
    val offsetHours: Int,
    val displayName: String
)
