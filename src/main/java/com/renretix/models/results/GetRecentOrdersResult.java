/*
 * Whether a recent order exists. The flag starts true, so a reply without the exists key reads as
 * true.
 */
package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

public class GetRecentOrdersResult extends BaseModel
{

    @SerializedName("exists")
    boolean isRecentOrder = true;

    @Override
    public final String toString()
    {
        return "GetRecentOrdersResult [exists=" + isRecentOrder + "]";
    }
}
