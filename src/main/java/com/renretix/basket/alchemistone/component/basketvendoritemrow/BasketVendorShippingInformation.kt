/*
 * Draws one horizontal row of a vendor's shipping details from a vendorrow.CenterContent, followed
 * by any child components. The label, the sub label and the tag each appear only when their field
 * is non-null, so missing data leaves no empty slot and the spacing01 gap falls only between items
 * that are drawn. The sub label may be preceded by a small logo thumbnail. Child controllers
 * render last, in list order, after the center-content parts.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import basketui.BasketDrawables
import basketui.toFenixTextColor
import basketui.toFenixTextStyle
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import tagstyle.toTagHierarchy
import tagstyle.toTagState
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle

/**
 * centerContent is required. componentList defaults to empty, in which case the row shows only the
 * center-content parts.
 */
@Composable
fun BasketVendorShippingInformation(
    modifier: Modifier = Modifier,
    centerContent: vendorrow.CenterContent,
    componentList: List<BaseController<ComponentDTO>> = listOf(),
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Each field is read once into a local, so every null check and the use inside its let
        // block refer to the same value.
        val alignedCenterContentLabel = centerContent.label
        val centerContentSubLabel = centerContent.subLabel
        val centerContentTag = centerContent.tag

        alignedCenterContentLabel?.let {
            // The label is kept to one line and truncated with an ellipsis.
            FenixText(
                text = it.text,
                textStyle = it.style.toFenixTextStyle(),
                textColor = it.color.toFenixTextColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        centerContentSubLabel?.let {
            // The plus logo is drawn in front of the sub label
            if (centerContent.showPlusLogo) {
                // The logo is drawn only when both the sub label is non-null and showPlusLogo is
                // true, so a flag with no sub label shows nothing. Its end padding is added on top
                // of the row's spacing.
                FenixThumbnail(
                    modifier = Modifier
                        .padding(
                            end = LocalSizingTheme.current.spacingComponentSmall,
                        ),
                    ThumbnailStyle.standard(),
                    size = ThumbnailImageSizes.xxxsmall,
                    image = painterResource(BasketDrawables.logo_image_pedidosyaplus),
                    false,
                )
            }
            // Also one line, but unlike the label it passes no overflow argument.
            FenixText(
                text = it.text,
                textStyle = it.style.toFenixTextStyle(),
                textColor = it.color.toFenixTextColor(),
                maxLines = 1,
            )
        }
        centerContentTag?.let {
            // The tag's hierarchy and state fields go through toTagHierarchy and toTagState to
            // become Fenix tag values.
            FenixTag(
                text = it.text,
                hierarchy = toTagHierarchy(it.hierarchy),
                state = toTagState(it.state)
            )
        }

        // Each child's view is cast to BaseComponentView, and a view of any other type throws
        // ClassCastException. Children get a fresh Modifier, so the row's modifier does not reach
        // them.
        componentList.forEach { child ->
            val childView = child.view as BaseComponentView
            childView.Render(Modifier)
        }
    }
}
