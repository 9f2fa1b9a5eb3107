/*
 * Renders one delivery payment method as a card row: initView styles the card from its place in a
 * list, loads the method's icon and title, and applies the saved selection. The lines under the
 * title depend on the method kind. Cash shows the entered amount or an edit prompt. Edenred and
 * ticket kinds show notes or a description prompt. Other kinds hide both lines. Taps on the row
 * and on its detail link pass the shared data object to the host context when that context
 * implements OnPaymentMethodsClickListener. initView must run first, because it sets the listeners
 * and the lateinit position field.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodDeliveryCellBinding
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.utils.StringUtils
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import kotlin.jvm.JvmOverloads

/**
 * The data object is shared with the caller, and selection changes are written back into it.
 */
class PaymentMethodDelivery @JvmOverloads constructor(
    context: Context, private val data: PaymentMethodDeliveryData,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), PaymentMethodsViewStateFacade, PeyaKoinComponent {

    /**
     * Inflates the layout and attaches it to this view, so the binding's root becomes this view's
     * child.
     */
    val binding = FintechPaymentMethodDeliveryCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved from Koin on first use only; the NONE mode skips locking, so it assumes access from
     * one thread.
     */
    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ImageUrlProvider>() }

    /**
     * Reading this before initView throws UninitializedPropertyAccessException.
     */
    lateinit var cardLocationTypeOnCard: CardLocationType

    @SuppressLint("SetTextI18n")
    private fun bindForCash() {
        if (data.paymentMethod?.isCashType == true) {
            // A null amount counts as 0.0, so the subtitle appears only for a positive amount on a
            // selected row; an unselected row with 50.0 still shows the edit_cash_cell prompt.
            if ((data.paymentMethod?.amount ?: 0.0) > 0.0 && data.selected) {
                binding.tvPaymentOptionSubtitle.text = String.format(
                    context.getString(R.string.paying_with),
                    data.amountString,
                )
                binding.tvPaymentOptionSubtitle.visibility = View.VISIBLE
                binding.tvPaymentOptionDetail.text = context.getString(R.string.edit)
            } else {
                binding.tvPaymentOptionDetail.text = context.getString(R.string.edit_cash_cell)
                binding.tvPaymentOptionSubtitle.visibility = View.GONE
            }
            binding.tvPaymentOptionDetail.visibility = View.VISIBLE
        }
    }

    private fun bindForDescriptionType() {
        binding.tvPaymentOptionDetail.visibility = View.VISIBLE

        // Notes show only when selected and non-empty; otherwise the prompt asks for a
        // description.
        if (data.selected && !StringUtils.isNullOrEmptyString(data.paymentMethod?.notes)) {
            binding.tvPaymentOptionDetail.text = context.getString(R.string.edit)
            binding.tvPaymentOptionSubtitle.visibility = View.VISIBLE
            binding.tvPaymentOptionSubtitle.text = data.paymentMethod?.notes
        } else {
            binding.tvPaymentOptionDetail.text = context.getString(R.string.enter_description)
            binding.tvPaymentOptionSubtitle.visibility = View.GONE
        }
    }

    /**
     * Picks one of three layouts for the detail and subtitle; a null payment method falls to the
     * last branch and hides both.
     */
    private fun bindPaymentType() {
        if (data.paymentMethod?.isCashType == true) {
            bindForCash()
        } else if (data.paymentMethod.isDescriptionType()) {
            bindForDescriptionType()
        } else {
            binding.tvPaymentOptionDetail.visibility = View.GONE
            binding.tvPaymentOptionSubtitle.visibility = View.GONE
        }
    }

    /**
     * Replaces every ".png" with "-and.png" before the provider builds the address, so "visa.png"
     * becomes "visa-and.png".
     */
    private fun getCompleteImageUrl(imageURL: String) =
        imageUrlProvider.getDHOnlinePaymentMethodCheckout(imageURL.replace(DEFAULT_EXTENSION, ANDROID_EXTENSION))

    private fun getTitleText(data: PaymentMethodDeliveryData) = data.paymentMethod?.descriptionES.orEmpty()

    private fun PaymentMethod?.isDescriptionType() = this != null && (isEdenredType || isTicketType)

    /**
     * A null URL hides the image view instead of leaving an old icon visible.
     */
    private fun loadDeliveryImageView(imageURL: String?) {
        imageURL?.run {
            binding.deliveryPaymentMethodImage.visibility = View.VISIBLE
            Glide.with(this@PaymentMethodDelivery).load(getCompleteImageUrl(this))
                .into(binding.deliveryPaymentMethodImage)
        }
            ?: run { binding.deliveryPaymentMethodImage.visibility = View.GONE }
    }

    /**
     * Swaps in new layout params each time: 16dp at the sides, no top margin, and the given bottom
     * margin.
     */
    private fun setContainerMargin(bottomMargin: Int) {
        val sideMarginResources = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        binding.containerDeliveryItem.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                val start = sideMarginResources
                val top = 0
                val end = sideMarginResources
                val bottom = bottomMargin

                setMargins(start, top, end, bottom)
            }
    }

    /**
     * If the context does not implement the listener, the tap does nothing.
     */
    private fun setOnButtonListener() {
        binding.tvPaymentOptionDetail.setOnClickListener {
            (context as? OnPaymentMethodsClickListener)?.onEnterAmountClicked(data)
        }
    }

    private fun setOnViewListener() {
        binding.relativeLayoutCreditCardItem.setOnClickListener {
            (context as? OnPaymentMethodsClickListener)?.onDeliveryPaymentClicked(data)
        }
    }

    /**
     * Writes the flag back into data before rebinding, because the bind methods read
     * data.selected.
     */
    private fun setPaymentMethodSelection(selected: Boolean) {
        binding.rbPaymentOptionSelected.isChecked = selected
        data.selected = selected
        bindPaymentType()
    }

    fun initView(cardLocationType: CardLocationType) {
        this.cardLocationTypeOnCard = cardLocationType

        setOnViewListener()
        setOnButtonListener()
        val defaultRadius = context.resources.getDimension(R.dimen.card_corner_radius)

        // Builder setters change this builder in place, so the chained calls in the branches below
        // take effect without reassignment.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().setAllCorners(
            CornerFamily.ROUNDED,
            defaultRadius
        )
        // Resets the bottom margin to zero; only UNIQUE and LAST add 16dp below, which closes the
        // group.
        setContainerMargin(0)
        when (cardLocationType) {
            CardLocationType.UNIQUE -> {
                binding.cardDivider.visibility = View.GONE
                setContainerMargin(resources.getDimensionPixelSize(R.dimen.dimen_16dp))
            }
            CardLocationType.FIRST -> {
                binding.cardDivider.visibility = View.VISIBLE

                // Square bottom corners let the first card join the next one.
                shapeAppearanceModel
                    .setBottomLeftCorner(CornerFamily.CUT, 0f)
                    .setBottomRightCorner(CornerFamily.CUT, 0f)

            }

            CardLocationType.INTERMEDIATE -> {
                binding.cardDivider.visibility = View.VISIBLE

                shapeAppearanceModel
                    .setAllCorners(CornerFamily.CUT, 0f)
            }

            CardLocationType.LAST -> {
                binding.cardDivider.visibility = View.GONE

                shapeAppearanceModel
                    .setTopLeftCorner(CornerFamily.CUT, 0f)
                    .setTopRightCorner(CornerFamily.CUT, 0f)

                setContainerMargin(context.resources.getDimensionPixelSize(R.dimen.dimen_16dp))
            }
        }

        // Built only after the branch has adjusted the corners.
        binding.containerDeliveryItem.shapeAppearanceModel = shapeAppearanceModel.build()
        loadDeliveryImageView(data.paymentMethod?.imageURL)

        binding.tvPaymentOptionTitle.text = getTitleText(data)

        // Runs last so the radio button, data and text lines match the saved flag.
        setPaymentMethodSelection(data.selected)
    }

    /**
     * Checks the radio button from the passed item, then rebinds the text lines from this cell's
     * own data.
     */
    override fun updateViewState(data: BasePaymentMethodListData) {
        binding.rbPaymentOptionSelected.isChecked = data.selected

        bindPaymentType()
    }

    enum class CardLocationType {
        UNIQUE, FIRST, LAST, INTERMEDIATE
    }

    companion object {
        const val ANDROID_EXTENSION = "-and.png"
        const val DEFAULT_EXTENSION = ".png"
    }
}
