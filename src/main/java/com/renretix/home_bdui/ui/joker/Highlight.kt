/*
 * Renders a HighlightContent as a rounded card with a title above a subtitle on the left and an
 * arrow image on the right. Highlight builds a ConstraintSet from three string ids, and each child
 * tags itself with the matching layoutId, so the strings given to constraints and to the children
 * must stay identical. Title and SubTitle compose nothing when their text is null. AssetChebron
 * wraps a classic ImageView.
 */
package com.renretix.home_bdui.ui.joker

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.renretix.core.backendframework.ui.theme.SegmaFamily as segmaFamily
import com.renretix.home_bdui.R
import com.renretix.home_bdui.services.dtos.HighlightContent
import com.renretix.home_ui_components.components.core.composables.AutosizingText
import com.renretix.home_bdui.ui.theme.descuentosFugacesBackground
import com.renretix.home_bdui.ui.theme.entryPointLabelColor

@Composable
fun Highlight(highlight: HighlightContent) {
    // The same fill is applied to the card with its 8dp shape and again to the inner layout, while
    // zero elevation and no border leave no shadow or outline.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .background(
                descuentosFugacesBackground,
                RoundedCornerShape(8.dp)
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        border = null
    ) {
        // These ids must match the layoutId strings below; a child whose id differs is not placed
        // by this set.
        val constraints = constraints("title", "subTitle", "chebron")
        ConstraintLayout(
            constraintSet = constraints,
            modifier = Modifier
                .fillMaxSize()
                .background(descuentosFugacesBackground)
                .padding(12.dp)

        ) {
            // The 4dp bottom padding is inside the title's box, so it becomes the gap above the
            // subtitle, which links to the title's bottom.
            Title(highlight.title, modifier = Modifier.padding(bottom = 4.dp), layoutId = "title")
            SubTitle(highlight.subTitle, modifier = Modifier, layoutId = "subTitle")
            AssetChebron("chebron")
        }
    }
}

@Composable
fun SubTitle(subtitle: String?, modifier: Modifier, layoutId: String) {
    // A null subtitle composes nothing, leaving only the title and the arrow.
    if (subtitle != null) {
        AutosizingText(
            text = subtitle,
            modifier = modifier.layoutId(layoutId),
            color = entryPointLabelColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = segmaFamily,
            maxFontSize = 16.sp,
            maxLines = 1
        )
    }
}

@Composable
fun Title(title: String?, modifier: Modifier, layoutId: String) {
    // The same null rule applies; the title is bold italic, with a 16sp size and a 20sp cap passed
    // in, on one line.
    if (title != null) {
        AutosizingText(
            text = title,
            modifier = modifier.layoutId(layoutId),
            color = entryPointLabelColor,
            fontSize = 16.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            fontFamily = segmaFamily,
            maxFontSize = 20.sp,
            maxLines = 1
        )
    }
}

@Composable
fun AssetChebron(layoutId: String) {
    // Padding comes after layoutId, so the 8dp start gap is part of the arrow's measured box,
    // which the texts end against.
    AndroidView(
        modifier = Modifier
            .wrapContentSize()
            .layoutId(layoutId)
            .padding(start = 8.dp),
        factory = { context ->
            ImageView(context).apply {
                // The factory runs only when the view is created, so the drawable is set once and
                // is not reapplied on recomposition.
                setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_chebron))
            }
        }
    )
}

private fun constraints(title: Any, subTitle: Any, chebron: Any) = ConstraintSet {
    val titlet = createRefFor(title)
    val subtitlet = createRefFor(subTitle)
    val chebrott = createRefFor(chebron)

    constrain(titlet) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        // Ending at the arrow's start with fillToConstraints limits the text width to the space
        // left of the arrow.
        end.linkTo(chebrott.start)
        width = Dimension.fillToConstraints
    }
    constrain(subtitlet) {
        start.linkTo(parent.start)
        top.linkTo(titlet.bottom)
        // With top and bottom both linked, the subtitle sits centred between the title's bottom
        // and the parent's bottom.
        bottom.linkTo(parent.bottom)
        end.linkTo(chebrott.start)
        width = Dimension.fillToConstraints
    }
    // The arrow is pinned to the end edge and centred vertically by its top and bottom links.
    constrain(chebrott) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
