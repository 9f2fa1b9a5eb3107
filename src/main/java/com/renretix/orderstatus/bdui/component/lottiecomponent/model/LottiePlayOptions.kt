/*
 * The play_frames key maps to playFrames, while the unannotated loops keeps its field name as key.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent.model

import com.google.gson.annotations.SerializedName

data class LottiePlayOptions(
    @SerializedName("play_frames")
    val playFrames: LottieFrames?,
    val loops: Boolean,
)
