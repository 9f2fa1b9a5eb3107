/*
 * Renders one cart line: name, price with an optional struck-through original price, a quantity
 * picker and a swipe-to-reveal delete area. bindView wires the row to a CartProductUIModel and a
 * single action callback, and every interaction is reported as a FoodCartAction through it instead
 * of changing the cart here. A quantity change swaps the price for a shimmer placeholder until a
 * later bind supplies the new price. Deletion has two steps: a swipe or the remove icon opens the
 * layout to reveal the back card, and its confirm button runs the widen-and-recolor animation and
 * emits OnConfirmDelete.
 */
package com.renretix.food_cart.view.customviews

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaCard
import com.renretix.baseui.views.PeyaNumberPicker
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.R
import com.renretix.food_cart.businesslogic.entities.FoodCartAction
import com.renretix.food_cart.businesslogic.entities.FoodCartAction.OnClickNavigation
import com.renretix.food_cart.businesslogic.entities.FoodCartAction.OnConfirmDelete
import com.renretix.food_cart.businesslogic.entities.FoodCartAction.OnDeleteClicked
import com.renretix.food_cart.businesslogic.entities.FoodCartAction.OnMaxQuantityReached
import com.renretix.food_cart.businesslogic.entities.FoodCartAction.OnQuantityChange
import com.renretix.food_cart.businesslogic.entities.FoodCartAction.OnSwiped
import com.renretix.food_cart.databinding.CartProductViewBinding
import com.renretix.food_cart.view.uimodels.CartProductUIModel

/**
 * Cart product row with a quantity picker and swipe-to-delete.
 */
class CartProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<CartProductUIModel, CartProductUIModel, CartProductViewBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Keeps the swipe layout's open/closed state keyed by the ids passed to bind.
     */
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * Replaced on every bindView; the no-op default drops events raised before the first bind.
     */
    private var action: (FoodCartAction) -> Unit = {}
    /**
     * False while the layout is being opened from code, so that open is not reported as a user
     * swipe.
     */
    private var shouldTrack = true

    private val backCard: CardView
        get() = binding.swipeCard
    private val frontCard: PeyaCard
        get() = binding.card
    /**
     * Captured once at construction so bindView can undo the width and color changes made by
     * deleteAnimation.
     */
    private val backCardInitialWidth = binding.swipeCard.layoutParams.width
    private val backCardInitialColor = binding.swipeCard.cardBackgroundColor

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        viewBinderHelper.setOpenOnlyOne(true)
        // Lets this ViewGroup draw, so the invalidate in setItemPrice takes effect.
        setWillNotDraw(false)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): CartProductViewBinding {
        return CartProductViewBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Runs two 150 ms animations together: the back card widens from its current width to the
     * front card's measured width, and its color fades from deep_purple to red_darker_3.
     */
    private fun deleteAnimation() {
        val swipeCardAnimator = ValueAnimator.ofInt(backCard.width, frontCard.measuredWidth)
        swipeCardAnimator.duration = SWIPE_ANIMATION_DURATION_MILLS
        swipeCardAnimator.interpolator = DecelerateInterpolator()
        swipeCardAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = backCard.layoutParams

            // The width is set through layoutParams, so requestLayout is needed for the new width
            // to show.
            layoutParams.width = valueAnimator.animatedValue as Int
            backCard.requestLayout()
        }
        swipeCardAnimator.start()

        val purple = ContextCompat.getColor(context, R.color.deep_purple)
        val red = ContextCompat.getColor(context, R.color.red_darker_3)
        val backgroundAnimator = ValueAnimator.ofObject(ArgbEvaluator(), purple, red)
        backgroundAnimator.duration = SWIPE_ANIMATION_DURATION_MILLS
        backgroundAnimator.addUpdateListener {
            backCard.setCardBackgroundColor(it.animatedValue as Int)
        }
        backgroundAnimator.start()
    }

    /**
     * Replaces the shimmer with the final price, and shows the original price (struck through in
     * bindView) only when the model has a discount.
     */
    private fun CartProductViewBinding.setItemPrice(uiModel: CartProductUIModel) {
        shimmerPrice.setVisible(false)
        price.text = uiModel.finalPrice
        price.setVisible()
        if (uiModel.hasDiscount()) {
            originalPrice.setVisible()
            uiModel.originalPrice?.let {
                originalPrice.text = it
                originalPrice.setVisible()
            }
        } else {
            originalPrice.setVisible(false)
        }
        this@CartProductView.invalidate()
    }

    internal fun setPlaceHolderPrice() {
        // Only switches when the shimmer is hidden, so repeated quantity changes don't toggle the
        // views again.
        if (binding.shimmerPrice.isShown.not()) {
            binding.shimmerPrice.visibility = View.VISIBLE
            binding.price.setVisible(false)
            binding.originalPrice.setVisible(false)
        }
    }

    private fun CartProductViewBinding.setSwipeListener(uiModel: CartProductUIModel) {
        swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            // Closing re-arms tracking, so the next user swipe is reported again.
            override fun onClosed(view: SwipeRevealLayout?) {
                shouldTrack = true
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                // Skips the open started by the remove icon, which has already sent
                // OnDeleteClicked.
                if (shouldTrack) {
                    action.invoke(OnSwiped(uiModel))
                }
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {}
        })
    }

    private fun CartProductViewBinding.setUpNumberPicker(uiModel: CartProductUIModel) {
        // The range is 1 to maxQuantity, starting at the bound quantity.
        numberPicker.setMin(1)
        numberPicker.setMax(uiModel.maxQuantity)
        numberPicker.setCurrentValue(uiModel.quantity)
        numberPicker.setNumberPickerRemoveClickListener(object : PeyaNumberPicker.OnRemoveClickListener {
            override fun onRemoveIconClick() {
                // Must be cleared before openLayout so that opening in code does not also emit
                // OnSwiped.
                shouldTrack = false
                viewBinderHelper.openLayout(uiModel.id)
                action.invoke(OnDeleteClicked(uiModel))
            }
        })
        numberPicker.setMaxQuantityReachedListener(object : PeyaNumberPicker.OnMaxQuantityListener{
            override fun onMaxQuantityReached() {
                action.invoke(OnMaxQuantityReached)
            }
        })
        numberPicker.setNumberPickerOnChangeListener(object : PeyaNumberPicker.OnNumberChangedListener {
            override fun onValueChanged(amount: Int) {
                // Compares with the quantity bound with this model: with quantity 2, picking 3
                // shows the shimmer and emits OnQuantityChange(3, uiModel), while picking 2 emits
                // nothing.
                if (amount != uiModel.quantity) {
                    setPlaceHolderPrice()
                    action.invoke(OnQuantityChange(amount, uiModel))
                }
            }
        })
    }

    /**
     * Reinstalls every listener each time, so each closure captures the current uiModel and
     * action.
     */
    fun bindView(uiModel: CartProductUIModel, action: (FoodCartAction) -> Unit) {
        this.action = action
        // Binding by uiModel.id restores that item's open/closed swipe state.
        viewBinderHelper.bind(binding.swipeRevealLayout, uiModel.id)
        // Resets the back card in case a previous deleteAnimation widened and recolored it.
        backCard.layoutParams.width = backCardInitialWidth
        backCard.setCardBackgroundColor(backCardInitialColor)

        with(binding) {
            card.setOnClickListener {
                // Does nothing when the model has no menuProduct.
                uiModel.menuProduct?.let {
                    action.invoke(OnClickNavigation(it, uiModel.cartItemData))
                }
            }
            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            confirmButton.setOnClickListener {
                // The animation starts before the action is sent, and the view does not wait for
                // the animation to finish.
                deleteAnimation()
                action.invoke(OnConfirmDelete(uiModel))
            }
            name.text = uiModel.name
            setSwipeListener(uiModel)
            setUpNumberPicker(uiModel)
            setItemPrice(uiModel)
        }
    }

    /**
     * Android's setOnClickListener sets the view clickable again, so this must be called after
     * bindView to hold.
     */
    fun setClickeableFalse() {
        binding.card.isClickable = false
    }

    companion object {
        private const val SWIPE_ANIMATION_DURATION_MILLS = 150L
    }
}
