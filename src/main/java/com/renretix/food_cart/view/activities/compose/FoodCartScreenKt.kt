/*
 * Renders the food cart screen in Compose. FoodCartScreen chooses between a nav-bar skeleton, a
 * pre-order layout wrapped in a bottom sheet (optionally under a coach mark), or the plain layout,
 * based on whether the cart has both a delivery schedule and a delivery method. Content splits the
 * screen with ConstraintLayout into the scrolling Body and a bottom column, and turns the shared
 * LazyListState into scroll flags. Body builds the mov progress models and their animated values,
 * then passes them with every callback to foodCartItems. While the list is scrolling,
 * subtotalIsVisible drives the partner progress to zero; Body clears it after a delay, so the bar
 * animates back to its real value.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.rememberFenixBottomSheetState
import com.renretix.fenix.molecules.CoachMarkText
import com.renretix.fenix.organisms.AccessibilityModel
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_cart.R
import com.renretix.food_cart.view.customviews.compose.DividerStyle
import com.renretix.food_cart.view.customviews.compose.OptionItem
import com.renretix.food_cart.view.customviews.compose.cross_selling.MovPlusProgress
import com.renretix.food_cart.view.customviews.compose.cross_selling.MovProgress
import com.renretix.food_cart.view.customviews.compose.navbarv3.NavBarSkeleton
import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderAction
import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderPartnerType
import com.renretix.food_cart.view.uimodels.MovProgressUIModel
import com.renretix.food_fenix.view.organisms.CoachMarkAlignment
import com.renretix.food_fenix.view.organisms.FenixFoodCoachMark
import cartinteraction.CartInteraction
import cartmodels.CartInformation
import cartmodels.CartStatus
import cartmodels.DeliveryMethod
import cartmodels.DeliverySchedule
import cartstate.CartAction
import cartstate.CartUpdatingState
import cartstate.CrossSellingLoadingState
import cartstate.CrossSellingProducts
import kotlinx.coroutines.delay
import uimodifiers.screenModifier

/**
 * Labels passed to animateFloatAsState so that each progress animation can be told apart in
 * Compose animation tooling.
 */
private const val XS_MOV_PARTNER_PROGRESS_ANIMATION_LABEL = "movPartnerProgressAnimation"

private const val XS_MOV_PLUS_PROGRESS_ANIMATION_LABEL = "movPlusProgressAnimation"

private const val PERCENTAGE_THIRD_PART_LAST_ITEM = .3f

/**
 * Milliseconds Body waits after subtotalIsVisible turns true before setting it back to false,
 * which restores the partner progress target.
 */
private const val REFRESH_MOV_PROGRESS_DELAY = 700L

/**
 * Milliseconds Content waits after scrolling starts before it dispatches
 * CartAction.DisablePickupTooltip.
 */
private const val ONE_SHOT_TIME_DELAY = 1000L

/**
 * Tween length in milliseconds, used for the plus progress always and for the partner progress
 * while the subtotal flag is off.
 */
private const val XS_PROGRESS_ANIMATION_DURATION = 500

/**
 * Public AccessibilityModel whose four callbacks all do nothing.
 */
val accessibilityModel: AccessibilityModel = AccessibilityModel(
    onBackPress = {},
    onProductDecrement = {},
    onProductIncrement = {},
    onProductRemove = {}
)

val INITIAL_INDEX = 0
private const val SWITCH_DELIVERY_INDEX = 0
private const val PICK_UP_AWARENESS_INDEX = 1

/**
 * Entry composable. It renders nothing inside the theme when cartInformation is null and
 * showNavBarSkeleton is false. Only the pre-order branch uses the pre-order callbacks and
 * showPreOrderToolTip; the plain branch leaves Content's pre-order callbacks at their empty
 * defaults.
 */
