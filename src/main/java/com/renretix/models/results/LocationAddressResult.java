package com.renretix.models.results;

import com.renretix.models.models.location.Street;

import java.util.List;

import serialization.SerializedName;

/**
 * Streets read from the "addresses" key.
 */
public class LocationAddressResult extends BaseModel {

    @SerializedName("addresses")
    List<Street> streets;
}
