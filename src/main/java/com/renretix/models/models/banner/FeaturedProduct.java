package com.renretix.models.models.banner;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.Schedule;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product a shop pays to feature in the launcher, with its price, promotion and delivery time.
 */
public class FeaturedProduct implements Serializable {

    @SerializedName("productId")
    private long productId;
    @SerializedName("restaurantId")
    private long restaurantId;
    @SerializedName("restauranteName")
    private String restauranteName;
    @SerializedName("title")
    private String title;
    @SerializedName("urlBackground")
    private String urlBackground;
    @SerializedName("price")
    private Double price;
    @SerializedName("oldPrice")
    private Double oldPrice;
    @SerializedName("discount")
    private int discount;
    @SerializedName("promotion")
    private String promotion;
    @SerializedName("promotionIsPercentage")
    private boolean promotionIsPercentage;
    @SerializedName("organic")
    private boolean organic;
    @SerializedName("personalized")
    private boolean personalized;
    @SerializedName("slot")
    private boolean slot;
    @SerializedName("supportsSlots")
    private boolean supportsSlots;
    @SerializedName("deliveryTimeMinMinutes")
    private int deliveryTimeMinMinutes;
    @SerializedName("deliveryTimeMaxMinutes")
    private int deliveryTimeMaxMinutes;
    @SerializedName("schedule")
    private Schedule schedule;
    @SerializedName("channels")
    private List<Integer> channels = new ArrayList<>();

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestauranteName() {
        return restauranteName;
    }

    public void setRestauranteName(String restauranteName) {
        this.restauranteName = restauranteName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlBackground() {
        return urlBackground;
    }

    public void setUrlBackground(String urlBackground) {
        this.urlBackground = urlBackground;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(Double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public boolean getOrganic() {
        return organic;
    }

    public boolean isOrganic() {
        return organic;
    }

    public void setOrganic(boolean organic) {
        this.organic = organic;
    }

    public boolean getPersonalized() {
        return personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    public boolean getSlot() {
        return slot;
    }

    public boolean isSlot() {
        return slot;
    }

    public void setSlot(boolean slot) {
        this.slot = slot;
    }

    public boolean getSupportsSlots() {
        return supportsSlots;
    }

    public boolean isSupportsSlots() {
        return supportsSlots;
    }

    public void setSupportsSlots(boolean supportsSlots) {
        this.supportsSlots = supportsSlots;
    }

    public int getDeliveryTimeMinMinutes() {
        return deliveryTimeMinMinutes;
    }

    public void setDeliveryTimeMinMinutes(int deliveryTimeMinMinutes) {
        this.deliveryTimeMinMinutes = deliveryTimeMinMinutes;
    }

    public int getDeliveryTimeMaxMinutes() {
        return deliveryTimeMaxMinutes;
    }

    public void setDeliveryTimeMaxMinutes(int deliveryTimeMaxMinutes) {
        this.deliveryTimeMaxMinutes = deliveryTimeMaxMinutes;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public List<Integer> getChannels() {
        return channels;
    }

    public void setChannels(List<Integer> channels) {
        this.channels = channels;
    }

    /** Whether the promotion text is a percentage off the price. */
    public boolean getPromotionIsPercentage() {
        return promotionIsPercentage;
    }

    public void setPromotionIsPercentage(boolean promotionIsPercentage) {
        this.promotionIsPercentage = promotionIsPercentage;
    }

    public boolean isPromotion() {
        return promotion != null && !promotion.isEmpty();
    }
}
