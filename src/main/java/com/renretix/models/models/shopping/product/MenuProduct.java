package com.renretix.models.models.shopping.product;

import com.google.gson.annotations.SerializedName;
import com.renretix.food_cart.services.dtos.NutritionFacts;
import com.renretix.models.models.ncr.CampaignItem;
import com.renretix.models.models.shopping.MeasurementUnit;
import com.renretix.models.models.shopping.SubsidizedProduct;
import com.renretix.models.models.shopping.shop.MenuSection;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product of a shop's menu and, once in the cart, the user's choices for it (count, options, notes). price is the list price; discount is a percentage that applies when appliesDiscount is set.
 */
public class MenuProduct implements Serializable, Cloneable {

    @SerializedName("id")
    private long id;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("productId")
    private long productId;
    @SerializedName("menuId")
    private long menuId;
    @SerializedName("guid")
    private String guid;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("hasCustomPhoto")
    private boolean customPhoto;
    @SerializedName("imageUploaded")
    private boolean imageUploaded;
    @SerializedName("price")
    private Double price = 0.0;
    @SerializedName("priceNoDiscount")
    private Double priceNoDiscount;
    @SerializedName("pricePerMeasurementUnit")
    private Double pricePerMeasurementUnit;
    @SerializedName("measurementUnit")
    private MeasurementUnit measurementUnit;
    @SerializedName("discount")
    private double discount;
    @SerializedName("applyDiscount")
    private boolean appliesDiscount;
    @SerializedName("hidesPrice")
    private boolean hidesPrice;
    @SerializedName("rating")
    private Double rating = 0.0;
    @SerializedName("enabled")
    private boolean enabled = true;
    @SerializedName("index")
    private int order;
    @SerializedName("maxQuantity")
    private int maxQuantity;
    @SerializedName("requiresAgeCheck")
    private boolean requiresAgeCheck;
    @SerializedName("prescriptionBehaviour")
    private String prescriptionBehaviour;
    @SerializedName("tags")
    private String tags;
    @SerializedName("favourite")
    private Boolean favourite;
    @SerializedName("mostRequested")
    private boolean mostRequested;
    @SerializedName("premiumPlacement")
    private boolean premiumPlacement;
    @SerializedName("upsellingItem")
    private boolean upsellingItem;
    @SerializedName("substitutionId")
    private String substitutionId;
    @SerializedName("campaigns")
    private List<CampaignItem> campaigns;
    @SerializedName("subsidizedProduct")
    private SubsidizedProduct subsidizedProduct;
    @SerializedName("foodCategoryTag")
    private FoodCategoryTag foodCategoryTag;
    @SerializedName("tax")
    private Tax tax;
    @SerializedName("optionGroups")
    private ArrayList<MenuProductOption> options = new ArrayList<>();
    /** The product's nutrition labels: the front labels' images and the back label's page. */
    @SerializedName("infoLabels")
    private NutritionFacts infoLabels;
    private MenuSection section;
    private int count = 1;
    private String notes = "";
    /** The user's note for a substitute of this product (sent with the order's notes). */
    private String substitutionNote;
    private boolean loaded;
    private double total;

