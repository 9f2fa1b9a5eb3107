/*
 * Shows a list of cross-selling products, or hides itself when there are none. setUpView tells the
 * injected product renderer which row is last and registers it with the injected adapter. It then
 * hands the products to the adapter and attaches the adapter to the inflated RecyclerView.
 */
package com.renretix.food_cross_selling.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.food_cross_selling.databinding.ProductConfigCrossSellingSectionBinding
import com.renretix.food_cross_selling.view.render.PCCrossSellingProductRenderer
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingSectionUIModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PCCrossSellingSectionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : Hilt_PCCrossSellingSectionView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var crossSellingRenderer: PCCrossSellingProductRenderer

    @Inject
    lateinit var renderAdapter: RendererAdapter

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, 0)

    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    private var binding: ProductConfigCrossSellingSectionBinding =
        ProductConfigCrossSellingSectionBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setUpView(model: PCCrossSellingSectionUIModel) {
        if (model.products.isNullOrEmpty()) {
            // A null or empty product list hides the whole section and leaves the adapter
            // untouched.
            setVisible(false)
        } else {
            // The renderer is told the last row's position so it can treat that row differently,
            // e.g. 3 products marks the third (position 2).
            crossSellingRenderer.lastItem = model.products.size - 1
            renderAdapter.addRenderer(crossSellingRenderer)
            renderAdapter.setItems(model.products, false, false)
            binding.recyclerCrossSelling.apply {
                // With nested scrolling off, the enclosing scrolling container moves the list
                // together with the rest of the screen instead of the list scrolling on its own.
                isNestedScrollingEnabled = false
                // The adapter already holds the products when it is attached.
                adapter = renderAdapter
            }
        }
    }
}
