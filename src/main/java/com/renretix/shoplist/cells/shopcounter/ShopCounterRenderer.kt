/*
 * Inflates the shop counter layout and shows a shop title with a count through data binding.
 * create keeps the inflated binding, so notifyChange and update push a new model into that
 * retained view. bind instead binds whichever view it is handed and resolves the title text first.
 */
package com.renretix.shoplist.cells.shopcounter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.databinding.LayoutShopCounterBinding
import javax.inject.Inject

class ShopCounterRenderer @Inject constructor(): ViewRenderer<ShopCounterUiModel, View>(ShopCounterUiModel::class) {

    /**
     * Holds only the binding from the latest create call; while null, notifyChange and update do
     * nothing.
     */
    private var binding: LayoutShopCounterBinding? = null

    override fun create(parent: ViewGroup): View {
        return LayoutShopCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            binding = this
        }.root
    }

    fun notifyChange(model: ShopCounterUiModel) {
        binding?.shop = model
        binding?.notifyChange()
    }

    /**
     * The model built here keeps titleResource at 0, so the given title is shown as is.
     */
    fun update(title: String, count: Int) {
        notifyChange(ShopCounterUiModel(title = title, count = count))
    }

    override fun bind(view: View, model: ShopCounterUiModel, position: Int) {
        // When the title is empty, the text comes from titleResource; the rebuilt model carries
        // the resolved text and the count.
        val shopTitle = if (model.title.isEmpty()) {
            view.context.getString(model.titleResource)
        } else {
            model.title
        }
        DataBindingUtil.bind<LayoutShopCounterBinding>(view)?.apply {
            shop = ShopCounterUiModel(title = shopTitle, count = model.count)
            notifyChange()
        }
    }
}
