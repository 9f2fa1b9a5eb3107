/*
 * Reads order details with Gson and exposes them through OrderDetailsContent, TitledContent and
 * StyledContent, so a single object serves code that needs only the title, only the style or the
 * full details.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.renretix.orderstatus.bdui.component.dto.Text
import com.google.gson.annotations.SerializedName

/**
 * contentStyle is read from the styles key, not content_style, and title and subTitle are required
 * while the other parts may be null.
 */
data class OrderDetails(
    @SerializedName("amounts")
    override val amounts: Amounts,
    @SerializedName("amounts_complement")
    override val amountsComplement: AmountsComplement?,
    @SerializedName("chevron")
    override val chevron: Chevron?,
    @SerializedName("images_container")
    override val imagesContainer: ImagesContainer?,
    @SerializedName("sub_title")
    override val subTitle: Text,
    @SerializedName("title")
    override val title: Text,
    @SerializedName("styles")
    override val contentStyle: ComponentStyle?,
) : OrderDetailsContent, TitledContent, StyledContent
