/*
 * Shows a read-only field on two lines: a caption from the component's content text, with the
 * current input value as text below it. Both lines use the activated-loud text colour. The column
 * spans the full width, is pushed down by the 12 spacing step and keeps 4 spacing steps between
 * the two texts.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.label

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

internal class LabelComponent(
    entity: ComponentEntity,
    model: BaseFormAddressViewModel
) : FormComponent(entity, model) {

    @Composable
    override fun render(validation: ComponentValidator) {
        // The caption is captured once, when this composable first enters the composition. The
        // state is never written, so a later change to content.text does not show until render
        // leaves the composition and enters it again.
        val value by remember { mutableStateOf(content.text) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = fenixSizingTheme.spacing12
                ),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing04),
            horizontalAlignment = Alignment.Start
        ) {
            FenixText(
                text = value,
                style = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
            // Unlike the caption, inputValue is read on every call of render, and toString turns
            // it into text whatever its type.
            FenixText(
                text = inputValue.toString(),
                style = fenixTypographyTheme.textBaseLarge,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
        }
    }
}
