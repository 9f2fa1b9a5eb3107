/*
 * Data-binding adapters that fill a row of the orders list: a one-line product summary, a shop
 * status label, the shop logo, a discount tag, and the review, repeat and track buttons. Each
 * adapter is static through @JvmStatic so generated binding code can call it. Each one reads
 * OrdersListData or Shop and sets text, color, enabled state, alpha or visibility. Two companion
 * fields hold state shared by every binding in the process, and setRepeatButton reads the courier
 * flag at bind time, so setCourierRepeatOrder must run before rows bind.
 */
package com.renretix.userorders.view.utils

import android.app.Application
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.renretix.R
import com.renretix.baseui.components.views.imageview.RoundedImageView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.views.PeyaButton
import com.renretix.baseui.views.PeyaTag
import com.renretix.home.enums.VerticalType
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.OrderListDataMinimized
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.Shop
import com.renretix.models.utils.PizzaPizzaHelper
import com.renretix.shopdetail.extension.getTextClosed
import com.renretix.utils.ShopUtils

class BindingAdapterUtils {

    companion object {
        /**
         * Kept in the companion, so one value serves every binding; replaced through setSession.
         */
        private var session: Session? = null
        /**
         * Defaults to false, which keeps repeat buttons for courier shops disabled until
         * setCourierRepeatOrder(true) is called.
         */
        private var isCourierRepeatOrder: Boolean = false

        // Shows only the first product; it gets an ellipsis when the order has more items.
        @BindingAdapter("loadDetailInfo", "marginType")
        @JvmStatic
        fun setLoadInfo(contentLinearLayout: LinearLayout, order: OrdersListData, marginType: String) {
            val productDescriptions = order.detailsMinimized
            // Clearing first matters because a recycled row may still hold the product line of an
            // earlier order.
            contentLinearLayout.removeAllViews()
            if (productDescriptions.isNotEmpty()) {
                // Example: three items, the first being 2 of Pizza, give one line "2x Pizza"
                // followed by the orders_ellipse string.
                if (productDescriptions.size > 1) {
                    addProductItem(productDescriptions[UserOrdersAdapterConstants.FIRST_POSITION], contentLinearLayout, marginType, true)
                } else {
                    addProductItem(productDescriptions[UserOrdersAdapterConstants.FIRST_POSITION], contentLinearLayout, marginType, false)
                }
            }
            // FIRST_POSITION is 0, so the layout shows when there is at least one item and hides
            // when the list is empty.
            contentLinearLayout.visibility =
                if (productDescriptions.size > UserOrdersAdapterConstants.FIRST_POSITION) View.VISIBLE else View.GONE
        }

        /**
         * For open shops the label is hidden. For closed ones the first matching flag wins, in
         * this order: closed for demand, opens later, closed or deleted, then the shop's own
         * closed text. So a shop closed for demand never shows its next opening hour.
         */
        @BindingAdapter("loadStatus")
        @JvmStatic
        fun setStatus(vipTextView: TextView, shop: Shop) {
            val isOpen = shop.isOpen
            val openLater = shop.willOpenLater()
            val closeForDemand = shop.isClosedForDemand
            val nextHoursOpen = getNextHourOpenArray(shop)
            val closedOrDeleted = shop.isShopClosedOrDeleted

            if (!isOpen) {
                vipTextView.setVisible()
                if (closeForDemand) {
                    setTextVip(vipTextView, R.string.no_delivery_momentarily, R.color.limon_darker_3)
                } else if (openLater) {
                    // This branch can hide the view again when no next-opening text comes back.
                    resolveTextLater(vipTextView, nextHoursOpen)
                } else if (closedOrDeleted) {
                    setTextVip(vipTextView, R.string.shop_state_closed_or_delete, R.color.red_darker_3)
                } else {
                    // getTextClosed yields a string resource id, since setTextVip takes an Int.
                    setTextVip(vipTextView, shop.getTextClosed(), R.color.red_darker_3)
                }
            } else {
                vipTextView.setGone()
            }
        }

        /**
         * Builds a single-line TextView styled through a ContextThemeWrapper, with text in the
         * form "<quantity>x <name>". Plain text is cut at the end. Truncated text gets the
         * orders_ellipse suffix and is cut in the middle, which keeps the suffix on screen when
         * the name is long.
         */
        private fun addProductItem(item: OrderListDataMinimized, contentLinearLayout: LinearLayout, marginType: String, isTruncated: Boolean) {
            val wrapper = ContextThemeWrapper(contentLinearLayout.context, R.style.LatoLeft12PxRegularDarkGray)
            val textView = TextView(wrapper)
            val quantityName = String.format("%dx %s", item.quantity, item.productName)

            // Every added line gets the same id, R.id.lblOrderProduct.
            textView.id = R.id.lblOrderProduct
            textView.maxLines = 1
            if (!isTruncated) {
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.text = quantityName
            } else {
                textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                textView.text = quantityName + wrapper.getString(R.string.orders_ellipse)
            }
            textView.typeface = FontsUtil(contentLinearLayout.context).regular
            contentLinearLayout.addView(textView)
        }

        /**
         * Shown only for orders that are not trackable. With no review, the label is the
         * add-comment text, enabled only when the order accepts reviews. Once a review exists, the
         * label is see-comment and the button is enabled whatever isAcceptsReview says. The three
         * branches cover every combination.
         */
        @BindingAdapter("loadCommentButton")
        @JvmStatic
        fun setCommentButton(reviewButton: PeyaButton, order: OrdersListData) {
            if (!order.isTrackeable()) {
                reviewButton.setVisible()

                if (!order.isAcceptsReview && order.review == null) {
                    reviewButton.text = reviewButton.context.getString(R.string.my_orders_add_comment)
                    reviewButton.isEnabled = false
                } else if (order.isAcceptsReview && order.review == null) {
                    reviewButton.text = reviewButton.context.getString(R.string.my_orders_add_comment)
                    reviewButton.isEnabled = true
                } else if (order.review != null) {
                    reviewButton.text = reviewButton.context.getString(R.string.my_orders_see_comment)
                    reviewButton.isEnabled = true
                }
            } else {
                reviewButton.setGone()
            }
        }

        /**
         * Courier-vertical orders must also pass the shared isCourierRepeatOrder flag; other
         * verticals go straight to checkRepeatOrderButtonState.
         */
        @BindingAdapter("loadRepeatButton")
        @JvmStatic
        fun setRepeatButton(repeatButton: PeyaButton, order: OrdersListData) {
            if (!order.isTrackeable()) {
                repeatButton.setVisible()
                if (order.shop.isBusinessType(VerticalType.COURIER.toString())) {
                    if (isCourierRepeatOrder) {
                        checkRepeatOrderButtonState(repeatButton, order)
                    } else {
                        repeatButton.isEnabled = false
                    }
                } else {
                    checkRepeatOrderButtonState(repeatButton, order)
                }
            } else {
                repeatButton.setGone()
            }
        }

        private fun checkRepeatOrderButtonState(repeatButton: PeyaButton, order: OrdersListData) {
            val isPizzaPizza = PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(order.shop)

            // Enabled only when the shop takes new orders and is not a PizzaPizza shop.
            repeatButton.isEnabled = order.shop.acceptsNewOrders() && !isPizzaPizza
        }

        /**
         * Visibility is the exact opposite of the review and repeat buttons, since all three are
         * keyed on isTrackeable.
         */
        @BindingAdapter("loadTrackButton")
        @JvmStatic
        fun setTrackButton(trackButton: PeyaButton, order: OrdersListData) {
            if (order.isTrackeable()) {
                trackButton.setVisible()
            } else {
                trackButton.setGone()
            }
        }

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun setImageUrl(imageView: RoundedImageView, logo: Shop) {
            // The application context must be an Application instance or the cast throws;
            // ShopUtils turns the logo field into the URL that Glide loads.
            val baseUrl = ShopUtils(imageView.context.applicationContext as Application).getLogoImageUrl(logo.logo)
            Glide.with(imageView.context).load(baseUrl).into(imageView)
        }

        /**
         * Both attributes must be bound for this adapter to run. Example: discount 15 with type
         * CONFIRMED shows featured_product_discount filled with "15", while discount 0 or type
         * PENDING hides the tag.
         */
        @BindingAdapter("discountVisibility", "discountTypeVisibility")
        @JvmStatic
        fun setDiscountVisibility(view: PeyaTag, shop: Shop, type: String) {
            if (shop.discount > UserOrdersAdapterConstants.FIRST_POSITION && type != "PENDING") {
                view.text = view.context.getString(R.string.featured_product_discount, shop.discount.toString())
                view.setVisible()
            } else {
                view.setGone()
            }
        }

        @BindingAdapter("isVisible")
        @JvmStatic
        fun setIsVisible(view: View, shop: Shop) {
            // The two clauses differ only in isShopClosedOrDeleted, so the view shows whenever the
            // shop is closed, not closed for demand and not opening later, which are the last two
            // branches of setStatus.
            val visible = (!shop.isOpen && !shop.isClosedForDemand && !shop.willOpenLater() && shop.isShopClosedOrDeleted) ||
                        (!shop.isOpen && !shop.isClosedForDemand && !shop.willOpenLater() && !shop.isShopClosedOrDeleted)
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @BindingAdapter("typeVisibility")
        @JvmStatic
        fun setTypeVisibility(view: View, type: String) {
            // Exact, case-sensitive match; any other type hides the view.
            view.visibility = if (type == "CONFIRMED") View.VISIBLE else View.GONE
        }

        /**
         * An empty next-opening text hides the view instead of showing a blank label;
         * closed_by_now is passed along to getNextHourOpenText.
         */
        private fun resolveTextLater(vipTextView: TextView, nextHourOpen: Array<String>) {
            val closedByNow = vipTextView.context.getString(R.string.closed_by_now)
            val nextHourOpenText = getNextHourOpenText(nextHourOpen, closedByNow)

            if (nextHourOpenText.isNotEmpty()) {
                vipTextView.text = nextHourOpenText
            } else {
                vipTextView.setGone()
            }
            vipTextView.setTextColor(ContextCompat.getColor(vipTextView.context, R.color.limon_darker_3))
        }

        /**
         * Takes string and color resource ids, not literal text or color values.
         */
        private fun setTextVip(vipTextView: TextView, text: Int, color: Int) {
            vipTextView.setText(text)
            vipTextView.setTextColor(ContextCompat.getColor(vipTextView.context, color))
        }

        /**
         * Writes the shared flag read by setRepeatButton; rows bound before this call keep their
         * state until they are rebound.
         */
        fun setCourierRepeatOrder(repeatProviderEnabled: Boolean) {
            isCourierRepeatOrder = repeatProviderEnabled
        }

        @BindingAdapter("showAlpha")
        @JvmStatic
        fun setAlpha(view: View, shop: Shop) {
            // Only the closed-or-deleted state is faded to half opacity, which matches the
            // shop_state_closed_or_delete message in setStatus. Every other state resets alpha to
            // 1, so a recycled view doesn't stay faded.
            if (!shop.isOpen && !shop.isClosedForDemand && !shop.willOpenLater() && shop.isShopClosedOrDeleted) {
                view.alpha = 0.5f
            } else {
                view.alpha = 1f
            }
        }

        /**
         * Replaces the companion-held session for all later bindings.
         */
        fun setSession(infoSession: Session) {
            session = infoSession
        }
    }
}
