/*
 * Shows a confirmation dialog before a payment method is deleted, wrapped in the Fenix theme. The
 * dialog keeps its own visibility flag and also writes false into a flag the caller owns, so the
 * caller can stop composing it. Confirming clears that flag, runs the deletion callback, then
 * hides the dialog. Declining, or dismissing it, clears the flag and hides the dialog without
 * deleting.
 */
package com.renretix.fintech_payments.core.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

/**
 * The caller is expected to set onDeleteState to true to show the dialog; this composable only
 * ever sets it back to false.
 */
@Composable
fun FintechPaymentDeleteDialogView(
    onDeleteState: MutableState<Boolean>,
    onDeleteInstrument: () -> Unit,
) {
    // ThemeScope typographies, colors and sizes below are read inside this theme scope.
    FenixTheme {
        // Starts visible on first composition; once set to false, nothing here sets it back to
        // true, so the dialog stays hidden for the life of this composition.
        val openDialog = remember { mutableStateOf(true) }
        // The remember has no keys, so the first MutableState passed in is kept even if the caller
        // later passes a different instance.
        val onDeleteStateRemember = remember { onDeleteState }
        // Shared by dismiss and by both buttons so each exit path resets the caller's flag in the
        // same way.
        val onDeleteCompleteDialog = { onDeleteStateRemember.value = false }

        // Skipping Dialog entirely when false removes the window, rather than leaving an empty one
        // on screen.
        if (openDialog.value) {
            // With the Dialog defaults, a back press or a tap outside calls onDismissRequest,
            // which acts like the No button.
            Dialog(
                onDismissRequest = {
                    openDialog.value = false
                    onDeleteCompleteDialog()
                },
                content = {
                    Surface(
                        modifier = Modifier.testTag("fintechPaymentDeleteDialogSurface"),
                        shape = RoundedCornerShape(8.dp),
                        color = Color.White,
                    ) {
                        // Texts are centered by textAlign, while the buttons are centered by their
                        // own align modifier; the Column itself aligns children to the start.
                        Column(
                            modifier = Modifier
                                .testTag("fintechPaymentDeleteDialogTitle")
                                .background(color = Color.White, shape = RectangleShape)
                                .padding(24.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title uses the high-contrast headline style and the primary text
                            // colour.
                            FenixText(
                                text = "¿Quieres eliminar este medio de pago?",
                                style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                                textColor = ThemeScope.colors.textColorPrimary,
                                textAlign = TextAlign.Center,
                            )

                            // The 4dp top padding sits the description just under the title.
                            FenixText(
                                modifier = Modifier
                                    .testTag("fintechPaymentDeleteDialogDescription")
                                    .padding(top = 4.dp),
                                text = "Tendrás que agregarlo de nuevo para volver a usarlo.",
                                style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                textColor = ThemeScope.colors.textColorSecondary,
                                textAlign = TextAlign.Center,
                            )

                            // The caller's flag is cleared before onDeleteInstrument runs, so the
                            // deletion runs after the caller has been told to close the dialog.
                            FenixButton(
                                modifier = Modifier
                                    .testTag("fintechPaymentDeleteDialogPrimaryButton")
                                    .padding(top = 20.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(),
                                style = ButtonStyle.primary(),
                                size = ThemeScope.sizes.fillParent,
                                text = "Si, eliminarlo",
                                onClick = {
                                    onDeleteCompleteDialog()
                                    onDeleteInstrument()
                                    openDialog.value = false
                                },
                            )

                            // Only resets both flags; onDeleteInstrument is not called on this
                            // path.
                            FenixButton(
                                modifier = Modifier
                                    .testTag("fintechPaymentDeleteDialogSecondaryButton")
                                    .padding(top = 12.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(),
                                style = ButtonStyle.secondary(),
                                size = ThemeScope.sizes.fillParent,
                                text = "No",
                                onClick = {
                                    onDeleteCompleteDialog()
                                    openDialog.value = false
                                },
                            )
                        }
                    }
                },
            )
        }
    }
}
