/*
 * Draws a Compose card for an add-on offer with three parts: a header holding a title and a logo
 * loaded from a URL, a middle row holding a subtitle, an optional tag, optional secondary text and
 * a switch, and an optional footer with a divider and a clickable action text. The public
 * composable holds the only local state, a flag set when the logo request ends. It passes the same
 * content object to private composables that each read the fields they need. Switch changes and
 * footer clicks go straight to the caller's callbacks. A spoken description built from the same
 * fields is set on the outer column.
 */
package com.renretix.fenix.businesscomponents.growth.plusaddonorderview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.request.ImageRequest
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.PlusAddOnOrderFonts
import androidx.compose.ui.layout.ContentScale
import com.renretix.fenix_foundation.foundations.spacing.PaddingDefaults

/**
 * Public entry point; both callbacks default to no-ops, so the card can be shown without handling
 * the switch or the footer action.
 */
@Composable
fun FenixPlusAddOnOrderView(
    content: FenixPlusAddOnOrderViewContent,
    onClickPlus: () -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
) {
    val fenixPlusAddOnOrderViewContent = content
    // Stays invisible until the logo has finished loading
    val switchState = remember { mutableStateOf(false) }
    // Built here, during composition, because contentAccessibility reads string resources, and the
    // semantics lambda below is not a composable scope.
    val accessibilityLabel = contentAccessibility(fenixPlusAddOnOrderViewContent)

    // Alpha only changes how the column is drawn, so while it is 0 the column still takes up its
    // full size and keeps its content description.
    Column(
        modifier = Modifier
            .alpha(
                if (switchState.value) {
                    1f
                } else {
                    0f
                },
            )
            .semantics {
                this.contentDescription = accessibilityLabel
            },
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            data = fenixPlusAddOnOrderViewContent,
            endedLoading = {
                switchState.value = it
            },
        )
        Content(
            data = fenixPlusAddOnOrderViewContent,
            onSwitchClicked = onCheckedChange,
            onFooterClick = onClickPlus,
        )
    }
}

/**
 * Title and logo share one row, and the title's width depends on where the logo starts. The header
 * reports through endedLoading when the logo request finishes.
 */
@Composable
private fun Header(
    data: FenixPlusAddOnOrderViewContent,
    endedLoading: (Boolean) -> Unit = {},
) {
    // The context is needed to build the Coil ImageRequest for the logo.
    val context = LocalContext.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = PaddingDefaults.current.contentStart),
    ) {
        val (title, logo) = createRefs()

        // Title
        FenixText(
            modifier = Modifier
                .padding(
                    top = PaddingDefaults.current.titleTop,
                    bottom = PaddingDefaults.current.titleBottom,
                    end = PaddingDefaults.current.titleEnd,
                )
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the title at the logo's start with fillToConstraints gives the title
                    // whatever width the logo leaves free, so a long title wraps to two lines and
                    // then ends in an ellipsis instead of running under the logo.
                    end.linkTo(logo.start)
                    width = Dimension.fillToConstraints
                },
            text = data.title.text,
            typography = data.title.typographyToken ?: PlusAddOnOrderFonts.title.typography,
            color = data.title.typographyColorToken ?: PlusAddOnOrderFonts.title.textColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // Logo
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(data.logoUrl)
                .customBuild(),
            onSuccess = { endedLoading(true) },
            onError = { endedLoading(true) },
        )
        // The logo has no content description of its own, because the column's description already
        // carries the spoken text. Both onSuccess and onError in the painter above report true, so
        // a failed logo still makes the card visible.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .width(PaddingDefaults.current.logoWidth)
                .height(PaddingDefaults.current.logoHeight)
                .constrainAs(logo) {
                    // The logo is pinned to the top end at the fixed size from PaddingDefaults,
                    // and ContentScale.Fit scales the image to fit inside that box.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
        )
    }
}

/**
 * Stacks the switch row above the optional footer. The two chained paddings add the start and end
 * insets.
 */
@Composable
private fun Content(
    data: FenixPlusAddOnOrderViewContent,
    onSwitchClicked: (Boolean) -> Unit,
    onFooterClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = PaddingDefaults.current.contentStart)
            .padding(end = PaddingDefaults.current.contentEnd),
    ) {
        MiddleContent(data = data, onSwitchClicked = onSwitchClicked)

        FooterContent(data = data, onFooterClick = onFooterClick)
    }
}

@Composable
private fun MiddleContent(
    data: FenixPlusAddOnOrderViewContent,
    onSwitchClicked: (Boolean) -> Unit,
) {
    // With a footer, the bottom padding is 0 because the divider's top padding in FooterContent
    // provides the gap. Without a footer, middleBottom ends the card.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (data.footerText != null) 0.dp else PaddingDefaults.current.middleBottom),
    ) {
        val (textContent, switch) = createRefs()

        MiddleTextContent(
            data = data,
            modifier = Modifier.constrainAs(textContent) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                // The text column fills the space up to the switch. Both are linked to the
                // parent's top and bottom, so each is centred vertically against the taller of the
                // two.
                end.linkTo(switch.start)
                width = Dimension.fillToConstraints
            },
        )

        Switch(
            data = data,
            modifier = Modifier.constrainAs(switch) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            onSwitchClicked = onSwitchClicked,
        )
    }
}

