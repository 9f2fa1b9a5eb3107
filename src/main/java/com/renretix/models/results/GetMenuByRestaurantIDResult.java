/*
 * Menu of a shop as Gson reads it: its id, a layout number, an optional banner product and banner
 * URL, and the list of sections. The menu id and the sections can also be replaced through setters
 * after parsing. The layout number has no getter.
 */
package com.renretix.models.results;

import com.renretix.models.models.banner.BannerProduct;
import com.renretix.models.models.shopping.shop.MenuSection;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetMenuByRestaurantIDResult extends BaseModel
{
    @SerializedName("id")
    long menuId;

    @SerializedName("layout")
    int layout;

    @SerializedName("bannerProduct")
    BannerProduct bannerProduct;

    @SerializedName("bannerUrl")
    String bannerUrl;

    /**
     * Starts empty, so a reply without sections yields an empty list instead of null.
     */
    @SerializedName("sections")
    ArrayList<MenuSection> sections = new ArrayList<MenuSection>();

    public long getMenuId() {
        return menuId;
    }

    public BannerProduct getBannerProduct() {
        return bannerProduct;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public ArrayList<MenuSection> getSections() {
        return sections;
    }

    public void setSections(ArrayList<MenuSection> sections) {
        this.sections = sections;
    }

    @Override
    public final String toString()
    {
        // Prints only the sections.
        return "GetMenuSectionsByRestaurantIDResult [sections=" + sections + "]";
    }
}
