/*
 * Declares the order details content that implementers of Content must expose; of its six members,
 * only amounts can never be null.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Text

interface OrderDetailsContent : Content {
    val title: Text?
    val subTitle: Text?
    val amounts: Amounts
    val amountsComplement: AmountsComplement?
    val imagesContainer: ImagesContainer?
    val chevron: Chevron?
}
