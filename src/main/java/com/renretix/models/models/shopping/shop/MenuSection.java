package com.renretix.models.models.shopping.shop;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.product.MenuProduct;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A section of a shop's menu and the products it holds.
 */
public class MenuSection implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String sectionName;
    @SerializedName("index")
    private int order;
    @SerializedName("requiresAgeCheck")
    private boolean requiresAgeCheck;
    @SerializedName("tags")
    private String tags;
    @SerializedName("image")
    private String sectionImage;
    @SerializedName("bannerImage")
    private String bannerImage;
    @SerializedName("customSectionImage")
    private CustomSectionImage customSectionImage;
    @SerializedName("discountVoucher")
    private String discountVoucher;
    @SerializedName("branded")
    private boolean branded;
    @SerializedName("voucherProducts")
    private boolean voucherProducts;
    @SerializedName("totalProducts")
    private int totalProducts;
    @SerializedName("products")
    private ArrayList<MenuProduct> products = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getRequiresAgeCheck() {
        return requiresAgeCheck;
    }

    public boolean isRequiresAgeCheck() {
        return requiresAgeCheck;
    }

    public void setRequiresAgeCheck(boolean requiresAgeCheck) {
        this.requiresAgeCheck = requiresAgeCheck;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getSectionImage() {
        return sectionImage;
    }

    public void setSectionImage(String sectionImage) {
        this.sectionImage = sectionImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public CustomSectionImage getCustomSectionImage() {
        return customSectionImage;
    }

    public void setCustomSectionImage(CustomSectionImage customSectionImage) {
        this.customSectionImage = customSectionImage;
    }

    public String getDiscountVoucher() {
        return discountVoucher;
    }

    public void setDiscountVoucher(String discountVoucher) {
        this.discountVoucher = discountVoucher;
    }

    public boolean getBranded() {
        return branded;
    }

    public boolean isBranded() {
        return branded;
    }

    public void setBranded(boolean branded) {
        this.branded = branded;
    }

    public boolean getVoucherProducts() {
        return voucherProducts;
    }

    public boolean isVoucherProducts() {
        return voucherProducts;
    }

    public void setVoucherProducts(boolean voucherProducts) {
        this.voucherProducts = voucherProducts;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    public ArrayList<MenuProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<MenuProduct> products) {
        this.products = products;
    }

    /** The name tracking reports for the section. */
    public String getTrackingName() {
        return sectionName == null ? "" : sectionName.toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MenuSection && ((MenuSection) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
