/*
 * Draws a static loading placeholder for a shop list screen out of grey rounded blocks that all
 * share one animated gradient brush. FoodShopListShimmer runs an infinite transition, builds the
 * brush from its current value and passes that same brush down to each section composable. The
 * sections run top to bottom: header, filters, cuisines, list title, then the shop rows. Each grey
 * block is a ShimmerSpacer, so every block shows the same moving gradient, and all sizes come from
 * fixed dp values and the count constants rather than from any data.
 */
package com.renretix.food_shoplist_webview.view.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.food_shoplist_webview.R
import extensions.rootModifier

/**
 * Base grey of the placeholder; the gradient uses it at alpha 1 and 0.7, and the search field
 * outline uses it unchanged.
 */
private val shimmerColor = Color(0xFFE7E6E9)
/**
 * Number of placeholder shop rows; each row draws a thumbnail, three text bars and a 1dp divider
 * under it.
 */
const val ITEM_COUNT = 7
/**
 * Number of cuisine tiles in the row; each tile takes 6 + 90 + 6 = 102dp of width.
 */
const val CUISINE_COUNT = 4
/**
 * Number of pill chips drawn after the leading filter bar; each chip takes 6 + 112 = 118dp of
 * width.
 */
const val FILTER_COUNT = 4
/**
 * Fixed start point of the gradient, used for both x and y, in pixels.
 */
const val OFFSET = 200.0f

@Composable
fun FoodShopListShimmer() {
    // Opaque, lighter, then opaque stops make a paler band in the middle of the gradient, which
    // reads as the shimmer highlight.
    val colors = listOf(
        shimmerColor.copy(alpha = 1f),
        shimmerColor.copy(alpha = 0.7f),
        shimmerColor.copy(alpha = 1f)
    )

    val transition = rememberInfiniteTransition(label = "shimmerTransition")
    // Runs linearly from 0 to 500 in 500 ms and then repeats. Reading .value here ties this
    // composable to the animation, so the brush below is rebuilt with the new end point on every
    // frame.
    val translation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 500f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing)
        ),
        label = "shimmerTranslation"
    ).value

    // The gradient goes along the diagonal from (200, 200) to (t, t). For example, at t = 100 it
    // runs back toward (100, 100), and at t = 500 it runs forward to (500, 500), so the light band
    // moves as t changes.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(OFFSET, OFFSET),
        end = Offset(translation, translation)
    )

    // The background reads LocalColorTheme.current, so it is inside the CurrentTheme block.
    CurrentTheme {
        Column(
            modifier = Modifier
                .rootModifier()
                .fillMaxWidth(1.0f)
                .fillMaxHeight(1.0f)
                .background(LocalColorTheme.current.shapeColorSurfacePrimary, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of these calls is the vertical order on screen, because the Column stacks
            // its children from the top.
            Header(brush)
            Filters(brush)
            Cuisines(brush)
            ListTitleShimmerSpace(brush)
            ShopListItems(brush)
        }
    }
}

@Composable
fun Header(brush: Brush) {
    // Holds a 44dp top bar, with a back arrow at the start and a centred title bar, above an
    // outlined search field.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(44.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_icons_24_px_arrow_left),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterStart)
                    .padding(
                        start = 10.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .width(24.dp)
                    .height(24.dp),
            )
            // Padding comes before the size, so the 13dp above and 12dp below stay unpainted
            // around the 20 by 125dp bar, which gives a 45dp slot in the 44dp box.
            ShimmerSpacer(
                brush,
                Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = 0.dp,
                        top = 13.dp,
                        end = 0.dp,
                        bottom = 12.dp
                    )
                    .height(20.dp).width(125.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
        // Both the clip and the border use an 18dp radius, half of the 36dp height, so the field
        // has fully round ends.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 6.dp
                )
                .height(36.dp)
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(18.dp))
                .border(
                    width = 1.dp,
                    color = shimmerColor,
                    shape = RoundedCornerShape(18.dp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_search_header),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 10.dp,
                        top = 10.dp,
                        end = 0.dp,
                        bottom = 10.dp
                    )
            )
            ShimmerSpacer(
                brush, Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 12.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    )
                    .height(20.dp).width(175.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
    }
}

