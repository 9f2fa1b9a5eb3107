/*
 * Carries a product's diet marker as an icon string and a label, both optional JSON values.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class FoodDiet(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("label")
    val label: String?
) : TitledContent
