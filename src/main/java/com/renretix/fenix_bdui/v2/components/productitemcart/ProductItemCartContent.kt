package com.renretix.fenix_bdui.v2.components.productitemcart

import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.v2.components.productitemcart.model.ItemInformationDTO
import com.renretix.fenix_bdui.v2.components.productitemcart.model.ItemPricingDTO
import com.renretix.fenix_bdui.v2.components.productitemcart.model.ItemQuantityDTO
import com.renretix.fenix_bdui.v2.components.productitemcart.model.ItemTagDTO

/**
 * Content of a cart product row: the item, its image, texts, prices, quantity stepper bounds,
 * tag and information line, and whether it can be changed.
 */
interface ProductItemCartContent : StyledContent {
    val itemId: String
    val image: String?
    val title: String
    val description: String?
    val notes: String?
    val pricing: ItemPricingDTO
    val quantity: ItemQuantityDTO
    val tag: ItemTagDTO?
    val information: ItemInformationDTO?
    val isEnabled: Boolean
    val isShowEdit: Boolean
    val accessibilityId: String?
}