@Composable
fun Filters(brush: Brush) {
    // A 47dp leading bar is followed by the chips. With four chips, the row needs 16 + 47 + 10 + 4
    // × 118 = 545dp of width.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        ShimmerSpacer(
            brush, Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 10.dp,
                    bottom = 0.dp
                )
                .width(47.dp).height(16.dp)
                .align(Alignment.CenterVertically)
                .clip(RoundedCornerShape(4.dp))
        )
        repeat(FILTER_COUNT) {
            FilterShimmerSpacer(brush)
        }
    }
}

/**
 * The 14dp radius is half the 28dp height, which gives a pill. The 12dp of padding above and below
 * makes each chip slot 52dp tall.
 */
@Composable
fun FilterShimmerSpacer(brush: Brush, modifier: Modifier = Modifier) {
    ShimmerSpacer(
        brush, modifier
            .padding(start = 6.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
            .width(112.dp).height(28.dp)
            .clip(RoundedCornerShape(14.dp))
    )
}

@Composable
fun Cuisines(brush: Brush) {
    // The 10dp start padding plus each tile's own 6dp start padding puts the first tile 16dp in,
    // matching the other sections.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(start = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        repeat(CUISINE_COUNT) {
            CuisineShimmerSpacer(brush)
        }
    }
}

@Composable
fun ShopListItems(brush: Brush) {
    // The rows have no wrapper of their own, so each row and its divider go straight into the
    // caller's Column.
    repeat(ITEM_COUNT) {
        ShopListItemShimmerSpace(brush)
    }
}

@Composable
fun ShopListItemShimmerSpace(brush: Brush) {
    // The bottom padding is 0 because the divider after this Row supplies the gap below the row.
    Row(
        modifier = Modifier
            .padding(
                start = 15.dp,
                top = 14.dp,
                end = 15.dp,
                bottom = 0.dp
            )
            .fillMaxWidth(1.0f)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ShimmerSpacer(
            brush, Modifier
                .width(48.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        // fillMaxWidth here takes only the width left in the Row after the 48dp thumbnail.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(1.0f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerSpacer(
                brush, Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxWidth(1.0f).height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            ShimmerSpacer(
                brush, Modifier  .padding(bottom = 6.dp)
                    .fillMaxWidth(1.0f).height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            // The last line is a fixed 144dp, so it ends short of the two full-width lines above
            // it.
            ShimmerSpacer(
                brush, Modifier
                    .width(144.dp).height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
    }
    // The divider is emitted after the Row and not inside it, so it spans the full width under
    // both the thumbnail and the text.
    ShimmerSpacer(
        brush, Modifier
            .padding(
                start = 15.dp,
                top = 17.dp,
                end = 15.dp,
                bottom = 0.dp
            )
            .fillMaxWidth(1.0f)
            .height(1.dp)
            .clip(RoundedCornerShape(4.dp))
    )
}

@Composable
fun ListTitleShimmerSpace(brush: Brush) {
    ShimmerSpacer(
        brush, Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 16.dp
            )
            .width(200.dp)
            .height(20.dp)
            .clip(RoundedCornerShape(4.dp))
    )
}

/**
 * The modifier parameter is chained onto both inner spacers and not onto the Column, so anything
 * passed in applies to the image block and to the label alike.
 */
@Composable
fun CuisineShimmerSpacer(brush: Brush, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(
                start = 6.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 26.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerSpacer(
            brush,
            modifier
                .width(90.dp).height(54.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        // CenterHorizontally centres the 47dp label under the 90dp image within the Column's
        // wrapped width.
        ShimmerSpacer(
            brush, modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 0.dp,
                    top = 4.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .width(47.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp)),
        )
    }
}

/**
 * The background is added after the caller's modifier, so it paints only what is left inside any
 * padding, and it follows any clip applied earlier. A Spacer has no content, so without a width,
 * height or fill in the modifier it has zero size and draws nothing.
 */
@Composable
fun ShimmerSpacer(brush: Brush, modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .background(brush)
    )
}
