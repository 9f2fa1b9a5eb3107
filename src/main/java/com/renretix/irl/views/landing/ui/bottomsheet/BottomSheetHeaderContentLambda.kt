/*
 * Lays out the bottom sheet header inside a ConstraintLayout scope, with a thin drag bar at the
 * top center and the title below it. Each pass resets the scope and creates two references. It
 * constrains the bar with BottomSheetHeaderConstrainLambda and the title with a remembered
 * BottomSheetHeaderDragConstrainLambda tied to the bar's reference. It calls onHelpersChanged if
 * the scope's helpers hash moved during the pass.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.TypographyStyle

class BottomSheetHeaderContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless i masked with 0xB equals 2 and the composer is skipping; in that
        // case the whole group is skipped.
        if ((i and 0xB) != 2 || !composer.skipping) {
            // Captured before reset so the end of the pass can tell whether helpers changed.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val createRefs = scope.createRefs()
            // The bar takes the first reference and the title the second; the title's constraints
            // point at the bar's reference.
            val dragRef = createRefs.component1()
            val titleRef = createRefs.component2()
            // Drag handle bar at the top of the sheet
            Box(
                with(scope) {
                    Modifier
                        .width(fenixSizingTheme.size10)
                        .height(fenixSizingTheme.size01)
                        .background(fenixColorTheme.shapeColorStrokePrimary, RectangleShape)
                        .constrainAs(dragRef, BottomSheetHeaderConstrainLambda)
                },
                composer,
                0
            )
            // The title's constraint block is remembered and rebuilt only on the first pass or
            // when dragRef differs from the last pass, so recompositions reuse the same instance.
            composer.startReplaceableGroup(1157296644)
            val dragRefChanged = composer.changed(dragRef)
            var constrainBlock = composer.rememberedValue()
            if (dragRefChanged || constrainBlock == Composer.Empty) {
                constrainBlock = BottomSheetHeaderDragConstrainLambda(dragRef)
                composer.updateRememberedValue(constrainBlock)
            }
            composer.endReplaceableGroup()
            // The flags keep the bits of dirty under 0x70 and add TypographyStyle's stability
            // value shifted left by 6; a dirty of 0x35 keeps 0x30.
            FenixText(
                with(scope) { Modifier.constrainAs(titleRef, constrainBlock as (ConstrainScope) -> Unit) },
                title,
                fenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge,
                fenixColorTheme.textColorPrimary,
                0,
                null,
                null,
                null,
                0,
                composer,
                (dirty and 0x70) or (TypographyStyle.`$stable` shl 6),
                496
            )
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
