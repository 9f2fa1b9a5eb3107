package com.renretix.shoplist.businesslogic.entities.shoplist.content

import com.renretix.alchemist.core.component.data.Content

/**
 * The interface that defines the payment methods content.
 */
interface PaymentMethodsContent : Content {

    /**
     * The different payment icons.
     */
    val icons: List<String>
}