    public NutritionFacts infoLabels() {
        return infoLabels;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getMenuId() {
        return menuId;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getCustomPhoto() {
        return customPhoto;
    }

    public boolean isCustomPhoto() {
        return customPhoto;
    }

    public void setCustomPhoto(boolean customPhoto) {
        this.customPhoto = customPhoto;
    }

    public boolean getImageUploaded() {
        return imageUploaded;
    }

    public boolean isImageUploaded() {
        return imageUploaded;
    }

    public void setImageUploaded(boolean imageUploaded) {
        this.imageUploaded = imageUploaded;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPriceNoDiscount() {
        return priceNoDiscount;
    }

    public void setPriceNoDiscount(Double priceNoDiscount) {
        this.priceNoDiscount = priceNoDiscount;
    }

    public Double getPricePerMeasurementUnit() {
        return pricePerMeasurementUnit;
    }

    public void setPricePerMeasurementUnit(Double pricePerMeasurementUnit) {
        this.pricePerMeasurementUnit = pricePerMeasurementUnit;
    }

    public MeasurementUnit getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(MeasurementUnit measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean getAppliesDiscount() {
        return appliesDiscount;
    }

    public boolean isAppliesDiscount() {
        return appliesDiscount;
    }

    public void setAppliesDiscount(boolean appliesDiscount) {
        this.appliesDiscount = appliesDiscount;
    }

    public boolean getHidesPrice() {
        return hidesPrice;
    }

    public boolean isHidesPrice() {
        return hidesPrice;
    }

    public void setHidesPrice(boolean hidesPrice) {
        this.hidesPrice = hidesPrice;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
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

    public String getPrescriptionBehaviour() {
        return prescriptionBehaviour;
    }

    public void setPrescriptionBehaviour(String prescriptionBehaviour) {
        this.prescriptionBehaviour = prescriptionBehaviour;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public Boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public boolean getMostRequested() {
        return mostRequested;
    }

    public boolean isMostRequested() {
        return mostRequested;
    }

    public void setMostRequested(boolean mostRequested) {
        this.mostRequested = mostRequested;
    }

    public boolean getPremiumPlacement() {
        return premiumPlacement;
    }

    public boolean isPremiumPlacement() {
        return premiumPlacement;
    }

    public void setPremiumPlacement(boolean premiumPlacement) {
        this.premiumPlacement = premiumPlacement;
    }

    public boolean getUpsellingItem() {
        return upsellingItem;
    }

    public boolean isUpsellingItem() {
        return upsellingItem;
    }

    public void setUpsellingItem(boolean upsellingItem) {
        this.upsellingItem = upsellingItem;
    }

    public String getSubstitutionId() {
        return substitutionId;
    }

    public void setSubstitutionId(String substitutionId) {
        this.substitutionId = substitutionId;
    }

    public List<CampaignItem> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(List<CampaignItem> campaigns) {
        this.campaigns = campaigns;
    }

    public SubsidizedProduct getSubsidizedProduct() {
        return subsidizedProduct;
    }

    public void setSubsidizedProduct(SubsidizedProduct subsidizedProduct) {
        this.subsidizedProduct = subsidizedProduct;
    }

    public FoodCategoryTag getFoodCategoryTag() {
        return foodCategoryTag;
    }

    public void setFoodCategoryTag(FoodCategoryTag foodCategoryTag) {
        this.foodCategoryTag = foodCategoryTag;
    }

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public ArrayList<MenuProductOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<MenuProductOption> options) {
        this.options = options;
    }

    public MenuSection getSection() {
        return section;
    }

    public void setSection(MenuSection section) {
        this.section = section;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSubstitutionNote() {
        return substitutionNote;
    }

    public void setSubstitutionNote(String substitutionNote) {
        this.substitutionNote = substitutionNote;
    }

    public boolean getLoaded() {
        return loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /** Local: the chain promotion (PizzaPizzaHelper) the product takes part in. */
    public String promo;
    public Double promoPrice = 0.0;
    public String tagPromoIdentifier = "";
    public boolean isInPromo;
    public boolean isPromoPickup;

    /** Local: the chain's pizza labels (half, personal, ingredient choices) its options are matched by. */
    public transient String half_pizza;
    public transient String personal_pizza;
    public transient String personal_half_pizza;
    public transient String pps_s_ingred_f;
    public transient String pps_s_ingred_1;
    public transient String pps_s_ingred_2;
    public transient String no_ingredient;
    public transient boolean isPersonalPizza;

    /**
     * Marks the product as a personal pizza when one of its chosen details is the chain's
     * personal-pizza label (whole or half-and-half) that the product carries.
     */
    public void checkAndSetProductPersonalPizza() {
        isPersonalPizza = false;
        for (MenuProductOption option : options) {
            for (MenuProductOptionDetail detail : option.getSelectedDetails()) {
                final String detailName = detail.getName();
                if (detailName != null && (detailName.equals(personal_pizza) || detailName.equals(personal_half_pizza))) {
                    isPersonalPizza = true;
                }
            }
        }
    }

    @SerializedName("isPriceFrom")
    private boolean priceFrom;

    public boolean hasCustomPhoto() {
        return customPhoto;
    }

    public boolean isPriceFrom() {
        return priceFrom;
    }

    public void setIsPriceFrom(boolean priceFrom) {
        this.priceFrom = priceFrom;
    }

    public boolean isSubsidized() {
        return subsidizedProduct != null;
    }

    public boolean hasOptions() {
        return options != null && !options.isEmpty();
    }

    /**
     * A price per unit is shown only for products sold by weight or volume.
     */
    public boolean canShowPricePerUnit() {
        return measurementUnit != null && pricePerMeasurementUnit != null && pricePerMeasurementUnit > 0;
    }

    /**
     * The option groups that can be repeated in a new order ("order again").
     */
    public ArrayList<MenuProductOption> getRepeatableDetailOptions() {
        ArrayList<MenuProductOption> repeatable = new ArrayList<>();
        if (options != null) {
            for (MenuProductOption option : options) {
                if (option.isRepeatable()) {
                    repeatable.add(option);
                }
            }
        }
        return repeatable;
    }

    /**
     * The option group that holds the given choice, or null.
     */
    public MenuProductOption getCurrentMenuProductOption(MenuProductOptionDetail detail) {
        if (options != null) {
            for (MenuProductOption option : options) {
                if (option.getDetails() != null && option.getDetails().contains(detail)) {
                    return option;
                }
            }
        }
        return null;
    }

    /**
     * The option group with the given id, or null.
     */
    public MenuProductOption getCurrentMenuProductOption(Long optionId) {
        if (options != null && optionId != null) {
            for (MenuProductOption option : options) {
                if (option.getId() == optionId) {
                    return option;
                }
            }
        }
        return null;
    }

    public void resetPromoDataInProduct() {
        promo = null;
        promoPrice = 0.0;
        tagPromoIdentifier = "";
        isInPromo = false;
        isPromoPickup = false;
    }

    /**
     * The price of one unit with the chosen options: choices that don't modify the price add
     * their amount (per unit chosen); otherwise the highest positive choice amount replaces the
     * list price. With withDiscount, the discount percentage is taken off when the product applies
     * discounts. Null when the price can't be computed.
     */
    public Double calculateMenuProductPrice(boolean withDiscount) {
        try {
            MenuProductPrice calculated = new MenuProductPrice();
            calculated.basePrice = price;
            if (options != null) {
                for (MenuProductOption group : options) {
                    if (group.getDetails() == null) {
                        continue;
                    }
                    for (MenuProductOptionDetail detail : group.getDetails()) {
                        if (!detail.isSelected()) {
                            continue;
                        }
                        double amount = detail.getAmount() == null ? 0 : detail.getAmount();
                        int units = detail.getQuantitySelected() > 0 ? detail.getQuantitySelected() : 1;
                        if (Boolean.FALSE.equals(detail.getModifiesPrice())) {
                            calculated.addedPrice += amount * units;
                        } else if (amount > 0 && amount > calculated.modifiedPrice) {
                            calculated.modifiedPrice = amount;
                        }
                    }
                }
            }
            double unitPrice = calculated.getFianlPrice();
            if (withDiscount && appliesDiscount && discount > 0) {
                return unitPrice - ((discount * unitPrice) / 100);
            }
            return unitPrice;
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * The price of all the units in the cart, with the discount when the product applies it.
     */
    public double calculateMenuProductTotal() {
        Double unitPrice = calculateMenuProductPrice(appliesDiscount);
        return (unitPrice == null ? 0 : unitPrice) * count;
    }

    /**
     * The price of all the units in the cart; the discount is applied only with withDiscount and when
     * the product applies it.
     */
    public double calculateMenuProductTotal(boolean withDiscount) {
        Double unitPrice = calculateMenuProductPrice(withDiscount && appliesDiscount);
        return (unitPrice == null ? 0 : unitPrice) * count;
    }

    /**
     * The tax that the price of all the units in the cart holds, with the discount applied when the product applies
     * it: the part of that total that the tax rate (a percent, included in the price) makes up; 0 without a tax.
     */
    public double getTaxAmountWithDiscountApplied() {
        if (tax == null || tax.getRate() == null) {
            return 0;
        }
        double rate = tax.getRate();
        return calculateMenuProductTotal(true) * rate / (100 + rate);
    }

    /**
     * The total of quantity units: the unit price with the chosen options (or the list price
     * without them) and, with withDiscounts, less the percentage of the product's discount campaign,
     * or else less shopDiscount percent when the product applies discounts.
     */
    public double calculateMenuProductTotal(boolean withDiscounts, int quantity, boolean calculateOptions, double shopDiscount) {
        Double calculated = calculateOptions ? calculateMenuProductPrice(false) : price;
        double unitPrice = calculated == null ? 0 : calculated;
        if (withDiscounts) {
            CampaignItem campaign = MenuProductExtensionsKt.getDiscountCampaign(this);
            double percentage = campaign != null && campaign.getValue() != null ? campaign.getValue()
                    : (appliesDiscount ? shopDiscount : 0);
            unitPrice -= (percentage * unitPrice) / 100;
        }
        return unitPrice * quantity;
    }

    @Override
    public MenuProduct clone() {
        try {
            return (MenuProduct) super.clone();
        } catch (CloneNotSupportedException error) {
            throw new IllegalStateException(error);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MenuProduct)) {
            return false;
        }
        MenuProduct product = (MenuProduct) other;
        return product.id == id && (guid == null ? product.guid == null : guid.equals(product.guid));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    /**
     * The tax of the product, as a rate in percent.
     */
    public static class Tax implements Serializable {
        @SerializedName("rate")
        private Double rate;

        public Double getRate() {
            return rate;
        }
    }
}
