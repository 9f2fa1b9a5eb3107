package placeholders

import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.services.dtos.BasketItemInfo
import com.renretix.groceries_basket.services.dtos.BodyHeaderInfo
import com.renretix.groceries_basket.services.dtos.FooterDTO
import com.renretix.groceries_basket.services.dtos.HeaderInfo
import com.renretix.groceries_basket.services.dtos.Order
import com.renretix.groceries_basket.services.dtos.PricingItemInfo
import com.renretix.groceries_basket.services.dtos.QuantityItemInfo
import com.renretix.groceries_basket.services.dtos.Subtotal

/** The basket drawn as a skeleton while the real one loads. */
object Basket {
    private const val SKELETON_ROWS = 3
    private const val BLANK = "          "

    /** A shop header, [SKELETON_ROWS] product rows and a footer, each with blank texts for the skeleton to cover. */
    fun skeleton(): BasketData = BasketData(
        items = List(SKELETON_ROWS) { row ->
            BasketItemInfo(
                id = "skeleton_$row",
                title = BLANK,
                pricing = PricingItemInfo(price = BLANK, strike = false),
                actions = emptyList(),
                quantity = QuantityItemInfo(units = 1f, enabled = false),
            )
        },
        header = HeaderInfo(title = BLANK, body = BodyHeaderInfo(vendorName = BLANK)),
        footer = FooterDTO(subtotal = Subtotal(BLANK, BLANK), order = Order(enabled = false)),
    )
}
