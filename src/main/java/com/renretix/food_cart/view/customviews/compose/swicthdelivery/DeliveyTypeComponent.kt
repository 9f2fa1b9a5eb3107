/*
 * Renders a bordered card that shows the current delivery type, with info columns, an optional
 * minimum-order row and an optional pre-order block stacked beneath it in a ConstraintLayout. The
 * top slot holds either a switch or a fixed label, picked by canSwitchDeliveryType, and every
 * lower row is anchored to the bottom of the row above it. Two tooltips hide themselves: the
 * pickup tooltip appears when the selection changes to Coordinates2, and the pre-order tooltip
 * appears while a shared MutableState<Boolean> is true. For each tooltip, a LaunchedEffect sets
 * its flag back to false after a delay.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.food_cart.R
import com.renretix.food_cart.view.customviews.compose.dividerBorderStroke
import com.renretix.food_fenix.view.organisms.notifyViewDimension
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import deliverymodels.DeliverySchedule
import deliverymodels.GetPreOrderInfo
import kotlinx.coroutines.delay
import deliveryinfo.InfoColumn

/**
 * Time in milliseconds that the pre-order tooltip stays up before PreOrderToolTip sets its flag
 * back to false.
 */
private const val PRE_ORDER_TOOLTIP_DELAY = 3000L

/**
 * showPreOrderTooltip defaults to a state remembered here, so a caller that wants to open the
 * tooltip must pass in its own state and set it to true. The same object is handed down to
 * PreOrderInfo and PreOrderToolTip, which clear it when time runs out.
 */
@Composable
fun DeliveryTypeComponent(
    modifier: Modifier = Modifier,
    currentDeliveryType: ExecutableTask,
    canSwitchDeliveryType: Boolean,
    infoColumns: List<InfoColumn>,
    movValue: GetPreOrderInfo?,
    preOrder: DeliverySchedule? = null,
    disablePickupTooltip: Boolean = false,
    showPreOrderTooltip: MutableState<Boolean> = remember { mutableStateOf(false) },
    onPreOrderClick: () -> Unit = {},
    onDeliveryTypeClicked: (ExecutableTask) -> Unit = {},
) {
    val sizingTheme = LocalSizingTheme.current
    ConstraintLayout(
        modifier = modifier
            .border(dividerBorderStroke(), RectangleShape)
            .padding(
                horizontal = sizingTheme.spacingLayoutSmall,
                vertical = sizingTheme.spacingLayoutXsmall,
            ),
    ) {
        // Define references to layout elements
        val (deliveryRef, infoColumnsRef) = createRefs()
        val (movRowRef, preOrderRef) = createRefs()

        // Vertical guideline at half the layout width; the pickup tooltip starts from it, so it
        // sits in the right half under the switch.
        val middleGuideline = createGuidelineFromStart(0.5f)

        // Border stretched over the whole layout
        InnerBorder(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The border gets an anonymous ref pinned to all four parent edges with
                    // fillToConstraints, so it spans the whole card. It is declared first, so the
                    // rows declared after it are drawn over it.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
        )

        DeliveryInfoRow(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(infoColumnsRef) {
                    // Info columns sit below whichever element gets deliveryRef: the switch, or
                    // one of the static labels further down.
                    top.linkTo(deliveryRef.bottom)
                },
            infoColumns = infoColumns,
        )

        // Display movRow only if it's non-null
        movValue?.let { text ->
            MovRow(
                modifier = Modifier
                    .constrainAs(movRowRef) {
                        // The minimum-order row exists only when movValue is non-null, and it gets
                        // its text from resolve() on that value.
                        top.linkTo(infoColumnsRef.bottom)
                    },
                text = text.resolve(),
            )
        }
        preOrder?.let {
            PreOrderInfo(
                modifier = Modifier
                    .constrainAs(preOrderRef) {
                        // This checks the same null condition as the MOV row above, so pre-order
                        // links to movRowRef only when that row was composed, and to the info
                        // columns otherwise.
                        if (movValue != null) {
                            top.linkTo(movRowRef.bottom)
                        } else {
                            top.linkTo(infoColumnsRef.bottom)
                        }
                    }
                    .notifyViewDimension(),
                preOrder = it,
                onPreOrderClick = onPreOrderClick,
                showPreOrderTooltip = showPreOrderTooltip,
            )
        }
        // Delivery label components
        if (canSwitchDeliveryType) {
            // One spacing value is used for start, top and end padding; no bottom padding is set,
            // so the tooltip's 2.dp margin is measured from the switch's bottom edge.
            val horizontalPadding = sizingTheme.spacingComponentMedium
            SwitchDeliveryType(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = horizontalPadding,
                        end = horizontalPadding,
                    )
                    .fillMaxWidth()
                    .constrainAs(deliveryRef) {
                        top.linkTo(parent.top)
                    },
                currentDeliveryType = currentDeliveryType,
                onDeliveryTypeClicked = onDeliveryTypeClicked,
            )
            // When disablePickupTooltip is true, this ref is created but no composable is
            // constrained to it.
            val pickupLabelRef = createRef()
            if (!disablePickupTooltip) {
                AnimatedTooltip(modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .constrainAs(pickupLabelRef) {
                        top.linkTo(deliveryRef.bottom, margin = 2.dp)
                        // Centres the tooltip between the middle guideline and the switch's end
                        // edge. IntrinsicSize.Min keeps its width as narrow as the text allows.
                        linkTo(start = middleGuideline, end = deliveryRef.end)
                    }, currentDeliveryType = currentDeliveryType)
            }
        } else {
            // When switching isn't allowed, a static label takes deliveryRef: DeliveryLabel for
            // DeeplinkCoordinates and PickupLabel for Coordinates2.
            when (currentDeliveryType) {
                ExecutableTask.DeeplinkCoordinates -> {
                    DeliveryLabel(
                        modifier = Modifier.Companion
                            .constrainAs(deliveryRef) {
                                top.linkTo(parent.top)
                            },
                    )
                }

                ExecutableTask.Coordinates2 -> {
                    PickupLabel(
                        modifier = Modifier
                            .constrainAs(deliveryRef) {
                                top.linkTo(parent.top)
                            },
                    )
                }
            }
        }
    }
}

