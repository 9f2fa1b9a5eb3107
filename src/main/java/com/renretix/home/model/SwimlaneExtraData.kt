/*
 * Collects optional context for a swimlane through chainable add methods, each setting one field
 * and returning the same instance so calls can be strung together in any order. The setters are
 * private, so these methods are the only way to change the fields, and any field left unset stays
 * null, or false for the layout flag.
 */
package com.renretix.home.model

import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel

class SwimlaneExtraData {

    var channel: Channel? = null
        private set
    var currentVertical: Vertical? = null
        private set

    var countryCode: String? = null
        private set
    var currencySymbol: String? = null
        private set

    var featureProductNewLayout: Boolean = false
        private set

    fun addChannel(channel: Channel?): SwimlaneExtraData {
        this.channel = channel
        return this
    }

    fun addCountryCode(code: String): SwimlaneExtraData {
        this.countryCode = code
        return this
    }

    fun addCurrencySymbol(currency: String): SwimlaneExtraData {
        this.currencySymbol = currency
        return this
    }

    fun addFeatureProductNewLayout(newLayout: Boolean): SwimlaneExtraData {
        this.featureProductNewLayout = newLayout
        return this
    }

    fun addVertical(vertical: Vertical?): SwimlaneExtraData {
        currentVertical = vertical
        return this
    }
}
