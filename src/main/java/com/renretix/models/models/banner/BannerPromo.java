package com.renretix.models.models.banner;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.renretix.models.fwf.FwfResult;
import java.io.Serializable;

/**
 * A promotional banner of the launcher: its image, the deep link it opens and when it runs.
 */
public class BannerPromo implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("campaignId")
    private String campaignId;
    @SerializedName("shopId")
    private long shopId;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("type")
    private String type;
    @SerializedName("bannerType")
    private String bannerType;
    @SerializedName("origin")
    private String origin;
    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("index")
    private int index;
    @SerializedName("startDate")
    private Long startDate;
    @SerializedName("endDate")
    private Long endDate;
    private boolean firstTime = true;

    /**
     * The promo banner a flag's variation carries as JSON (the shop list's promo flag); null when
     * the variation is missing or is no banner.
     */
    public static BannerPromo getBanner(FwfResult result) {
        if (result == null || result.getVariation() == null) {
            return null;
        }
        try {
            return new Gson().fromJson(result.getVariation(), BannerPromo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public boolean getFirstTime() {
        return firstTime;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public String getDeepLink() {
        return deeplink;
    }
}
