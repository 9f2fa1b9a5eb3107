/*
 * One coordinate pair that Gson reads from lat and lng; either one can be null.
 */
package com.renretix.models.models.location;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Polygon implements Serializable
{
    @SerializedName("lat") public Double lat;
    @SerializedName("lng") public Double lng;
}