@Composable
fun FoodCartScreen(
    cartInformation: CartInformation?,
    showNavBarSkeleton: Boolean,
    disablePickupTooltip: Boolean,
    showPreOrderToolTip: Boolean,
    showPreOrderCoachMark: Boolean,
    showPickupAwareness: Boolean,
    showMenuEntryPoint: Boolean = false,
    showSearchMoreProducts: Boolean,
    isProceedingToCheckout: Boolean,
    cartUpdatingState: CartUpdatingState?,
    crossSellingTitle: String,
    crossSellingProducts: CrossSellingProducts,
    crossSellingLoadingState: CrossSellingLoadingState?,
    onBackPressed: () -> Unit,
    onAction: (action: CartAction) -> Unit,
    interaction: (interaction: CartInteraction) -> Unit,
    snackBarContent: @Composable (() -> Unit),
    onPreOrderOptionSelected: (preOrderAction: PreOrderAction) -> Unit = {},
    onShowBottomSheetPreOrderButtonClick: () -> Unit,
    onPreOrderCloseButtonClick: () -> Unit,
    jokerContent: @Composable (() -> Unit),
    realStateComponent: @Composable (() -> Unit),
) {
    // Remembered above every branch, so the same scroll position reaches Content whichever layout
    // is chosen, and it survives switches between them.
    val state = rememberLazyListState()
    CurrentTheme {
        // The skeleton replaces the whole screen, and cartInformation is ignored while it shows.
        if (showNavBarSkeleton) {
            Box {
                NavBarSkeleton(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .screenModifier()
                )
            }
        } else {
            cartInformation?.let { cart ->
                val deliverySchedule = cart.deliverySchedule
                val deliveryMethod = cart.deliveryMethod
                // The pre-order layout needs both values. If either is null, the cart falls
                // through to plain Content with the caller's disablePickupTooltip.
                if (deliverySchedule != null && deliveryMethod != null) {
                    val bottomSheetState = rememberFenixBottomSheetState()
                    // One option per time slot. An option is marked selected when its id equals
                    // the id of the schedule's selectedTimeSlot.
                    val options = deliverySchedule.timeSlots.map { timeSlot ->
                        OptionItem(
                            timeSlot.id,
                            timeSlot.label,
                            deliverySchedule.selectedTimeSlot?.id == timeSlot.id
                        )
                    }
                    // Only an Opened schedule carries a time range; a Closed one gets
                    // IntRange.EMPTY.
                    val timeRange = (deliverySchedule as? DeliverySchedule.Opened)?.timeRange ?: IntRange.EMPTY
                    // Any DeliveryMethod other than Delivery or PickUp gets an empty sheet title.
                    val bottomSheetTitle = when (deliveryMethod) {
                        is DeliveryMethod.Delivery ->
                            stringResource(R.string.food_cart_pre_order_bottom_sheet_title_delivery)
                        is DeliveryMethod.PickUp ->
                            stringResource(R.string.food_cart_pre_order_bottom_sheet_title_pick_up)
                        else -> ""
                    }
                    // This when has no else branch, so it compiles only while Opened and Closed
                    // are the only DeliverySchedule subtypes. Adding a subtype requires a new
                    // branch here.
                    val partnerType = when (deliverySchedule) {
                        is DeliverySchedule.Opened -> PreOrderPartnerType.OPENED
                        is DeliverySchedule.Closed -> PreOrderPartnerType.CLOSED
                    }
                    val coachMarkTitle = stringResource(R.string.food_cart_pre_order_coach_mark_title)
                    // The pick-up description is used only when the method equals
                    // DeliveryMethod.PickUp. Every other method gets the delivery text.
                    val coachMarkDescription = if (deliveryMethod == DeliveryMethod.PickUp) {
                        stringResource(R.string.food_cart_pre_order_coach_mark_pick_up_description)
                    } else {
                        stringResource(R.string.food_cart_pre_order_coach_mark_delivery_description)
                    }
                    // The lambda is built once so that it can be drawn either inside the coach
                    // mark or on its own. Content gets a hard-coded disablePickupTooltip = true,
                    // and its showPreOrderCoachMark is fed from showPreOrderToolTip.
                    // onPreOrderCloseButtonClick goes to the sheet, not to Content.
                    val contentWithBottomSheet = @Composable {
                        FoodCartPreOrderBottomSheet(
                            title = bottomSheetTitle,
                            options = options,
                            timeRange = timeRange,
                            onOptionSelected = onPreOrderOptionSelected,
                            onCloseClick = onPreOrderCloseButtonClick,
                            partnerType = partnerType,
                            sheetState = bottomSheetState
                        ) {
                            Content(
                                onBackPressed = onBackPressed,
                                cartInformation = cart,
                                interaction = interaction,
                                state = state,
                                onAction = onAction,
                                disablePickupTooltip = true,
                                showPreOrderCoachMark = showPreOrderToolTip,
                                showMenuEntryPoint = showMenuEntryPoint,
                                showPickupAwareness = showPickupAwareness,
                                cartUpdatingState = cartUpdatingState,
                                crossSellingTitle = crossSellingTitle,
                                crossSellingProducts = crossSellingProducts,
                                crossSellingLoadingState = crossSellingLoadingState,
                                jokerContent = jokerContent,
                                showSearchMoreProducts = showSearchMoreProducts,
                                isProceedingToCheckout = isProceedingToCheckout,
                                realStateComponent = realStateComponent,
                                snackBarContent = snackBarContent,
                                onShowBottomSheetPreOrderButtonClick = onShowBottomSheetPreOrderButtonClick
                            )
                        }
                    }
                    // The coach mark wraps the whole sheet-and-content tree, with spacing06 from
                    // the sizing theme as its spacing.
                    if (showPreOrderCoachMark) {
                        val spacing06 = LocalSizingTheme.current.spacing06
                        FenixFoodCoachMark(
                            Modifier.fillMaxSize(),
                            CoachMarkAlignment.CoachMarkSpacing(spacing06),
                            CoachMarkText(coachMarkTitle, coachMarkDescription)
                        ) {
                            contentWithBottomSheet()
                        }
                    } else {
                        contentWithBottomSheet()
                    }
                } else {
                    Content(
                        onBackPressed = onBackPressed,
                        cartInformation = cart,
                        interaction = interaction,
                        state = state,
                        onAction = onAction,
                        disablePickupTooltip = disablePickupTooltip,
                        showMenuEntryPoint = showMenuEntryPoint,
                        showPickupAwareness = showPickupAwareness,
                        cartUpdatingState = cartUpdatingState,
                        crossSellingTitle = crossSellingTitle,
                        crossSellingProducts = crossSellingProducts,
                        crossSellingLoadingState = crossSellingLoadingState,
                        jokerContent = jokerContent,
                        showSearchMoreProducts = showSearchMoreProducts,
                        isProceedingToCheckout = isProceedingToCheckout,
                        realStateComponent = realStateComponent,
                        snackBarContent = snackBarContent
                    )
                }
            }
        }
    }
}

