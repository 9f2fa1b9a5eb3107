package com.renretix.fenix.businesscomponents.joker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.molecules.TierInfoContainer
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Default label shown on the "more vendors" button.
 */
public const val MORE_VENDORS_TEXT_DEFAULT = "Mas locales"

/**
 * Joker widget with header labels, tiers, vendor cards, an optional "more vendors" button and a timer.
 * Nothing is drawn when [isVisible] is false; when [showTimeout] is true the timeout banner is shown instead.
 *
 * @param modifier Modifier applied to the widget.
 * @param timeLeftInSeconds Provider of the remaining seconds shown by the timer.
 * @param moreVendorsText Label of the "more vendors" button.
 * @param showMoreVendors Whether the "more vendors" button is shown.
 * @param showTimeout Whether the timeout banner replaces the widget body.
 * @param isVisible Whether the widget is drawn at all.
 * @param headerTitle Title shown in the header.
 * @param headerSubtitle Subtitle shown in the header.
 * @param timeoutDescription Message shown in the timeout banner.
 * @param closeText Label of the close action inside the timeout banner.
 * @param tierInfoContainer Tiers shown below the header.
 * @param onClickShowMore Invoked when the "more vendors" button is clicked.
 * @param onCloseTimeoutClick Invoked when the timeout close action is pressed.
 * @param vendorItemCardsContent Slot where the vendor cards are rendered; receives the modifier to apply.
 * @param style Paddings, color and corner radius of the widget.
 */
@Composable
public fun FenixWidgetDF(
    modifier: Modifier = Modifier,
    timeLeftInSeconds: () -> Int,
    moreVendorsText: String = MORE_VENDORS_TEXT_DEFAULT,
    showMoreVendors: Boolean = false,
    showTimeout: Boolean = false,
    isVisible: Boolean = true,
    headerTitle: String,
    headerSubtitle: String,
    timeoutDescription: String,
    closeText: String,
    tierInfoContainer: TierInfoContainer,
    onClickShowMore: () -> Unit,
    onCloseTimeoutClick: () -> Unit,
    vendorItemCardsContent: @Composable (Modifier) -> Unit,
    style: WidgetStyle = WidgetStyle.default(),
) {
    // When hidden, the composable emits nothing, so no space is reserved in the parent layout.
    if (isVisible) {
        val paddingHorizontal = style.paddingHorizontal
        val paddingTop = style.paddingTop
        val paddingBottom = style.paddingBottom
        val backgroundColor = style.backgroundColor
        val shape = RoundedCornerShape(style.cornerRadius)
        val contentPadding = style.contentPadding
        val vendorCardsVerticalPadding = style.vendorCardsVerticalPadding
        val vendorCardsTopPadding = style.vendorCardsTopPadding
        val contentBottomPadding = style.contentBottomPadding
        // The start inset of the labels adds the large component spacing to the content padding;
        // for example, with a spacing of 16 and a content padding of 12, the labels and timer
        // start 28 in from the column.
        val labelsStartPadding = LocalSizingTheme.current.spacingComponentLarge + contentPadding
        // The timeout banner replaces the whole body, timer included, and gets no top padding or
        // background from the style.
        if (showTimeout) {
            FenixTimeoutDF(
                modifier = modifier
                    .padding(
                        start = paddingHorizontal, end = paddingHorizontal, bottom = paddingBottom
                    ),
                title = headerTitle,
                description = timeoutDescription,
                buttonText = closeText,
                onCloseClick = onCloseTimeoutClick
            )

        } else {
            InternalWidgetDF(
                modifier = modifier,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingHorizontal = paddingHorizontal,
                labelsStartPadding = labelsStartPadding,
                contentPadding = contentPadding,
                timeLeftInSeconds = timeLeftInSeconds,
                backgroundColor = backgroundColor,
                shape = shape,
                contentBottomPadding = contentBottomPadding,
                headerTitle = headerTitle,
                headerSubtitle = headerSubtitle,
                tierInfoContainer = tierInfoContainer,
                vendorCardsTopPadding = vendorCardsTopPadding,
                vendorCardsVerticalPadding = vendorCardsVerticalPadding,
                showMoreVendors = showMoreVendors,
                moreVendorsText = moreVendorsText,
                onClickShowMore = onClickShowMore,
                vendorItemCardsContent = vendorItemCardsContent
            )
        }
    }
}

