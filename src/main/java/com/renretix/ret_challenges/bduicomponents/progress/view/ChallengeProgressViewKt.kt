/*
 * Holds the composables that draw a challenge progress component. ProgressContent picks an
 * indicator from the progress type, and ProgressDescription draws the optional label text. Any
 * other type draws nothing.
 */
@file:JvmName("ChallengeProgressViewKt")

package com.renretix.ret_challenges.bduicomponents.progress.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.fenix.molecules.FenixProgressBar
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.ret_challenges.bduicomponents.progress.businesslogic.ProgressType
import com.renretix.ret_challenges.bduicomponents.progress.service.ChallengeProgressItemContent
import com.renretix.ret_challenges.bduicomponents.text.view.ChallengeText
import com.renretix.ret_challenges.bduicomponents.progress.service.ProgressLabelContent

@Composable
fun ProgressContent(
    progress: ChallengeProgressItemContent
) {
    // Null counts are read as zero, so a missing stepCount passes -1 to the bar. Example:
    // stepCount 5 and currentStep 2 call FenixProgressBar(2, 4).
    when (progress.type) {
        ProgressType.STEPPER -> {
            val spacing = LocalSizingTheme.current.spacing02
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                FenixProgressBar(
                    progress.currentStep ?: 0,
                    (progress.stepCount ?: 0) - 1
                )
            }
        }

        // The percentage is divided by a float, so null becomes 0f and 75 becomes 0.75f.
        ProgressType.PROGRESS_BAR -> {
            FenixProgressBarAdvance(
                progress = (progress.percentage ?: 0) / 100f
            )

        }

        else -> {}
    }
}


@Composable
fun ProgressDescription(
    label: ProgressLabelContent?
) {
    // Nothing is drawn when the label or its content is null. Otherwise its textColor and fontType
    // are passed on to ChallengeText.
    label?.content?.let {
        ChallengeText(
            modifier = Modifier,
            text = it,
            color = label.textColor,
            style = label.fontType
        )
    }
}
