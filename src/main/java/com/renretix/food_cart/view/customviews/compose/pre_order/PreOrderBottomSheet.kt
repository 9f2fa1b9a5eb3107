/*
 * Shows a bottom sheet where the user picks between an ASAP group and scheduled options, then
 * confirms with a bottom button. PreOrderBottomSheet keeps three remembered values: whether the
 * CTA is enabled, the picked PreOrderAction and the selected option group. It passes them into the
 * sheet content: a toolbar, PreOrderContent and the button. The group and option callbacks from
 * PreOrderContent update that state. The CTA collapses the sheet and passes the picked action to
 * onCTAClicked once.
 */
package com.renretix.food_cart.view.customviews.compose.pre_order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import aq2.i_2
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.rememberFenixBottomSheetScaffoldState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.food_cart.view.customviews.compose.OptionItem
import foodcart.R
import sizing.SizingTokens

/**
 * The remember blocks have no keys, so the initial state is computed only once. If type or options
 * change later, the three state values are not reset.
 */
@Composable
fun PreOrderBottomSheet(
    title: String,
    options: List<OptionItem<String>>,
    asapTimeRange: i_2 = i_2.e,
    onCTAClicked: (PreOrderAction) -> Unit = {},
    onCloseClicked: () -> Unit = {},
    type: PreOrderPartnerType = PreOrderPartnerType.CLOSED,
    fenixBottomSheetScaffoldState: ScaffoldState = rememberFenixBottomSheetScaffoldState(),
    content: @Composable () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The CTA starts enabled when type is OPENED or some option is already selected. For example,
    // CLOSED with no preselected option starts disabled until the user picks something.
    val ctaIsEnabled = remember { mutableStateOf(type == PreOrderPartnerType.OPENED || (options.any { it.isSelected })) }
    // Null means no option has been picked in this sheet yet. While it stays null, a CTA click
    // only collapses the sheet.
    var optionKeySelected by remember { mutableStateOf<PreOrderAction?>(null) }
    // CLOSED always starts on SCHEDULED. OPENED starts on SCHEDULED only when an option is
    // preselected, and otherwise starts on ASAP.
    var optionGroupSelected by remember {
        mutableStateOf(
            when (type) {
                PreOrderPartnerType.CLOSED -> PreOrderOptionGroup.SCHEDULED
                PreOrderPartnerType.OPENED -> if (options.any { it.isSelected }) {
                    PreOrderOptionGroup.SCHEDULED
                } else {
                    PreOrderOptionGroup.ASAP
                }
            },
        )
    }

    // The sheet lambda is handed to the scaffold state on every recomposition, so it always reads
    // the current state values.
    fenixBottomSheetScaffoldState.setSheetContent {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.Start,
        ) {
            PreOrderBottomSheetToolBar(
                modifier = Modifier.fillMaxWidth().height(SizingTokens.current().toolbarHeight),
                title = title,
                onCloseClicked = {
                    fenixBottomSheetScaffoldState.collapse(focusManager, false)
                    onCloseClicked()
                },
            )
            FenixSeparator()
            PreOrderContent(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                options = options,
                type = type,
                optionGroupSelected = optionGroupSelected,
                asapTimeRange = asapTimeRange,
                onOptionGroupChanged = { action ->
                    when (action) {
                        // Choosing the ASAP group also records AsapOption as the pick, so a
                        // following CTA click forwards it.
                        PreOrderGroupAction.AsapGroupSelection -> {
                            ctaIsEnabled.value = true
                            optionGroupSelected = PreOrderOptionGroup.ASAP
                            optionKeySelected = PreOrderAction.AsapOption
                        }
                        PreOrderGroupAction.ScheduledGroupSelection -> {
                            // The group is reset and the CTA disabled only when the current pick
                            // is ASAP or nothing. If a scheduled option is already picked, the
                            // group stays as it is and the CTA stays enabled.
                            if (optionKeySelected == PreOrderAction.AsapOption || optionKeySelected == null) {
                                optionGroupSelected = PreOrderOptionGroup.SCHEDULED
                                ctaIsEnabled.value = false
                            }
                        }
                    }
                },
                onOptionSelected = { action ->
                    optionKeySelected = action
                    ctaIsEnabled.value = true
                },
            )
            // The sheet's enabled flag is shared here as the MutableState itself, so flips made by
            // the callbacks above re-enable or disable the button directly.
            PreOrderBottomSheetButton(
                isCTAEnabled = ctaIsEnabled,
                onCTAClick = {
                    fenixBottomSheetScaffoldState.collapse(focusManager, false)
                        .invokeOnCompletion { cause ->
                            // Collapse again if the first attempt ended with an error or cancellation.
                            cause?.let {
                                fenixBottomSheetScaffoldState.collapse(focusManager, true)
                            }
                        }
                    optionKeySelected?.let {
                        // The pick is cleared after forwarding, so a second click forwards nothing
                        // until a new option or the ASAP group is chosen again.
                        onCTAClicked(it)
                        optionKeySelected = null
                    }
                },
            )
        }
    }
    // The main content is whatever the caller shows behind the sheet.
    fenixBottomSheetScaffoldState.setMainContent {
        content()
    }
    FenixBottomSheet(
        scaffoldState = fenixBottomSheetScaffoldState,
    )
}

/**
 * The button reads the MutableState values, so it recomposes when the caller changes them. The
 * defaults are local remembered states, which keep the button enabled and not loading unless a
 * caller passes its own.
 */
@Composable
fun PreOrderBottomSheetButton(
    bottomButtonLabel: String = stringResource(R.string.food_cart_bottom_sheet_bottom_button_label),
    isCTALoading: MutableState<Boolean> = remember { mutableStateOf(false) },
    isCTAEnabled: MutableState<Boolean> = remember { mutableStateOf(true) },
    onCTAClick: () -> Unit = {},
) {
    FenixSeparator()
    // The button fills the parent width. It has 16dp padding on the start, top and end, and 12dp
    // on the bottom.
    FenixButton(
        style = ButtonStyle.ctaStyle(),
        text = bottomButtonLabel,
        modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)),
        width = fenixSizingTheme.fillParent,
        enabled = isCTAEnabled.value,
        loading = isCTALoading.value,
        onClick = onCTAClick,
    )
}

/**
 * Draws a row with the title and a close button, with spacing08 padding on both horizontal sides.
 */
@Composable
fun PreOrderBottomSheetToolBar(
    modifier: Modifier = Modifier,
    title: String,
    onCloseClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier.padding(start = LocalSizingTheme.current.spacing08, end = LocalSizingTheme.current.spacing08),
    ) {
        // With weight(1f), the title takes all width left after the icon button, which keeps the
        // close icon pinned to the end.
        FenixText(
            modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
            text = title,
            font = LocalTypographyTheme.current.fontBodyMidcontrastSentenceLarge,
            color = LocalColorTheme.current.textColorPrimary,
        )
        // Arguments are positional here. The last one wires the close icon to onCloseClicked.
        FenixIconButton(
            LocalIconTheme.current.icon_close_outline,
            Modifier.align(Alignment.CenterVertically),
            IconButtonStyle.closeStyle(),
            true,
            false,
            onCloseClicked,
        )
    }
}
