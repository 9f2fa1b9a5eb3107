/*
 * Renders a promotion card that fades and slides in and out, showing thumbnails, an optional deal
 * tag, text with bold spans and an optional call-to-action button. PromotionBottomCardComponent
 * holds the state: it passes initialization data to a view model, asks it to refresh on each
 * resume, collects its UI model and sends button clicks back to it. PromotionBottomCard has no
 * state of its own and lays the pieces out in a ConstraintLayout. It uses AnnotatedText for the
 * styled text, and Thumbnails with ImageThumbnail for images loaded asynchronously behind a shared
 * placeholder.
 */
package com.renretix.groceries_common_components.view.customviews.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.bus.BusProvider
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.groceries_common_components.R
import com.renretix.groceries_common_components.businesslogic.viewmodels.PromotionsCardViewModel
import com.renretix.groceries_common_components.businesslogic.viewmodels.PromotionsCardViewModelFactory
import com.renretix.groceries_common_components.extensions.secondOrEmpty
import com.renretix.groceries_common_components.view.extensions.observeAsState
import com.renretix.commons.util.extensions.firstOrEmpty
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import promotions.PromotionCardUiModel
import promotions.PromotionInitializationData
import richtext.TextBlock
import richtext.parseTextBlocks

@Composable
fun PromotionBottomCard(
    model: PromotionCardUiModel,
    showDividerWhenVisible: Boolean,
    onInteraction: (PromotionCardInteraction) -> Unit
) {
    // The card shows only when the model is flagged visible, its text is non-blank and the first
    // image entry is non-empty. A null text or an empty first image hides the whole card even when
    // isVisible is true.
    val visible = model.isVisible && !model.text.isNullOrBlank() && model.images.firstOrEmpty().isNotEmpty()
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // Each transition pairs a fade with a slide of half the content height. For example, a
        // card 120px tall enters from 60px below its resting place.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 })
        ) {
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth()
            ) {
                val margin6 = getFenixSizingTheme().spacing06
                val margin8 = getFenixSizingTheme().spacing08
                val margin4 = getFenixSizingTheme().spacing04
                val margin2 = getFenixSizingTheme().spacing02
                ConstraintLayout(
                    modifier = Modifier
                        .background(getFenixColorTheme().shapeColorBackgroundPrimary)
                        .wrapContentWidth()
                        .fillMaxWidth()
                        .padding(start = margin8, top = margin6, end = margin8, bottom = margin6)
                ) {
                    // Thumbnails go at the left, the tag goes beside them at the top, the text
                    // sits under the tag, and the call to action fills the right side at full card
                    // height.
                    val (imagesContainer, tagContainer, cardText, callToAction) = createRefs()
                    Thumbnails(
                        modifier = Modifier.constrainAs(imagesContainer) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // The thumbnails' end links to the tag's start while the tag's start
                            // links back to the thumbnails' end, so the two form a horizontal
                            // chain.
                            end.linkTo(tagContainer.start)
                        },
                        images = model.images ?: emptyList(),
                    )
                    Box(
                        modifier = Modifier.constrainAs(tagContainer) {
                            top.linkTo(parent.top)
                            start.linkTo(imagesContainer.end, margin = margin4)
                        }
                    ) {
                        // Only the first tag is shown. With a null or empty list the Box stays
                        // empty and has no height, so text linked to its bottom sits just margin2
                        // below the card's top.
                        model.tags?.firstOrNull()?.let { tag ->
                            FenixTag(tag, TagStyle.State.dealsAndDiscounts)
                        }
                    }
                    // Lets the text end run into the call to action's space
                    val correctiveSpacing = getFenixSizingTheme().spacing04
                    model.text?.let { text ->
                        AnnotatedText(
                            modifier = Modifier.constrainAs(cardText) {
                                top.linkTo(tagContainer.bottom, margin = margin2)
                                start.linkTo(imagesContainer.end, margin = margin4)
                                end.linkTo(callToAction.start, margin = -correctiveSpacing)
                                // fillToConstraints sizes the text to the space between the
                                // thumbnails and the button. Long text then wraps within
                                // AnnotatedText's three-line limit instead of pushing the button
                                // out.
                                width = Dimension.fillToConstraints
                            },
                            text = text,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .constrainAs(callToAction) {
                                start.linkTo(cardText.end)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The height is stretched between the parent's top and bottom, and
                                // wrapContentSize centres the button inside that space, so the
                                // button is vertically centred on the whole card.
                                height = Dimension.fillToConstraints
                            }
                            .wrapContentSize()
                    ) {
                        model.callToAction?.let {
                            FenixButton(
                                ButtonStyle.buttonTertiaryMediumDefault(),
                                it.label,
                                Modifier.offset(x = ButtonStyle.buttonTertiaryMediumDefault().paddingLeft),
                                size = getFenixSizingTheme().hugContents,
                                onClick = { onInteraction(PromotionCardInteraction.CallToActionClicked(it.action)) },
                            )
                        }
                    }
                }
                // The divider sits inside AnimatedVisibility, so it enters and exits together with
                // the card and takes no space while the card is hidden.
                if (showDividerWhenVisible) {
                    Divider(
                        color = getFenixColorTheme().shapeColorStrokePrimary,
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}

@Composable
fun PromotionBottomCardComponent(
    initializationData: PromotionInitializationData,
    showDividerWhenVisible: Boolean = remember { true },
    viewModel: PromotionsCardViewModel = viewModel(
        factory = PromotionsCardViewModelFactory(LocalContext.current, BusProvider.get(LocalLifecycleOwner.current))
    )
) {
    // Keyed on the id, so initialization runs again only when a promotion with a different id
    // arrives, not on every recomposition.
    LaunchedEffect(initializationData.id) {
        viewModel.onInitializeData(initializationData)
    }

    // The latest lifecycle event becomes the key of the effect below, which restarts whenever the
    // event changes.
    val lifecycleEvent = LocalLifecycleOwner.current.lifecycle.observeAsState().value
    // This runs once each time the latest observed event becomes ON_RESUME.
    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            viewModel.refreshPromotionCardData()
        }
    }

    // collectAsState recomposes the card each time the view model emits a new UI model, and click
    // interactions are routed back to the same view model.
    PromotionBottomCard(
        viewModel.promotionCardUiModel.collectAsState().value,
        showDividerWhenVisible,
        { viewModel.onCallToActionClick(it) },
    )
}

