package com.renretix.models.results;

import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.shop.MenuSection;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * A single product with its option groups and section.
 */
public class PizzaPizzaProductResult extends BaseModel
{
    /** The service's status for the request; 0 when the response carries none. */
    @SerializedName("responseCode")
    public int responseCode;

    @SerializedName("id")
    Long id;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    /**
     * The JSON key is "index"; the field is named order.
     */
    @SerializedName("index")
    Integer order;

    @SerializedName("price")
    Double price;

    /**
     * Read from "optionGroups".
     */
    @SerializedName("optionGroups")
    ArrayList<MenuProductOption> options;

    @SerializedName("section")
    MenuSection section;

    @SerializedName("tags")
    String tags;

    /** The product's option groups (those the pizza promo task sorts), null when the reply has none. */
    public ArrayList<MenuProductOption> getOptions() {
        return options;
    }

    @Override
    public final String toString()
    {
        // The label says productOptions but prints the name.
        return "PizzaPizzaProductResult [productOptions=" + name + "]";
    }
}
