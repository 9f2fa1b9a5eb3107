/*
 * Confirmed-orders tab. It sets its type before the base onCreate runs, then in onViewCreated it
 * initializes the view model's data source, attaches the adapter and list observer, observes the
 * load state and subscribes to navigation events. The list observer skips one emission while
 * isRealResult is false. After that it either submits a non-empty list and posts event 33 with
 * false, or shows the empty UI and posts event 33 with true. Event 39 repeats the adapter and
 * state setup for swipe refresh, and the other codes open dialogs or detail screens, casting the
 * event data to the type each one expects.
 */
package com.renretix.userorders.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.home.extension.getCompatDrawable
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.userorders.entities.UserOrder
import com.renretix.userorders.repository.State
import com.renretix.userorders.view.adapter.OrdersAdapter
import com.renretix.userorders.viewmodels.BaseOrdersViewModel

class FragmentOrdersConfirmed : BaseOrdersFragment() {

    private lateinit var adapter: OrdersAdapter

    /**
     * Kept so the next initAdapter call can detach this LiveData's observers before observing the
     * view model's current list.
     */
    private var observedOrders: LiveData<PagedList<UserOrder>>? = null

    companion object {
        fun newInstance(): FragmentOrdersConfirmed {
            return FragmentOrdersConfirmed()
        }
    }

    private fun initAdapter() {
        adapter = OrdersAdapter(this,ordersViewModel.session)
        ordersBinding.ordersRecyclerView.adapter = adapter

        // Each call attaches a new adapter and replaces the previous list observer.
        observedOrders?.removeObservers(this)
        observedOrders = ordersViewModel.userOrdersList
        ordersViewModel.userOrdersList!!.observe(this, Observer<PagedList<UserOrder>> { orderList ->
            if(isRealResult){
                if(orderList.size > 0 ){
                    // Tracks the loaded list together with the total reported by the factory's
                    // current data source.
                    ordersViewModel.userOrdersTrackingWrapper.trackLoaded(orderList,ordersViewModel.ordersDataSourceFactory!!.ordersDataSource.total)
                    ordersViewModel.navigation.postValue(NavigationEvent(33,false))
                    processShowList()
                    adapter.submitList(orderList)
                    cancelProgressDialog()
                } else {
                    ordersViewModel.navigation.postValue(NavigationEvent(33,true))
                    processEmptyUI()
                    cancelProgressDialog()
                }
            } else {
                isRealResult = true
            }
        })
    }


    private fun initState() {
        ordersViewModel.state.observe(this, Observer { state ->
            if(!ordersViewModel.listIsEmpty()){
                adapter.setNetworkState(state ?: State.DONE)
            }
        })
    }

    private fun subscribeFragmentEvents() {
        ordersViewModel.navigation.observe(this, Observer { event ->
            if(event.code == 39){
                initSwipeRefresh()
            } else if (event.code == 2) {
                cancelProgressDialog()
                this.gotoRepeatOrderDetails (event.data as RepeatableOrder)
            } else if (event.code == 35) {
                cancelProgressDialog()
                this.openTimeAndCloseDialog(event.data as OrdersListData)
            } else if (event.code == 38) {
                cancelProgressDialog()
                this.openPositionDialog(event.data as RepeatableOrder)
            } else if (event.code == 4) {
                // Code 4 carries a Long that is passed to navigation. Unlike the other branches,
                // it does not cancel the progress dialog.
                ordersViewModel.navigationUtils.gotoRepeatOrderDetailsNotFound(activity, event.data as Long)
            }
        })
    }


    override fun initViewModel(){
        // Throws when the fragment has no activity.
        ordersViewModel = (if (activity == null) null else getViewModel(BaseOrdersViewModel::class.java,true)) ?: throw Exception("Invalid Activity")
    }

    override fun getLayout(): Int = R.layout.orders_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        this.type = "CONFIRMED"
        super.onCreate(savedInstanceState)
    }

    fun initSwipeRefresh() {
        // Swipe refresh replaces the adapter and re-observes the current list and state.
        initAdapter()
        initState()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initAdapter, which reads userOrdersList and ordersDataSourceFactory with !!.
        ordersViewModel.initDataSource()
        initAdapter()
        initState()
        subscribeFragmentEvents()

        // Sets the empty-state text and image for the confirmed tab.
        this.view!!.findViewById<TextView>(R.id.textViewNoOrderHeaderFragment).text = getString(R.string.empty_confirmed_orders)
        this.view?.findViewById<ImageView>(R.id.imageViewNoOrders)!!.setImageDrawable(requireActivity().getCompatDrawable(R.drawable.ic_no_orders_confirmed))
    }
}
