/*
 * Shows the user's orders in a pull-to-refresh list and sends taps on an order to the detail,
 * tracking, review or repeat-order flows. The fragment never assigns ordersViewModel itself, so it
 * must be set before onCreateView, which binds it into the layout. onViewCreated then wires the
 * swipe handler, the list and the observers, in that order. Refreshes, repeat requests and errors
 * all travel as NavigationEvent codes on the view model's navigation LiveData. A progress dialog
 * is shown when a load or navigation starts and cancelled on errors, before dialogs open, and in
 * onStop.
 */
package com.renretix.userorders.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.renretix.R
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.activities.dialogs.RetriableErrorDialog
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.views.PeyaButton
import com.renretix.commons.util.extensions.observe
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.databinding.OrdersFragmentBinding
import com.renretix.di.ext.inject as koinInject
import com.renretix.feedback.utils.FeedbackFlagsRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.userorders.events.SingleSurveyEventFlowImpl
import com.renretix.userorders.view.activities.OrdersActivity
import com.renretix.userorders.view.utils.UserOrdersDialogManager
import com.renretix.userorders.view.utils.isTrackeable
import com.renretix.userorders.viewmodels.BaseOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseOrdersFragment : Hilt_BaseOrdersFragment() {

    /**
     * Supplied by Hilt and used only to open the repeat-order dialogs in openPositionDialog and
     * openTimeAndCloseDialog.
     */
    @Inject
    lateinit var userOrdersDialogManager: UserOrdersDialogManager

    /**
     * Created in onCreateView, so any member that touches it fails if called before the view
     * exists.
     */
    internal lateinit var ordersBinding: OrdersFragmentBinding
    internal lateinit var ordersViewModel: BaseOrdersViewModel

    var isButtonEnable = true
    /**
     * Cleared on every swipe refresh; the code shown here never sets it back to true.
     */
    var isRealResult = false
    /**
     * Pushed into ordersViewModel.type in onViewCreated and again on every refreshInfo call, and
     * passed to the native receipt screen.
     */
    var type : String = String.empty()

    private val reviewFlows: ReviewFlows by koinInject()
    private val feedbackFlows: FeedbackFlows by koinInject()
    private val orderStatusFlows: OrderStatusFlows by koinInject()

    /**
     * Resets the view model's loaded state first, then posts the event, so the next load starts
     * from a reset state.
     */
    private fun callSwipeRefresh(code: Int, message: String) {
        ordersViewModel.resetLoaded()
        ordersViewModel.navigation.value = NavigationEvent(code, message)
    }

    private fun gotoOrderDetail(selectedOrder: OrdersListData) {
        // When the web flag is on, the detail opens from a URL built by the view model; otherwise
        // the native receipt opens, with two empty strings and the order's registered date.
        if (OrderStatusFlagState.isOrderDetailWebEnabled()) {
            orderStatusFlows.gotoOrderDetail(
                requireContext(),
                selectedOrder.orderId.toLong(),
                ordersViewModel.getOrderDetailsUrl(selectedOrder.orderId.toLong()),
                getString(R.string.orderstatus_receipt_title)
            )
        } else {
            ordersViewModel.navigationUtils.gotoOrderStatusReceipt(
                activity,
                selectedOrder.orderId.toLong(),
                type,
                String.empty(),
                String.empty(),
                selectedOrder.registeredDate
            )
        }
    }

    private fun initRecyclerView() {
        ordersBinding.ordersRecyclerView.apply {
            // The same red resource is passed for all four colours, so the spinner never changes
            // colour.
            setHasFixedSize(true)
            layoutManager = NpaLinearLayoutManager(ordersBinding.ordersRecyclerView.context)
        }
    }

    private fun initSwipeToRefresh() {
        ordersBinding.ordersSwipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)
        ordersBinding.ordersSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP)
        // The progress dialog is shown and the library's own spinner is stopped at once, so only
        // the dialog shows the refresh. A TOP pull refreshes only when OrdersActivity.pagerSwipe
        // is false. If it is true, the pull is dropped and the flag is cleared, so the next TOP
        // pull refreshes. The host must be OrdersActivity, or the cast throws.
        ordersBinding.ordersSwipeRefreshLayout.setOnRefreshListener { swipyRefreshLayoutDirection ->
            isRealResult = false
            showProgressDialog()
            if (ordersBinding.ordersSwipeRefreshLayout.isRefreshing) {
                ordersBinding.ordersSwipeRefreshLayout.isRefreshing = false
            }
            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                if (!(activity as OrdersActivity).pagerSwipe) {
                    refreshInfo()
                } else {
                    cancelProgressDialog()
                    (activity as OrdersActivity).pagerSwipe = false
                }
            }
        }
    }

    /**
     * Writes to the companion-held button, which exists only after onCommentButtonItemClick has
     * stored one.
     */
    fun onUpdateMyOpinionButton(isEnable : Boolean) {
        buttonView.isEnabled = isEnable
    }

    private fun subscribeUIEvents() {
        // Only codes 1, 5 and 6 are handled here; any other code reaching this observer is
        // ignored.
        ordersViewModel.navigation.observe(this) { navigationEvent ->
            when (navigationEvent.code) {
                1 -> showProgressDialog()
                5 -> {
                    // A code 5 event must carry a HashMap with an "error" ErrorDialogConfiguration
                    // and a "retriableCommand" Retriable, or these casts throw.
                    val errorMap = (navigationEvent.data as HashMap<*, *>)
                    val error = errorMap["error"] as ErrorDialogConfiguration
                    val retriableCommand = errorMap["retriableCommand"] as Retriable
                    cancelProgressDialog()
                    onError(error, retriableCommand)
                }
                // Widens pulling from TOP only to both directions.
                6 -> ordersBinding.ordersSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH)
            }
        }
    }

    fun goToSeeReview(order: OrdersListData) {
        // The deep-link hash from the session takes precedence over the order's own review hash,
        // with an empty string as the last fallback.
        val orderHash = ordersViewModel.session.deepLink?.orderHash ?: order.review?.orderHash ?: ""
        val date = order.registeredDate ?: ""
        val isPush = (activity as? OrdersActivity)?.isPush ?: false
        reviewFlows.goToSeeReviewOpinion(requireActivity(), orderHash, date, isPush)
    }

    fun gotoOrderStatusMap(orderId: Long, shopId: Long, businessType: String) {
        ordersViewModel.navigationUtils.gotoOrderStatusMap(activity, orderId, shopId, businessType)
    }

    fun gotoRepeatOrderDetails(repeatableOrder: RepeatableOrder) {
        ordersViewModel.navigationUtils.gotoRepeatOrderDetails(activity, repeatableOrder, false)
    }

    fun gotoSendReview(selectedOrder: OrdersListData, pushReceived: Boolean, reviewReminderChannel: String) {
        // With the survey flag on, a web survey opens with four parameters. A LinkedHashMap keeps
        // them in insertion order. Otherwise the native review screen opens, with an empty logo if
        // the shop has none.
        if (FeedbackFlagsRepository.isFeedbackSurveyEnable) {
            val params: MutableMap<String, String> = LinkedHashMap()
            params[ORDER_ID] = selectedOrder.orderId.toString()
            params[BUSINESS_TYPE] = selectedOrder.shop.businessType.name
            params[ORIGIN] = MY_ORDERS_ORIGIN_VALUE
            params[SURVEY_TYPE] = SINGLE_SURVEY
            feedbackFlows.goToFeedbackWebSurvey(requireContext(), params, false)
        } else {
            reviewFlows.goToReviewOrder(
                requireActivity(),
                selectedOrder.orderId.toLong(),
                selectedOrder.registeredDate,
                selectedOrder.restaurantName,
                selectedOrder.shop?.logo ?: "",
                reviewReminderChannel,
                pushReceived
            )
        }
    }

    /**
     * Shows the progress dialog before the first load. The observers that hide it are wired later,
     * in onViewCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK triggers a reload; every other result is ignored.
        if (requestCode == 141 && resultCode == Activity.RESULT_OK) {
            showProgressDialog()
            refreshInfo()
        }
    }

    /**
     * The clicked view must be a PeyaButton. It is kept in a companion field, so all instances
     * share it.
     */
    fun onCommentButtonItemClick(order: OrdersListData, view: View) {
        val button = view as PeyaButton
        buttonView = button
        // Only orders that are not trackable react. An order that accepts reviews and has none
        // opens the review form on the organic channel. An order that no longer accepts reviews
        // but has one opens the existing review. Every other combination does nothing.
        if (!order.isTrackeable()) {
            if (order.isAcceptsReview && order.review == null) {
                ordersViewModel.userOrdersTrackingWrapper.trackReviewClicked(order)
                gotoSendReview(order, (activity as OrdersActivity).isPush, ORGANIC_CHANNEL)
            } else if (!order.isAcceptsReview && order.review != null) {
                ordersViewModel.userOrdersTrackingWrapper.trackReviewChecked(order)
                goToSeeReview(order)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarLightTextColor(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reads ordersViewModel, which is where the fragment first needs it to be assigned.
        ordersBinding = OrdersFragmentBinding.inflate(inflater, container, false)
        ordersBinding.orders = ordersViewModel
        return ordersBinding.root
    }

    fun onDetailOrderClick(order: OrdersListData) {
        gotoOrderDetail(order)
    }

    fun onDisabledReviewClick() {
        CustomDialogFragment.newInstance(
            CustomDialogConfiguration().setMessage(getString(R.string.my_orders_time_elapsed))
        ).show(childFragmentManager, CustomDialogFragment::class.java.name)
    }

    fun onError(error: ErrorDialogConfiguration, retriableCommand: Retriable) {
        val errorDialog = RetriableErrorDialog.newInstance(error)
        errorDialog.setRetriable(retriableCommand)
        errorDialog.show(childFragmentManager, RetriableErrorDialog::class.java.name)
    }

    fun onRepeatButtonItemClick(order: OrdersListData) {
        // A closed shop and a shop that opens later both post code 35 with the order. Only an open
        // shop shows progress and repeats the order straight away.
        if (order.shop.isClosed) {
            ordersViewModel.navigation.value = NavigationEvent(35, order)
        } else if (order.shop.willOpenLater()) {
            ordersViewModel.navigation.value = NavigationEvent(35, order)
        } else {
            showProgressDialog()
            ordersViewModel.repeatOrder(order)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a visible progress dialog from outliving the visible fragment.
        cancelProgressDialog()
    }

    fun onTrackButtonItemClick(order: OrdersListData) {
        gotoOrderStatusMap(order.orderId.toLong(), order.shop.id.toLong(), order.shop.businessType.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory hands back the existing ordersViewModel instead of creating one, which
        // registers it with this fragment's ViewModelStore. The returned instance is not used.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return ordersViewModel as U
            }
        })[BaseOrdersViewModel::class.java]
        observe(ordersViewModel.isMyOpinionEnable, ::onUpdateMyOpinionButton)
        ordersViewModel.type = type
        // Publishes this fragment's view model to a shared holder, so the most recent fragment's
        // view model replaces any earlier one.
        SingleSurveyEventFlowImpl.baseOrdersViewModel = ordersViewModel
        initSwipeToRefresh()
        initRecyclerView()
        subscribeUIEvents()
    }

    override fun getLayout(): Int {
        return R.layout.orders_fragment
    }

    override fun initViewModel() {
    }

    override fun navigation(navigationEvent: NavigationEvent<*>) {
    }

    override fun initializeInjector() {
    }

    /**
     * Cancels progress while the dialog is open and shows it again only when the user finishes the
     * dialog, just before going to repeat-order details.
     */
    fun openPositionDialog(repeatableOrder: RepeatableOrder) {
        cancelProgressDialog()
        userOrdersDialogManager.loadDialog(childFragmentManager, repeatableOrder, true,
            object : UserOrdersDialogManager.UserOrdersPositionDialogListener {
                override fun onFinishPositionDialog(repeatableOrder: RepeatableOrder) {
                    showProgressDialog()
                    gotoRepeatOrderDetails(repeatableOrder)
                }
            })
    }

    /**
     * Same pattern as openPositionDialog, but confirming the dialog repeats the order through the
     * view model.
     */
    fun openTimeAndCloseDialog(order: OrdersListData) {
        cancelProgressDialog()
        userOrdersDialogManager.loadDialog(childFragmentManager, order, object : UserOrdersDialogManager.UserRepeatOrdersDialogListener {
            override fun onFinishPreOrderDialog(orderFinish: OrdersListData) {
                showProgressDialog()
                ordersViewModel.repeatOrder(orderFinish)
            }
        })
    }

    fun processEmptyUI() {
        // This and processShowList are exact opposites: one of the empty layout and the list is
        // visible, the other is gone.
        requireView().findViewById<LinearLayout>(R.id.orders_empty_layout_fragment).visibility = View.VISIBLE
        ordersBinding.ordersRecyclerView.visibility = View.GONE
    }

    fun processShowList() {
        requireView().findViewById<LinearLayout>(R.id.orders_empty_layout_fragment).visibility = View.GONE
        ordersBinding.ordersRecyclerView.visibility = View.VISIBLE
    }

    fun refreshInfo() {
        // Both branches copy type into the view model; only the posted code differs. A
        // FragmentOrdersPending uses 36, and every other instance uses 39.
        if (this is FragmentOrdersPending){
            ordersViewModel.type = type
            callSwipeRefresh(36, "")
        }
        else{
            ordersViewModel.type = type
            callSwipeRefresh(39, "")
        }
    }

    companion object {
        /**
         * Public, unlike the other constants, so other classes can pass it as the review reminder
         * channel.
         */
        const val PUSH_CHANNEL: String = "push"
        private const val BUSINESS_TYPE = "businessType"
        private const val ORDER_ID = "orderId"
        private const val MY_ORDERS_ORIGIN_VALUE = "MIS_PEDIDOS_OPINAR"
        private const val ORIGIN = "origin"
        private const val ORGANIC_CHANNEL = "organic"
        private const val SURVEY_TYPE = "SURVEY_TYPE"
        private const val SINGLE_SURVEY = "singleSurvey"
        /**
         * A single static slot, so one fragment's click overwrites the button another fragment
         * would update in onUpdateMyOpinionButton.
         */
        private lateinit var buttonView: PeyaButton
    }
}
