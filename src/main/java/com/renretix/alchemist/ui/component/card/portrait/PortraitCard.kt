package com.renretix.alchemist.ui.component.card.portrait

import com.renretix.alchemist.core.model.NetworkComponent
import json.JsonKey

/**
 * Every slot is nullable, so a payload that omits a key still parses and the view leaves that
 * slot's container empty.
 */
internal data class PortraitCard(
    @JsonKey("image") override val image: NetworkComponent?,
    @JsonKey("title") override val title: NetworkComponent?,
    @JsonKey("price") override val price: NetworkComponent?,
    @JsonKey("price_before_discount") override val priceBeforeDiscount: NetworkComponent?,
    @JsonKey("pum") override val pum: NetworkComponent?,
    @JsonKey("weight") override val weight: NetworkComponent?,
) : PortraitCardContent
