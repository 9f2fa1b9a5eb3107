/*
 * Builds the Compose pieces of a map-detail bottom sheet: an informative banner with an action
 * button, a search row, the sheet body, a round current-location button and a scrollable list of
 * delivery addresses. The sheet body collects its title, placeholder, button text, loading flag
 * and address list from the view model as state. It passes them down to the search row and the
 * address list. Every user action goes through an optional BottomSheetActions, so a null actions
 * object turns each click into a no-op. The search row takes no typing: focusing it reports the
 * event and moves focus to the continue button.
 */
package com.renretix.location_flows.address_search.delivery.views.compose.components

import addresses.DeliveryAddress
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.location_flows.address_search.delivery.customviews.BottomSheetActions
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailComposeBottomSheetViewModel
import com.renretix.location_flows.R

/**
 * Shows an informative banner with an icon, a title that can wrap, and a button that reports
 * onCorrectionMapClick. The text's vertical margins set the banner's height, and the icon and
 * button are centred against that height.
 */
@Composable
fun MapDetailBannerCorrectionMap(modifier: Modifier = Modifier, actions: BottomSheetActions? = null){
    val sizing = getFenixSizingTheme()
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = getFenixColorTheme().shapeColorSurfaceFeedbackInformative,
                shape = RoundedCornerShape(TagStyle.defaultStyle().borderRadius)
            )
    ) {
        // The refs are made together so each child can link to the others, such as the text
        // linking to the button's start.
        val (icon, text, button) = createRefs()
        // The icon is linked to the text's top and bottom rather than the parent's, so it stays
        // centred on the text when the title wraps.
        FenixIcon(
            modifier = Modifier.constrainAs(icon){
                start.linkTo(parent.start, sizing.spacing08)
                top.linkTo(text.top)
                bottom.linkTo(text.bottom)
            },
            icon = getFenixIconTheme().icon_information_filled,
            size = getFenixSizingTheme().iconSizeMedium,
            color = getFenixColorTheme().iconColorInverted
        )

        // fillToConstraints makes the text take only the width left between the icon and the
        // button, so a long title wraps instead of running under the button.
        FenixText(
            modifier = Modifier.constrainAs(text){
                start.linkTo(icon.end, margin = sizing.spacing06)
                end.linkTo(button.start, margin = sizing.spacing02)
                top.linkTo(parent.top, margin = sizing.spacing08)
                bottom.linkTo(parent.bottom, margin = sizing.spacing08)
                width = Dimension.fillToConstraints
            },
            text = stringResource(id = R.string.location_flow_correction_map_banner_title),
            style = getFenixTypographyTheme().textBaseLarge,
            color = getFenixColorTheme().textColorInverted
        )

        // The button is centred against the whole banner, while the text is inset by spacing08, so
        // the button still centres when the text grows taller.
        Box(
            modifier = Modifier.constrainAs(button){
                end.linkTo(parent.end, sizing.spacing04)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        ) {
            FenixButton(
                text = stringResource(id = R.string.location_flow_correction_map_banner_action),
                style = ButtonStyle.bannerActionStyle(),
                onClick = {
                    actions?.onCorrectionMapClick()
                }
            )
        }
    }
}

/**
 * Lays out a read-only search field next to a continue button, both disabled while
 * loadingSearchBox is true. Focusing the field calls onSearchBoxFocused, which lets the caller
 * open its own search flow.
 */
