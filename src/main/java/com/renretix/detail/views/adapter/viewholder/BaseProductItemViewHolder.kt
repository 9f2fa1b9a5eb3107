/*
 * Serves as the abstract base for product cards in a paged list. Subclasses supply the concrete
 * views through the abstract accessors, and bind fills them from a ProductUiModel. bind first
 * loads the before-price tag into the item, then sets up, in order, the title, top tag,
 * free-shipping middle tag, current and old price, unit price and subsidized styling. After those
 * it applies the hide-price override, then the chain-promotion bottom tag. TagsHelper decides the
 * yellow-tag variant and records its tracking; both helpers are injected lazily through Koin.
 */
package com.renretix.detail.views.adapter.viewholder

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.paging.adapter.viewholder.PagedItemViewHolder
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaTag
import com.renretix.baseui.views.PeyaToast
import com.renretix.baseui.utils.subsidized.SubsidizedProductStyleHelper
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.R
import com.renretix.detail.businesslogic.extensions.asSubsidized
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.component.oneclick.OneClickToAddView
import com.renretix.detail.views.extensions.setDiscountStyle
import com.renretix.detail.views.extensions.setDiscountText
import com.renretix.detail.views.extensions.withCrossOut
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.product.getBeforePriceCampaign
import com.renretix.ncr_banners.extensions.getChainPromotionCampaign
import com.renretix.ncr_banners.extensions.getXxYCampaign
import com.renretix.models.models.shopping.product.hasChainPromotion
import com.renretix.models.models.shopping.product.hasFreeShippingFee
import com.renretix.models.models.shopping.product.hasXxYCampaign
import org.koin.core.component.inject

