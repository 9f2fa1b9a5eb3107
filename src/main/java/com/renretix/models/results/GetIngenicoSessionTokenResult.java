package com.renretix.models.results;

import serialization.SerializedName;

/**
 * Holds the session token returned under the "token" key.
 */
public class GetIngenicoSessionTokenResult extends BaseModel
{

    @SerializedName("token")
    String token;

}
