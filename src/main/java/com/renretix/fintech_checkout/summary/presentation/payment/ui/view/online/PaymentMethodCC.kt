/*
 * Shows one saved credit card as a selectable row in the checkout payment list, built from
 * PaymentMethodCCData. After construction, initView shapes the corners and fills the card image,
 * suffix and expiration. It then applies selection, then the rejected or available styling, then
 * the discount banner, and finally wires the row click. Row clicks and delete taps go to the
 * hosting context only when that context implements OnPaymentMethodsClickListener. updateViewState
 * can later refresh the selection.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodCcCellBinding
import com.renretix.fintech_checkout.summary.data.PaymentErrorReason
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.BinCampaignData
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.extensions.toLowerRoot
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.CreditCardUtil
import com.renretix.models.utils.TextNormalizer
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import java.util.Calendar
import org.koin.core.component.inject

/**
 * The constructor only inflates the layout, so the owner must call initView before any card data
 * appears. isCardEnabled gates both click forwarding and the available or greyed styling.
 */
open class PaymentMethodCC @JvmOverloads constructor(
    private val data: PaymentMethodCCData,
    private val isCardEnabled: Boolean,
    private val isOnTop: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentMethodsViewStateFacade, PeyaKoinComponent {

    /**
     * Inflated with this view as parent and attached at once, so the cell layout becomes this
     * ConstraintLayout's child; protected so subclasses reach the same views.
     */
    protected val binding: FintechPaymentMethodCcCellBinding =
        FintechPaymentMethodCcCellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily through Koin on first use, in loadCreditCardImageView.
     */
    private val imageUrlProvider: ImageUrlProvider by inject()

    /**
     * Order matters: setupCreditCardView checks the radio from the card's own flag, selected
     * overrides it with data.selected, and setRejected runs last so a greyed card ends up
     * unchecked whatever its selection.
     */
    open fun initView() {
        modifyCardCorners()

        setupCreditCardView(data.creditCard)
        selected(data.selected)
        setRejected()

        setDiscount(data.discount)

        binding.containerCcItem.setOnClickListener { onClick() }
    }

    /**
     * The top row gets its two upper corners rounded by card_corner_radius with square lower
     * corners; any other row is fully square.
     */
    fun modifyCardCorners() {
        val context = this.context
        val radius = context.resources.getDimension(R.dimen.card_corner_radius)

        binding.apply {
            containerCcItem.shapeAppearanceModel = if (isOnTop) {
                ShapeAppearanceModel()
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                    .build()
            } else {
                ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 0f)
                    .build()
            }
        }
    }

    /**
     * Disabled cards ignore clicks. The safe cast yields null when the context does not implement
     * the listener, and the click is then dropped.
     */
    fun onClick() {
        if (isCardEnabled) {
            (context as? OnPaymentMethodsClickListener)?.onCreditCardClicked(data)
        }
    }

    /// Comment: this method set selected the card
    fun selected(isSelected: Boolean) {
        // Updates both the radio and the backing data, unlike updateViewState, which only touches
        // the radio.
        binding.rbDeliverySelected.isChecked = isSelected
        data.selected(isSelected)
    }

    ///
    /// Utility methods
    ///
    private fun setupCreditCardView(creditCard: CreditCard?) {
        // A null card leaves every card widget at its layout default and skips the delete button.
        creditCard?.let {
            loadCreditCardImageView(it)
            binding.ivCreditCard.visibility = VISIBLE
            binding.tvCreditCardItemSecret.visibility = VISIBLE
            binding.tvCreditCardItemLastNumbers.visibility = VISIBLE
            binding.tvCreditCardItemLastNumbers.text = getCardSuffix(it)
            // A null paymentMethod counts as not Webpay.
            showExpirationDate(it.expiration, it.paymentMethod?.isWebPayOneClick == true)
            binding.rbDeliverySelected.isChecked = it.isSelected
            setDeleteButtonClickAndVisibility()
            // Writes the credit or debit wording into the label line; for a Webpay card this
            // replaces the label set just above.
            if (it.isChangeExpirationLabel) {
                loadExpirationLabel(it)
            }

            // A null or empty expiration skips the check and keeps the row enabled. Example:
            // "01/24" checked in 2025 parses to 2024 < 2025, so the row is disabled and dimmed to
            // 0.8.
            if (!it.expiration.isNullOrEmpty() && !isExpirationDateValid(it.expiration!!)) {
                isEnabled = false
                alpha = 0.8f
                binding.ivCreditCard.alpha = 0.8f
                binding.tvCreditCardItemSecret.alpha = 0.8f
                binding.tvCreditCardItemLastNumbers.alpha = 0.8f
            }
        }
    }

    /**
     * Expects "MM/YY". A missing "/" returns false; a non-numeric
     * part returns false. Example: "03/27" is valid through the whole of March 2027.
     */
    private fun isExpirationDateValid(expiration: String): Boolean {
        try {
            val splits = expiration.split("/".toRegex()).toTypedArray()
            val month = splits[0]
            val year = splits.getOrNull(1) ?: return false
            val calendar = Calendar.getInstance()
            val currentYear = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so +1 aligns it with the 1-12 month in the string.
            val currentMonth = calendar[Calendar.MONTH] + 1
            val monthInt = month.toInt()
            // The year part is read as an offset from 2000, so "27" gives 2027.
            val yearInt = year.toInt() + 2000
            if (yearInt > currentYear) {
                return true
            } else if (yearInt == currentYear) {
                if (monthInt >= currentMonth) {
                    return true
                }
            }
        } catch (e: NumberFormatException) {
            // Non-numeric parts land here and fall through to false, so the caller dims the card
            // as expired.
            e.printStackTrace()
        }

        return false
    }

    private fun loadExpirationLabel(creditCard: CreditCard) {
        val cardOperationType = creditCard.cardOperationType

        // A null cardOperationType becomes empty, which getCardOperationValue maps to the debit
        // wording.
        val stringExpiration = loadCardExpirationLabel(cardOperationType.orEmpty())

        binding.tvCreditCardExpirationLabel.text = stringExpiration
    }

    private fun loadCardExpirationLabel(cardOperationValue: String): String {
        return context.getString(R.string.visa_net_item_expiration, getCardOperationValue(cardOperationValue))
    }

    /**
     * Webpay cards get a fixed label and keep their expiration text; otherwise a null or empty
     * expiration also leaves the previous text in place.
     */
    private fun showExpirationDate(expiration: String?, isWebPayOneClick: Boolean) {
        if (isWebPayOneClick) {
            binding.tvCreditCardExpirationLabel.text = "Débito - Webpay"
        } else {
            if (!expiration.isNullOrEmpty()) {
                binding.tvCreditCardItemExpiration.text = expiration
            }
        }
    }

    private fun setDeleteButtonClickAndVisibility() {
        binding.btnDeleteCreditCard.apply {
            visibility = VISIBLE
            // The tap passes the whole data object, not just the card, to the context's listener.
            setOnClickListener {
                (this@PaymentMethodCC.context as? OnPaymentMethodsClickListener)?.onDeleteCreditCardClicked(data)
            }
        }
    }

    private fun loadCreditCardImageView(creditCard: CreditCard) {
        // With an image name, "-and" is inserted before .png, so "visa.png" becomes
        // "visa-and.png". Without one, a cardName that formatText and toLowerRoot turn into
        // "master card" gives "pay-master-card-and.png".
        val url = if (creditCard.image != null) imageUrlProvider.getDHOnlinePaymentMethodCheckout(creditCard.image!!.replace(".png", "-and.png")) else {
            val name = TextNormalizer.formatText(creditCard.cardName).toLowerRoot().replace(" ", "-")
            imageUrlProvider.getDHOnlinePaymentMethodCheckout("pay-$name-and.png")
        }
        Glide.with(context).load(url).into(binding.ivCreditCard)
        binding.ivCreditCard.visibility = VISIBLE
    }

    private fun setRejected() {
        val creditCard = data.creditCard

        creditCard?.let {
            // A card marked rejected in data.rejectedCards shows a reason label only for a mapped
            // reason, and is disabled unless that reason is insufficient funds or other. A
            // rejected card with an unmapped reason keeps its current look. Unrejected cards are
            // styled available if isCardEnabled, otherwise greyed.
            if (rejectedViewIsRequired(it)) {
                if (rejectedLabelIsRequired(it)) {
                    val cardAttributes = CreditCardUtil.getCardFromList(it, data.rejectedCards)

                    val reason = provideRejectedReason(cardAttributes?.rejectedReason)

                    // Hides the expiration text so the reason takes its place in the label line.
                    binding.tvCreditCardItemExpiration.visibility = GONE
                    binding.tvCreditCardExpirationLabel.text = reason

                    if (disableForRejectedCard(it)) {
                        updateRejectedView()
                    }
                }
            } else if (isCardEnabled) {
                updateAvailableView(it)
            } else {
                updateRejectedView()
            }
        }
    }

    private fun rejectedViewIsRequired(creditCard: CreditCard): Boolean {
        val cardAttributes = CreditCardUtil.getCardFromList(creditCard, data.rejectedCards)
        // True only when the card matches an entry in rejectedCards with isRejected set; a card
        // absent from the list is never rejected.
        return cardAttributes != null && cardAttributes.isRejected
    }

    private fun rejectedLabelIsRequired(creditCard: CreditCard): Boolean {
        val cardAttributes = CreditCardUtil.getCardFromList(creditCard, data.rejectedCards)
        // Only the four reason keys that provideRejectedReason maps yield a non-empty message, so
        // any other key shows no label.
        return cardAttributes != null && provideRejectedReason(cardAttributes.rejectedReason).isNotEmpty()
    }

    private fun disableForRejectedCard(creditCard: CreditCard): Boolean {
        val cardAttributes = CreditCardUtil.getCardFromList(creditCard, data.rejectedCards)
        // A null reason never disables. INSUFFICIENT_FUNDS and OTHER reasons, compared ignoring
        // case, keep the card selectable while the label still shows.
        return cardAttributes?.rejectedReason != null &&
                !cardAttributes.rejectedReason.equals(PaymentErrorReason.INSUFFICIENT_FUNDS.reason, true) &&
                !cardAttributes.rejectedReason.equals(PaymentErrorReason.OTHER.reason, true)
    }

    private fun updateRejectedView() {
        // Also unchecks the radio, so a selected card is shown unselected; imageAlpha uses the
        // 0-255 scale, hence the int constant.
        setEnabled(false)
        isClickable = false
        binding.rbDeliverySelected.isChecked = false
        binding.rbDeliverySelected.isEnabled = false
        binding.rbDeliverySelected.alpha = REJECTED_ALPHA_FLOAT
        binding.ivCreditCard.imageAlpha = REJECTED_ALPHA_INT
        binding.tvCreditCardItemLastNumbers.alpha = REJECTED_ALPHA_FLOAT
        binding.tvCreditCardItemExpiration.alpha = REJECTED_ALPHA_FLOAT
        binding.tvCreditCardExpirationLabel.alpha = REJECTED_ALPHA_FLOAT
        binding.tvCreditCardItemSecret.alpha = REJECTED_ALPHA_FLOAT
    }

    private fun updateAvailableView(creditCard: CreditCard) {
        // Resets every widget that updateRejectedView dims back to full opacity and reapplies the
        // expiration text and visibility.
        isEnabled = true
        isClickable = true
        binding.rbDeliverySelected.isEnabled = true
        binding.rbDeliverySelected.alpha = AVAILABLE_ALPHA_FLOAT
        binding.ivCreditCard.imageAlpha = AVAILABLE_ALPHA_INT
        binding.tvCreditCardItemLastNumbers.alpha = AVAILABLE_ALPHA_FLOAT
        binding.tvCreditCardItemExpiration.alpha = AVAILABLE_ALPHA_FLOAT
        binding.tvCreditCardItemExpiration.alpha = AVAILABLE_ALPHA_FLOAT
        binding.tvCreditCardItemSecret.alpha = AVAILABLE_ALPHA_FLOAT
        binding.tvCreditCardItemSecret.visibility = VISIBLE
        showExpirationDate(creditCard.expiration, creditCard.paymentMethod?.isWebPayOneClick == true)
        binding.tvCreditCardExpirationLabel.alpha = AVAILABLE_ALPHA_FLOAT
        binding.tvCreditCardItemExpiration.text = creditCard.expiration
        binding.tvCreditCardItemExpiration.visibility = VISIBLE
    }

    private fun provideRejectedReason(rejectedReason: String?): String {
        // Null and unknown keys give an empty string, which callers read as no label.
        return if (rejectedReason != null)
            when (rejectedReason) {
                "insufficient.funds.error" -> {
                    context.getString(R.string.payment_error_card_insufficient_funds_state)
                }
                "invalid.error" -> {
                    context.getString(R.string.payment_error_card_invalid_state)
                }
                "blocked.card" -> {
                    context.getString(R.string.payment_error_card_blocked_state)
                }
                "expired.error" -> {
                    context.getString(R.string.payment_error_card_expired_state)
                }
                else -> {
                    String.empty()
                }
            }
        else {
            String.empty()
        }
    }

    private fun getCardSuffix(card: CreditCard): String {
        if (card.provider.equals("fake", true)) {
            return card.suffix.orEmpty()
        } else {
            return card.suffix.orEmpty()
        }
    }

    private fun getCardOperationValue(cardOperation: String): String {
        // Only a case-insensitive "credit" gets the credit wording; "debit", empty or any other
        // value gets debit.
        return if (cardOperation.equalsIgnoreCase(CardOperationType.CREDIT.operation)) {
            context.getString(R.string.card_operation_credit)
        } else {
            context.getString(R.string.card_operation_debit)
        }
    }

    enum class CardOperationType(val operation: String) {
        DEBIT("debit"),
        CREDIT("credit")
    }

    /// Comment: set the discount
    private fun setDiscount(discount: BinCampaignData?) {
        val tvPromoTitle = binding.tvPromoTitle
        val llCampaignInfo = binding.llCampaignInfo

        // Without a campaign the whole info block is hidden; with one, its title is set and its
        // left icon is loaded through Glide.
        if (discount == null) {
            llCampaignInfo.visibility = GONE
        } else {
            llCampaignInfo.visibility = VISIBLE
            tvPromoTitle.text = discount.title

            val ivPromoIcon = binding.ivPromoIcon
            ivPromoIcon.visibility = VISIBLE
            Glide.with(context).load(discount.leftIcon).into(ivPromoIcon)
        }
    }

    /// Comment set that the card is selected
    override fun updateViewState(data: BasePaymentMethodListData) {
        // Leaves data.selected and the rejected styling unchanged.
        binding.rbDeliverySelected.isChecked = data.selected
    }

    // Comment: companion object to hold constant values
    companion object {
        /**
         * The float alphas dim text and the radio; the int pair drives imageAlpha on 0-255, where
         * 150 is about 59% opacity.
         */
        private const val REJECTED_ALPHA_FLOAT = 0.5f
        private const val AVAILABLE_ALPHA_FLOAT = 1f
        private const val REJECTED_ALPHA_INT = 150
        private const val AVAILABLE_ALPHA_INT = 255
        private const val ALPHA = 0.8f
        private const val CORNER_SIZE = 6
        private const val ZERO_VALUE = 0
        private const val DEBIT_WEBPAY_TEXT = "Débito - Webpay"
    }
}
