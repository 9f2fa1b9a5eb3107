package cartmapping

import cart.InCartModel
import cartfactory.CartUpdateUiModel

/** Turns a footer action's cart update into the page's cart action; a [callbackName] given replaces the update's own. */
object CartUpdateMapper {
    fun toUiModel(model: CartUpdateUiModel, callbackName: String?): InCartModel =
        model.copy(callbackName = callbackName ?: model.callbackName)
}
