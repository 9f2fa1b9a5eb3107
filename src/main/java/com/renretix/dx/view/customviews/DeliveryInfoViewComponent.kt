/*
 * Renders a row of delivery details (delivery time, service fee, minimum order) and decides which
 * text views to fill from the DeliveryInfoType of a DeliveryInfoUI. During construction,
 * defaultConfiguration hands the constructor arguments to DeliveryInfoViewModel, forwards every
 * cart event from CartRepository to it, and collects its view state. An InitialConfiguration state
 * is applied on the main dispatcher through setDeliveryInfo. Each setter styles a text view, sets
 * its text and hides the view when the text is empty, so any field given an empty string
 * collapses; the Plus variant also shows a tag and a struck-through original fee.
 */
package com.renretix.dx.view.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.commons.util.functions.launchTask
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.databinding.DxDeliveryInfoRowBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.dx.businesslogic.viewmodels.DeliveryInfoViewModel
import com.renretix.dx.view.uimodels.DeliveryInfoType
import com.renretix.dx.view.uimodels.DeliveryInfoUI
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import kotlinx.coroutines.withContext
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.empty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.jvm.JvmOverloads

/**
 * Custom view that shows the delivery time, the service fee and the minimum order amount.
 */
class DeliveryInfoViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val origin: DeliveryInfoOrigin,
    private val styleId: Int,
    private val distanceText: String?,
    private var isPlusEnabled: Boolean = false
) : BaseMVVMComponent<DeliveryInfoUI, DxDeliveryInfoRowBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = 0
), PeyaKoinComponent {

    /**
     * LazyThreadSafetyMode.NONE resolves from Koin without locking, so this relies on the first
     * access coming from one thread at a time.
     */
    private val cartRepository: CartRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * Resolved on first access, which happens in defaultConfiguration during init, so
     * lifecycleOwner must already be set by then; an owner that is not a ViewModelStoreOwner
     * throws IllegalArgumentException.
     */
    private val deliveryInfoViewModel: DeliveryInfoViewModel by lazy {
        lifecycleOwner as? ViewModelStoreOwner
            ?: throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")

        (lifecycleOwner as ViewModelStoreOwner).getViewModel<DeliveryInfoViewModel>()
    }

    /**
     * Runs after the constructor properties are assigned, so origin, styleId, distanceText and
     * isPlusEnabled hold their values when defaultConfiguration reads them.
     */
    init {
        defaultConfiguration()
    }

    /**
     * Passing true attaches the inflated row directly to this component.
     */
    override fun inflateLayout(from: LayoutInflater) = DxDeliveryInfoRowBinding.inflate(from, this, true)

    /**
     * Called after the type-specific renderer. For a food shop in SHOW_PDT_WITH_PLUS with a
     * non-empty minTotalOrder, it hides the original-fee view and the Plus tag that
     * showPDTAWithPlusInfo may have just shown.
     */
    private fun hidePlus(delivery: DeliveryInfoUI) {
        if (delivery.isFoodShop &&
            delivery.deliveryInfoType == DeliveryInfoType.SHOW_PDT_WITH_PLUS &&
            delivery.minTotalOrder != String.empty()
        ) {
            binding.tvDxServiceFeePlusDiscount.setVisible(false)
            binding.peyaPlusTag.setVisible(false)
        }
    }

    /**
     * Views that a branch does not touch keep their earlier text and visibility. Unlisted types
     * change nothing here, but hidePlus still runs for them.
     */
    internal fun setDeliveryInfo(delivery: DeliveryInfoUI) {
        when (delivery.deliveryInfoType) {
            DeliveryInfoType.SHOW_ALL -> showAllInfo(delivery = delivery)
            DeliveryInfoType.SHOW_PDT_DF -> showPDTAndDF(delivery = delivery)
            DeliveryInfoType.SHOW_PDT_MIN -> showPDTAndMin(delivery = delivery)
            DeliveryInfoType.SHOW_PDT_WITH_PLUS -> showPDTAWithPlusInfo(delivery = delivery)
            else -> {}
        }
        hidePlus(delivery = delivery)
    }

    private fun setDeliveryMinAmount(minAmount: String) {
        // An empty minAmount gives empty text, so visibilityWithContent sets the view to gone.
        TextViewCompat.setTextAppearance(binding.tvDxMinDelivery, styleId)
        binding.tvDxMinDelivery.text = deliveryInfoViewModel.changeDotsFont(minAmount)
        visibilityWithContent(binding.tvDxMinDelivery)
    }

    private fun setDeliveryTime(deliveryTime: String) {
        TextViewCompat.setTextAppearance(binding.tvDxDeliveryTime, styleId)
        binding.tvDxDeliveryTime.text = deliveryTime
        visibilityWithContent(binding.tvDxDeliveryTime)
    }

    /**
     * Used for food shops shown in the cart. It applies fixed gray styles in place of styleId and
     * removes the top margin above the original fee.
     */
    private fun setPlusCartView() {
        binding.peyaPlusTag.setVisible(false)
        (binding.tvDxServiceFeePlusDiscount.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        TextViewCompat.setTextAppearance(binding.tvDxServiceFeePlusDiscount, com.renretix.R.style.LatoLeft14PxRegularLightGray)
        TextViewCompat.setTextAppearance(binding.tvDxServiceFee, com.renretix.R.style.LatoLeft14PxRegularDarkGray)
    }

    private fun setPlusDeliveryTime(deliveryTime: String) {
        TextViewCompat.setTextAppearance(binding.tvDxDeliveryTime, styleId)
        // Goes through addDots, whereas the non-Plus path uses changeDotsFont.
        binding.tvDxDeliveryTime.text = deliveryInfoViewModel.addDots(deliveryTime)
        visibilityWithContent(binding.tvDxDeliveryTime)
    }

    private fun setPlusFreeDelivery(freeDelivery: String) {
        TextViewCompat.setTextAppearance(binding.tvDxServiceFee, com.renretix.R.style.LatoCenter14PxBold)
        binding.tvDxServiceFee.text = freeDelivery
        // This toggles the original-fee view from whatever text it already holds, because this
        // method never sets that text.
        visibilityWithContent(binding.tvDxServiceFeePlusDiscount)
        binding.peyaPlusTag.setVisible()
    }

    private fun setPlusOriginalServiceFee(originalPrice: String) {
        binding.tvDxServiceFeePlusDiscount.text = originalPrice
        visibilityWithContent(binding.tvDxServiceFeePlusDiscount)
        // Runs after the text is set, so the strike-through and the 12px style apply to
        // originalPrice.
        binding.tvDxServiceFeePlusDiscount.withCrossOut()
        binding.peyaPlusTag.setVisible()
    }

    private fun setServiceFee(deliveryFee: String) {
        TextViewCompat.setTextAppearance(binding.tvDxServiceFee, styleId)
        binding.tvDxServiceFee.text = deliveryInfoViewModel.changeDotsFont(deliveryFee)
        visibilityWithContent(binding.tvDxServiceFee)
    }

    private fun showAllInfo(delivery: DeliveryInfoUI) {
        setDeliveryTime(deliveryTime = delivery.deliveryTime)
        setServiceFee(deliveryFee = delivery.serviceFee)
        setDeliveryMinAmount(minAmount = delivery.minTotalOrder)
    }

    private fun showPDTAWithPlusInfo(delivery: DeliveryInfoUI) {
        setPlusDeliveryTime(deliveryTime = delivery.deliveryTime)

        // A null plusDeliveryFee leaves both fee views and the Plus tag as they were.
        delivery.plusDeliveryFee?.apply {
            if (this.isFreeShipping) {
                setPlusFreeDelivery(freeDelivery = this.finalPrice)
            } else {
                setServiceFee(deliveryFee = this.finalPrice)
                setPlusOriginalServiceFee(originalPrice = this.originalPrice)
            }
        }

        // In Plus mode the minimum order is always cleared, which hides it.
        setDeliveryMinAmount(minAmount = String.empty())

        // Runs last so that its fixed styles override the ones the fee setters applied above.
        if (origin == DeliveryInfoOrigin.CART && delivery.isFoodShop) setPlusCartView()
    }

    private fun showPDTAndDF(delivery: DeliveryInfoUI) {
        setDeliveryTime(deliveryTime = delivery.deliveryTime)
        setServiceFee(deliveryFee = delivery.serviceFee)
        setDeliveryMinAmount(minAmount = String.empty())
    }

    private fun showPDTAndMin(delivery: DeliveryInfoUI) {
        setDeliveryTime(deliveryTime = delivery.deliveryTime)
        // Clearing the fee makes visibilityWithContent hide the fee view.
        setServiceFee(deliveryFee = String.empty())
        setDeliveryMinAmount(minAmount = delivery.minTotalOrder)
    }

    private fun visibilityWithContent(view: TextView) {
        // Only null or "" counts as empty, so text made only of spaces stays visible.
        return if (view.text.isNullOrEmpty()) {
            view.setGone()
        } else {
            view.setVisible()
        }
    }

    private fun TextView.withCrossOut() {
        // OR-ing the flag keeps any paint flags the view already had.
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        this.setTextAppearance(this.context, com.renretix.R.style.LatoLeft12PxRegularLightGray)
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        // The view model is configured before either collector starts, so the first cart event it
        // sees is already in that configuration.
        deliveryInfoViewModel.setInitialConfiguration(origin, styleId, distanceText, isPlusEnabled)
        // The two collectors run in separate tasks, so a slow cart stream does not block
        // view-state updates.
        launchTask {
            cartRepository.cartEvents()
                .collect {
                    deliveryInfoViewModel.evaluateCartEvent(cartEvent = it)
                }
        }

        launchTask {
            deliveryInfoViewModel.viewState.collect {
                // The switch to Dispatchers.Main is needed because setDeliveryInfo changes views.
                // View states other than InitialConfiguration are ignored.
                withContext(Dispatchers.Main) {
                    when (it) {
                        is DeliveryInfoViewModel.ViewState.InitialConfiguration -> {
                            setDeliveryInfo(it.initialConfiguration)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
