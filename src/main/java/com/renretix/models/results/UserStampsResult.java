/*
 * Shops with the user's stamps, read from data into a field with no accessor.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.Shop;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class UserStampsResult extends BaseModel
{

    @SerializedName("data")
    ArrayList<Shop> restaurantsStamps;

}
