/*
 * Shows one collapsible category row: a title plus a RecyclerView for its child entries.
 * Construction sets full-width, wrap-height layout params and runs defaultConfiguration, which
 * gives the child list a vertical LinearLayoutManager and item dividers. bind writes the title and
 * text style into the data binding and flushes it at once. setViewModel only stores the view model
 * and lifecycle owner that the renderer passes in.
 */
package com.renretix.detail.views.cell.secondlayer.collapse

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.baseui.components.divider.ItemDividerHelper
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.SectionViewModel
import com.renretix.detail.databinding.ItemSecondLayerParentCategoryBinding
import com.renretix.detail.entities.ui.SectionUiModel
import com.renretix.detail.views.viewmodel.ViewModelProvider

internal class CollapseCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutDataBinding<SectionUiModel, SectionUiModel, ItemSecondLayerParentCategoryBinding>(context, attrs, defStyleAttr), ViewModelProvider<SectionViewModel> {

    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var viewModel: SectionViewModel

    init {
        // Width fills the parent and height wraps the content, so the row grows with its title and
        // child list.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    private fun initRecyclerView(recyclerViewChildren: RecyclerView) {
        val context = recyclerViewChildren.context
        recyclerViewChildren.layoutManager = LinearLayoutManager(context)
        recyclerViewChildren.addItemDecoration(ItemDividerHelper(context))
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        // This runs after the base configuration and reads binding.recyclerViewChildren, so the
        // binding must already be inflated at this point.
        initRecyclerView(binding.recyclerViewChildren)
    }

    override fun setOnClick(onClickAction: (SectionUiModel) -> Unit) {
        // Expand clicks are currently ignored
        binding.onExpand = View.OnClickListener { }
    }

    override fun bind(model: SectionUiModel) {
        binding.title = model.name
        // API 23 and above use the single-argument setTextAppearance. Older devices need the
        // deprecated overload, which takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.textTitle.setTextAppearance(R.style.StyleTextTitleCategory_Simple)
        } else {
            @Suppress("DEPRECATION")
            binding.textTitle.setTextAppearance(context, R.style.StyleTextTitleCategory_Simple)
        }
        // Applies the new title now instead of at the next frame, so a recycled row does not
        // briefly show the title of the model it held before.
        binding.executePendingBindings()
    }

    override fun inflateLayout(from: LayoutInflater): ItemSecondLayerParentCategoryBinding {
        // Inflates with this view as the parent and attachToRoot set to true, so the inflated
        // layout becomes a child of this FrameLayout.
        return ItemSecondLayerParentCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setViewModel(viewModel: SectionViewModel, lifecycleOwner: LifecycleOwner) {
        // Called by the renderer's create once for each view, right after construction.
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
    }

}
