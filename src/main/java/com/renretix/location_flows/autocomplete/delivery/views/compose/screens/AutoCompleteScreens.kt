/*
 * Shows address autocomplete results from a view model, plus a search bar that reports typed text
 * upward. ContentResultAddressAutoComplete passes its flag to the view model, collects the
 * prediction state, and shows a result list, a no-data view or an error effect. Two snackbars
 * share the same constraint layout. SearchBarAutocomplete keeps its own TextFieldValue, fills it
 * from searchValue on first composition, requests focus, and moves the caret to the end whenever
 * the bar gains focus.
 */
package com.renretix.location_flows.autocomplete.delivery.views.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteComposeViewModel
import com.renretix.location_flows.autocomplete.delivery.views.compose.components.AutoCompleteNoData
import com.renretix.location_flows.autocomplete.delivery.views.compose.components.ListAddressAutoComplete
import com.renretix.location_flows.autocomplete.delivery.views.compose.components.AutoCompleteSnackBar
import com.renretix.location_flows.autocomplete.delivery.views.compose.components.AutoCompleteSnackBarAction
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel

@Composable
fun ContentResultAddressAutoComplete(
    modifier: Modifier = Modifier,
    showUserAddressSave: Boolean = false,
    viewModel: AutoCompleteComposeViewModel,
) {
    // Keyed on Unit, this runs once per entry into composition, so a later change to
    // showUserAddressSave reaches the view model only after the composable leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        viewModel.setShowUserAddressSave(showUserAddressSave)
    }
    // Each new emission of the prediction state recomposes this function, and the when below picks
    // the branch from the current value.
    val predictionResult by viewModel.getPredictionResult().collectAsState()
    val focus = LocalFocusManager.current

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        val results = createRef()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FenixSizingTheme.spacing08)
                .constrainAs(results) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        ) {
            when (predictionResult) {
                is UiListState.HasData<*> -> {
                    // A tap passes the item's position and prediction back to the view model,
                    // which handles the selection.
                    ListAddressAutoComplete(
                        items = (predictionResult as UiListState.HasData<AutocompletePredictionUiModel>).data,
                        onSelected = { data ->
                            viewModel.onPredictionSelected(data.position, data.prediction)
                        },
                    )
                }

                is UiListState.Error -> {
                    // Runs once each time the state becomes Error; focus is cleared to close the
                    // keyboard before the error is reported.
                    LaunchedEffect(predictionResult) {
                        focus.clearFocus()
                        viewModel.onPredictionError()
                    }
                }

                is UiListState.Empty -> {
                    // An Empty state shows the no-data component instead of a list.
                    AutoCompleteNoData()
                }

                else -> {
                }
            }
        }
        // Both snackbars take the view model directly and are composed after the result column, so
        // they draw on top of it.
        AutoCompleteSnackBar(viewModel)
        AutoCompleteSnackBarAction(
            viewModel,
        )
    }
}

@Composable
fun SearchBarAutocomplete(
    modifier: Modifier = Modifier,
    searchValue: String,
    placeHolder: String,
    onChangeText: (String) -> Unit,
) {
    // The field starts empty and holds both the text and the selection; searchValue only enters
    // through the effect at the end, so later changes to searchValue are not shown.
    var text by remember { mutableStateOf(TextFieldValue()) }
    // Bottom-right corner of the search bar in window coordinates
    var cursorPosition by remember { mutableStateOf(Offset.Zero) }
    val focusRequester = remember { FocusRequester() }
    // The bar displays the local text rather than searchValue; each edit replaces that text and
    // reports only the plain string through onChangeText.
    FenixSearchBar(
        style = SearchBarStyle.defaultStyle(),
        value = text,
        placeHolder = placeHolder,
        modifier = modifier
            .onGloballyPositioned {
                // This is recalculated on every layout pass; bounds with right 360 and bottom 156
                // give Offset(360, 156).
                val bounds = it.boundsInWindow()
                cursorPosition = Offset(bounds.right, bounds.bottom)
            }
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // Collapsing the selection to the end puts the caret after the last character,
                    // so text of "Main St" (length 7) gives TextRange(7, 7).
                    val length = text.text.length
                    text = text.copy(
                        selection = TextRange(length, length),
                    )
                }
            }
            .focusRequester(focusRequester)
            .padding(
                start = FenixSizingTheme.spacingLayoutSmall,
                end = FenixSizingTheme.spacingLayoutSmall,
            ),
        shape = CircleShape,
        onValueChange = { value ->
            text = value
            onChangeText(text.text)
        },
    )
    // Runs once after first composition; the text is filled before focus is requested, so the
    // focus handler sees the filled text and puts the caret after it.
    LaunchedEffect(key1 = Unit, block = {
        text = TextFieldValue(searchValue)
        focusRequester.requestFocus()
    })
}
