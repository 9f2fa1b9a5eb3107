/*
 * Renders an order-details card for a server-driven component. The view class gets a view model
 * keyed by the component id and hooks it to the host activity's event bus. It then casts the
 * component content, builds Coil image requests for the product and payment images, and passes the
 * data to OrderDetailsV2 inside the theme and style wrapper. OrderDetailsV2 lays out one clickable
 * row with text, overlapping product thumbnails, payment icons, amounts and a chevron;
 * ProductListOverlapped and RemainingCounterCircle place the thumbnails and a trailing counter
 * circle. In inspection mode, label styles, the chevron and its color fall back to fixed theme
 * values.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsImagesV2Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.toModifier
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import coil.request.ImageRequest
import textstyle.resolveTextStyle
import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.DetailImagesContainer
import com.renretix.orderstatus.utils.compose.customClickable
import com.renretix.orderstatus.utils.compose.toIconSize
import icon.resolveIcon
import icon.resolveIconColor
import typography.FenixTypographyStyle
import label.LocalizedText
import label.textStyle
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Compose-backed view for one component; the inherited component property supplies the id, the
 * content and the click target.
 */
public class OrderDetailsV2View : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of every SetComposeContent call, so it is only usable after the first
     * composition; the click handler depends on that.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by the component id gives each component its own view model within the same store
        // owner; checkNotNull throws with the given message when no owner is provided.
        componentViewModel = viewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            key = component?.id
        )
        val context = LocalContext.current
        // Requires the hosting activity to be an AlchemistActivity; any other activity makes this
        // cast throw a ClassCastException.
        val eventBus = (context.getActivity() as AlchemistActivity)
            .getAlchemistDependencies().getEventBus()
        // Runs on every composition with the current component and event bus, and is skipped when
        // component is null.
        component?.let { componentViewModel.initialize(it, eventBus) }
        // Precondition: component must be non-null and its content must be an
        // OrderDetailsImagesV2Content, otherwise this cast throws.
        val componentContent: OrderDetailsImagesV2Content =
            component?.content as OrderDetailsImagesV2Content
        // Holds the latest content across recompositions, so reads below always see the newest
        // value.
        val content by rememberUpdatedState(componentContent)

        // Image requests paired with the key of the image they load
        val listOfProductImageWithKeyRequests: MutableList<Pair<ImageRequest, String>> =
            mutableListOf()

        // These lists are plain local lists rebuilt on each composition, not remembered; a null
        // images list leaves the product list empty.
        content.products.images?.forEach { detailImage ->
            val context = LocalContext.current
            // Each request is built from the image URL, while the image key is kept beside it so
            // the renderer can pick a fallback image when loading fails.
            val imageRequest = OrderStatusImageHelper.buildImageRequest(
                context,
                detailImage.url
            )
            listOfProductImageWithKeyRequests.add(Pair(imageRequest, detailImage.key))
        }

        // Same pairing as for the products, but for the payment method icons.
        val listOfPaymentImageWithKeyRequests: MutableList<Pair<ImageRequest, String>> =
            mutableListOf()

        // Either a null paymentImages or a null images list yields an empty list, which hides the
        // payment icon row below.
        content.paymentImages?.images?.forEach { detailImage ->
            val context = LocalContext.current
            val imageRequest = OrderStatusImageHelper.buildImageRequest(
                context,
                detailImage.url
            )
            listOfPaymentImageWithKeyRequests.add(Pair(imageRequest, detailImage.key))
        }

        // Title and summary label styles are resolved separately into a text style and a color
        // before being passed down.
        FenixTheme {
            // Applies the server style as a modifier, then adds extra-large vertical spacing
            // around the whole card.
            StyleableWrapping(
                modifier = content.style.toModifier().padding(vertical = fenixSizingTheme.spacingComponentXlarge),
                content = content
            ) {
                // The click is forwarded to the view model with the current component; nothing
                // happens while component is null.
                OrderDetailsV2(
                    title = content.header.title.text,
                    titleStyle = resolveTextStyle(content.header.title).style,
                    titleColor = resolveTextStyle(content.header.title).color,
                    date = content.header.date,
                    listOfProductImageWithKeyRequests = listOfProductImageWithKeyRequests,
                    listOfPaymentImageWithKeyRequests = listOfPaymentImageWithKeyRequests,
                    paymentImages = content.paymentImages,
                    productsDetails = content.products.details,
                    backgroundColor = content.summary.backgroundColor,
                    summaryText = content.summary.label.text,
                    summaryTextStyle = resolveTextStyle(content.summary.label).style,
                    summaryTextColor = resolveTextStyle(content.summary.label).color,
                    summaryTitle = content.orderInfo.labels.title,
                    summarySubtitle = content.orderInfo.labels.subtitle,
                    summaryPrice = content.orderInfo.price,
                    orderNumber = content.orderInfo.orderNumber,
                    onClick = { component?.let { componentViewModel.onComponentClick(it) } },
                )
            }
        }
    }
}

