/*
 * Renders the header row above a shop list. bind first stores a VerticalUIModel, either the
 * model's own or a fallback built from the injected VerticalTextManager. It then fills the title
 * from it in search mode or open-shops mode. setFwfFilterCombination changes only views bound
 * after it is called, because the flag is read during bind.
 */
package com.renretix.shoplist.cells.shopsheader

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines.CuisineItemViewHolder
import com.renretix.models.enums.OpenOrigin
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.services.core.RxBus
import com.renretix.shoplist.ui.vo.VerticalUIModel
import javax.inject.Inject
import org.koin.core.component.inject

class ShopsHeaderRenderer @Inject constructor() : ViewRenderer<ShopsHeaderViewModel, View>(
    ShopsHeaderViewModel::class
), PeyaKoinComponent {

    /**
     * When true, the view-all link is never shown, and the open-shops count text comes from the
     * A/B test variant.
     */
    private var fwfFilterCombination: Boolean = false
    /**
     * Replaced at the start of every bind and read by both header loaders, which run only after it
     * is set.
     */
    private var verticalUIModel: VerticalUIModel? = null

    /**
     * Resolved lazily, so it is only looked up when a model arrives without its own vertical.
     */
    private val verticalTextManager: VerticalTextManager by inject()

    fun setFwfFilterCombination(fwfFilterCombination: Boolean) {
        this.fwfFilterCombination = fwfFilterCombination
    }

    private fun loadOpenShopsHeader(view: View, model: ShopsHeaderViewModel) {
        // There are three cases. With the button wanted and the flag off, the link and the
        // formatted category title show. Otherwise a positive quantity shows the count text.
        // Otherwise both are hidden. For example, button wanted, flag on, quantity 5 takes the
        // count branch.
        if (model.shouldShowButton && !fwfFilterCombination) {
            view.findViewById<TextView>(R.id.cuisines_view_all).setVisible()
            // OR-ing keeps the view's existing paint flags while adding the underline.
            view.findViewById<TextView>(R.id.cuisines_view_all).paintFlags =
                view.findViewById<TextView>(R.id.cuisines_view_all).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            view.findViewById<TextView>(R.id.cuisines_view_all).setOnClickListener {
                // The click is not handled here; it is posted to the shared RxBus for whoever
                // listens.
                RxBus.getInstance().send(
                    CuisineItemViewHolder.CuisineViewAllClick(
                        OpenOrigin.CATEGORY_CHANGE_LINK
                    )
                )
            }
            view.findViewById<TextView>(R.id.home_separator_title).text =
                view.context.getString(
                    com.renretix.shoplist.R.string.results_cuisines_title,
                    model.categoryName,
                    model.quantity
                )
            view.findViewById<TextView>(R.id.home_separator_title).visibility = View.VISIBLE
        } else if (model.quantity > 0) {
            view.findViewById<TextView>(R.id.cuisines_view_all).setGone()
            view.findViewById<TextView>(R.id.home_separator_title).text = if (fwfFilterCombination) {
                verticalUIModel?.getOpenShopsTextAbtest(model.quantity)
            } else {
                verticalUIModel?.getOpenShopsText(model.quantity)
            }
            view.findViewById<TextView>(R.id.home_separator_title).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.cuisines_view_all).setGone()
            view.findViewById<TextView>(R.id.home_separator_title).setGone()
        }
    }

    /**
     * Only the title text is set here; the visibility of the title and the link stays as the view
     * already has it.
     */
    private fun loadSearchHeader(view: View, model: ShopsHeaderViewModel) {
        view.findViewById<TextView>(R.id.home_separator_title).text =
            verticalUIModel?.getFoundShopsText(model.quantity)
    }

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.home_separator_open_shops, parent)
    }

    override fun bind(view: View, model: ShopsHeaderViewModel, position: Int) {
        // A fallback with a null first argument is built when the header model has no vertical.
        verticalUIModel = model.vertical ?: VerticalUIModel(null, verticalTextManager)
        if (model.isSearch) {
            loadSearchHeader(view, model)
        } else {
            loadOpenShopsHeader(view, model)
        }
    }
}
