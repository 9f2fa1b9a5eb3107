package com.renretix.pharma_product_detail.view.customviews.dynamiccarousel

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Spacing

/** Content of the "dynamic_carousel" component: its children in a row that scrolls sideways, padded by [spacing]. */
data class DynamicCarouselDTO(@SerializedName("spacing") val spacing: Spacing? = null) : ComponentContent
