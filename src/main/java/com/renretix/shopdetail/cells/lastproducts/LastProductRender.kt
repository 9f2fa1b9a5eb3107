/*
 * Creates and binds LastProductView cells for LastProductViewModel items, pulling the image URL
 * provider, display metrics and location data through Koin injection. Each bind resizes the cell
 * to a fixed share of the screen width and hands the view its model, the image URL provider, a
 * currency string and the click listener stored by setItemClickListener.
 */
package com.renretix.shopdetail.cells.lastproducts

import android.util.DisplayMetrics
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.MenuItemClickedListener
import org.koin.core.component.inject
import javax.inject.Inject

class LastProductRender @Inject constructor() : ViewRenderer<LastProductViewModel, LastProductView>(LastProductViewModel::class), PeyaKoinComponent {

    private var menuItemClickedListener: MenuItemClickedListener? = null

    private val imageUrlProvider: ImageUrlProvider by inject()

    val fontsUtil: FontsUtil by inject()

    val session: Session by inject()

    val metrics: DisplayMetrics by inject()

    // Fraction of the screen width each product cell takes
    private val screenPercentage = 0.75f

    private val locationDataRepository: LocationDataRepository by inject()
    /**
     * Read once when the renderer is built, so it keeps the value for the renderer's lifetime;
     * with no selected country or no currency it falls back to String.empty().
     */
    private val currency: String = locationDataRepository.getSelectedCountry()?.currency ?: String.empty()

    /**
     * Only cells bound after this call get the listener; earlier binds passed whatever was stored
     * then, possibly null.
     */
    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener?) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    override fun create(parent: ViewGroup): LastProductView {
        return LastProductView(parent.context)
    }

    override fun bind(view: LastProductView, model: LastProductViewModel, position: Int) {
        // Width is a share of the screen, e.g. 1080 px × 0.75 = 810 px, truncated by toInt(); the
        // height is carried over from the view's current layout params.
        view.layoutParams = ViewGroup.LayoutParams(
            (metrics.widthPixels * screenPercentage).toInt(),
            view.layoutParams.height
        )

        view.bindView(model, imageUrlProvider, currency, menuItemClickedListener)
    }
}
