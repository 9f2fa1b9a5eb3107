/*
 * Renders a bottom sheet for choosing when a pre-order is fulfilled, fed by the pre-order state
 * that the view model exposes as a flow. PreOrderBottomSheet collects that flow and, only while it
 * holds a GetCartUseCase.PreOrder, draws the content and a confirm button.
 * PreOrderBottomSheetContent branches on the pre-order type: a closed type shows only the
 * scrollable option list, while an open type shows an ASAP group and a scheduled group, and the
 * scheduled group reveals the same list when chosen. Picks travel upward through callbacks into
 * optionKeySelected, and the button passes that value to selectPreOrderOption after collapsing the
 * sheet.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberFenixRadioButtonState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.food_x.presentation.shopdetail.ShopDetailViewModel
import com.renretix.food_x.presentation.shopdetail.uimodels.UiPreOrderOptionGroup

import foodcart.R

import modifiers.bottomSheetContainer

import u41.GetCartUseCase
import com.renretix.location_core.services.datasoruce.MatchingResolutionDataSource

@Composable
fun PreOrderBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: ShopDetailViewModel,
    collapseBottomSheet: () -> Unit
) {
    // The flow starts from GetCartUseCase.Empty, so the first composition draws nothing until a
    // PreOrder value is emitted.
    val mpo = viewModel.preOrderFlow().collectAsState(initial = GetCartUseCase.Empty).value

    // Any emitted value that is not a PreOrder leaves the sheet empty.
    if (mpo is GetCartUseCase.PreOrder) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .bottomSheetContainer()
        ) {

            // Tracks what the user picks on this sheet. For a closed partner it starts at null even
            // when the pre-order already has a selected option, so that option alone does not
            // enable the button. For an open partner it starts at the saved option, matching the
            // group the sheet shows as selected.
            var optionKeySelected by remember(mpo.selectedOption) {
                mutableStateOf<MatchingResolutionDataSource?>(
                    if (mpo.type is GetCartUseCase.PreOrderType.Open) mpo.selectedOption else null
                )
            }
            // An open partner can always confirm, because a null pick stands for the ASAP group. A
            // closed partner needs a tapped row: the button is disabled at first and becomes
            // enabled once a row reports its option.
            val isCTAEnabled = mpo.type is GetCartUseCase.PreOrderType.Open ||
                optionKeySelected != null

            // The trailing lambda receives null from the ASAP group and a concrete option from a
            // list row, and it overwrites any earlier pick.
            PreOrderBottomSheetContent(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                preOrder = mpo,
            ) { optionKeySelected = it }

            // The sheet collapses first, then the current pick goes to the view model. After that,
            // the pick is reset to the same value that remember starts with, so the local state
            // matches a freshly opened sheet.
            PreOrderBottomSheetButton(
                isCTAEnabled = isCTAEnabled,
                onCTAClick = {
                    collapseBottomSheet()
                    viewModel.selectPreOrderOption(optionKeySelected)
                    optionKeySelected =
                        if (mpo.type is GetCartUseCase.PreOrderType.Open) mpo.selectedOption else null
                }
            )
        }
    }
}

/**
 * Draws a separator above a full-width confirm button whose label defaults to the string resource.
 */
@Composable
private fun PreOrderBottomSheetButton(
    bottomButtonLabel: String = stringResource(R.string.food_cart_bottom_sheet_bottom_button_label),
    isCTAEnabled: Boolean,
    onCTAClick: () -> Unit = {}
) {
    FenixSeparator()

    // Loading is fixed to false, so only isCTAEnabled changes how the button behaves.
    FenixButton(
        modifier = Modifier.padding(
            PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 12.dp
            )
        ),
        text = bottomButtonLabel,
        style = ButtonStyle.default(),
        enabled = isCTAEnabled,
        loading = false,
        width = FenixSizingTheme.fillParent,
        onClick = onCTAClick
    )
}

@Composable
fun PreOrderBottomSheetContent(
    modifier: Modifier = Modifier,
    preOrder: GetCartUseCase.PreOrder,
    onOptionSelected: (MatchingResolutionDataSource?) -> Unit = {},
) {
    // The closed branch fixes the list at 264dp whatever the number of options and does not use
    // the caller's modifier. Only the open branch receives that modifier. Any other type draws
    // nothing.
    when (preOrder.type) {
        is GetCartUseCase.PreOrderType.Closed -> ClosedPartnerContent(
            modifier = Modifier
                .height(264.dp)
                .fillMaxWidth(),
            preOrder = preOrder,
            onOptionClicked = onOptionSelected
        )

        is GetCartUseCase.PreOrderType.Open -> OpenPartnerContent(
            modifier = modifier,
            preOrder = preOrder,
            type = preOrder.type as GetCartUseCase.PreOrderType.Open,
            onOptionSelected = onOptionSelected
        )

        else -> Unit
    }
}

