/*
 * Compound view that shows a nutrition-facts model through data binding and hides its container
 * when the model has no url. Construction sets match-parent width, runs the base class's default
 * configuration and wires the binding's click to the stored action, which receives the currently
 * bound model.
 */
package com.renretix.detail.views.component.nutritionfacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.detail.databinding.NutritionsFactsProductDetailBinding
import com.renretix.detail.entities.ui.NutritionFactsUiModel

internal class NutritionFactsProductConfigurationCellLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<NutritionFactsUiModel, NutritionFactsUiModel, NutritionsFactsProductDetailBinding>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Defaults to a no-op, so clicks before setOnAction do nothing; each later call replaces the
     * previous action.
     */
    private var onAction: (product: NutritionFactsUiModel) -> Unit = { }

    fun setOnAction(onAction: (product: NutritionFactsUiModel) -> Unit) {
        this.onAction = onAction
    }

    override fun inflateLayout(from: LayoutInflater): NutritionsFactsProductDetailBinding =
        NutritionsFactsProductDetailBinding.inflate(from, this, true)

    init {
        this.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        defaultConfiguration()

        // Reads model at click time, so clicks before any bind are ignored and later clicks pass
        // the latest bound model.
        binding.onClick = View.OnClickListener {
            model?.let { model -> onAction.invoke(model) }
        }
    }

    override fun bind(model: NutritionFactsUiModel) {
        super.bind(model)
        // With a null or empty url the container is hidden. It is shown again when a
        // later model has a url.
        if (model.url.isNullOrEmpty()) {
            binding.layoutContainer.setGone()
        } else {
            binding.layoutContainer.visibility = View.VISIBLE
        }
    }
}
