/*
 * Builds the bottom footer of the shop detail screen from two independent inputs: a loyalty entry
 * point drawn by a deeplink router, and a subtotal bar with an order button. The outer check emits
 * nothing when neither input applies. When both apply, the loyalty box sits above the subtotal bar
 * in one shadowed column. The caller gets one callback when the loyalty view enters composition
 * and another when the button is tapped.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.fenix.utils.fenixShadow
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.food_x.R
import com.renretix.food_x.presentation.shopdetail.ShopDetailCta
import com.renretix.food_x.presentation.shopdetail.LoyaltyEntryPointStateService
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter

@Composable
internal fun ShopDetailFooter(
    modifier: Modifier,
    cta: ShopDetailCta,
    joker: LoyaltyEntryPointStateService,
    onJokerViewLoaded: () -> Unit = {},
    onCTAClick: () -> Unit = {},
) {
    // The shadowed column is emitted only when at least one child will appear, so no empty shadow
    // strip is drawn.
    if (cta is ShopDetailCta.Products || joker is LoyaltyEntryPointStateService.Visible)
        Column(
            modifier = modifier.fenixShadow(LocalShadowTheme.current.shadowLowUp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (joker is LoyaltyEntryPointStateService.Visible) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(
                            color = LocalColorTheme.current.shapeColorSurfacePrimary,
                            shape = RectangleShape
                        )
                ) {
                    // The loyalty content is whatever the router resolves for joker.deeplink.
                    DeeplinkComposableRouter(deeplink = joker.deeplink)
                    // The constant key runs the effect once each time the box enters composition,
                    // not on every recomposition. If joker stops being Visible and later becomes
                    // Visible again, the callback fires again.
                    LaunchedEffect(true) {
                        onJokerViewLoaded()
                    }
                }
            }

            if (cta is ShopDetailCta.Products) {
                FenixSubtotalFooter(
                    subtotalAmount = cta.subtotal,
                    subtotalLabel = pluralStringResource(
                        R.plurals.fsxShopDetail_footer_products_quantity,
                        cta.quantity,
                        cta.quantity,
                    ),
                    ctaLabel = stringResource(R.string.cta_button_view_order),
                    isLoading = false,
                    onClickCta = onCTAClick
                )
            }
        }
}
