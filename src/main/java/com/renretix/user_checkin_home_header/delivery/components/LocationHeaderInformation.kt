/*
 * Draws a one-line location row with a chevron and, under the right conditions, a tooltip that
 * hides itself after a few seconds. LocationHeaderInformation collects the location model and a
 * tooltip flag from the Hilt-provided LocationHeaderViewModel. It passes the model to
 * LocationHeaderDataDescription, which turns each model variant into plain strings for
 * LocationHeaderDescription to lay out. Taps on the row call viewModel.onClick with the current
 * context. onLocationHeaderShown runs once when the header enters composition.
 */
package com.renretix.user_checkin_home_header.delivery.components

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.clickable
import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.shapes.FenixShape
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.user_checkin_home_header.delivery.viewmodels.LocationHeaderViewModel
import kotlinx.coroutines.delay
import models.LocationHeaderUiModel
import resources.R
import com.renretix.fenix_foundation.foundations.styles.TooltipStyle

/**
 * Time in milliseconds that LocationHeaderTooltip stays visible: 4000 ms is 4 seconds.
 */
private const val TOOLTIP_DELAY = 4000L

@Composable
fun LocationHeaderDataDescription(
    modifier: Modifier = Modifier,
    locationHeaderUIModel: LocationHeaderUiModel?,
    showLocationHeaderInformation: Boolean,
    onClick: () -> Unit,
) {
    // Address looks up its value as a string resource id. Named sends name as the location and
    // detail as the second text, turning nulls into empty strings. Number sends its value
    // unchanged. A null model or any other subtype renders nothing.
    when (locationHeaderUIModel) {
        is LocationHeaderUiModel.Address ->
            LocationHeaderDescription(
                modifier = modifier,
                showLocationHeaderInformation = showLocationHeaderInformation,
                location = stringResource(locationHeaderUIModel.value),
                onClick = onClick,
            )
        is LocationHeaderUiModel.Named ->
            LocationHeaderDescription(
                modifier = modifier,
                showLocationHeaderInformation = showLocationHeaderInformation,
                location = locationHeaderUIModel.name ?: "",
                number = locationHeaderUIModel.detail ?: "",
                onClick = onClick,
            )
        is LocationHeaderUiModel.Number ->
            LocationHeaderDescription(
                modifier = modifier,
                showLocationHeaderInformation = showLocationHeaderInformation,
                location = locationHeaderUIModel.value,
                onClick = onClick,
            )
        else -> Unit
    }
}

@Composable
fun LocationHeaderDescription(
    modifier: Modifier = Modifier,
    showLocationHeaderInformation: Boolean,
    location: String,
    number: String? = "",
    onClick: () -> Unit,
) {
    // When the flag is false nothing is emitted, so there is no row and no click target.
    if (showLocationHeaderInformation) {
        ConstraintLayout(
            modifier =
                modifier
                    .clickable(onClick = { onClick() }),
        ) {
            // The icon is pinned to the end, the number ends just before the icon, and the
            // location runs from the parent's start up to the number.
            val (locationRef, numberRef, iconRef) =
                createRefs()

            FenixText(
                modifier =
                    Modifier
                        .constrainAs(locationRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(numberRef.start, margin = FenixSizingTheme.spacing01)
                            // preferredWrapContent lets the location shrink inside its
                            // constraints, so a long location ellipsizes on one line instead of
                            // pushing the number and chevron out of view.
                            width = Dimension.preferredWrapContent
                        },
                text = location,
                style = FenixTypographyTheme.textTitleSmall,
                color = FenixColorTheme.textColorPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The number has no start constraint, so it sits at its natural width left of the
            // icon. For Address and Number it gets the default empty string.
            FenixText(
                modifier =
                    Modifier.constrainAs(numberRef) {
                        end.linkTo(iconRef.start, margin = FenixSizingTheme.spacing02)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                text = number,
                style = FenixTypographyTheme.textTitleSmall,
                color = FenixColorTheme.textColorPrimary,
            )

            FenixIcon(
                modifier =
                    Modifier.constrainAs(iconRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                icon = FenixIconTheme.icon_chevrondown_outline,
                tint = FenixColorTheme.iconColorPrimary,
            )
        }
    }
}

@Composable
fun LocationHeaderInformation(
    modifier: Modifier = Modifier,
    viewModel: LocationHeaderViewModel = hiltViewModel(),
    context: Context = androidx.compose.ui.platform.LocalContext.current,
    showLocationHeaderInformation: Boolean = false,
) {
    // Each emission from either flow recomposes this header.
    val locationHeaderUIModel by viewModel.locationHeaderUIModel.collectAsState()
    val showTooltip by viewModel.showTooltip.collectAsState()

    Box(modifier = modifier) {
        LocationHeaderDataDescription(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
            locationHeaderUIModel = locationHeaderUIModel,
            showLocationHeaderInformation = showLocationHeaderInformation,
            onClick = {
                viewModel.onClick(context)
            },
        )
        // Both flags are required, so a hidden row never shows the tooltip even when the view
        // model asks for one.
        if (showLocationHeaderInformation && showTooltip) {
            LocationHeaderTooltip(
                modifier = Modifier.align(Alignment.BottomStart),
                message = stringResource(R.string.user_check_in_home_header_tooltip),
            )
        }
    }

    // With Unit as its key, the effect runs once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onLocationHeaderShown()
    }
}

@Composable
fun LocationHeaderTooltip(
    modifier: Modifier = Modifier,
    message: String,
) {
    Box(modifier = modifier) {
        // This local flag starts true whenever the composable enters composition and is separate
        // from viewModel.showTooltip. Once hidden, the tooltip returns only if this composable
        // leaves composition and comes back.
        val showTooltip = remember { mutableStateOf(true) }
        if (showTooltip.value) {
            // The dismiss handler is empty, so outside taps do not close the popup; only the timer
            // below hides it.
            Popup(onDismissRequest = {}) {
                FenixTooltip(
                    style = TooltipStyle.default(),
                    shape = FenixShape.Tooltip(),
                    message = message,
                    icon = FenixIconTheme.icon_basket_outline,
                    showCloseIcon = false,
                )
            }
        }

        // The key is the remembered MutableState object, which stays the same across
        // recompositions, so the effect starts once. After 4000 ms it sets the flag to false,
        // which removes the Popup. If the composable leaves composition first, the coroutine is
        // cancelled and the flag is left unchanged.
        LaunchedEffect(showTooltip) {
            if (showTooltip.value) {
                delay(TOOLTIP_DELAY)
                showTooltip.value = false
            }
        }
    }
}
