/*
 * Holds display settings for a ticket row with an icon: description text and style, an icon
 * drawable, and amount text and style. Values are set on a Builder inside the companion build
 * block. The private constructor then copies five builder fields into the primary constructor.
 * Numeric ids left unset stay 0.
 */
package com.renretix.orderui.view.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

open class TicketIconItemConfiguration(
    var description: String?,
    @StyleRes
    var descriptionStyle: Int,
    @DrawableRes
    var icon: Int,
    var amountText: String?,
    @StyleRes
    var amountStyle: Int
) : ItemConfiguration() {
    class Builder {
        var description: String? = null

        @StyleRes
        var descriptionStyle: Int = 0

        @DrawableRes
        var background: Int = 0

        @DrawableRes
        var icon: Int = 0

        var amountText: String? = null

        @StyleRes
        var amountStyle: Int = 0

        fun build(): TicketIconItemConfiguration = TicketIconItemConfiguration(this)
    }

    private constructor(builder: Builder) : this(
        builder.description,
        builder.descriptionStyle,
        builder.icon,
        builder.amountText,
        builder.amountStyle
    )

    companion object {
        inline fun build(block: Builder.() -> Unit) =
            Builder().apply(block).build()
    }
}
