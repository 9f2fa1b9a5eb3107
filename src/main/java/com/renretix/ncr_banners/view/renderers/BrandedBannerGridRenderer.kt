/*
 * Builds and fills a grid card for a branded-banner product. create inflates the card layout and
 * wires a one-click-to-add component into it once per created view, and bind fills the image,
 * name, prices, campaign tags and unit price for each product. bind first resets the price style,
 * old price and top tag, then runs at most one campaign branch, checked in the order discount,
 * before-price, xxY. The owner sets the public properties and callbacks, which are read at bind or
 * callback time. Showing a campaign tag can also report a yellow-tag test result through
 * tagsHelper.
 */
package com.renretix.ncr_banners.view.renderers

import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.loadAndSetVisible
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaTag
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.view.providers.OneClickToAddProvider
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.ncr_banners.R
import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct
import com.renretix.ncr_banners.extensions.beforePriceCampaign
import com.renretix.ncr_banners.extensions.chainPromotionCampaign
import com.renretix.ncr_banners.extensions.discountCampaign
import com.renretix.ncr_banners.extensions.discountCampaignPrice
import com.renretix.ncr_banners.extensions.hasFreeShippingFee
import com.renretix.ncr_banners.extensions.toGroceriesOneClickBindData
import com.renretix.ncr_banners.extensions.xxYCampaign
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

/**
 * ViewRenderer is keyed by the BrandedBannerProduct class, and PeyaKoinComponent is what lets the
 * inject delegates below resolve their dependencies.
 */
