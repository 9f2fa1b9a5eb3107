/*
 * Holds one small vertical card as read by Gson, with the JSON keys title, avatar, vertical_stack
 * and tag mapped to constructor fields. It serves those values through the members it overrides
 * from VerticalSmallCard, so the view reads them through that type.
 */
package com.renretix.home_ui_components.components.cards.verticalSmall.dto

import com.renretix.home_ui_components.components.cards.verticalSmall.composables.VerticalSmallCard
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO

data class VerticalSmallCardDTO(
    @SerializedName("title")
    private val _title: TextDTO?,
    @SerializedName("avatar")
    override val imageUrl: String?,
    @SerializedName("vertical_stack")
    override val verticalStack: List<ComponentDTO>?,
    @SerializedName("tag")
    private val _tag: TagDTO?
) : VerticalSmallCard {

    /**
     * The JSON value stays in the private _title field, and this getter only returns it, so the
     * property is read-only and may be null.
     */
    override val title: TextDTO?
        get() = _title

    override val tag: TagDTO?
        get() = _tag
}
