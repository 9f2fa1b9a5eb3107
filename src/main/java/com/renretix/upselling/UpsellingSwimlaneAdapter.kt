/*
 * Feeds upselling products into a horizontal list of UpsellingItemViewHolder cards. loadData
 * stores the products, currency, shop and click callback, and must run before any holder is
 * created or bound, because those steps read the lateinit currency and shop. Each new holder gets
 * the callback and currency copied in at creation. A list of exactly one product gets its own view
 * type and the single-card layout.
 */
package com.renretix.upselling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import javax.inject.Inject
import org.koin.core.component.get

/**
 * The constructor is injected, while the image URL provider is pulled from Koin when the adapter
 * is constructed.
 */
class UpsellingSwimlaneAdapter @Inject constructor() : RecyclerView.Adapter<UpsellingItemViewHolder>(), PeyaKoinComponent {
    var products: List<MenuProduct> = ArrayList()
        private set
    var onClick: ((product: MenuProduct, position: Int) -> Unit)? = null
        private set
    /**
     * Reading currency or shop before loadData throws UninitializedPropertyAccessException.
     */
    lateinit var currency: String
        private set
    lateinit var shop: Shop
        private set

    private val imageUrlProvider: ImageUrlProvider = get()

    /**
     * The values are only stored. The list is not notified, so rows already shown stay as they
     * are.
     */
    fun loadData(
        products: List<MenuProduct>,
        currency: String,
        shop: Shop,
        onClick: ((product: MenuProduct, position: Int) -> Unit)? = null
    ) {
        this.products = products
        this.onClick = onClick
        this.currency = currency
        this.shop = shop
    }

    /**
     * Replaces the list and redraws every row. It leaves currency, shop and callback unchanged.
     */
    fun update(products: List<MenuProduct>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    // Single-card holders get their own view type so they are never reused for the multi-item layout.
    override fun getItemViewType(position: Int) = if (products.size == 1) 1 else 0

    override fun onBindViewHolder(holder: UpsellingItemViewHolder, position: Int) {
        holder.bind(products[position], shop, position, imageUrlProvider)
        if (products.size == 1) {
            holder.setOnlyCardMode()
        }
    }

    /**
     * Holders keep the callback and currency they received here, so later loadData calls do not
     * reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UpsellingItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.upselling_item, parent, false)
        ).apply { loadData(this@UpsellingSwimlaneAdapter.onClick, this@UpsellingSwimlaneAdapter.currency) }
}
