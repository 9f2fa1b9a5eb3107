/*
 * Draws a section heading as one title-style text from the component's content. The text sits at
 * the top-start of a column that fills the space it is given, below a 16 spacing step. Unlike
 * LabelComponent, it shows no input value and reads its text directly instead of remembering it.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.separator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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

internal class SeparatorComponent(
    entity: ComponentEntity,
    viewModel: BaseFormAddressViewModel
) : FormComponent(entity, viewModel) {

    /**
     * Holds the same view model instance that the constructor also passes to FormComponent.
     */
    private val viewModel: BaseFormAddressViewModel = viewModel

    @Composable
    override fun render(validation: ComponentValidator) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = fenixSizingTheme.spacing16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // content.text is read on each call of render, so with no remember step a new value
            // shows at the next recomposition.
            FenixText(
                text = content.text,
                style = fenixTypographyTheme.textTitleSmall,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
        }
    }
}
