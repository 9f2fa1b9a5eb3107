/*
 * Renders a cart's cross-selling section as a full-width column. The column shows a header and a
 * product row only when the state is Success. The header is either a minimum-order-value progress
 * display or a plain title, and `MovProgress.nextAnimation` decides which one and whether it
 * animates. The animated variants all go through `TransitionAnimation`, which shows one piece of
 * content, waits a fixed delay, then cross-fades to a second piece. `Title` falls back to a string
 * resource whenever the given text is null or blank, so every path that ends on a title still
 * shows text.
 */
package com.renretix.food_cart.view.customviews.compose.cross_selling

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.food_cart.view.activities.compose.ComponentDivider
import com.renretix.food_cart.view.customviews.compose.mov.drawPlusProgressBar
import com.renretix.food_cart.view.customviews.compose.mov.drawProgressBar
import com.renretix.food_cart.view.customviews.compose.sectionBackgroundColor

import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingAction
import crossselling.CrossSellingState
import crossselling.LoaderState

import kotlinx.coroutines.delay

import com.renretix.R

import strings.StringResources

import uimodels.CrossSellingUiModel
import com.renretix.detail.entities.ui.ProductUiModel

/**
 * Only the Success state gets a header and products. `SearchMoreProductButton` and the divider are
 * emitted for every state, and the button is passed whether content is currently shown.
 */
@Composable
fun CrossSellingSectionView(
    modifier: Modifier = Modifier,
    title: String?,
    state: CrossSellingState,
    loaderState: LoaderState,
    movProgress: MovProgress? = null,
    onAction: (CrossSellingAction) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                sectionBackgroundColor(),
                RectangleShape
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val showContent = state is CrossSellingState.Success
        if (showContent) {
            // `ProgressBar` returns `Unit`, which is non-null, so the elvis branch runs only when
            // `movProgress` itself is null. In that case the plain title is shown instead of a
            // progress header.
            movProgress?.let { ProgressBar(it, title) } ?: Title(text = title)
            ProductsSwimLane(state, loaderState, onAction)
        }
        // The button is composed outside the Success check, so loading or failed states still
        // reach it with `showContent` set to false.
        SearchMoreProductButton(showContent, onAction)
        ComponentDivider()
    }
}

/**
 * Starts with the partner progress bar forced to the reached look, whatever the actual `isReached`
 * value is. After the transition delay it fades out and the section title fades in.
 */
@Composable
fun HidePartnerMovAnimation(
    movProgress: MovProgress,
    title: String?,
) {
    TransitionAnimation(
        onStartContent = {
            drawProgressBar(
                modifier = Modifier,
                progress = movProgress.animatedProgress.value,
                isReached = true,
                currency = movProgress.remainingMinimumOrderValue,
                ruleName = movProgress.currency,
            )
        },
        onFinishContent = {
            Title(text = title)
        },
    )
}

/**
 * Starts with the plus progress bar and then cross-fades to the title. When `plus` or its progress
 * is null, the bar is drawn full at 1.0, and a missing title becomes an empty string.
 */
@Composable
fun HidePlusMovAnimation(
    movProgress: MovProgress,
    title: String?,
) {
    TransitionAnimation(
        onStartContent = {
            drawPlusProgressBar(
                modifier = Modifier,
                progress = movProgress.plus?.progress?.value?.toDouble() ?: 1.0,
                title = movProgress.plus?.title ?: "",
                isEnabled = movProgress.plus?.isEnabled == true,
                currency = movProgress.currency,
                isHighlighted = movProgress.plus?.isHighlighted == true,
                hint = movProgress.plus?.description,
            )
        },
        onFinishContent = {
            Title(text = title)
        },
    )
}

/**
 * Starts with the partner bar shown as reached, then cross-fades to the plus bar. The plus bar's
 * missing values fall back the same way as in `HidePlusMovAnimation`, with progress defaulting to
 * 1.0.
 */
@Composable
fun PartnerMovToPlusMovAnimation(
    movProgress: MovProgress
) {
    TransitionAnimation(
        onStartContent = {
            drawProgressBar(
                modifier = Modifier,
                progress = movProgress.animatedProgress.value,
                isReached = true,
                currency = movProgress.remainingMinimumOrderValue,
                ruleName = movProgress.currency,
            )
        },
        onFinishContent = {
            drawPlusProgressBar(
                modifier = Modifier,
                progress = movProgress.plus?.progress?.value?.toDouble() ?: 1.0,
                title = movProgress.plus?.title ?: "",
                isEnabled = movProgress.plus?.isEnabled == true,
                currency = movProgress.currency,
                isHighlighted = movProgress.plus?.isHighlighted == true,
                hint = movProgress.plus?.description,
            )
        },
    )
}

/**
 * Draws nothing unless the state is Success with at least one product. The product list is wrapped
 * in a fresh `CrossSellingUiModel` on each composition and passed on together with the loader
 * state and the action callback.
 */
@Composable
fun ProductsSwimLane(
    state: CrossSellingState,
    loaderState: LoaderState,
    onAction: (CrossSellingAction) -> Unit = {},
) {
    if ((state is CrossSellingState.Success) && state.products.isNotEmpty()) {
        CrossSellingProductsRow(
            uiModel = CrossSellingUiModel(products = state.products),
            loaderState = loaderState,
            onAction = onAction,
        )
    }
}

