/*
 * Street matches read from the addresses key. getStreets returns null when the reply lacks it.
 */
package com.renretix.models.results;

import com.renretix.models.models.location.Street;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LocationAddressResult extends BaseModel {

    @SerializedName("addresses")
    List<Street> streets;

    public List<Street> getStreets() {
        return streets;
    }
}
