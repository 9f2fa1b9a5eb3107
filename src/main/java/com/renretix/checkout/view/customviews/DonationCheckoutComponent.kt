/*
 * A checkout row that hosts a donation view built by the Koin-provided DonationViews. On
 * construction it fills the parent's width and wraps its height. It then adds the donation view
 * into the row's container and applies the base default configuration. Each bind runs the base
 * binding first and then calls init on the donation view again.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.databinding.CheckoutDonationRowBinding
import com.renretix.checkout.view.uimodels.DonationItemConfiguration
import com.renretix.commons.flows.donations.DonationCheckoutView
import com.renretix.commons.flows.donations.DonationViews
import com.renretix.di.core.PeyaKoinComponent

class DonationCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseDataBindingComponent<DonationItemConfiguration, DonationItemConfiguration, CheckoutDonationRowBinding>(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * Fetched from Koin on first access without locking; the donationWidget initializer below is
     * that first access, during construction.
     */
    private val donationCheckout: DonationViews by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * Created once per component with this view's context; the cast to View in init throws if the
     * returned object is not a View.
     */
    private val donationWidget: DonationCheckoutView = donationCheckout.getDonationCheckoutView(context)

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The base view inflates the row before this view's fields are set, so the widget joins it here.
        binding.donationContainer.addView(donationWidget as View)
        defaultConfiguration()
    }

    override fun bind(model: DonationItemConfiguration) {
        super.bind(model)
        donationWidget.init()
    }

    /**
     * The inflated row is attached to this view, which is where binding.donationContainer lives.
     */
    override fun inflateLayout(from: LayoutInflater) = CheckoutDonationRowBinding.inflate(from, this, true)
}
