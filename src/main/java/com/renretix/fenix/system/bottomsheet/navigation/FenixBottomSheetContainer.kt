package com.renretix.fenix.system.bottomsheet.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.material.BottomSheetNavigatorSheetState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.BottomSheetStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme

/**
 * The top bar of a sheet destination: its [title], when [showCloseButton] a close button running [onCloseButtonClick],
 * and the icon button of [startIconConfig] at its start, when given.
 */
data class BottomSheetTopBarConfig(
    val title: String,
    val showCloseButton: Boolean = false,
    val onCloseButtonClick: () -> Unit = {},
    val startIconConfig: IconButtonConfig? = null,
)

/** An icon button of a sheet's top bar: its [icon], what it is read out as ([contentDescription]) and its [action]. */
data class IconButtonConfig(
    val icon: IconTheme.Icon,
    val contentDescription: String,
    val action: () -> Unit,
)

/**
 * A destination of a sheet navigation graph drawn in the navigator's sheet ([navigatorSheetState], the destination's
 * [backStackEntry]): the handler (an arrow when [showHandlerArrow], else a line), the top bar of [topBarConfig] and,
 * under a divider, the destination's [content].
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun FenixBottomSheetContainer(
    topBarConfig: BottomSheetTopBarConfig,
    showHandlerArrow: Boolean,
    navigatorSheetState: BottomSheetNavigatorSheetState,
    backStackEntry: NavBackStackEntry,
    content: @Composable ColumnScope.() -> Unit,
) {
    val style = BottomSheetStyle.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(style.handlerTopSpacing))
        if (showHandlerArrow) {
            FenixIconButton(
                icon = fenixIconTheme.icon_chevrondown_outline,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                hasBorder = false,
                onClick = topBarConfig.onCloseButtonClick,
            )
        } else {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(style.handlerWidth)
                    .height(style.handlerHeight)
                    .background(style.handlerColor, RoundedCornerShape(style.handlerCornerRadius)),
            )
        }
        Spacer(Modifier.height(style.handlerBottomSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(style.topBarHeight)
                .padding(horizontal = style.topBarHorizontalPadding),
        ) {
            FenixText(
                modifier = Modifier.align(Alignment.Center),
                text = topBarConfig.title,
                typography = style.titleStyle,
                color = style.titleColor,
                textAlign = TextAlign.Center,
            )
            topBarConfig.startIconConfig?.let { config ->
                FenixIconButton(
                    icon = config.icon,
                    modifier = Modifier.align(Alignment.CenterStart).semantics { contentDescription = config.contentDescription },
                    style = IconButtonStyle.iconButtonSecondaryLarge(),
                    hasBorder = false,
                    onClick = config.action,
                )
            }
            if (topBarConfig.showCloseButton) {
                FenixIconButton(
                    icon = fenixIconTheme.icon_close_outline,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    style = IconButtonStyle.iconButtonSecondaryLarge(),
                    hasBorder = false,
                    onClick = topBarConfig.onCloseButtonClick,
                )
            }
        }
        FenixDivider()
        content()
    }
}