/**
 * Lays out the card as a clickable row. A weighted column takes all the width left after the
 * chevron. Its top row holds the title, an optional subtitle and the product thumbnails. Its
 * bottom row holds the payment icons and an optional description on the left, and an optional
 * secondary label before the amount on the right. Null labels skip their text and spacing
 * entirely.
 */
@Composable
internal fun OrderDetailsV2(
    titleText: String,
    typography: FenixTypographyStyle,
    textColor: Long,
    subTitleLabel: LocalizedText?,
    productImageRequests: List<Pair<ImageRequest, String?>>,
    paymentImageRequests: List<Pair<ImageRequest, String?>>,
    imagesContainer: DetailImagesContainer?,
    descriptionLabel: LocalizedText?,
    secondaryLabel: LocalizedText?,
    amountText: String,
    amountTypography: FenixTypographyStyle,
    amountColor: Long,
    iconName: String,
    iconStyle: String,
    iconColor: String,
    iconSize: String,
    onClick: () -> Unit
) {
    // The whole row, chevron included, is the click target, so tapping anywhere on the card calls
    // onClick.
    Row(
        modifier = Modifier
            .testTag("order_details")
            .wrapContentHeight()
            .fillMaxWidth()
            .customClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) lets this column take all the width left after the spacer and the chevron are
        // measured.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Row for nameText, productQuantity and the product images
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Section for nameText and productQuantity (Column)
                Column(
                    modifier = Modifier
                        .testTag("vendor_name_and_product_quantity")
                        .weight(1f)
                        .padding(end = fenixSizingTheme.spacingComponentLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // NameText
                    FenixText(
                        text = titleText,
                        typography = typography,
                        textColor = textColor,
                    )

                    // Product quantity
                    if (subTitleLabel != null) {
                        // In inspection mode the label's own style is not resolved, and a fixed
                        // theme typography is used instead.
                        val subTitleTypography = if (LocalInspectionMode.current) {
                            fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
                        } else {
                            // The label style is looked up twice, once here for the typography and
                            // once below for the color.
                            subTitleLabel.textStyle().typography()
                        }
                        // Same inspection-mode fallback, this time for the color.
                        val subTitleTextColor = if (LocalInspectionMode.current) {
                            fenixColorTheme.textColorPrimary
                        } else {
                            subTitleLabel.textStyle().color()
                        }
                        // The small spacer appears only together with the subtitle, so a missing
                        // subtitle leaves no gap under the title.
                        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponentSmall))
                        FenixText(
                            text = subTitleLabel.text(),
                            typography = subTitleTypography,
                            textColor = subTitleTextColor
                        )
                    }
                }

                // Thumbnails sit to the right of the text column; the counter comes from the image
                // container, and a null container means no counter.
                ProductListOverlapped(
                    productImageRequests = productImageRequests,
                    remainingCounter = imagesContainer?.remainingCounter
                )
            }

            // Gap between the top row with the title and images and the bottom row with payment
            // and amount.
            Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponent2xlarge))

            // SpaceBetween pushes the amount group to the end, and the weighted left group fills
            // the rest.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Holds the payment icons followed by the description; weight(1f) lets the
                // description shrink before the amount does.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //  Payment methods list
                    Row(
                        modifier = Modifier.testTag("payment_methods_list"),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The check keeps an empty list from leaving a stray medium spacer.
                        if (paymentImageRequests.isNotEmpty()) {
                            // Each icon is 16dp tall and as wide as it needs. If loading fails, a
                            // local fallback picked by the image key is shown, and a null key is
                            // passed on as an empty string.
                            paymentImageRequests.forEach { (request, type) ->
                                AsyncImage(
                                    model = request,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(16.dp)
                                        .wrapContentWidth(),
                                    error = painterResource(OrderStatusImageHelper.getFallbackImageRes(type.orEmpty()))
                                )
                            }

                            // Spacer after payment methods
                            Spacer(modifier = Modifier.width(fenixSizingTheme.spacingComponentMedium))
                        }
                    }

                    // Description follows the same inspection-mode fallback pattern as the
                    // subtitle.
                    if (descriptionLabel != null) {
                        val descriptionTypography = if (LocalInspectionMode.current) {
                            fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
                        } else {
                            descriptionLabel.textStyle().typography()
                        }
                        val descriptionTextColor = if (LocalInspectionMode.current) {
                            fenixColorTheme.textColorPrimary
                        } else {
                            descriptionLabel.textStyle().color()
                        }
                        FenixText(
                            text = descriptionLabel.text(),
                            typography = descriptionTypography,
                            textColor = descriptionTextColor
                        )
                    }
                }

                // Secondary label and amount are grouped so they stay together at the end of the
                // bottom row.
                Row(
                    modifier = Modifier.testTag("order_amount_details"),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The preview fallback uses a strikethrough style and the tertiary text color
                    // for this label.
                    if (secondaryLabel != null) {
                        val secondaryTypography = if (LocalInspectionMode.current) {
                            fenixTypographyTheme.fontBodyMidcontrastStrikethroughSmall
                        } else {
                            secondaryLabel.textStyle().typography()
                        }
                        val secondaryTextColor = if (LocalInspectionMode.current) {
                            fenixColorTheme.textColorTertiary
                        } else {
                            secondaryLabel.textStyle().color()
                        }
                        FenixText(
                            text = secondaryLabel.text(),
                            typography = secondaryTypography,
                            textColor = secondaryTextColor
                        )
                        // The 4dp gap exists only when the secondary label is shown, so the amount
                        // stays flush otherwise.
                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    // The amount always renders, using the typography and color passed in by the
                    // caller.
                    FenixText(
                        text = amountText,
                        typography = amountTypography,
                        textColor = amountColor
                    )
                }
            }

        }

        // Small gap between the content column and the chevron.
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacingComponentSmall))

        // Chevron Icon
        FenixIcon(
            modifier = Modifier.testTag("chevron"),
            icon = if (LocalInspectionMode.current) {
                // In preview the theme's outline right chevron is used; at runtime the icon is
                // resolved from its name and style.
                fenixIconTheme.icon_chevronright_outline
            } else {
                resolveIcon(iconName, iconStyle)
            },
            size = iconSize.toIconSize(),
            color = if (LocalInspectionMode.current) {
                // The preview color is the primary icon color; at runtime it is resolved from the
                // color string.
                fenixColorTheme.iconColorPrimary
            } else {
                resolveIconColor(iconColor)
            }
        )
    }
}

