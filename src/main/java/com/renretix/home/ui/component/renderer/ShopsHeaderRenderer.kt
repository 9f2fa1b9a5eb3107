/*
 * Renders the shop-list header. bind uses the model's vertical, or builds one from
 * verticalTextManager if it has none. Searches get a found-shops title. Other headers get an
 * open-shops title, with or without the view-all button. The flag set through
 * setFwfFilterCombination picks the open-shops text variant and keeps the button hidden, so it
 * should be set before bind.
 */
package com.renretix.home.ui.component.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.R
import com.renretix.home.databinding.HomeSeparatorOpenShopsBinding
import com.renretix.home.extension.hide
import com.renretix.home.extension.show
import com.renretix.home.repository.VerticalTextManager
import com.renretix.home.ui.vo.VerticalUIModel

class ShopsHeaderRenderer : ViewRenderer<ShopsHeaderViewModel, View>(ShopsHeaderViewModel::class) {

    private var verticalUIModel: VerticalUIModel? = null
    private lateinit var _binding: HomeSeparatorOpenShopsBinding

    /**
     * Must be assigned before bind whenever a model has no vertical, since the fallback reads it.
     */
    lateinit var verticalTextManager: VerticalTextManager
    private var fwfFilterCombination: Boolean = false

    fun setFwfFilterCombination(fwfFilterCombination: Boolean) {
        this.fwfFilterCombination = fwfFilterCombination
    }

    override fun bind(view: View, model: ShopsHeaderViewModel, position: Int) {
        verticalUIModel = model.vertical ?: VerticalUIModel(null, verticalTextManager)
        if (model.isSearch) {
            loadSearchHeader(view, model)
        } else {
            loadOpenShopsHeader(view, model)
        }
    }

    override fun create(parent: ViewGroup): View {
        _binding = HomeSeparatorOpenShopsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The bound views must be the ones shown, so the binding's root is returned
        return _binding.root
    }

    private fun loadOpenShopsHeader(view: View, model: ShopsHeaderViewModel) {
        // Three cases: button plus category title, then count title only when quantity is above
        // zero, otherwise both hidden; e.g. quantity 0 without the button hides the title.
        if (model.shouldShowButton && !fwfFilterCombination) {
            _binding.cuisinesViewAll.show()
            _binding.onChangeAction = View.OnClickListener { }
            _binding.title = view.context.getString(
                R.string.text_results_cuisines_title,
                model.categoryName,
                model.quantity
            )
            _binding.homeSeparatorTitle.show()
        } else if (model.quantity > 0) {
            _binding.cuisinesViewAll.hide()
            // With the flag on, getOpenShopsTextAbtest supplies the title instead of
            // getOpenShopsText.
            _binding.title = if (fwfFilterCombination) {
                verticalUIModel?.getOpenShopsTextAbtest(model.quantity)
            } else {
                verticalUIModel?.getOpenShopsText(model.quantity)
            }
            _binding.homeSeparatorTitle.show()
        } else {
            _binding.cuisinesViewAll.hide()
            _binding.homeSeparatorTitle.hide()
        }
    }

    private fun loadSearchHeader(view: View, model: ShopsHeaderViewModel) {
        // Only the title text changes here; the visibility of the title and the button is left as
        // it was.
        _binding.title = verticalUIModel?.getFoundShopsText(model.quantity)
    }
}