@Composable
fun ProgressBar(
    movProgress: MovProgress,
    title: String?
) {
    // There are three transition cases (`SHOW_PLUS_MOV`, `HIDE_PLUS_MOV`, `HIDE_MOV_PARTNER`), two
    // static bars (`PARTNER_MOV`, `PLUS_MOV`) and a title for `NONE`. Any value not listed falls
    // to the empty branch, so no header is drawn at all.
    when (movProgress.nextAnimation) {
        MovProgress.Animation.SHOW_PLUS_MOV -> {
            PartnerMovToPlusMovAnimation(movProgress = movProgress)
        }

        MovProgress.Animation.HIDE_PLUS_MOV -> {
            HidePlusMovAnimation(movProgress, title)
        }

        MovProgress.Animation.HIDE_MOV_PARTNER -> {
            HidePartnerMovAnimation(movProgress, title)
        }

        MovProgress.Animation.PARTNER_MOV -> {
            // Unlike the transition variants, this static partner bar uses the real `isReached`
            // flag, so an unmet minimum is drawn as not reached.
            drawProgressBar(
                modifier = Modifier,
                progress = movProgress.animatedProgress.value,
                isReached = movProgress.isReached,
                currency = movProgress.remainingMinimumOrderValue,
                ruleName = movProgress.currency,
            )
        }

        MovProgress.Animation.PLUS_MOV -> {
            // This static plus bar defaults its progress to 0.0 when data is missing, whereas the
            // transitions default to 1.0. It also replaces a null hint with an empty string.
            drawPlusProgressBar(
                modifier = Modifier,
                progress = movProgress.plus?.progress?.value?.toDouble() ?: 0.0,
                title = movProgress.plus?.title ?: "",
                isEnabled = movProgress.plus?.isEnabled == true,
                currency = movProgress.currency,
                isHighlighted = movProgress.plus?.isHighlighted == true,
                hint = movProgress.plus?.description ?: "",
            )
        }

        MovProgress.Animation.NONE -> {
            Title(text = title)
        }

        else -> {}
    }
}

/**
 * Draws one line of medium title text, cut off with an ellipsis if it is too long. The spacing
 * comes from the sizing theme in scope.
 */
@Composable
fun Title(
    text: String?,
    modifier: Modifier = Modifier,
) {
    with(localSizingTheme.current) {
        FenixText(
            modifier = modifier.padding(
                start = spacingLayoutSmall,
                top = spacingComponentXlarge,
                end = spacingLayoutSmall,
                bottom = spacingComponentLarge,
            ),
            text = text.takeIf { it.isNullOrBlank().not() }
                ?: StringResources.getString(R.string.fbxCartMov3_productSwimlane_teTientaAlgoMas),
            textStyle = localTypographyTheme.current.textTitleMedium,
            color = localColorTheme.current.textColorPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Both contents sit in the same `Box`, so during the fade they overlap in one place. The start
 * content appears with no enter transition, and the finish content disappears with no exit
 * transition.
 */
@Composable
fun TransitionAnimation(
    onStartContent: @Composable () -> Unit,
    onFinishContent: @Composable () -> Unit,
) {
    // The `remember` keeps the flag across recompositions, so the swap happens once each time this
    // composable enters composition rather than on every recomposition.
    var isProgressBarVisible by remember { mutableStateOf(true) }
    Box {
        // Shown first, fades out once the delay has passed
        AnimatedVisibility(
            visible = isProgressBarVisible,
            enter = EnterTransition.None,
            exit = fadeOut(),
        ) {
            onStartContent()
        }

        // Fades in after the first content is hidden
        AnimatedVisibility(
            visible = !isProgressBarVisible,
            enter = fadeIn(),
            exit = ExitTransition.None,
        ) {
            onFinishContent()
        }

        // The effect is keyed on the flag. After the first delay sets it to false, the effect
        // restarts, waits again and writes false a second time. That write leaves the state
        // unchanged, so the contents swap only once.
        LaunchedEffect(isProgressBarVisible) {
            delay(ANIMATION_EASE_IN_OUT_TIME)
            isProgressBarVisible = false
        }
    }
}

/**
 * Delay in milliseconds (3.4 seconds) between the first composition of a transition and the start
 * of its cross-fade.
 */
private const val ANIMATION_EASE_IN_OUT_TIME = 3400L
private const val PRODUCT_SHORT_NAME = "Empanadas chinas"
private const val PRODUCT_NAME = "Coca Cola 600 ml"
private const val DISCOUNT = 15

/**
 * A sample model of five products built from the constants above. Items 1, 3, 4 and 5 carry a
 * discount of 15, only item 1 has an original price, and only item 2 is marked as new.
 */
private val xsSellingUiModel = CrossSellingUiModel(
    products = listOf(
        ProductUiModel(
            id = "1",
            index = 1,
            shortDescription = PRODUCT_SHORT_NAME,
            price = "$1099",
            originalPrice = "$1199",
            isNew = false,
            discount = DISCOUNT,
        ),
        ProductUiModel(
            id = "2",
            index = 2,
            shortDescription = "Katsu Shrimps",
            price = "$2299",
            originalPrice = null,
            isNew = true,
        ),
        ProductUiModel(
            id = "3",
            index = 2,
            shortDescription = "Empanadas",
            price = "$200",
            discount = DISCOUNT,
        ),
        ProductUiModel(
            id = "4",
            index = 4,
            shortDescription = PRODUCT_NAME,
            price = "$200",
            discount = DISCOUNT,
        ),
        ProductUiModel(
            id = "5",
            index = 5,
            shortDescription = PRODUCT_NAME,
            price = "$200",
            discount = DISCOUNT,
        )
    )
)
