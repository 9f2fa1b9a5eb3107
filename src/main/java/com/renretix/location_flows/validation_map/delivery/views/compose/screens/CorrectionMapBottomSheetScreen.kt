/*
 * Shows a bottom sheet form where the user corrects the street and house number of a search
 * location and then continues. The top-level composable places a header line, a title, a street
 * input, a number input with a "without number" checkbox and a continue button in one
 * ConstraintLayout. Each child is anchored below the one before it through references that the
 * parent passes down. All children share one view model: they read the title, house number,
 * number-input enabled flag, checkbox state and button enabled flag from its flows, and send edits
 * back through its update methods. The view model is initialised with the search location, and the
 * street field seeds itself from that same location.
 */
package com.renretix.location_flows.validation_map.delivery.views.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.core.delivery.views.compose.components.ButtonSheetLine
import com.renretix.location_flows.core.delivery.views.compose.components.CheckboxWithText
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.validation_map.delivery.viewmodels.CorrectionMapBottomSheetViewModel

import com.renretix.location_flows.R
import strings.stringResource
import theme.inputContainerColor

/**
 * The view model defaults to the Hilt-provided instance, so the sheet and all its sections talk to
 * the same object. `searchLocation` feeds both the view model's init and the street field's
 * initial text. `onDismiss` runs only after the continue button has called the view model.
 */
@Suppress("LongMethod")
@Composable
fun CorrectionMapBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: CorrectionMapBottomSheetViewModel = hiltViewModel(),
    searchLocation: SearchLocation,
    onDismiss: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color.White,
                RoundedCornerShape(
                    topStart = fenixSizingTheme.spacing08,
                    topEnd = fenixSizingTheme.spacing08,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
            )
            .padding(
                start = fenixSizingTheme.spacingLayoutSmall,
                end = fenixSizingTheme.spacingLayoutSmall,
                bottom = fenixSizingTheme.spacingLayoutSmall,
            ),
    ) {
        // Only four references are created here; the call-to-action section creates its own
        // reference and anchors it below `numberRef`.
        val (
            headerBottomSheetRef,
            bottomSheetTitleRef,
            streetRef,
            numberRef
        ) = createRefs()

        CorrectionMapButtonSheetFormHeader(headerBottomSheetRef = headerBottomSheetRef)
        CorrectionMapButtonSheetFormTitle(
            titleRef = bottomSheetTitleRef,
            headerBottomSheetRef = headerBottomSheetRef,
            viewModel = viewModel,
        )
        CorrectionMapButtonSheetFormStreet(
            titleRef = bottomSheetTitleRef,
            streetRef = streetRef,
            viewModel = viewModel,
            searchLocation = searchLocation
        )
        CorrectionMapButtonSheetFormNumber(numberRef = numberRef, streetRef = streetRef, viewModel = viewModel)
        CorrectionMapButtonSheetFormCta(numberRef = numberRef, onDismiss = onDismiss, viewModel = viewModel)
    }

    // Keying on Unit makes `init` run once when the sheet enters composition and not on each
    // recomposition, so a different `searchLocation` passed later does not re-initialise the view
    // model.
    LaunchedEffect(Unit) {
        viewModel.init(searchLocation)
    }
}

