package com.renretix.shop_map.view.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shop_map.view.uimodels.ShopMarkerUI
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Draws a shop's map marker, a [ShopMarkerView] with the shop's logo and score in the regular
 * size, into a bitmap. The logo of a shop that isn't open is drawn faded. Runs on the main thread
 * (the marker is a view).
 */
@ExperimentalCoroutinesApi
open class ShopMarkerBitmapRenderer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageUrlProvider: ImageUrlProvider
) {

    protected open val state: ShopMarkerView.State = ShopMarkerView.State.REGULAR

    suspend fun buildBitmap(shop: ShopMarkerUI): Bitmap {
        val marker = ShopMarkerView(context)
        marker.setState(state)
        marker.setScore(shop.rating)
        // The logo path is appended to the image base URL, as the shop cards do.
        marker.setLogo(imageUrlProvider.getS3BaseUrlImage() + shop.logo.orEmpty(), if (shop.isOpen) OPEN_ALPHA else CLOSED_ALPHA)

        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        marker.measure(unspecified, unspecified)
        marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            marker.measuredWidth.coerceAtLeast(1),
            marker.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        marker.draw(Canvas(bitmap))
        return bitmap
    }

    private companion object {
        const val OPEN_ALPHA = 1f
        const val CLOSED_ALPHA = 0.5f
    }
}
