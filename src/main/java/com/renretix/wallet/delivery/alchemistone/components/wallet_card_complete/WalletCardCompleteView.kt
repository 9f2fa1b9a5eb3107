/*
 * Draws one wallet payment card from the WalletCardCompleteContent held by the component: a themed
 * background with an optional tinted trapeze and an optional remote image, the issuer logo or
 * name, an optional delete button, the card number, the expiration, a brand icon, the holder name
 * and an operation type. SetComposeContent first binds a view model keyed by the component id and
 * gives it the activity's event handler. It then reads the content and builds colors and card
 * style, and lays everything out inside FenixTheme. The only interaction is the delete button,
 * which sends the component's events to that handler with the CLICKED trigger.
 */
package com.renretix.wallet.delivery.alchemistone.components.wallet_card_complete

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import colors.ColorParser
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.wallet.delivery.alchemistone.components.cardbackground.WalletCardBackground
import styles.ContentStyle
import typography.textColorFromName
import typography.textStyleFromName
import walletresources.R

/**
 * Compose view for one wallet card component; all of its rendering and wiring happens in
 * SetComposeContent.
 */
class WalletCardCompleteView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned on every composition and read later by the delete click lambda. A click can only
     * happen after a composition has shown the button, so the field is set by then.
     */
    lateinit var walletCardCompleteViewModel: WalletCardCompleteViewModel

    /**
     * Runs on every recomposition, so the view model lookup, handler assignment and color parsing
     * are all repeated each time. Only the content lookup is remembered.
     */
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each card its own view model in the shared owner.
        // Components with a null id fall back to the default key, so they share a single instance.
        walletCardCompleteViewModel = viewModel(key = component?.id)

        val context = LocalContext.current
        // Precondition: the composition's context must be an AlchemistOneActivity itself. Any
        // other context, including a wrapper around it, makes this cast throw.
        val alchemistActivity = context as AlchemistOneActivity
        // The handler comes from the activity's dependencies and is stored on the view model, so
        // the click lambda reaches it through walletCardCompleteViewModel.
        walletCardCompleteViewModel.eventHandler = alchemistActivity.dependencies().eventHandler()

        // remember has no keys, and derivedStateOf only recomputes when snapshot state read inside
        // it changes. The cast throws if the content is null or is not a
        // WalletCardCompleteContent.
        val fenixWalletCardContent by remember {
            derivedStateOf {
                component?.content as WalletCardCompleteContent
            }
        }

        // The trash color is used only to tint the delete icon. The second argument is the hex
        // string handed to the parser alongside the content's value.
        val trashColor = ColorParser.parse(fenixWalletCardContent.trashColor(), "#FFFFFF")
        // The card's shape color is taken from the gradient's first color. It is wrapped as a
        // ShapeColor so ContentStyle can apply it to the card background.
        val backgroundColor = ColorTheme.ShapeColor(
            ColorParser.parse(fenixWalletCardContent.background()?.gradient()?.firstColor(), "#2460A1")
        )
        // The border width comes from the theme's zero-width token, so the card is outlined only
        // by its low shadow.
        val borderWidth = fenixSizingTheme.borderWidth0
        val shadow = fenixShadowTheme.shadowLow
        val cardStyle = ContentStyle(
            borderWidth = borderWidth,
            backgroundColor = backgroundColor,
            shadow = shadow
        )

        FenixTheme {
            // The card is sized to the full screen width and the margins are applied inside that
            // width. For example, a 360dp screen with 16dp start and end margins leaves 328dp of
            // card content.
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            Box {
                // Merging descendants lets accessibility services treat the whole card, texts and
                // icons included, as one semantics node.
                Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        // Each margin side falls back to 0.dp on its own when the layout, the
                        // margins object or that side is missing. For example, a top of 8 with no
                        // bottom gives 8dp top and 0dp bottom.
                        val paddingTop = fenixWalletCardContent.cardLayout()?.margins()?.top()?.dp ?: 0.dp
                        val paddingBottom = fenixWalletCardContent.cardLayout()?.margins()?.bottom()?.dp ?: 0.dp
                        val paddingStart = fenixWalletCardContent.cardLayout()?.margins()?.start()?.dp ?: 0.dp
                        val paddingEnd = fenixWalletCardContent.cardLayout()?.margins()?.end()?.dp ?: 0.dp
                        WalletCardBackground(
                            modifier = Modifier
                                .width(screenWidth)
                                .padding(
                                    start = paddingStart,
                                    top = paddingTop,
                                    end = paddingEnd,
                                    bottom = paddingBottom
                                )
                                .testTag("onlineInstrumentCard"),
                            cardStyle = cardStyle,
                            isClickable = true
                        ) {
                            // Children draw in order, so the trapeze sits under the background
                            // image, and both sit under the text column. Only the text column sets
                            // this Box's size, because matchParentSize children stretch to the Box
                            // rather than shape it.
                            Box {
                                // The trapeze is drawn only when the gradient has a second color.
                                // When the content gives no second color, nothing is drawn, and
                                // the fallback in the parse call is never used.
                                val trapezeColor = fenixWalletCardContent.background()?.gradient()?.secondColor()
                                if (trapezeColor != null) {
                                    val gradientSecondColor = ColorParser.parse(trapezeColor, "#1E5897")
                                    // The shape starts 126dp in from the start edge and fills the
                                    // rest of the card's height and width, stretched by
                                    // FillBounds.
                                    Image(
                                        painter = painterResource(R.drawable.trapeze_form),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 126.dp)
                                            .matchParentSize()
                                            .graphicsLayer(alpha = 0.99f)
                                            // Tints the trapeze shape with the gradient's second color
                                            .drawWithCache {
                                                // drawContent paints the trapeze drawable first, so
                                                // the rectangle drawn next has that drawable as its
                                                // destination.
                                                onDrawWithContent {
                                                    drawContent()
                                                    // SrcAtop keeps the destination's alpha, so the
                                                    // color shows only where the trapeze has pixels. The
                                                    // graphicsLayer with alpha 0.99 draws the image
                                                    // offscreen, so this blend sees only the trapeze and
                                                    // not what lies behind it.
                                                    drawRect(gradientSecondColor, blendMode = BlendMode.SrcAtop)
                                                }
                                            }
                                            .clip(RoundedCornerShape(4.dp))
                                            .testTag("trapecebackground"),
                                        contentScale = ContentScale.FillBounds
                                    )
                                }
                                // The outer check rejects null and the inner one also rejects an
                                // empty string. With a URL of "", no image request is made.
                                if (fenixWalletCardContent.backgroundImageUrl() != null) {
                                    val backgroundImage = fenixWalletCardContent.backgroundImageUrl()
                                    if (backgroundImage.isNullOrEmpty().not()) {
                                        // Coil loads the URL with a 500 ms crossfade. The image is
                                        // stretched to the card's bounds with rounded 4dp corners,
                                        // matching the trapeze clip.
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(fenixWalletCardContent.backgroundImageUrl())
                                                .crossfade(500)
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .matchParentSize()
                                                .clip(RoundedCornerShape(4.dp))
                                                .testTag("backgroundCard"),
                                            contentScale = ContentScale.FillBounds
                                        )
                                    }
                                }
                                // The 190dp minimum sets the card's minimum height. Centered
                                // vertical arrangement spreads the spare space when the rows are
                                // shorter.
                                Column(
                                    modifier = Modifier.heightIn(min = 190.dp),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    // The header row holds either the issuer logo or the issuer
                                    // name, taking all free width through weight(1f). The delete
                                    // button follows at the row's end.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 22.dp)
                                    ) {
                                        val logo = fenixWalletCardContent.issuer()?.iconUrl()
                                        // The logo wins only when the URL is non-null and
                                        // non-empty. An empty URL falls through to the name text,
                                        // as does a missing one.
                                        if (logo != null && fenixWalletCardContent.issuer()?.iconUrl().isNullOrEmpty().not()) {
                                            AsyncImage(
                                                model = fenixWalletCardContent.issuer()?.iconUrl(),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .padding(start = 20.dp)
                                                    .size(21.dp)
                                                    .weight(1f)
                                                    .align(Alignment.CenterVertically)
                                                    .testTag("onlineInstrumentIssuerIcon"),
                                                alignment = Alignment.CenterStart
                                            )
                                        } else {
                                            // With no issuer at all, neither a logo nor a name is
                                            // shown.
                                            val issuer = fenixWalletCardContent.issuer()
                                            if (issuer != null) {
                                                FenixText(
                                                    modifier = Modifier
                                                        .align(Alignment.CenterVertically)
                                                        .padding(start = 20.dp)
                                                        .weight(1f)
                                                        .testTag("onlineInstrumentCardName"),
                                                    text = issuer.name()?.text().orEmpty(),
                                                    style = textStyleFromName(issuer.name()?.textStyle().orEmpty()),
                                                    color = textColorFromName(issuer.name()?.textColor().orEmpty()),
                                                    textAlign = TextAlign.Start
                                                )
                                            }
                                        }
                                        // The delete control is composed only for deletable cards.
                                        // Other cards have no click target in this view.
                                        if (fenixWalletCardContent.isDeletable) {
                                            Box(
                                                modifier = Modifier
                                                    .testTag("onlineInstrumentDelete")
                                                    .padding(start = 20.dp, end = 20.dp)
                                                    .clickable {
                                                        // Clicking does no deletion here. It only forwards
                                                        // the component's events with the CLICKED trigger,
                                                        // and any follow-up is up to the handler. The cast
                                                        // throws if component is null at click time.
                                                        val viewModel = walletCardCompleteViewModel
                                                        val dto = component as ComponentDTO
                                                        viewModel.eventHandler.handle(dto.events(), EventTrigger.CLICKED)
                                                    }
                                            ) {
                                                // The drawable and the FenixIcon are centered in the
                                                // same Box. The FenixIcon is composed second, so it
                                                // draws on top.
                                                Image(
                                                    painter = painterResource(R.drawable.ic_delete_icon),
                                                    contentDescription = null,
                                                    modifier = Modifier.align(Alignment.Center)
                                                )
                                                // This is the one element carrying a content
                                                // description. The card's merged semantics pick it
                                                // up together with the texts.
                                                FenixIcon(
                                                    modifier = Modifier.align(Alignment.Center),
                                                    icon = ThemeScope.icons.icon_delete_outline,
                                                    tint = ColorTheme.IconColor(trashColor),
                                                    contentDescription = "Eliminar medio de pago"
                                                )
                                            }
                                        }
                                    }

                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 40.dp)
                                    ) {
                                        // The card number text is shown exactly as the content
                                        // supplies it. A missing number yields an empty string.
                                        val obfuscatedCardNumber = fenixWalletCardContent.cardNumber()?.text().orEmpty()

                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterStart)
                                                .padding(start = 20.dp)
                                                .testTag("onlineInstrumentCardNumber"),
                                            text = obfuscatedCardNumber,
                                            style = textStyleFromName(fenixWalletCardContent.cardNumber()?.textStyle().orEmpty()),
                                            color = textColorFromName(fenixWalletCardContent.cardNumber()?.textColor().orEmpty()),
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                    // The expiration text and the brand icon share this Box,
                                    // aligned to bottom-start and bottom-end. They therefore form
                                    // one line, inset 20dp on both sides.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = 20.dp,
                                                top = 20.dp,
                                                end = 20.dp,
                                                bottom = 4.dp
                                            )
                                    ) {
                                        // A missing expiration renders as an empty text, while the
                                        // brand icon at the end stays in place.
                                        val expirationDate = fenixWalletCardContent.expiration()?.text().orEmpty()
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.BottomStart)
                                                .testTag("onlineInstrumentExpirationDate"),
                                            text = expirationDate,
                                            style = textStyleFromName(fenixWalletCardContent.expiration()?.textStyle().orEmpty()),
                                            color = textColorFromName(fenixWalletCardContent.expiration()?.textColor().orEmpty()),
                                            textAlign = TextAlign.Start
                                        )
                                        // The brand icon gets a fixed 28dp box at the bottom-end.
                                        // wrapContentSize then lets the loaded image sit within
                                        // that box at its own measured size.
                                        AsyncImage(
                                            model = fenixWalletCardContent.brand()?.iconUrl(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(28.dp)
                                                .wrapContentSize()
                                                .align(Alignment.BottomEnd)
                                                .testTag("onlineInstrumentBrandIcon")
                                        )
                                    }
                                    // The holder name takes weight(1f), which pushes the operation
                                    // type to the row's end. A long name therefore wraps or
                                    // shrinks before the operation type moves.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                                    ) {
                                        // Missing holder-name parts become empty strings, like
                                        // every other text on the card.
                                        val cardOwner = fenixWalletCardContent.holderName()?.text().orEmpty()
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .weight(1f)
                                                .testTag("onlineInstrumentHolderName"),
                                            text = cardOwner,
                                            style = textStyleFromName(fenixWalletCardContent.holderName()?.textStyle().orEmpty()),
                                            color = textColorFromName(fenixWalletCardContent.holderName()?.textColor().orEmpty()),
                                            textAlign = TextAlign.Start
                                        )

                                        // The operation type is read from the brand, not from the
                                        // card itself. Without a brand, this text and its style
                                        // and color names are all empty.
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .testTag("onlineInstrumentOperationType"),
                                            text = fenixWalletCardContent.brand()?.operationType()?.text().orEmpty(),
                                            style = textStyleFromName(fenixWalletCardContent.brand()?.operationType()?.textStyle().orEmpty()),
                                            color = textColorFromName(fenixWalletCardContent.brand()?.operationType()?.textColor().orEmpty()),
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