class BrandedBannerGridRenderer() : ViewRenderer<BrandedBannerProduct, View>(BrandedBannerProduct::class),
    PeyaKoinComponent {

    /**
     * Holds the view from the latest bind; setUnitPrice reads it, so it may only run after bind
     * has assigned it.
     */
    private lateinit var binding: View

    /**
     * LazyThreadSafetyMode.NONE resolves each dependency on first access without synchronization,
     * so these are expected to be touched from a single thread.
     */
    private val tagsHelper: TagsHelper by inject(mode = LazyThreadSafetyMode.NONE)
    private val imageUrlProvider: ImageUrlProvider by inject(mode = LazyThreadSafetyMode.NONE)
    private val oneClickToAddProvider: OneClickToAddProvider by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Passed with the position into the one-click bind data for every product.
     */
    var shopId: Long = 0
    var onClickProduct: (product: BrandedBannerProduct, position: Int) -> Unit = { _, _ -> }
    /**
     * Keyed by measurement unit id; while it is null, no unit price is shown.
     */
    var pricePerMeasurementUnit: Map<Long, MeasurementUnit>? = null
    var onShowDialog: (dialogModel: GenericDialogUiModel) -> Unit = {}
    var onShowMessage: ((message: String, toastType: PeyaToast.ToastType) -> Unit) = { _, _ -> }
    /**
     * Prepended directly to every formatted price with no separator.
     */
    var currencySymbol: String = String.empty()

    override fun create(parent: ViewGroup): View {
        // attachToRoot is false because the adapter attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_branded_banner_grid, parent, false)
        // The one-click component is wired here once per created view, not on every bind.
        setOneClickView(view)
        return view
    }

    override fun bind(view: View, model: BrandedBannerProduct, position: Int) {
        binding = view
        loadImage(view, model.image)
        view.textViewProductName.loadAndSetVisible(model.name)
        view.textViewProductPrice.loadAndSetVisible(formatPrice(model.price))
        // The listener captures this bind's model and position, and the next bind replaces it.
        view.setOnClickListener { onClickProduct.invoke(model, position) }
        val discountCampaign = model.discountCampaign
        val beforePriceCampaign = model.beforePriceCampaign
        val chainPromotionCampaign = model.chainPromotionCampaign
        val xxYCampaign = model.xxYCampaign

        // A recycled view may still show a previous product's campaign, so the plain price style,
        // hidden old price and hidden top tag are restored before any branch runs.
        view.textViewProductPrice.setStyle(R.style.LatoLeft14PxBold)
        view.textViewProductOldPrice.setGone()
        view.tagTop.setGone()

        // When the yellow tag is on, prices use the plain bold style and tags get yellow colors;
        // otherwise the price uses the blue bold style.
        val showYellowTag = tagsHelper.showYellowTag()
        val priceStyle = if (showYellowTag) R.style.LatoLeft14PxBold else R.style.LatoLeft14PxBoldBlue

        if (discountCampaign != null) {
            // Example: with price 100 and a discount campaign price of 80, the struck-out old
            // price shows currencySymbol plus 100 and the main price shows currencySymbol plus 80,
            // each formatted by withHundredths.
            view.textViewProductOldPrice.setOldPriceStyle(model.price)
            view.textViewProductPrice.apply {
                setStyle(priceStyle)
                loadAndSetVisible(formatPrice(model.discountCampaignPrice.toNotNullable()))
            }
            view.tagTop.run {
                changeTagColors(showYellowTag)
                setCampaignTagVisible()
                setDiscountText(discountCampaign.tag.toNotNullable())
            }
        } else if (beforePriceCampaign != null) {
            // Case apply true and tag blank: the tag is hidden and the price stays plain with no
            // old price. Case apply true and a tag present: the tag is shown. Case apply false:
            // the tag is hidden, but the before-price value is still shown struck out.
            val (apply, tag) = tagsHelper.getBeforePriceTag(beforePriceCampaign, model.price)
            view.tagTop.run {
                changeTagColors(showYellowTag)
                setCampaignTagVisible(apply && !tag.isBlank())
                setDiscountText(tag)
                if (apply && tag.isBlank()) {
                    view.textViewProductPrice.setStyle(R.style.LatoLeft14PxBold)
                    view.textViewProductOldPrice.setGone()
                } else {
                    view.textViewProductPrice.setStyle(priceStyle)
                    view.textViewProductOldPrice.setOldPriceStyle(beforePriceCampaign.value.toNotNullable())
                }
            }
        } else if (xxYCampaign != null && xxYCampaign.tag.isNotEmpty()) {
            view.tagTop.run {
                changeTagColors(showYellowTag)
                setCampaignTagVisible()
                text = xxYCampaign.tag
            }
        }
        // The middle tag is recolored and labeled on every bind; only its visibility depends on
        // free shipping.
        view.findViewById<PeyaTag>(R.id.tagMiddle).apply {
            changeTagColors(showYellowTag)
            setCampaignTagVisible(model.hasFreeShippingFee())
            text = context.getString(R.string.free_delivery_fee_tag)
        }
        view.findViewById<PeyaTag>(R.id.tagBottom).apply {
            // Without a chain promotion, the empty style string selects the blue branch of
            // setTagBottomStyle and the tag is hidden.
            setTagBottomStyle(chainPromotionCampaign?.tagStyle.toNotNullable())
            setVisible(chainPromotionCampaign != null)
            text = chainPromotionCampaign?.tag ?: String.empty()
        }

        setUnitPrice(model.pricePerMeasurementUnit, model.measurementUnit)
        bindOneClickToAdd(model, position)
    }

    private fun loadImage(view: View, image: String?) {
        view.findViewById<ImageView>(R.id.imageViewProductImage).apply {
            // A null image skips loading; otherwise the name is mapped through imageUrlProvider
            // before it is loaded.
            image?.let {
                load(imageUrlProvider.getDHCustomPhotos(image))
            }
        }
    }

    private fun bindOneClickToAdd(model: BrandedBannerProduct, position: Int) {
        oneClickToAddProvider.bindComponent(model.toGroceriesOneClickBindData(shopId, position))
    }

    /**
     * The unit price is shown only when the renderer's map is set, the model has a unit, the map
     * holds that unit's id and the price is positive. The text takes the raw double and the
     * shortName from the map entry.
     */
    private fun setUnitPrice(pricePerMeasurement: Double?, measurementUnit: MeasurementUnit?) {
        pricePerMeasurementUnit?.let { measurementUnitMap ->
            measurementUnit?.let { measurementUnitValue ->
                val measurementUnit = measurementUnitMap[measurementUnitValue.id]
                if (pricePerMeasurement.toNotNullable() > 0 && !measurementUnit.isNull()) {
                    binding.findViewById<TextView>(R.id.textViewPricePerUnit).apply {
                        text = binding.resources.getString(R.string.price_per_unit, currencySymbol, pricePerMeasurement, measurementUnit?.shortName)
                        setVisible()
                    }
                }
            }
        }
    }

    /**
     * Adds the strike-through flag to the paint flags already set.
     */
    private fun TextView.setOldPriceStyle(oldPrice: Double) {
        this.text = formatPrice(oldPrice)
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setVisible()
    }

    /**
     * Tracking fires only when the tag is made visible and tagsHelper reports that the test result
     * has not yet been sent.
     */
    private fun PeyaTag.setCampaignTagVisible(visibility: Boolean = true) {
        setVisible(visibility)
        if (!tagsHelper.isYellowTagABTestSent() && visibility) {
            tagsHelper.trackYellowTagFwfResult()
        }
    }

    /**
     * Only "new" selects the red default style; any other value selects the blue straight discount
     * style. findViewById on the receiver finds the tag by its own id.
     */
    private fun TextView.setTagBottomStyle(tagStyle: String) {
        if (tagStyle == "new") {
            setStyle(R.style.PeyaTag)
            findViewById<PeyaTag>(R.id.tagBottom).tagColor = ContextCompat.getColor(context, R.color.red_lighter_2)
        } else {
            setStyle(R.style.PeyaTag_Discount_Straight)
            findViewById<PeyaTag>(R.id.tagBottom).tagColor = ContextCompat.getColor(context, R.color.blue_lighter_2)
        }
    }

    /**
     * The setTextAppearance(int) overload exists from API 23; older devices use the overload that
     * takes a Context.
     */
    private fun TextView.setStyle(@StyleRes style: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style)
        } else {
            setTextAppearance(context, style)
        }
    }

    /**
     * Example: a tag of "20%" becomes "20% " followed by the discount_tag string.
     */
    private fun TextView.setDiscountText(tagText: String) {
        this.text = tagText + " " + context.getString(R.string.discount_tag)
    }

    private fun formatPrice(price: Double): String {
        return currencySymbol + price.withHundredths()
    }

    /**
     * When isYellowTag is false, the colors are left unchanged.
     */
    private fun PeyaTag.changeTagColors(isYellowTag: Boolean) {
        if (isYellowTag) {
            this.setTextColor(ContextCompat.getColor(context, R.color.night_blue))
            this.tagColor = ContextCompat.getColor(context, R.color.limon)
        }
    }

    /**
     * The callbacks read the renderer's onShowMessage and onShowDialog properties when they fire,
     * so reassigning those properties later still takes effect.
     */
    private fun setOneClickView(view: View?) {
        view?.let {
            oneClickToAddProvider.initComponent(view.context) {
                // While the component disallows clicks, the whole card is disabled.
                allowOnClickCard { view.isEnabled = it }
                onShowOverlay {
                    view.findViewById<CardView>(R.id.overlayCard).setVisible(it)
                    // Swallows clicks so they don't reach the card under the overlay
                    view.findViewById<CardView>(R.id.overlayCard).setOnClickListener { }
                }
                onShowPeyaToastMessage { message, toastType ->
                    onShowMessage(message, toastType)
                }
                onShowDialog { dialogUiModel ->
                    onShowDialog.invoke(dialogUiModel)
                }
            }
            // The component's view is placed inside the card's dedicated container.
            view.findViewById<FrameLayout>(R.id.oneClickToAddViewContainer).addView(oneClickToAddProvider.getView())
        }
    }
}

// The card's views that the bind reads (card_branded_banner_grid).
private val View.textViewProductName: TextView get() = findViewById(R.id.textViewProductName)
/**
 * Each of these properties runs findViewById on every access rather than caching the child view.
 */
private val View.textViewProductPrice: TextView get() = findViewById(R.id.textViewProductPrice)
private val View.textViewProductOldPrice: TextView get() = findViewById(R.id.textViewProductOldPrice)
/**
 * Typed as PeyaTag so the tag helpers and the tagColor property apply to it.
 */
private val View.tagTop: PeyaTag get() = findViewById(R.id.tagTop)
