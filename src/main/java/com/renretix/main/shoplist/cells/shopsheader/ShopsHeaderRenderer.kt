/*
 * Renders the shops list header row. createView inflates the separator layout and stores its
 * binding, which is lateinit, so createView must run before bindView. bindView then fills the
 * title and the see-all link from a ShopsHeaderModel. It checks four cases in order: the vertical
 * title, the cuisine results with see-all, the open-shops or filter-combination count, and the
 * hidden state.
 */
package com.renretix.main.shoplist.cells.shopsheader

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import databinding.HomeSeparatorOpenShopsBinding
import di.KoinAware
import dicontainer.KoinHolder
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import renderers.Renderer
import texts.VerticalTextManager
import verticals.VerticalUiModel
import viewextensions.makeGone

class ShopsHeaderRenderer : Renderer<ShopsHeaderModel, View>(ShopsHeaderModel::class), KoinAware {
    private lateinit var binding: HomeSeparatorOpenShopsBinding
    private var verticalUIModel: VerticalUiModel? = null
    /**
     * Taken from each bound model, so the filter combination branches below follow the model's flag.
     */
    private var fwfFilterCombination: Boolean = false

    private val verticalTextManager: VerticalTextManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<VerticalTextManager>()
    }

    override fun bindView(v: View, model: ShopsHeaderModel) {
        // When the model has no vertical, a default VerticalUiModel with a null vertical still
        // supplies the title texts.
        verticalUIModel = model.verticalUiModel ?: VerticalUiModel(null, verticalTextManager)
        fwfFilterCombination = model.fwfFilterCombination

        if (model.showVerticalTitle) {
            val vertical = verticalUIModel?.verticalTitle(model.listSize)
            binding.cuisinesViewAll.makeGone()
            binding.homeSeparatorTitle.text = vertical
            binding.homeSeparatorTitle.visibility = View.VISIBLE
        } else if (model.isSeeAllVisible && !fwfFilterCombination) {
            binding.cuisinesViewAll.setVisibility(View.VISIBLE)
            // The underline flag is OR-ed into the existing paint flags, so the other text flags
            // stay as they were.
            binding.cuisinesViewAll.setPaintFlags(binding.cuisinesViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            // The cuisine name and the list size fill the format arguments of
            // results_cuisines_title, in that order.
            val title = v.context.getString(R.string.results_cuisines_title, model.currentCuisine, model.listSize)
            binding.homeSeparatorTitle.text = title
            binding.homeSeparatorTitle.visibility = View.VISIBLE
        } else if (model.listSize > 0) {
            binding.cuisinesViewAll.makeGone()
            val title = if (fwfFilterCombination) {
                verticalUIModel?.filterCombinationTitle(model.listSize)
            } else {
                verticalUIModel?.openShopsTitle(model.listSize)
            }
            binding.homeSeparatorTitle.text = title
            binding.homeSeparatorTitle.visibility = View.VISIBLE
        } else {
            // Reached when no earlier case matched and the list size is zero or less, so both the
            // title and see-all are hidden.
            binding.cuisinesViewAll.makeGone()
            binding.homeSeparatorTitle.makeGone()
        }
    }

    override fun createView(parent: RecyclerView): View {
        // Inflated with no parent, so the layout params of the XML root are not applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_separator_open_shops, null, false)
        binding = HomeSeparatorOpenShopsBinding.bind(view)
        return binding.root
    }

    override fun getKoin(): Koin = KoinHolder.get().koin
}
