/*
 * Draws a shadowed subtotal footer for a products call-to-action, with the model's text, a
 * pluralised item-count subtitle and a view-order button that forwards clicks to onCTAClick.
 */
package com.renretix.food_discovery.view.compose.searchresults

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.food_discovery.R
import com.renretix.food_discovery.view.uimodels.CTAUiModel

@Composable
internal fun CTAFooter(
    modifier: Modifier = Modifier,
    cta: CTAUiModel,
    onCTAClick: () -> Unit = {}
) {
    // Any other CTAUiModel kind renders nothing, leaving no footer at all.
    if (cta is CTAUiModel.Products) {
        // isLoading is fixed to false, so the button never shows a loading state from this footer.
        FenixSubtotalFooter(
            modifier = modifier.drawCustomRoundRectShadow(
                shadow = LocalShadowTheme.current.shadowLowUp
            ),
            text = cta.text,
            subtitle = pluralStringResource(
                R.plurals.cta_footer_products_quantity,
                cta.count,
                cta.count
            ),
            buttonText = stringResource(R.string.cta_button_view_order),
            isLoading = false,
            onButtonClicked = onCTAClick
        )
    }
}