@Composable
fun PreOrderToolTip(modifier: Modifier, show: MutableState<Boolean>) {
    // The Popup lets the tooltip float above other content instead of being clipped by the Column.
    // The fade-out waits 3000 ms before it starts.
    Popup {
        AnimatedVisibility(
            modifier = modifier,
            visible = show.value,
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(delayMillis = 3000)),
        ) {
            TooltipBox(text = stringResource(R.string.fc_pre_order_tooltip_title))
        }
    }
    // Keyed on show.value, so the timer restarts each time the flag changes. If the flag turns
    // false before the delay ends, the running effect is cancelled.
    LaunchedEffect(show.value) {
        if (show.value) {
            delay(PRE_ORDER_TOOLTIP_DELAY)
            show.value = false
        }
    }
}

@Composable
fun AnimatedTooltip(currentDeliveryType: ExecutableTask, modifier: Modifier = Modifier) {
    var showTooltip by remember { mutableStateOf(false) }
    var previousDeliveryType by remember { mutableStateOf<ExecutableTask?>(null) }

    // Shows the tooltip only when the selection changes to Coordinates2. For example,
    // DeeplinkCoordinates followed by Coordinates2 triggers it, and so does a first composition
    // with Coordinates2, since previous is null. A later recomposition that is still on
    // Coordinates2 does not.
    if (currentDeliveryType == ExecutableTask.Coordinates2 && previousDeliveryType != ExecutableTask.Coordinates2) {
        showTooltip = true
    }

    // Recorded after the comparison, so the next composition compares against this value.
    previousDeliveryType = currentDeliveryType

    AnimatedVisibility(
        modifier = modifier,
        visible = showTooltip,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(delayMillis = 500)),
    ) {
        TooltipBox(text = LocalContext.current.getString(R.string.fc_pickup_time_tooltip_title))
    }

    // Hides the tooltip 500 ms after it turns on. The exit fade is also delayed 500 ms, so it
    // stays fully visible about 1 s before fading.
    LaunchedEffect(showTooltip) {
        if (showTooltip) {
            delay(500L)
            showTooltip = false
        }
    }
}

@Composable
fun InnerBorder(modifier: Modifier = Modifier) {
    // An empty Box, so its size comes only from the modifier; in DeliveryTypeComponent that is the
    // full-parent constraint.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = LocalColorTheme.current.shapeColorStrokePrimary,
                shape = RoundedCornerShape(8.dp),
            ),
    )
}

@Composable
fun PreOrderInfo(
    modifier: Modifier,
    preOrder: DeliverySchedule,
    onPreOrderClick: () -> Unit,
    showPreOrderTooltip: MutableState<Boolean>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = preOrder.title()
        val subtitle = preOrder.subtitle()

        PreOrderText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            title = title,
            subtitle = subtitle,
            onClick = onPreOrderClick,
        )

        // The tooltip is composed only while the flag is true. Its 35.dp top padding places it
        // inside the popup, beneath the pre-order text.
        if (showPreOrderTooltip.value) {
            PreOrderToolTip(
                modifier = Modifier.padding(top = 35.dp),
                show = showPreOrderTooltip,
            )
        }
    }
}
