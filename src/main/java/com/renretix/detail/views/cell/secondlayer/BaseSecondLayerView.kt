package com.renretix.detail.views.cell.secondlayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Toast
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutSecondLayerViewBinding
import com.renretix.detail.entities.enums.SecondLayerError
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.SecondLayerUiModel
import com.renretix.detail.views.adapter.viewholder.SecondLayerItemOnClick
import com.renretix.detail.views.viewmodel.ViewModelInject
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport

/**
 * The shop's second layer (its catalogue's categories, each opening its products or expanding
 * into its sections): the subclass inflates the layout and loads the categories; a shown category
 * and an age-restricted one go to the listeners the host sets, and an error is shown as a message.
 */
abstract class BaseSecondLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SecondLayerItemOnClick<BaseCategoryUiModel>,
    ViewModelInject<ViewModelProvidersSupport> {

    lateinit var binding: LayoutSecondLayerViewBinding

    private var onShowAction: (BaseCategoryUiModel) -> Unit = {}
    private var onAgeValidationAction: (BaseCategoryUiModel) -> Unit = {}

    abstract fun inflateLayout(): LayoutSecondLayerViewBinding

    abstract fun bind(model: SecondLayerUiModel)

    /** Inflates the layout; subclasses call it from their init once their own members stand. */
    open fun defaultConfiguration() {
        binding = inflateLayout()
    }

    fun setOnShow(action: (BaseCategoryUiModel) -> Unit) {
        onShowAction = action
    }

    fun setOnAgeValidationRequired(action: (BaseCategoryUiModel) -> Unit) {
        onAgeValidationAction = action
    }

    override fun onShow(item: BaseCategoryUiModel) {
        onShowAction(item)
    }

    override fun onAgeValidationRequired(category: BaseCategoryUiModel) {
        onAgeValidationAction(category)
    }

    protected fun notifyError(error: SecondLayerError) {
        binding.loading = false
        Toast.makeText(context, context.getMessage(error), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Only an empty section gets its own message; every other error, including an empty catalog, falls
 * back to the generic one.
 */
internal fun Context.getMessage(error: SecondLayerError): String {
    return when (error) {
        SecondLayerError.EMPTY_SECTION -> getString(R.string.message_empty_section)
        else -> getString(R.string.message_not_working_as_well)
    }
}
