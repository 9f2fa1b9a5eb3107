package com.renretix.models.models.shopping;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.shopping.product.ProductWidgetOrderDetails;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The summary of an order the user can repeat, as home lists show it (its products with their
 * quantities).
 */
public class RepeatOrderBasicInfo implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("registerDate")
    private String registerDate;
    @SerializedName("resto")
    private Resto resto;
    @SerializedName("products")
    private ArrayList<ProductWidgetOrderDetails> products = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public Resto getResto() {
        return resto;
    }

    public void setResto(Resto resto) {
        this.resto = resto;
    }

    public ArrayList<ProductWidgetOrderDetails> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductWidgetOrderDetails> products) {
        this.products = products;
    }

    /**
     * The shop of the order, as the summary names it.
     */
    public static class Resto implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("restaurantName")
        private String restaurantName;
        @SerializedName("logo")
        private String logo;

        public long getId() {
            return id;
        }

        public String getRestaurantName() {
            return restaurantName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
