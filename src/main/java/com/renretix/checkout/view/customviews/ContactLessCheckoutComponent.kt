/*
 * Row component that holds a ContactLessCheckoutWidget. inflateLayout creates the widget and adds
 * it to the row's container, and each bind call runs the widget's init.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.databinding.CheckoutContactlessRowBinding
import com.renretix.checkout.view.uimodels.ContactLessItemConfiguration

class ContactLessCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseDataBindingComponent<ContactLessItemConfiguration, ContactLessItemConfiguration, CheckoutContactlessRowBinding>(
    context,
    attrs,
    defStyle
) {

    /**
     * This is assigned only in inflateLayout and read in bind, so calling bind before inflation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contactlessWidget: ContactLessCheckoutWidget

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun bind(model: ContactLessItemConfiguration) {
        super.bind(model)
        contactlessWidget.init()

    }

    override fun inflateLayout(from: LayoutInflater): CheckoutContactlessRowBinding {
        val binding = CheckoutContactlessRowBinding.inflate(from, this, true)
        // Each inflation creates a new widget and replaces the reference that bind uses.
        contactlessWidget = ContactLessCheckoutWidget(context)
        binding.contactlessContainer.addView(contactlessWidget)
        return binding
    }
}
