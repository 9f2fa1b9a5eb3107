/*
 * Carries the category ids and business type for a view-all click tracking event, set through a
 * chained Builder whose build copies the current values into the model.
 */
package com.renretix.detail.entities.tracking

class ViewAllClickedTrackingModel(
    val categoryId: String? = null,
    val dmartCategoryId: String? = null,
    val businessType: String? = null
) {
    class Builder {
        private var businessType: String? = null
        private var categoryId: String? = null
        private var dmartCategoryId: String? = null

        /**
         * Lowercases the business type, so "Food" is stored as "food"; null stays null.
         */
        fun withBusinessType(businessType: String?) = apply { this.businessType = businessType?.lowercase() }
        fun withCategoryId(categoryId: String?) = apply { this.categoryId = categoryId }
        fun withDmartCategoryId(dmartCategoryId: String?) = apply { this.dmartCategoryId = dmartCategoryId }

        fun build(): ViewAllClickedTrackingModel {
            return ViewAllClickedTrackingModel(categoryId, dmartCategoryId, businessType)
        }
    }
}
