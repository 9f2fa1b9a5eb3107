/*
 * Drives the order receipt screen: initPresenter stores the order's id, status, shop, business
 * type and date, and then start attaches the view, shows loading and reads three feature flags.
 * Once the flags are read, getReceipt may fetch a rider tip label, then launches the receipt task
 * and, for confirmed, dispatched or arrived orders, a benefits request. The receipt task reports
 * back through onReceiptSuccess or onError on this presenter, which fill the view or show the
 * error. The flag fields and riderTip are shared state, written before the receipt is requested
 * and read when it arrives.
 */
package com.renretix.presenters.orderstatus.receipt

import com.renretix.R
import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.commons.flows.tips.TipOrderRepository
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.multiTask
import com.renretix.converters.orderstatus.receipt.OrderStatusReceiptConverter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingWrapper
import com.renretix.loyalties.presenters.LoyaltyPrograms
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.orderstatus.OrderStatusReceipt
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.presenters.orderstatus.receipt.callback.OrderStatusReceiptTaskCallback
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.tips.businesslogic.entities.TipsFwfFeatures
import org.koin.core.component.inject
import java.util.Locale

class OrderStatusReceiptPresenter(session: Session, taskScheduler: TaskScheduler) : BasePresenter(session, taskScheduler),
    OrderStatusReceiptInterface.Presenter<OrderStatusReceiptInterface.View>,
    OrderStatusReceiptTaskCallback,
    PeyaKoinComponent {

    /**
     * Null until start and again after dropView; every view call uses a safe call, so results that
     * arrive after dropView are ignored.
     */
    private var view: OrderStatusReceiptInterface.View? = null

    private val tipsRepository: TipOrderRepository by inject()
    private val allianceRepository: AlliancesRepository by inject()
    private val orderStatusReceiptTask: OrderStatusReceiptTask by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val fwfExecutor: FwfExecutor by inject()
    private val converter: OrderStatusReceiptConverter by inject()
    private val trackingWrapper: OrderStatusTrackingWrapper by inject()

    var orderStatus: String? = null
    private var businessType: String? = null
    /**
     * Set only by onReceiptSuccess; until then onClickBack sends its tracking event with null.
     */
    private var orderStatusReceipt: OrderStatusReceipt? = null
    private var orderDate: String? = null
    private var shopName: String? = null

    var orderId: Long? = null
    /**
     * Stays null unless the tips flag is on and the label fetch sets it; onReceiptSuccess passes a
     * null label to the view as empty text.
     */
    var riderTip: String? = null
    var flagPaymentBreakdown = false
    var flagCashBackDetail = false
    /**
     * Written by the feature callback in start; getReceipt is called from that same callback's
     * after block, so it sees the value that was read.
     */
    private var flagShowRiderTip = false

    // True while the loyalty program keeps its expected id
    private fun checkFlagEnabled(): Boolean {
        return LoyaltyPrograms.AEROLINEAS_ARGENTINAS.id == "AEROLINEAS_ARGENTINAS"
    }

    fun executeGetSubscriptionTask() {
        if (checkFlagEnabled()) {
            // Only a successful result shows the note; on failure the view is left unchanged.
            allianceRepository.getBenefitsGenerated(
                orderId.toNotNullable(),
                { (success, order) ->
                    if (success) {
                        view?.showCustomViewNote(
                            R.string.loyalty_miles_generated_with,
                            order.benefit,
                            order.benefitName.lowercase(Locale.getDefault()),
                            order.programName
                        )
                    }
                },
                null,
                null
            )
        }
    }

    fun executeOrderStatusReceiptTask(orderId: Long) {
        val disposable = orderStatusReceiptTask.execute(
            OrderStatusReceiptTask.RequestValue(orderId, locationDataRepository.countryId),
            this
        )
        // Registering the disposable lets the taskScheduler.clear() call in dropView reach this
        // request.
        taskScheduler.add(disposable)
    }

    override fun processUnavailableError() = Unit

    /**
     * Example: "DISPATCHED" gives true, while null or any other status gives false, so no benefits
     * request is made.
     */
    fun orderConfirmed(orderStatus: String?) =
        orderStatus == "CONFIRMED" || orderStatus == "DISPATCHED" ||
            orderStatus == "ARRIVED"

    /**
     * Detaches the view and clears every task registered through executeOrderStatusReceiptTask.
     */
    override fun dropView() {
        view = null
        taskScheduler.clear()
    }

    override fun getReceipt(orderId: Long) {
        multiTask {
            task {
                if (flagShowRiderTip) {
                    riderTip = tipsRepository.getOrderTipLabel(orderId)
                }
            }

            // Runs after the tip task, so riderTip is already set when the receipt request starts
            // and onReceiptSuccess later reads it.
            onFinishExecution {
                executeOrderStatusReceiptTask(orderId)
                if (orderConfirmed(orderStatus)) {
                    executeGetSubscriptionTask()
                }
            }
        }
    }

    override fun initPresenter(
        view: OrderStatusReceiptInterface.View,
        orderId: Long,
        orderStatus: String,
        shopName: String,
        businessType: String,
        orderDate: String
    ) {
        this.orderId = orderId
        this.orderStatus = orderStatus
        this.shopName = shopName
        this.businessType = businessType
        this.orderDate = orderDate
        // start ends by requesting the receipt, which reads the orderId and orderStatus stored
        // above, so these assignments must come first.
        start(view)
    }

    override fun onClickBack() {
        trackingWrapper.sendEventOrderDetailsClosed(orderStatusReceipt)
        view?.onClickBack()
    }

    override fun onError(error: ErrorDialogConfiguration, retriableCommand: Retriable) {
        // Loading is hidden before the error and its retry command are passed on to the view.
        view?.run {
            hideLoading()
            onError(error, retriableCommand)
        }
    }

    /**
     * Shows loading again before a retried request, undoing the hideLoading in onError.
     */
    override fun onPreRetry() {
        view?.showLoading()
    }

    override fun onReceiptSuccess(responseValue: OrderStatusReceipt) {
        trackingWrapper.sendEventOrderDetailsLoaded(
            responseValue,
            locationDataRepository.currency,
            shopName,
            businessType,
            orderDate
        )
        // Stored before the view is filled, so a later onClickBack tracks the loaded receipt.
        orderStatusReceipt = responseValue
        view?.run {
            onLoadReceiptItems(responseValue.details)
            onLoadReceiptTickets(converter.getReceiptTickets(responseValue.totalDetails))
            onLoadRiderTip(riderTip.orEmpty())
            // Footer content depends on the payment breakdown and cashback flags read in start.
            onLoadFooterinfo(converter.getFooterInfo(responseValue), flagPaymentBreakdown, flagCashBackDetail)
        }
    }

    override fun start(view: OrderStatusReceiptInterface.View?) {
        this.view = view
        view?.showLoading()

        // The receipt is requested in the after block, which follows the three flag reads, so the
        // tip, breakdown and cashback flags it relies on come from this call.
        fwfExecutor.getFeatures(true) { builder -> with(builder) {
            with(TipsFwfFeatures.TIPS_ORDER_RECEIPT) {
                get(feature, default) {
                    flagShowRiderTip = isEnabled
                }
            }
            get(Features.ANDROID_ORDER_DETAIL_PAYMENT_BREAKDOWN.value, false) {
                flagPaymentBreakdown = isEnabled
            }
            get(Features.ANDROID_ORDER_DETAIL_CASHBACK.value, false) {
                flagCashBackDetail = isEnabled
            }
            after {
                getReceipt(orderId.toNotNullable())
            }
        } }
    }
}
