/*
 * Shows a two-button dialog about an order's shop, started either from an order-list entry or from
 * a repeatable order flagged as out of area. Each loadDialog overload overwrites the shared fields
 * (order, repeatable order, shop, business type, position flag, listener) and then calls
 * buildDialog. buildDialog reads those fields to choose the title, body, image and buttons.
 * Because the fields are shared, the most recent load decides both what is shown and which
 * listener the continue button calls. Loading and each button press report the modal type to
 * ModalsGTMHandler.
 */
package com.renretix.userorders.view.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.renretix.R
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.repository.verticaltext.VerticalTextManager
import javax.inject.Inject
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
class UserOrdersDialogManager
@Inject constructor(
    private val context: Context
) : PeyaKoinComponent {
    // Callback for the order-list flow; it receives the same OrdersListData that was passed to the
    // first loadDialog.
    interface UserRepeatOrdersDialogListener {
        fun onFinishPreOrderDialog(orderFinish: OrdersListData)
    }

    // Callback for the repeatable-order flow; it receives the RepeatableOrder passed to the second
    // loadDialog.
    interface UserOrdersPositionDialogListener {
        fun onFinishPositionDialog(repeatableOrder: RepeatableOrder)
    }

    private val verticalTextManager: VerticalTextManager by inject()
    // The repeatable-order overload replaces this with a new OrdersListData(), and the continue
    // button separates the two flows by whether order.orderId is null.
    private lateinit var order: OrdersListData
    private var listener: UserRepeatOrdersDialogListener? = null
    private var listenerPosition: UserOrdersPositionDialogListener? = null
    // When true, fixed out-of-area strings replace the computed title and body, and the position
    // image is shown unless a shop status image takes precedence.
    private var positionAway = false
    private var dialogFragment: CustomDialogFragment? = null
    private var businessType: String? = null
    private var vertical: Vertical? = null
    private lateinit var shop: Shop
    private lateinit var repeteableOrder: RepeatableOrder

    fun loadDialog(
        fragmentManager: FragmentManager,
        order: OrdersListData,
        listener: UserRepeatOrdersDialogListener
    ) {
        this.order = order
        repeteableOrder = RepeatableOrder()
        shop = this.order.shop
        // This reset keeps an out-of-area flag left by an earlier repeatable-order load from
        // changing this dialog.
        positionAway = false
        businessType = BusinessType.RESTAURANT.value
        this.listener = listener
        buildDialog(fragmentManager)
    }

    fun loadDialog(
        fragmentManager: FragmentManager,
        order: RepeatableOrder,
        positionAway: Boolean,
        listener: UserOrdersPositionDialogListener
    ) {
        repeteableOrder = order
        this.order = OrdersListData()
        shop = repeteableOrder.shop
        businessType = BusinessType.RESTAURANT.value
        listenerPosition = listener
        this.positionAway = positionAway
        buildDialog(fragmentManager)
    }

    private fun buildDialog(fragmentManager: FragmentManager) {
        val title = if (positionAway) context.getString(R.string.position_text_out_of_area_tittle) else loadTitleText()
        val body = if (positionAway) context.getString(R.string.position_text_out_of_area_message) else loadBodyText()
        // modalType reads shop, so shop must be assigned before buildDialog runs; both overloads
        // do this first.
        ModalsGTMHandler.getInstance().modalLoadedEvent(modalType)
        dialogFragment = CustomDialogFragment.newInstance(
            CustomDialogConfiguration()
                .setTitle(title)
                .setMessage(body)
                .setImageResource(loadImageResource())
                .setPaddingAroundImage(true)
                .setButtons(loadButtons())
                .setOrientation(CustomDialogButtonOrientation.HORIZONTAL)
        )
        dialogFragment!!.show(fragmentManager, REPEAT_CUSTOM_DIALOG_TAG)
    }

    private fun loadButtons(): List<CustomDialogButton> {
        val list = ArrayList<CustomDialogButton>()

        list.add(
            CustomDialogButton(
                context.getString(R.string.results_preorder_advice_no),
                { ModalsGTMHandler.getInstance().modalClosedEvent(modalType, "cancel", "button") }
            )
        )

        list.add(
            CustomDialogButton(
                context.getString(R.string.results_preorder_advice_continue),
                {
                    ModalsGTMHandler.getInstance().modalClosedEvent(modalType, "continue", "button")
                    // Routing order: a non-null orderId calls the order-list listener, otherwise a
                    // non-null repeatable shop calls the position listener, and otherwise nothing
                    // is called. The listener used is whichever the matching overload stored.
                    if (order.orderId != null) {
                        listener!!.onFinishPreOrderDialog(order)
                    } else if (repeteableOrder.shop != null) {
                        listenerPosition!!.onFinishPositionDialog(repeteableOrder)
                    }
                }
            )
        )

        return list
    }

    // The first matching branch wins: a shop that opens later or is closed for demand gets the
    // time icon even if isClosed is also true. The result 0 means no image.
    @DrawableRes
    private fun loadImageResource(): Int =
        when {
            shop.willOpenLater() || shop.isClosedForDemand -> R.mipmap.ic_time_closed_icon
            shop.isClosed -> R.drawable.ic_closed_now
            positionAway -> R.drawable.ic_icon_position_dialog
            else -> 0
        }

    private fun loadTitleText(): String = verticalTextManager.getPreOrderShopSchedule(shop)

    private fun loadBodyText(): String {
        // The body text is keyed by vertical when it is set and otherwise by businessType, which
        // both overloads set to the restaurant value.
        if (vertical == null) {
            return verticalTextManager.getPreOrder(shop, businessType!!)
        }
        return verticalTextManager.getPreOrder(shop, vertical!!)
    }

    // The first matching branch gives the tracking label. For example, opened == 2 with preorders
    // accepted gives "preorder_true" even for a pick-up shop. A deliveryTime containing "horas"
    // gives "anticipation", and anything else gives an empty string.
    private val modalType: String
        get() =
            when {
                shop.opened == Shop.ShopStatus.CLOSED.status -> "closed"
                !shop.isAcceptsPreOrder && shop.opened == 2 -> "preorder_false"
                shop.isAcceptsPreOrder && shop.opened == 2 -> "preorder_true"
                shop.deliveryTypeEnum == Shop.DeliveryType.PICK_UP -> "pickup"
                shop.deliveryTime.contains("horas") -> "anticipation"
                else -> ""
            }

    companion object {
        private const val REPEAT_CUSTOM_DIALOG_TAG = "78"
    }
}
