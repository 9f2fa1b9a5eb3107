/*
 * Holds a category title row and shows the wrapper's titleName in one of two text views. The row
 * at position 0 uses the primary view, and any other position uses the secondary view. The unused
 * view is cleared and set to GONE, so a recycled holder never shows both.
 */
package com.renretix.listadapters.newsfeed.viewholders

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.renretix.R
import com.renretix.models.models.newsfeed.NewsFeedItemWrapper
import com.renretix.models.tracking.NewsfeedDataTracking

class NewsFeedTitleViewHolder(itemView: View) : NewsfeedItemViewHolder(itemView) {

    @BindView(R.id.tv_category_title_primary)
    lateinit var tvCategoryTitlePrimary: TextView

    @BindView(R.id.tv_category_title_secondary)
    lateinit var tvCategoryTitleSecondary: TextView

    private var itemWrapper: NewsFeedItemWrapper? = null

    /**
     * Only the three-argument bindView updates this value, so the one-argument form reuses the
     * last position it was given, or 0 if none.
     */
    private var mPosition: Int = 0

    override fun bindView(viewModel: Any, position: Int, loaded: Boolean) {
        mPosition = position
        intUI(viewModel)
    }

    override fun bindView(viewModel: Any) {
        intUI(viewModel)
    }

    override fun setDataTracking(newsfeedDataTracking: NewsfeedDataTracking) {
        // No DataTracking
    }

    private fun intUI(viewModel: Any?) {
        // Any other model type is ignored, and the views keep whatever text they showed before.
        if (viewModel is NewsFeedItemWrapper) {
            itemWrapper = viewModel
            if (mPosition == 0) {
                tvCategoryTitlePrimary!!.text = itemWrapper?.titleName
                tvCategoryTitleSecondary!!.text = ""
                tvCategoryTitlePrimary!!.visibility = View.VISIBLE
                tvCategoryTitleSecondary!!.visibility = View.GONE
            } else {
                tvCategoryTitleSecondary!!.text = itemWrapper!!.titleName
                tvCategoryTitlePrimary!!.text = ""
                tvCategoryTitleSecondary!!.visibility = View.VISIBLE
                tvCategoryTitlePrimary!!.visibility = View.GONE
            }
        }
    }
}
