/*
 * Remembers the last rendered model so that clicks on the view a subclass chooses pass that model
 * to the interaction callback.
 */
package com.renretix.productlist.view.component.base

import android.view.View
import android.view.ViewGroup
import com.renretix.productlist.view.uimodels.BaseItemUiModel

internal abstract class BaseProductView<T: BaseItemUiModel>(
    container: ViewGroup
) : UIView<T>(container) {

    private var model: T? = null
    open fun getViewClicked(): View? = null

    override fun addInteraction(onInteraction: (T) -> Unit) {
        getViewClicked()?.setOnClickListener {
            // The model is read at click time, so clicks before the first render do nothing.
            model?.let(onInteraction)
        }
    }

    override fun renderer(model: T) {
        this.model = model
    }

}
