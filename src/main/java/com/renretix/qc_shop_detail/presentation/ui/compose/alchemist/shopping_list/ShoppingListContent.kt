/*
 * Holds the title, subtitle and optional content style that ShoppingListComponent displays, with
 * each field read by Gson from the JSON key of the same name. contentStyle defaults to null.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.shopping_list

import alchemist.ComponentContent

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import com.renretix.alchemist_one.businesslogic.entities.ContentStyleHolder

import com.google.gson.annotations.SerializedName

data class ShoppingListContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("contentStyle")
    override val contentStyle: ContentStyle? = null,
) : ComponentContent, ContentStyleHolder
