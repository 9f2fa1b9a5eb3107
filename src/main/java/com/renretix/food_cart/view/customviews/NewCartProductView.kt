/*
 * Renders one cart product as a swipeable card, with a delete panel behind it, a quantity picker,
 * a price that can show a struck-through original price, and details text that can expand. Each
 * use starts with bindView, which stores the model and the action callback, undoes the delete
 * animation's changes to the back card and then wires every listener. User events go out through
 * action as FoodCartAction values, while read-more toggles go out through onReadMoreClick and are
 * written back into the model's isExpanded. The shouldTrack flag links the picker's remove icon
 * and the swipe listener, so that an opening done from code emits no OnSwiped event.
 */
package com.renretix.food_cart.view.customviews

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaCard
import com.renretix.baseui.views.PeyaNumberPicker
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.R
import com.renretix.food_cart.businesslogic.entities.FoodCartAction
import com.renretix.food_cart.databinding.NewCartProductViewBinding
import com.renretix.food_cart.view.uimodels.CartProductUIModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class NewCartProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<CartProductUIModel, CartProductUIModel, NewCartProductViewBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Stores the open or closed state of the swipe layout under the product id given in bindView,
     * so a rebound view shows the state of its own product.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Set to false when the remove icon opens the layout from code, so onOpened stays silent, and
     * set back to true only in onClosed.
     */
    private var shouldTrack = true
    /**
     * Does nothing until bindView replaces it. Every user event from this view is sent through it.
     */
    internal var action: (FoodCartAction) -> Unit = {}
    private var onReadMoreClick: (isExpanded: Boolean, productId: Long) -> Unit = { _, _ -> }
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val reportHandler: ReportHandlerInterface by inject()

    /**
     * Takes full width and wraps its height. setWillNotDraw(false) lets this ViewGroup run its own
     * draw pass.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        viewBinderHelper.setOpenOnlyOne(true)
        setWillNotDraw(false)
    }

    /**
     * Runs two 150 ms animations together: it widens the back card from its current width to the
     * front card's measured width, and it blends the back card's color from deep purple to dark
     * red. Both change the back card itself, so bindView must restore the width and color captured
     * at construction.
     */
    private fun deleteAnimation() {
        ValueAnimator.ofInt(backCard.width, frontCard.measuredWidth).apply {
            duration = SWIPE_ANIMATION_DURATION_MILLS
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator: ValueAnimator ->
                backCard.layoutParams.apply {
                    width = valueAnimator.animatedValue as Int
                }
                backCard.requestLayout()
            }
            start()
        }

        val colorFrom: Int = ContextCompat.getColor(context, R.color.deep_purple)
        val colorTo: Int = ContextCompat.getColor(context, R.color.red_darker_3)
        ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = SWIPE_ANIMATION_DURATION_MILLS
            addUpdateListener { valueAnimator ->
                backCard.setCardBackgroundColor(valueAnimator.animatedValue as Int)
            }
            start()
        }
    }

    private val backCard: CardView get() = binding.swipeCard
    private val frontCard: PeyaCard get() = binding.card
    /**
     * Read once during construction from the inflated layout; bindView uses these two values to
     * reset the back card after deleteAnimation.
     */
    private val backCardInitialWidth = binding.swipeCard.layoutParams.width
    private val backCardInitialColor = binding.swipeCard.cardBackgroundColor

    /**
     * Resolves the final URL from the provider, then shows the placeholder while loading, fades
     * the image in on success and shows the placeholder again on error. An exception thrown while
     * resolving or starting the load is logged and the image is left unchanged.
     */
    private fun loadImage(productImageUrl: String) {
        try {
            imageUrlProvider.getDHCustomPhotos(
                productImageUrl
            ).also { urlString ->
                binding.run {
                    val placeHolder = R.drawable.placeholder_food

                    imageProduct.load(urlString) {
                        placeholder(placeHolder)
                        onSuccess {
                            visibleWithAnimation()
                        }
                        onError {
                            imageProduct.setImage(placeHolder)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            reportHandler.logThrowableHandler(
                this.javaClass.name,
                exception
            )
        }
    }

    // Matches the swipe background height to the measured card height.
    private fun reDraw() {
        // Posted so the height is read after the next layout pass, once a maxLines change has
        // taken effect. Assigning layoutParams back makes the swipe container lay out again at the
        // new height.
        binding.cardContainer.post {
            val height = binding.cardContainer.measuredHeight
            binding.swipeCardContainer.apply {
                layoutParams.height = height
            }.also { viewGroup ->
                binding.swipeCardContainer.layoutParams = viewGroup.layoutParams
            }
        }
    }

    private fun setClickListener() {
        binding.run {
            // Emits navigation only when both the model and its menuProduct are non-null;
            // otherwise the click does nothing.
            card.setOnClickListener {
                model?.menuProduct?.let { menuProduct ->
                    model?.let { model ->
                        action(FoodCartAction.OnClickNavigation(menuProduct, model.cartItemData))
                    }
                }
            }
            // The back-card animation starts before the delete is reported, and it runs even when
            // no model is bound.
            confirmButton.setOnClickListener {
                deleteAnimation()
                model?.let {
                    action(FoodCartAction.OnConfirmDelete(it))
                }
            }
        }
    }

    /**
     * Swaps the shimmer for the final price. The original price is shown only when the model has a
     * discount; its strike-through style is set in bindView.
     */
    private fun setItemPrice(uiModel: CartProductUIModel) {
        binding.run {
            shimmerPrice.setVisible(false)
            price.text = uiModel.finalPrice
            price.setVisible()
            if (uiModel.hasDiscount()) uiModel.originalPrice?.let { originalPrice.text = it }
            originalPrice.setVisible(uiModel.hasDiscount())
        }
    }

    /**
     * The isShown check keeps repeated calls from toggling the views again. The shimmer stays
     * until setItemPrice runs on a later bind.
     */
    internal fun setPlaceHolderPrice() {
        binding.run {
            if (!shimmerPrice.isShown) {
                shimmerPrice.visibility = VISIBLE
                price.setVisible(false)
                originalPrice.setVisible(false)
            }
        }
    }

    /**
     * This method and setReadMoreListener swap each other on every click: each changes maxLines
     * and the button label, installs the opposite listener, fixes the swipe height, reports the
     * new state and stores it in the model so a rebind restores it. The isExpanded argument is
     * only passed along.
     */
    private fun setReadLessListener(isExpanded: Boolean) {
        binding.readMoreButton.run {
            setText(R.string.read_less_cart)
            setOnClickListener {
                binding.details.maxLines = DESCRIPTION_MAX_LINES
                setText(R.string.read_more_cart)
                setReadMoreListener(isExpanded)
                reDraw()
                model?.let { uiModel ->
                    onReadMoreClick(false, uiModel.productId)
                    uiModel.isExpanded = false
                }
            }
        }
    }

    private fun setReadMoreListener(isExpanded: Boolean) {
        binding.readMoreButton.run {
            setText(R.string.read_more_cart)
            setOnClickListener {
                binding.details.maxLines = Int.MAX_VALUE
                setText(R.string.read_less_cart)
                setReadLessListener(isExpanded)
                reDraw()
                model?.let { uiModel ->
                    onReadMoreClick(true, uiModel.productId)
                    uiModel.isExpanded = true
                }
            }
        }
    }

    /**
     * A swipe that opens the layout reports OnSwiped for the model bound here, unless the remove
     * icon opened it.
     */
    private fun setSwipeListener(uiModel: CartProductUIModel) {
        binding.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SwipeRevealLayout?) {
                if (shouldTrack) {
                    action(FoodCartAction.OnSwiped(uiModel))
                }
            }

            override fun onClosed(view: SwipeRevealLayout?) {
                shouldTrack = true
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}
        })
    }

    /**
     * Builds the details text as the options, then, if notes exist, a bold notes label and the
     * notes. For options "Large" and notes "no onions" it gives "Large", a newline, the bold
     * label, a space and "no onions"; with empty options no newline comes first. Does nothing when
     * no model is bound.
     */
    private fun setUpDetailsText() {
        model?.let { model ->
            val optionsText = SpannableStringBuilder().append(model.options)
            val notes = model.notes
            if (!notes.isNullOrEmpty()) {
                if (model.options.isNotEmpty()) {
                    optionsText.append(NEW_LINE)
                }
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = optionsText.length

                optionsText.append(context.getString(R.string.notes_cart) + " ")
                optionsText.setSpan(boldSpan, boldStart, optionsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                optionsText.append(notes)
            }
            binding.run {
                if (optionsText.isNotEmpty()) {
                    details.text = optionsText
                    details.setVisible()
                } else {
                    // Empty text hides the view; it is shown again when a later item has details.
                    details.setVisible(false)
                }
            }
        }
    }

    /**
     * Quantity runs from 1 to the model's maxQuantity. Tapping remove marks the opening as not
     * tracked, opens the swipe layout for this id and reports OnDeleteClicked.
     */
    private fun setUpNumberPicker(uiModel: CartProductUIModel) {
        binding.run {
            numberPicker.setMin(1)
            numberPicker.setMax(uiModel.maxQuantity)
            numberPicker.setCurrentValue(uiModel.quantity)

            numberPicker.setNumberPickerRemoveClickListener(object : PeyaNumberPicker.OnRemoveClickListener {
                override fun onRemoveIconClick() {
                    shouldTrack = false
                    viewBinderHelper.openLayout(uiModel.id)
                    action(FoodCartAction.OnDeleteClicked(uiModel))
                }
            })

            numberPicker.setMaxQuantityReachedListener(object : PeyaNumberPicker.OnMaxQuantityListener {
                override fun onMaxQuantityReached() {
                    action(FoodCartAction.OnMaxQuantityReached)
                }
            })

            numberPicker.setNumberPickerOnChangeListener(object : PeyaNumberPicker.OnNumberChangedListener {
                override fun onValueChanged(value: Int) {
                    // Ignores values equal to the bound quantity. For quantity 2 changed to 3, it
                    // shows the price shimmer and sends OnQuantityChange(3, uiModel); the real
                    // price comes back on the next bind.
                    if (value != uiModel.quantity) {
                        setPlaceHolderPrice()
                        action(FoodCartAction.OnQuantityChange(value, uiModel))
                    }
                }
            })
        }
    }

    private fun setUpReadMore(isExpanded: Boolean) {
        // Posted so lineCount is read once the new text has been laid out. The button appears only
        // when the text runs past DESCRIPTION_MAX_LINES, and the swipe height is fixed in either
        // case.
        binding.details.post {
            binding.run {
                if (details.lineCount > DESCRIPTION_MAX_LINES) {
                    setUpReadMoreView(isExpanded)
                } else {
                    readMoreButton.setVisible(false)
                }
            }
            reDraw()
        }
    }

    private fun setUpReadMoreView(isExpanded: Boolean) {
        binding.run {
            readMoreButton.setVisible()
            if (isExpanded) {
                details.maxLines = Int.MAX_VALUE
                setReadLessListener(isExpanded)
            } else {
                details.maxLines = DESCRIPTION_MAX_LINES
                setReadMoreListener(isExpanded)
            }
        }
    }

    /**
     * Fades the product image in over one second; fillAfter keeps it fully opaque afterward.
     */
    internal fun visibleWithAnimation() {
        AlphaAnimation(0f, 1f).apply {
            duration = 1000L
            startOffset = 0L
            fillAfter = true
            binding.imageProduct.startAnimation(this)
        }
    }

    /**
     * The listener receives the new expanded state and the product id.
     */
    fun addOnReadMoreClick(listener: (Boolean, Long) -> Unit) {
        onReadMoreClick = listener
    }

    /**
     * The model must be assigned first, because the click listeners, setUpDetailsText and the
     * read-more handlers read model and not the argument.
     */
    fun bindView(uiModel: CartProductUIModel, newAction: (FoodCartAction) -> Unit) {
        this.model = uiModel
        this.action = newAction

        viewBinderHelper.bind(binding.swipeRevealLayout, uiModel.id)
        backCard.layoutParams.width = backCardInitialWidth
        backCard.setCardBackgroundColor(backCardInitialColor)
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.run {
            name.text = uiModel.name
            // With no image, the placeholder is set directly and no URL is resolved.
            uiModel.image?.let { loadImage(it) } ?: imageProduct.setImage(R.drawable.placeholder_food)
            setClickListener()
            setUpDetailsText()
            setUpReadMore(uiModel.isExpanded)
            setSwipeListener(uiModel)
            setUpNumberPicker(uiModel)
            setItemPrice(uiModel)
        }
    }

    /**
     * Inflates the layout with this view as its parent and attaches it.
     */
    override fun inflateLayout(from: LayoutInflater): NewCartProductViewBinding =
        NewCartProductViewBinding.inflate(from, this, true)

    /**
     * Turns off only the front card's navigation click; the picker and the confirm button still
     * respond.
     */
    fun setClickeableFalse() {
        binding.card.isClickable = false
    }

    companion object {
        private const val NEW_LINE = "\n"
        /**
         * One line of details is shown while collapsed.
         */
        private const val DESCRIPTION_MAX_LINES = 1
        private const val SWIPE_ANIMATION_DURATION_MILLS = 150L
    }
}