/**
 * Owns the list's local state and the progress animations. hasPreOrder and subtotalIsVisible fall
 * back to fresh remembered states only when the caller omits them; Content always passes both, so
 * the scroll flag reaches this effect.
 */
@Composable
private fun Body(
    modifier: Modifier,
    listState: LazyListState,
    cartInformation: CartInformation,
    onBackPressed: () -> Unit,
    showMenuEntryPoint: Boolean,
    onShowBottomSheetPreOrderButtonClick: () -> Unit,
    interaction: (interaction: CartInteraction) -> Unit,
    crossSellingTitle: String,
    crossSellingProducts: CrossSellingProducts,
    crossSellingLoadingState: CrossSellingLoadingState?,
    onAction: (action: CartAction) -> Unit,
    hasPreOrder: MutableState<Boolean> = remember { mutableStateOf(false) },
    showPickupAwareness: Boolean,
    showSearchMoreProducts: Boolean = false,
    isProceedingToCheckout: Boolean,
    subtotalIsVisible: MutableState<Boolean> = remember { mutableStateOf(false) },
    showPreOrderTooltip: MutableState<Boolean>,
) {
    // Expansion state held here and handed to foodCartItems. It survives recompositions but is not
    // reset when the cart changes.
    val isExpanded = remember { mutableStateOf(false) }
    val dividerColor = LocalColorTheme.current.shapeColorStrokePrimary
    val isCartError = cartInformation.status is CartStatus.Error
    // Starts true and is handed to foodCartItems; nothing in this function sets it false.
    val isFirstRender = remember { mutableStateOf(true) }
    // && binds tighter than ||, so this is true when the cart has mov progress and products are
    // not Empty, or when products are Loading. Example: Loading with no mov progress is true. It
    // is keyed only on crossSellingProducts, so a change in movProgress alone does not recompute
    // it.
    val isProgressVisible = remember(crossSellingProducts) {
        cartInformation.movProgress != null && crossSellingProducts !is CrossSellingProducts.Empty ||
                crossSellingProducts is CrossSellingProducts.Loading
    }
    val isSubtotalShown = subtotalIsVisible.value
    val movProgressModel = cartInformation.movProgress

    // The target is 0 while the subtotal flag is on or when there is no model. Example with
    // progress 0.6: scrolling starts, the target becomes 0 and is reached by spring. 700 ms later
    // the flag clears, and the target returns to 0.6 over the 500 ms tween.
    val progressPartner = progressAnimation(
        targetValue = if (isSubtotalShown || movProgressModel == null) {
            0.0
        } else {
            movProgressModel.progress
        },
        isVisible = isSubtotalShown,
        label = XS_MOV_PARTNER_PROGRESS_ANIMATION_LABEL
    )

    val movPlusProgress = movProgressModel?.plusProgress

    // The plus bar always animates with the tween. Its target is the plus progress, or 0 when
    // there is none.
    val progressPlus = progressAnimation(
        targetValue = if (movPlusProgress != null) {
            movPlusProgress.progress
        } else {
            0.0
        },
        isVisible = false,
        label = XS_MOV_PLUS_PROGRESS_ANIMATION_LABEL
    )

    // Rebuilt only when the flag or the model changes. Because the State objects themselves are
    // passed, not their values, animation frames do not recreate MovProgress. While the flag is
    // on, an incomplete model gets a static progress of 0.0; a completed one keeps its own
    // progress; no model gives null.
    val movProgress = remember(isSubtotalShown, movProgressModel) {
        mutableStateOf(
            if (isSubtotalShown && movProgressModel != null && movProgressModel.isCompleted.not()) {
                createMovProgress(
                    movProgressModel = movProgressModel,
                    progressPartner = progressPartner,
                    progressPlus = progressPlus,
                    progressValue = 0.0
                )
            } else if (movProgressModel != null) {
                createMovProgress(
                    movProgressModel = movProgressModel,
                    progressPartner = progressPartner,
                    progressPlus = progressPlus,
                    progressValue = null
                )
            } else {
                null
            }
        )
    }
    Box(modifier = modifier) {
        LazyColumn(modifier = modifier, state = listState) {
            foodCartItems(
                cartInformation = cartInformation,
                onAction = onAction,
                showMenuEntryPoint = showMenuEntryPoint,
                hasPreOrder = hasPreOrder,
                onShowBottomSheetPreOrderButtonClick = onShowBottomSheetPreOrderButtonClick,
                isProgressVisible = isProgressVisible,
                isCartError = isCartError,
                interaction = interaction,
                showPickupAwareness = showPickupAwareness,
                onBackPressed = onBackPressed,
                isProceedingToCheckout = isProceedingToCheckout,
                showSearchMoreProducts = showSearchMoreProducts,
                dividerColor = dividerColor,
                isFirstRender = isFirstRender,
                crossSellingTitle = crossSellingTitle,
                crossSellingProducts = crossSellingProducts,
                crossSellingLoadingState = crossSellingLoadingState,
                movProgress = movProgress,
                isExpanded = isExpanded,
                showPreOrderTooltip = showPreOrderTooltip
            )
        }
    }
    // While the subtotal is shown the partner progress is reset, then it is restored after a short delay
    LaunchedEffect(subtotalIsVisible.value) {
        // Keyed on the value, so setting it false restarts the effect, which then does nothing. If
        // the value changes before the delay ends, the waiting coroutine is cancelled.
        if (subtotalIsVisible.value) {
            delay(REFRESH_MOV_PROGRESS_DELAY)
            subtotalIsVisible.value = false
        }
    }
}

