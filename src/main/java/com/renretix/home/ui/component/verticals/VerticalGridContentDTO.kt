/*
 * Parcelable grid DTO read by Gson that maps to the domain VerticalGridContent.
 */
package com.renretix.home.ui.component.verticals

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.dtos.Content
import com.renretix.core.backendframework.entities.domain.Content as DomainContent

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerticalGridContentDTO(
    @SerializedName("columns") val columns: Int?,
    @SerializedName("title") val gridTitle: String?
) : Content() {
    /**
     * title is assigned after construction because the domain constructor takes only columns.
     */
    override fun Content.asDomainModel(): DomainContent {
        return VerticalGridContent(columns = this@VerticalGridContentDTO.columns).apply {
            this.title = this@VerticalGridContentDTO.gridTitle
        }
    }
}
