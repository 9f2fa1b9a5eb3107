/*
 * Renders the empty-result row of the shop list. create inflates the layout and stores its
 * binding. bind then fills that stored binding with a message built from the item's query and with
 * a click handler that forwards to the callback given through setOnButtonClicked. bind needs
 * create to have run first, because the binding is lateinit.
 */
package com.renretix.main.shoplist.cells.emptyresult

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bindingruntime.BaseDataBinding
import renderers.ItemRenderer
import shoplistbinding.EmptyResultBinding
import shoplistmodels.EmptyResultModel
import shoplistresources.LayoutResources
import shoplistresources.StringResources

class EmptyResultRenderer : ItemRenderer<EmptyResultModel, View>(EmptyResultModel::class) {

    private lateinit var _binding: EmptyResultBinding
    /**
     * Defaults to a no-op, so a click before setOnButtonClicked has been called does nothing.
     */
    private var onButtonClicked: () -> Unit = {}

    override fun bind(view: View, item: Any) {
        with(item as EmptyResultModel) {
            _binding.setMessage((view.context.getString(StringResources.text_empty_result,item.getQuery())))
            // The lambda reads the field when the click happens, so a callback set after bind
            // still takes effect.
            _binding.setOnButtonClick { onButtonClicked.invoke() }
        }
    }

    override fun create(parent: RecyclerView): View {
        val inflater = LayoutInflater.from(parent.context)
        return (BaseDataBinding.inflateInternal(inflater, LayoutResources.layout_empty_result, null, false, null) as EmptyResultBinding).let {
            _binding = it
            it.root
        }
    }

    fun setOnButtonClicked(callback: () -> Unit) {
        onButtonClicked = callback
    }
}