/**
 * Lays out the list and the bottom area, and derives the scroll-driven flags that Body and the
 * tooltip logic consume.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun Content(
    onBackPressed: () -> Unit,
    cartInformation: CartInformation,
    interaction: (interaction: CartInteraction) -> Unit,
    state: LazyListState,
    onAction: (action: CartAction) -> Unit,
    disablePickupTooltip: Boolean,
    showPreOrderCoachMark: Boolean = false,
    showMenuEntryPoint: Boolean = false,
    showPickupAwareness: Boolean,
    cartUpdatingState: CartUpdatingState?,
    crossSellingTitle: String,
    crossSellingProducts: CrossSellingProducts,
    crossSellingLoadingState: CrossSellingLoadingState?,
    jokerContent: @Composable (() -> Unit),
    showSearchMoreProducts: Boolean,
    isProceedingToCheckout: Boolean,
    realStateComponent: @Composable (() -> Unit),
    snackBarContent: @Composable (() -> Unit),
    onPreOrderCloseButtonClick: () -> Unit = {},
    onShowBottomSheetPreOrderButtonClick: () -> Unit = {},
) {
    // derivedStateOf makes readers recompose only when the result flips, not on every scroll
    // offset change.
    val isBottomReached by remember { derivedStateOf { state.isScrolledToEnd() } }
    val isSubtotalVisible by remember { derivedStateOf { state.isScrollInProgress } }
    // A new MutableState is created each time the scroll flag flips, seeded with it. Body may set
    // this instance to false after 700 ms even while scrolling continues; the next flip replaces
    // it.
    val subtotalIsVisible = remember(isSubtotalVisible) { mutableStateOf(isSubtotalVisible) }
    // This runs in composition, so BottomReached is sent on every recomposition of Content while
    // the list stays at its end, not once per arrival.
    if (isBottomReached) {
        interaction(CartInteraction.BottomReached)
    }
    val scope = rememberCoroutineScope()
    // Seeded once from showPreOrderCoachMark. Because remember has no key, later changes to that
    // parameter are ignored.
    val hasPreOrder = remember {
        mutableStateOf(showPreOrderCoachMark)
    }

    // Products plus the fixed rows of the list
    val elementCount = remember(cartInformation.productList.products.size) {
        cartInformation.productList.products.size + 2
    }

    // Tooltip visibility state shared with the list items through Body.
    val showPreOrderTooltip = remember { mutableStateOf(false) }
    var tooltipOffset = remember { mutableStateOf(IntOffset.Zero) }
    val density = LocalDensity.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .screenModifier()
    ) {
        // Two references: the list above, the bottom column below.
        val (itemsListRef, bottomRef) = createRefs()
        // While the cart is Updating or Loading, the joker and snackbar content is not composed at
        // all.
        val hideContent = cartUpdatingState == CartUpdatingState.Updating ||
                cartUpdatingState == CartUpdatingState.Loading

        // The list runs from the parent top to the top of the bottom column, and fillToConstraints
        // makes it shrink as that column grows. The search-more-products entry is forced off while
        // proceeding to checkout.
        Body(
            modifier = Modifier.constrainAs(itemsListRef) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomRef.top)
                height = Dimension.fillToConstraints
            },
            listState = state,
            cartInformation = cartInformation,
            onBackPressed = onBackPressed,
            showMenuEntryPoint = showMenuEntryPoint,
            onShowBottomSheetPreOrderButtonClick = onShowBottomSheetPreOrderButtonClick,
            interaction = interaction,
            crossSellingTitle = crossSellingTitle,
            crossSellingProducts = crossSellingProducts,
            crossSellingLoadingState = crossSellingLoadingState,
            onAction = onAction,
            hasPreOrder = hasPreOrder,
            showPickupAwareness = showPickupAwareness,
            showSearchMoreProducts = showSearchMoreProducts && isProceedingToCheckout.not(),
            isProceedingToCheckout = isProceedingToCheckout,
            subtotalIsVisible = subtotalIsVisible,
            showPreOrderTooltip = showPreOrderTooltip
        )

        // Pinned to the bottom edge and stretched across the width. It holds only
        // realStateComponent, and its height sets where the list ends.
        Column(
            modifier = Modifier.constrainAs(bottomRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            realStateComponent()
        }

        if (!hideContent) {
            jokerContent()
            snackBarContent()
        }
        // Keyed on the scroll flag. On first composition and whenever scrolling stops, the action
        // is dispatched at once; when scrolling starts, it waits 1 s and is cancelled if the flag
        // flips first. In the pre-order branch disablePickupTooltip is always true, so the action
        // fires right after the first composition.
        LaunchedEffect(isSubtotalVisible) {
            if (isSubtotalVisible) {
                delay(ONE_SHOT_TIME_DELAY)
            }
            if (disablePickupTooltip) {
                onAction(CartAction.DisablePickupTooltip)
            }
        }
    }
}

/**
 * Full-width separator, 8 dp thick with 8 dp of padding above and below, so it takes 24 dp of
 * height.
 */
