package com.renretix.userorders.oldversion

import com.renretix.baseui.deprecated.pager.PagedViewModel
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable

/**
 * The older orders screen's contract: the presenter pages the pending orders and then the confirmed ones into one
 * list, and answers the rows' actions (track, repeat, review); the view shows the list and opens the screens.
 */
interface UserOrdersContract {

    interface Presenter<T : BaseView> : PresenterContract<T> {
        /** Starts the screen: from a review push ([isPush]) it opens the review the link names, else it loads the list. */
        fun init(isPush: Boolean)

        fun nextPage()

        fun resetLoaded()

        fun processUnavailableError()

        fun onTrackOrderClick(order: OrdersListData)

        fun onRepeatOrderClick(order: OrdersListData, position: Int)

        fun onSendReviewClick(order: OrdersListData)

        fun onSeeReviewClick(order: OrdersListData)
    }

    interface View : BaseView {
        fun loadItems(items: List<PagedViewModel>)

        fun updateItems(items: List<PagedViewModel>)

        fun showPagingCell()

        fun showErrorCell()

        fun showEmptyView()

        fun onError(configuration: ErrorDialogConfiguration, retriable: Retriable)

        fun onDisabledReviewClick()

        fun showClosedDialog(shop: Shop)

        fun gotoRepeatOrderDetails(repeatableOrder: RepeatableOrder)

        fun gotoRepeatOrderDetailsNotFound(orderId: Long)

        fun gotoTrackOrder(orderId: Long, shopId: Long, businessType: String)

        fun gotoSeeReview(order: OrdersListData, isPush: Boolean)

        fun gotoSendReview(order: OrdersListData, isPush: Boolean, channel: String)

        fun gotoShopList()
    }
}
