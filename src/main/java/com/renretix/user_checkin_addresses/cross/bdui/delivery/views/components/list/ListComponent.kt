package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity

/**
 * A section of the address form: its title, when the service gives one, over its fields in the
 * order the service lists them. The section is valid when all its fields are.
 */
class ListComponent(
    content: ComponentEntity,
    viewModel: BaseFormAddressViewModel,
    val children: List<FormComponent>,
) : FormComponent(content, viewModel) {

    fun compositeComponents(): List<FormComponent> = children

    override fun isValid(): Boolean = children.all { it.isValid() }

    @Composable
    override fun render(validation: ComponentValidator) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing08),
        ) {
            if (content.text.isNotEmpty()) {
                FenixText(
                    text = content.text,
                    style = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorPrimary,
                )
            }
            children.forEach { it.render(validation) }
        }
    }
}
