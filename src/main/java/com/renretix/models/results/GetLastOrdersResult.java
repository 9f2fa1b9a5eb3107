/*
 * Orders offered for repeating, read from the orders key. The getter returns null when the reply
 * lacks that key.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.RepeatOrderBasicInfo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetLastOrdersResult extends BaseModel
{

    @SerializedName("orders")
    ArrayList<RepeatOrderBasicInfo> repeatOrdersArray;

    public ArrayList<RepeatOrderBasicInfo> getRepeatOrdersArray() {
        return repeatOrdersArray;
    }

}
