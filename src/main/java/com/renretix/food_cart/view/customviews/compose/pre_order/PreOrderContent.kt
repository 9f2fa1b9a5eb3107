/*
 * Builds the pre-order bottom sheet body in Compose, showing either a plain list of scheduled
 * times or an ASAP group plus a scheduled group, depending on the partner type.
 * PreOrderBottomSheetContent picks the layout: CLOSED goes to ClosedPartnerContent and OPENED goes
 * to OpenPartnerContent, which in turn uses SchedulePreOrderOption. No selection state is kept
 * here. The caller passes optionGroupSelected in and receives changes through
 * onOptionGroupSelected and onOptionSelected, so it must pass the new group back before the UI
 * changes.
 */
package com.renretix.food_cart.view.customviews.compose.pre_order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_cart.view.customviews.compose.FoodCartListOptionPicker
import com.renretix.food_cart.view.customviews.compose.OptionItem
import com.renretix.R

@Composable
internal fun ClosedPartnerContent(
    modifier: Modifier = Modifier,
    options: List<OptionItem<String>>,
    onOptionClicked: (String) -> Unit = {}
) {
    // The picker reports untyped values, so only String values are forwarded and any other click
    // is dropped.
    FoodCartListOptionPicker(
        modifier = modifier,
        options = options,
        onOptionClicked = { option ->
            if (option is String) onOptionClicked(option)
        }
    )
}

@Composable
internal fun OpenPartnerContent(
    modifier: Modifier = Modifier,
    options: List<OptionItem<String>>,
    asapTimeRange: IntRange,
    optionGroupSelected: PreOrderOptionGroup = PreOrderOptionGroup.ASAP,
    onOptionGroupSelected: (PreOrderGroupAction) -> Unit,
    onOptionSelected: (PreOrderAction) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Picks the title wording. For 10..10 the single-time string gets 10, and for 10..20 the
        // range string gets 10 and 20. Only first == last is checked, so a reversed range such as
        // 20..10 still takes the range branch.
        val asapTitle = when (asapTimeRange.first == asapTimeRange.last) {
            true -> stringResource(
                id =
                    R.string.food_cart_pre_order_asap_option_title_unique_time,
                asapTimeRange.last
            )
            false -> stringResource(
                id =
                    R.string.food_cart_pre_order_asap_option_title,
                asapTimeRange.first,
                asapTimeRange.last
            )
        }
        // ASAP needs no further choice, so one tap reports the group change first and then
        // AsapOption.
        PreOrderGroupOption(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            icon = LocalIconTheme.current.icon_timefast_outline,
            title = asapTitle,
            selected = optionGroupSelected == PreOrderOptionGroup.ASAP,
            onSelected = {
                onOptionGroupSelected(PreOrderGroupAction.AsapGroupSelection)
                onOptionSelected(PreOrderAction.AsapOption)
            }
        )
        val spacingMedium = LocalSizingTheme.current.spacingLayoutXsmall
        Surface(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = spacingMedium)
        ) {}
        // Tapping the header only reports ScheduledGroupSelection and ignores the Boolean it
        // receives. A time arrives later as ScheduledTimeOption, once the caller passes SCHEDULED
        // back and the picker appears.
        SchedulePreOrderOption(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            isSelected = optionGroupSelected == PreOrderOptionGroup.SCHEDULED,
            options = options,
            onOptionClicked = {
                onOptionSelected(PreOrderAction.ScheduledTimeOption(it))
            },
            onSelected = {
                onOptionGroupSelected(PreOrderGroupAction.ScheduledGroupSelection)
            }
        )
    }
}

@Composable
internal fun PreOrderBottomSheetContent(
    modifier: Modifier = Modifier,
    options: List<OptionItem<String>>,
    partnerType: PreOrderPartnerType = PreOrderPartnerType.CLOSED,
    optionGroupSelected: PreOrderOptionGroup = PreOrderOptionGroup.ASAP,
    asapTimeRange: IntRange,
    onOptionGroupSelected: (PreOrderGroupAction) -> Unit = {},
    onOptionSelected: (PreOrderAction) -> Unit = {}
) {
    // The fixed 264 dp height applies only to the CLOSED list. OPENED content gets the caller's
    // modifier unchanged, and the caller's modifier is not used in the CLOSED case.
    val bottomSheetHeight = 264.dp
    val modifierBottomSheetHeightWrap =
        modifier
    val modifierBottomSheetHeight =
        Modifier.height(bottomSheetHeight).fillMaxWidth()

    when (partnerType) {
        PreOrderPartnerType.CLOSED -> {
            // This branch has no ASAP path, so every click becomes ScheduledTimeOption and
            // onOptionGroupSelected is never called here.
            ClosedPartnerContent(
                modifier = modifierBottomSheetHeight,
                options = options,
                onOptionClicked = {
                    onOptionSelected(PreOrderAction.ScheduledTimeOption(it))
                }
            )
        }

        PreOrderPartnerType.OPENED -> {
            OpenPartnerContent(
                modifier = modifierBottomSheetHeightWrap,
                options = options,
                asapTimeRange = asapTimeRange,
                onOptionGroupSelected = onOptionGroupSelected,
                onOptionSelected = onOptionSelected,
                optionGroupSelected = optionGroupSelected
            )
        }
    }
}

/**
 * Draws the scheduled group header and, below it, the time list only while isSelected is true, so
 * the list's height is only taken up while the group is chosen.
 */
@Composable
internal fun SchedulePreOrderOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    options: List<OptionItem<String>>,
    onOptionClicked: (String) -> Unit = {},
    onSelected: (Boolean) -> Unit = {}
) {
    val theme = LocalSizingTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreOrderGroupOption(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = theme.spacingComponentSmall),
            icon = LocalIconTheme.current.icon_time_outline,
            title = stringResource(id = R.string.food_cart_pre_order_option_title),
            selected = isSelected,
            onSelected = onSelected
        )
        // The time picker is only shown while the scheduled group is selected
        if (isSelected) {
            // Uses the same 264 dp height and String-only forwarding as the closed list.
            FoodCartListOptionPicker(
                modifier = Modifier
                    .height(264.dp)
                    .fillMaxWidth(),
                options = options,
                onOptionClicked = { option ->
                    if (option is String) onOptionClicked(option)
                }
            )
        }
    }
}
