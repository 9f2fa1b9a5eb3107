/*
 * Draws a collapsible section: a warning-icon title row with a chevron button, framed by two
 * dividers, above an animated list of disabled product rows. RemovedItemsComponent owns one
 * Boolean state. Title flips that state when its button is tapped, and ItemList reads its value to
 * show or hide the list. When data is null, the section is replaced by fixed blank spacing.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.organisms.DeliveryInfoModel
import com.renretix.fenix.organisms.FenixProductItemCart
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.view.uimodels.RemovedItem
import com.renretix.groceries_basket.view.uimodels.RemovedItemsData
import com.renretix.R

/**
 * The three outcomes are: null data gives TitleSpacer, an empty title or a null or empty item list
 * gives nothing, and anything else gives the full section. The early return comes before remember,
 * so if a shown section later gets empty data, its toggle state leaves composition and the list
 * starts collapsed again.
 */
@Composable
fun RemovedItemsComponent(data: RemovedItemsData?) {
    if (data == null) {
        TitleSpacer()
    } else {
        val items = data.items
        if (data.title.isEmpty() || items.isNullOrEmpty()) return
        // The list starts collapsed. The state lives here rather than in Title or ItemList so that
        // one source drives both the chevron icon and the list visibility across recompositions.
        val showList = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same divider is drawn above and below the content, so the section is visually
            // closed on both sides.
            DividerComponent(
                color = fenixColorTheme.shapeColorSurfaceQuaternary,
                height = fenixSizingTheme.spacingComponentMedium
            )
            Title(title = data.title, showList = showList)
            // ItemList gets only the current Boolean. A toggle in Title changes showList, this
            // scope recomposes, and ItemList sees the new value and animates.
            ItemList(items, showList.value)
            DividerComponent(
                color = fenixColorTheme.shapeColorSurfaceQuaternary,
                height = fenixSizingTheme.spacingComponentMedium
            )
        }
    }
}
/**
 * The title row keeps the icon on the left and the toggle button on the right. The text's
 * weight(1f) takes all remaining width, which pushes the button to the end of the row.
 */
@Composable
fun Title(title: String, showList: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .padding(fenixSizingTheme.spacingComponentXlarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixIcon(
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    bottom = 0.dp,
                    end = fenixSizingTheme.spacingComponentMedium
                ),
            icon = fenixIconTheme.icon_alert_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorFeedbackWarning
        )

        FenixText(
            modifier = Modifier.weight(1f),
            text = title,
            style = fenixTypographyTheme.textBaseLarge,
            color = fenixColorTheme.textColorPrimary
        )

        // The chevron points up while the list is open and down while it is closed. Each click
        // inverts the shared state, so two taps return to the starting state.
        FenixIconButton(
            icon = if (showList.value) {
                fenixIconTheme.icon_chevronup_outline
            } else {
                fenixIconTheme.icon_chevrondown_outline
            },
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge),
            onClick = { showList.value = !showList.value }
        )
    }
}
/**
 * Two full-width spacers are stacked, giving a blank area whose height is spacingLayoutSmall plus
 * spacingLayout4xlarge.
 */
@Composable
fun TitleSpacer() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.spacingLayoutSmall)
    )
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.spacingLayout4xlarge)
    )
}
/**
 * Entering combines a slide, an expansion growing from the top and a fade starting at 30% opacity.
 * Exiting slides, shrinks and fades fully out, after which the content is removed from
 * composition.
 */
@Composable
fun ItemList(items: List<RemovedItem>,showList: Boolean) {
    AnimatedVisibility(
        visible = showList,
        enter = slideInVertically() + expandVertically(expandFrom = Alignment.Top) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut()
    ) {
        Column(
            modifier = Modifier ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every item is composed at once in a plain Column. Nothing is lazy, so long lists
            // cost a row each.
            items.forEach { item ->
                val painter = if(item.imageUrl.isEmpty()) {
                    painterResource(R.drawable.no_photo_placeholder_75)
                } else {
                    rememberAsyncImagePainter(
                        model = item.imageUrl,
                        placeholder = painterResource(R.drawable.no_photo_placeholder),
                        error = painterResource(R.drawable.no_photo_placeholder),
                        fallback = painterResource(R.drawable.no_photo_placeholder),
                        contentScale = ContentScale.Crop
                    )
                }
                val style = ProductItemCartStyle.default()
                // A dropped product can't be changed: its row is disabled, its stepper still at zero.
                FenixProductItemCart(
                    style = style,
                    title = item.name,
                    subtitle = item.label?.title.orEmpty(),
                    painter = painter,
                    quantity = item.subtitle,
                    strikeThroughText = item.label?.text,
                    deliveryInfoModel = DeliveryInfoModel(remember { mutableFloatStateOf(0f) }, 0f, 0f, 1f, "", "", 0f, 1f),
                    isEnabled = false
                )
            }
        }
    }
}
