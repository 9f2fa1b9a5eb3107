/*
 * One progress bar state parsed from JSON: a required title, with icon, progress, variant and
 * duration optional and defaulting to null.
 */
package com.renretix.fenix_bdui.v2.components.movprogressbar.model

import com.google.gson.annotations.SerializedName

internal data class FenixMovProgressBarStateDTO(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("progress") val progress: Float? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("duration") val duration: Long? = null
)
