/*
 * Renders ChoiceListViewModel items into ChoiceListView rows for a ViewRenderer-based adapter.
 * create builds a view from the parent's context, and bind forwards the model and the stored click
 * listener to the view. The listener is read at bind time, so rows bound before
 * setItemClickListener receive null.
 */
package com.renretix.shopdetail.dialog

import android.view.ViewGroup

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.Session
import com.renretix.utils.imageloader.ImageLoader

import javax.inject.Inject

import org.koin.core.component.inject

class ChoiceListRender @Inject constructor() :
    ViewRenderer<ChoiceListViewModel, ChoiceListView>(ChoiceListViewModel::class), PeyaKoinComponent {

    private var itemChoiceClickListener: ItemChoiceClickListener? = null

    /**
     * These three fields are resolved through Koin on first access.
     */
    val fontsUtil by inject<FontsUtil>()
    val session by inject<Session>()
    val imageLoader by inject<ImageLoader>()

    fun setItemClickListener(itemChoiceClickListener: ItemChoiceClickListener) {
        this.itemChoiceClickListener = itemChoiceClickListener
    }

    override fun bind(view: ChoiceListView, model: ChoiceListViewModel, position: Int) {
        view.bindView(model, itemChoiceClickListener)
    }

    override fun create(parent: ViewGroup): ChoiceListView {
        return ChoiceListView(parent.context)
    }
}
