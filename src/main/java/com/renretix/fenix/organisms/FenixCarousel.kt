/*
 * Renders a carousel block: an optional header (title with icon, subtitle, top call-to-action or
 * illustration), a horizontally scrolling lazy row of caller items, and an optional full-width
 * bottom call-to-action, all over a background color and an optional cropped image. Every public
 * FenixCarousel overload and FenixCarouselLazy forwards to InternalFenixCarouselLazy. That
 * function wraps the caller's LazyListScope items in a LazyRow padded and spaced from the style,
 * and hands the row to InternalBaseFenixCarousel as its slot. InternalBaseFenixCarousel works out
 * from the style, and from which inputs are null or empty, which header parts appear and which
 * button variants they use.
 */
package com.renretix.fenix.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.CarouselStyle

/**
 * Overload for callers that own the LazyListState; it passes no imageUrl, so the internal default
 * of null applies and no background image is drawn.
 */
@Deprecated("Use FenixCarouselLazy instead")
@Composable
fun FenixCarousel(
    modifier: Modifier = Modifier,
    style: CarouselStyle = CarouselStyle.default(),
    title: String? = null,
    subtitle: String? = null,
    icon: IconTheme.Icon? = null,
    illustration: IllustrationTheme.Illustration? = null,
    cta: FenixCarouselCta? = null,
    backgroundColor: Color = Color.Transparent,
    state: LazyListState,
    content: LazyListScope.() -> Unit
) {
    InternalFenixCarouselLazy(
        modifier = modifier,
        style = style,
        title = title,
        subtitle = subtitle,
        icon = icon,
        illustration = illustration,
        cta = cta,
        backgroundColor = backgroundColor,
        state = state,
        content = content
    )
}

/**
 * Overload without a state parameter; it behaves like the one above except that the scroll state
 * is created here.
 */
@Deprecated("Use FenixCarouselLazy instead")
@Composable
fun FenixCarousel(
    modifier: Modifier = Modifier,
    style: CarouselStyle = CarouselStyle.default(),
    title: String? = null,
    subtitle: String? = null,
    icon: IconTheme.Icon? = null,
    illustration: IllustrationTheme.Illustration? = null,
    cta: FenixCarouselCta? = null,
    backgroundColor: Color = Color.Transparent,
    content: LazyListScope.() -> Unit
) {
    // rememberLazyListState keeps the scroll position across recompositions of this call site, but
    // it starts from the first item whenever the composable leaves and re-enters composition.
    InternalFenixCarouselLazy(
        modifier = modifier,
        style = style,
        title = title,
        subtitle = subtitle,
        icon = icon,
        illustration = illustration,
        cta = cta,
        backgroundColor = backgroundColor,
        state = rememberLazyListState(),
        content = content
    )
}

/**
 * The carousel in the given header [colors].
 */
@Composable
fun FenixCarousel(
    modifier: Modifier = Modifier,
    colors: FenixCarouselColors,
    subtitle: String? = null,
    title: String? = null,
    icon: IconTheme.Icon? = null,
    illustration: IllustrationTheme.Illustration? = null,
    cta: FenixCarouselCta? = null,
    backgroundColor: Color = Color.Transparent,
    state: LazyListState,
    content: LazyListScope.() -> Unit
) {
    // Only the three header colors are replaced on the default style. Because copy makes
    // CarouselStyle a data class, the equality check in InternalBaseFenixCarousel is structural.
    // Any color that differs from the default therefore switches both buttons to their inverted
    // variants.
    InternalFenixCarouselLazy(
        modifier = modifier,
        style = CarouselStyle.default().copy(
            iconColor = colors.iconColor,
            titleColor = colors.titleColor,
            subtitleColor = colors.subtitleColor,
        ),
        title = title,
        subtitle = subtitle,
        icon = icon,
        illustration = illustration,
        cta = cta,
        backgroundColor = backgroundColor,
        state = state,
        content = content
    )
}

/**
 * The only public entry point that accepts imageUrl; state defaults to a remembered LazyListState,
 * so callers may omit it.
 */
