/*
 * Creates and binds LastProductSectionView cells for LastProductSectionViewModel items, forwarding
 * each model together with the click listener stored by setItemClickListener.
 */
package com.renretix.shopdetail.cells.lastproducts

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.Session
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.utils.imageloader.ImageLoader
import org.koin.core.component.inject
import javax.inject.Inject

class LastProductSectionRender @Inject constructor() : ViewRenderer<LastProductSectionViewModel, LastProductSectionView>(LastProductSectionViewModel::class), PeyaKoinComponent {

    private var menuItemClickedListener: MenuItemClickedListener? = null

    val fontsUtil: FontsUtil by inject()
    val imageLoader: ImageLoader by inject()
    val session: Session by inject()

    /**
     * The field stays null until this runs, so sections bound earlier get a null listener.
     */
    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    override fun create(parent: ViewGroup): LastProductSectionView {
        return LastProductSectionView(parent.context)
    }

    override fun bind(view: LastProductSectionView, model: LastProductSectionViewModel, position: Int) {
        // The listener is read at bind time, so a later setItemClickListener call reaches only
        // sections bound afterwards.
        view.bindView(model, menuItemClickedListener)
    }
}
