/*
 * Describes a title list item by a string resource id and a dimension resource id for its top
 * margin, both mutable. The build function applies a block to a new Builder, and any field the
 * block leaves unset stays 0.
 */
package com.renretix.checkout.view.uimodels

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.renretix.orderui.view.uimodels.ItemConfiguration

class TitleItemConfiguration(
    var title: Int,
    var marginTop: Int
) : ItemConfiguration() {

    private constructor(builder: Builder) : this(
        builder.title,
        builder.marginTop
    )

    companion object {
        inline fun build(block: Builder.() -> Unit): TitleItemConfiguration = Builder().apply(block).build()
    }

    class Builder {

        @StringRes
        var title: Int = 0

        @DimenRes
        var marginTop: Int = 0

        fun build(): TitleItemConfiguration = TitleItemConfiguration(this)
    }
}
