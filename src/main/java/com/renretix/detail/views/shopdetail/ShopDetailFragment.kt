/*
 * Shows the shop detail screen: the base class binds fragment_shop_detail, and once the view
 * exists a SectionsListComponent is added to its container. Both view models are resolved lazily,
 * on first access.
 */
package com.renretix.detail.views.shopdetail

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.GroceriesShopDetailViewModel
import com.renretix.detail.databinding.FragmentShopDetailBinding
import com.renretix.detail.views.fragment.BaseFragmentDataBinding
import com.renretix.detail.views.sectiongrid.SectionsListComponent
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShopDetailFragment : BaseFragmentDataBinding<FragmentShopDetailBinding>(R.layout.fragment_shop_detail) {

    /**
     * Taken from lifecycleOwner; if that owner cannot hold view models, the first access throws
     * IllegalArgumentException instead of creating one.
     */
    private val viewModel: ShopDetailViewModel by lazy {
        when (val owner = lifecycleOwner) {
            is ViewModelStoreOwner -> owner.getViewModel()
            else -> throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }

    /**
     * NONE skips locking, so first access must come from one thread; the instance is shared with
     * the host activity.
     */
    private val groceriesShopDetailViewModel: GroceriesShopDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }

    override fun onViewCreated(viewDataBinding: FragmentShopDetailBinding, savedInstanceState: Bundle?) {
        // Builds a new component on each view creation from the fragment's context.
        viewDataBinding.container.addView(SectionsListComponent(requireContext()))
    }

    companion object {
        fun getInstance(): ShopDetailFragment {
            return ShopDetailFragment()
        }
    }
}
