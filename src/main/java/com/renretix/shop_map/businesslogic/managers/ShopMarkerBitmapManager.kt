/*
 * Supplies marker bitmaps for shops, with separate caches for regular and selected markers, both
 * keyed by shop id. Each getter returns the cached bitmap or builds one with the matching renderer
 * and stores it. The bitmap comes back paired with the marker so callers keep the model beside its
 * image.
 */
package com.renretix.shop_map.businesslogic.managers

import android.graphics.Bitmap
import androidx.collection.LongSparseArray
import com.renretix.shop_map.view.customviews.SelectedShopMarkerBitmapRenderer
import com.renretix.shop_map.view.customviews.ShopMarkerBitmapRenderer
import com.renretix.shop_map.view.uimodels.ShopMarkerUI
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShopMarkerBitmapManager @Inject constructor(
    private val markerBitmapRenderer: ShopMarkerBitmapRenderer,
    private val selectedMarkerBitmapRenderer: SelectedShopMarkerBitmapRenderer,
) {
    /**
     * Entries are keyed only by shopId and nothing here removes them, so they live as long as this
     * manager.
     */
    private val regularBitmapCache = LongSparseArray<Bitmap>()
    private val selectedBitmapCache = LongSparseArray<Bitmap>()

    suspend fun getRegularBitmap(
        shop: ShopMarkerUI
    ): Pair<ShopMarkerUI, Bitmap> {
        // A bitmap is built only when no entry exists for the id. A later call with the same id
        // reuses it, whatever the other marker fields now hold.
        val bitmap = regularBitmapCache[shop.shopId]
            ?: markerBitmapRenderer.buildBitmap(shop).also {
                regularBitmapCache.put(shop.shopId, it)
            }

        return shop to bitmap
    }

    suspend fun getSelectedBitmap(
        shop: ShopMarkerUI
    ): Pair<ShopMarkerUI, Bitmap> {
        // The selected state goes through its own cache, so one shop id can hold two different
        // bitmaps at once.
        val bitmap = selectedBitmapCache[shop.shopId]
            ?: selectedMarkerBitmapRenderer.buildBitmap(shop).also {
                selectedBitmapCache.put(shop.shopId, it)
            }

        return shop to bitmap
    }
}
