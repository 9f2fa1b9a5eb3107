/*
 * This class wraps an activity result's request code, result code and optional intent. It reads
 * typed extras from the intent by fixed keys and returns null or false when the intent or extra is
 * missing.
 */
package com.renretix.addresses.create

import android.app.Activity
import android.content.Intent
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.models.utils.Pair

class ResultInstanceWrapper(
        val requestCode: Int,
        val resultCode: Int,
        val intent: Intent?
) {

    fun fromMap(): Boolean {
        // This is true only for request code 103 together with RESULT_OK. Any other code, or a
        // cancelled result, gives false.
        return this.requestCode == 103 && this.resultCode == Activity.RESULT_OK
    }

    fun getCoordinates(): Pair<Double, Double>? {
        // A missing extra, or one that is not a Pair, gives null. The element types are not
        // checked at runtime.
        return intent?.getSerializableExtra("coordinates")?.let {
            it as? Pair<Double, Double>
        }
    }

    fun getReverseGeoCodedAddress(): ReverseGeoCodedAddress? {
        return intent?.getParcelableExtra("reverse_result")
    }

    fun hasEnteredToMyAddresses(): Boolean {
        // A null intent or an absent extra both give false.
        return intent?.getBooleanExtra("has_entered_to_my_addresses", false) ?: false
    }

    // Request codes whose results this wrapper knows how to handle
    fun hasKnowlededRequestCode(): Boolean {
        return this.requestCode == 6
                || this.requestCode == 7
                || this.requestCode == 103
                || this.requestCode == 117
    }
}
