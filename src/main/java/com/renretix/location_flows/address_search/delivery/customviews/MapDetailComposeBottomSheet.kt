/*
 * Hosts a Compose bottom sheet for map detail address search, turning imperative calls from its
 * host into view model state that the screen composable renders. The view model is fetched lazily
 * from the view tree's store owner, so any method that touches it must run after the view is
 * attached to a tree with an owner, otherwise it throws. configure() should come before
 * composition, because Content() reads origins and actions at the moment it composes.
 */
package com.renretix.location_flows.address_search.delivery.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.MapDetailComposeBottomSheetViewModel
import com.renretix.location_flows.address_search.delivery.views.compose.screens.MapDetailComposeBottomSheetScreen
import com.renretix.location_flows.address_search.delivery.views.fragment.v2.MapDetailFragmentActions
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.R
import addresssearch.AddressSearchItem

public class MapDetailComposeBottomSheet(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    private lateinit var behavior: BottomSheetBehavior<MapDetailComposeBottomSheet>
    private val viewModel: MapDetailComposeBottomSheetViewModel by lazy {
        ViewTreeViewModelStoreOwner.get(this)?.let {
            ViewModelProvider(it).get(MapDetailComposeBottomSheetViewModel::class.java)
        } ?: error(ERROR_MESSAGE_VIEW_MODEL)
    }
    private var actions: BottomSheetActions? = null
    private var origins: Origins = Origins.ON_BOARDING

    @Composable
    override fun Content() {
        // Each composition resets the sheet to non-hideable and collapsed;
        // BottomSheetBehavior.from needs this view's layout params to carry a BottomSheetBehavior,
        // as inside a CoordinatorLayout.
        behavior = BottomSheetBehavior.from(this)
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        MapDetailComposeBottomSheetScreen(
            origins = origins,
            actions = actions,
            viewModel = viewModel,
        )
    }

    public fun getSearchBox(): Int = R.string.autocomplete_search_address_hint

    /**
     * Only the address form, edit address form and checkout origins refresh the view model; every
     * other origin is ignored. This argument is separate from the origins field that configure()
     * sets.
     */
    public fun refreshForOrigins(origins: Origins) {
        when (origins) {
            Origins.ADDRESS_FORM,
            Origins.EDIT_ADDRESS_FORM,
            Origins.CHECKOUT -> viewModel.refresh()
            else -> {}
        }
    }

    public fun resetSearch() {
        viewModel.setSearchText("")
        viewModel.setIsSearching(false)
    }

    public fun showAddressName(addressName: String) {
        viewModel.setSearchText(addressName)
        viewModel.setIsSearching(false)
    }

    /**
     * Shows a localized searching label as the search text and sets the searching flag, which
     * resetSearch and showAddressName both clear again.
     */
    public fun showSearching() {
        viewModel.setSearchText(
            text = context.getString(R.string.location_flow_searching)
        )
        viewModel.setIsSearching(true)
    }

    public fun hideProgress() {
        viewModel.setIsLoading(false)
    }

    public fun showProgress() {
        viewModel.setIsLoading(true)
    }

    public fun configure(origins: Origins, actions: MapDetailFragmentActions) {
        this.actions = actions
        this.origins = origins
    }

    public fun setData(data: List<AddressSearchItem>) {
        viewModel.setData(data)
    }

    public companion object {
        private const val ERROR_MESSAGE_VIEW_MODEL =
            "Can't instantiate viewModel, findViewTreeViewModelStoreOwner is null"
    }
}
