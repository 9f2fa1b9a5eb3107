/*
 * Reply to an address deletion. Gson fills a list of address ids from the addresses key, and the
 * getter and toString expose it.
 */
package com.renretix.models.results;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DeleteAddressResult extends BaseModel
{
    @SerializedName("addresses")
    ArrayList<Long> addressesID;

    public ArrayList<Long> getAddressesId()
    {
        return addressesID;
    }

    @Override
    public final String toString()
    {
        return "DeleteAddressResult [addressesId=" + addressesID + "]";
    }
}
