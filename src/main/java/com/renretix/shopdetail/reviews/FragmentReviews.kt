/*
 * Shows a shop's reviews in a RecyclerView, driven by an injected presenter that this fragment
 * serves as the view for. The shop id travels in the arguments bundle from newInstance and is read
 * once the activity exists, when the presenter is initialised, started with this view and asked
 * for the first page. Further pages are requested through an endless scroll listener that is
 * handed to the host activity, since this list has nested scrolling turned off. The presenter
 * answers through the contract methods: setAdapter fills and shows the list, while showNoComments
 * and showErrorDialog cover the empty and failed cases.
 */
package com.renretix.shopdetail.reviews

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.recyclerview.EndlessRecyclerViewScrollListener
import com.renretix.baseui.deprecated.view.BaseMVPFragment
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.ext.inject
import com.renretix.extensions.ContextUtils
import com.renretix.listadapters.CommentsListAdapter
import com.renretix.models.models.shopping.Review
import com.renretix.utils.imageloader.ImageLoader
import java.util.ArrayList

class FragmentReviews : BaseMVPFragment(), ReviewsContract.View {

    /**
     * Stays null until createAdapter runs, so setAdapter before that changes nothing in the list.
     */
    private var commentsArrayAdapter: CommentsListAdapter? = null
    /**
     * The host activity when it implements ScrollListenerProvider; otherwise null, and then no
     * scroll listener is registered and loadMore is never triggered.
     */
    private var fragmentListener: ScrollListenerProvider? = null
    /**
     * Built in onCreateView and attached in onActivityCreated; the scroll listener also reads it
     * to tell when the end is reached.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private val reviewsPresenter: ReviewsPresenter by inject()
    private val imageLoader: ImageLoader by inject()
    /**
     * Runs in onDestroy; the no-op default means the shop detail screen need not set it.
     */
    var callbackForShopDetail: () -> Unit = {}

    /**
     * The shop id and this view are handed to the presenter before the first request, so it has
     * both when reviews come back.
     */
    private fun readArguments() {
        val shopId: Long = arguments?.getLong(ARG_SHOP_ID).toNotNullable()
        presenter?.init(shopId)
        presenter?.start(this)
        presenter?.invokeGetReviews(shopId)
    }

    override fun createAdapter() {
        commentsArrayAdapter = CommentsListAdapter(
            imageLoader,
            requireContext().getString(R.string.resto_separator),
            resources.displayMetrics,
            ContextCompat.getColor(requireContext(), R.color.deep_purple))
        // Done only when the view exists; a call before onCreateView leaves the adapter
        // unattached.
        view?.findViewById<RecyclerView>(R.id.listViewFragmentComments)?.adapter = commentsArrayAdapter
    }

    /**
     * A failed reviews request: told in a plain dialog, the list stays as it was.
     */
    override fun showErrorDialog() {
        // Without a context the fragment is detached and no dialog can be built, so the error is
        // dropped.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.error_generic)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showNoComments() {
        // This shows the empty-state layout; it does not hide the list.
        view?.findViewById<LinearLayout>(R.id.linearLayoutFragmentCommentsNoOpinionsYet)?.visibility = View.VISIBLE
    }

    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mLayoutManager must already come from onCreateView, which runs before this method in the
        // fragment lifecycle.
        view?.findViewById<RecyclerView>(R.id.listViewFragmentComments)?.layoutManager = mLayoutManager
        view?.findViewById<RecyclerView>(R.id.listViewFragmentComments)?.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(R.id.listViewFragmentComments)?.overScrollMode = View.OVER_SCROLL_NEVER
        view?.findViewById<RecyclerView>(R.id.listViewFragmentComments)?.setHasFixedSize(true)

        // Since nested scrolling is off, this listener is not added to the list itself but given
        // to the host, which watches the outer scroll.
        val scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {

            override fun onLoadMore() {
                presenter?.loadMore()
            }
        }
        fragmentListener?.setScrollListener(scrollListener)
        // Runs after the list is configured, so results arriving from the first request land in a
        // ready RecyclerView.
        readArguments()
        KeyboardUtils.forceCloseKeyboard(context, ContextUtils.getWindowDecor(context).applicationWindowToken)
        setHasOptionsMenu(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any other host leaves fragmentListener null, which the safe calls below tolerate.
        if (context is ScrollListenerProvider) {
            fragmentListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_comments, container, false)
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        return view
    }

    /**
     * Returns the injected presenter, so the nullable type never yields null here and
     * readArguments' safe calls always reach it.
     */
    override val presenter: ReviewsContract.Presenter?
        get() = reviewsPresenter

    override fun onDestroy() {
        // Invoked before super so the shop detail screen can react while this fragment is still
        // being torn down; the status bar text is then switched back to dark.
        callbackForShopDetail.invoke()
        StatusBarUtil.setStatusBarDarkTextColor(activity)
        super.onDestroy()
    }

    override fun initializeInjector() {
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to an activity it has left.
        fragmentListener = null
    }

    override fun setAdapter(results: ArrayList<Review>, useFooter: Boolean) {
        // The footer flag is set before the data so the refresh below draws both together.
        commentsArrayAdapter?.useFooter(useFooter)
        commentsArrayAdapter?.setData(results)
        commentsArrayAdapter?.notifyDataSetChanged()
        // Shown here on every update in case showNoComments or the layout left it hidden.
        view?.findViewById<RecyclerView>(R.id.listViewFragmentComments)?.visibility = View.VISIBLE
    }

    /**
     * Becoming visible closes any open keyboard; becoming hidden does nothing extra.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            KeyboardUtils.closeKeyboard(context)
        }
    }

    companion object {
        private const val ARG_SHOP_ID = "arg_shop_id"

        /**
         * The id goes into arguments rather than a field so it survives the fragment being
         * recreated.
         */
        fun newInstance(shopId: Long): FragmentReviews {
            val reviews = FragmentReviews()
            val bundle = Bundle()
            bundle.putLong(ARG_SHOP_ID, shopId)
            reviews.arguments = bundle
            return reviews
        }
    }
}
