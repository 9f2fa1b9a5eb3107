/*
 * Option groups of one product, read from the data key, plus a public response code. The list
 * starts empty when the key is missing, and toString shows only the options.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.product.MenuProductOption;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetProductOptionsByProductIDResult extends BaseModel implements Serializable
{
    /** The service's status for the request; 0 when the response carries none. */
    @SerializedName("responseCode")
    public int responseCode;

    @SerializedName("data")
    ArrayList<MenuProductOption> productOptions = new ArrayList<MenuProductOption>();

    public ArrayList<MenuProductOption> getProductOptions() {
        return productOptions;
    }

    @Override
    public String toString()
    {
        return "GetProductOptionsByProductIDResult [productOptions=" + productOptions + "]";
    }

}
