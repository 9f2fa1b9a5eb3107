/*
 * Renders a fixed-width product card in Compose. The view class gets two view models keyed by the
 * component id, hands both the activity's broker on every composition, and reads the component
 * content as ProductData. ProductCardContent splits the card height into two equal halves. CardTop
 * layers the image, the tags and an optional OctaView quantity control, and CardBottom stacks the
 * prices, title and unit info. Quantity interactions from OctaView return through the octaState
 * callback to the view class, which records the replacement state and may send a message.
 */
package com.renretix.product_replacement.view.customviews.pxproductcardfenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.R
import com.renretix.product_replacement.utils.findActionEvent
import com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel
import com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel
import com.renretix.product_replacement.view.customviews.octa.OctaData
import com.renretix.product_replacement.view.customviews.octa.OctaInteraction
import com.renretix.product_replacement.view.customviews.octa.OctaView

class PxProductCardFenixView : BaseComponentView<ComponentDTO>() {

    /**
     * Public lateinit assigned inside SetComposeContent, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ProductCardViewModel
    private lateinit var octaViewModel: OCTAViewModel

    @Composable
    override fun SetComposeContent(
        modifier: Modifier,
    ) {
        // Keying by component id gives each card its own view model in the owner. The ".octa"
        // suffix keeps the quantity control's model apart from the card's although both use the
        // same id. With a null id, the second key becomes the literal string "null.octa".
        componentViewModel = viewModel(key = getComponent()?.id)
        octaViewModel = viewModel(key = "${getComponent()?.id}.octa")

        val activity = LocalContext.currentActivity()
        val broker = activity.broker

        // Runs on every recomposition, so the broker is set again each time rather than once.
        componentViewModel.setBroker(broker = broker)
        octaViewModel.setLocalBroker(broker)

        // remember has no keys, so the derived state object lives as long as this composition. The
        // cast throws if content is null or is not ProductData.
        val productData by remember {
            derivedStateOf { getComponent()?.content as ProductData }
        }

        ProductCardContent(
            component = getComponent(),
            data = productData,
            octaViewModel = octaViewModel
        ) {
            // Acts only when the product has replacementInfo and the interaction is AmountChanged;
            // every other interaction is ignored. State is recorded for any amount, but the
            // message goes out only on an exact match. For example, with info.amount 2, moving to
            // 1 only records state, while moving to 2 also sends info.message.
            productData.replacementInfo?.let { info ->
                if (it is OctaInteraction.AmountChanged) {
                    componentViewModel.setReplacementState(
                        getComponent(),
                        productData.productId,
                        productData.replacementId, it.amount, it.content,
                    )
                    if (info.amount == it.amount) componentViewModel.sendMessage(message = info.message)
                }
            }
        }
    }
}


/**
 * Stacks up to three tags in a fixed order. The "new" tag shows only when isNew is exactly true,
 * so null counts as false. firstTag and secondTag each show only when non-null and non-empty.
 */
@Composable
public fun CardTags(cardData: CardData) {
    Column(
        modifier = Modifier.padding(vertical = fenixSizingTheme.spacingComponentMedium),
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentSmall),
        horizontalAlignment = Alignment.Start
    ) {
        if (cardData.isNew == true) {
            FenixTag(text = stringResource(R.string.fenix_tag_new), state = TagStyle.State.loud, sizes = TagSizes.medium)
        }
        cardData.firstTag.takeIf { !it.isNullOrEmpty() }?.let {
            FenixTag(text = it, state = TagStyle.State.dealsAndDiscounts, sizes = TagSizes.medium)
        }

        cardData.secondTag.takeIf { !it.isNullOrEmpty() }?.let {
            FenixTag(text = it, state = TagStyle.State.dealsAndDiscounts, sizes = TagSizes.medium)
        }
    }
}

@Composable
public fun FinalPrice(text: String) {
    FenixText(
        text = text,
        typography = fenixTypographyTheme.textTitleSmall,
        color = fenixColorTheme.textColorPrimary,
    )
}

@Composable
public fun OriginalPrice(text: String?) {
    FenixText(
        // Invisible but still taking its space when there is no original price
        modifier = Modifier.alpha(if (text.isNullOrEmpty()) 0f else 1f),
        text = text.orEmpty(),
        typography = fenixTypographyTheme.textUtilityStrikethrough,
        color = fenixColorTheme.textColorTertiary,
    )
}

