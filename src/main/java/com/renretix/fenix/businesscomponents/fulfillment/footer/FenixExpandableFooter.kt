/*
 * Lays out a checkout-style footer. An outer Scaffold has a bottom bar with two texts and a
 * button, and a FenixScaffold fills the remaining space with the caller's main content, a centred
 * floating slot and a bottom sheet. Measured sizes move through shared state: the bottom bar's
 * height sets the sheet's resting height, and the floating slot's height pads the main content.
 * The isBottomSheetVisible flag drives two 400 ms animations that grow or shrink the handler area
 * and the floating offset together. A button click starts collapsing the sheet, and reaching
 * Expanded notifies the caller.
 */
package com.renretix.fenix.businesscomponents.fulfillment.footer

import android.annotation.SuppressLint

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.BottomSheetContent
import com.renretix.fenix.atoms.BottomSheetHandlerType
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixModalProperties
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.FenixScaffoldContent
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.molecules.FenixBottomBar
import com.renretix.fenix.organisms.bottomsheet.rememberBottomSheetScaffoldState
import com.renretix.fenix.organisms.bottomsheet.rememberBottomSheetState
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import kotlinx.coroutines.launch

/**
 * A Fenix expandable footer component that can contain content in the bottom
 * sheet and a floating content.
 *
 * It uses a Scaffold whose bottom bar holds the button, and a FenixScaffold with a bottom sheet that has a
 * floating content on top of it.
 *
 * @param modifier A modifier to apply to this layout node.
 * @param mainContent The main content displayed behind the footer.
 * @param leftText The text displayed on the left side of the button.
 * @param rightText The text displayed on the right side of the button.
 * @param buttonText The text displayed on the button.
 * @param floatingContent The content floating on top of the footer.
 * @param bottomSheetContent The content of the bottom sheet.
 * @param isBottomSheetVisible Whether the bottom sheet should be visible or not.
 * @param isShadowVisible Whether the button should have a shadow or not.
 * @param isButtonLoading Whether the button should show a loading indicator or not.
 * @param isButtonEnabled Whether the button should be enabled or not.
 * @param onButtonClick Callback for when the button is clicked.
 * @param onBottomSheetOpened Callback for when the bottom sheet reaches the expanded state.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
public fun FenixExpandableFooter(
    modifier: Modifier = Modifier,
    mainContent: (@Composable () -> Unit),
    leftText: String,
    rightText: String,
    buttonText: String,
    floatingContent: @Composable (() -> Unit)? = {},
    bottomSheetContent: (@Composable () -> Unit)? = {},
    isBottomSheetVisible: Boolean = true,
    isShadowVisible: Boolean = false,
    isButtonLoading: Boolean = false,
    isButtonEnabled: Boolean = true,
    onButtonClick: () -> Unit = {},
    onBottomSheetOpened: () -> Unit = {}
) {
    // The whole layout is composed inside CurrentTheme, and the FenixSizingTheme, FenixColorTheme
    // and FenixTypographyTheme values below are read under it.
    CurrentTheme {
        // The onSizeChanged callbacks below receive pixel sizes, and this density converts them to
        // dp.
        val localDensity = LocalDensity.current
        // Measured height of the bottom bar in dp. It stays 0.dp until the first layout pass
        // reports a size.
        var bottomBarHeightDp by remember { mutableStateOf(0.dp) }
        // Vertical space the main content must leave free for the floating slot, including its
        // offset and the handler area. It is 0.dp until measured.
        var floatingContentHeightDp by remember { mutableStateOf(0.dp) }
        // Space reserved for the sheet handler. It animates between 40.dp and size0 over 400 ms
        // whenever visibility flips, matching the 40.dp added to the resting sheet height below.
        val bottomSheetHandlerHeight = animateDpAsState(
            targetValue = if (isBottomSheetVisible) 40.dp else FenixSizingTheme.size0,
            animationSpec = tween(durationMillis = 400)
        )
        // Gap that lifts the floating content: 8.dp while the sheet is visible, with the same 400
        // ms timing as the handler height.
        val floatingContentOffset = animateDpAsState(
            targetValue = if (isBottomSheetVisible) 8.dp else FenixSizingTheme.size0,
            animationSpec = tween(durationMillis = 400)
        )
        // Resting height of the sheet, written by the visibility LaunchedEffect below. It is read
        // both by the anchor definitions and by the trailing spacer inside the sheet body.
        val bottomSheetCompleteHeight = remember { mutableStateOf(FenixSizingTheme.size0) }
        // Coroutine scope tied to this composition. It runs the collapse animation on click and is
        // handed to FenixScaffoldState.
        val scope = rememberCoroutineScope()

        // Collapsed and PartiallyExpanded share one anchor at the resting height, so the sheet has
        // two distinct stops: that height and the full content height at Expanded. It starts
        // collapsed and moves between stops in 400 ms.
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(
                initialValue = SheetValue.Collapsed,
                defineValues = {
                    SheetValue.Collapsed at height(bottomSheetCompleteHeight.value)
                    SheetValue.PartiallyExpanded at height(bottomSheetCompleteHeight.value)
                    SheetValue.Expanded at contentHeight
                },
                animationSpec = tween(durationMillis = 400)
            )
        )

        // Bundles the sheet state, sheet body, main content, handler type and a name for
        // FenixScaffold. The sheet body is a small top spacer, then the caller's content, then a
        // spacer of the resting height minus 40.dp. For example, a 72.dp bottom bar with the sheet
        // visible gives a resting height of 112.dp and a 72.dp spacer.
        val state = FenixScaffoldState(
            bottomSheetScaffoldState,
            mutableStateOf(
                BottomSheetContent(
                    content = {
                        Box(Modifier.height(FenixSizingTheme.spacingLayoutSmall))
                        bottomSheetContent?.invoke()
                        Box(
                            Modifier
                                .animateContentSize()
                                .height(bottomSheetCompleteHeight.value - 40.dp)
                        )
                    }
                )
            ),
            mutableStateOf(null),
            mutableStateOf(
                FenixScaffoldContent(
                    content = {
                        Scaffold(
                            floatingActionButton = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .onSizeChanged { size ->
                                            floatingContentHeightDp = with(localDensity) {
                                                // Records the slot's full claim on vertical space:
                                                // its own height plus the offset and the handler
                                                // height. A 48.dp slot with the sheet visible gives
                                                // 48 + 8 + 40 = 96.dp. When the sheet is hidden,
                                                // both extras animate to size0, leaving 48.dp.
                                                size.height.toDp() + floatingContentOffset.value + bottomSheetHandlerHeight.value
                                            }
                                        },
                                    contentAlignment = Alignment.BottomCenter
                                ) {
                                    // The animated bottom padding lifts the floating content off
                                    // the bottom edge of the slot by the current offset.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(bottom = floatingContentOffset.value)
                                    ) {
                                        // A null floatingContent renders nothing here, while the
                                        // surrounding Boxes are still laid out and measured.
                                        floatingContent?.invoke()
                                    }
                                }
                            },
                            floatingActionButtonPosition = FabPosition.Center
                        ) {
                            // The bottom padding keeps the main content clear of the handler and
                            // the floating slot. With the numbers above, it is 40 + 96 = 136.dp
                            // while the sheet is visible and 48.dp once it is hidden.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(bottom = bottomSheetHandlerHeight.value + floatingContentHeightDp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The main content is centred in whatever space the padding
                                // leaves.
                                mainContent()
                            }
                        }
                    }
                )
            ),
            mutableStateOf(bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded && isBottomSheetVisible),
            mutableStateOf(false),
            mutableStateOf(FenixModalProperties()),
            scope,
            mutableStateOf(null),
            mutableStateOf(BottomSheetHandlerType.ARROW),
            mutableStateOf("FenixExpandableFooter")
        )

        // The outer Scaffold owns the bottom bar. Its padding values are applied to FenixScaffold,
        // so the sheet area is laid out inside the space the bar leaves.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            bottomBar = {
                Column(
                    modifier = Modifier.onSizeChanged { size ->
                        bottomBarHeightDp = with(localDensity) { size.height.toDp() }
                    }
                ) {
                    // The Column wrapping this bar is what onSizeChanged measures, so
                    // bottomBarHeightDp follows the bar's laid-out height.
                    FenixBottomBar(
                        loading = isButtonLoading,
                        shadowEnabled = isShadowVisible,
                        leftContent = {
                            FenixText(
                                text = leftText,
                                typography = FenixTypographyTheme.textBaseMedium,
                                color = FenixColorTheme.textColorSecondary,
                            )
                        },
                        rightContent = {
                            FenixText(
                                text = rightText,
                                typography = FenixTypographyTheme.textHighlightMedium,
                                color = FenixColorTheme.textColorPrimary,
                            )
                        },
                        button = {
                            FenixButton(
                                text = buttonText,
                                onClick = {
                                    scope.launch {
                                        // The collapse runs in its own coroutine, so onButtonClick
                                        // is called immediately, without waiting for the 400 ms
                                        // animation to finish.
                                        bottomSheetScaffoldState.bottomSheetState.animateTo(SheetValue.Collapsed)
                                    }
                                    onButtonClick()
                                },
                                enabled = isButtonEnabled,
                            )
                        }
                    )
                }
            }
        ) { paddingValues ->
            FenixScaffold(
                state,
                Modifier.padding(paddingValues),
                FenixColorTheme.shapeColorBackgroundPrimary
            )
        }

        // Keyed on the visibility flag, so it reruns only when visibility changes. It reads
        // bottomBarHeightDp as it stands at that moment: a 72.dp bar gives 112.dp when visible and
        // 72.dp when hidden.
        LaunchedEffect(isBottomSheetVisible) {
            // The collapsed sheet covers the bottom bar plus the handler area when visible
            bottomSheetCompleteHeight.value =
                if (isBottomSheetVisible) bottomBarHeightDp + 40.dp else bottomBarHeightDp
        }

        // Keyed on Unit, so one collector lives for as long as this composable stays in the
        // composition.
        LaunchedEffect(Unit) {
            // snapshotFlow emits only when currentValue changes to a different value, so staying
            // on Expanded does not repeat the callback.
            snapshotFlow { bottomSheetScaffoldState.bottomSheetState.currentValue }
                .collect { bottomSheetValue ->
                    if (bottomSheetValue == SheetValue.Expanded) {
                        // Called once per arrival at Expanded. Changes to Collapsed or
                        // PartiallyExpanded are ignored.
                        onBottomSheetOpened()
                    }
                }
        }
    }
}
