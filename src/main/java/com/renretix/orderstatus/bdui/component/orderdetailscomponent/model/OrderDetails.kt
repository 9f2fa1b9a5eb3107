package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import components.TextValue
import orderdetails.OrderAmounts
import orderdetails.OrderAmountsComplement
import orderdetails.OrderChevron
import com.google.gson.annotations.SerializedName

/**
 * Older order details model; title, subTitle and amounts are required, while the complement,
 * chevron and images may be absent. The style is read from the key styles, not content_style as in
 * the other models.
 */
data class OrderDetails(
    @SerializedName("amounts")
    val amounts: OrderAmounts,
    @SerializedName("amounts_complement")
    val amountsComplement: OrderAmountsComplement?,
    @SerializedName("chevron")
    val chevron: OrderChevron?,
    @SerializedName("images_container")
    val imagesContainer: ImagesContainer?,
    @SerializedName("sub_title")
    val subTitle: TextValue,
    @SerializedName("title")
    val title: TextValue,
    @SerializedName("styles")
    override val contentStyle: ComponentStyle?,
) : TitledContent, StyledContent
