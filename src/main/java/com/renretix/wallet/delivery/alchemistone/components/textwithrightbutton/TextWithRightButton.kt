/*
 * Models a text-plus-right-button component's title and optional style, and exposes them through
 * the TextWithRightButtonContent interface.
 */
package com.renretix.wallet.delivery.alchemistone.components.textwithrightbutton

import buttons.TextWithRightButtonContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
import texts.TextContent

data class TextWithRightButton(
    @SerializedName("title")
    override val title: TextContent,
    private val contentStyle: ComponentStyle?
) : TextWithRightButtonContent {
    /**
     * Returns null when no style was supplied.
     */
    override fun getContentStyle(): ComponentStyle? = contentStyle
}
