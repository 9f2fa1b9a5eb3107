/*
 * Renders section-list rows for an adapter. create builds a SectionListView from the parent's
 * context, and bind hands each SectionListViewModel and the stored click listener to that view.
 * setItemClickListener should run before rows are bound, because bind passes whatever listener is
 * stored at that moment.
 */
package com.renretix.shopdetail.cells.sectionslist

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.Session
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.utils.imageloader.ImageLoader
import org.koin.core.component.inject
import javax.inject.Inject

class SectionListRender @Inject constructor() : ViewRenderer<SectionListViewModel, SectionListView>(SectionListViewModel::class), PeyaKoinComponent {

    val fontsUtil: FontsUtil by inject()
    val imageLoader: ImageLoader by inject()
    val session: Session by inject()
    /**
     * Stays null until setItemClickListener is called, and rows bound while it is null get no tap
     * callback.
     */
    private var menuItemClickedListener: ShelveMenuItemClickedListener? = null

    fun setItemClickListener(menuItemClickedListener: ShelveMenuItemClickedListener) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    override fun bind(view: SectionListView, model: SectionListViewModel, position: Int) {
        view.bindView(model, menuItemClickedListener)
    }

    override fun create(parent: ViewGroup): SectionListView {
        return SectionListView(parent.context)
    }
}
