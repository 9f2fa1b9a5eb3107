/*
 * Shows a list of info cards supplied by UndecidedCustomersViewModel. onViewCreated attaches the
 * adapter with this fragment as listener, wires the back button and then starts observing.
 * Observing also triggers the first load. A Loading state shows the loader and hides the content.
 * A Loaded state swaps them, replaces every adapter item and titles the screen with the card
 * count. Card clicks and favourite toggles go to the view model, and clicks also open the shop
 * detail screen.
 */
package com.renretix.shoplist.view.fragments

import android.os.Bundle
import android.view.View
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.R
import com.renretix.shoplist.businesslogic.viewmodels.UndecidedCustomersViewModel
import com.renretix.shoplist.businesslogic.viewmodels.UndecidedCustomersViewModelState
import com.renretix.shoplist.databinding.FragmentUndecidedCustomersBinding
import com.renretix.shoplist.view.adapter.InfoCardAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UndecidedCustomersFragment : BindingFragment<FragmentUndecidedCustomersBinding>(),
    InfoCardAdapter.Listener {

    private val viewModel: UndecidedCustomersViewModel by viewModel()
    /**
     * Lives as long as the fragment, not its view. It is reattached in each onViewCreated and
     * detached in onDestroyView, so it holds no RecyclerView between view recreations.
     */
    private val adapter = InfoCardAdapter()
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val shopDetailFlows: ShopDetailFlows by inject()

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner so updates stop with the view, which keeps binding access
        // valid. States other than Loading and Loaded leave the UI unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UndecidedCustomersViewModelState.Loading -> {
                    binding.peyaLoader.setVisible()
                    binding.mainContainer.setGone()
                }
                is UndecidedCustomersViewModelState.Loaded -> {
                    binding.peyaLoader.setGone()
                    binding.mainContainer.setVisible()
                    // Example: three cards give a title of "3 " followed by the suffix string.
                    adapter.replaceAllItems(state.infoCards)
                    binding.title.text =
                        "${state.infoCards.size} ${context?.getString(R.string.undecided_customer_title_suffix)}"
                }
                else -> Unit
            }
        }
        // Called after the observer is registered, so the states produced by loading reach it.
        // Every view recreation calls load again.
        viewModel.load()
    }

    override fun getResourceId(): Int = R.layout.fragment_undecided_customers

    override fun onFavoriteClicked(shopId: Long, isFavorite: Boolean) {
        viewModel.handleOnFavorite(shopId, isFavorite)
    }

    override fun onItemClicked(
        shopId: Long,
        businessType: String,
        position: Int,
        clickLocation: String
    ) {
        // The click is reported to the view model before the shop detail screen is started.
        viewModel.handleOnClick(shopId, position, clickLocation)
        // No extra navigation arguments are added to the builder
        shopDetailFlows.startShopDetail(requireContext(), shopId, businessType) { this }
    }

    companion object {

        /**
         * Lets Java callers use UndecidedCustomersFragment.newInstance() without going through the
         * companion.
         */
        @JvmStatic
        fun newInstance(): UndecidedCustomersFragment = UndecidedCustomersFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            infoCardRecyclerView.adapter = adapter.apply {
                listener = this@UndecidedCustomersFragment
                setImageUrlProvider(imageUrlProvider)
            }
            backButton.setOnClickListener {
                // Uses the host activity's back handling. It does nothing if the fragment is
                // detached.
                activity?.onBackPressed()
            }
            setUpObservers()
        }
    }

    override fun onDestroyView() {
        // Detached before super, while binding is still usable.
        binding.infoCardRecyclerView.adapter = null
        super.onDestroyView()
    }
}