@Composable
fun FenixCarouselLazy(
    modifier: Modifier = Modifier,
    style: CarouselStyle = CarouselStyle.default(),
    title: String? = null,
    subtitle: String? = null,
    icon: IconTheme.Icon? = null,
    illustration: IllustrationTheme.Illustration? = null,
    cta: FenixCarouselCta? = null,
    backgroundColor: Color = Color.Transparent,
    imageUrl: String? = null,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    InternalFenixCarouselLazy(
        modifier = modifier,
        style = style,
        title = title,
        subtitle = subtitle,
        icon = icon,
        illustration = illustration,
        cta = cta,
        backgroundColor = backgroundColor,
        imageUrl = imageUrl,
        state = state,
        content = content
    )
}

/**
 * Bridges the lazy-list API to the generic slot of InternalBaseFenixCarousel.
 */
@Composable
private fun InternalFenixCarouselLazy(
    modifier: Modifier = Modifier,
    style: CarouselStyle = CarouselStyle.default(),
    title: String? = null,
    subtitle: String? = null,
    icon: IconTheme.Icon? = null,
    illustration: IllustrationTheme.Illustration? = null,
    cta: FenixCarouselCta? = null,
    backgroundColor: Color = Color.Transparent,
    imageUrl: String? = null,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    InternalBaseFenixCarousel(
        modifier = modifier,
        style = style,
        title = title,
        subtitle = subtitle,
        icon = icon,
        illustration = illustration,
        cta = cta,
        backgroundColor = backgroundColor,
        imageUrl = imageUrl
    ) {
        // listPadding is content padding rather than outer padding, so items scroll edge to edge
        // while the first and last rest inset; spacedBy puts itemSpacing only between items, not
        // before the first or after the last.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = style.listPadding),
            horizontalArrangement = Arrangement.spacedBy(style.itemSpacing),
            content = content
        )
    }
}

/**
 * Header, list slot and bottom button are stacked in a Column inside a Box, so an optional image
 * can sit underneath all of them.
 */
