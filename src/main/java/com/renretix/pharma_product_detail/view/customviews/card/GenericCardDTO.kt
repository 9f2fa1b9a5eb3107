package com.renretix.pharma_product_detail.view.customviews.card

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/** Content of the "generic_card" component: a bordered card of its children, padded by [spacing]. */
data class GenericCardDTO(@SerializedName("spacing") val spacing: Spacing? = null) : ComponentContent