@Composable
private fun MiddleTextContent(
    data: FenixPlusAddOnOrderViewContent,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(bottom = PaddingDefaults.current.subtitleBottom),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f, fill = false), the tag is measured first and the subtitle gets only
            // the width that is left. A long subtitle is cut off with an ellipsis while the tag
            // stays whole, and a short subtitle keeps its own width, so the tag sits right after
            // it.
            FenixText(
                modifier = Modifier.weight(1f, fill = false),
                text = data.subtitle.text,
                typography = data.subtitle.typographyToken ?: PlusAddOnOrderFonts.subtitle.typography,
                color = data.subtitle.typographyColorToken ?: PlusAddOnOrderFonts.subtitle.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A tag is shown only when data.tag is non-null. Its text and state come from that
            // object.
            data.tag?.let {
                Box(modifier = Modifier.padding(start = PaddingDefaults.current.tagStart)) {
                    FenixTag(text = it.text, state = it.state)
                }
            }
        }

        // Secondary text is optional and kept to one line, falling back to the secondary style
        // tokens.
        data.secondaryText?.let {
            FenixText(
                text = it.text,
                typography = it.typographyToken ?: PlusAddOnOrderFonts.secondary.typography,
                color = it.typographyColorToken ?: PlusAddOnOrderFonts.secondary.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun Switch(
    data: FenixPlusAddOnOrderViewContent,
    modifier: Modifier,
    onSwitchClicked: (Boolean) -> Unit,
) {
    val checkedState = rememberCheckedState()
    // This assignment runs on every recomposition of Switch. Any change FenixSwitch makes to
    // checkedState therefore lasts only until the next recomposition, when it is reset from
    // data.switchState. The caller has to update switchState in its callback for a toggle to stay.
    checkedState.value = data.switchState

    Box(
        modifier = modifier.padding(start = PaddingDefaults.current.switchStart),
    ) {
        FenixSwitch(
            checkedState = checkedState,
            onClick = onSwitchClicked,
        )
    }
}

/**
 * The whole footer, divider included, is drawn only when footerText is non-null. A
 * footerActionText on its own shows nothing.
 */
@Composable
private fun FooterContent(
    data: FenixPlusAddOnOrderViewContent,
    onFooterClick: () -> Unit,
) {
    data.footerText?.let { footerText ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            FenixDivider(
                modifier = Modifier.padding(
                    top = PaddingDefaults.current.dividerTop,
                    bottom = PaddingDefaults.current.dividerBottom,
                ),
            )
            Row(modifier = Modifier.padding(bottom = PaddingDefaults.current.footerBottom)) {
                FenixText(
                    text = "${footerText.text} ",
                    typography = footerText.typographyToken ?: PlusAddOnOrderFonts.footer.typography,
                    color = footerText.typographyColorToken ?: PlusAddOnOrderFonts.footer.textColor,
                    maxLines = 1,
                )
                // Only the action text responds to clicks. When footerActionText is null it shows
                // an empty string in the default footerAction style.
                FenixText(
                    modifier = Modifier.clickable { onFooterClick() },
                    text = data.footerActionText?.text.orEmpty(),
                    typography = data.footerActionText?.typographyToken ?: PlusAddOnOrderFonts.footerAction.typography,
                    color = data.footerActionText?.typographyColorToken
                        ?: PlusAddOnOrderFonts.footerAction.textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Builds the spoken description as comma-separated parts in this order: title, subtitle, optional
 * tag, optional secondary text, the selected or unselected label, and then the footer and action
 * text. For example, title A, subtitle B, tag T, no secondary text, switch on, footer F and action
 * Go give "A, B, T, <selected label>, F Go".
 */
@Composable
private fun contentAccessibility(data: FenixPlusAddOnOrderViewContent): String {
    val switchState =
        if (data.switchState) {
            stringResource(R.string.fenix_plus_add_on_order_accessibility_selected)
        } else {
            stringResource(R.string.fenix_plus_add_on_order_accessibility_unselected)
        }
    val titleText = data.title.text
    val subtitleText = data.subtitle.text
    var result =
        "$titleText, "
            .plus("$subtitleText, ")

    data.tag?.let { tag ->
        result = result.plus("${tag.text}, ")
    }

    data.secondaryText?.let { secondaryText ->
        result = result.plus("${secondaryText.text}, ")
    }
    // The switch label has no trailing comma. With no footer the string ends here. When there is a
    // footer but no action text, the string ends with the footer text followed by a space.
    result += switchState

    data.footerText?.let { footerText ->
        result = result.plus(", ${footerText.text} ${data.footerActionText?.text.orEmpty()}")
    }

    return result
}