@Composable
private fun InternalBaseFenixCarousel(
    modifier: Modifier = Modifier,
    style: CarouselStyle = CarouselStyle.default(),
    title: String? = null,
    subtitle: String? = null,
    icon: IconTheme.Icon? = null,
    illustration: IllustrationTheme.Illustration? = null,
    cta: FenixCarouselCta? = null,
    backgroundColor: Color = Color.Transparent,
    imageUrl: String? = null,
    content: @Composable () -> Unit
) {
    // Any style not structurally equal to the default, even if only one field changed, gets the
    // inverted button pair. The first button is used for the top call-to-action and the second for
    // the bottom one.
    val (buttonTop, buttonBottom) = if (style == CarouselStyle.default()) {
        Pair(ButtonStyle.buttonTertiaryMediumDefault(), ButtonStyle.buttonSecondaryLargeDefault())
    } else {
        Pair(ButtonStyle.buttonTertiaryMediumInverted(), ButtonStyle.buttonSecondaryLargeInverted())
    }
    // The background is painted first, so a loaded image covers it, and the Column drawn after the
    // image lies on top.
    Box(modifier = modifier.background(color = backgroundColor, shape = RectangleShape)) {
        if (imageUrl != null) {
            // matchParentSize sizes the image to the Box only after the Column is measured, so the
            // image never makes the carousel taller; Crop with TopCenter trims the sides and
            // bottom of the image.
            CustomAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
        }
        Column(modifier = Modifier.wrapContentHeight()) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column whatever width remains after the illustration
                // column on the right.
                Column(modifier = Modifier.wrapContentHeight().fillMaxWidth().weight(1f)) {
                    // The title row appears only when both title and subtitle are non-empty, so a
                    // title passed without a subtitle is not drawn at all.
                    if (!title.isNullOrEmpty() && !subtitle.isNullOrEmpty()) {
                        // offset moves only where the row is drawn, not its measured height.
                        // Example: titleTopSpacing 16dp gives top padding of 4dp and a 12dp shift,
                        // so the title shows 16dp down while layout reserves only 4dp above it.
                        Row(
                            modifier = Modifier
                                // Moves the title row down by three quarters of the title top spacing
                                .offset { IntOffset(0, (style.titleTopSpacing / 4 * 3).roundToPx()) }
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = style.titleStartPadding,
                                    top = style.titleTopSpacing / 4,
                                    end = style.basePadding
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is drawn only inside the title row, so it never appears
                            // without both a title and a subtitle.
                            icon?.let {
                                FenixIcon(
                                    modifier = Modifier.padding(end = style.iconEndPadding),
                                    icon = it,
                                    size = FenixSizingTheme.iconSizeSmall,
                                    color = style.iconColor
                                )
                            }
                            FenixText(
                                text = title ?: "",
                                typography = style.titleTextStyle,
                                color = style.titleColor,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    // The subtitle row does not depend on the title; a subtitle alone still
                    // renders, along with a possible top button.
                    if (!subtitle.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier.wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // alignByBaseline on both columns lines up the subtitle's first
                            // baseline with the button text's baseline, rather than centering the
                            // two.
                            Column(
                                modifier = Modifier
                                    .alignByBaseline()
                                    .weight(1f)
                                    .padding(top = style.subtitleTopSpacing * 2, bottom = style.basePadding)
                            ) {
                                FenixText(
                                    modifier = Modifier.padding(start = style.subtitleStartPadding),
                                    text = subtitle,
                                    typography = style.subtitleTextStyle,
                                    color = style.subtitleColor,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                            // This column is composed even when no button is drawn, so its start
                            // and end padding still reserve width beside the subtitle.
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .alignByBaseline()
                                    .padding(start = style.ctaStartPadding, end = style.basePadding)
                            ) {
                                // The top button needs a non-empty subtitle (this code is nested
                                // in that branch), the Top type, non-empty text and no
                                // illustration. An illustration therefore always replaces the top
                                // button.
                                if (cta != null && cta.type == FenixCarouselCtaType.Top && cta.text.isNotEmpty() && illustration == null) {
                                    FenixButton(style = buttonTop, text = cta.text, onClick = cta.onClick)
                                }
                            }
                        }
                    }
                }
                // When an illustration is given, this column always reserves basePadding on the
                // right, even if the check below draws nothing.
                if (illustration != null) {
                    Column(modifier = Modifier.padding(end = style.basePadding).wrapContentHeight()) {
                        // The illustration is drawn only when subtitle, title and icon are all
                        // present; otherwise it neither shows nor lets the top button appear.
                        if (!subtitle.isNullOrEmpty() && !title.isNullOrEmpty() && icon != null) {
                            illustration?.let {
                                FenixIllustration(
                                    modifier = Modifier.size(style.illustrationSize),
                                    imageResId = it.drawableRes,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }
            // Without a subtitle, listPadding is also added above the list so it doesn't touch the
            // header area. With a subtitle, the subtitle's own bottom padding gives that gap
            // instead.
            Row(
                modifier = if (subtitle.isNullOrEmpty()) {
                    Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(top = style.listPadding, bottom = style.listPadding)
                } else {
                    Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = style.listPadding)
                }
            ) {
                // The slot is the LazyRow built in InternalFenixCarouselLazy, and weight(1f) makes
                // it take the full row width.
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    content()
                }
            }
            // The bottom button ignores subtitle and illustration; it depends only on the Bottom
            // type and non-empty text.
            if (cta != null && cta.type == FenixCarouselCtaType.Bottom && cta.text.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = style.basePadding, end = style.basePadding, bottom = style.ctaBottomPadding)
                ) {
                    // fillParent from LocalSizingTheme stretches the button across the row between
                    // the basePadding insets.
                    FenixButton(
                        style = buttonBottom,
                        text = cta.text,
                        size = LocalSizingTheme.current.fillParent,
                        onClick = cta.onClick
                    )
                }
            }
        }
    }
}
