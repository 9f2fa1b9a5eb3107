/*
 * Maps a MenuProduct's info labels into values for the nutrition UI and supplies two data-binding
 * adapters that show them. One adapter loads a single image URL into an ImageView. The other fills
 * a LinearLayout with one inflated icon view per front-label URL.
 */
package com.renretix.detail.businesslogic.extensions

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.renretix.baseui.extensions.load
import com.renretix.detail.databinding.NutritionIconLayoutBinding
import com.renretix.detail.entities.ui.NutritionFactsUiModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct

internal fun MenuProduct.asNutritionFactsUIModel(title: String): NutritionFactsUiModel =
    NutritionFactsUiModel(nutritionBackLabelUrl = getFirstNutritionBackLabelUrl(), infoLabelTitle = title)

/**
 * Only the first back label is used. A null infoLabels, a null backLabels or an empty list all
 * fall back to String.empty().
 */
internal fun MenuProduct.getFirstNutritionBackLabelUrl(): String =
    infoLabels()?.backLabels?.firstOrNull()?.url ?: String.empty()

internal fun MenuProduct.getNutritionFrontLabelUrls(): List<String> = infoLabels()
    ?.frontLabels?.map { it.image }
    .orEmpty()

@BindingAdapter("networkImage", "placeHolder")
internal fun ImageView.imageUrl(networkImage: String?, @DrawableRes placeholder: Int) {
    // A null URL skips loading entirely, so the view keeps whatever it showed before.
    networkImage?.let { this.load(it) { this.placeholder(placeholder) } }
}

@BindingAdapter("icons")
internal fun LinearLayout.setIcons(urls: List<String>) {
    // An empty list hides the layout with GONE. The old children stay in place, because
    // removeAllViews only runs in the non-empty branch.
    visibility = if (urls.isNotEmpty()) View.VISIBLE else View.GONE

    if (urls.isNotEmpty()) {
        // Clears the earlier icons so that rebinding with a new list does not append to them.
        removeAllViews()
        val inflater = LayoutInflater.from(context)

        urls.forEach { url ->
            NutritionIconLayoutBinding.inflate(inflater).apply {
                networkImage = url
                addView(container)
            }
        }
    }
}
