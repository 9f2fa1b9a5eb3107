/*
 * Renders a card that summarises a set of tasks. It shows a title with a completed-of-total count,
 * a description and a progress bar. While the tasks are unfinished it also shows an action button.
 * ProfileTasksContent stacks four private composables in a padded column inside the card. It
 * passes the same isFinished flag to both the title and the button, so the count and the button
 * appear and disappear together. Nothing here holds state: every value comes from the parameters
 * on each recomposition, and the caller's onClick reaches only the button.
 */
package com.renretix.my_profile.views.features.tasks.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixProgressBar
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.my_profile.R

/**
 * completed and total feed both the text count and the progress bar, so the two always show the
 * same pair of values.
 */
@Composable
internal fun ProfileTasksContent(
    title: String,
    description: String,
    total: Int,
    completed: Int,
    isFinished: Boolean,
    onClick: () -> Unit,
) {
    // The card gets side and top margins but no bottom margin. The space under the content comes
    // from the column's bottom padding and from the spacer that ProfileTasksButton adds.
    FenixCardContainer(
        modifier = Modifier.padding(
            start = FenixSizingTheme.spacingLayoutSmall,
            top = FenixSizingTheme.spacingLayoutXsmall,
            end = FenixSizingTheme.spacingLayoutSmall,
        ),
        hasShadow = false,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = FenixSizingTheme.spacingLayoutSmall,
                    top = FenixSizingTheme.spacingLayoutSmall,
                    end = FenixSizingTheme.spacingLayoutSmall,
                    bottom = FenixSizingTheme.spacingLayoutXsmall,
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // The progress text is built as completed, then "de", then total, so completed 2 and
            // total 5 give "2 de 5". The title displays it only when isFinished is false.
            ProfileTasksTitle(
                title = title,
                progress = "$completed de $total",
                isFinished = isFinished,
            )
            Spacer(modifier = Modifier.size(FenixSizingTheme.spacing02))
            ProfileTasksDescription(
                description = description,
            )
            Spacer(modifier = Modifier.size(FenixSizingTheme.spacing06))
            ProfileTasksProgress(
                total = total,
                completed = completed,
            )
            ProfileTasksButton(
                isFinished = isFinished,
                onClick = onClick,
            )
        }
    }
}

/**
 * When unfinished, this adds a small spacer and then the update button. When finished, it adds
 * only a larger spacer, so the card still ends with a gap below the progress bar.
 */
@Composable
private fun ProfileTasksButton(
    isFinished: Boolean,
    onClick: () -> Unit,
) {
    if (!isFinished) {
        Spacer(modifier = Modifier.size(FenixSizingTheme.spacing02))
        FenixButton(
            type = ButtonStyle.Update,
            buttonText = stringResource(R.string.my_profile_tasks_button_text),
            modifier = Modifier.offset(x = (-8).dp),
            onClick = onClick,
        )
    } else {
        Spacer(modifier = Modifier.size(FenixSizingTheme.spacing04))
    }
}

@Composable
private fun ProfileTasksDescription(
    description: String,
) {
    FenixText(
        text = description,
        type = FenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
        fontColor = FenixColorTheme.textColorTertiary,
    )
}

/**
 * The Row's spacedBy spacing applies only between children, so with the single bar inside it adds
 * no visible gap.
 */
@Composable
private fun ProfileTasksProgress(total: Int, completed: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
        verticalAlignment = Alignment.Top,
    ) {
        FenixProgressBar(completed = (completed - 1), total = total)
    }
}

@Composable
private fun ProfileTasksTitle(
    title: String,
    progress: String,
    isFinished: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An unfinished title gets a trailing " - " so it joins the count in the next text, for
        // example "Setup - 2 de 5". A finished title shows alone with no count.
        val formattedTitle = if (isFinished) title else "$title - "
        FenixText(
            text = formattedTitle,
            type = FenixTypographyTheme.textTitleSmall,
            fontColor = FenixColorTheme.textColorPrimary,
        )
        if (!isFinished) {
            FenixText(
                text = progress,
                type = FenixTypographyTheme.textTitleSmall,
                fontColor = FenixColorTheme.textColorPrimary,
            )
        }
    }
}
