package com.renretix.plus

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.extensions.toLowerRoot
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.utils.TextNormalizer
import com.renretix.servicecore.internal.providers.ImageUrlProvider

/**
 * The image of a card row in the Plus subscription's card list, by the rule the checkout's card
 * rows use: the card's server image in its "-and.png" variant, or else a file named after the
 * normalized, lowercased card name ("Visa Gold" gives "pay-visa-gold-and.png").
 */
object CreditCardImage : PeyaKoinComponent {

    private val imageUrlProvider: ImageUrlProvider by inject()

    fun getImageURl(creditCard: CreditCard): String {
        val image = creditCard.image
        return if (image != null) {
            imageUrlProvider.getDHOnlinePaymentMethodCheckout(image.replace(".png", "-and.png"))
        } else {
            val name = TextNormalizer.formatText(creditCard.cardName).toLowerRoot().replace(" ", "-")
            imageUrlProvider.getDHOnlinePaymentMethodCheckout("pay-$name-and.png")
        }
    }
}
