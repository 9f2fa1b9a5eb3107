package com.renretix.food_fenix.view.organisms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.FenixShopEntryPoint
import com.renretix.fenix_foundation.foundations.styles.ShopEntryPointStyleDefaults

/**
 * Holds the arguments of FenixShopEntryPoint so the call can be passed around as a composable
 * lambda and invoked later. The entry point takes the default (small) style.
 */
internal class FenixShopEntryPointContent(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val title: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = FenixShopEntryPoint(
        modifier = modifier,
        style = ShopEntryPointStyleDefaults.shopEntryPointStyle(),
        imageUrl = imageUrl,
        title = title,
        onClick = onClick
    )
}
