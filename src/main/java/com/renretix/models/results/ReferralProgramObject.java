/*
 * Referral program data read by Gson: the referral itself and its terms and conditions. Neither
 * field has an accessor, and both must be Serializable for this object to serialize.
 */
package com.renretix.models.results;

import com.renretix.models.models.referral.Referral;
import com.renretix.models.models.referral.TermsAndCondition;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ReferralProgramObject extends BaseModel implements Serializable
{

    @SerializedName("referral")
    private Referral referral;

    @SerializedName("termsAndConditions")
    private ArrayList<TermsAndCondition> termsAndConditions;
}
