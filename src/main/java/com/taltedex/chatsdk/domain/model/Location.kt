package com.taltedex.chatsdk.domain.model

data class Location(
    val latitude: Double,
    val longitude: Double
)
