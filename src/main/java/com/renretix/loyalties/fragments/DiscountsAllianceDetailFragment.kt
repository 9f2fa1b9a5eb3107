/*
 * Shows the restaurants of a subscribed alliance and turns view model navigation events into
 * pre-order dialogs or a shop detail screen. initViewModel must set viewModel before onCreateView
 * runs, because the binding, the observer and the restaurant fetch all read it. The view model's
 * restaurantSectionVisibility LiveData switches the screen between the list and an empty state.
 * The shop chosen in a pre-order dialog comes back through onFinishPreOrderDialog and is passed on
 * to the view model.
 */
package com.renretix.loyalties.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.databinding.FragmentDiscountsAllianceDetailBinding
import com.renretix.di.ext.getKoin
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.ChannelNavigationEvent
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.dialogs.PreOrderDialogManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiscountsAllianceDetailFragment : Hilt_DiscountsAllianceDetailFragment(), PreOrderDialogManager.PreOrderDialogListener {
    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    override fun getLayout(): Int = R.layout.fragment_discounts_alliance_detail

    private lateinit var viewModel: SubscribedAllianceViewModel
    /**
     * Resolved from Koin on first use, with no locking around the initialiser.
     */
    private val shopDetailFlows: ShopDetailFlows by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ShopDetailFlows::class)
    }

    override fun initializeInjector() {}

    /**
     * Throws when the fragment has no activity. Because viewModel is lateinit, any read before
     * this succeeds throws UninitializedPropertyAccessException.
     */
    override fun initViewModel() {
        val model = if (activity == null) null else this.getViewModel(
            SubscribedAllianceViewModel::class.java,
            true
        )
        viewModel = model ?: throw Exception(getString(R.string.invalid_activity))
    }

    public override fun navigation(event: NavigationEvent<*>) {
        // Codes 1 and 2 open the pre-order dialog and codes 3 and 4 open shop detail. Other codes
        // are ignored. A payload that is not a ChannelNavigationEvent throws ClassCastException.
        when (event.code) {
            1 -> this.showPickUpPointDialog(
                event.data as ChannelNavigationEvent
            )

            2 -> this.showPreOrderAdviceDialog(
                event.data as ChannelNavigationEvent
            )

            3 -> this.showShopDetail(
                event.data as ChannelNavigationEvent
            )

            // Opens the same detail screen as code 3, but with pickup set to true.
            4 ->
                this.showShopDetailPickUp(event.data as ChannelNavigationEvent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call must run first so binding holds the inflated binding used by every
        // line below.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.restaurantsRecycler.setLayoutManager(
            LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.setViewModel(viewModel)
        // A true flag means there is nothing to list, so the recycler is hidden and the empty text
        // and icon are shown. A false flag does the reverse.
        viewModel.restaurantSectionVisibility.observe(viewLifecycleOwner, Observer { flag ->
            if (flag) {
                binding.restaurantsRecycler.setVisibility(
                    View.GONE
                )
                binding.emptyAllianceText.setVisibility(
                    View.VISIBLE
                )
                binding.emptyAllianceIcon.setVisibility(
                    View.VISIBLE
                )
            } else {
                binding.restaurantsRecycler.setVisibility(
                    View.VISIBLE
                )
                binding.emptyAllianceText.setVisibility(
                    View.GONE
                )
                binding.emptyAllianceIcon.setVisibility(
                    View.GONE
                )
            }
        })
        // Sets up the adapter before the restaurant fetch starts.
        viewModel.initAdapter()
        viewModel.getChannelsRestaurants()
        return binding.getRoot()
    }

    /**
     * Called back by the dialog that preOrderDialogManager loads, with the shop the user
     * confirmed.
     */
    override fun onFinishPreOrderDialog(shop: Shop) {
        viewModel.onFinishPreOrderDialog(shop)
    }

    /**
     * Uses the child fragment manager, so this fragment owns the dialog. Unlike the code 2 path,
     * it also passes a trailing true.
     */
    fun showPickUpPointDialog(navigationEvent: ChannelNavigationEvent) {
        preOrderDialogManager.loadDialog(
            childFragmentManager,
            navigationEvent.shop,
            navigationEvent.vertical,
            this,
            true
        )
    }

    /**
     * Attaches the dialog to the parent fragment manager instead of this fragment's own.
     */
    private fun showPreOrderAdviceDialog(navigationEvent: ChannelNavigationEvent) {
        preOrderDialogManager.loadDialog(
            parentFragmentManager,
            navigationEvent.shop,
            navigationEvent.vertical,
            this
        )
    }

    private fun showShopDetail(navigationEvent: ChannelNavigationEvent, pickup: Boolean = false) {
        // Returns early when the fragment is detached, so requireActivity below cannot throw.
        if (getActivity() == null) {
            return
        }
        startShopDetailActivity(requireActivity(), navigationEvent, pickup)
    }

    private fun showShopDetailPickUp(navigationEvent: ChannelNavigationEvent) {
        showShopDetail(navigationEvent, true)
    }

    private fun startShopDetailActivity(
        activity: Activity,
        navigationEvent: ChannelNavigationEvent,
        pickup: Boolean = false
    ) {
        // Tags the detail launch with the subscription program origin and passes the pickup flag
        // through unchanged.
        shopDetailFlows.startShopDetail(
            activity,
            navigationEvent.shop,
            8
        ) {
            withOrigin(ShopDetailEnumOrigin.SUBSCRIPTION_PROGRAM.value)
                .withPickUp(pickup)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DiscountsAllianceDetailFragment {
            // Gets an empty arguments bundle, because the fragment takes no parameters.
            val activityCategoriesFragment = DiscountsAllianceDetailFragment()
            val args = Bundle()
            activityCategoriesFragment.setArguments(args)
            return activityCategoriesFragment
        }
    }
}
