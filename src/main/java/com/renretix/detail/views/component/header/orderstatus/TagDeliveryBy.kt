/*
 * Shows a wrap-content tag that renders a DeliveryByUiModel through a data-binding layout, with an
 * injected FlavorResourcesManager supplying the icon. bind puts the message, the icon and the
 * model's inverted flag into the binding, then connects clicks to the callback stored by
 * setOnClick. setOnClick may run before or after bind, because the listener reads onClickAction
 * only when a click happens.
 */
package com.renretix.detail.views.component.header.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.detail.businesslogic.utils.FlavorResourcesManager
import com.renretix.detail.databinding.LayoutTagDeliveryByBinding
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.component.inject

class TagDeliveryBy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutDataBinding<DeliveryByUiModel, DeliveryByUiModel, LayoutTagDeliveryByBinding>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    private val flavorResourcesManager: FlavorResourcesManager by inject()

    /**
     * Stays a no-op until setOnClick replaces it, so clicks before then do nothing.
     */
    private var onClickAction: (DeliveryByUiModel) -> Unit = {}

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun setOnClick(onClickAction: (DeliveryByUiModel) -> Unit) {
        this.onClickAction = onClickAction
    }

    override fun bind(model: DeliveryByUiModel) = with(binding) {
        // The flag is inverted, so tagStyle false (the default) means vendor delivery.
        vendorDelivery = !model.tagStyle
        message = context.getString(model.getMessage())
        onTagClick = View.OnClickListener { onClickAction.invoke(model) }
        iconImage = ContextCompat.getDrawable(context, flavorResourcesManager.appIcon)
        notifyChange()
    }

    override fun inflateLayout(from: LayoutInflater): LayoutTagDeliveryByBinding = LayoutTagDeliveryByBinding.inflate(LayoutInflater.from(context), this, true)
}
