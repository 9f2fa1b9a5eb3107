package com.renretix.userorders.oldversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.activities.dialogs.RetriableErrorDialog
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.pager.PagedCellState
import com.renretix.baseui.deprecated.pager.PagedViewModel
import com.renretix.baseui.deprecated.pager.PagingCallback
import com.renretix.baseui.deprecated.view.BaseMVPFragment
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.databinding.UserOrdersFragmentBinding
import com.renretix.di.ext.inject
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.shoplist.dialogs.PreOrderDialogManager
import com.renretix.userorders.oldversion.adapter.OrdersAdapter
import com.renretix.userorders.oldversion.callbacks.OrderItemCallback
import javax.inject.Inject

/**
 * The older orders screen (the one [OldOrdersActivity] shows while the new orders flag is off): the user's
 * pending orders, then the confirmed ones, paged into one list by [UserOrdersPresenter]; a row tracks, repeats or
 * reviews its order. Opened from a review push, the presenter opens the review the link names instead.
 */
class OrdersFragment : BaseMVPFragment(), UserOrdersContract.View, OrderItemCallback, PagingCallback,
    PreOrderDialogManager.PreOrderDialogListener {

    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    override val presenter: UserOrdersPresenter by inject()
    private val ordersAdapter: OrdersAdapter by inject()
    private val navigationUtils: NavigationCommandI by inject()
    private val reviewFlows: ReviewFlows by inject()
    private val session: Session by inject()

    private var binding: UserOrdersFragmentBinding? = null
    /** Set when a review opens from the list: the list loads again when the user comes back, the order with its review. */
    private var reloadOnReturn = false

    private val isPush: Boolean
        get() = arguments?.getBoolean(ARG_IS_PUSH, false) ?: false

    override fun initializeInjector() {
        (requireActivity().application as RenreTix).daggerWrapper.uiComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ordersBinding = UserOrdersFragmentBinding.inflate(inflater, container, false)
        binding = ordersBinding
        ordersBinding.ordersRecyclerView.layoutManager = NpaLinearLayoutManager(ordersBinding.ordersRecyclerView.context)
        ordersBinding.ordersRecyclerView.adapter = ordersAdapter
        ordersBinding.swipeRefreshLayout.setOnRefreshListener {
            ordersBinding.swipeRefreshLayout.isRefreshing = false
            presenter.resetLoaded()
        }
        ordersBinding.emptyOrdersButton.setOnClickListener { gotoShopList() }
        return ordersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start(this)
        presenter.init(isPush)
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnReturn) {
            reloadOnReturn = false
            presenter.resetLoaded()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun loadItems(items: List<PagedViewModel>) {
        showList(true)
        ordersAdapter.initAdapter(items, this, this)
    }

    override fun updateItems(items: List<PagedViewModel>) {
        showList(true)
        ordersAdapter.updateItems(items)
    }

    override fun showPagingCell() {
        ordersAdapter.setLastCellState(PagedCellState.PAGING)
    }

    override fun showErrorCell() {
        ordersAdapter.setLastCellState(PagedCellState.ERROR)
    }

    override fun showEmptyView() {
        showList(false)
    }

    private fun showList(hasOrders: Boolean) {
        binding?.ordersRecyclerView?.visibility = if (hasOrders) View.VISIBLE else View.GONE
        binding?.emptyLayout?.visibility = if (hasOrders) View.GONE else View.VISIBLE
    }

    override fun pagingInvoked() {
        presenter.nextPage()
    }

    override fun onError(configuration: ErrorDialogConfiguration, retriable: Retriable) {
        val errorDialog = RetriableErrorDialog.newInstance(configuration)
        errorDialog.setRetriable(retriable)
        errorDialog.show(childFragmentManager, RetriableErrorDialog::class.java.name)
    }

    override fun onDisabledReviewClick() {
        CustomDialogFragment.newInstance(
            CustomDialogConfiguration().setMessage(getString(R.string.my_orders_time_elapsed))
        ).show(childFragmentManager, CustomDialogFragment::class.java.name)
    }

    override fun showClosedDialog(shop: Shop) {
        preOrderDialogManager.loadDialog(childFragmentManager, shop, shop.businessType?.value, this)
    }

    override fun onFinishPreOrderDialog(shop: Shop) {
        navigationUtils.goToRestaurant(activity, true)
    }

    override fun gotoRepeatOrderDetails(repeatableOrder: RepeatableOrder) {
        navigationUtils.gotoRepeatOrderDetails(activity, repeatableOrder, false)
    }

    override fun gotoRepeatOrderDetailsNotFound(orderId: Long) {
        navigationUtils.gotoRepeatOrderDetailsNotFound(activity, orderId)
    }

    override fun gotoTrackOrder(orderId: Long, shopId: Long, businessType: String) {
        navigationUtils.gotoOrderStatusMap(activity, orderId, shopId, businessType)
    }

    override fun gotoSeeReview(order: OrdersListData, isPush: Boolean) {
        val orderHash = session.deepLink?.orderHash ?: order.review?.orderHash.orEmpty()
        reviewFlows.goToSeeReviewOpinion(requireActivity(), orderHash, order.registeredDate.orEmpty(), isPush)
    }

    override fun gotoSendReview(order: OrdersListData, isPush: Boolean, channel: String) {
        reloadOnReturn = true
        reviewFlows.goToReviewOrder(
            requireActivity(),
            order.orderId,
            order.registeredDate.orEmpty(),
            order.restaurantName.orEmpty(),
            order.shop?.logo.orEmpty(),
            channel,
            isPush
        )
    }

    override fun gotoShopList() {
        navigationUtils.gotoShopList(activity)
    }

    override fun onTrackOrderClick(ordersListData: OrdersListData) = presenter.onTrackOrderClick(ordersListData)

    override fun onRepeatOrderClick(ordersListData: OrdersListData, position: Int) = presenter.onRepeatOrderClick(ordersListData, position)

    override fun onSendReviewClick(ordersListData: OrdersListData) = presenter.onSendReviewClick(ordersListData)

    override fun onSeeReviewClick(ordersListData: OrdersListData) = presenter.onSeeReviewClick(ordersListData)

    companion object {
        private const val ARG_IS_PUSH = "isPush"

        @JvmStatic
        fun newInstance(isPush: Boolean): OrdersFragment =
            OrdersFragment().apply { arguments = Bundle().apply { putBoolean(ARG_IS_PUSH, isPush) } }
    }
}
