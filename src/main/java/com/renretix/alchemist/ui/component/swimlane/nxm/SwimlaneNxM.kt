package com.renretix.alchemist.ui.component.swimlane.nxm

import com.renretix.alchemist.core.model.NetworkComponent
import serialization.SerializedName

/**
 * Rows default to 1 when the payload omits them; the title may be null.
 */
data class SwimlaneNxM(
    @SerializedName("rows") private val rowsQty: Int = 1,
    @SerializedName("title") private val title: NetworkComponent?,
) : NxMSwimlane {

    override fun getTitle(): NetworkComponent? = title

    override fun getRowsQty(): Int? = rowsQty
}
