/*
 * A from and to pair, referenced by LottiePlayOptions.playFrames.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent.model

data class LottieFrames(
    val from: Int,
    val to: Int,
)
