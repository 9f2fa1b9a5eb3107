package com.renretix.fenix_bdui.view.prerevamp.itemreplacement

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import replacements.ItemReplacementContent

/**
 * Gson fills these fields by their serialized names, so a renamed JSON key silently leaves a field
 * empty. Gson also skips Kotlin defaults and non-null checks, so title or buttonText can still be
 * null.
 */
internal data class FenixItemReplacement(
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle?,
    @SerializedName("title")
    override val title: String,
    @SerializedName("label")
    override val label: String? = null,
    @SerializedName("buttonText")
    override val buttonText: String,
) : ItemReplacementContent
