package com.renretix.food_discovery.view.compose.searchresults

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.fenix.utils.shadowTop
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.food_discovery.R
import com.renretix.food_discovery.view.uimodels.CtaUiModel

@Composable
internal fun CTAFooter(
    modifier: Modifier = Modifier,
    cta: CtaUiModel,
    onCTAClick: () -> Unit = {}
) {
    // Any other CtaUiModel kind renders nothing, leaving no footer at all.
    if (cta is CtaUiModel.Products) {
        FenixSubtotalFooter(
            modifier = modifier.shadowTop(
                shadowTheme = LocalShadowTheme.current.shadowLowUp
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
