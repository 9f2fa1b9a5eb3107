/*
 * A bottom sheet dialog that shows a list of location header items from ExpandedHeaderViewModel
 * and sends item clicks to either country selection or the new-address screen. onViewCreated sets
 * up the sheet behavior, then the recycler, then the observers, and only then asks the view model
 * to load addresses. That order matters because the recycler's layout listener and the state
 * callback both use bottomSheetBehavior. After the list is first laid out, the sheet either fits
 * its content or opens to a fixed top offset, depending on whether the last item is fully visible.
 * A click shows a progress dialog, and dismissing the sheet cancels it.
 */
package com.renretix.location_flows.home_header.delivery.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_core.commons.LocationCountryFlows
import com.renretix.location_flows.R
import com.renretix.location_flows.commons.navigation.HomeHeaderNavigation
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.customviews.LocationFlowsProgress
import com.renretix.location_flows.databinding.BottomSheetHeaderBinding
import com.renretix.location_flows.di.hilt.LocationFlowsLocationCountryFlows
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel
import com.renretix.location_flows.home_header.delivery.views.adapters.LocationHeaderItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationHeaderBottomSheetDialog : Hilt_LocationHeaderBottomSheetDialog() {
    private val viewModel: ExpandedHeaderViewModel by viewModels()
    private lateinit var binding: BottomSheetHeaderBinding
    private lateinit var adapter: LocationHeaderItemAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    @LocationFlowsLocationCountryFlows
    lateinit var countryFlows: LocationCountryFlows

    @Inject
    lateinit var homeHeaderNavigation: HomeHeaderNavigation

    /**
     * Set once by the recycler's global-layout listener. It is true only when the list did not
     * fit, and the state callback checks it before changing the recycler's margins.
     */
    private var isExpandedBottomSheet = false
    /**
     * Created on the first item click and reused after that. While it is null,
     * cancelProgressDialog does nothing.
     */
    private var dialog: LocationFlowsProgress? = null

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The bottom margin is applied only when the list overflowed and the sheet has
                // reached the expanded state. When the list fits its content, the recycler keeps
                // its inflated layout params.
                if (isExpandedBottomSheet && newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setParamsRecycler()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetHeaderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.LocationBottomSheetDialogTheme
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run even when onViewCreated never set up the behavior, so this check
        // avoids an UninitializedPropertyAccessException.
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet(view)
        setupRecycler()
        setupObservers()
        // Loading starts after the observers are registered, so the Loading and HasData states
        // reach the UI.
        viewModel.loadAddresses()
    }

    /**
     * The list counts as scrollable when the last completely visible position is before the last
     * adapter index. For example, with 8 items and position 5 the last one fully shown, 5 < 7
     * gives true. The result is false if the layout manager or adapter is not set.
     */
    private fun isRecyclerScrollable(): Boolean {
        val layoutManager = binding.rvLocationHeader.layoutManager as LinearLayoutManager?
        val adapter = binding.rvLocationHeader.adapter

        if (layoutManager != null && adapter != null) {
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            return lastVisibleItem < this.adapter.itemCount - 1
        }
        return false
    }

    private fun setParamsRecycler() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // MAX_BOTTOM_EXPANDED is 90, and setMargins takes pixels, so the recycler gets a 90 px
        // bottom margin. These new LinearLayout params replace whatever params were inflated.
        layoutParams.setMargins(0, 0, 0, MAX_BOTTOM_EXPANDED)
        binding.rvLocationHeader.layoutParams = layoutParams
    }

    private fun setUpBottomSheet(view: View) {
        // The dialog places this content view inside a FrameLayout that carries the
        // BottomSheetBehavior. The cast throws if the parent is any other type.
        val bottomSheet = view.parent as FrameLayout
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // The sheet starts in fit-to-contents mode. The layout listener in setupRecycler may
        // switch this off once the list is measured.
        bottomSheetBehavior.isFitToContents = true
    }
    private fun setupObserverNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is ExpandedHeaderViewModel.LocationHeaderNavigation.NavigateToSelectionCountry -> {
                    countryFlows.gotoCountrySelection()
                    // This dismiss goes through the override below, which also closes any progress
                    // dialog opened by the click.
                    dismiss()
                }

                is ExpandedHeaderViewModel.LocationHeaderNavigation.NavigateToNewLocation -> {
                    val activity = requireActivity()
                    homeHeaderNavigation.goToNewAddress(activity)
                    dismiss()
                }

                else -> {
                    // Any other navigation event simply closes the sheet.
                    dismiss()
                }
            }
        }
    }
    private fun setupObservers() {
        setupObserversItemListState()
        setupObserverNavigation()
    }
    private fun setupObserversItemListState() {
        viewModel.itemListState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiListState.HasData -> {
                    // The progress bar is hidden and the list shown only when data arrives. A
                    // Loading state shows the progress bar but does not hide the recycler.
                    binding.progressBar.setGone()
                    binding.rvLocationHeader.setVisible()
                    adapter.submitList(state.data)
                }

                is UiListState.Loading -> {
                    binding.progressBar.setVisible()
                }

                else -> Unit
            }
        }
    }

    private fun setupRecycler() {
        // Each click shows the progress dialog before asking the view model to resolve the item.
        // The navigation observer then dismisses the sheet, which cancels that progress dialog.
        adapter = LocationHeaderItemAdapter { itemClicked ->
            showProgressDialog()
            viewModel.resolveNavigation(itemClicked)
        }
        binding.rvLocationHeader.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            adapter = this@LocationHeaderBottomSheetDialog.adapter
            // Once the list is measured, let the sheet grow only if the list does not fit
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener waits until the recycler has a non-zero size, then removes
                    // itself so the fit-or-expand decision runs only once.
                    if (this@apply.measuredWidth > 0 && this@apply.measuredHeight > 0) {
                        this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isExpandedBottomSheet = isRecyclerScrollable()
                        if (isExpandedBottomSheet) {
                            // With fitToContents off, the expanded sheet stops at expandedOffset
                            // from the top, which is 90 px here. That offset has no effect when
                            // the sheet fits its content.
                            bottomSheetBehavior.isFitToContents = false
                        } else {
                            bottomSheetBehavior.isFitToContents = true
                        }
                        bottomSheetBehavior.expandedOffset = MAX_BOTTOM_EXPANDED
                        // Expanding here fires onStateChanged, which adds the bottom margin when
                        // the list overflowed.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }
    }

    private fun showProgressDialog() {
        if (dialog == null) {
            dialog = LocationFlowsProgress(context)
        }
        dialog?.showProgressDialog()
    }

    private fun cancelProgressDialog() {
        dialog?.cancelProgressDialog()
    }
    /**
     * Always shows the sheet under the fixed TAG.
     */
    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, TAG)
    }

    override fun dismiss() {
        cancelProgressDialog()
        super.dismiss()
    }
    companion object {
        /**
         * A factory with no arguments, so the dialog needs no Bundle.
         */
        fun newInstance(): LocationHeaderBottomSheetDialog {
            return LocationHeaderBottomSheetDialog()
        }
        private const val TAG = "LocationHeaderBottomSheetDialog"
        private const val MAX_BOTTOM_EXPANDED = 90
    }
}
