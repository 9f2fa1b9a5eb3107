/*
 * Renders one product card of a best-seller carousel from a DefaultBestSellerUiModel. bind hands
 * the model to the base component and the data binding, then setView styles the card: promotion
 * tag, product image with a placeholder, alternating background, price visibility, and a width of
 * three quarters of the screen. The host passes in click, dialog and toast callbacks through
 * setters, which store them in fields. setLifeCycleOwner connects the embedded one-click add view
 * to those callbacks, to the overlay, and to whether the card container is enabled.
 */
package com.renretix.detail.views.component.bestsellercarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.getScreenWidth
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.R
import com.renretix.detail.businesslogic.extensions.asGroceriesOneClickProductUiModel
import com.renretix.detail.databinding.BestSellerCarouselItemBinding
import com.renretix.detail.views.extensions.setDiscountStyle
import com.renretix.detail.views.extensions.setStyle
import com.renretix.detail.views.extensions.withCrossOut
import com.renretix.ncr_banners.extensions.getChainPromotionCampaign
import com.renretix.models.models.shopping.product.hasChainPromotion

class BestSellerCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<DefaultBestSellerUiModel, BestSellerCarouselItemBinding>(context, attrs, defStyleAttr) {

    /**
     * The callbacks default to no-op lambdas, so any event that fires before its setter is called
     * is dropped.
     */
    private var onShowMessage: (message: String, messageType: PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowDialog: (GenericDialogUiModel) -> Unit = {}
    private var onAction: (DefaultBestSellerUiModel) -> Unit = {}

    /**
     * Used as the divisor for the item width in setView: the width is the screen width minus a
     * quarter of it, e.g. 1080 px gives 1080 - 270 = 810 px.
     */
    private val ITEMS_PER_SCREEN = 4

    init {
        // Layout params are created here so they already exist when setView later writes their
        // width.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): BestSellerCarouselItemBinding {
        return BestSellerCarouselItemBinding.inflate(from, this, true)
    }

    @Suppress("LongMethod")
    private fun setTagBottomStyle(textView: TextView, tagStyle: String) {
        // Only the exact string "new" gets the red tag, and any other tag style falls through to
        // the blue discount style.
        when (tagStyle) {
            "new" -> {
                textView.setStyle(R.style.PeyaTag)
                binding.campaignTag.tagColor = (
                    ContextCompat.getColor(
                        textView.context,
                        R.color.red_lighter_2
                    )
                )
            }
            else -> {
                textView.setStyle(R.style.PeyaTag_Discount_Straight)
                binding.campaignTag.tagColor = (
                    ContextCompat.getColor(
                        textView.context,
                        R.color.blue_lighter_2
                    )
                )
            }
        }
    }

    @Suppress("LongMethod")
    private fun setView(model: DefaultBestSellerUiModel) {

        binding.oneClickToAddView.bindComponent(model.asGroceriesOneClickProductUiModel())

        // The click passes the model captured by this bind, so after rebinding, the view reports
        // its newest model.
        binding.containerBestseller.setOnClickListener {
            onAction.invoke(model)
        }

        binding.campaignTag.apply {
            text = model.originalData?.getChainPromotionCampaign()?.tag.toNotNullable()
            val tagStyle = model.originalData?.getChainPromotionCampaign()?.tagStyle.toNotNullable()

            setTagBottomStyle(this, tagStyle)
            // The tag shows only when the product has a chain promotion and the tag text is
            // non-empty. The text was assigned just above, so this check sees the current
            // campaign's tag.
            setVisible(model.originalData?.hasChainPromotion().toNotNullable() && this.text.isNotEmpty())
        }

        binding.imageProduct.load(model.image) {
            placeholder(resources.getDrawable(R.drawable.no_photo_placeholder))
            error(resources.getDrawable(R.drawable.no_photo_placeholder))
        }
        // Odd positions get no background and even ones get the bottom stroke line, e.g. positions
        // 0, 2 and 4 show the line.
        if (model.position % 2 != 0) {
            binding.containerBestseller.background = null
        } else {
            binding.containerBestseller.background =
                this.resources.getDrawable(R.drawable.item_bottom_stroke_line)
        }

        binding.textProductPrice.setDiscountStyle(model.hasDiscount)

        binding.textOldPrice.withCrossOut(model.hasDiscount)

        // When hidePrice is set, both price texts are replaced by the see-price label; otherwise
        // the label is hidden and both prices are shown.
        if (model.hidePrice) {
            binding.textViewSeePrice.setVisible()
            binding.textProductPrice.setGone()
            binding.textOldPrice.setGone()
        } else {
            binding.textViewSeePrice.setGone()
            binding.textProductPrice.setVisible()
            binding.textOldPrice.setVisible()
        }

        layoutParams.width = getScreenWidth() - getScreenWidth() / ITEMS_PER_SCREEN
    }

    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        // Each lambda calls the current callback field at event time instead of capturing its
        // value, so setOnShowMessage and setOnShowDialog still take effect when called after this
        // method.
        binding.oneClickToAddView.initComponent(
            { message, messageType -> onShowMessage(message, messageType) },
            { showMask ->
                binding.overlay.setVisible(showMask)
            },
            { enable ->
                binding.containerBestseller.isEnabled = enable
            },
            { onShowDialog(it) }
        )
    }

    fun setOnAction(onAction: (DefaultBestSellerUiModel) -> Unit) {
        this.onAction = onAction
    }

    fun setOnShowDialog(onShowDialog: (GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    fun setOnShowMessage(onShowMessage: (String, PeyaToast.ToastType) -> Unit) {
        this.onShowMessage = onShowMessage
    }

    override fun bind(model: DefaultBestSellerUiModel) {
        // super.bind runs first, then the data binding gets the model, and only then does setView
        // apply the manual styling.
        super.bind(model)
        binding.item = model
        setView(model)
    }
}
