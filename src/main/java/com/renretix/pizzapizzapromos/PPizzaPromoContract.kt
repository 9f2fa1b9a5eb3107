/*
 * Defines both sides of the promotions screen: the presenter loads promotions for a restaurant id
 * and pushes each matching promotion, or an error, back to the view.
 */
package com.renretix.pizzapizzapromos

import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion

interface PPizzaPromoContract {
    interface View : BaseView {
        fun show2x1(promotion: PizzaPizzaPromotion)
        fun showHappyHour(promotion: PizzaPizzaPromotion)
        fun showErrorDialog()
    }

    interface Presenter : PresenterContract<View> {
        fun invokePizzaPizzaPromotions(restoId: Long)
    }
}
