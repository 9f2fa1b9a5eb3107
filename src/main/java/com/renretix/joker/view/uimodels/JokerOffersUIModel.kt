/*
 * Groups raw JokerOffer items with a currency string that can be reassigned.
 */
package com.renretix.joker.view.uimodels

import com.renretix.models.models.joker.JokerOffer

class JokerOffersUIModel(
        val offers: List<JokerOffer>,
        var currency: String
)
