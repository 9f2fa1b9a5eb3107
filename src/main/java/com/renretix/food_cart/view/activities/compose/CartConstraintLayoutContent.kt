/*
 * Lays out the cart screen inside a ConstraintLayout scope: a header at the top, a footer at the
 * bottom, a real-state box just above the footer, the body stretched between header and footer,
 * and a snack bar box over the bottom edge. Each call resets the scope, creates fresh references,
 * emits the five children in order and then reports helper changes through onHelpersChanged. Sizes
 * flow back through realStateSize: the real-state box writes its measured size there, and Body
 * gets the same MutableState.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import cartmodel.CartInformation
import cartstate.CartAction
import cartstate.CartUpdatingState
import cartstate.CrossSellingLoadingState
import cartstate.CrossSellingProducts
import interaction.CartInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * @see FoodCartScreenFooter
 */
@Suppress("FunctionNaming")
internal class CartConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val cartInformation: CartInformation,
    private val onAction: (CartAction) -> Unit,
    private val showMenuEntryPoint: Boolean,
    private val realStateSize: Ref.ObjectRef<MutableState<DpSize>>,
    private val listState: LazyListState,
    private val onBackPressed: () -> Unit,
    private val disablePickupTooltip: Boolean,
    private val onPreOrderClick: () -> Unit,
    private val crossSellingTitle: String,
    private val crossSellingProducts: CrossSellingProducts,
    private val crossSellingLoadingState: CrossSellingLoadingState,
    private val interaction: ((CartInteraction) -> Unit),
    private val showPreOrderToolTip: MutableState<Boolean>,
    private val showPickupAwareness: Boolean,
    private val showSearchMoreProducts: Boolean,
    private val isProceedingToCheckout: Boolean,
    private val xSMovProgressRefresh: MutableState<Boolean>,
    private val cartUpdatingState: CartUpdatingState,
    private val jokerContent: @Composable () -> Unit,
    private val density: Density,
    private val realStateComponent: @Composable () -> Unit,
    private val isSubtotalVisible: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val xSComponentIndex: Int,
    private val snackBarContent: @Composable () -> Unit
) :
    (Composer, Int) -> Unit {
    /**
     * Runs with the ConstraintLayoutScope as receiver, so createRefs, constrainAs, parent and
     * helpersHashCode below all belong to that scope; composer and changed are not used.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = with(scope) {
        // A change of the helpers while composing asks the layout for a new pass
        val previousHelpersHashCode = helpersHashCode
        // The hash is read before reset() so the check at the end compares against the previous
        // composition; reset() then clears the scope so references are created anew on each call.
        reset()
        // Destructuring binds the five references by position, so header, footer, realState, body
        // and snackBarView are simply names for the first to fifth reference.
        val (header, footer, realState, body, snackBarView) = createRefs()
        Header(
            modifier =
            Modifier.constrainAs(
                header,
                HeaderConstraints
            ),
            headerInformation = cartInformation.header,
            cartAction = onAction,
            showMenuEntryPoint = showMenuEntryPoint
        )
        // Body links only to header and footer, not to realState, so the real-state box overlaps
        // the lower part of the body. Body receives the MutableState currently held in
        // realStateSize.element, the same state RealStateSizeListener writes.
        Body(
            modifier =
            Modifier.constrainAs(
                body,
                BodyConstraints(header, footer)
            ),
            listState = listState,
            cartInformation = cartInformation,
            onBackPressed = onBackPressed,
            disablePickupTooltip = disablePickupTooltip,
            onPreOrderClick = onPreOrderClick,
            onAction = onAction,
            crossSellingTitle = crossSellingTitle,
            crossSellingProducts = crossSellingProducts,
            crossSellingLoadingState = crossSellingLoadingState,
            interaction = interaction,
            showPreOrderToolTip = showPreOrderToolTip,
            showPickupAwareness = showPickupAwareness,
            showSearchMoreProducts = showSearchMoreProducts,
            isProceedingToCheckout = isProceedingToCheckout,
            refreshMovProgress = xSMovProgressRefresh,
            realStateWorkAround = realStateSize.element
        )
        // onSizeChanged converts each new pixel size of this box to dp and stores it in
        // realStateSize, so readers of that state see the box's current size.
        Box(
            modifier =
            Modifier.constrainAs(
                realState,
                RealStateConstraints(footer)
            ).onSizeChanged(
                RealStateSizeListener(realStateSize, density)
            ),
            contentAlignment = Alignment.TopStart
        ) { realStateComponent.invoke() }
        // The footer has no top link, so its height follows its content and it sits flush on the
        // parent's bottom. showFixedFooter reads isSubtotalVisible.value during composition, so a
        // change of that state recomposes this content with the opposite flag.
        FoodCartScreenFooter(
            modifier =
            Modifier.constrainAs(
                footer
            ) {
                bottom.linkTo(
                    anchor = parent.bottom,
                    margin = 0.dp
                )
                start.linkTo(
                    anchor = parent.start,
                    margin = 0.dp
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 0.dp
                )
            },
            state = FooterState(
                total = cartInformation.total,
                legalInformation = cartInformation.legalInformation,
                cartUpdatingState = cartUpdatingState,
                showFixedFooter = !isSubtotalVisible.value
            ),
            onBackPressed = onBackPressed,
            cartFooterContent =
            FoodCartScreenKtContent37(
                cartInformation = cartInformation,
                coroutineScope = coroutineScope,
                onPreOrderClicked = onPreOrderClick,
                showPreOrderToolTip = showPreOrderToolTip,
                listState = listState
            ),
            interaction = interaction,
            underlinedWorkAround =
            FoodCartScreenKtContent38(
                coroutineScope = coroutineScope,
                listState = listState,
                xSComponentIndex = xSComponentIndex,
                xSMovProgressRefresh = xSMovProgressRefresh
            ),
            popUp = jokerContent
        )
        // With the same three links as the footer, the snack bar box covers the same bottom area;
        // it is emitted last, so it is drawn above the footer and the other children.
        Box(
            modifier =
            Modifier.constrainAs(snackBarView) {
                bottom.linkTo(
                    anchor = parent.bottom,
                    margin = 0.dp
                )
                start.linkTo(
                    anchor = parent.start,
                    margin = 0.dp
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 0.dp
                )
            },
            contentAlignment = Alignment.TopStart
        ) { snackBarContent.invoke() }
        // The callback runs only when the hash differs, so a recomposition that keeps the same
        // helpers triggers nothing.
        if (helpersHashCode != previousHelpersHashCode) onHelpersChanged.invoke()
    }
}
