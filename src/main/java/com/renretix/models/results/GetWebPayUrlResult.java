package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;

/**
 * This class models the return from the Get Web Pay Url WS.
 */
public class GetWebPayUrlResult extends WSResult {
    /**
     * Gson maps the JSON keys transaction_id and external_resource_url onto these fields.
     */
    @SerializedName("transaction_id")
    String transactionId;
    @SerializedName("external_resource_url")
    String url;

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl() {
        return url;
    }
}
