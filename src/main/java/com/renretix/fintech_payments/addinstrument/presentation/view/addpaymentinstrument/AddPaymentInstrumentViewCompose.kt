/*
 * Renders one payment instrument as a full-width tappable row: a remote logo, the title, an
 * optional description, a trailing chevron and a divider underneath. The data.isEnabled flag
 * drives every part that varies. It decides the ripple feedback, whether a tap reports the
 * instrument's id through onComponentsEvent.onPaymentInstrumentSelected, the title and icon
 * colors, the chevron's accessibility text, and whether the description shows. A disabled row
 * still receives taps but shows no ripple and sends no event. Every ThemeScope color, typography
 * and icon is read inside the FenixTheme block.
 */
package com.renretix.fintech_payments.addinstrument.presentation.view.addpaymentinstrument

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fintech_payments.addinstrument.presentation.view.OnComponentsEvent
import model.AddPaymentInstrument
import util.ColorParser

@Composable
fun AddPaymentInstrumentViewCompose(
    addPaymentInstrument: AddPaymentInstrument,
    onComponentsEvent: OnComponentsEvent,
) {
    // This value is not remembered, so it is parsed again on each recomposition. It is taken
    // outside FenixTheme, so the divider does not follow ThemeScope colors.
    val dividerColor = ColorParser.parse("#DBDADE", "#FFFFFF")
    FenixTheme {
        // Remembered so the same interaction source survives recomposition and clickable keeps its
        // press state across frames.
        val interactionSource = remember { MutableInteractionSource() }
        // Only selectable instruments show a ripple
        val indication = if (addPaymentInstrument.data.isEnabled) {
            rememberRipple(bounded = true)
        } else {
            null
        }
        // The outer column carries the click handler, so the whole row is the tap target,
        // including the inner padding and the divider.
        Column(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
            ) {
                // Checked again here because clickable stays active for disabled rows. Dropping
                // the ripple alone would not stop the selection event.
                if (addPaymentInstrument.data.isEnabled) {
                    onComponentsEvent.onPaymentInstrumentSelected(addPaymentInstrument.data.id)
                }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(start = 15.dp, top = 19.dp, end = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The logo is loaded asynchronously from imageUrl at a fixed 32 by 20 dp.
                        // A null contentDescription marks it as decorative for accessibility
                        // services.
                        AsyncImage(
                            model = addPaymentInstrument.data.imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 32.dp, height = 20.dp),
                        )
                        Column(
                            modifier = Modifier.padding(start = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title color follows isEnabled, in the same way as the chevron
                            // tint chosen below.
                            val cascadeTextColor = if (addPaymentInstrument.data.isEnabled) {
                                ThemeScope.colors.textColorPrimary
                            } else {
                                ThemeScope.colors.textColorActionDisabledDefault
                            }
                            FenixText(
                                text = addPaymentInstrument.data.title,
                                style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                color = cascadeTextColor,
                            )
                            // The description appears only when the instrument is disabled and the
                            // description is non-null. For example, an enabled instrument with a
                            // description shows just its title. The elvis below only satisfies the
                            // nullable type, since null is already excluded here.
                            if (!addPaymentInstrument.data.isEnabled && addPaymentInstrument.data.description != null) {
                                FenixText(
                                    modifier = Modifier.padding(top = 3.dp),
                                    text = addPaymentInstrument.data.description ?: "",
                                    style = ThemeScope.typographies.textBaseMedium,
                                    color = ThemeScope.colors.textColorTertiary,
                                )
                            }
                        }
                        // The chevron tint switches to the disabled icon color with the same
                        // condition as the title color.
                        val cascadeIconColor = if (addPaymentInstrument.data.isEnabled) {
                            ThemeScope.colors.iconColorPrimary
                        } else {
                            ThemeScope.colors.iconColorActionDisabledDefault
                        }
                        // Filling the remaining width and aligning TopEnd pushes the chevron to
                        // the right edge of the row, whatever the length of the title.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // The content description changes with isEnabled, so screen readers
                            // announce whether the row can be selected.
                            FenixIcon(
                                modifier = Modifier
                                    .padding(top = 3.dp)
                                    .align(Alignment.TopEnd),
                                icon = ThemeScope.icons.icon_chevronright_outline,
                                tint = cascadeIconColor,
                                contentDescription = if (addPaymentInstrument.data.isEnabled) "Seleccionar" else "No se puede seleccionar",
                            )
                        }
                    }
                }
                // The divider sits inside the padded column, so it is inset 15 dp on both sides
                // and placed 19 dp below the content. A startIndent of 0 adds no further indent.
                Divider(
                    modifier = Modifier.padding(top = 19.dp),
                    color = dividerColor,
                    thickness = 1.dp,
                    startIndent = 0.dp,
                )
            }
        }
    }
}