/**
 * Draws the widget body: a colored, rounded column with labels, tiers, vendor cards and the
 * optional button, with the timer stacked on top of it.
 *
 * @param modifier Modifier applied to the root box.
 * @param paddingTop Top padding of the colored column.
 * @param paddingBottom Bottom padding of the colored column.
 * @param paddingHorizontal Horizontal padding of the root box.
 * @param labelsStartPadding Start padding of the header labels and of the timer.
 * @param contentPadding Padding around labels, tiers, vendor cards and the button.
 * @param timeLeftInSeconds Provider of the remaining seconds shown by the timer.
 * @param backgroundColor Background color of the column.
 * @param shape Shape of the column and vendor cards backgrounds.
 * @param contentBottomPadding Bottom padding of the labels and of the vendor cards section.
 * @param headerTitle Header title string.
 * @param headerSubtitle Header subtitle string.
 * @param tierInfoContainer Information of the tiers.
 * @param vendorCardsTopPadding Top padding of the vendor cards section.
 * @param vendorCardsVerticalPadding Vertical padding applied to the vendor cards.
 * @param showMoreVendors Whether the "more vendors" button is shown.
 * @param moreVendorsText Label of the "more vendors" button.
 * @param onClickShowMore Invoked when the "more vendors" button is clicked.
 * @param vendorItemCardsContent Slot where the vendor cards are rendered.
 */
@Composable
private fun InternalWidgetDF(
    modifier: Modifier,
    paddingTop: Dp,
    paddingBottom: Dp,
    paddingHorizontal: Dp,
    labelsStartPadding: Dp,
    contentPadding: Dp,
    timeLeftInSeconds: () -> Int,
    backgroundColor: Color,
    shape: RoundedCornerShape,
    contentBottomPadding: Dp,
    headerTitle: String,
    headerSubtitle: String,
    tierInfoContainer: TierInfoContainer,
    vendorCardsTopPadding: Dp,
    vendorCardsVerticalPadding: Dp,
    showMoreVendors: Boolean,
    moreVendorsText: String,
    onClickShowMore: () -> Unit,
    vendorItemCardsContent: @Composable (Modifier) -> Unit,
) {

    // The horizontal padding is applied on the box, so both the column and the timer are inset
    // from the screen edges by the same amount.
    Box(
        modifier = modifier.padding(horizontal = paddingHorizontal)
    ) {
        // The top padding here sits outside the background, so the colored area starts below the
        // box's top edge and leaves room for the overlapping timer.
        Column(
            modifier = Modifier
                .padding(top = paddingTop, bottom = paddingBottom)
                .background(color = backgroundColor, shape = shape)
        ) {
            // The labels and the vendor cards section share the same bottom padding, which keeps
            // the gaps under the header and under the cards equal.
            WidgetLabels(
                modifier = Modifier.padding(
                    start = labelsStartPadding, top = contentPadding, bottom = contentBottomPadding
                ),
                title = headerTitle,
                subtitle = headerSubtitle
            )
            // The tiers get only horizontal padding; the space around them comes from the labels'
            // bottom padding and the vendor cards' top padding.
            WidgetTiers(
                modifier = Modifier.padding(start = contentPadding, end = contentPadding),
                startTier = tierInfoContainer.startTier(),
                middleTier = tierInfoContainer.middleTier(),
                endTier = tierInfoContainer.endTier()
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = contentPadding,
                        top = vendorCardsTopPadding,
                        end = contentPadding,
                        bottom = contentBottomPadding
                    )
            ) {
                // The slot gets a modifier rather than being wrapped in one, so each card can
                // apply its own vertical padding and white rounded background; content that
                // ignores the modifier is drawn without them.
                vendorItemCardsContent(
                    Modifier
                        .padding(vertical = vendorCardsVerticalPadding)
                        .background(Color.White, shape)
                )
            }
            // The button closes the column with a bottom padding of its own; when it is hidden,
            // the vendor cards' bottom padding ends the colored area.
            if (showMoreVendors) {
                FenixButton(
                    modifier = Modifier
                        .padding(start = contentPadding, end = contentPadding, bottom = contentPadding)
                        .fillMaxWidth(),
                    hierarchy = FenixButtonHierarchy.Secondary,
                    text = moreVendorsText,
                    sizeDP = LocalSizingTheme.current.fillParent,
                    onClick = onClickShowMore
                )
            }
        }
        // Declared after the Column inside the Box, so the timer is drawn on top of the colored
        // body, at the box's top-start; it reuses the labels' start padding so it lines up with
        // the header text.
        FenixTimer(
            timeLeftInSeconds = timeLeftInSeconds,
            modifier = Modifier.padding(start = labelsStartPadding)
        )
    }
}
