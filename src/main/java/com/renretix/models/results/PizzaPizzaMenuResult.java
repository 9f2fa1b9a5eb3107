/*
 * Menu sections read from the sections key into a list that starts empty. The getter returns that
 * list and toString prints it.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.shop.MenuSection;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PizzaPizzaMenuResult extends BaseModel
{

    @SerializedName("sections")
    ArrayList<MenuSection> sections = new ArrayList<MenuSection>();

    public ArrayList<MenuSection> getSections() {
        return sections;
    }

    @Override
    public final String toString()
    {
        return "PizzaPizzaMenuResult [sections=" + sections + "]";
    }

}
