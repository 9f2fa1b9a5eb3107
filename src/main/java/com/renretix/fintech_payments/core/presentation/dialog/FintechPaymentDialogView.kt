/*
 * Shows a one-shot modal dialog built from a DialogInfo, with a centred title, an optional
 * description, a primary button and an optional secondary button, all drawn inside the Fenix
 * theme. A remembered flag decides whether the dialog is composed at all. Each exit path (a
 * dismiss request, a primary click or a secondary click) runs its callbacks and then clears that
 * flag, so the dialog closes and stays closed. The caller's onDismissAction is the shared hook,
 * called on all three paths after any DialogInfo-specific callback.
 */
package com.renretix.fintech_payments.core.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

/**
 * onDismissAction defaults to null, so a caller that passes nothing gets only the DialogInfo
 * callbacks on close.
 */
@Composable
fun FintechPaymentDialogView(
    dialogInfo: DialogInfo,
    onDismissAction: (() -> Unit)? = null
) {
    FenixTheme {
        // remember keeps the flag across recompositions; it starts true so the dialog shows on
        // first composition, and nothing here sets it back to true once cleared.
        var canOpenDialog by remember {
            mutableStateOf(true)
        }

        if (canOpenDialog) {
            // Back press and outside taps are enabled only when dialogInfo.onDismiss is non-null;
            // with onDismiss null both are false, so the dialog can be closed only through its
            // buttons.
            Dialog(
                onDismissRequest = {
                    dialogInfo.onDismiss?.invoke()
                    onDismissAction?.invoke()
                    canOpenDialog = false
                },
                properties = DialogProperties(
                    dismissOnBackPress = dialogInfo.onDismiss != null,
                    dismissOnClickOutside = dialogInfo.onDismiss != null
                )
            ) {
                // The Surface supplies the 8dp rounded corners and the white fill, and the inner
                // Column repeats the white background with a rectangle shape inside that clip.
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .background(color = Color.White, shape = RectangleShape)
                            .padding(vertical = 24.dp)
                            .wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 32dp horizontal padding applies to every child, so the full-width
                        // buttons stop 32dp short of each edge.
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 32.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title is always composed; a null title renders as empty text
                            // rather than removing the node, so the "dialogTitle" tag stays
                            // findable in UI tests.
                            FenixText(
                                modifier = Modifier.testTag("dialogTitle"),
                                text = dialogInfo.title.orEmpty(),
                                style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                                color = ThemeScope.colors.textColorPrimary,
                                textAlign = TextAlign.Center
                            )
                            // The description exists only when non-null, and it carries its own
                            // 8dp top gap so no space is left when it is absent.
                            dialogInfo.description?.let {
                                FenixText(
                                    modifier = Modifier.padding(top = 8.dp).testTag("dialogDescription"),
                                    text = it,
                                    style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                    color = ThemeScope.colors.textColorSecondary,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // A null primaryButtonText still yields a visible, clickable button
                            // with empty text. On click the order is onPrimaryAction, then
                            // onDismissAction, then clearing the flag, which removes the dialog.
                            FenixButton(
                                style = ButtonStyle.primary(),
                                text = dialogInfo.primaryButtonText.orEmpty(),
                                modifier = Modifier
                                    .padding(top = 32.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .testTag("dialogPrimaryButton"),
                                size = ThemeScope.sizes.fillParent,
                                onClick = {
                                    dialogInfo.onPrimaryAction?.invoke()
                                    onDismissAction?.invoke()
                                    canOpenDialog = false
                                }
                            )
                            // The secondary button appears only when its text is non-null, and its
                            // click runs onDismissAction alone, calling neither
                            // dialogInfo.onDismiss nor onPrimaryAction.
                            dialogInfo.secondaryButtonText?.let {
                                FenixButton(
                                    style = ButtonStyle.secondary(),
                                    text = it,
                                    modifier = Modifier
                                        .padding(top = 12.dp)
                                        .align(Alignment.CenterHorizontally)
                                        .fillMaxWidth()
                                        .testTag("dialogSecondaryButton"),
                                    size = ThemeScope.sizes.fillParent,
                                    onClick = {
                                        onDismissAction?.invoke()
                                        canOpenDialog = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
