/*
 * Wraps one ShopUiModel as the input that GroceriesShopItem.bindView takes.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.item

import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.ShopUiModel

class GroceriesShopUiModel(val shop: ShopUiModel)