/**
 * Long titles are cut to two lines with an ellipsis, keeping the bottom half of the card a bounded
 * height.
 */
@Composable
public fun Title(text: String) {
    FenixText(
        text = text,
        typography = fenixTypographyTheme.textBaseMedium,
        color = fenixColorTheme.textColorPrimary,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
public fun UnitInfo(
    cardData: CardData
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        // The label shows whenever it is non-null, even if empty. The separator dot needs both
        // values non-empty. For example, label "1 kg" with value "" shows the label and an empty
        // value text but no dot.
        cardData.unitLabel?.let { FenixText(
            text = it,
            typography = fenixTypographyTheme.textHighlightSmall,
            color = fenixColorTheme.textColorPrimary,
        ) }
        if (!cardData.unitLabel.isNullOrEmpty() && !cardData.unitValue.isNullOrEmpty()) {
            FenixText(
                modifier= Modifier.padding(horizontal = fenixSizingTheme.spacingComponentXsmall),
                text = "·",
                typography = fenixTypographyTheme.textHighlightMedium,
                color = fenixColorTheme.textColorSecondary,
            )
        }
        cardData.unitValue?.let {
            FenixText(
                text =  it,
                typography = fenixTypographyTheme.textHighlightSmall,
                color = fenixColorTheme.textColorTertiary,
            )
        }
    }
}

@Composable
public fun CardBottom(cardData: CardData) {
    // The sides use the large spacing and the bottom uses only the medium spacing.
    // Arrangement.Bottom pushes the stack to the lower edge of its half.
    val padding = fenixSizingTheme.spacingComponentLarge
    val padding2 = fenixSizingTheme.spacingComponentMedium
    Column(
        modifier = Modifier
            .padding(start = padding, end = padding, bottom = padding2)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The original price is always laid out, transparent when missing, so the final price sits
        // on the same line across cards.
        OriginalPrice(cardData.originalPrice)
        FinalPrice(cardData.finalPrice)
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponentSmall))
        Title(cardData.title)
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponentMedium))
        UnitInfo(cardData)
    }
}

@Composable
public fun CardTop(
    component: ComponentDTO?,
    data: ProductData,
    octaViewModel: OCTAViewModel,
    octaState: (OctaInteraction) -> Unit
) {
    // Box draws children in order, so the tags at bottom-start and the Octa control at top-end are
    // drawn over the image.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Image(
            painter = rememberAsyncImagePainter(model = data.cardData.imageUrl),
            contentDescription = "Imagen del producto",
            modifier = Modifier
                .padding(fenixSizingTheme.spacing02)
                .fillMaxWidth(),
            alignment = Alignment.Center
        )
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomStart){
            CardTags(data.cardData)
        }
        data.octaInfo?.let { octaData ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                // URL and body come from the event that findActionEvent returns for UPDATED. When
                // there is no component or no event, both are null.
                val event = component?.let { findActionEvent(component, EventTrigger.UPDATED) }
                val eventUrl = event?.properties?.get("url")
                val eventBody = (event?.properties?.get("body") as? Map<*,*>)
                val product = data.octaInfo?.text ?: ""
                // toString on a null URL yields the string "null", so OctaData then receives
                // "null" as its id rather than null. Product text falls back to "", and the
                // quantity is converted to Float.
                val productId = eventUrl.toString()
                OctaView(octaViewModel, OctaData(octaData.quantity.toFloat(), product, data.sku, data.unitText,  productId, eventBody), octaState
                )
            }
        }
    }
}

@Composable
public fun ProductCardContent(
    component: ComponentDTO?,
    data: ProductData,
    octaViewModel: OCTAViewModel,
    octaState: (OctaInteraction) -> Unit
) {
    // The width is fixed at 136dp and the height comes from the sizing theme. The two weight(1f)
    // boxes below split that height 50/50 whatever each half contains.
    FenixCardContainer(
        modifier = Modifier
            .width(136.dp)
            .height(fenixSizingTheme.size25),
        enableShadow = false) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.weight(1f)) {
                CardTop(component, data, octaViewModel, octaState)
            }
            Box(modifier = Modifier.weight(1f)) {
                CardBottom(data.cardData)
            }
        }
    }
}
