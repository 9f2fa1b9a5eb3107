/*
 * Inflates the home_filter_help layout and makes the whole row call one callback, which is set
 * through setOnClick.
 */
package com.renretix.shoplist.cells.filterhelp

import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import javax.inject.Inject

class FilterHelpRenderer @Inject constructor() : ViewRenderer<FilterHelpModel, View>(FilterHelpModel::class) {
    /**
     * The click lambda reads this field at click time, so setOnClick must run before the first
     * click, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Suppress("LateInit")
    private lateinit var onClick: () -> Unit

    override fun create(parent: ViewGroup): View = inflate(R.layout.home_filter_help, parent)

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    override fun bind(view: View, model: FilterHelpModel, position: Int) {
        view.setOnClickListener { onClick() }
    }
}
