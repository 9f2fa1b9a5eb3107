/*
 * Renders the body of a pre-order bottom sheet and picks its layout from the partner type. CLOSED
 * partners get a bare option picker. OPENED partners get an ASAP row, a divider and a scheduled
 * row, and the scheduled row's picker shows only while that group is selected. No selection state
 * is kept here: callers pass optionGroupSelected in and learn of group and option choices through
 * callbacks, so the UI changes only when they feed the new group back.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.shopdetailweb.R
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderOptionGroup.ASAP
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderOptionGroup.SCHEDULED
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderPartnerType.CLOSED
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderPartnerType.OPENED

/**
 * Has no group rows, so a pick goes straight to onOptionClicked and no group selection is ever
 * reported.
 */
@Composable
fun ClosedPartnerContent(modifier: Modifier = Modifier, options: List<PreOrderOption<String>>, onOptionClicked: (String) -> Unit = {}) {
    // The picker reports untyped values; only String values are forwarded.
    FoodCartListOptionPicker(modifier = modifier, options = options, onClick = { (it as? String)?.let(onOptionClicked) })
}

@Composable
fun OpenPartnerContent(
    modifier: Modifier = Modifier,
    options: List<PreOrderOption<String>>,
    asapTimeRange: IntRange,
    optionGroupSelected: PreOrderOptionGroup = ASAP,
    onOptionGroupSelected: (PreOrderGroupSelection) -> Unit,
    onOptionSelected: (PreOrderOptionSelection) -> Unit = {},
) {
    Column(modifier = modifier) {
        // The title depends on the range width. For 15..15 the single-time string gets 15, while
        // for 10..20 the range string gets 10 and 20. Any step in the range is ignored.
        val asapTitle =
            if (asapTimeRange.first == asapTimeRange.last) {
                stringResource(R.string.food_cart_pre_order_asap_option_title_unique_time, asapTimeRange.last)
            } else {
                stringResource(R.string.food_cart_pre_order_asap_option_title, asapTimeRange.first, asapTimeRange.last)
            }

        // Choosing ASAP reports the group first and then NoOptionSelected, so a time picked
        // earlier under the scheduled group is cleared for the caller.
        PreOrderGroupOption(
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
            icon = LocalIconTheme.current.icon_timefast_outline.drawableRes,
            text = asapTitle,
            isSelected = (optionGroupSelected == ASAP),
            onSelected = {
                onOptionGroupSelected(PreOrderGroupSelection.AsapGroupSelected)
                onOptionSelected(PreOrderOptionSelection.NoOptionSelected)
            },
        )
        val spacingXsmall = LocalSizingTheme.current.spacingLayoutXsmall
        // Insets the divider by the extra-small layout spacing on both sides.
        Surface(
            modifier = Modifier.wrapContentWidth().padding(horizontal = spacingXsmall),
        ) {
            Divider()
        }
        // Picking a time reports only OptionSelected. The switch to the scheduled group is
        // reported separately, when the row itself fires onSelected, whose Boolean argument is
        // ignored here.
        SchedulePreOrderOption(
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
            isSelected = (optionGroupSelected == SCHEDULED),
            options = options,
            onOptionClicked = { onOptionSelected(PreOrderOptionSelection.OptionSelected(it)) },
            onSelected = { onOptionGroupSelected(PreOrderGroupSelection.ScheduledGroupSelected) },
        )
    }
}

@Composable
fun PreOrderBottomSheetContent(
    modifier: Modifier = Modifier,
    options: List<PreOrderOption<String>>,
    partnerType: PreOrderPartnerType = CLOSED,
    optionGroupSelected: PreOrderOptionGroup = ASAP,
    asapTimeRange: IntRange,
    onOptionGroupSelected: (PreOrderGroupSelection) -> Unit = {},
    onOptionSelected: (PreOrderOptionSelection) -> Unit = {},
) {
    // The CLOSED branch ignores the caller's modifier and uses a fixed 264.dp height at full
    // width. It also never uses asapTimeRange, optionGroupSelected or onOptionGroupSelected. Any
    // partner type other than CLOSED or OPENED renders nothing.
    when (partnerType) {
        CLOSED -> {
            ClosedPartnerContent(
                modifier = Modifier.height(264.dp).fillMaxWidth(1.0f),
                options = options,
                onOptionClicked = { onOptionSelected(PreOrderOptionSelection.OptionSelected(it)) },
            )
        }
        OPENED -> {
            OpenPartnerContent(
                modifier = modifier,
                options = options,
                asapTimeRange = asapTimeRange,
                optionGroupSelected = optionGroupSelected,
                onOptionGroupSelected = onOptionGroupSelected,
                onOptionSelected = onOptionSelected,
            )
        }
        else -> {}
    }
}

/**
 * Always shows a header row, and adds the list picker beneath it only while isSelected is true.
 */
@Composable
fun SchedulePreOrderOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    options: List<PreOrderOption<String>>,
    onOptionClicked: (String) -> Unit = {},
    onSelected: (Boolean) -> Unit = {},
) {
    Column(modifier = modifier) {
        val spacingComponentSmall = LocalSizingTheme.current.spacingComponentSmall
        // The bottom padding separates the header from the picker that appears below it when the
        // group is selected.
        PreOrderGroupOption(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(1f).padding(bottom = spacingComponentSmall),
            icon = LocalIconTheme.current.icon_time_outline.drawableRes,
            text = stringResource(R.string.food_cart_pre_order_option_title),
            isSelected = isSelected,
            onSelected = onSelected,
        )
        // Uses the same fixed 264.dp picker height as the closed layout, so both lists occupy the
        // same space.
        if (isSelected) {
            // The picker reports untyped values; only String values are forwarded.
            FoodCartListOptionPicker(
                modifier = Modifier.height(264.dp).fillMaxWidth(1f),
                options = options,
                onClick = { (it as? String)?.let(onOptionClicked) },
            )
        }
    }
}
