/*
 * Groups a required description with a list of images that may be null.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import com.renretix.orderstatus.bdui.component.dto.Image

data class AmountsComplement(
    val description: Description,
    val images: List<Image>?
)
