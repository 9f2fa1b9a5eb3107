/*
 * Draws each RepeatDishesProductViewModel as a RepeatDishesView inside a RendererAdapter list. The
 * business type and click listener are stored on the renderer and passed into every bind, so they
 * must be set before items bind. RepeatDishesSectionView sets them again each time it binds.
 */
package com.renretix.shopdetail.cells.repeatdishes

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener

class RepeatDishesRender : ViewRenderer<RepeatDishesProductViewModel, RepeatDishesView>(
    RepeatDishesProductViewModel::class
), PeyaKoinComponent {

    private var businessType: BusinessType? = null
    private var menuItemClickedListener: MenuItemClickedListener? = null

    fun setBusinessType(businessType: BusinessType?) {
        this.businessType = businessType
    }

    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener?) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    /**
     * Reads the current business type and listener at bind time, so a later setter call reaches
     * only items bound after it.
     */
    override fun bind(view: RepeatDishesView, model: RepeatDishesProductViewModel, position: Int) {
        view.bindView(
            viewModel = model,
            businessType = businessType,
            menuItemClickedListener = menuItemClickedListener
        )
    }

    /**
     * Each call builds a new, empty view; bind fills it.
     */
    override fun create(parent: ViewGroup): RepeatDishesView {
        return RepeatDishesView(parent.context)
    }
}
