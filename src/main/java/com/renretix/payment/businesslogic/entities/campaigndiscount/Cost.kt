/*
 * Gson maps the JSON key absorbed_by onto absorbedBy; unit keeps its JSON name.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

import com.google.gson.annotations.SerializedName

data class Cost(@SerializedName("absorbed_by") val absorbedBy: AbsorbedBy,
                val unit: String)
