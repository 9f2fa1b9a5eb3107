package com.renretix.shoplist.cells.shopcategory.grocerieslist.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.databinding.GroceriesListContainerBinding
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItemRender
import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopUiModel
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.asUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The groceries shops block of the shop list: the shops of the list's groceries section, one
 * card a row, each with its payment methods and shopper mark when the model enables them.
 */
@AndroidEntryPoint
class GroceriesShopsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_GroceriesShopsContainerView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var groceriesListRender: GroceriesShopItemRender

    private val binding = GroceriesListContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val shopsAdapter = RendererAdapter(LoadingFooterRenderer(), HeaderRenderer())

    init {
        shopsAdapter.registerRenderer(groceriesListRender)
        binding.containerRecyclerGrid.visibility = View.GONE
        binding.containerRecyclerLinear.layoutManager = LinearLayoutManager(context)
        binding.containerRecyclerLinear.adapter = shopsAdapter
    }

    /** A click on a shop: the card, the shop's id, its position and the touched zone. */
    fun setOnShopClick(onClick: (View, Long, Int, String) -> Unit) {
        groceriesListRender.setOnClick(onClick)
    }

    fun bind(model: GroceriesShopsUiModel) {
        val items = model.shops.mapIndexed { index, shop ->
            GroceriesShopUiModel(
                shop.asUiModel(model.currency, model.showPlusDeliveryFeeTag).apply {
                    this.index = index
                    enablePaymentMethod = model.enablePaymentMethods
                    shopperMessageEnabled = model.enableShopperMessage
                }
            )
        }
        shopsAdapter.setItems(items)
    }
}
