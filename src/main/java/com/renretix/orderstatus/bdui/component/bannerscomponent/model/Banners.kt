/*
 * Gson model for banner content that maps snake_case JSON keys onto the BannersContent properties
 * plus two colour strings.
 */
package com.renretix.orderstatus.bdui.component.bannerscomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import label.LabelText

/**
 * Nullable fields stay null when their key is absent, and a null multiLineTitle still allows
 * multi-line titles in BannersView.
 */
data class Banners(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle,
    @SerializedName("title_label")
    override val titleLabel: LabelText,
    @SerializedName("multi_line_title")
    override val multiLineTitle: Boolean?,
    @SerializedName("size")
    override val size: String?,
    @SerializedName("spacing")
    override val spacing: String?,
    @SerializedName("component_color")
    val componentColor: String?,
    @SerializedName("content_color")
    val contentColor: String?
) : BannersContent
