/*
 * Areas of a city, read from the data key. The list starts empty, so a reply without that key
 * leaves an empty list rather than null.
 */
package com.renretix.models.results;

import com.renretix.models.models.location.Area;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetAreasByCityIDResult extends BaseModel
{
    @SerializedName("data")
    ArrayList<Area> areas = new ArrayList<>();

    public ArrayList<Area> getAreas() {
        return areas;
    }

    @Override
    public final String toString()
    {
        return "GetAreasByCityIDResult [areas=" + areas + "]";
    }
}
