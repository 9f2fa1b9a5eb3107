/*
 * Describes a wallet row with an image, a title and a subtitle. As a data class, it compares by
 * value over all four properties.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletgenericrow

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
import texts.TextContent

/**
 * The JSON key "image" fills icon, so renaming icon leaves the wire format unchanged.
 */
data class WalletGenericRow(
    @SerializedName("image")
    val icon: String,
    @SerializedName("title")
    val title: TextContent,
    @SerializedName("subtitle")
    val subtitle: TextContent,
    private val contentStyle: ComponentStyle?
) : TitledContent, StyledContent {
    override fun getContentStyle(): ComponentStyle? = contentStyle
}
