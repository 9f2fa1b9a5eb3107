/*
 * Whether the user receives WhatsApp notifications; it is false when the key is absent.
 */
package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

public class WhatsAppConfigurationResult extends BaseModel
{
    @SerializedName("receivesWhatsappNotifications")
    private boolean receivesWhatsappNotifications;

}
