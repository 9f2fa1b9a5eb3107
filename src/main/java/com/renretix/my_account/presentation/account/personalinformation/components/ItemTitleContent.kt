/*
 * Calls ItemTitle again with the scope, title and action references, text, isEnabled and flags
 * captured when it was built.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.functions.Function2

private class ItemTitleContent(
    private val thisItemTitle: ConstraintLayoutScope,
    private val titleRef: ConstrainedLayoutReference,
    private val actionRef: ConstrainedLayoutReference,
    private val text: String,
    private val isEnabled: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke argument is unused. The stored changed value gets its lowest bit set before
        // updateChangedFlags, and defaultFlags is forwarded as is.
        ItemTitle(thisItemTitle, titleRef, actionRef, text, isEnabled, composer, updateChangedFlags(this.changed or 0b0001), defaultFlags)
    }
}
