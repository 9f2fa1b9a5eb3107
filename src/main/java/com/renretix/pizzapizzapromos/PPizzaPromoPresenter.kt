/*
 * Loads a restaurant's pizza promotions and hands the matching ones to the attached view. start
 * stores the view, and dropView clears scheduled tasks and detaches it. Every view call is
 * null-safe, so results that arrive after detaching are dropped. invokePizzaPizzaPromotions shows
 * progress and schedules the request on taskScheduler. A failure cancels progress and shows the
 * error dialog, and a success goes through processResult.
 */
package com.renretix.pizzapizzapromos

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.Session
import com.renretix.presenters.BaseErrorCallback
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.core.connection.ConnectionCallbackWrapper
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.services.pizzapizzamanager.PizzaPizzaPromotionResult
import com.renretix.services.pizzapizzamanager.PromotionsPPConnectionManager

@StabilityInferred(parameters = 0)
class PPizzaPromoPresenter(session: Session, taskScheduler: TaskScheduler) :
    BasePresenter(session, taskScheduler),
    PPizzaPromoContract.Presenter,
    BaseErrorCallback {
    companion object {
        private const val SWIGGY_DELIVERY = "both"
        private const val PROMO_2X1 = "2x1"
        private const val PROMO_HAPPY_HOUR = "Happy Hour"
    }

    private var view: PPizzaPromoContract.View? = null

    /**
     * The init block must stay below this declaration, because the delegate is set in declaration
     * order and init reads it.
     */
    private val managerProvider: ConnectionManagerProvider by PeyaKoinJavaComponent
        .inject(ConnectionManagerProvider::class.java)

    private val connectionManager: PromotionsPPConnectionManager

    init {
        connectionManager = managerProvider.getPromotionsPPConnectionManager()
    }

    override fun dropView() {
        taskScheduler.clear()
        view = null
    }

    override fun invokePizzaPizzaPromotions(restoId: Long) {
        view?.showProgressDialog()
        taskScheduler.add(connectionManager.getPromotions(
            restoId,
            object : ConnectionCallbackWrapper<PizzaPizzaPromotionResult>(this) {
                override fun serviceDidFail(error: ConnectionError) {
                    view?.cancelProgressDialog()
                    view?.showErrorDialog()
                }

                override fun serviceDidSuccess(result: PizzaPizzaPromotionResult) {
                    processResult(result)
                }
            }))
    }

    fun processResult(result: PizzaPizzaPromotionResult) {
        for (promotion in result.promotions) {
            // Matches are exact and case-sensitive. A promotion named "2x1" with dispatch "both"
            // shows as 2x1, and "2x1" with any other dispatch is skipped. "Happy Hour" shows
            // whatever its dispatch, and every other name is ignored.
            if (promotion.name == PROMO_2X1 && promotion.dispatch == SWIGGY_DELIVERY) {
                view?.show2x1(promotion)
            } else if (promotion.name == PROMO_HAPPY_HOUR) {
                view?.showHappyHour(promotion)
            }
        }
        // Runs even when nothing matched or the list is empty, closing the dialog that
        // invokePizzaPizzaPromotions opened.
        view?.cancelProgressDialog()
    }

    override fun processUnavailableError() {
        view?.processUnavailableError()
    }

    override fun start(view: PPizzaPromoContract.View) {
        this.view = view
    }
}
