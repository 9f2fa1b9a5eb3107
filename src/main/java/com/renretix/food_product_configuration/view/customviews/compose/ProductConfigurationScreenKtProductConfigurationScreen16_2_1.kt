/*
 * Forwards each image URL string unchanged to onImageZoomClicked and adds no other behaviour.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal class ProductConfigurationScreenKtProductConfigurationScreen16_2_1(
    private val onImageZoomClicked: Function1<String, Unit>
) : Function1<String, Unit> {

    override fun invoke(imageUrl: String) {
        onImageZoomClicked.invoke(imageUrl)
    }
}