@Composable
internal fun ComponentDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        color = DividerStyle.color(),
        thickness = 8.dp
    )
}

/**
 * Converts the Double target to Float and returns the State, so callers read the animated value
 * lazily. A spring is used when isVisible is true, otherwise the fixed tween.
 */
@Composable
private fun progressAnimation(
    targetValue: Double,
    isVisible: Boolean,
    label: String
): State<Float> = animateFloatAsState(
    targetValue = targetValue.toFloat(),
    animationSpec = if (isVisible) {
        spring()
    } else {
        tween(durationMillis = XS_PROGRESS_ANIMATION_DURATION)
    },
    label = label
)

/**
 * Pure mapping from the UI model to MovProgress with no composable calls. A non-null progressValue
 * replaces the model's progress; Body passes 0.0 while the subtotal flag is on an incomplete
 * model.
 */
private fun createMovProgress(
    movProgressModel: MovProgressUIModel,
    progressPartner: State<Float>,
    progressPlus: State<Float>,
    progressValue: Double?
): MovProgress {
    val isCompleted = movProgressModel.isCompleted
    val title = movProgressModel.title
    val progress = progressValue ?: movProgressModel.progress
    val description = movProgressModel.description
    // One-to-one mapping from Step to Animation with no else branch, so a new Step value will not
    // compile until a branch is added here.
    val animation = when (movProgressModel.step) {
        MovProgressUIModel.Step.NONE -> MovProgress.Animation.NONE
        MovProgressUIModel.Step.HIDE_PLUS_MOV -> MovProgress.Animation.HIDE_PLUS_MOV
        MovProgressUIModel.Step.HIDE_MOV_PARTNER -> MovProgress.Animation.HIDE_MOV_PARTNER
        MovProgressUIModel.Step.PLUS_MOV -> MovProgress.Animation.PLUS_MOV
        MovProgressUIModel.Step.PARTNER_MOV -> MovProgress.Animation.PARTNER_MOV
        MovProgressUIModel.Step.SHOW_PLUS_MOV -> MovProgress.Animation.SHOW_PLUS_MOV
    }
    // Null when the model has no plus progress. Otherwise it carries the model's static progress
    // together with the shared animated plus value.
    val plusProgress = movProgressModel.plusProgress?.let {
        MovPlusProgress(
            it.title,
            it.subtitle,
            it.progress,
            progressPlus,
            it.startLabel,
            it.endLabel
        )
    }
    // The arguments are positional, so their order must match the MovProgress constructor.
    return MovProgress(
        isCompleted,
        title,
        progress,
        progressPartner,
        description,
        plusProgress,
        animation
    )
}
