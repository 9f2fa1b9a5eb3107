/*
 * Gson model for a progress bar component: an optional component style plus the list of states
 * read from the JSON "states" key.
 */
package com.renretix.fenix_bdui.v2.components.movprogressbar.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

internal data class FenixMovProgressBarDTO(
    override val contentStyle: ComponentStyle?,
    @SerializedName("states") val states: List<FenixMovProgressBarStateDTO>
) : StyledContent
