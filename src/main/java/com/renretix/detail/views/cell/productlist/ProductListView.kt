/*
 * Renders one product row in a store menu as a custom view backed by a data-binding layout, and
 * forwards user actions to callbacks supplied by the host. bind() sets up the row in a fixed
 * order: it loads before-price data, then the tags, name, description, image and bookmark
 * constraints, then the one-click button, prices, favourite and the groceries one-click widget.
 * Several steps clone the container's current ConstraintSet, re-anchor a few views and apply it
 * again, so each layout change builds on the ones made before it. Read-more expansion and
 * favourite state are written back into the bound model, so a later bind shows the same state.
 */
package com.renretix.detail.views.cell.productlist

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.baseui.utils.image.NoPhotoType
import com.renretix.baseui.utils.subsidized.SubsidizedProductStyleHelper
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.detail.R
import com.renretix.detail.businesslogic.extensions.asSubsidized
import com.renretix.detail.businesslogic.utils.BookmarkUtils
import com.renretix.detail.databinding.ItemMenuPicturesRightBinding
import com.renretix.detail.entities.tracking.attr.ClickLocation
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.detail.entities.ui.ReadMoreUiModel
import com.renretix.detail.utils.dsl.toGroceriesOneClickProductUiModel
import com.renretix.detail.views.extensions.Constraints
import com.renretix.detail.views.extensions.ConstraintLayoutExtensions
import com.renretix.detail.views.extensions.setDiscountText
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.shopping.product.getBeforePriceCampaign
import com.renretix.models.models.shopping.product.xxYCampaign
import com.renretix.models.models.shopping.product.hasFreeShippingFee
import com.renretix.models.models.shopping.product.hasXxYCampaign
import com.renretix.models.models.utils.BusinessType
import kotlin.LazyThreadSafetyMode

/**
 * Row view for a menu product; callers register their callbacks through the add* methods and then
 * call one of the bind overloads.
 */
class ProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseDataBindingComponent<ProductListUiModel, ProductListUiModel, ItemMenuPicturesRightBinding>(
    context,
    attrs,
    defStyleAttr,
), PeyaKoinComponent {

    /**
     * Each callback starts as a no-op, so a row can be bound and clicked before the host registers
     * anything.
     */
    private var onOneClickAdd: (ProductListUiModel) -> Unit = {}
    /**
     * Called with the item id, the new favourite state and the model id; see setFavourite.
     */
    private var onBookmarkClick: (String, Boolean, Long) -> Unit =  { _, _, _ -> }
    /**
     * Called with true when the description is expanded and false when it is collapsed, together
     * with the model id.
     */
    private var onReadMoreClick: (Boolean, Long) -> Unit = { _, _ -> }
    private var onShowMessage: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowDialog: (GenericDialogUiModel) -> Unit = {}
    /**
     * Resolved from Koin on first use; NONE mode has no synchronization, so it is only read from
     * one thread, as views are.
     */
    private val tagsHelper: TagsHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val subsidizedProductStyleHelper: SubsidizedProductStyleHelper by lazy(
        LazyThreadSafetyMode.NONE,
    ) { getKoin().get() }

    init {
        // Full width and content height, so each row sizes to its text and image.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        // Runs once at construction. The lambdas passed here read the callback properties when
        // they fire, so callbacks registered later are still used.
        initGroceriesOneClick()
    }

    fun addOnOneClickAction(action: (ProductListUiModel) -> Unit) {
        onOneClickAdd = action
    }

    fun addOnBookmartClick(action: (String, Boolean, Long) -> Unit) {
        onBookmarkClick = action
    }

    fun addOnReadMoreClick(action: (Boolean, Long) -> Unit) {
        onReadMoreClick = action
    }

    fun addOnShowMessage(onShowMessage: (String, PeyaToast.ToastType) -> Unit) {
        this.onShowMessage = onShowMessage
    }

    fun addOnShowDialog(onShowDialog: (GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    /**
     * Shows the food discount tag with the model's text only when showFoodDiscountTag is set;
     * otherwise removes it from layout.
     */
    private fun applyFoodDiscountTag(currentBinding: ItemMenuPicturesRightBinding, model: ProductListUiModel) {
        currentBinding.tagFoodDiscount.run {
            if (model.showFoodDiscountTag) {
                setVisible()
                setDiscountText(model.discountText)
            } else {
                setGone()
            }
        }
    }

    /**
     * Inflates the row layout and attaches it to this view (attachToParent is true), so the
     * binding's views become children of this component.
     */
    override fun inflateLayout(from: LayoutInflater): ItemMenuPicturesRightBinding = ItemMenuPicturesRightBinding.inflate(
        from, this, true,
    )

    /**
     * Handles logic for showing description.
     */
    private fun setDescription(
        descriptionView: TextView,
        description: String,
        showReadMore: Boolean,
        readMoreUiModel: ReadMoreUiModel,
    ) {
        // An empty description collapses the view to zero height and leaves its text unchanged.
        when {
            description.isEmpty() -> descriptionView.layoutParams.height = 0
            else -> {
                descriptionView.text = description
                // With read-more, maxLines is lifted first so that the posted check in
                // setUpReadMore measures the full line count before deciding to collapse.
                if (showReadMore) {
                    setReadMoreConstraints()
                    descriptionView.maxLines = Int.MAX_VALUE
                    setUpReadMore(readMoreUiModel)
                } else {
                    // Without read-more, the text is capped at DESCRIPTION_MAX_LINES, the button
                    // is hidden and the image returns to its default vertical anchoring.
                    setDefaultValuesForDescription()
                    setReadMoreDefaultConstraints()
                }
                descriptionView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Posted so it runs after layout, when lineCount is known. For example, a 4-line description
     * is greater than 2, so the button is shown; a 2-line one hides it.
     */
    private fun setUpReadMore(readMoreUiModel: ReadMoreUiModel) {
        binding.tvMenuProductDescription.post {
            val currentBinding = binding
            if (currentBinding.tvMenuProductDescription.lineCount > DESCRIPTION_MAX_LINES) {
                setUpReadMoreView(readMoreUiModel)
            } else {
                currentBinding.readMoreButton.setVisible(false)
            }
        }
    }

    /**
     * Applies the stored expansion state, so a rebound expanded row stays expanded and a collapsed
     * one is capped at two lines.
     */
    private fun setUpReadMoreView(readMoreUiModel: ReadMoreUiModel) {
        val currentBinding = binding

        currentBinding.readMoreButton.setVisible()

        when {
            readMoreUiModel.isExpanded -> {
                currentBinding.tvMenuProductDescription.maxLines = Int.MAX_VALUE
                setReadLessListener(readMoreUiModel)
            }

            else -> {
                currentBinding.tvMenuProductDescription.maxLines = DESCRIPTION_MAX_LINES
                setReadMoreListener(readMoreUiModel)
            }
        }
    }

    /**
     * Sets the button to "read more"; its click expands the text, records isExpanded = true on the
     * shared ReadMoreUiModel, reports (true, id) and then hands the button over to
     * setReadLessListener.
     */
    private fun setReadMoreListener(readMoreUiModel: ReadMoreUiModel) {
        binding.readMoreButton.run {
            text = resources.getString(R.string.read_more_food)
            post {
                // The listener is attached in a post, after the current layout pass, and replaces
                // any listener attached earlier.
                setOnClickListener {
                    // The callback only fires when a model is bound; the local state change below
                    // happens either way.
                    model?.let { onReadMoreClick.invoke(true, it.id) }
                    readMoreUiModel.isExpanded = true
                    binding.tvMenuProductDescription.maxLines = Int.MAX_VALUE
                    text = resources.getString(R.string.read_less_food)
                    setReadLessListener(readMoreUiModel)
                }
            }
        }
    }

    /**
     * Mirror of setReadMoreListener: its click collapses to DESCRIPTION_MAX_LINES, stores
     * isExpanded = false and reports (false, id), then switches back to the read-more listener.
     */
    private fun setReadLessListener(readMoreUiModel: ReadMoreUiModel) {
        binding.readMoreButton.run {
            text = resources.getString(R.string.read_less_food)
            post {
                setOnClickListener {
                    model?.let { onReadMoreClick.invoke(false, it.id) }
                    readMoreUiModel.isExpanded = false
                    binding.tvMenuProductDescription.maxLines = DESCRIPTION_MAX_LINES
                    text = resources.getString(R.string.read_more_food)
                    setReadMoreListener(readMoreUiModel)
                }
            }
        }
    }

    /**
     * Pins the image's top to the top of nameLayout and leaves its bottom free, so a long expanded
     * description does not move the image.
     */
    private fun setReadMoreConstraints() {
        val constraints = ConstraintLayoutExtensions()
        constraints.clone(binding.clickableContainer as ConstraintLayout)
        constraints.run {
            with(R.id.card_image) {
                clear(this, Constraints.BOTTOM)
                clear(this, Constraints.TOP)
                // margin belongs to the constraint helper; when it is null the connection is made
                // with no margin.
                margin?.let { margin ->
                    connect(this, TOP, R.id.nameLayout, TOP, margin.toInt())
                }?: run{
                    connect(this, TOP, R.id.nameLayout, TOP)
                }
            }
        }

        constraints.applyTo(binding.clickableContainer as ConstraintLayout)
    }

    /**
     * Default anchoring: the image's top and bottom are both tied to the parent, so
     * ConstraintLayout centers it vertically in the row.
     */
    private fun setReadMoreDefaultConstraints() {
        val constraints = ConstraintLayoutExtensions()
        constraints.clone(binding.clickableContainer as ConstraintLayout)
        constraints.run {
            with(R.id.card_image) {
                clear(this, Constraints.BOTTOM)
                clear(this, Constraints.TOP)
                margin?.let { margin ->
                    connect(this, TOP, PARENT_ID, TOP, margin.toInt())
                } ?: run {
                    connect(this, TOP, PARENT_ID, TOP)
                }
                margin?.let { margin ->
                    connect(this, BOTTOM, PARENT_ID, BOTTOM, margin.toInt())
                } ?: run {
                    connect(this, BOTTOM, PARENT_ID, BOTTOM)
                }
            }
        }
        constraints.applyTo(binding.clickableContainer as ConstraintLayout)
    }

    /**
     * Collapsed state used when read-more is off: two lines at most and no button.
     */
    private fun setDefaultValuesForDescription() {
        binding.run {
            tvMenuProductDescription.maxLines = DESCRIPTION_MAX_LINES
            readMoreButton.setVisible(false)
        }
    }

    /**
     * Shows the bookmark button and toggles the favourite state when it is clicked.
     */
    private fun setFavourite(currentBinding: ItemMenuPicturesRightBinding, currentModel: ProductListUiModel) {
        // The button's visibility follows showFavourite(), and the icon and click listener are
        // only set up when it is shown.
        currentBinding.bookmarkButton.setVisible(currentModel.showFavourite())
        if (currentModel.showFavourite()) {
            // A null isFavourite is treated as not favourite.
            if (currentModel.isFavourite == true) {
                BookmarkUtils.setBookmarkOn(currentBinding.bookmarkButton)
            } else {
                BookmarkUtils.setBookmarkOff(currentBinding.bookmarkButton)
            }
            currentBinding.bookmarkButton.setOnClickListener {
                // Read at click time from the model captured by this bind, so repeated clicks
                // alternate: null or false becomes true, and true becomes false.
                val shouldSetToFavourite = currentModel.isFavourite != true
                if (shouldSetToFavourite) {
                    BookmarkUtils.setBookmarkOn(currentBinding.bookmarkButton)
                } else {
                    BookmarkUtils.setBookmarkOff(currentBinding.bookmarkButton)
                }
                // Both the UI model and its menuProduct are updated, so the new state survives a
                // later bind of the same model.
                currentModel.isFavourite = shouldSetToFavourite
                currentModel.menuProduct.isFavourite = shouldSetToFavourite
                // The icon and model change even when itemId is null; only the callback is
                // skipped.
                currentModel.itemId?.let { onBookmarkClick(it, shouldSetToFavourite, currentModel.id) }
            }
        }
    }

    /**
     * Does nothing when the bookmark is hidden. Otherwise it places the bookmark on the image
     * card's top-end corner when an image is shown, or on the row's top-end corner when none is.
     */
    private fun setBookmarkConstraints(isValidUrl: Boolean, showBookmark: Boolean) {
        if (showBookmark) {
            if (isValidUrl) {
                val constraints = ConstraintLayoutExtensions()
                constraints.clone(binding.clickableContainer as ConstraintLayout)
                with(constraints) {
                    with(R.id.bookmarkButton) {
                        clear(this, Constraints.END)
                        clear(this, Constraints.TOP)

                        margin?.let { margin ->
                            connect(this, END, R.id.card_image, END, margin.toInt())
                        } ?: run {
                            connect(this, END, R.id.card_image, END)
                        }

                        margin?.let { margin ->
                            connect(this, TOP, R.id.card_image, TOP, margin.toInt())
                        } ?: run {
                            connect(this, TOP, R.id.card_image, TOP)
                        }
                    }
                }

                constraints.applyTo(binding.clickableContainer as ConstraintLayout)

                // Asymmetric padding (start 11, top 4, end 9, bottom 16 in dp resources) positions
                // the icon inside the image corner while keeping a larger touch area.
                val endPadding = resources.getDimensionPixelSize(R.dimen.dimen_9dp)
                val topPadding = resources.getDimensionPixelSize(R.dimen.dimen_4dp)
                val startPadding = resources.getDimensionPixelSize(R.dimen.dimen_11dp)
                val bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                binding.bookmarkButton.setPadding(startPadding, topPadding, endPadding, bottomPadding)
            } else {
                val constraints = ConstraintLayoutExtensions()
                constraints.clone(binding.clickableContainer as ConstraintLayout)
                with(constraints) {
                    with(R.id.bookmarkButton) {
                        clear(this, Constraints.END)
                        clear(this, Constraints.TOP)

                        margin?.let { margin ->
                            connect(this, END, PARENT_ID, END, margin.toInt())
                        } ?: run {
                            connect(this, END, PARENT_ID, END)
                        }

                        margin?.let { margin ->
                            connect(this, TOP, PARENT_ID, TOP, margin.toInt())
                        } ?: run {
                            connect(this, TOP, PARENT_ID, TOP)
                        }
                    }

                    // Setting margin here also affects any later connect on this helper, so the
                    // name's end is tied 4dp before the bookmark and does not run under it.
                    val nameMargin = resources.getDimensionPixelSize(R.dimen.dimen_4dp)
                    with(R.id.nameLayout) {
                        clear(this, Constraints.END)
                        constraints.margin = nameMargin

                        margin?.let { margin ->
                            connect(this, END, R.id.bookmarkButton, START, margin.toInt())
                        } ?: run {
                            connect(this, END, R.id.bookmarkButton, START)
                        }
                    }
                }
                constraints.applyTo(binding.clickableContainer as ConstraintLayout)

                val sidePadding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
                val bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_20dp)
                binding.bookmarkButton.setPadding(sidePadding, 0, sidePadding, bottomPadding)
            }
        }
    }

    /**
     * Handles logic for the product image.
     */
    private fun setImage(image: String?, businessType: BusinessType?, showFavourite: Boolean) {
        // A null business type falls back to RESTAURANT, and a null image becomes an empty string
        // before the helper builds the resource and placeholder.
        val type = businessType ?: BusinessType.RESTAURANT
        val imageResource = imageHelper.getImageResourceWithDefaultPlaceHolder(image.orEmpty(), type.value)
        val validUrl = imageResource.isValidUrl()
        // The image view and its card share one visibility, so the anchors below always refer to a
        // shown card in the valid branch.
        binding.ivMenuProductImage.visibility = if (validUrl) VISIBLE else GONE
        binding.cardImage.visibility = if (validUrl) VISIBLE else GONE
        if (validUrl) {
            binding.ivMenuProductImage.load(imageResource.url) {
                placeholder(imageResource.placeholder)
                // A failed load shows the TYPE_45 no-photo image instead of the placeholder.
                error(imageHelper.getNoPhoto(NoPhotoType.TYPE_45))
            }
            val constraints = ConstraintLayoutExtensions()
            constraints.clone(binding.clickableContainer as ConstraintLayout)
            constraints.run {
                // The one-click container is anchored to the card's bottom-end corner, so the add
                // button overlaps the image.
                with(R.id.one_click_container) {
                    clear(this, Constraints.TOP)
                    clear(this, Constraints.START)

                    margin?.let { margin ->
                        connect(this, END, R.id.card_image, END, margin.toInt())
                    } ?: run {
                        connect(this, END, R.id.card_image, END)
                    }

                    margin?.let { margin ->
                        connect(this, BOTTOM, R.id.card_image, BOTTOM, margin.toInt())
                    } ?: run {
                        connect(this, BOTTOM, R.id.card_image, BOTTOM)
                    }
                }

                // From here on the helper's margin is 6dp, so the name's end sits 6dp before the
                // image card.
                val nameMargin = resources.getDimensionPixelSize(R.dimen.dimen_6dp)
                with(R.id.nameLayout) {
                    clear(this, Constraints.END)
                    constraints.margin = nameMargin

                    margin?.let {margin ->
                        connect(this, END, R.id.card_image, START, margin.toInt())
                    } ?: run {
                        connect(this, END, R.id.card_image, START)
                    }
                }
            }
            constraints.applyTo(binding.clickableContainer as ConstraintLayout)
        } else {
            // Without an image, the one-click container is anchored to the row's bottom-end and,
            // with a 4dp margin, placed below the description.
            val constraints = ConstraintLayoutExtensions()
            constraints.clone(binding.clickableContainer as ConstraintLayout)
            val margin4 = resources.getDimensionPixelSize(R.dimen.dimen_4dp)
            constraints.run {
                with(R.id.one_click_container) {
                    clear(this, Constraints.TOP)
                    clear(this, Constraints.START)

                    margin?.let { margin ->
                        connect(this, END, PARENT_ID, END, margin.toInt())
                    } ?: run {
                        connect(this, END, PARENT_ID, END)
                    }

                    margin?.let { margin ->
                        connect(this, BOTTOM, PARENT_ID, BOTTOM, margin.toInt())
                    } ?: run {
                        connect(this, BOTTOM, PARENT_ID, BOTTOM)
                    }

                    // Set after the END and BOTTOM connections, so only the TOP connection below
                    // uses the 4dp margin.
                    constraints.margin = margin4

                    margin?.let { margin ->
                        connect(this, TOP, R.id.tvMenuProductDescription, BOTTOM, margin.toInt())
                    } ?: run {
                        connect(this, TOP, R.id.tvMenuProductDescription, BOTTOM)
                    }
                }
            }
            constraints.applyTo(binding.clickableContainer as ConstraintLayout)
        }

        // Runs after the image branch so the bookmark layout matches whether the image is actually
        // shown.
        setBookmarkConstraints(validUrl, showFavourite)
    }

    private fun setProductName(currentBinding: ItemMenuPicturesRightBinding, model: ProductListUiModel) {
        // For example, with one-click enabled and a quantity of 2 the name gets a leading run of
        // spaces; with a quantity of 0 or one-click disabled the name is shown as is.
        val isShowingOneClickProductCounter = model.enableOnClick && model.productQuantity > 0
        val shouldAddTextTabulation = isShowingOneClickProductCounter

        currentBinding.tvMenuProductName.text = when {
            shouldAddTextTabulation -> "        " + model.name
            else -> model.name
        }
    }

    /**
     * The order matters: applyHidePrice runs last so it can override the visibility that
     * applyPrice and applySubsidized set.
     */
    private fun setPrice(currentBinding: ItemMenuPicturesRightBinding, currentModel: ProductListUiModel) {
        currentBinding.tvMenuProductPriceFrom.setVisible(currentModel.isPriceFrom)
        applyPrice(currentBinding, currentModel)
        applySubsidized(currentBinding, currentModel)
        applyHidePrice(currentBinding, currentModel)
    }

    private fun applyPrice(currentBinding: ItemMenuPicturesRightBinding, currentModel: ProductListUiModel) {
        // The currency symbol is prepended with no separator, for example currency "$" and price
        // 12.5 give "$" followed by the result of withHundredths().
        val newPrice = "${currentModel.currency}${currentModel.price.withHundredths()}"
        currentBinding.tvMenuProductMainPrice.text = newPrice
        if (currentModel.withOldPrice()) {
            val oldPrice = "${currentModel.currency}${currentModel.oldPrice.withHundredths()}"
            currentBinding.tvMenuProductAltPrice.text = oldPrice
            with(currentBinding.tvMenuProductAltPrice) {
                // Adds the strike-through flag to the existing paint flags, so the old price shows
                // crossed out.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setVisible()
            }
        } else {
            currentBinding.tvMenuProductAltPrice.setGone()
        }
    }

    private fun applySubsidized(currentBinding: ItemMenuPicturesRightBinding, currentModel: ProductListUiModel) {
        // Receives the price views after applyPrice has filled them, so the style helper works on
        // the current texts.
        val model = currentModel.asSubsidized()
        val priceTextView = currentBinding.tvMenuProductMainPrice
        val originalPriceTextView = currentBinding.tvMenuProductAltPrice
        subsidizedProductStyleHelper.setSubsidizedStyle(model, priceTextView, originalPriceTextView)
    }

    private fun applyHidePrice(currentBinding: ItemMenuPicturesRightBinding, currentModel: ProductListUiModel) {
        val showHiddenPricesEnabled = currentModel.hidePrices
        val hidePriceIsEnabled = currentModel.menuProduct.isHidesPrice

        // Prices are hidden only when the model allows hiding and the product itself is marked to
        // hide its price; then a "see price" text replaces both prices.
        val shouldHidePrice = showHiddenPricesEnabled && hidePriceIsEnabled

        if (shouldHidePrice) {

            currentBinding.tvMenuProductAltPrice.visibility = GONE
            currentBinding.tvMenuProductMainPrice.visibility = GONE
            currentBinding.textViewSeePrice.visibility = VISIBLE
        } else {
            currentBinding.tvMenuProductMainPrice.visibility = VISIBLE
            currentBinding.textViewSeePrice.visibility = GONE
        }

        val measurementUnitAbbreviation: String = currentModel.measurementUnit?.shortName ?: ""
        // A null per-unit price becomes a non-null value here and then fails the greater-than-zero
        // test.
        val price = currentModel.pricePerMeasurementUnit.toNotNullable()

        // All three conditions must hold. For example, unit "kg", price 3.2 and a visible price
        // show the per-unit text; a blank unit, a hidden price or a price of 0 hides it.
        val shouldShowPricePerMeasurementUnit = measurementUnitAbbreviation.isNotBlank() && !shouldHidePrice && price > 0.0
        currentBinding.tvPricePerUnit.visibility = if (shouldShowPricePerMeasurementUnit) VISIBLE else GONE

        if (shouldShowPricePerMeasurementUnit) {
            currentBinding.tvPricePerUnit.text =
                context.getString(R.string.price_per_unit, currentModel.currency, price, measurementUnitAbbreviation)
        }
    }

    private fun setGroceriesOneClick(
        currentBinding: ItemMenuPicturesRightBinding,
        currentModel: ProductListUiModel,
    ) {
        // Maps the row model into the groceries one-click widget's own model on every bind.
        val groceriesOneClickProduct = currentModel.toGroceriesOneClickProductUiModel()

        val groceriesOneClickToAddView = currentBinding.groceriesOneClickToAddView

        groceriesOneClickToAddView.bindComponent(groceriesOneClickProduct)
    }

    /**
     * Wires the groceries one-click widget to this row: messages and dialogs go to the host
     * callbacks, and the row's overlay and card clickability follow the widget's state.
     */
    private fun initGroceriesOneClick() {
        binding.groceriesOneClickToAddView.initComponent(
            { message, type ->
                onShowMessage(message, type)
            },
            { visible ->
                binding.overlay.setVisible(visible)
                // An empty listener makes the overlay absorb taps, so while it is visible they do
                // not reach the card underneath.
                binding.overlay.setOnClickListener { /* consume clicks */ }
            },
            { enabled ->
                binding.clickableContainer.isEnabled = enabled
            },
            { dialog ->
                onShowDialog(dialog)
            },
        )
    }

    /**
     * Free delivery tag: visible only for groceries whose product has a free shipping fee. The
     * text is set even when the tag is hidden.
     */
    private fun applyDeliveryFeeFreeTag(binding: ItemMenuPicturesRightBinding, model: ProductListUiModel) {
        binding.tagStart.apply {
            setVisible(model.businessType == BusinessType.GROCERIES && model.menuProduct.hasFreeShippingFee())
            text = context.getString(R.string.delivery_fee_free_card)
        }
    }

    /**
     * Chooses one end tag in priority order: the NCR discount tag, then the NCR before-price tag,
     * then a non-empty xXy campaign tag; if none applies, the tag is removed from layout.
     */
    private fun applyDiscountTag(binding: ItemMenuPicturesRightBinding, model: ProductListUiModel) {
        val tag = model.menuProduct.xxYCampaign?.tag
        binding.tagEnd.apply {
            when {
                model.ncrDiscountTag.isNotEmpty() -> {
                    setDiscountText(model.ncrDiscountTag)
                    setVisible()
                }
                model.hasNcrBeforePrice && model.ncrBeforePriceTag.isNotEmpty() -> {
                    setDiscountText(model.ncrBeforePriceTag)
                    setVisible()
                }
                model.menuProduct.hasXxYCampaign() && !tag.isNullOrEmpty() -> {
                    text = tag
                    setVisible()
                }
                else -> setGone()
            }
        }
    }

    /**
     * Runs first in bind, so anything loadBeforePriceTag stores on the model is in place before
     * the tags are applied; without a before-price campaign the model is left unchanged.
     */
    private fun checkBeforePrice(model: ProductListUiModel) {
        val beforePriceCampaign = model.menuProduct.getBeforePriceCampaign()
        if (beforePriceCampaign != null) {
            val beforePriceTag = tagsHelper.getBeforePriceTag(beforePriceCampaign, model.menuProduct.price)
            model.loadBeforePriceTag(
                beforePriceTag.first,
                beforePriceTag.second,
            )
        }
    }

    /**
     * Handles the one click to add button and the product quantity badge.
     */
    private fun applyOnClickToAdd(
        currentBinding: ItemMenuPicturesRightBinding,
        model: ProductListUiModel,
    ) {
        // The one-click flag and listener go into the binding as variables, and the layout decides
        // how to use them.
        val showOnClickToAdd = model.enableOnClick
        currentBinding.showOnClickToAdd = showOnClickToAdd
        currentBinding.onOneClickToAdd = if (model.enableOnClick) {
            View.OnClickListener {
                // A one-click add always requests a count of 1 and marks the click as coming from
                // the add button.
                model.menuProduct.count = 1
                model.clickLocation = ClickLocation.ADD_BUTTON
                model.loading = true
                // Switches to the loading drawable before notifying the host, so the button
                // changes at once; a later bind with loading false restores it.
                applyLoading(currentBinding, model.loading)
                onOneClickAdd(model)
            }
        } else { null }

        currentBinding.counter = model.productQuantity
        // The badge is shown only when one-click is enabled and the quantity is non-zero.
        val showBadge = model.productQuantity != 0 && model.enableOnClick
        currentBinding.textBadge.setVisible(showBadge)
    }

    /**
     * Handles the loading state of the "one click" button.
     */
    private fun applyLoading(currentBinding: ItemMenuPicturesRightBinding, loading: Boolean) {
        currentBinding.loading = loading
        // Placeholder drawable while loading, the normal add icon otherwise.
        val drawableRes = when (loading) {
            true -> R.drawable.ic_one_click_to_add_place_holder
            false -> R.drawable.ic_one_click_to_add
        }
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        currentBinding.buttonOneClickToAdd.setImageDrawable(drawable)
    }

    /**
     * Shows the most popular product tag when the product is most requested.
     */
    private fun applyMostRequested(currentBinding: ItemMenuPicturesRightBinding, model: ProductListUiModel) {
        currentBinding.textViewMostPopular.visibility = if (model.isMostRequested) VISIBLE else GONE
    }

    /**
     * Must run after every tag setter, because it shows the container only when at least one of
     * its four tags ended up visible.
     */
    private fun applyTagsContainer(binding: ItemMenuPicturesRightBinding) {
        binding.tagsContainer.setVisible(
            binding.tagStart.isVisible ||
                binding.tagEnd.isVisible ||
                binding.textViewMostPopular.isVisible ||
                binding.tagFoodDiscount.isVisible,
        )
    }

    /**
     * The order is significant: before-price data precedes the tags, the description precedes the
     * image and bookmark constraints that build on it, and applyLoading follows applyOnClickToAdd
     * so the button reflects the model's loading state.
     */
    override fun bind(model: ProductListUiModel) {
        super.bind(model)
        checkBeforePrice(model)
        binding.run {
            applyFoodDiscountTag(this, model)
            applyMostRequested(this, model)
            setProductName(this, model)
            setDescription(
                tvMenuProductDescription,
                model.description,
                model.showReadMore,
                model.readMoreUiModel,
            )
            setImage(model.image, model.businessType, model.showFavourite())
            applyDeliveryFeeFreeTag(this, model)
            applyDiscountTag(this, model)
            applyTagsContainer(this)
            applyOnClickToAdd(this, model)
            applyLoading(this, model.loading)
            setPrice(this, model)
            setFavourite(this, model)
            setGroceriesOneClick(this, model)
            // Refreshes the data-bound expressions so the binding variables set above reach the
            // layout.
            notifyChange()
        }
    }

    /**
     * Sets the card click listener before binding; a card tap marks the click location as CARD and
     * passes the model to the action.
     */
    fun bind(model: ProductListUiModel, action: (ProductListUiModel) -> Unit) {
        binding.clickableContainer.setOnClickListener {
            model.clickLocation = ClickLocation.CARD
            action(model)
        }

        bind(model)
    }

    internal val imageHelper: ImageHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    companion object {
        /**
         * Both the collapsed line count of the description and the threshold above which read-more
         * is offered.
         */
        private const val DESCRIPTION_MAX_LINES = 2
    }
}
