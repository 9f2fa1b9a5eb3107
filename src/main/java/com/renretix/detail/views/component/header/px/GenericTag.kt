/*
 * Shows a wrap-content tag whose data-binding layout displays the text of a GenericTagUiModel.
 * bind only writes model.text into the tag view and sets up no click handling.
 */
package com.renretix.detail.views.component.header.px

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.detail.databinding.LayoutGenericTagBinding
import com.renretix.di.core.PeyaKoinComponent

class GenericTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseDataBindingComponent<GenericTagUiModel, GenericTagUiModel, LayoutGenericTagBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * The from parameter is ignored: inflation uses this view's own context and attaches the
     * layout to this view.
     */
    override fun inflateLayout(from: LayoutInflater): LayoutGenericTagBinding = LayoutGenericTagBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(model: GenericTagUiModel) = with(binding) {
        tag.text = model.text
    }
}
