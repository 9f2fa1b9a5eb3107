/*
 * Defines the presenter and view halves of the reviews screen: the presenter loads reviews by shop
 * id and pages further, the view shows a list, an empty state or an error.
 */
package com.renretix.shopdetail.reviews

import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.models.models.shopping.Review
import java.util.ArrayList

interface ReviewsContract {
    interface Presenter : PresenterContract<View> {
        fun init(shopId: Long)

        fun invokeGetReviews(shopId: Long)

        fun loadMore()
    }

    interface View : BaseView {

        fun createAdapter()

        fun showErrorDialog()

        fun showNoComments()

        /**
         * useFooter is passed straight to the adapter along with the full list.
         */
        fun setAdapter(results: ArrayList<Review>, useFooter: Boolean)
    }
}
