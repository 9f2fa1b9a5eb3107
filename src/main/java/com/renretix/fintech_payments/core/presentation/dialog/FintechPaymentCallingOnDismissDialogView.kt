/*
 * Shows a modal dialog built from a DialogInfo, with a title, an optional description, a primary
 * button and an optional secondary button, all inside the Fenix theme. A remembered flag keeps the
 * dialog on screen until one of three closing paths runs: a dismiss request, a primary click or a
 * secondary click. Each path runs its own DialogInfo action if there is one, then the caller's
 * onDismissAction, then clears the flag so the dialog leaves composition. Back press and outside
 * taps close it only when DialogInfo supplies a dismiss action.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * onDismissAction is optional and runs on every closing path, always after any DialogInfo action
 * for that path and before the dialog is hidden.
 */
@Composable
fun FintechPaymentCallingOnDismissDialogView(
    dialogInfo: DialogInfo,
    onDismissAction: (() -> Unit)? = null,
) {
    FenixTheme {
        // The flag survives recomposition, and nothing here sets it back to true, so once closed
        // the dialog stays gone until this composable leaves composition and is added again.
        val canOpenDialog = remember { mutableStateOf(true) }
        if (canOpenDialog.value) {
            // Writing false to the state object triggers a recomposition that skips this block,
            // which removes the Dialog window.
            Dialog(
                onDismissRequest = {
                    dialogInfo.dismissAction()?.invoke()
                    onDismissAction?.invoke()
                    canOpenDialog.value = false
                },
                // The dialog can only be dismissed by back press or outside click when a dismiss action exists
                properties = DialogProperties(
                    dismissOnBackPress = dialogInfo.dismissAction() != null,
                    dismissOnClickOutside = dialogInfo.dismissAction() != null
                )
            ) {
                // The Surface gives the dialog its 8dp rounded white card, and the Column inside
                // paints the same white background.
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White,
                ) {
                    // The outer column adds 24dp above and below, and the inner column adds 32dp
                    // on each side, so the content sits inset on all four edges.
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(top = 24.dp, bottom = 24.dp)
                            .wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null title becomes an empty string, so the title text is always
                            // composed and the layout below it does not shift.
                            FenixText(
                                text = dialogInfo.title() ?: "",
                                modifier = Modifier.testTag("dialogTitle"),
                                style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                                color = ThemeScope.colors.textColorPrimary,
                                textAlign = TextAlign.Center
                            )
                            // The description and its 8dp top gap appear only when description()
                            // is non-null.
                            dialogInfo.description()?.let {
                                FenixText(
                                    text = it,
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .testTag("dialogDescription"),
                                    style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                    color = ThemeScope.colors.textColorSecondary,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // The primary button runs primaryAction(), if any, then the caller's
                            // callback, then hides the dialog, in that order.
                            FenixButton(
                                style = ButtonStyle.primary,
                                text = dialogInfo.primaryButtonText() ?: "",
                                modifier = Modifier
                                    .padding(top = 32.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(1f)
                                    .testTag("dialogPrimaryButton"),
                                size = ThemeScope.sizes.fillParent,
                                onClick = {
                                    dialogInfo.primaryAction()?.invoke()
                                    onDismissAction?.invoke()
                                    canOpenDialog.value = false
                                }
                            )
                            // The secondary button exists only when its text is non-null. Its
                            // click runs no DialogInfo action, only the caller's callback, before
                            // hiding the dialog.
                            dialogInfo.secondaryButtonText()?.let {
                                FenixButton(
                                    style = ButtonStyle.secondary,
                                    text = it,
                                    modifier = Modifier
                                        .padding(top = 12.dp)
                                        .align(Alignment.CenterHorizontally)
                                        .fillMaxWidth(1f)
                                        .testTag("dialogSecondaryButton"),
                                    size = ThemeScope.sizes.fillParent,
                                    onClick = {
                                        onDismissAction?.invoke()
                                        canOpenDialog.value = false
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
