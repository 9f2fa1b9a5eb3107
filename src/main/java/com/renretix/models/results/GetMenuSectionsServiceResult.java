/*
 * One page of menu sections. Total, count and max describe the paging, and the sections come from
 * data. The count has no getter, and menuSections is null when data is absent.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.shop.MenuSection;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetMenuSectionsServiceResult extends BaseModel
{

    @SerializedName("total")
    int total;

    @SerializedName("count")
    int count;

    @SerializedName("max")
    int max;

    @SerializedName("data")
    ArrayList<MenuSection> menuSections;

    public ArrayList<MenuSection> getMenuSections() {
        return menuSections;
    }

    public int getTotal() {
        return total;
    }

    public int getMax() {
        return max;
    }
}
