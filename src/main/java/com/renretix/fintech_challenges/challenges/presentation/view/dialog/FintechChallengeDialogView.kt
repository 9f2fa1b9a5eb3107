/*
 * Shows a modal challenge dialog built from an OpenDialogState, with a title, an optional
 * description, a primary button, an optional secondary button and an optional close icon. Whether
 * it is visible depends on a remembered boolean that starts true. The primary button, the
 * secondary button and a system dismiss each set that boolean to false, which removes the Dialog
 * from composition. The close icon only forwards to its callback. Back-press and outside-tap
 * dismissal are enabled only when a secondary button exists, and they call onSecondaryButton just
 * as that button does.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.dialog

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
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

import model.OpenDialogState

/**
 * onSecondaryButton defaults to an empty lambda, so the dismiss handler and the secondary button
 * can call it unconditionally even when the caller passes nothing.
 */
@Composable
fun FintechChallengeDialogView(
    openDialog: OpenDialogState,
    onCloseButton: (() -> Unit)? = null,
    onPrimaryButton: () -> Unit,
    onSecondaryButton: () -> Unit = {},
) {
    FenixTheme {
        // remember keeps this flag across recompositions. Once it is false, nothing in this
        // function sets it back to true, so the dialog stays hidden for the rest of this
        // composition even if openDialog later changes.
        val canOpenDialog = remember {
            mutableStateOf(true)
        }
        // The close row adds its own height above the title, so the top padding drops to 15 dp
        // when a close callback is given. Without one, for example a null callback, the top
        // padding is the full 24 dp.
        val paddingTop = onCloseButton?.let { 15.dp } ?: 24.dp

        // Hiding works by leaving the Dialog out of composition, so flipping the flag is the only
        // step needed to close it.
        if (canOpenDialog.value) {
            // The dismiss handler clears the flag before calling onSecondaryButton, the same order
            // the secondary button uses.
            Dialog(
                onDismissRequest = {
                    canOpenDialog.value = false
                    onSecondaryButton()
                },
                // The dialog can only be dismissed when a secondary action exists
                properties = DialogProperties(
                    dismissOnBackPress = openDialog.secondaryButton != null,
                    dismissOnClickOutside = openDialog.secondaryButton != null
                )
            ) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White
                ) {
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(top = paddingTop, bottom = 24.dp)
                            .wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Center
                    ) {


                        // The close icon sits right-aligned with a 10 dp end inset. Its click only
                        // invokes onCloseButton and leaves canOpenDialog unchanged.
                        if (onCloseButton != null) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 10.dp),
                                horizontalAlignment = Alignment.End
                            ) {
                                FenixIconButton(
                                    icon = LocalIconTheme.current.icon_close_outline,
                                    style = IconButtonStyle.defaultStyle(),
                                    modifier = Modifier.testTag("closeButton"),
                                    onClick = { onCloseButton() }
                                )
                            }
                        }

                        Column(
                            modifier = Modifier
                                .padding(start = 32.dp, end = 32.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null title is shown as an empty string, so the title slot is
                            // always composed and the spacing below it stays the same.
                            FenixText(
                                modifier = Modifier.testTag("dialogTitle"),
                                text = openDialog.title.orEmpty(),
                                style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                                color = ThemeScope.colors.textColorPrimary,
                                textAlign = TextAlign.Center,
                            )

                            // Copying the property into a local val lets the null check smart-cast
                            // it, so it can be passed as non-null text.
                            val description = openDialog.description
                            if (description != null) {
                                FenixText(
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .testTag("dialogDescription"),
                                    text = description,
                                    style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                    color = ThemeScope.colors.textColorSecondary,
                                    textAlign = TextAlign.Center,
                                )
                            }

                            val primaryButton = openDialog.primaryButton
                            // The primary button is always rendered. If primaryButton is null its
                            // label is empty. Its click runs onPrimaryButton first and then hides
                            // the dialog, the reverse of the secondary button's order.
                            FenixButton(
                                style = ButtonStyle.primaryStyle(),
                                text = primaryButton?.text.orEmpty(),
                                modifier = Modifier.padding(top = 32.dp).align(Alignment.CenterHorizontally).fillMaxWidth().testTag("dialogPrimaryButton"),
                                size = ThemeScope.sizes.fillParent,
                                onClick = {
                                    onPrimaryButton()
                                    canOpenDialog.value = false
                                }
                            )

                            // This is the same null check that enables back-press and outside-tap
                            // dismissal, so the secondary button and those dismiss paths are
                            // either all present or all absent.
                            val secondaryButton = openDialog.secondaryButton
                            if (secondaryButton != null) {
                                FenixButton(
                                    style = ButtonStyle.secondaryStyle(),
                                    text = secondaryButton.text.orEmpty(),
                                    modifier = Modifier.padding(top = 12.dp).align(Alignment.CenterHorizontally).fillMaxWidth().testTag("dialogSecondaryButton"),
                                    size = ThemeScope.sizes.fillParent,
                                    onClick = {
                                        canOpenDialog.value = false
                                        onSecondaryButton()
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
