package com.renretix.fenix_bdui.v2.components.movprogressbar.model

import com.google.gson.annotations.SerializedName
import vu0.MovProgressBarStateModel

/**
 * Only title is required; icon, progress, variant and duration default to null when absent from
 * the payload.
 */
internal data class FenixMovProgressBarStateDTO(
    @SerializedName("icon") override val icon: String? = null,
    @SerializedName("title") override val title: String,
    @SerializedName("progress") override val progress: Float? = null,
    @SerializedName("variant") override val variant: String? = null,
    @SerializedName("duration") override val duration: Long? = null
) : MovProgressBarStateModel
