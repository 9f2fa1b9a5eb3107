/*
 * Shows a horizontal strip of best-selling categories for one vendor and keeps itself hidden until
 * the view model reports a Success state. The host passes the vendor id through initialize. The
 * view model then emits uiState values, which either fill the title, footer and adapter list or
 * keep the view gone. Taps on items go to the view model, which answers through onViewInteraction
 * with either direct navigation to the shelve detail or an age check whose positive result leads
 * to the same navigation. Idle scrolls and each shown list are reported back to the view model for
 * tracking.
 */
package com.renretix.groceries_best_seller_sections.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaToast
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.commons.GroceriesSectionDetailFlow
import com.renretix.groceries_and_shops_commons.commons.ShopDetailShelveFlowData
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import com.renretix.groceries_best_seller_sections.R
import com.renretix.groceries_best_seller_sections.businesslogic.viewmodels.BestSellersCategoriesViewModel
import com.renretix.groceries_best_seller_sections.businesslogic.viewmodels.BestSellersCategoriesViewModel.ViewInteraction
import com.renretix.groceries_best_seller_sections.databinding.ComponentBestSellerSectionsBinding
import com.renretix.groceries_best_seller_sections.view.adapter.CategoriesRecyclerAdapter
import com.renretix.groceries_best_seller_sections.view.uimodels.BestSellersUiState
import com.renretix.groceries_best_seller_sections.view.uimodels.CategoryItemUiModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.renretix.di.core.inject

public class BestSellerCategoriesComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseMVVMComponent<Long, ComponentBestSellerSectionsBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Resolved lazily from lifecycleOwner's view model store, so the first access (in
     * initObservers) throws if the owner cannot hold view models.
     */
    private val viewModel: BestSellersCategoriesViewModel by lazy {
        when (val appCompatActivity = lifecycleOwner) {
            is ViewModelStoreOwner -> {
                appCompatActivity.getViewModel()
            } else -> throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }

    private val groceriesSectionDetailFlow: GroceriesSectionDetailFlow by inject()

    private val ageValidationModalBuilder: AgeValidationModalBuilder by inject()

    /**
     * Item clicks are forwarded through onCategoryClicked, so the adapter never talks to the view
     * model directly.
     */
    private val categoriesAdapter: CategoriesRecyclerAdapter = CategoriesRecyclerAdapter(::onCategoryClicked)

    /**
     * Horizontal and not reversed, so position 0 is the leftmost item; the scroll tracking below
     * depends on this order.
     */
    private val linearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        this.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
        // Starts gone so nothing shows before the first Success state arrives.
        this.setGone()
        initRecycler()
        initObservers()
    }

    private fun initObservers() {
        // Failed and NoResults are handled the same way: the whole component is hidden, including
        // title and footer.
        viewModel.uiState.observe(lifecycleOwner) { uiEvent ->
            when (uiEvent) {
                BestSellersUiState.Failed -> this.setGone()
                BestSellersUiState.NoResults -> this.setGone()
                is BestSellersUiState.Success -> onFetchBestSellersSuccess(uiEvent)
            }
        }

        viewModel.onViewInteraction.observe(lifecycleOwner) { uiEvent ->
            when(uiEvent) {
                is ViewInteraction.NavigateToCategory -> {
                    // Navigation without an age check; the view model decides which of the two
                    // interactions to emit.
                    groceriesSectionDetailFlow.startShopDetailShelve(
                        context.getActivity(), uiEvent.data
                    )
                }
                is ViewInteraction.ShowAgeValidationModal -> showAgeValidationModal(uiEvent.data)
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = categoriesAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Turns the zero-based position into a one-based count, so a first fully
                    // visible position of 2 reports 3. When no item is fully visible the manager
                    // returns NO_POSITION (-1), which reports 0.
                    val swiped = (linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1)
                    viewModel.trackSwimlaneSwiped(swiped)
                }
            }
        })
    }

    override fun inflateLayout(from: LayoutInflater): ComponentBestSellerSectionsBinding {
        // Attaches the inflated layout to this view, so the binding root lives inside the
        // component.
        return ComponentBestSellerSectionsBinding.inflate(from, this, true)
    }

    private fun onCategoryClicked(categoryItemUiModel: CategoryItemUiModel) {
        viewModel.onCategoryClicked(categoryItemUiModel)
    }

    private fun onFetchBestSellersSuccess(uiState: BestSellersUiState.Success) {
        this.setVisible()
        binding.title.text = uiState.title
        binding.footerTitle.text = uiState.footerTitle
        // Forces a full rebind once the submitted list is committed, so items redraw even when the
        // new list compares equal to the current one.
        categoriesAdapter.submitList(uiState.categoriesItems) {
            categoriesAdapter.notifyDataSetChanged()
        }

        // Sent on every Success state, so repeated emissions are tracked again.
        viewModel.trackSwimlaneShown()
    }

    /**
     * b is the destination that is opened only if the age check succeeds; a failed check shows a
     * negative toast and does not navigate.
     */
    private fun showAgeValidationModal(b: ShopDetailShelveFlowData) {
        ageValidationModalBuilder.showModal(context) { success ->
            if (success) {
                groceriesSectionDetailFlow.startShopDetailShelve(
                    context.getActivity(), b
                )
            } else {
                showGenericMessage(
                    context.resources.getString(R.string.age_validation_section_message_toast),
                    PeyaToast.ToastType.TYPE_NEGATIVE
                )
            }
        }
    }

    /**
     * The toast is anchored to the binding root with a long duration, and its type defaults to
     * info when none is given.
     */
    private fun showGenericMessage(message: String, messageType: PeyaToast.ToastType = PeyaToast.ToastType.TYPE_INFO) {
        PeyaToast.show(binding.root, message, messageType, PeyaToast.Duration.LENGTH_LONG)
    }

    /**
     * The vendor id reaches the view model only through this call.
     */
    public fun initialize(vendorId: Long) {
        viewModel.initialize(vendorId)
    }
}
