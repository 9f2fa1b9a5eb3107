package com.renretix.productlist.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.productlist.businesslogic.viewmodels.ProductListViewModel
import com.renretix.productlist.databinding.ActivityProductListBinding
import com.renretix.productlist.extensions.asProductListUiModel
import com.renretix.productlist.navigation.arguments.EXT_CHANNEL
import com.renretix.productlist.navigation.arguments.EXT_DEEP_LINK
import com.renretix.productlist.navigation.arguments.EXT_ID
import com.renretix.productlist.navigation.arguments.EXT_ORIGIN
import com.renretix.productlist.navigation.arguments.EXT_TAGS
import com.renretix.productlist.navigation.arguments.ProductListArg
import com.renretix.productlist.view.fragments.ProductListFragment
import com.renretix.productlist.view.uimodels.ProductListUiEvent

/**
 * The product list screen: a list kept in the app's product list cache (its id), or the products of a channel or of
 * tags opened from a deep link. The list itself is [ProductListFragment]'s, on the view model they share; the screen
 * follows the view model's events (the header's title, a product opened in its shop, a list that no longer exists).
 */
class ProductListActivity : AppCompatActivity() {

    private val viewModel by lazy(ProductListViewModelProvider(this, null, null))
    private val shopDetailFlows: ShopDetailFlows by lazy(ShopDetailFlowsInjector(this, null, null))

    private val productListViewModel: ProductListViewModel
        get() = viewModel as ProductListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val model = ProductListArg.Builder(intent.extras).build().asProductListUiModel()
        productListViewModel.uiEvent.observe(this) { onUiEvent(it, model.origin) }

        if (savedInstanceState == null) {
            productListViewModel.init(model)
            supportFragmentManager.beginTransaction()
                .replace(binding.rootContainer.id, ProductListFragment())
                .commit()
        }
    }

    @Suppress("DEPRECATION")
    private fun onUiEvent(event: ProductListUiEvent, origin: String) {
        when (event) {
            is ProductListUiEvent.Header -> title = event.data.title
            is ProductListUiEvent.ProductDetail ->
                shopDetailFlows.startShopDetail(this, event.shopId, event.productId, origin)
            is ProductListUiEvent.Finish -> finish()
            is ProductListUiEvent.PlaceHolder -> Unit
        }
    }

    companion object {

        /** The list kept in the product list cache under [id]. */
        fun createIntent(context: Context, id: Long, origin: String): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXT_ID, id)
                .putExtra(EXT_ORIGIN, origin)

        /** The products of [channel], opened from [deepLink]. */
        fun createChannelIntent(context: Context, channel: String, origin: String, deepLink: String): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXT_CHANNEL, channel)
                .putExtra(EXT_ORIGIN, origin)
                .putExtra(EXT_DEEP_LINK, deepLink)

        /** The products with the tags [tag], opened from [deepLink]. */
        fun createTagsIntent(context: Context, tag: String, origin: String, deepLink: String): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXT_TAGS, tag)
                .putExtra(EXT_ORIGIN, origin)
                .putExtra(EXT_DEEP_LINK, deepLink)
    }
}
