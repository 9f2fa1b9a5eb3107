/*
 * Renders a wallet payment-method card as a Compose component driven by the component's content.
 * Each composition gets a view model keyed by the component id and gives it the activity's event
 * handler. It then builds a card style from content colors and draws a background with
 * content-driven margins. Inside are an optional delete control, which sends the component's
 * events on click, and a centered icon loaded from the content.
 */
package com.renretix.wallet.delivery.alchemistone.components.wallet_card_generic

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import coil.compose.AsyncImage
import colors.ColorParser
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.wallet.delivery.alchemistone.components.cardbackground.WalletCardBackground
import walletresources.R

/**
 * Composable view for a generic wallet card; the view model field is assigned during composition,
 * so it must not be read before the first composition.
 */
class WalletCardGenericView : BaseComponentView<ComponentDTO>() {
    lateinit var walletCardGenericViewModel: WalletCardGenericViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val id = component()?.id

        // Keying by the component id gives each card its own view model instance within the owning
        // store; a null id falls back to the default key for the class.
        walletCardGenericViewModel = viewModel<WalletCardGenericViewModel>(key = id)

        // Reassigned on every recomposition; the cast requires the view to be hosted by an
        // AlchemistOneActivity and throws otherwise.
        walletCardGenericViewModel.eventHandler =
            (LocalContext.current as AlchemistOneActivity).dependencies().eventHandler()

        // remember with no keys plus derivedStateOf reads the content lazily and re-evaluates only
        // when snapshot state read inside changes; the cast fails if content is null or of another
        // type.
        val fenixWalletCardGenericContent by remember {
            derivedStateOf { component()?.content as WalletCardGenericContent }
        }

        // This color is used only as the tint of the delete icon.
        val trashColor = ColorParser.parse(fenixWalletCardGenericContent.trashColor(), "#FFFFFF")
        // The background color comes from the content, with a parse fallback; the border width is
        // zero and the shadow is the theme's low elevation.
        val cardStyle = CardStyle(
            color = ColorTheme.ShapeColor(
                ColorParser.parse(
                    fenixWalletCardGenericContent.backgroundColor(),
                    "#2460A1"
                )
            ),
            borderWidth = FenixSizingTheme.borderWidth0,
            elevation = FenixShadowTheme.shadowLow,
        )
        FenixTheme {
            Box {
                // Merging descendants exposes the card as one accessibility node, combining the
                // icon and delete descriptions.
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) {},
                ) {
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .align(Alignment.CenterHorizontally),
                    ) {
                        // Card margins come from the content's spacing, defaulting to zero
                        val top = fenixWalletCardGenericContent.spacing()?.margin()?.top()?.dp ?: 0.dp
                        val bottom = fenixWalletCardGenericContent.spacing()?.margin()?.bottom()?.dp ?: 0.dp
                        val start = fenixWalletCardGenericContent.spacing()?.margin()?.start()?.dp ?: 0.dp
                        // Unlike the other three margins, this stays a plain number and becomes dp
                        // in the padding call below; a missing value gives 0, so the padding is
                        // 0.dp.
                        val end = fenixWalletCardGenericContent.spacing()?.margin()?.end() ?: 0
                        // The card is at least 200dp tall and spans the full width, with the
                        // content margins applied as padding.
                        WalletCardBackground(
                            modifier = Modifier
                                .heightIn(min = 200.dp)
                                .fillMaxWidth()
                                .padding(
                                    start = start,
                                    top = top,
                                    end = end.dp,
                                    bottom = bottom,
                                )
                                .testTag("GenericOnlineInstrumentCard"),
                            cardStyle = cardStyle,
                            clickable = true,
                        ) {
                            // This top-end aligned area, pushed down 26dp, reserves the corner
                            // slot for the delete control.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 26.dp),
                                contentAlignment = Alignment.TopEnd,
                            ) {
                                // The delete control is composed only for deletable cards, so
                                // non-deletable cards have no clickable corner.
                                if (fenixWalletCardGenericContent.isDeletable) {
                                    Box(
                                        modifier = Modifier
                                            .padding(
                                                start = 20.dp,
                                                end = 20.dp,
                                            )
                                            .clickable {
                                                // The handler used here was set at composition time,
                                                // so it is available by the time any click arrives.
                                                val cardViewModel = walletCardGenericViewModel
                                                // The cast fails if the component is null when
                                                // clicked; the events it carries are filtered by the
                                                // CLICKED trigger in the handler.
                                                val dto = component() as ComponentDTO
                                                cardViewModel.eventHandler.handleEvents(
                                                    dto.events(),
                                                    EventTrigger.CLICKED,
                                                )
                                            },
                                    ) {
                                        // The drawable and the Fenix icon share the same center,
                                        // so the icon is drawn on top of the drawable; the null
                                        // description keeps the drawable silent for accessibility.
                                        Image(
                                            painter = painterResource(R.drawable.ic_delete_icon),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .testTag("genericOnlineInstrumentDelete"),
                                        )
                                        // The tint uses the parsed trash color, so the content
                                        // controls the visible color of the delete glyph.
                                        FenixIcon(
                                            modifier = Modifier.align(Alignment.Center),
                                            icon = ThemeScope.icons.icon_delete_outline,
                                            tint = ColorTheme.IconColor(trashColor),
                                            contentDescription = "Eliminar medio de pago",
                                        )
                                    }
                                }
                            }
                            // This column fills the card width and centers its child both ways,
                            // placing the payment icon in the middle of the card.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Coil loads the content's icon model asynchronously; wrapping
                                // width and height lets the image take its own size rather than
                                // stretching.
                                AsyncImage(
                                    model = fenixWalletCardGenericContent.icon,
                                    contentDescription = "Medio de pago",
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .wrapContentWidth(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