/**
 * A callback that accepts a nullable option can be passed here, because function types accept a
 * wider parameter type.
 */
@Composable
private fun ClosedPartnerContent(
    modifier: Modifier = Modifier,
    preOrder: GetCartUseCase.PreOrder,
    onOptionClicked: (MatchingResolutionDataSource) -> Unit = {},
) {
    ListOptionPicker(
        modifier = modifier,
        preOrder = preOrder,
        onClick = onOptionClicked
    )
}

@Composable
private fun OpenPartnerContent(
    modifier: Modifier = Modifier,
    preOrder: GetCartUseCase.PreOrder,
    type: GetCartUseCase.PreOrderType.Open,
    onOptionSelected: (MatchingResolutionDataSource?) -> Unit = {},
) {

    // Without a remember key, the chosen group survives recompositions even if preOrder changes.
    // An open pre-order with no saved option starts on ASAP, and one with a saved option starts on
    // SCHEDULED.
    var optionGroupSelected by remember {
        mutableStateOf(
            when (preOrder.type) {
                is GetCartUseCase.PreOrderType.Closed -> UiPreOrderOptionGroup.SCHEDULED
                is GetCartUseCase.PreOrderType.Open -> if (preOrder.selectedOption == null) {
                    UiPreOrderOptionGroup.ASAP
                } else {
                    UiPreOrderOptionGroup.SCHEDULED
                }
            }
        )
    }

    Column(
        modifier = modifier
    ) {
        // When start equals end, the single-time string is used with end alone. Otherwise the
        // string is formatted with start and then end.
        type.timeRange.let { openingHours ->
            val title = if (openingHours.start.equals(openingHours.end)) {
                stringResource(
                    R.string.food_cart_pre_order_asap_option_title_unique_time,
                    openingHours.end
                )
            } else {
                stringResource(
                    R.string.food_cart_pre_order_asap_option_title,
                    openingHours.start,
                    openingHours.end
                )
            }

            // Choosing ASAP reports null upward, and the parent treats null as the ASAP choice.
            PreOrderGroupOption(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                icon = LocalIconTheme.current.icon_timefast_outline,
                text = title,
                isSelected = optionGroupSelected == UiPreOrderOptionGroup.ASAP,
                onSelected = {
                    optionGroupSelected = UiPreOrderOptionGroup.ASAP
                    onOptionSelected(null)
                }
            )
        }

        // Separates the two groups, inset horizontally by the extra-small layout spacing.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = LocalSizingTheme.current.spacingLayoutXsmall)
        ) {
            FenixSeparator()
        }

        // Choosing the scheduled group only switches the group and reports nothing, so the parent
        // keeps its last pick until a row is tapped.
        SchedulePreOrderOption(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            isSelected = optionGroupSelected == UiPreOrderOptionGroup.SCHEDULED,
            preOrder = preOrder,
            onOptionClicked = { onOptionSelected(it) },
            onSelected = { optionGroupSelected = UiPreOrderOptionGroup.SCHEDULED },
        )
    }
}

/**
 * Shows the scheduled header and, below it, the option list while the group is selected.
 */
@Composable
private fun SchedulePreOrderOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    preOrder: GetCartUseCase.PreOrder,
    onOptionClicked: (MatchingResolutionDataSource) -> Unit = {},
    onSelected: () -> Unit = {},
) {
    val theme = LocalSizingTheme.current
    Column(
        modifier = modifier
    ) {
        PreOrderGroupOption(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    bottom = theme.spacingComponentSmall
                ),
            icon = LocalIconTheme.current.icon_time_outline,
            text = stringResource(R.string.food_cart_pre_order_option_title),
            isSelected = isSelected,
            onSelected = onSelected,
        )
        // The list is composed only while this group is selected. Leaving the group disposes its
        // highlighted row and scroll position, and coming back rebuilds them from
        // preOrder.selectedOption rather than from the last tapped row.
        if (isSelected) {
            ListOptionPicker(
                modifier = Modifier
                    .height(264.dp)
                    .fillMaxWidth(),
                preOrder = preOrder,
                onClick = onOptionClicked
            )
        }
    }
}

