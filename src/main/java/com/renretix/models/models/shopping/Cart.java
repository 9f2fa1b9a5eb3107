package com.renretix.models.models.shopping;

import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion;
import com.renretix.models.utils.PizzaPizzaHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The products the user put in the cart of a shop, with the time the order is for.
 */
public class Cart implements Serializable {

    private long id;
    private String guid;
    private String clientGuid;
    private Long shopId;
    private Long repeatedOrderId;
    private int hour;
    private int dayOfWeek;
    private ArrayList<MenuProduct> products = new ArrayList<>();
    private ArrayList<PizzaPizzaPromotion> promotions = new ArrayList<>();
    /** Local: the product page's flag and id of the featured product it added (not sent with the cart). */
    private transient boolean featuredProducts;
    private transient long featuredProductsId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getClientGuid() {
        return clientGuid;
    }

    public void setClientGuid(String clientGuid) {
        this.clientGuid = clientGuid;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getRepeatedOrderId() {
        return repeatedOrderId;
    }

    public void setRepeatedOrderId(Long repeatedOrderId) {
        this.repeatedOrderId = repeatedOrderId;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public ArrayList<MenuProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<MenuProduct> products) {
        this.products = products;
    }

    public ArrayList<PizzaPizzaPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(ArrayList<PizzaPizzaPromotion> promotions) {
        this.promotions = promotions;
    }

    public void setFeaturedProducts(boolean featuredProducts) {
        this.featuredProducts = featuredProducts;
    }

    public void setFeaturedProductsId(long featuredProductsId) {
        this.featuredProductsId = featuredProductsId;
    }

    /**
     * Whether any product of the cart is a featured (premium placement) product.
     */
    public boolean hasFeaturedProducts() {
        for (MenuProduct product : products) {
            if (product.isPremiumPlacement()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a line to the cart and applies the cart's promotions for its day and hour to the lines again (pickup-only
     * promotions count when the order is a pickup).
     */
    public void add(MenuProduct product, boolean isPickUp) {
        products.add(product);
        if (promotions != null && !promotions.isEmpty()) {
            PizzaPizzaHelper.getPizzaPizzaHelper().applyPromo(isPickUp, products, promotions, dayOfWeek, hour);
        }
    }

    /**
     * Empties the cart and forgets the shop and ids it was for.
     */
    public void clear() {
        products.clear();
        guid = null;
        clientGuid = null;
        shopId = null;
        repeatedOrderId = null;
    }
}
