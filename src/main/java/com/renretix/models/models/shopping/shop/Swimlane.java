package com.renretix.models.models.shopping.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A horizontal list ("swimlane") of shops or products that the home shows, with its type and title.
 */
public class Swimlane implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("total")
    private int total;
    @SerializedName("count")
    private int count;
    @SerializedName("female")
    private boolean female;
    @SerializedName("classicsPartner")
    private boolean classicsPartner;
    @SerializedName("localHeroPartner")
    private boolean localHeroPartner;
    @SerializedName("items")
    private ArrayList<Object> items = new ArrayList<>();
    @SerializedName("productToProductLists")
    private ArrayList<ProductToProductList> productToProductLists = new ArrayList<>();
    @SerializedName("id")
    private long id;
    @SerializedName("strategy")
    private String strategy;
    @SerializedName("personalized")
    private boolean personalized;
    @SerializedName("deepLink")
    private String deepLink;
    @SerializedName("infoCard")
    private InfoCard infoCard;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getFemale() {
        return female;
    }

    public boolean isFemale() {
        return female;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public boolean getClassicsPartner() {
        return classicsPartner;
    }

    public boolean isClassicsPartner() {
        return classicsPartner;
    }

    public void setClassicsPartner(boolean classicsPartner) {
        this.classicsPartner = classicsPartner;
    }

    public boolean getLocalHeroPartner() {
        return localHeroPartner;
    }

    public boolean isLocalHeroPartner() {
        return localHeroPartner;
    }

    public void setLocalHeroPartner(boolean localHeroPartner) {
        this.localHeroPartner = localHeroPartner;
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    /** The products of a products swimlane, each with its shop. */
    public ArrayList<ProductToProductList> getProductToProductLists() {
        return productToProductLists;
    }

    public void setProductToProductLists(ArrayList<ProductToProductList> productToProductLists) {
        this.productToProductLists = productToProductLists;
    }

    public long getId() {
        return id;
    }

    /** The server's strategy behind the lane (e.g. classics or local hero partners). */
    public String getStrategy() {
        return strategy;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /** The card style of the lane's shops. */
    public InfoCard getInfoCard() {
        return infoCard;
    }
}
