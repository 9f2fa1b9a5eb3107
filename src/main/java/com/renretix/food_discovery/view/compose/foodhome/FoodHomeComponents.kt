package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/** The food home's screen state, which its components read and write by key. */
internal val LocalCoreAnalytics: ProvidableCompositionLocal<AnalyticsTracker>
    get() = getLocalScreenState()

/** Sets what the screen state gives for [property]; nothing without a key. */
internal fun AnalyticsTracker.track(data: Any?, property: String?) {
    property?.let { updateValue(data, it) }
}

/**
 * The joker widget's countdown: the time its offer ends ([timestamp], epoch milliseconds) and the
 * seconds left, which the widget draws.
 */
data class WidgetTimeState(
    val timestamp: Long,
    val secondsLeft: MutableIntState = mutableIntStateOf(0),
)

/** The key of a component of the home's list: its id with its position. */
internal fun ComposableChild.getRenderKey(index: Int): String = "$id#$index"

/**
 * The home's top bar: back, and the search bar, whose tap opens the food search.
 */
@Composable
internal fun HeaderView(back: () -> Unit, onSearchBarClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        FenixTopAppBar(
            startItem = FenixTopAppBarItem.StartItem.IconButton(FenixTopAppBarItem.StartItem.IconButton.Type.BACK, back),
            midItem = null,
        )
        FenixText(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onSearchBarClick)
                .padding(LocalSizingTheme.current.spacingComponentLarge),
            text = stringResource(R.string.fd_food_home_search_bar_placeholder),
            style = fenixTypographyTheme.textBaseMedium,
            color = fenixColorTheme.textColorTertiary,
        )
    }
}

/**
 * A component of the home's list, drawn by its type's renderer; the sticky joker widget's taps open
 * its offer.
 */
@Composable
internal fun BodyComponentsSetup(
    component: ComposableChild,
    index: Int,
    total: Int,
    modifier: Modifier,
    lastIndexXSelling: Boolean,
    isRefreshing: Boolean,
    onJokerStickyWidgetClick: () -> Unit,
) {
    if (component.id == JOKER_WIDGET && lastIndexXSelling) {
        Row(modifier = modifier.fillMaxWidth().clickable(onClick = onJokerStickyWidgetClick)) {
            component.UI()
        }
    } else {
        component.UI(modifier)
    }
}

private const val JOKER_WIDGET = "jokerWidget"

/** How the home's shop list draws its shops: with their header image (landscape) or as a list. */
class VendorItemListProperties {
    var showHeader: Boolean by mutableStateOf(false)
}

/** The headline's list / landscape toggle, as the user last chose it. */
class ToggleHeadlineProperties {
    var isLandscape: Boolean by mutableStateOf(false)
}
