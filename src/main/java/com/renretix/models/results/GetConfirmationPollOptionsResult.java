/*
 * Poll options read from the data key into a field with no accessor.
 */
package com.renretix.models.results;

import com.renretix.models.models.Poll;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetConfirmationPollOptionsResult extends BaseModel {

    @SerializedName("data")
    ArrayList<Poll> poll;

}
