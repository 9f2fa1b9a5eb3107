package com.renretix.ret_challenges.bduicomponents.progress.businesslogic

import com.google.gson.annotations.SerializedName

/**
 * How a challenge progress is drawn: as steps or as a filled bar.
 */
enum class ProgressType {
    @SerializedName("stepper") STEPPER,
    @SerializedName("progress_bar") PROGRESS_BAR,
}
