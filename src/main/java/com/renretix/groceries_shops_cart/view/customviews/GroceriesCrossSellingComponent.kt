/*
 * Shows a horizontal cross-selling strip that starts hidden and becomes visible, with a title and
 * item list, only when the view model reports success. Failure or no results keep it gone.
 * Clicking an item opens its deeplink through the router and sends that item's CLICK-triggered
 * tracking events to the view model. Interaction events from the view model are relayed through
 * flagEnabled for outside observers. The view model is read in init, so lifecycleOwner must
 * already be a ViewModelStoreOwner when the component is constructed.
 */
package com.renretix.groceries_shops_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_shops_cart.databinding.GroceriesComponentCrossSellingBinding
import com.renretix.groceries_shops_cart.extensions.filterByTrigger
import com.renretix.groceries_shops_cart.view.adapter.CrossSellingRecyclerAdapter
import com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel
import com.renretix.groceries_shops_cart.view.uimodels.CrossSellingUiState
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GroceriesCrossSellingComponent
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMVVMComponent<Unit, GroceriesComponentCrossSellingBinding>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    // Resolved on first access, which happens in init; if lifecycleOwner is not a
    // ViewModelStoreOwner, construction fails with IllegalArgumentException.
    private val viewModel: GroceriesCrossSellingViewModel by lazy {
        if (lifecycleOwner !is ViewModelStoreOwner) {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
        (lifecycleOwner as ViewModelStoreOwner).getViewModel<GroceriesCrossSellingViewModel>()
    }

    // First read on the first item click, so the Koin lookup is deferred until then.
    private val deepLinkRouter: DeeplinkRouter by lazy (LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val categoriesAdapter: CrossSellingRecyclerAdapter = CrossSellingRecyclerAdapter { categoryUiModel ->
        onCategoryClicked(categoryUiModel)
    }
    // Passing this with attachToParent true adds the inflated layout directly as this view's
    // child.
    override fun inflateLayout(from: LayoutInflater) = GroceriesComponentCrossSellingBinding.inflate(from, this, true)
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val _flagEnabled = MutableLiveData<Boolean>()
    val flagEnabled: LiveData<Boolean>
        get() = _flagEnabled

    // The view is hidden before loading starts, so nothing shows until a Success state arrives;
    // LiveData still delivers the latest state to observers registered after initialize.
    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
        setGone()
        viewModel.initialize()
        initRecycler()
        initObservers()
    }

    private fun initObservers() {
        viewModel.uiState.observe(lifecycleOwner) { uiState ->
            when (uiState) {
                CrossSellingUiState.Failed -> {
                    setGone()
                }

                CrossSellingUiState.NoResults -> {
                    setGone()
                }

                is CrossSellingUiState.Success -> {
                    onFetchBestSellersSuccess(uiState)
                }
            }
        }
        viewModel.viewInteraction.observe(lifecycleOwner) { event ->
            event?.let {
                // A null event is skipped; postValue delivers the flag asynchronously on the main
                // thread.
                _flagEnabled.postValue(it.value)
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = categoriesAdapter
    }

    private fun onCategoryClicked(categoryUiModel: CrossSellingItemUiModel) {
        deepLinkRouter.resolveDeeplink(
            context.getActivity(),
            categoryUiModel.action,
            true
        )
        // Only tracking entries whose trigger is "CLICK" are forwarded.
        val filteredTrackingEvents = categoryUiModel.tracking.filterByTrigger("CLICK")
        viewModel.trackSectionDetailClicked(filteredTrackingEvents)
    }

    private fun onFetchBestSellersSuccess(uiState: CrossSellingUiState.Success) {
        setVisible()
        binding.title.text = uiState.title
        categoriesAdapter.submitList(uiState.crossSellingItems)
        // Forces a full rebind of all rows after submitting the new list.
        categoriesAdapter.notifyDataSetChanged()
        // Runs on every Success emission, so repeated successes are tracked each time.
        viewModel.trackCrossSellingLoaded()
    }
}
