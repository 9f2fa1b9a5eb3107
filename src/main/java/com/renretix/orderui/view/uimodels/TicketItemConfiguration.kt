/*
 * Holds display settings for a full ticket row: margins, description and amount text with their
 * styles, background and icon drawables, action text and callback, and image and container sizes.
 * A Builder filled in the companion build block goes to the private constructor, which passes all
 * thirteen fields on in declaration order.
 */
package com.renretix.orderui.view.uimodels

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

open class TicketItemConfiguration(
    var marginTop: Int,
    var marginBottom: Int,
    var description: String?,
    @StyleRes
    var descriptionStyle: Int,
    @DrawableRes
    var background: Int,
    @DrawableRes
    var icon: Int,
    var actionText: String?,
    var imageHeight: Int,
    var imageWidth: Int,
    var amountText: String?,
    @StyleRes
    var amountStyle: Int,
    var containerHeight: Int,
    var actionFunction: (() -> Unit)?
) : ItemConfiguration() {
    class Builder {
        /**
         * The builder marks margins, image sizes and container height as dimension resource ids,
         * and they are passed through unchanged with no conversion to pixels.
         */
        @DimenRes
        var marginTop: Int = 0

        @DimenRes
        var marginBottom: Int = 0

        var description: String? = null

        @StyleRes
        var descriptionStyle: Int = 0

        @DrawableRes
        var background: Int = 0

        @DrawableRes
        var icon: Int = 0

        var actionText: String? = null

        @DimenRes
        var imageHeight: Int = 0

        @DimenRes
        var imageWidth: Int = 0

        var amountText: String? = null

        @StyleRes
        var amountStyle: Int = 0

        @DimenRes
        var containerHeight: Int = 0

        var actionFunction: (() -> Unit)? = null

        fun build(): TicketItemConfiguration = TicketItemConfiguration(this)
    }

    /**
     * Argument order must match the primary constructor, because many neighbouring parameters are
     * Int and a swap would still compile.
     */
    private constructor(builder: Builder) : this(
        builder.marginTop,
        builder.marginBottom,
        builder.description,
        builder.descriptionStyle,
        builder.background,
        builder.icon,
        builder.actionText,
        builder.imageHeight,
        builder.imageWidth,
        builder.amountText,
        builder.amountStyle,
        builder.containerHeight,
        builder.actionFunction
    )

    companion object {
        inline fun build(block: Builder.() -> Unit) =
            Builder().apply(block).build()
    }
}
