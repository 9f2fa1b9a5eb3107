package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.shopping_list

import alchemist.ComponentContent

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.alchemist_one.businesslogic.entities.ContentStyleHolder

import kl.b_2

/**
 * Title and subTitle have no defaults, so both must be present; contentStyle may be absent and
 * defaults to null.
 */
data class ShoppingListContent(
    @b_2("title")
    val title: String,
    @b_2("subTitle")
    val subTitle: String,
    @b_2("contentStyle")
    override val contentStyle: ContentStyle? = null,
) : ComponentContent, ContentStyleHolder
