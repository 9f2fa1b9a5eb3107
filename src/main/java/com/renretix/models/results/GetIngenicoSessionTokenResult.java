/*
 * Reply holding a session token string in a public field.
 */
package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

public class GetIngenicoSessionTokenResult extends BaseModel
{

    @SerializedName("token")
    public String token;

}
