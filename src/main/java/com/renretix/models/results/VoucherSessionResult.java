package com.renretix.models.results;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The vouchers the user can use in this session, as the vouchers service lists them.
 */
public class VoucherSessionResult extends BaseModel implements Serializable {

    @SerializedName("availables")
    private List<Voucher> availables = new ArrayList<>();

    public List<Voucher> getAvailables() {
        return availables;
    }

    public void setAvailables(List<Voucher> availables) {
        this.availables = availables;
    }

    /**
     * A voucher: its code and campaign, the shops and products (SKUs) it covers, and its amount,
     * a percentage when isPercentage.
     */
    public static class Voucher implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("campaignId")
        private Long campaignId;
        @SerializedName("amount")
        private double amount;
        @SerializedName("isPercentage")
        private boolean percentage;
        @SerializedName("restaurants")
        private List<Long> restaurants = new ArrayList<>();
        @SerializedName("products")
        private List<Long> products = new ArrayList<>();

        public String getCode() {
            return code;
        }

        public Long getCampaignId() {
            return campaignId;
        }

        public double getAmount() {
            return amount;
        }

        public boolean isPercentage() {
            return percentage;
        }

        public List<Long> getRestaurants() {
            return restaurants;
        }

        public List<Long> getProducts() {
            return products;
        }
    }
}
