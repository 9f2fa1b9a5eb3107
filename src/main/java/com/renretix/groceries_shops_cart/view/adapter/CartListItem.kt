/*
 * Binds one product row of a swipe-to-reveal cart list: it shows the name, the price with a
 * struck-through old price when a discount applies, an optional image and a quantity picker, and
 * turns every user gesture into a CartListAction passed to the action callback. bind must run on
 * every (re)bind, because it restores the back card that the delete animation resized and
 * recoloured, and it reinstalls every listener so each one captures the current model. A quantity
 * change swaps the price for a shimmer placeholder, which stays until a later bind calls
 * setItemPrice again.
 */
package com.renretix.groceries_shops_cart.view.adapter

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.renretix.baseui.components.views.ShimmerFrameLayout
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.baseui.views.PeyaCard
import com.renretix.baseui.views.PeyaNumberPicker
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.view.uimodels.CartListItemUIModel
import com.renretix.groceries_shops_cart.view.uimodels.MaxQuantity
import com.renretix.groceries_shops_cart.view.uimodels.getMaxForItem
import org.koin.core.component.inject

/**
 * The back card is what a swipe of the front card reveals. Because action defaults to a no-op, the
 * holder can be built without a handler.
 */
class CartListItem(
    itemView: View,
    val action: (CartListAction) -> Unit = { }
) : SwipableViewHolder(itemView), PeyaKoinComponent {

    companion object {
        private const val DECIMAL_FORMAT = "#.##"
        /**
         * Both the width animator and the colour animator use this duration, so they finish
         * together.
         */
        private const val SWIPE_ANIMATION_DURATION_MILLS = 150L
    }

    // Resolved lazily through Koin on first use, which only happens in setPriceColor.
    private val tagsHelper: TagsHelper by inject()
    private var realStockMaxLoaded = false
    // Read once at construction, before any delete animation has changed it, so that bind can put
    // a recycled holder back to this width.
    private val backCardInitialWidth = itemView.swipeCard.layoutParams.width
    // Initial back-card colour, restored by bind after deleteAnimation has faded it to red.
    private val backCardInitialColor = itemView.swipeCard.cardBackgroundColor

    // Views of the item layout, looked up by id
    private val View.swipeCard: CardView get() = findViewById(R.id.swipeCard)
    private val View.card: PeyaCard get() = findViewById(R.id.card)
    private val View.swipeRevealLayout: SwipeRevealLayout get() = findViewById(R.id.swipeRevealLayout)
    private val View.shimmerPrice: ShimmerFrameLayout get() = findViewById(R.id.shimmerPrice)
    private val View.price: TextView get() = findViewById(R.id.price)
    private val View.oldPrice: TextView get() = findViewById(R.id.oldPrice)
    private val View.numberPicker: PeyaNumberPicker get() = findViewById(R.id.numberPicker)
    private val View.name: TextView get() = findViewById(R.id.name)
    private val View.removeAgeValidationButton: PeyaButton get() = findViewById(R.id.removeAgeValidationButton)
    private val View.image: ImageView get() = findViewById(R.id.image)
    private val View.confirmButton: ImageButton get() = findViewById(R.id.confirmButton)

    // These three overrides hand the row's views to SwipableViewHolder.
    override val backCard: CardView get() = itemView.swipeCard
    override val frontCard: PeyaCard get() = itemView.card
    override val swipeRevealLayout: SwipeRevealLayout get() = itemView.swipeRevealLayout

    // Runs two parallel animations on the given holder: the back card widens from its current
    // width to the front card's measured width so it covers the whole row, and its colour fades
    // from night_blue to red_darker_3. Both results stay on the views until the next bind resets
    // them.
    private fun deleteAnimation(holder: CartListItem) {
        val anim = ValueAnimator.ofInt(holder.backCard.width, holder.frontCard.measuredWidth)
        anim.duration = SWIPE_ANIMATION_DURATION_MILLS
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { valueAnimator ->
            holder.backCard.layoutParams.width = valueAnimator.animatedValue as Int
            // Changing layoutParams alone does not re-measure the card, so each frame requests a
            // new layout.
            holder.backCard.requestLayout()
        }
        anim.start()
        val started = ContextCompat.getColor(holder.backCard.context, R.color.night_blue)
        val end = ContextCompat.getColor(holder.backCard.context, R.color.red_darker_3)
        // ArgbEvaluator interpolates each colour channel separately, so every frame is a valid
        // colour and not an arithmetic blend of two packed ints.
        val anim2 = ValueAnimator.ofObject(ArgbEvaluator(), started, end)
        anim2.duration = SWIPE_ANIMATION_DURATION_MILLS
        anim2.addUpdateListener { valueAnimator ->
            holder.backCard.setCardBackgroundColor(valueAnimator.animatedValue as Int)
        }
        anim2.start()
    }

    // The when covers both MaxQuantity variants and reads value from each, so the picker's upper
    // bound is whichever limit getMaxForItem chose: the product maximum or the stock.
    private fun getPickerMax(model: CartListItemUIModel): Int {
        return when (val max = model.getMaxForItem()) {
            is MaxQuantity.ProductMax -> max.value
            is MaxQuantity.ProductStock -> max.value
        }
    }

    // Hides the shimmer and shows the real price. The currency is prefixed with no separator, so
    // "$" plus a formatted "10.5" gives "$10.5".
    private fun setItemPrice(context: Context, currency: String, model: CartListItemUIModel) {
        itemView.shimmerPrice.setGone()

        itemView.price.text = currency.plus(model.price.toFormatted(DECIMAL_FORMAT))

        itemView.price.setVisible()
        if (model.appliesDiscount) {
            itemView.oldPrice.setVisible()
            setPriceColor(context)
            itemView.oldPrice.text = currency.plus(model.oldPrice.toFormatted(DECIMAL_FORMAT))
            // OR adds the strike-through flag and keeps any other paint flags already set. The
            // else branch never clears the flag; it hides the view instead.
            itemView.oldPrice.paintFlags =
                itemView.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.oldPrice.setVisible()
        } else {
            itemView.oldPrice.setGone()
            itemView.price.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.night_blue
                )
            )
        }
        // Redraws the swipe layout so the changed price views appear.
        itemView.swipeRevealLayout.invalidate()
    }

    // Shows a shimmer while a new price is pending. A discounted row makes the old price
    // invisible, not gone, so it keeps its space and the row does not shift; setItemPrice undoes
    // all of this.
    fun setPlaceHolderPrice(enabledDiscount: Boolean) {
        itemView.shimmerPrice.setVisible()
        itemView.price.setGone()
        if (enabledDiscount)
            itemView.oldPrice.setInvisible()
        else
            itemView.oldPrice.setGone()
    }

    // Only discounted rows reach this method: the price is night_blue when the yellow tag is shown
    // and blue_darker_3 otherwise.
    private fun setPriceColor(context: Context) {
        if (tagsHelper.showYellowTag())
            itemView.price.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.night_blue
                )
            )
        else
            itemView.price.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_darker_3
                )
            )
    }

    // The minimum of 1 keeps the quantity from reaching zero through the picker. Removal goes
    // through the remove icon instead, which opens this row's swipe layout by guid and sends
    // OnTryDelete.
    private fun setupNumberPicker(
        model: CartListItemUIModel,
        action: (CartListAction) -> Unit,
        viewBinderHelper: ViewBinderHelper
    ) {
        itemView.numberPicker.setMin(1)
        itemView.numberPicker.setMax(getPickerMax(model))
        realStockMaxLoaded = true
        itemView.numberPicker.setCurrentValue(model.quantity)
        itemView.numberPicker.setNumberPickerRemoveClickListener(object :
            PeyaNumberPicker.OnRemoveClickListener {
            override fun onRemoveIconClick() {
                viewBinderHelper.openLayout(model.guid)
                action(CartListAction.OnTryDelete(model))
            }
        })
        itemView.numberPicker.setMaxQuantityReachedListener(object :
            PeyaNumberPicker.OnMaxQuantityListener {
            override fun onMaxQuantityReached() {
                action(CartListAction.OnMaxQuantityReached)
            }
        })
        itemView.numberPicker.setDebouncedChangeCallback(object :
            PeyaNumberPicker.OnNumberChangedListener {
            // A value equal to model.quantity sends nothing, so settling back on the bound
            // quantity causes no update.
            override fun onValueChanged(value: Int) {
                if (value != model.quantity) {
                    // The placeholder is shown before the action is dispatched, so the old price
                    // is not visible while the new one is pending.
                    setPlaceHolderPrice(model.appliesDiscount)
                    action(CartListAction.OnQuantityChange(value, model))
                }
            }
        })
        // This second max-quantity listener is registered after the one above; the picker's setter
        // replaces the listener if it keeps only one, so reaching the max is reported only once
        // realStockMaxLoaded is true, which is set once the max above has been applied.
        itemView.numberPicker.setMaxQuantityReachedListener(object :
            PeyaNumberPicker.OnMaxQuantityListener {
            override fun onMaxQuantityReached() {
                if (realStockMaxLoaded) {
                    action(CartListAction.OnMaxQuantityReached)
                } else {
                    // Real stock max not loaded yet: nothing is reported
                    model.maxQuantity
                }
            }
        })
    }

    // Steps run in this order: restore the back card, show the price, install the listeners, pick
    // the age-validation mode, set up the picker, load the image, and wire the confirm button.
    fun bind(
        model: CartListItemUIModel,
        currency: String,
        showImage: Boolean,
        viewBinderHelper: ViewBinderHelper,
        showRemoveOnFailedAgeValidation: Boolean
    ) {
        itemView.name.text = model.productName
        // Undoes the width and colour that deleteAnimation may have left on a recycled holder.
        backCard.layoutParams.width = backCardInitialWidth
        backCard.setCardBackgroundColor(backCardInitialColor)
        val context = itemView.context
        setItemPrice(context, currency, model)

        itemView.card.setOnClickListener {
            action(CartListAction.OnClickNavigation(model))
        }

        itemView.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SwipeRevealLayout?) {
            }

            override fun onClosed(view: SwipeRevealLayout?) {
            }

            // OnTryDelete is sent on every slide callback, so one swipe can send it many times.
            // Open and close events are ignored.
            override fun onSlide(layout: SwipeRevealLayout?, slideOffset: Float) {
                action(CartListAction.OnTryDelete(model))
            }
        })

        // Rows that failed age validation lose the picker, show a remove button and get a
        // different card border; all other rows get the picker back.
        if (showRemoveOnFailedAgeValidation && model.needValidation) {
            itemView.numberPicker.setGone()
            itemView.removeAgeValidationButton.setVisible()
            itemView.card.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.card_border)
        } else {
            itemView.numberPicker.setVisible()
            itemView.removeAgeValidationButton.setGone()
            itemView.card.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.card_border_harmonization
            )
        }
        // This listener is installed whether or not the button is visible.
        itemView.removeAgeValidationButton.setOnClickListener {
            viewBinderHelper.openLayout(model.guid)
            action(CartListAction.OnTryDelete(model))
        }
        setupNumberPicker(model, action, viewBinderHelper)

        if (showImage) {
            itemView.image.setVisible()

            // With a null URL the no-photo placeholder is shown.
            if (model.imageUrl != null) {
                itemView.image.load(model.imageUrl) {
                    placeholder(R.drawable.ic_no_photo_ph)
                    error(R.drawable.ic_no_photo_ph)
                }
            } else {
                itemView.image.setImageResource(R.drawable.ic_no_photo_ph)
            }
        } else {
            itemView.image.setGone()
        }

        // The animation starts on this holder's views before OnConfirmDelete is dispatched.
        itemView.confirmButton.setOnClickListener {
            deleteAnimation(this@CartListItem)
            action(CartListAction.OnConfirmDelete(model))
        }
    }
}
