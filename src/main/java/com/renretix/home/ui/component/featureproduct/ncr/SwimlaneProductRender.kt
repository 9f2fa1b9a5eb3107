/*
 * Renders one horizontal product swimlane. bind fills the section title, subtitle and view-all
 * button from SwimlaneProductUIModel. It then passes the tracking, currency, channel, item-count
 * settings and product click callback to the injected FeaturedProductRender, and feeds the model's
 * items through the injected RendererAdapter into a horizontal RecyclerView. setData must run
 * before bind, because both click callbacks are lateinit and bind reads them. The bound view is
 * kept in a field so the private helpers can find child views; each helper does nothing while it
 * is null.
 */
package com.renretix.home.ui.component.featureproduct.ncr

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.loadAndSetVisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.ui.component.featureproduct.ncr.models.FeaturedProductDataClick
import com.renretix.home.ui.component.featureproduct.ncr.models.SwimlaneProductViewAllDataClick
import com.renretix.home.ui.component.featureproduct.ncr.uimodels.SwimlaneProductBaseUI
import com.renretix.home.ui.component.featureproduct.ncr.uimodels.SwimlaneProductUIModel
import org.koin.core.component.inject

class SwimlaneProductRender : ViewRenderer<SwimlaneProductUIModel, View>(SwimlaneProductUIModel::class), PeyaKoinComponent {

    /**
     * Assigned at the start of each bind and read by loadRenderer, loadViewAll and
     * viewAllClickListener, so it always holds the most recently bound view.
     */
    private var view: View? = null
    private lateinit var onClickFeaturedProduct: (FeaturedProductDataClick) -> Unit
    private lateinit var onClickViewAllSwimlaneProduct: (SwimlaneProductViewAllDataClick) -> Unit

    private val rendererAdapter: RendererAdapter by inject()

    private val featuredProductRender: FeaturedProductRender by inject()

    /**
     * Must be called before bind: bind reads onClickFeaturedProduct, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    fun setData(onClickFeaturedProduct: (FeaturedProductDataClick) -> Unit, onClickViewAllSwimlaneProduct: (SwimlaneProductViewAllDataClick) -> Unit) {
        this.onClickFeaturedProduct = onClickFeaturedProduct
        this.onClickViewAllSwimlaneProduct = onClickViewAllSwimlaneProduct
    }

    override fun create(parent: ViewGroup): View = inflate(R.layout.swimlane_product_render, parent)

    override fun bind(view: View, model: SwimlaneProductUIModel, position: Int) {
        this.view = view
        // All binding is skipped when modelUIRender is null. Inside apply, this and the bare
        // quantityItems refer to modelUIRender, not model.
        model.modelUIRender?.apply {
            val textOfferTitle = view.findViewById<TextView>(R.id.text_feature_product_section_title)
            textOfferTitle.loadAndSetVisible(model.title)

            val textOfferSubtitle = view.findViewById<TextView>(R.id.text_feature_product_section_subtitle)
            textOfferSubtitle.loadAndSetVisible(model.description)

            // These must run after view is assigned above, because they find their children
            // through that field.
            loadViewAll(model)
            viewAllClickListener(model)

            val quantityItems = quantityItems

            // Configures featuredProductRender before loadRenderer registers it and adds the
            // items.
            loadFeaturedProductRender(model, quantityItems, onClickFeaturedProduct)
            loadRenderer(this)
        }
    }

    private fun loadFeaturedProductRender(
        model: SwimlaneProductUIModel,
        quantityItems: Int,
        onClickFeaturedProduct: (FeaturedProductDataClick) -> Unit
    ) {
        featuredProductRender.setData(
            model.trackingSwimlane,
            quantityItems,
            model.currencySymbol,
            model.channel,
            onClickFeaturedProduct
        )
    }

    private fun loadRenderer(model: SwimlaneProductBaseUI) {
        // Registers the item renderer, then empties any items left from an earlier bind before
        // adding this swimlane's items with async rendering.
        rendererAdapter.addRenderer(featuredProductRender)
        rendererAdapter.clear()
        rendererAdapter.addItems(
            models = model.items,
            withRendererAsync = true
        )
        // If the list is found, it gets a new horizontal, non-reversed layout manager on every
        // bind and is attached to the shared adapter.
        view?.findViewById<RecyclerView>(R.id.list_feature_products)?.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = rendererAdapter
        }
    }

    private fun loadViewAll(model: SwimlaneProductUIModel) {
        view?.findViewById<ConstraintLayout>(R.id.button_title_action)?.setVisible(model.viewAll)
        view?.findViewById<TextView>(R.id.text_more)?.text = view?.context?.resources?.getString(
            when (model.female) {
                true -> {
                    R.string.swimlane_view_all_female
                }
                else -> R.string.swimlane_view_all_male
            }
        )
    }

    private fun viewAllClickListener(model: SwimlaneProductUIModel) {
        view?.findViewById<ConstraintLayout>(R.id.button_title_action)?.setOnClickListener {
            // Clicks are ignored while code is null; otherwise the whole model is sent in the
            // click data.
            model.code?.run {
                onClickViewAllSwimlaneProduct.invoke(
                    SwimlaneProductViewAllDataClick(
                        model
                    )
                )
            }
        }
    }
}
