package com.renretix.orderstatus.bdui.component.lottiecomponent.model

import java.util.LinkedHashMap

/**
 * Configuration for passing a lottie animation through BDUI
 *
 * @property id      ID of the animation
 * @property content LinkedHashMap which contains the original lottie Map
 */
data class LottieAnimation(
    val id: String,
    val content: LinkedHashMap<String, Any>,
)
