package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName

/**
 * Icon and label arrive independently, so either may be null.
 */
data class FoodDiet(
    @JsonName("icon")
    val icon: String?,
    @JsonName("label")
    val label: String?
) : TitledContent
