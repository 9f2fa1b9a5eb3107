/*
 * Shows one section's name and, when the section has products, a plural product count in a
 * data-binding layout, and passes clicks on with the model that was bound last. bind stores the
 * model in currentModel before it fills the binding, so a handler set earlier through setOnClick
 * gets the newest model at tap time. Taps before the first bind do nothing.
 */
package com.renretix.detail.views.cell.secondlayer.simple

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.SectionViewModel
import com.renretix.detail.databinding.ItemSecondLayerSimpleSectionBinding
import com.renretix.detail.entities.ui.SingleSectionUiModel
import com.renretix.detail.views.viewmodel.ViewModelProvider

/**
 * View that contains the category name.
 * @property viewModel [SectionViewModel] is the reference to the viewModel
 * @property lifecycleOwner [LifecycleOwner] is a reference the lifecycle to the corresponding view
 * @property currentModel [SingleSectionUiModel] is reference to the model that is currently attached to the view
 */
class SingleCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayoutDataBinding<SingleSectionUiModel, SingleSectionUiModel, ItemSecondLayerSimpleSectionBinding>(context, attrs, defStyleAttr),
    ViewModelProvider<SectionViewModel> {
    /**
     * Assigned only by setViewModel; being lateinit, reading it before that call throws.
     */
    private lateinit var viewModel: SectionViewModel
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Null until the first bind; the click lambda reads it at tap time.
     */
    private var currentModel: SingleSectionUiModel? = null

    init {
        // Fills the parent's width, while the height follows the content.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun setOnClick(onClickAction: (SingleSectionUiModel) -> Unit) {
        // The model is looked up when the tap happens, not when the handler is set, so binding
        // this view to another model moves clicks to it without calling setOnClick again.
        binding.setOnClick { currentModel?.let { onClickAction(it) } }
    }

    @SuppressLint("StringFormatMatches")
    override fun bind(model: SingleSectionUiModel) {
        this.currentModel = model
        binding.title = model.name
        // Only API 23 and up has the setTextAppearance overload without a Context; older versions
        // need the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.textTitle.setTextAppearance(R.style.StyleTextTitleCategory_Simple)
        } else {
            binding.textTitle.setTextAppearance(context, R.style.StyleTextTitleCategory_Simple)
        }
        val quantity = model.totalProducts
        // For example, totalProducts 0 hides the count and 3 shows it.
        binding.showQuantityProducts = quantity > 0
        // The label text is built even when the count is hidden.
        binding.quantityProducts = context.getLabelQuantity(quantity)
        // Applies the changes now instead of on the next frame, so a reused view shows the new
        // values at once.
        binding.executePendingBindings()
    }

    /**
     * Uses this view's own context and attaches the layout to this view, so the passed inflater is
     * not used.
     */
    override fun inflateLayout(from: LayoutInflater): ItemSecondLayerSimpleSectionBinding = ItemSecondLayerSimpleSectionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    override fun setViewModel(viewModel: SectionViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
    }
}
