package origins

import com.renretix.groceries_common_components.businesslogic.tracking.TrackConstants

/**
 * Where a cart swap was asked from: the home section and screen the cart swapper tracks it under, and the origin
 * value the current cart's link carries.
 */
sealed class SwapOrigin(private val section: String?, private val screen: String, private val value: String) {
    fun getSection(): String? = section

    fun getScreen(): String = screen

    fun getValue(): String = value

    /** A product's own page (the product configuration screen). */
    class OriginScreen : SwapOrigin(
        section = null,
        screen = TrackConstants.PRODUCT_CONFIGURATION_SCREEN_NAME.value,
        value = TrackConstants.PRODUCT_CONFIGURATION_ORIGIN.value,
    )
}
