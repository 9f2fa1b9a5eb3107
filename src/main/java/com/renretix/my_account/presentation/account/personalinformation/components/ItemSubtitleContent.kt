/*
 * Calls ItemSubtitle again with the scope, references, text, showIcon, isEnabled and flags
 * captured at construction. It has no state or logic of its own.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.functions.Function2

private class ItemSubtitleContent(
    private val thisItemSubtitle: ConstraintLayoutScope,
    private val subtitleRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
    private val text: String,
    private val showIcon: Boolean,
    private val isEnabled: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed to invoke is ignored. The stored flags get their lowest bit
        // set before updateChangedFlags, and defaultFlags is passed through unchanged.
        ItemSubtitle(thisItemSubtitle, subtitleRef, titleRef, text, showIcon, isEnabled, composer, updateChangedFlags(this.changed or 0b0001), defaultFlags)
    }
}
