package com.renretix.detail.views.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.dialogs.GenericDialog
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.CartFlows
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.ShopDetailShelveViewModel
import com.renretix.detail.databinding.ActivityShopDetailExtendedBinding
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.detail.views.adapter.ProductsAdapter
import com.renretix.detail.views.component.header.HeaderFactory
import com.renretix.detail.views.component.header.search.SearchHeaderAction
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shopdetail.ShopDetailHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The extended shop detail: the products of one shelve (a section, a second-layer category or a
 * search in the shop) in a paged grid, with the cart button. Opened by ShopDetailShelveFlowsImpl.
 */
class ShopDetailExtendedActivity : AppCompatActivity(), PeyaKoinComponent {

    private val viewModel: ShopDetailShelveViewModel by viewModel()
    private val productDetailFlows: ProductDetailFlows by inject()
    private val cartFlows: CartFlows by inject()
    private val shopDetailHelper: ShopDetailHelper by inject()

    private lateinit var binding: ActivityShopDetailExtendedBinding

    private val productsAdapter by lazy {
        ProductsAdapter(
            onItemClick = { viewModel.onProductClicked(it) },
            // The age cover only blocks the card; validating the age happens on the product screen.
            onAgeValidationClick = {},
            onShowMessage = ::showMessage,
            onShowDialog = ::showDialog,
        )
    }

    /** The page's header: its back arrow, and its search field, whose text the page's products are searched by. */
    private val searchHeaderAction = object : SearchHeaderAction {
        override fun onFilter(query: String, apply: Boolean) = viewModel.onSearch(query)
        override fun openKeyBoard(view: View) = Unit
        override fun onHideKeyBoard(view: View) = Unit
        override fun onNavBack() = finish()
        override fun onSort() = viewModel.showSortDialog()
        override fun onSearchFocus() = viewModel.trackSearchClicked()
        override fun onClean() = viewModel.onCleanSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail_extended)
        binding.lifecycleOwner = this
        binding.adapter = productsAdapter
        binding.columnCount = DEFAULT_COLUMNS
        binding.onSeeMyOrderOnClick = View.OnClickListener { viewModel.onCartClicked() }
        binding.onResetSearch = View.OnClickListener { viewModel.onCleanSearch() }

        @Suppress("DEPRECATION")
        val shelve = intent.getParcelableExtra<ShopDetailShelveUiModel>(EXTRA_SHELVE)
        if (shelve == null) {
            // Nothing to show without the shelve the caller opened.
            finish()
            return
        }
        title = shelve.title
        observe(shelve)
        viewModel.init(shelve)
    }

    override fun onResume() {
        super.onResume()
        // The cart button shows the shop's cart (its count and amount) as the shop screen's does, once it holds products.
        shopDetailHelper.getSeeOrderButtonAnimatorInformation { info ->
            binding.bottomContainer.visibility = if (info.show) View.VISIBLE else View.GONE
            binding.buttonSeeMyOrderAnimator.setValues(info.quantityProduct, info.text)
        }
    }

    private fun observe(shelve: ShopDetailShelveUiModel) {
        // The header takes the place of the layout's placeholder above the products; a tab of the shop's sections
        // lists that section's products.
        viewModel.headerUiModel.observe(this) { model ->
            HeaderFactory.addSearchHeader(binding.parentContainer, model, searchHeaderAction).getOnTabClick().observe(this) { tab ->
                val section = shelve.simpleMenuSection.copy(sectionId = tab.sectionId, name = tab.text)
                viewModel.reloadListOnTabsClick(shelve.copy(sectionId = tab.sectionId, simpleMenuSection = section))
            }
        }
        viewModel.spanCount.observe(this) { binding.columnCount = it }
        viewModel.products.observe(this) { productsAdapter.submitList(it) }
        viewModel.emptyFirstPage.observe(this) { binding.empty = it }
        viewModel.ui.observe(this) { uiModel ->
            when (uiModel) {
                is ShopDetailShelveViewModel.UiModel.ProductDetailNavArg ->
                    productDetailFlows.navigateToProductDetailFlow(
                        sourceActivity = this,
                        menuProduct = uiModel.menuProduct,
                        isFeaturedProduct = uiModel.featured,
                        isUpselling = uiModel.upSelling,
                        isReorder = uiModel.reorder,
                        viewAllCellTracking = uiModel.originTracking,
                        menuSectionType = uiModel.menuSectionType,
                    )
                is ShopDetailShelveViewModel.UiModel.CartDetailNavArg ->
                    cartFlows.goToCartActivity(this, uiModel.reorder, uiModel.fromShopExtended)
            }
        }
    }

    private fun showMessage(message: String, type: PeyaToast.ToastType) {
        PeyaToast.make(binding.root, message, type, PeyaToast.Duration.LENGTH_LONG).show()
    }

    private fun showDialog(model: GenericDialogUiModel) {
        GenericDialog.newInstance(model).show(supportFragmentManager, null)
    }

    companion object {
        private const val EXTRA_SHELVE = "extra_shop_detail_shelve"
        private const val DEFAULT_COLUMNS = 2

        fun getIntent(context: Context, shelve: ShopDetailShelveUiModel): Intent =
            Intent(context, ShopDetailExtendedActivity::class.java).putExtra(EXTRA_SHELVE, shelve)
    }
}
