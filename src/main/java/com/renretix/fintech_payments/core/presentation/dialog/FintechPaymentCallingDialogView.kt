/*
 * Shows a one-shot modal dialog in the Fenix theme, built from a DialogInfo: an optional icon, a
 * title, an optional message, a primary button and an optional secondary button. A remembered flag
 * decides whether the Dialog is composed at all. A window dismissal or any button click sets the
 * flag to false, which removes the dialog. Window dismissal calls onDismissAction, while a button
 * click calls only that button's DialogInfo callback. Test tags mark each element for UI tests.
 */
package com.renretix.fintech_payments.core.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("LongMethod")
@Composable
fun FintechPaymentCallingDialogView(
    dialogInfo: DialogInfo,
    onDismissAction: (() -> Unit)? = null
) {
    // FenixTheme wraps the whole dialog so that the ThemeScope typographies, colors and sizes read
    // below resolve inside it.
    FenixTheme {
        // Closed for good once the dialog is dismissed or any button is pressed
        val canOpenDialog = remember { mutableStateOf(true) }

        // The flag is remembered only while this composable stays in the composition, so leaving
        // the composition and coming back shows the dialog again.
        if (canOpenDialog.value) {
            // When isDismissible is false, back press and outside taps do not raise
            // onDismissRequest, so only the buttons can close the dialog.
            Dialog(
                onDismissRequest = {
                    onDismissAction?.invoke()
                    canOpenDialog.value = false
                },
                properties = DialogProperties(
                    dismissOnBackPress = dialogInfo.isDismissible,
                    dismissOnClickOutside = dialogInfo.isDismissible
                )
            ) {
                // The rounded Surface clips the white content to 8dp corners, and the Column
                // repeats the white background under its 24dp top and bottom padding.
                Surface(shape = RoundedCornerShape(8.dp), color = Color.White) {
                    Column(
                        modifier = Modifier.background(Color.White)
                            .padding(top = 24.dp, bottom = 24.dp)
                            .wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // With no icon the whole Row is skipped, so the title becomes the first
                        // element.
                        dialogInfo.icon?.let { icon ->
                            Row(
                                modifier = Modifier.testTag("icon")
                                    .padding(bottom = 8.dp)
                                    .size(180.dp)
                                    .align(Alignment.CenterHorizontally)
                            ) {
                                // The padding is applied before size, so the Row takes 188dp of
                                // height: a 180dp square for the image plus 8dp below it.
                                // ContentScale.Fit keeps the image's aspect ratio inside that
                                // square.
                                Image(
                                    painter = painterResource(icon),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }

                        // The 32dp side padding makes each fillMaxWidth button span the dialog
                        // width minus 64dp.
                        Column(
                            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title is always composed with its tag; a null title renders as
                            // empty text rather than being omitted.
                            FenixText(
                                text = dialogInfo.title ?: "",
                                modifier = Modifier.testTag("dialogTitle"),
                                style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                                color = ThemeScope.colors.textColorPrimary,
                                textAlign = TextAlign.Center,
                            )

                            // The message, unlike the title, is left out entirely when null, so
                            // the 32dp button spacing then follows the title directly.
                            dialogInfo.message?.let { text ->
                                FenixText(
                                    text = text,
                                    modifier = Modifier.padding(top = 8.dp)
                                        .testTag("dialogMessage"),
                                    style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                    color = ThemeScope.colors.textColorSecondary,
                                    textAlign = TextAlign.Center,
                                )
                            }

                            val primaryButtonStyle = ButtonStyle.primary()
                            // The primary button is always shown, even when its text is null, and
                            // closing on click happens whether or not a callback is set.
                            FenixButton(
                                style = primaryButtonStyle,
                                text = dialogInfo.primaryButtonText ?: "",
                                modifier = Modifier.padding(top = 32.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .testTag("dialogPrimaryButton"),
                                size = ThemeScope.sizes.fillParent,
                                onClick = {
                                    dialogInfo.onPrimaryButtonClick?.invoke()
                                    canOpenDialog.value = false
                                }
                            )
                            // The secondary button appears only when its text is non-null; the
                            // callback runs first and then the flag closes the dialog.
                            dialogInfo.secondaryButtonText?.let { text ->
                                FenixButton(
                                    style = ButtonStyle.secondary(),
                                    text = text,
                                    modifier = Modifier.padding(top = 12.dp)
                                        .align(Alignment.CenterHorizontally)
                                        .fillMaxWidth()
                                        .testTag("dialogSecondaryButton"),
                                    size = ThemeScope.sizes.fillParent,
                                    onClick = {
                                        dialogInfo.onSecondaryButtonClick?.invoke()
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
