/*
 * Gson-mapped swimlane settings: "rows" gives the row count, 1 when absent, and "title" an
 * optional network component.
 */
package com.renretix.alchemist.ui.component.swimlane.nxm

import com.renretix.alchemist.core.model.NetworkComponent
import com.google.gson.annotations.SerializedName

data class SwimlaneNxM(
    @SerializedName("rows") override val rowsQty: Int? = 1,
    @SerializedName("title") override val title: NetworkComponent? = null,
) : SwimlaneNxMContent