abstract class BaseProductItemViewHolder(
    viewBinding: ViewDataBinding
) : PagedItemViewHolder<ProductUiModel>(viewBinding) {

    /**
     * This is lateinit, so reading it before a value has been assigned throws
     * UninitializedPropertyAccessException; the same holds for the two callbacks below.
     */
    internal lateinit var onAgeValidationClick: () -> Unit

    internal lateinit var onShowMessage: (message: String, type: PeyaToast.ToastType) -> Unit

    internal lateinit var onShowDialog: (GenericDialogUiModel) -> Unit

    private val tagsHelper: TagsHelper by inject()
    private val subsidizedProductStyleHelper: SubsidizedProductStyleHelper by inject()

    override fun bind(item: ProductUiModel) {
        // This runs before any item field is read below, because loadBeforePriceTag writes the
        // before-price tag data into the item.
        checkBeforePrice(item)
        textTitleProduct().setText(item.textTitle())
        with(item) {
            val xxyTag = topTagComponent()
            val yellowTag = getXxYCampaign(menuProduct)
            val yellowTagText = yellowTag?.tag
            // The flag is written onto the item on every bind, then reused for the tag colors and
            // the price discount style.
            item.hasYellowTag = tagsHelper.showYellowTag()
            changeTagColors(xxyTag, item.hasYellowTag)
            // The first matching branch wins. An item with both an NCR discount tag such as "20%"
            // and an XxY campaign shows "20%". The before-price text is used only when the flag is
            // set and the text is non-empty, and the tag is hidden when no branch matches.
            when {
                item.ncrDiscountTag.isNotEmpty() -> {
                    xxyTag.setDiscountText(item.ncrDiscountTag)
                    xxyTag.setKondoTagVisible()
                }

                (item.hasNcrBeforePrice && item.ncrBeforePriceTag.isNotEmpty()) -> {
                    xxyTag.setDiscountText(item.ncrBeforePriceTag)
                    xxyTag.setKondoTagVisible()
                }

                (item.menuProduct.hasXxYCampaign() && !yellowTagText.isNullOrEmpty()) -> {
                    xxyTag.text = yellowTagText
                    xxyTag.setKondoTagVisible()
                }

                else -> xxyTag.setGone()
            }
            val middleTag = middleTagComponent()
            changeTagColors(middleTag, item.hasYellowTag)
            // The text is always set, but the tag is shown only when the product has a free
            // shipping fee.
            middleTag.setText(middleTag.context.getString(R.string.delivery_fee_free_card))
            middleTag.setKondoTagVisible(item.menuProduct.hasFreeShippingFee())

            val priceText = this@BaseProductItemViewHolder.textPrice()
            priceText.setText(item.textPrice())
            priceText.setDiscountStyle(mustShowDiscount(), item.hasYellowTag)

            val oldPriceText = this@BaseProductItemViewHolder.textOldPrice()
            oldPriceText.setText(item.textOldPrice())
            // Both the strike-through and the visibility follow withOldPrice, so a hidden old
            // price is also not crossed out.
            oldPriceText.withCrossOut(withOldPrice())
            oldPriceText.setVisible(withOldPrice())
            setUnitPrice(unit, currency, pricePerMeasurementUnit)
            // Subsidized styling applies only when there is no old price, so an old price takes
            // precedence over it.
            if (!item.withOldPrice())
                subsidizedProductStyleHelper.setSubsidizedStyle(
                    item.asSubsidized(),
                    this@BaseProductItemViewHolder.textPrice(),
                    this@BaseProductItemViewHolder.textOldPrice()
                )
            // This comes after all price fields are filled so that hiding overrides them: the old
            // price and the unit price disappear, and the price text becomes the "see price"
            // string in a bold style.
            setHidePrice(mustHidePrice())

            val bottomTag = bottomTagComponent()
            val tag = getChainPromotionCampaign(menuProduct)?.tag.toNotNullable()
            bottomTag.setText(tag)
            // Null tag text or style becomes a non-null value through toNotNullable. The bottom
            // tag shows only when the product has a chain promotion and the tag text is non-empty.
            val tagStyle = getChainPromotionCampaign(menuProduct)?.tagStyle.toNotNullable()
            bottomTag.setTagBottomStyle(tagStyle)
            bottomTag.setVisible(item.menuProduct.hasChainPromotion() && tag.isNotEmpty())
        }
    }

    /**
     * There is no else branch. When the flag is false the colors are left as they were, so a
     * recycled view keeps any yellow colors from an earlier bind.
     */
    private fun changeTagColors(tag: PeyaTag, isYellowTag: Boolean) {
        if (isYellowTag) {
            tag.setTextColor(ContextCompat.getColor(tag.context, R.color.night_blue))
            tag.tagColor = ContextCompat.getColor(tag.context, R.color.limon)
        }
    }

    /**
     * Tracking fires only when the tag is actually made visible. A middle tag hidden because there
     * is no free shipping records nothing.
     */
    private fun PeyaTag.setKondoTagVisible(visibility: Boolean = true) {
        setVisible(visibility)
        visibility.takeIf { it }?.run {
            trackYellowTagFlag()
        }
    }

    private fun checkBeforePrice(item: ProductUiModel) {
        item.menuProduct.getBeforePriceCampaign()?.let { beforePriceCampaign ->
            val price = item.menuProduct.price
            // The product price is converted to Double for the helper, which returns the snackbar
            // text and icon that are stored on the item.
            val (snackBar, icon) = tagsHelper.getBeforePriceTag(beforePriceCampaign, price.toDouble())
            item.loadBeforePriceTag(snackBar, icon)
        }
    }

    /**
     * The unit price needs a positive price per unit and a non-null unit. For example, currency
     * "$", 2.5 and a unit whose short name is "kg" are formatted through price_per_unit; a price
     * of zero hides the view.
     */
    private fun setUnitPrice(unit: MeasurementUnit?, currency: String, pricePerMeasurementUnit: Double) {
        with(textViewPricePerUnit()) {
            if (pricePerMeasurementUnit > 0 && unit != null) {
                val price = itemView.context.getString(R.string.price_per_unit, currency, pricePerMeasurementUnit, unit.shortName)
                setText(price)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun setHidePrice(hide: Boolean) {
        if (hide) {
            textOldPrice().setGone()
            textViewPricePerUnit().setGone()
            textPrice().setStyleHidePrice(R.string.seePrice)
        }
    }

    private fun TextView.setStyleHidePrice(@StringRes text: Int) {
        setText(text)
        setStyle(R.style.MuliLeft12PxExtraBold)
    }

    /**
     * From API 23 the context-free setTextAppearance is used; older versions need the overload
     * that takes a context.
     */
    private fun TextView.setStyle(@StyleRes style: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style)
        } else {
            setTextAppearance(context, style)
        }
    }

    private fun TextView.setSubsidizedStyle(text: String, typeface: Typeface) {
        with(this) {
            setText(text)
            setTextColor(ContextCompat.getColor(context, R.color.primary))
            setTypeface(typeface)
        }
    }

    private fun TextView.setOriginalStyle(text: String) {
        // OR keeps every existing paint flag and only adds strike-through.
        paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        this.text = text
        visibility = View.VISIBLE
    }

    // The yellow-tag experiment result is reported only once
    private fun trackYellowTagFlag() {
        if (!tagsHelper.isYellowTagABTestSent()) {
            tagsHelper.trackYellowTagFwfResult()
        }
    }

    /**
     * Only the exact string "new" selects the red PeyaTag style; null and every other value fall
     * through to the blue discount style. The color is applied to bottomTagComponent(), not to the
     * receiver.
     */
    private fun TextView.setTagBottomStyle(tagStyle: String?) {
        if (tagStyle == "new") {
            setStyle(R.style.PeyaTag)
            bottomTagComponent().tagColor = ContextCompat.getColor(context, R.color.red_lighter_2)
        } else {
            setStyle(R.style.PeyaTag_Discount_Straight)
            bottomTagComponent().tagColor = ContextCompat.getColor(context, R.color.blue_lighter_2)
        }
    }

    /**
     * bind calls some accessors more than once per bind, textPrice among them, and styles whatever
     * view each call returns.
     */
    abstract fun topTagComponent(): PeyaTag
    abstract fun middleTagComponent(): PeyaTag
    abstract fun bottomTagComponent(): PeyaTag
    abstract fun oneClickToAddComponent(): OneClickToAddView
    abstract fun textTitleProduct(): TextView
    abstract fun textPrice(): TextView
    abstract fun textViewPricePerUnit(): TextView
    abstract fun textOldPrice(): TextView
    abstract fun ageValidationCover(): View
}
