/*
 * Shows a subscribed alliance's benefits and routes the user from them to shops. The view model is
 * set in initViewModel and must exist before onCreateView binds it, observes its visibility flag
 * and starts its data loads. Navigation events from the view model carry a numeric code that picks
 * a dialog or the shop detail screen. Pre-order dialog results return through
 * onFinishPreOrderDialog and go back to the same view model.
 */
package com.renretix.loyalties.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.databinding.FragmentBenefitsAllianceDetailBinding
import com.renretix.di.ext.getKoin
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.ChannelNavigationEvent
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.dialogs.PreOrderDialogManager
import com.renretix.shoplist.dialogs.PreOrderDialogManager.PreOrderDialogListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class BenefitsAllianceDetailFragment : Hilt_BenefitsAllianceDetailFragment(), PreOrderDialogListener {
    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    /**
     * Assigned only in initViewModel, so any member that reads it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SubscribedAllianceViewModel

    /**
     * Resolved from Koin rather than Hilt on first use, with no locking, so the first read must
     * happen on a single thread.
     */
    private val shopDetailFlows: ShopDetailFlows by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
            .get(ShopDetailFlows::class)
    }

    override fun initializeInjector() {
    }

    /**
     * Both adapters are built before rendererAdapter is attached, and only then do the
     * pending-order and restaurant requests start.
     */
    private fun initView() {
        viewModel.initPendingAdapter()
        viewModel.initAdapter()

        binding.benefitsContent.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.benefitsContent.setAdapter(viewModel.rendererAdapter)
        viewModel.getPendingBenefitsOrders()
        viewModel.getChannelsRestaurants()
    }

    /**
     * Uses the parent fragment manager and the default dialog mode, whereas showPickUpPointDialog
     * uses the child manager and passes true.
     */
    private fun showPreOrderAdviceDialog(data: ChannelNavigationEvent) {
        preOrderDialogManager.loadDialog(
            parentFragmentManager, data.shop, data.vertical, this
        )
    }

    private fun showShopDetail(data: ChannelNavigationEvent, isPickUp: Boolean = false) {
        // Returns quietly when the fragment is detached, so the requireActivity call below cannot
        // throw.
        if (activity == null) {
            return
        }
        val activity = requireActivity()
        startShopDetailActivity(activity, data, isPickUp)
    }

    private fun showShopDetailPickUp(data: ChannelNavigationEvent) {
        showShopDetail(data, true)
    }

    private fun startShopDetailActivity(
        activity: Activity,
        data: ChannelNavigationEvent,
        isPickUp: Boolean = false) {
        // The lambda sets the origin to the subscription program and forwards the pick-up flag,
        // which is false unless called from showShopDetailPickUp.
        shopDetailFlows.startShopDetail(activity, data.shop, 8) {
            withOrigin(ShopDetailEnumOrigin.SUBSCRIPTION_PROGRAM.value)
                .withPickUp(isPickUp)
        }
    }

    override fun initViewModel() {
        // When detached, viewModel stays null and the exception below uses the invalid_activity
        // string.
        val viewModel: SubscribedAllianceViewModel? = if (activity == null) null else getViewModel(
            SubscribedAllianceViewModel::class.java, true
        )
        if (viewModel == null) {
            throw Exception(this.getString(R.string.invalid_activity))
        } else {
            this.viewModel = viewModel
        }
    }

    /**
     * Each known code casts data to ChannelNavigationEvent, so other payload types throw
     * ClassCastException, and unknown codes do nothing.
     */
    override fun navigation(it: NavigationEvent<*>) {
        // 1: pick-up point, 2: pre-order advice, 3: shop detail, 4: shop detail for pick-up
        when (it.code) {
            1 -> showPickUpPointDialog(
                it.data as ChannelNavigationEvent
            )
            3 -> showShopDetail(
                it.data as ChannelNavigationEvent
            )
            2 -> showPreOrderAdviceDialog(
                it.data as ChannelNavigationEvent
            )
            4 -> showShopDetailPickUp(
                it.data as ChannelNavigationEvent
            )
            else -> {}
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_benefits_alliance_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setViewModel(viewModel)

        // True means the empty state: the list is hidden and the empty text and icon are shown,
        // while false reverses all three.
        viewModel.restaurantSectionVisibility.observe(getViewLifecycleOwner()) {
            if (it) {
                binding.benefitsContent.setVisibility(View.GONE)
                binding.emptyAllianceText.setVisibility(View.VISIBLE)
                binding.emptyAllianceIcon.setVisibility(View.VISIBLE)
            } else {
                binding.benefitsContent.setVisibility(View.VISIBLE)
                binding.emptyAllianceText.setVisibility(View.GONE)
                binding.emptyAllianceIcon.setVisibility(View.GONE)
            }
        }

        // Runs after the observer is registered, so visibility updates from the loads it starts
        // are not missed.
        initView()
        return binding.getRoot()
    }

    /**
     * Called by PreOrderDialogManager for dialogs opened with this fragment as listener.
     */
    override fun onFinishPreOrderDialog(shop: Shop) {
        viewModel.onFinishPreOrderDialog(shop)
    }

    fun showPickUpPointDialog(navigationEvent: ChannelNavigationEvent) {
        preOrderDialogManager.loadDialog(
            getChildFragmentManager(), navigationEvent.shop, navigationEvent.vertical, this, true
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): BenefitsAllianceDetailFragment {
            val fragment = BenefitsAllianceDetailFragment()
            val bundle = Bundle()
            // The bundle is empty, and no argument is read elsewhere in this class.
            fragment.arguments = bundle
            return fragment
        }
    }
}