/**
 * Draws the product thumbnails in a fixed-width box, each shifted 24dp from the one before so they
 * overlap. An optional counter circle goes after the last thumbnail, or alone when there are no
 * thumbnails.
 */
@Composable
internal fun ProductListOverlapped(
    productImageRequests: List<Pair<ImageRequest, String?>>,
    remainingCounter: LocalizedText? = null
) {
    // Thumbnail side length; with a 24dp step, neighbouring 36dp thumbnails overlap by 12dp.
    val productSize = 36 // Size of each product image in dp
    // Horizontal step between thumbnail start positions, also used for the counter position.
    val overlapOffset = 24 // Offset for each overlapped image
    val totalWidth =
        productSize + (productImageRequests.size - 1) * overlapOffset // Total width of the list
    // Example with three images: totalWidth = 36 + 2*24 = 84. With a counter it becomes 84 + 24 -
    // 8 = 100, which matches the counter placed at 72dp with a width of 28dp. With no images and a
    // counter, 36 - 24 + 24 - 8 = 28, exactly one counter circle.
    val counterTotalWidth = if (remainingCounter != null) {
        totalWidth + overlapOffset - 8 // Total width including the counter
    } else {
        totalWidth // Total width without the counter
    }

    // The explicit width reserves space for the overlapped layout, since offset moves the drawn
    // images without changing their measured size.
    Box(
        modifier = Modifier
            .testTag("products_list")
            .width(counterTotalWidth.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Iterate through the product images and position them
        productImageRequests.forEachIndexed { index, (request, type) ->
            // Calculate the start position for each image
            val startPosition = index * overlapOffset

            // The border is drawn before the clip; on a failed load, a fallback picked by the key
            // replaces the image. Crop fills the whole 36dp square.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .height(productSize.dp)
                    .width(productSize.dp)
                    .offset(x = startPosition.dp, y = 0.dp) // Position each image
                    .border(
                        BorderStroke(1.0.dp, ComposeColor(Color.parseColor("#EFEDF0"))),
                        RoundedCornerShape(4.dp)
                    )
                    .clip(RoundedCornerShape(4.dp)), // Set border radius to 4dp
                error = painterResource(OrderStatusImageHelper.getFallbackImageRes(type.orEmpty())),
                contentScale = ContentScale.Crop
            )
            // Render the remaining counter as a circle if it's the last image
            if (index == (productImageRequests.size - 1) && remainingCounter != null) {
                // Passing the last index places the circle one 24dp step after the last
                // thumbnail's start.
                RemainingCounterCircle(
                    remainingCounter = remainingCounter,
                    index = index
                )
            }
        }

        // Without thumbnails the counter is still shown, with index -1 selecting the unshifted
        // branch.
        if (productImageRequests.isEmpty() && remainingCounter != null) {
            RemainingCounterCircle(
                remainingCounter = remainingCounter,
                index = -1
            )
        }
    }
}

