/*
 * Presents a Google IndoorLevel as a commons IndoorLevel. Activation and both names are forwarded
 * to whatever original holds at the time of the call, since it can be reassigned.
 */
package com.renretix.location.view.maps.model

import com.google.android.gms.maps.model.IndoorLevel as GoogleIndoorLevel
import com.renretix.commons.location.maps.model.IndoorLevel as CommonsIndoorLevel
import com.renretix.location.utils.Wrapper

class IndoorLevel(
    override var original: GoogleIndoorLevel
) : Wrapper<GoogleIndoorLevel>(original), CommonsIndoorLevel {

    override fun activate() {
        original.activate()
    }

    override fun getName(): String = original.name

    override fun getShortName(): String = original.shortName
}
