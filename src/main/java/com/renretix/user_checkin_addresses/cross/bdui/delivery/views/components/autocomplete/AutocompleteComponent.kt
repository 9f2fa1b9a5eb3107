/*
 * Renders an address autocomplete field whose text comes from the view model's autocomplete flow
 * rather than from typing. In edit mode the input ignores keystrokes and calls openAutocomplete
 * when it gains focus, so the chosen street arrives later through the flow and recomposes the
 * field. A read-only entity shows the label and the street as plain text instead. After each
 * successful composition the component gives the base class a reader for the displayed street, so
 * validate checks exactly what the user sees. The validator passed to render is stored on the base
 * class on every composition.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.autocomplete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

class AutocompleteComponent(
    content: ComponentEntity,
    private val viewModel: BaseFormAddressViewModel
) : FormComponent(content, viewModel) {

    @Composable
    override fun render(validation: ComponentValidator) {
        this.validation = validation
        val autocompleteFlowState = viewModel.autocomplete.collectAsState()
        // The remembered value is seeded from the flow and seeded again whenever the street
        // emitted by autocomplete changes.
        val autocompleteValue = remember(autocompleteFlowState.value.street) { mutableStateOf(autocompleteFlowState.value.street.orEmpty()) }
        // Remembered without keys, and content is a val, so the read-only flag and label keep the
        // entity's values for the life of this composition.
        val readOnly = remember { mutableStateOf(content.isReadOnly) }
        val labelText = remember { mutableStateOf(content.text) }

        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (readOnly.value) {
                AutocompleteReadOnly(autocompleteValue.value, labelText.value)
            } else {
                AutocompleteInput(
                    autocompleteValue = autocompleteValue.value,
                    onClickAutocomplete = viewModel::openAutocomplete,
                    labelAutocomplete = labelText.value
                )
            }
        }

        SideEffect {
            // SideEffect runs only after a composition is applied, so the reader is re-registered
            // against the current remembered state and never against a discarded composition;
            // without it validate would keep the base class's default reader.
            setGetCurrentValue { autocompleteValue.value }
        }
    }

    @Composable
    fun AutocompleteInput(
        autocompleteValue: String,
        labelAutocomplete: String,
        onClickAutocomplete: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .onFocusChanged {
                    // onFocusChanged fires on changes only, so the picker opens when focus is
                    // gained and opens again only after focus has left and returned; losing focus
                    // does nothing.
                    if (it.isFocused) onClickAutocomplete()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // onValueChange is empty, so typed text is dropped and the field shows only what the
            // flow supplies.
            FenixInput(
                text = autocompleteValue,
                placeholder = labelAutocomplete,
                onValueChange = {}
            )
        }
    }

    @Composable
    fun AutocompleteReadOnly(autocompleteValue: String, labelAutocomplete: String) {
        FenixText(
            text = labelAutocomplete,
            style = fenixTypographyTheme.textBaseMedium,
            color = fenixColorTheme.textColorPrimary,
        )
        // Separates the label from the street value using the theme's spacing04 size.
        Spacer(
            modifier = Modifier
                .height(fenixSizingTheme.spacing04)
        )

        FenixText(
            text = autocompleteValue,
            style = fenixTypographyTheme.textTitleSmall,
            color = fenixColorTheme.textColorPrimary,
        )
    }

}
