/*
 * Builds a bottom sheet where the user picks either an ASAP group or a scheduled option, then
 * confirms with a button. PreOrderBottomSheet keeps three remembered values: whether the CTA is
 * enabled, the chosen option and the chosen group. It writes the sheet and main content into the
 * scaffold state, then renders FenixScaffold with that same state. Callbacks from
 * PreOrderBottomSheetContent update the remembered values. The close icon and the button both hide
 * the sheet through the scaffold state before calling the caller's callbacks.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.R
import tokens.SizeTokens

@Composable
internal fun PreOrderBottomSheet(
    title: String,
    options: List<PreOrderOption<String>>,
    asapTimeRange: IntRange = IntRange.EMPTY,
    onCTAClicked: (PreOrderOptionSelection) -> Unit = {},
    onCloseClicked: () -> Unit = {},
    type: PreOrderPartnerType = PreOrderPartnerType.CLOSED,
    fenixBottomSheetScaffoldState: ScaffoldState = rememberFenixScaffoldState(),
    content: @Composable () -> Unit,
) {
    // Starts enabled when the partner is OPENED or any option is already selected; for example,
    // CLOSED with nothing selected starts disabled. Because remember runs its initializer once,
    // later changes to type or options do not reset this value.
    val ctaIsEnabled = remember {
        mutableStateOf(type == PreOrderPartnerType.OPENED || options.any { it.isSelected() })
    }
    // Null means nothing was picked in this composition. NoOptionSelected is stored explicitly
    // only when the ASAP group is chosen.
    val optionKeySelected = remember {
        mutableStateOf<PreOrderOptionSelection?>(
            null
        )
    }
    // CLOSED always starts on SCHEDULED. OPENED starts on SCHEDULED only when some option is
    // pre-selected, and otherwise on ASAP.
    val optionGroupSelected = remember {
        mutableStateOf(
            when (type) {
                PreOrderPartnerType.CLOSED -> PreOrderOptionGroup.SCHEDULED
                PreOrderPartnerType.OPENED -> if (options.any { it.isSelected() })
                    PreOrderOptionGroup.SCHEDULED
                else
                    PreOrderOptionGroup.ASAP
            }
        )
    }
    val focusManager = LocalFocusManager.current

    // Both contents are set in the function body, so they are set again on every recomposition
    // before FenixScaffold reads the state.
    fenixBottomSheetScaffoldState.setSheetContent {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            PreOrderBottomSheetToolBar(
                modifier = Modifier.fillMaxWidth().height(SizeTokens.current().toolbarHeight()),
                title = title
            ) {
                // Hides without forcing first, then notifies the caller.
                fenixBottomSheetScaffoldState.hide(focusManager, false)
                onCloseClicked()
            }
            FenixSeparator()
            PreOrderBottomSheetContent(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                options = options,
                partnerType = type,
                optionGroupSelected = optionGroupSelected.value,
                asapTimeRange = asapTimeRange,
                onOptionGroupSelected = {
                    when (it) {
                        // Choosing ASAP enables the CTA and stores NoOptionSelected, so a later
                        // CTA click passes that value to onCTAClicked.
                        PreOrderGroupSelection.AsapGroupSelected -> {
                            ctaIsEnabled.value = true
                            optionGroupSelected.value = PreOrderOptionGroup.ASAP
                            optionKeySelected.value = PreOrderOptionSelection.NoOptionSelected
                        }

                        PreOrderGroupSelection.ScheduledGroupSelected -> {
                            // The switch to the scheduled group happens only when no concrete
                            // option is held. If a scheduled option is already stored, the group
                            // and CTA state stay unchanged. After a switch, the CTA stays disabled
                            // until onOptionSelected supplies an option.
                            if (optionKeySelected.value == PreOrderOptionSelection.NoOptionSelected || optionKeySelected.value == null) {
                                optionGroupSelected.value = PreOrderOptionGroup.SCHEDULED
                                ctaIsEnabled.value = false
                            }
                        }
                    }
                },
                onOptionSelected = {
                    optionKeySelected.value = it
                    ctaIsEnabled.value = true
                }
            )
            PreOrderBottomSheetButton(
                isCTAEnabled = ctaIsEnabled,
            ) {
                // invokeOnCompletion receives a non-null cause when the hide job failed or was
                // cancelled, and only then is hide called again with force set to true.
                fenixBottomSheetScaffoldState.hide(focusManager, false).invokeOnCompletion {
                    // Collapse again, forcing it, if the first attempt did not complete normally
                    if (it != null) {
                        fenixBottomSheetScaffoldState.hide(focusManager, true)
                    }
                }
                // When the value is null, the sheet still hides but onCTAClicked is not called.
                // Clearing the value afterwards means a second click sends nothing until a new
                // choice is made.
                optionKeySelected.value?.let {
                    onCTAClicked(it)
                    optionKeySelected.value = null
                }
            }
        }
    }
    fenixBottomSheetScaffoldState.setMainContent {
        content()
    }
    FenixScaffold(scaffoldState = fenixBottomSheetScaffoldState)
}

/**
 * Enabled and loading are read from MutableState holders, so changes the caller makes recompose
 * the button. The defaults are remembered locally, so a button built without them is enabled and
 * not loading.
 */
@Composable
fun PreOrderBottomSheetButton(
    bottomButtonLabel: String = stringResource(R.string.food_cart_bottom_sheet_bottom_button_label),
    isCTALoading: MutableState<Boolean> = remember { mutableStateOf(false) },
    isCTAEnabled: MutableState<Boolean> = remember { mutableStateOf(true) },
    onCTAClick: () -> Unit = {}
) {
    FenixSeparator()
    FenixButton(
        style = ButtonStyle.buttonPrimaryLargeDefault(),
        text = bottomButtonLabel,
        modifier = Modifier.padding(
            PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 12.dp
            )
        ),
        size = fenixSizingTheme.fillParent,
        enabled = isCTAEnabled.value,
        loading = isCTALoading.value,
        onClick = onCTAClick
    )
}

/**
 * weight(1f) gives the title all remaining width, which pushes the close icon to the end. Both are
 * centred vertically inside spacing08 horizontal padding.
 */
@Composable
internal fun PreOrderBottomSheetToolBar(
    modifier: Modifier,
    title: String,
    onCloseClicked: () -> Unit = {}
) {
    Row(
        modifier = modifier.padding(
            start = LocalSizingTheme.current.spacing08,
            top = 0.dp,
            end = LocalSizingTheme.current.spacing08,
            bottom = 0.dp
        )
    ) {
        FenixText(
            modifier = Modifier.align(Alignment.CenterVertically)
                .weight(1f),
            text = title,
            style = LocalTypographyTheme.current.textTitleSmall,
            color = LocalColorTheme.current.textColorPrimary,
        )
        FenixIconButton(
            icon = LocalIconTheme.current.icon_close_outline,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            onClick = onCloseClicked
        )
    }
}
