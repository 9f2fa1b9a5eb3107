/*
 * Groups read from data, with a total that has no getter. getData is final, so subclasses cannot
 * override it.
 */
package com.renretix.models.results;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetRestaurantGroupsResult extends BaseModel
{

    @SerializedName("total")
    int total;

    @SerializedName("data")
    ArrayList<GroupsResultNode> data;

    public final ArrayList<GroupsResultNode> getData()
    {
        return data;
    }

}
