/*
 * Shows a partner's name and logo in a card and switches between a pickup info block and a
 * delivery content block. A caller picks a mode with init, which shows the delivery block, drops
 * the content background and hides the checkout description, or with initPickUpView, which shows
 * the pickup block. Details then come from setPickUpInfo or setCheckoutPickUpInfo. The preparation
 * time is filled in through a callback from the injected cart manager. Each size change installs a
 * rectangular outline that matches the new bounds.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.cart.service.CartManager
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderui.R
import com.renretix.orderui.businesslogic.entities.Partner
import com.renretix.orderui.databinding.InfoCardBinding
import com.renretix.orderui.view.uimodels.PartnerInfoUiModel
import org.koin.core.component.inject

class PartnerInfoCard : RelativeLayout, PeyaKoinComponent {

    internal val binding: InfoCardBinding

    private var partnerInfoUiModel: PartnerInfoUiModel? = null

    private val cartManager: CartManager by inject()

    /**
     * Setting true gives the name and the checkout description the harmonized text styles. Setting
     * false changes nothing, so styles that are already applied are not undone.
     */
    var harmonization: Boolean = false
        set(value) {
            field = value
            validateHarmonization(value)
        }

    //region Constructors

    constructor(context: Context) : super(context) {
        binding = InfoCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = InfoCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Attributes are read only once the binding exists, because the harmonization setter
        // restyles views inside the binding.
        initAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        binding = InfoCardBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(attributeSet)
    }

    //endregion

    //region Private functions

    private fun initAttributes(attributeSet: AttributeSet?) {
        // With no attribute set, harmonization keeps its default of false.
        attributeSet ?: return

        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.PartnerInfoCard,
            0,
            0
        ).apply {
            // This assignment goes through the setter, so a true flag in XML restyles the text
            // right away.
            harmonization = getBoolean(
                R.styleable.PartnerInfoCard_PartnerInfoCardHarmonization,
                false
            )
            recycle()
        }
    }

    /**
     * The two blocks always show opposite states: when the pickup container is visible the
     * delivery content is hidden, and the reverse.
     */
    private fun showPickUpInfoContent(visible: Boolean) {
        binding.pickupInfoContent.infoContainer.setVisible(visible)
        binding.dxDeliveryInfoContent.setVisible(!visible)
    }

    private fun updatePreparationTime() {
        cartManager.getCartProductInfo {
            // If the callback gets null, the text is set to null and the prep time shows empty.
            binding.pickupInfoContent.textViewPrepTime.text = it?.cartPickUpPrepTime()
        }
    }

    private fun validateHarmonization(harmonization: Boolean){
        if (harmonization) {
            binding.textViewName.apply {
                setTextAppearance(
                    this@PartnerInfoCard.context,
                    R.style.GroceriesSegmaLeft16PxRegular
                )
            }
            binding.checkoutDescription.apply {
                setTextAppearance(
                    this@PartnerInfoCard.context,
                    R.style.GroceriesSegmaLeft14PxRegularFenixNightBlue2
                )
            }
        }


    }

    //endregion

    //region Lifecycle functions

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // A new provider is installed on every size change because CustomOutline keeps the width
        // and height it was built with. For example, growing from 300x100 to 300x160 swaps in a
        // 300x160 rectangle.
        outlineProvider = CustomOutline(width, height)
    }

    //endregion

    //region Public functions

    fun init(partner: Partner) {
        initPartner(partner)
        // Removing the background and showing the delivery block sets up the delivery mode.
        binding.contentInfoCard.background = null
        showPickUpInfoContent(false)
        binding.checkoutDescription.setVisible(false)
    }

    fun initPartner(partner: Partner) {
        // The UI model is rebuilt for each partner, and here only its logo URL is used.
        partnerInfoUiModel = PartnerInfoUiModel(partner)
        binding.textViewName.text = partner.name
        binding.imageViewLogo.load(partnerInfoUiModel?.getLogoImageUrl())
    }

    fun initPickUpView(partner: Partner) {
        initPartner(partner)
        showPickUpInfoContent(true)
    }

    fun setPickUpInfo(distance: String, walkingTime: String) {
        // The preparation time is asked from the cart again on every call, so it follows the
        // current cart.
        updatePreparationTime()
        binding.checkoutDescription.setVisible(false)
        binding.pickupInfoContent.textViewDistance.text = distance
        // Only a closing parenthesis is appended, so "5 min" becomes "5 min)".
        binding.pickupInfoContent.textViewWalkingTime.text = walkingTime + CLOSER_PARENTHESES
    }

    fun setCheckoutPickUpInfo(info: String) {
        // This shows the checkout text and hides the delivery block, but the pickup container
        // keeps whatever visibility it had.
        binding.checkoutDescription.visibility = View.VISIBLE
        binding.checkoutDescription.text = info
        binding.dxDeliveryInfoContent.setVisible(false)
    }

    //endregion

    //region Inner Classes

    class CustomOutline(var width: Int, var height: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline) {
            // The rectangle starts at the view's top-left corner and spans the stored size.
            outline.setRect(0, 0, width, height)
        }
    }

    //endregion
    val deliveryExperienceContent: ViewGroup
        get() = binding.dxDeliveryInfoContent

    companion object {
        private const val CLOSER_PARENTHESES = ")"
    }
}