/**
 * Draws a 28dp circle with a border and a fill, and the counter text centered inside. index is the
 * position of the thumbnail it follows, or -1 when it stands alone.
 */
@Composable
internal fun RemainingCounterCircle(
    remainingCounter: LocalizedText,
    index: Int
) {
    // Example: index 2 gives (2 + 1) * 24 = 72dp. For index -1 this would be 0.
    val startPosition = (index + 1) * 24

    Box(
        modifier = if (index != -1) {
            // Shifted variant; apart from the offset, it has the same border, fill and size as the
            // unshifted branch.
            Modifier
                .offset(x = startPosition.dp)
                .border(BorderStroke(1.0.dp, ComposeColor(Color.parseColor("#EFEDF0"))), CircleShape)
                .background(ComposeColor(Color.parseColor("#F9F6F4")), CircleShape)
                .size(28.dp)
        } else {
            // Unshifted variant used when there are no thumbnails, so the circle starts at the
            // box's left edge.
            Modifier
                .border(BorderStroke(1.0.dp, ComposeColor(Color.parseColor("#EFEDF0"))), CircleShape)
                .background(ComposeColor(Color.parseColor("#F9F6F4")), CircleShape)
                .size(28.dp)
        },
    ) {
        // Text style and color always come from the label itself, with no inspection-mode fallback
        // as used elsewhere in this file.
        FenixText(
            modifier = Modifier.align(Alignment.Center),
            text = remainingCounter.text(),
            typography = remainingCounter.textStyle().typography(),
            textColor = remainingCounter.textStyle().color(),
        )
    }
}
