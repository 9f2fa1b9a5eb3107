/*
 * Draws a step progress bar as a row of equal-width segments, one for each of total steps. A
 * segment counts as completed when its index is at or before current, so current is a zero-based
 * step index. The row's own semantics are swapped for one spoken description of the step. The
 * first overload can also add a label under the row and takes a modifier; the second draws only
 * the row.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ProgressIndicatorStyle
import com.renretix.fenix_foundation.foundations.styles.FenixProgressBarStyle

@Composable
fun FenixProgressBar(
    modifier: Modifier = Modifier,
    total: Int,
    current: Int,
    label: String? = null
) {
    val style = FenixProgressBarStyle.defaultStyle()
    val spacing = style.spacing
    val labelColor = style.labelColor
    val labelStyle = style.labelStyle
    val labelSpacing = style.labelSpacing
    // Adds one to current for the spoken text, so total 5 and current 2 give the values 3 and 5.
    val contentDescription = stringResource(
        R.string.fenix_accessibility_progressbar, current + 1, total
    )
    Row(modifier = modifier) {
        Column(modifier = Modifier) {
            // clearAndSetSemantics drops the segments' own semantics, so assistive tools read only
            // the description set below.
            Row(
                modifier = Modifier.clearAndSetSemantics {
                    setProgressSemantics(contentDescription, this)
                },
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // For total 4 and current 1, segments 0 and 1 are drawn completed and 2 and 3
                // incomplete. A total of zero or less draws no segments, and a negative current
                // leaves every segment incomplete.
                repeat(total) { index ->
                    FenixProgressIndicator(completed = index <= current)
                }
            }

            // Both null and empty labels skip the spacer too, so no gap is left under the row.
            if (!label.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(labelSpacing))
                FenixText(
                    text = label,
                    style = labelStyle,
                    color = labelColor
                )
            }
        }
    }
}

/**
 * Takes no modifier or label, so the row is placed with a plain Modifier and only its semantics
 * modifier.
 */
@Composable
fun FenixProgressBar(
    total: Int,
    current: Int
) {
    val style = FenixProgressBarStyle.defaultStyle()
    val contentDescription = stringResource(
        R.string.fenix_accessibility_progressbar, current + 1, total
    )
    Row(
        modifier = Modifier.clearAndSetSemantics {
            setProgressSemanticsLabel(contentDescription, this)
        },
        horizontalArrangement = Arrangement.spacedBy(style.spacing)
    ) {
        repeat(total) { index ->
            FenixProgressIndicator(completed = index <= current)
        }
    }
}

// Replaces the steps' semantics with a single description of the current step.
fun setProgressSemantics(s: String, semantics: SemanticsPropertyReceiver) {
    // Marks the node as disabled and puts the same string in both contentDescription and text.
    semantics.disabled()
    semantics.contentDescription = s
    semantics.text = AnnotatedString(s)
}
/**
 * Sets the same three properties as setProgressSemantics, and the two-argument overload calls it.
 */
fun setProgressSemanticsLabel(s: String, semantics: SemanticsPropertyReceiver) {
    semantics.disabled()
    semantics.contentDescription = s
    semantics.text = AnnotatedString(s)
}

@Composable
private fun RowScope.FenixProgressIndicator(completed: Boolean = false) {
    val style = ProgressIndicatorStyle.default()
    // Picks the completed or incompleted state, and the resolved style then gives this segment's
    // height, color and corner radius.
    val resolved = style.resolveForState(
        if (completed) ProgressIndicatorStyle.State.completed
        else ProgressIndicatorStyle.State.incompleted
    )

    Box(
        modifier = Modifier
            .height(resolved.getShapeHeight)
            .fillMaxWidth(1f)
            .weight(1f)
            .background(
                color = resolved.getSurfaceColor,
                shape = RoundedCornerShape(resolved.getShapeBorderRadius)
            )
    )
}
