/*
 * Displays one cross-selling product row with its name, image, price, optional original price,
 * divider and quantity picker. bind stores the UI model and fills the inflated layout. The picker
 * then reports user actions through onAction, which sends quantity changes and deletes to the
 * manager, add clicks to the tracking manager, and limit warnings back into this view. bind must
 * run before any picker action, because every handler reads the lateinit model.
 */
package com.renretix.food_cross_selling.view.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.food_cross_selling.R
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingAction
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingClickedTrackingData
import com.renretix.food_cross_selling.databinding.ItemCrossSellingProductConfigBinding
import com.renretix.food_cross_selling.view.uimodels.CrossSellingPickerUIModel
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingProductUIModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PCCrossSellingProductView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : Hilt_PCCrossSellingProductView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    @Inject
    lateinit var reportHandler: ReportHandlerInterface

    @Inject
    lateinit var manager: PCCrossSellingManager

    @Inject
    lateinit var trackingManager: PCCrossSellingTrackingManager

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    private val binding: ItemCrossSellingProductConfigBinding = ItemCrossSellingProductConfigBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    private lateinit var model: PCCrossSellingProductUIModel

    init {
        // The row fills the parent's width and is only as tall as its content.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
    }

    private fun loadImage(productImageUrl: String) {
        // Only exceptions thrown while resolving the URL or setting up the load are caught here.
        // They are reported with this class's name as the tag instead of failing the bind.
        try {
            val validImageUrl = imageUrlProvider.getDHCustomPhotos(productImageUrl)
            val placeholderRes = R.drawable.placeholder_food

            binding.imageProduct.load(validImageUrl) {
                placeholder(placeholderRes)
                // Fades the image in once the real picture has arrived.
                onSuccess { visibleWithAnimation() }
                // Falls back to the placeholder when the image cannot be loaded
                onError { binding.imageProduct.setImage(placeholderRes) }
            }
        } catch (exception: Exception) {
            reportHandler.logThrowableHandler(
                PCCrossSellingProductView::class.java.name,
                exception
            )
        }
    }

    private fun setItemPrice(uiModel: PCCrossSellingProductUIModel) {
        binding.price.text = uiModel.finalPrice
        // The original price is shown only for discounted items, and bind gives it a
        // strike-through.
        if (uiModel.hasDiscount()) uiModel.originalPrice?.let { binding.originalPrice.text = it }
        binding.originalPrice.setVisible(uiModel.hasDiscount())
    }


    /**
     * Callback handed to the number picker; each CrossSellingAction case maps to one handler
     * below.
     */
    private val onAction: (action: CrossSellingAction) -> Unit = { action ->
        when (action) {
            is CrossSellingAction.OnPickerValueChange -> onPickerValueChange(action.amount)
            is CrossSellingAction.AddButtonClicked -> onAddButtonClicked()
            is CrossSellingAction.DeleteProduct -> deleteProduct()
            is CrossSellingAction.ShowLimitWarning -> showLimitWarning(
                action.showWarning,
                action.amount
            )
        }
    }

    private fun showLimitWarning(showWarning: Boolean, amount: Int) {
        if (showWarning) {
            // The amount both selects the plural form and fills the placeholder, so in English 1
            // gives the singular text and 5 the plural, each showing the number.
            binding.textUnitLimit.text =
                context.resources.getQuantityString(
                    R.plurals.cross_selling_units_limit_warning,
                    amount,
                    amount
                )

            binding.textUnitLimit.setVisible()
        } else {
            binding.textUnitLimit.setVisible(false)
        }
    }

    private fun onAddButtonClicked() {
        // A row without a menu product ignores the click; otherwise the item id is converted to
        // Long for the tracking data.
        model.menuProduct?.let {
            trackingManager.trackCrossSellingClicked(
                trackingData = CrossSellingClickedTrackingData(
                    itemId = it.id.toLong()
                )
            )
        }
    }

    private fun onPickerValueChange(amount: Int) {
        // Rows without a menu product ignore picker changes.
        model.menuProduct?.let { manager.updateProduct(product = it, newAmount = amount) }
    }

    private fun deleteProduct() {
        model.menuProduct?.let { manager.deleteProdcut(product = it) }
    }

    internal fun visibleWithAnimation() {
        // Alpha goes from 0 to 1 over 1000 ms, and fillAfter keeps the image fully opaque after
        // the animation ends.
        val fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 1000
        fadeInAnimation.startOffset = 0
        fadeInAnimation.fillAfter = true
        binding.imageProduct.startAnimation(fadeInAnimation)
    }

    fun bind(model: PCCrossSellingProductUIModel, shouldHideDivider: Boolean) {
        // Stored first so that the picker callbacks registered at the end of this method can read
        // it.
        this.model = model
        // OR adds the strike-through flag and keeps the existing flags, so repeated binds leave
        // the result unchanged.
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.textProductName.text = model.name
        // A missing image skips loading and leaves the image view as it was.
        model.image?.let { loadImage(it) }
        setItemPrice(model)
        binding.divider.setVisible(!shouldHideDivider)
        // The picker is capped at the model's maxQuantity and reports its changes to onAction.
        binding.numberPicker.bind(CrossSellingPickerUIModel(model.maxQuantity), onAction)
    }
}