/**
 * Draws one selectable group row with an icon, text that fills the free width and a radio button
 * at the end.
 */
@Composable
fun PreOrderGroupOption(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    isSelected: Boolean = false,
    onSelected: () -> Unit = {},
) {
    val colors = LocalColorTheme.current
    val typography = LocalTypographyTheme.current
    val theme = LocalSizingTheme.current

    Row(
        modifier = modifier.padding(
            PaddingValues(
                horizontal = theme.spacingComponentXlarge,
                vertical = theme.spacingComponentLarge
            )
        )
    ) {
        FenixIcon(
            icon = icon,
            modifier = Modifier
                .padding(
                    end = theme.spacingComponentMedium,
                )
                .align(Alignment.CenterVertically),
            size = theme.iconSizeMedium,
            color = colors.iconColorPrimary,
        )
        FenixText(
            text = text,
            style = typography.fontBodyMidcontrastSentenceMedium,
            modifier = Modifier
                .padding(
                    top = theme.spacingComponentSmall,
                    bottom = theme.spacingComponentXsmall
                )
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = colors.textColorPrimary
        )
        // The radio state is overwritten with isSelected on every recomposition, so the caller's
        // flag decides what is shown. The tap handler sets it to true at once, before the parent
        // recomposes.
        val checkedState = rememberFenixRadioButtonState()
        checkedState.value = isSelected
        FenixRadioButton(
            checked = checkedState,
            onCheckedChange = {
                onSelected()
                checkedState.value = true
            },
            modifier = Modifier
                .padding(start = theme.spacingComponentLarge)
                .align(Alignment.CenterVertically),
        )

    }
}

/**
 * Lists the pre-order options, highlights one row and reports each tapped option through onClick.
 */
@Composable
fun ListOptionPicker(
    modifier: Modifier,
    preOrder: GetCartUseCase.PreOrder,
    onClick: (MatchingResolutionDataSource) -> Unit = {},
) {

    val lazyListState = rememberLazyListState()

    val list = preOrder.options
    val preOrderOption: MatchingResolutionDataSource? = preOrder.selectedOption
    // The highlight is keyed on the saved option's index, and -1 (no saved option, or no equal
    // element) becomes null, which highlights no row. For example, with options A, B, C and B
    // saved, row 1 starts highlighted; if the saved option turns into C, the key becomes 2 and the
    // state is rebuilt.
    var selectedIndex: Int? by remember(list.indexOfFirst { it == preOrderOption }) {
        val initialIndex = list.indexOfFirst { it == preOrderOption }
        mutableStateOf(if (initialIndex == -1) null else initialIndex)
    }

    FenixTheme {
        LazyColumn(
            modifier = modifier,
            state = lazyListState
        ) {

            // Items are keyed by item.key, and Compose requires these keys to be unique within the
            // list.
            itemsIndexed(
                items = list,
                key = { _, item -> item.key }
            ) { index, item ->
                Item(
                    title = item.label,
                    isSelected = selectedIndex == index,
                    onClick = {
                        onClick(item)
                        selectedIndex = index
                    }
                )
            }
        }
    }

    // Brings the preselected option into view once the list is shown.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the picker enters composition, so later changes
        // to selectedOption do not scroll again. With the saved option at index 5, the list
        // animates to item 5. With no match, it stays at the top.
        val initialIndex = list.indexOfFirst { it == preOrderOption }
        if (initialIndex != -1) {
            lazyListState.animateScrollToItem(initialIndex)
        }
    }
}

/**
 * Draws one full-width option row, and the whole row is clickable.
 */
@Composable
private fun Item(
    title: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    val textStyle = LocalTypographyTheme.current.fontBodyMidcontrastSentenceLarge
    // A selected row uses the selected action text colour and the pressed surface colour. Other
    // rows use the quiet text colour and the enabled surface colour.
    val textColor =
        if (isSelected)
            LocalColorTheme.current.textColorActionSelectedDefault
        else {
            LocalColorTheme.current.textColorActionEnabledQuiet
        }
    val backgroundColor =
        if (isSelected)
            LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed
        else LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundColor)
            .clickable { onClick() }
    ) {
        FenixText(
            text = title,
            style = textStyle,
            color = textColor,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 14.dp)
                .align(Alignment.Center)
        )
    }
}
