/*
 * Holds what a product swimlane needs to render: an optional content model, title, description,
 * tracking data, view-all flag, vertical, channel, currency symbol and country code. The nested
 * builder takes tracking, currency and country in its constructor, lets chained with-calls set the
 * rest, and build copies all eleven values into a new model.
 */
package com.renretix.home.ui.component.featureproduct.ncr.uimodels

import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.tracking.TrackingSwimlane

class SwimlaneProductUIModel(
    val code: String? = null,
    val modelUIRender: SwimlaneProductBaseUI? = null,
    val title: String?,
    val female: Boolean,
    val trackingSwimlane: TrackingSwimlane,
    val description: String? = null,
    val viewAll: Boolean,
    val vertical: Vertical?,
    val currencySymbol: String,
    val channel: Channel? = null,
    val countryCode: String,
) {
    /**
     * Fields are private, so they change only through the with-methods; trackingSwimlane,
     * currencySymbol and countryCode have no setter and keep their constructor values.
     */
    data class Builder(
        private var code: String? = null,
        private var modelUIRender: SwimlaneProductBaseUI? = null,
        private var title: String? = null,
        private var female: Boolean = false,
        private var trackingSwimlane: TrackingSwimlane,
        private var description: String? = null,
        private var viewAll: Boolean = false,
        private var vertical: Vertical ? = null,
        private var currencySymbol: String,
        private var channel: Channel ? = null,
        private var countryCode: String
    ) {
        fun build() = SwimlaneProductUIModel(
            code = code,
            modelUIRender = modelUIRender,
            title = title,
            female = female,
            trackingSwimlane = trackingSwimlane,
            description = description,
            viewAll = viewAll,
            vertical = vertical,
            currencySymbol = currencySymbol,
            channel = channel,
            countryCode = countryCode
        )

        /**
         * Each with-method returns this builder through apply, so calls chain and a later call for
         * the same field replaces an earlier one.
         */
        fun withModelUIRender(modelUIRender: SwimlaneProductBaseUI?) = apply { this.modelUIRender = modelUIRender }
        fun withChannel(channel: Channel?) = apply { this.channel = channel }
        fun withViewAll(viewAll: Boolean) = apply { this.viewAll = viewAll }
        /**
         * Takes a non-null title although the field is nullable, so this call can set a title but
         * not clear it.
         */
        fun withTitle(title: String) = apply { this.title = title }
        fun withDescription(description: String?) = apply { this.description = description }
        fun withCode(code: String?) = apply { this.code = code }
        fun withVertical(vertical: Vertical?) = apply { this.vertical = vertical }
        fun withFemale(female: Boolean) = apply { this.female = female }
    }
}
