/*
 * Gson model for an item-replacement prompt with optional style, a title, an optional label and
 * button text, exposed as ItemReplacement.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
data class FenixItemReplacement(
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle?,
    @SerializedName("title") override val title: String,
    @SerializedName("label") override val label: String? = null,
    @SerializedName("buttonText") override val buttonText: String,
    @SerializedName("accessibilityId") override val accessibilityId: String? = null,
) : ItemReplacement
