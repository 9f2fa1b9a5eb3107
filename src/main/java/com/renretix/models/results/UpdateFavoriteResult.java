/*
 * Boxed outcome of a favorite update; it is null when the result key is absent.
 */
package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

public class UpdateFavoriteResult extends BaseModel
{
    @SerializedName("result")
    Boolean updateFavoriteResult;

}
