/*
 * Shows the pending-orders tab as a paged list and routes navigation events that the shared orders
 * view model posts. The type is set before the base onCreate runs. onViewCreated then prepares the
 * data source, builds the adapter and list observer, adds the network-state observer, subscribes
 * to navigation, and finally hands the activity's push flag to the view model. The list observer
 * posts EMPTY_PENDING_LIST with true or false on the same navigation LiveData this fragment
 * observes. initSwipeRefresh repeats the adapter and state setup, which swaps in a new adapter and
 * re-observes the current list.
 */
package com.renretix.userorders.view.fragments

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.userorders.entities.UserOrder
import com.renretix.userorders.repository.State
import com.renretix.userorders.view.activities.OrdersActivity
import com.renretix.userorders.view.adapter.OrdersAdapter
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.BUTTON_COMMENT_CLICK_SEE_REVIEW
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.BUTTON_COMMENT_CLICK_SEND_REVIEW_PUSH
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.DISABLE_REVIEW_CLICK
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.EMPTY_PENDING_LIST
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.PROCESS_PUSH_REFRESH
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.PROCESS_PUSH_REFRESH_PENDING
import com.renretix.userorders.view.utils.BaseOrdersVieModelIntegerConstants.Companion.PUSH_GO_TO_SHOP_LIST
import com.renretix.userorders.viewmodels.BaseOrdersViewModel

@StabilityInferred(parameters = 0)
class FragmentOrdersPending : BaseOrdersFragment() {

    /**
     * A new adapter is made on each initAdapter call, and initState's observer writes to whichever
     * one is current, so initAdapter must run before initState.
     */
    private lateinit var adapter: OrdersAdapter

    /**
     * Keeps the list observed last so this fragment's observer can be taken off it before the
     * current userOrdersList is observed; it is null until the first initAdapter call.
     */
    private var observedOrders: LiveData<PagedList<UserOrder>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already there when the base class's onCreate
        // runs.
        type = "PENDING"

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before initAdapter, which dereferences userOrdersList with !! and throws
        // if it is still null.
        ordersViewModel.initDataSource()

        initAdapter()
        initState()
        subscribeFragmentEvents()

        // Runs after subscribeFragmentEvents, so any navigation event processPush posts reaches
        // the observer below.
        ordersViewModel.processPush((activity as OrdersActivity).isPush)
    }

    private fun initAdapter() {
        adapter = OrdersAdapter(this, ordersViewModel.session)
        ordersBinding.ordersRecyclerView.adapter = adapter
        // Without this, each swipe refresh would leave another observer on an older list, and each
        // one would submit to its own adapter.
        observedOrders?.removeObservers(this)
        observedOrders = ordersViewModel.userOrdersList
        // The first emission arriving while isRealResult is false is dropped, and the flag is set
        // to true. After that, a list of three orders is tracked, EMPTY_PENDING_LIST is posted
        // with false, and the list is shown. An empty list posts true and shows the empty UI.
        ordersViewModel.userOrdersList!!.observe(this, { pagedList ->
            if (isRealResult) {
                if (pagedList.size > 0) {
                    // Passes the data source's total alongside the loaded page; the !! throws if
                    // the factory is null.
                    ordersViewModel.userOrdersTrackingWrapper.trackLoaded(
                            pagedList,
                            ordersViewModel.ordersDataSourceFactory!!.ordersDataSource.total
                    )
                    // postValue delivers on the main thread later, not inline. This fragment's own
                    // navigation observer sends this code to its else branch.
                    ordersViewModel.navigation.postValue(NavigationEvent(EMPTY_PENDING_LIST, false))
                    processShowList()
                    adapter.submitList(pagedList)
                    cancelProgressDialog()
                } else {
                    ordersViewModel.navigation.postValue(NavigationEvent(EMPTY_PENDING_LIST, true))
                    processEmptyUI()
                    cancelProgressDialog()
                }
            } else {
                isRealResult = true
            }
        })
    }

    private fun initState() {
        // State changes reach the adapter only while the list is not empty, and a null state is
        // treated as State.DONE.
        ordersViewModel.state.observe(this, {
            if (!ordersViewModel.listIsEmpty()) {
                adapter.setNetworkState(it ?: State.DONE)
            }
        })
    }

    private fun subscribeFragmentEvents() {
        ordersViewModel.navigation.observe(
                this,
                {
                    // Both review codes require it.data to be an OrdersListData, because the cast
                    // throws for any other type.
                    when (it.code) {
                        PROCESS_PUSH_REFRESH_PENDING -> initSwipeRefresh()
                        BUTTON_COMMENT_CLICK_SEE_REVIEW -> goToSeeReview(it.data as OrdersListData)
                        BUTTON_COMMENT_CLICK_SEND_REVIEW_PUSH -> {
                            // Both this call and initViewModel's callers assume the host activity
                            // is an OrdersActivity; the cast throws otherwise.
                            gotoSendReview(it.data as OrdersListData, (activity as OrdersActivity).isPush, "push")
                        }

                        DISABLE_REVIEW_CLICK -> onDisabledReviewClick()
                        PUSH_GO_TO_SHOP_LIST -> ordersViewModel.navigationUtils.gotoShopList(activity)
                        PROCESS_PUSH_REFRESH -> refreshInfo()
                        else -> {
                            // do nothing
                        }
                    }
                }
        )
    }

    /**
     * Re-runs adapter and state setup so a new adapter observes the current list; this
     * fragment's observer of the list it observed before is removed first.
     */
    fun initSwipeRefresh() {
        initAdapter()
        initState()
    }

    override fun initViewModel() {
        // Requested with fromActivity = true. When the fragment has no activity, the call throws
        // Exception("Invalid Activity").
        ordersViewModel =
                activity?.let {
                    getViewModel(
                            classViewModel = BaseOrdersViewModel::class.java,
                            fromActivity = true
                    )
                } ?: throw Exception("Invalid Activity")
    }

    override fun getLayout() = R.layout.orders_fragment

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached; the tab type comes from onCreate instead.
         */
        fun newInstance(): FragmentOrdersPending {
            return FragmentOrdersPending()
        }
    }
}
