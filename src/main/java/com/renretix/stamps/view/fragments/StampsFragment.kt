/*
 * Shows the user's stamps in a swipe-to-refresh list that is fed by StampsViewModel's observable
 * outputs. initViewModel subscribes to four streams: loading state, errors, the empty flag and the
 * list itself. Each of these callbacks except the empty-flag one clears the swipe spinner.
 * onViewCreated wires the views first and then asks for stamps, and a pull-to-refresh repeats that
 * same request. Tapping a stamp opens that shop's detail, and the go-to-shop button writes channel
 * fields into the session before navigating.
 */
package com.renretix.stamps.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.util.extensions.observe
import com.renretix.di.ext.inject
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.models.Session
import com.renretix.stamps.R
import com.renretix.stamps.businesslogic.viewmodels.StampsViewModel
import com.renretix.stamps.databinding.StampsBinding
import com.renretix.stamps.view.adapter.StampsAdapter
import com.renretix.stamps.view.adapter.callback.StampItemClickListener
import com.renretix.stamps.view.uimodels.ItemStampUi
import com.renretix.stamps.view.uimodels.StampUi
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own item-click and swipe-refresh listener, and setupViews registers it for
 * both.
 */
class StampsFragment : BaseMVVMFragment<StampsBinding>(), StampItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The Koin-provided instance, which the factory in initViewModel returns so that the same
     * object is kept by ViewModelProviders for this fragment.
     */
    private val stampsViewModel: StampsViewModel by viewModel()
    private val stampsAdapter: StampsAdapter by inject()
    private val session: Session by inject()
    private val navigationUtils: NavigationCommandI by inject()
    private val shopDetailFlows: ShopDetailFlows by inject()

    override fun getLayout(): Int = R.layout.fragment_stamps

    override fun initializeInjector() {
    }

    override fun initViewModel() {
        // The factory hands back the injected view model instance
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return stampsViewModel as U
                }
            }).get(StampsViewModel::class.java)
        // The loading, error and list callbacks each finish by clearing the swipe spinner, so a
        // pull-to-refresh stops whichever outcome arrives.
        observe(stampsViewModel.loadingVisibility, ::onChangeViewState)
        observe(stampsViewModel.errorVisibility, ::onGetStampsError)
        observe(stampsViewModel.showEmptyView, ::onShowEmptyView)
        observe(stampsViewModel.stampsList, ::onGetStampsList)
    }

    private fun cancelRefresh() {
        val swipeLayout = binding.swipe
        swipeLayout.isRefreshing = false
    }

    /**
     * Any value other than VISIBLE, such as GONE or INVISIBLE, hides the progress dialog. The
     * swipe spinner is cleared either way.
     */
    private fun onChangeViewState(visibilityState: Int) {
        if (visibilityState != View.VISIBLE) {
            cancelProgressDialog()
        } else {
            showProgressDialog()
        }
        cancelRefresh()
    }

    /** The app's generic error dialog, skipped once the state is saved (a dialog can no longer be committed then). */
    private fun showConnectionErrorDialog() {
        if (!parentFragmentManager.isStateSaved) {
            ErrorDialog.newInstance().show(parentFragmentManager, ERROR_DIALOG_TAG)
        }
    }

    /**
     * The result argument is not read, so every error shows the same dialog.
     */
    private fun onGetStampsError(serviceResult: BaseViewModel.ServiceResult) {
        showConnectionErrorDialog()
        cancelRefresh()
    }
    /**
     * The adapter's data is replaced as a whole and fully redrawn rather than updated item by
     * item.
     */
    private fun onGetStampsList(itemStampList: List<StampUi>) {
        stampsAdapter.setList(itemStampList)
        stampsAdapter.notifyDataSetChanged()
        cancelRefresh()
    }

    /**
     * Exactly one of the list or the empty placeholder is visible at a time.
     */
    private fun onShowEmptyView(show: Boolean) {
        binding.recyclerView.setVisible(!show)
        binding.contentEmptyView.setVisible(show)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The first load starts only after setupViews, so the adapter and listeners are attached
        // before results come back.
        stampsViewModel.getStamps()
    }

    private fun setupViews() {
        binding.swipe.setOnRefreshListener(this)
        val mLayoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = stampsAdapter
        stampsAdapter.setItemClickListener(this)

        // The session fields are written before the navigation call. If the fragment has no
        // activity, nothing happens.
        binding.goToShop.setOnClickListener {
            activity?.let {
                session.channelFromMyData.setHasToGoToChannelActivity(true)
                session.channelFromMyData.channelSlugName = STAMPS_SLUG_NAME
                navigationUtils.gotoShopListReload(it)
            }
        }
    }

    override fun onItemClick(itemStampUi: ItemStampUi) {
        activity?.let {
            // The trailing lambda configures the launch and marks the detail screen's origin as
            // MY_STAMP.
            shopDetailFlows.startShopDetail(it, itemStampUi.shopId, itemStampUi.businessType) {
                this.withOrigin(ShopDetailEnumOrigin.MY_STAMP.value)
            }
        }
    }

    /**
     * Reruns the same request made on first display.
     */
    override fun onRefresh() {
        stampsViewModel.getStamps()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val STAMPS_SLUG_NAME = "sellos"
        private const val ERROR_DIALOG_TAG = "59" // the tag the legacy screens show the error dialog under

        fun newInstance(): StampsFragment {
            return StampsFragment()
        }
    }
}