@Composable
fun AnnotatedText(
    modifier: Modifier = Modifier,
    text: String
) {
    val baseMedium = getFenixTypographyTheme().textBaseMedium
    // Blocks are appended in parse order, and Bold blocks are wrapped in a bold span. For example,
    // Plain("Save ") followed by Bold("20%") yields "Save 20%" with only "20%" bold.
    val annotatedText = buildAnnotatedString {
        for (block in parseTextBlocks(text)) {
            when (block) {
                is TextBlock.Bold -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(block.text)
                }
                is TextBlock.Plain -> append(block.text)
            }
        }
    }

    // The typography values come from textBaseMedium, but the base weight is forced to Normal so
    // only the bold spans stand out. Text past three lines is cut off, and Visible overflow adds
    // no ellipsis.
    Text(
        text = annotatedText,
        modifier = modifier,
        fontSize = baseMedium.fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = baseMedium.fontFamily,
        letterSpacing = baseMedium.letterSpacing,
        textDecoration = baseMedium.textDecoration,
        textAlign = TextAlign.Left,
        lineHeight = baseMedium.lineHeight,
        overflow = TextOverflow.Visible,
        softWrap = true,
        maxLines = 3,
    )
}

@Composable
fun Thumbnails(
    modifier: Modifier = Modifier,
    images: List<String>
) {
    // With two or more images only the first two are shown, as small overlapping thumbnails. With
    // fewer images, a single medium thumbnail uses the first entry.
    if (images.size >= 2) {
        ConstraintLayout(
            modifier = modifier
        ) {
            val (firstThumbnail, secondThumbnail) = createRefs()
            val secondThumbnailMargin = getFenixSizingTheme().spacing08
            // The second thumbnail is emitted before the first, so the first is drawn on top of
            // it. Its top and start are inset by spacing08 from the first thumbnail's, which gives
            // a staggered stack.
            ImageThumbnail(
                modifier = Modifier.wrapContentSize().constrainAs(secondThumbnail) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    top.linkTo(firstThumbnail.top, margin = secondThumbnailMargin)
                    start.linkTo(firstThumbnail.start, margin = secondThumbnailMargin)
                },
                imageUrl = images.secondOrEmpty(),
                imageSize = ThumbnailImageSizes.xsmall,
            )
            ImageThumbnail(
                modifier = Modifier.wrapContentSize().constrainAs(firstThumbnail) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                imageUrl = images.firstOrEmpty(),
                imageSize = ThumbnailImageSizes.xsmall,
            )
        }
    } else {
        Box(
            modifier = modifier
        ) {
            ImageThumbnail(
                modifier = Modifier.wrapContentSize(),
                imageUrl = images.firstOrEmpty(),
                imageSize = ThumbnailImageSizes.medium,
            )
        }
    }
}

@Composable
fun ImageThumbnail(modifier: Modifier, imageUrl: String, imageSize: ThumbnailImageSizes) {
    // The same no-photo drawable covers the loading placeholder, the fallback and the error state,
    // so a missing or failed image still fills the slot. Crop scales the image to cover the
    // thumbnail bounds.
    val imagePainter = rememberAsyncImagePainter(
        model = imageUrl,
        placeholder = painterResource(R.drawable.no_photo_placeholder),
        fallback = painterResource(R.drawable.no_photo_placeholder),
        error = painterResource(R.drawable.no_photo_placeholder),
        contentScale = ContentScale.Crop,
    )

    FenixThumbnail(
        ThumbnailImageStyle.default(),
        imageSize,
        imagePainter,
        modifier,
    )
}
