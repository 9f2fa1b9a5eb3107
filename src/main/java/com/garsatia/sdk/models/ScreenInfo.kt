package com.garsatia.sdk.models

data class ScreenInfo(
    val densityDpi: Int,
    val heightPixels: Int,
    val widthPixels: Int
)