@Composable
internal fun ConstraintLayoutScope.CorrectionMapButtonSheetFormHeader(headerBottomSheetRef: ConstrainedLayoutReference) {
    ButtonSheetLine(
        modifier = Modifier
            .padding(top = fenixSizingTheme.size03, bottom = fenixSizingTheme.size03)
            .constrainAs(headerBottomSheetRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
    )
}

@Composable
internal fun ConstraintLayoutScope.CorrectionMapButtonSheetFormTitle(
    titleRef: ConstrainedLayoutReference,
    headerBottomSheetRef: ConstrainedLayoutReference,
    viewModel: CorrectionMapBottomSheetViewModel
) {
    // The title flow yields a string resource id, and a new emission recomposes the text with the
    // new string.
    val titleText by viewModel.title().collectAsState()
    FenixText(
        modifier = Modifier
            .padding(top = fenixSizingTheme.spacingComponentMedium)
            .constrainAs(titleRef) {
                top.linkTo(headerBottomSheetRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        text = stringResource(res = titleText),
        textStyle = fenixTypographyTheme.textTitleMedium,
        textColor = fenixColorTheme.textColorPrimary,
    )
}

@Composable
internal fun ConstraintLayoutScope.CorrectionMapButtonSheetFormStreet(
    titleRef: ConstrainedLayoutReference,
    streetRef: ConstrainedLayoutReference,
    viewModel: CorrectionMapBottomSheetViewModel,
    searchLocation: SearchLocation
) {
    // The street text lives in local state, and the view model only gets copies through
    // `updateStreet`. Plain `remember` keeps this state across recompositions but not across a
    // configuration change.
    var text by remember { mutableStateOf(TextFieldValue()) }

    Box(
        modifier = Modifier
            .padding(top = fenixSizingTheme.spacingLayoutLarge)
            .constrainAs(streetRef) {
                top.linkTo(titleRef.bottom)
            }
            .fillMaxWidth(),
    ) {
        // Any edit that would push the text past 48 characters is dropped as a whole. For example,
        // pasting 50 characters leaves the field as it was instead of cutting it down to 48.
        val maxCharacters = 48

        FenixInput(
            label = stringResource(res = R.string.location_flow_correction_map_hint_calle),
            value = text,
            onChange = { value ->
                if (value.text.length <= maxCharacters) {
                    text = value
                    viewModel.updateStreet(street = text)
                }
            },
            containerColor = inputContainerColor(),
        )
    }

    // This runs once on entry and fills the field with the location's street name, or with an
    // empty string when the name is null. It then pushes that value to the view model, so the view
    // model holds the street even if the user never types.
    LaunchedEffect(Unit) {
        text = TextFieldValue(text = searchLocation.street.name.orEmpty())
        viewModel.updateStreet(street = text)
    }
}

@Suppress("LongMethod")
@Composable
internal fun ConstraintLayoutScope.CorrectionMapButtonSheetFormNumber(
    numberRef: ConstrainedLayoutReference,
    streetRef: ConstrainedLayoutReference,
    viewModel: CorrectionMapBottomSheetViewModel,
) {
    val maxCharactersNumber = 12
    // Unlike the street field, the number field is fully driven by the view model. The callback
    // only forwards edits, so typed text appears only after the view model emits the updated
    // value.
    val number by viewModel.houseNumber().collectAsState()
    val isInputEnabled by viewModel.isNumberInputEnabled().collectAsState()
    val checkState by viewModel.checkBoxState().collectAsState()
    // This seeds the checkbox state from the first value of the view model's flow. Because
    // `remember` has no key, later emissions of `checkState` do not overwrite it.
    val checkedState = remember { mutableStateOf(checkState) }
    val focusManager = LocalFocusManager.current

    val internalInputRef = createRef()
    val checkBoxRef = createRef()
    // A nested layout lets the checkbox sit inside the same area as the number input, pinned to
    // its end and top.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = fenixSizingTheme.spacingLayoutLarge)
            .wrapContentHeight()
            .constrainAs(numberRef) {
                top.linkTo(streetRef.bottom)
            },
    ) {
        Box(
            modifier = Modifier.constrainAs(internalInputRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
        ) {
            FenixInput(
                label = stringResource(res = R.string.location_flow_correction_map_hint_height),
                value = number,
                enabled = isInputEnabled,
                onChange = { newText ->
                    if (newText.text.length <= maxCharactersNumber) {
                        viewModel.updateHouseNumber(houseNumber = newText)
                    }
                },
            )
        }

        CheckboxWithText(
            modifier = Modifier.constrainAs(checkBoxRef) {
                end.linkTo(
                    anchor = parent.end,
                    margin = fenixSizingTheme.spacing04,
                )
                top.linkTo(
                    anchor = parent.top,
                    margin = fenixSizingTheme.spacing02,
                )
                // Linking the checkbox to both the top and bottom of the parent centres it
                // vertically, with the `spacing02` margin shifting it down from the top.
                bottom.linkTo(parent.bottom)
            },
            text = stringResource(R.string.location_flow_correction_map_check_without_number),
            state = checkedState,
            onStateChange = { newState ->
                viewModel.updateCheckState(checkState = newState)
                focusManager.clearFocus()
            },
        )
    }
}

@Composable
internal fun ConstraintLayoutScope.CorrectionMapButtonSheetFormCta(
    numberRef: ConstrainedLayoutReference,
    viewModel: CorrectionMapBottomSheetViewModel,
    onDismiss: () -> Unit,
) {
    // The button's enabled state comes only from the view model, so it reflects whatever the view
    // model derives from the street, number and checkbox updates.
    val isEnabled by viewModel.isContinueButtonEnabled().collectAsState()
    val cta = createRef()
    Box(
        modifier = Modifier
            .padding(
                top = fenixSizingTheme.spacingLayoutXlarge,
            )
            .constrainAs(cta) {
                top.linkTo(numberRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking the button's bottom to the parent's bottom closes the vertical chain, so
                // the outer `wrapContentHeight` measures the whole form down to the button.
                bottom.linkTo(parent.bottom)
            },
    ) {
        FenixButton(
            style = ButtonStyle.primary(),
            text = stringResource(res = R.string.location_flows_forms_continue),
            modifier = Modifier.fillMaxWidth(),
            width = fenixSizingTheme.fillParent,
            enabled = isEnabled,
            onClick = {
                viewModel.onContinue()
                onDismiss()
            },
        )
    }
}
