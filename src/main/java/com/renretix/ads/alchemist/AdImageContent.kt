/*
 * Carries an ad image's count, type names and string extras as an AdImageEntity that also exposes
 * an optional content style.
 */
package com.renretix.ads.alchemist

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.AdImageEntity
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.alchemist_one.businesslogic.entities.ContentStyleAware

/**
 * Gson reads contentStyle from either key spelling.
 */
internal data class AdImageContent(
    val count: Int,
    val types: List<String>,
    val ext: Map<String, String>,
    @SerializedName(value = "contentStyle", alternate = ["content_style"])
    override val contentStyle: ContentStyle?,
) : AdImageEntity, ContentStyleAware
