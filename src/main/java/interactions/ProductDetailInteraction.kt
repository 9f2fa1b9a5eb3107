package interactions

import cart.InCartModel
import cartmodels.ItemQuantityUpdate

/** What the pharmacy page's footer asks the page to do with the cart: add the product, remove it, or change its quantity. */
sealed class ProductDetailInteraction {
    data class Upsert(val inCartModel: InCartModel) : ProductDetailInteraction()
    data class Delete(val inCartModel: InCartModel) : ProductDetailInteraction()
    data class ModifiedQuantity(val update: ItemQuantityUpdate) : ProductDetailInteraction()
}
