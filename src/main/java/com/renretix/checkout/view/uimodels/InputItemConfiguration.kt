/*
 * Holds notes text, a notes string resource ID and a vertical text value for an input list item,
 * built by running a block on a Builder whose fields keep their defaults unless the block sets
 * them.
 */
package com.renretix.checkout.view.uimodels

import androidx.annotation.StringRes
import com.renretix.models.extensions.empty
import com.renretix.orderui.view.uimodels.ItemConfiguration

class InputItemConfiguration(
    var notes: String,
    @StringRes var notesResId: Int,
    var verticalTextWithGender: String
) : ItemConfiguration() {

    private constructor(builder: Builder) : this(builder.notes, builder.notesResId, builder.verticalTextWithGender)

    class Builder {
        // Stays 0 unless the block assigns a resource.
        @StringRes var notesResId: Int = 0
        var notes: String = String.empty()
        var verticalTextWithGender: String = String.empty()
        fun build() = InputItemConfiguration(this)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
