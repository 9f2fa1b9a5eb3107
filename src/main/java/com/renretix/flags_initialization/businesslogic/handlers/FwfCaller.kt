/*
 * Sends every queued simple and bulk feature to the executor in one getFeatures call, expanding
 * each bulk item by running its featureBlock on a fresh FeatureBuilder. On success each bulk
 * item's success callback fires and both queues are cleared. On error the error callbacks fire and
 * the queues are kept for a later call.
 */
package com.renretix.flags_initialization.businesslogic.handlers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import fwffeatures.BulkFeatureItem
import fwfbuilder.FeatureBuilder
import fwffeatures.SimpleFeatureItem

internal class FwfCaller(
    private val fwfExecutor: FwfExecutor,
) {
    fun callFwf(
        simpleFeatureList: MutableList<SimpleFeatureItem>,
        bulkFeatureList: MutableList<BulkFeatureItem>,
    ) = fwfExecutor.getFeatures {
        reset()
        // toList() iterates over a copy, so changes to the queue while features are being added
        // don't disturb this loop.
        for (simpleFeature in simpleFeatureList.toList()) {
            addFeature(
                key = simpleFeature.key,
                defaultValue = simpleFeature.defaultValue,
                type = simpleFeature.type,
                description = simpleFeature.description,
                source = simpleFeature.source,
                category = simpleFeature.category,
            )
        }
        for (bulkFeature in bulkFeatureList.toList()) {
            val nestedBuilder = FeatureBuilder()
            bulkFeature.featureBlock.invoke(nestedBuilder)
            for ((key, value) in nestedBuilder.features) {
                addBulkFeature(
                    key = key,
                    value = value.content.value,
                    metadata = value.content.metadata,
                    source = value.source,
                    category = value.category,
                    locations = value.locations,
                )
            }
        }
        // On success the bulk items are notified and both queues are emptied
        onSuccess {
            // The block runs again on a new builder only to reach its callback, so it executes
            // twice per successful call; the clears come after this loop so that every item is
            // notified first.
            for (bulkFeature in bulkFeatureList) {
                val nestedBuilder = FeatureBuilder()
                bulkFeature.featureBlock.invoke(nestedBuilder)
                nestedBuilder.successCallback.invoke()
            }
            simpleFeatureList.clear()
            bulkFeatureList.clear()
        }
        onError {
            for (bulkFeature in bulkFeatureList) {
                val nestedBuilder = FeatureBuilder()
                bulkFeature.featureBlock.invoke(nestedBuilder)
                nestedBuilder.errorCallback.invoke()
            }
        }
    }
}
