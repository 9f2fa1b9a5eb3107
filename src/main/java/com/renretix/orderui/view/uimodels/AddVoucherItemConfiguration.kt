/*
 * Holds the display settings for an add-voucher row: description text and style, two drawable
 * backgrounds and an optional click action. Callers set values on a Builder inside the companion
 * build block, and the private constructor copies each builder field into the primary constructor.
 */
package com.renretix.orderui.view.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

open class AddVoucherItemConfiguration(var descriptionStyle: Int, var description: String?, var background: Int, var containerBackground: Int, var actionFunction: (() -> Unit)?) : ItemConfiguration() {
    class Builder {
        @StyleRes
        var descriptionStyle: Int = 0

        var description: String? = null

        @DrawableRes
        var background: Int = 0

        @DrawableRes
        var containerBackground: Int = 0

        var actionFunction: (() -> Unit)? = null

        fun build(): AddVoucherItemConfiguration = AddVoucherItemConfiguration(this)
    }

    private constructor(builder: Builder) : this(
        builder.descriptionStyle,
        builder.description,
        builder.background,
        builder.containerBackground,
        builder.actionFunction
    )

    companion object {
        inline fun build(block: Builder.() -> Unit) =
            Builder().apply(block).build()
    }
}
