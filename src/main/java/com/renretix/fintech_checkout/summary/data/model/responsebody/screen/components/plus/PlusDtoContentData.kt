/*
 * Describes a content block as a component with required title, subtitle, secondary text and tag,
 * and optional footer, image, appear actions and toggle, each bound to its JSON key.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.plus

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTagData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.google.gson.annotations.SerializedName

/**
 * The null defaults apply only when Kotlin code builds this; Gson leaves absent keys null, and
 * fields declared non-null, such as tag, can also be null.
 */
data class PlusDtoContentData(

    @SerializedName("footer") var footer: FooterDtoData? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("on_appear") var onAppear: List<ActionDto>? = null,
    @SerializedName("secondary") var secondary: SummaryText,
    @SerializedName("subtitle") var subtitle: SummaryText,
    @SerializedName("tag") var tag : SummaryTagData,
    @SerializedName("title") var title: SummaryText,
    @SerializedName("toggle") var toggle: ToogleDto? = null

) : ComponentBase()