@Composable
fun MapDetailBottomSheetSearchBar(
    modifier: Modifier = Modifier,
    actions: BottomSheetActions? = null,
    searchBoxPlaceholder: String,
    loadingSearchBox: Boolean,
    @StringRes btnContinueRes: Int
){
    // remember keeps one FocusRequester across recompositions so it stays tied to the button box.
    val focusRequester = remember { FocusRequester() }

    ConstraintLayout(modifier.fillMaxWidth()){
        val (button, input) = createRefs()
        Box(
            modifier = Modifier
                .padding(bottom = getFenixSizingTheme().size03)
                .onFocusChanged {
                    // The check runs only on gaining focus. Losing focus, which the requestFocus
                    // below causes, must not fire the callback again.
                    if (it.isFocused) {
                        // While loading, the field keeps focus and no callback fires, so a search
                        // cannot open before the data has loaded.
                        if (!loadingSearchBox) {
                            actions?.onSearchBoxFocused()
                            // Hands focus over to the continue button box
                            focusRequester.requestFocus()
                        }
                    }
                }
                .constrainAs(input) {
                    start.linkTo(parent.start)
                    end.linkTo(button.start, margin = getFenixSizingTheme().spacing04)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        ) {
            // The text is always empty and changes are ignored, so the field shows only its
            // placeholder and works as a tap target.
            FenixInput(
                text = "",
                placeholder = searchBoxPlaceholder,
                enabled = !loadingSearchBox,
                onValueChange = { }
            )
        }

        // This box must carry focusRequester for requestFocus above to have a target. Without it,
        // focus would stay in the field.
        Box(
            modifier = Modifier
                .focusRequester(focusRequester)
                .constrainAs(button){
                    end.linkTo(parent.end)
                    top.linkTo(input.top)
                    bottom.linkTo(input.bottom)
                }
        ) {
            FenixButton(
                text = stringResource(id = btnContinueRes),
                style = ButtonStyle.continueActionStyle(),
                enabled = !loadingSearchBox,
                onClick = {
                    actions?.onContinueClick()
                }
            )
        }

    }

}
/**
 * Renders the sheet body by reading five view model flows with collectAsState, so any new value
 * recomposes the title, search row or list. Selecting an address reports its index in the current
 * list together with its address.
 */
@Composable
fun MapDetailButtonSheetContent(
    modifier: Modifier = Modifier,
    viewModel: MapDetailComposeBottomSheetViewModel,
    actions: BottomSheetActions? = null
){
    val titleRes by viewModel.titleRes.collectAsState()
    val dataAddress by viewModel.dataAddress.collectAsState()
    val searchBoxPlaceholder by viewModel.searchBoxPlaceholder.collectAsState()
    val btnContinueRes by viewModel.btnContinueRes.collectAsState()
    val loadingSearchBox by viewModel.loadingSearchBox.collectAsState()
    val sizing = getFenixSizingTheme()
    // The background comes before the padding, so the white fill and rounded top corners cover the
    // padded area too.
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = sizing.spacing02, topEnd = sizing.spacing02)
            )
            .fillMaxWidth()
            .padding(
                start = sizing.spacing12,
                top = sizing.spacing06,
                end = sizing.spacing08)
    ) {
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = sizing.spacing06)
                .size(width = sizing.spacing24, height = sizing.spacing02)
                .background(
                    color = getFenixColorTheme().colorNavy20,
                    shape = RoundedCornerShape(TagStyle.defaultStyle().borderRadius)
                )
        )

        FenixText(
            modifier = Modifier
                .padding(top = sizing.spacing04, bottom = sizing.spacing04)
                .fillMaxWidth(),
            text = stringResource(id = titleRes),
            style = getFenixTypographyTheme().textTitleMedium,
            color = getFenixColorTheme().textColorPrimary
        )

        MapDetailBottomSheetSearchBar(
            actions = actions,
            searchBoxPlaceholder = searchBoxPlaceholder,
            loadingSearchBox = loadingSearchBox,
            btnContinueRes = btnContinueRes
        )

        // An empty list is replaced by a fixed spacer, so the sheet keeps some height below the
        // search row.
        if (dataAddress.isNotEmpty()) {
            // The fixed size60 height bounds the list, so longer lists scroll inside the sheet
            // instead of stretching it.
            MapDetailListItemAddress(
                modifier = Modifier.height(sizing.size60),
                addresses = dataAddress,
                onClickItem = { data ->
                    val position = dataAddress.indexOf(data)
                    actions?.onAddressSelected(position, data.address)
                }
            )

        } else {
            Spacer(Modifier.height(sizing.spacing16))
        }
    }
}

/**
 * Draws a round, white, outlined button with the my-location icon and calls onClick when tapped.
 */
@Composable
fun MapDetailIconMyCurrentLocation(modifier: Modifier, onClick:() -> Unit) {
    // size fixes the box to a size08 square, and aspectRatio(1f) keeps it square. The border and
    // background then use CircleShape to make it round.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .size(getFenixSizingTheme().size08)
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(CircleShape)
            .border(
                getFenixSizingTheme().borderRadiusXsmall,
                getFenixColorTheme().iconColorPrimary,
                CircleShape
            )
            .background(Color.White, CircleShape),
        contentAlignment = Alignment.Center
    ){
        FenixIcon(
            icon = getFenixIconTheme().icon_mylocation_outline,
            size = getFenixSizingTheme().iconSizeMedium,
            color = getFenixColorTheme().iconColorPrimary
        )
    }

}

/**
 * Shows every address in a vertically scrolling column, with a divider or spacer after each row.
 * The caller's modifier sets the column's bounds.
 */
@Composable
fun MapDetailListItemAddress(
    modifier: Modifier = Modifier,
    addresses: List<DeliveryAddress>,
    scrollState: ScrollState = rememberScrollState(),
    onClickItem: (DeliveryAddress) -> Unit,
) {
    // The interop connection passes nested scroll events to a View-based parent, so the list and
    // its host container can share a drag.
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The caller's modifier goes on the Column rather than the Surface, so a height passed in
        // limits the scrolling area itself.
        Column(
            modifier = modifier
                .verticalScroll(scrollState)
        ) {
            // The first item is matched by equality. It, and any later entry equal to it, gets a
            // spacer instead of a divider.
            val firstItem = addresses.firstOrNull()
            // forEach composes all rows at once rather than lazily, so the whole list is laid out
            // however long it is.
            addresses.forEach { data ->
                MapDetailItemIterator(
                    data = data,
                    onClick = onClickItem,
                    showDividerLine = firstItem != data
                )
            }
        }
    }
}

/**
 * Shows one address row followed by either a divider or a spacer, chosen by showDividerLine.
 */
@Composable
fun MapDetailItemIterator(
    data: DeliveryAddress,
    onClick:(DeliveryAddress) -> Unit,
    showDividerLine: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        MapDetailUserAddressItem(
            data = data,
            onClick = onClick
        )

        // With three addresses, the first row is followed by a spacing08 spacer and the second and
        // third by dividers.
        if(showDividerLine) {
            Divider(
                color = getFenixColorTheme().shapeColorStrokePrimary
            )
        } else {
            Spacer(Modifier.height(getFenixSizingTheme().spacing08))
        }
    }

}
