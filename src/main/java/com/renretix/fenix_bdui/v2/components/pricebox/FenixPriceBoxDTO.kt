/*
 * Gson model for a price box that implements PriceBoxContent, mapping each JSON key to the
 * property of the same name; only contentStyle and title have no default, and every other field
 * defaults to null.
 */
package com.renretix.fenix_bdui.v2.components.pricebox

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.fenix_bdui.v2.components.pricebox.model.PriceBoxSectionDTO
import com.renretix.fenix_bdui.v2.components.pricebox.model.RewardCardDTO
import com.google.gson.annotations.SerializedName

internal data class FenixPriceBoxDTO(
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle?,
    @SerializedName("title") override val title: String,
    @SerializedName("sections") override val sections: List<PriceBoxSectionDTO>? = null,
    @SerializedName("reward") override val reward: RewardCardDTO? = null,
    @SerializedName("detailFeesText") override val detailFeesText: String? = null,
    @SerializedName("legal") override val legal: List<String>? = null,
    @SerializedName("accessibilityId") override val accessibilityId: String? = null,
) : PriceBoxContent
