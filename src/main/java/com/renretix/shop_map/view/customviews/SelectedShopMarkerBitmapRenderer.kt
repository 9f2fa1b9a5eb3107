package com.renretix.shop_map.view.customviews

import android.content.Context
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Draws the marker of the shop the user selected on the map: the larger, selected size. */
@ExperimentalCoroutinesApi
class SelectedShopMarkerBitmapRenderer @Inject constructor(
    @ApplicationContext context: Context,
    imageUrlProvider: ImageUrlProvider
) : ShopMarkerBitmapRenderer(context, imageUrlProvider) {

    override val state: ShopMarkerView.State = ShopMarkerView.State.SELECTED
}
