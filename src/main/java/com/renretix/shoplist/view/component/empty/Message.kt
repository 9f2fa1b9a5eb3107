/*
 * Holds an empty-state message that Gson fills from the JSON keys button, icon, message and
 * description, and serves it as EmptyContent.
 */
package com.renretix.shoplist.view.component.empty

import com.renretix.alchemist.core.utils.AlchemistIcons
import com.google.gson.annotations.SerializedName

internal data class Message(
    @SerializedName("button") val button: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("message") val message: String,
    @SerializedName("description") val description: String,
) : EmptyContent {
    override fun title(): String = message
    override fun buttonText(): String = button
    /**
     * The icon name goes through AlchemistIcons.getOrDefault instead of being looked up directly.
     */
    override fun iconType(): AlchemistIcons = AlchemistIcons.getOrDefault(icon)
}
