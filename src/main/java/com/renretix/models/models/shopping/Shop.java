package com.renretix.models.models.shopping;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.filter.shops.Category;
import com.renretix.models.enums.IdentityCardBehaviour;
import com.renretix.models.models.Benefit;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.shopping.shop.BillingInfo;
import com.renretix.models.models.shopping.shop.MenuSection;
import com.renretix.models.models.shopping.shop.MenuType;
import com.renretix.models.models.stamps.Stamp;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.results.ValidateCoordinatesResult;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;

/**
 * A shop (restaurant, market, pharmacy...) as the server sends it in shop lists and details. opened holds a ShopStatus code: 1 open, 2 opens later, 5 closed.
 */
public class Shop implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("businessType")
    private BusinessType businessType;
    @SerializedName("businessTypeId")
    private String businessTypeId;
    @SerializedName("businessCategoryId")
    private Long businessCategoryId;
    @SerializedName("opened")
    private int opened = ShopStatus.OPEN.getStatus();
    @SerializedName("closedReason")
    private String closedReason;
    @SerializedName("nextHour")
    private String nextHour;
    @SerializedName("restoDate")
    private String restoDate;
    @SerializedName("acceptsPreOrder")
    private boolean acceptsPreOrder;
    @SerializedName("preorderAvailable")
    private boolean preorderAvailable;
    @SerializedName("acceptsVouchers")
    private boolean acceptingVouchers;
    @SerializedName("address")
    private Address address;
    @SerializedName("allCategories")
    private String categories;
    @SerializedName("categories")
    private ArrayList<Category> categoriesObject = new ArrayList<>();
    @SerializedName("foodCategories")
    private ArrayList<Category> foodCategories = new ArrayList<>();
    @SerializedName("areas")
    private String areas;
    @SerializedName("authAndCaptureEnabled")
    private boolean authAndCaptureEnabled;
    @SerializedName("benefits")
    private List<Benefit> benefits;
    @SerializedName("billingInfo")
    private BillingInfo billingInfo;
    @SerializedName("bromatologyCode")
    private String bromatologyCode;
    @SerializedName("needBromatologyCheck")
    private boolean needBromatologyCheck;
    @SerializedName("capacityCheck")
    private boolean capacityCheck;
    @SerializedName("channels")
    private ArrayList<Integer> channels = new ArrayList<>();
    @SerializedName("country")
    private Country country = new Country();
    @SerializedName("delivers")
    private boolean deliversToCoordinates;
    @SerializedName("deliveryInfo")
    private DeliveryInfo deliveryInfo;
    @SerializedName("deliveryTime")
    private String deliveryTime = "";
    @SerializedName("deliveryTimeId")
    private int deliveryTimeId;
    @SerializedName("deliveryTimeMaxMinutes")
    private int deliveryTimeMaxMinutes;
    @SerializedName("deliveryTimeMinMinutes")
    private int deliveryTimeMinMinutes;
    @SerializedName("deliveryTimeOrder")
    private double deliveryTimeOrder;
    @SerializedName("deliveryType")
    private String deliveryType;
    @SerializedName("deliveryZoneId")
    private int deliveryZoneId;
    @SerializedName("discount")
    private int discount;
    @SerializedName("infoCard")
    private com.renretix.models.models.shopping.shop.InfoCard infoCard;
    @SerializedName("discountEnabled")
    private boolean discountEnabled;
    @SerializedName("favoriteByUser")
    private boolean favorite;
    @SerializedName("favoriteByOrders")
    private boolean favoriteByOrders;
    @SerializedName("food")
    private Double food;
    @SerializedName("speed")
    private Double speed;
    @SerializedName("service")
    private Double service;
    @SerializedName("generalScore")
    private Double generalScore;
    @SerializedName("rating")
    private String avgRating;
    @SerializedName("ratingScore")
    private String ratingScore;
    @SerializedName("validReviewsCount")
    private int validReviewsCount;
    @SerializedName("generateFinalUserDocuments")
    private boolean generateFinalUserDocuments;
    @SerializedName("isGoldVip")
    private boolean goldVip;
    @SerializedName("homeVip")
    private boolean homeVip;
    @SerializedName("hasCatalogueCategories")
    private boolean hasCatalogueCategories;
    @SerializedName("headerImage")
    private String headerImage;
    @SerializedName("headerCustom")
    private boolean headerCustom;
    @SerializedName("identityCardBehaviour")
    private String identityCardBehaviourString;
    @SerializedName("mandatoryIdentityCard")
    private boolean mandatoryIdentityCard;
    @SerializedName("isDarkstore")
    private boolean darkstore;
    @SerializedName("isExpress")
    private boolean express;
    @SerializedName("isNew")
    private boolean newValue;
    @SerializedName("isPickup")
    private boolean pickUp;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("link")
    private String restaurantLink;
    @SerializedName("logo")
    private String logo;
    @SerializedName("mandatoryAddressConfirmation")
    private boolean mandatoryAddressConfirmation;
    @SerializedName("mandatoryPaymentAmount")
    private boolean mandatoryPaymentAmount;
    @SerializedName("maxProductQuantity")
    private int maxProductQuantity;
    @SerializedName("maxShippingAmount")
    private double maxShippingAmount;
    @SerializedName("menu")
    private MenuType menuType = new MenuType();
    @SerializedName("minDeliveryAmount")
    private double minDeliveryAmount;
    @SerializedName("minDeliveryEnabled")
    private boolean minDeliveryEnabled = true;
    @SerializedName("paymentMethods")
    private ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    @SerializedName("phone")
    private String phone;
    @SerializedName("publicPhone")
    private String publicPhone;
    @SerializedName("restaurantRegisteredDate")
    private String restaurantRegisteredDate;
    @SerializedName("restaurantTypeId")
    private int restaurantTypeId;
    @SerializedName("schedules")
    private ArrayList<RestaurantSchedule> restaurantSchedule = new ArrayList<>();
    @SerializedName("shippingAmount")
    private Double shippingAmount;
    @SerializedName("originalShippingAmount")
    private Double originalShippingAmount;
    @SerializedName("shippingAmountIsPercentage")
    private boolean restaurantShippingAmountIsPerecentage;
    @SerializedName("shippingAmountRanges")
    private ArrayList<ShippingAmountRange> shippingAmountRanges = new ArrayList<>();
    @SerializedName("shippingTax")
    private ShippingTax shippingTax;
    @SerializedName("shopMainCuisine")
    private String shopMainCuisine;
    @SerializedName("shopperType")
    private String shopperType;
    @SerializedName("sortingDistance")
    private Double sortingDistance;
    @SerializedName("distanceInKm")
    private Double distanceInKm;
    @SerializedName("walkingDistance")
    private double walkingDistance;
    @SerializedName("walkingTime")
    private double walkingTime;
    @SerializedName("stamps")
    private Stamp stamps;
    @SerializedName("state")
    private String state;
    @SerializedName("topCategories")
    private String topCategories;
    @SerializedName("useLiveOrderTracking")
    private boolean useLiveOrderTracking;
    @SerializedName("variableShippingFee")
    private boolean variableShippingFee;
    @SerializedName("vendorSponsoring")
    private String vendorSponsoring;
    @SerializedName("weighing")
    private double weighing;
    @SerializedName("withLogistics")
    private boolean withLogistics;
    private ArrayList<MenuSection> sections;
    private String deliveryTimeSelected;
    private String deliveryCompleteDate;
    private ValidateCoordinatesResult validateCoordinatesObject;
    private Double calculatedShippingAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public BusinessType getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public Long getBusinessCategoryId() {
        return businessCategoryId;
    }

    public void setBusinessCategoryId(Long businessCategoryId) {
        this.businessCategoryId = businessCategoryId;
    }

    public int getOpened() {
        return opened;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    public String getClosedReason() {
        return closedReason;
    }

    public void setClosedReason(String closedReason) {
        this.closedReason = closedReason;
    }

    public String getNextHour() {
        return nextHour;
    }

    public void setNextHour(String nextHour) {
        this.nextHour = nextHour;
    }

    public String getRestoDate() {
        return restoDate;
    }

    public void setRestoDate(String restoDate) {
        this.restoDate = restoDate;
    }

    public boolean getAcceptsPreOrder() {
        return acceptsPreOrder;
    }

    public boolean isAcceptsPreOrder() {
        return acceptsPreOrder;
    }

    public void setAcceptsPreOrder(boolean acceptsPreOrder) {
        this.acceptsPreOrder = acceptsPreOrder;
    }

    public boolean getPreorderAvailable() {
        return preorderAvailable;
    }

    public boolean isPreorderAvailable() {
        return preorderAvailable;
    }

    public void setPreorderAvailable(boolean preorderAvailable) {
        this.preorderAvailable = preorderAvailable;
    }

    public boolean getAcceptingVouchers() {
        return acceptingVouchers;
    }

    public boolean isAcceptingVouchers() {
        return acceptingVouchers;
    }

    public void setAcceptingVouchers(boolean acceptingVouchers) {
        this.acceptingVouchers = acceptingVouchers;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public ArrayList<Category> getCategoriesObject() {
        return categoriesObject;
    }

    public void setCategoriesObject(ArrayList<Category> categoriesObject) {
        this.categoriesObject = categoriesObject;
    }

    public ArrayList<Category> getFoodCategories() {
        return foodCategories;
    }

    public void setFoodCategories(ArrayList<Category> foodCategories) {
        this.foodCategories = foodCategories;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public boolean getAuthAndCaptureEnabled() {
        return authAndCaptureEnabled;
    }

    public boolean isAuthAndCaptureEnabled() {
        return authAndCaptureEnabled;
    }

    public void setAuthAndCaptureEnabled(boolean authAndCaptureEnabled) {
        this.authAndCaptureEnabled = authAndCaptureEnabled;
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<Benefit> benefits) {
        this.benefits = benefits;
    }

    public BillingInfo getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(BillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public String getBromatologyCode() {
        return bromatologyCode;
    }

    public void setBromatologyCode(String bromatologyCode) {
        this.bromatologyCode = bromatologyCode;
    }

    public boolean getNeedBromatologyCheck() {
        return needBromatologyCheck;
    }

    public boolean isNeedBromatologyCheck() {
        return needBromatologyCheck;
    }

    public void setNeedBromatologyCheck(boolean needBromatologyCheck) {
        this.needBromatologyCheck = needBromatologyCheck;
    }

    public boolean getCapacityCheck() {
        return capacityCheck;
    }

    public boolean isCapacityCheck() {
        return capacityCheck;
    }

    public void setCapacityCheck(boolean capacityCheck) {
        this.capacityCheck = capacityCheck;
    }

    public ArrayList<Integer> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<Integer> channels) {
        this.channels = channels;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public boolean getDeliversToCoordinates() {
        return deliversToCoordinates;
    }

    public boolean isDeliversToCoordinates() {
        return deliversToCoordinates;
    }

    public void setDeliversToCoordinates(boolean deliversToCoordinates) {
        this.deliversToCoordinates = deliversToCoordinates;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(int deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public int getDeliveryTimeMaxMinutes() {
        return deliveryTimeMaxMinutes;
    }

    public void setDeliveryTimeMaxMinutes(int deliveryTimeMaxMinutes) {
        this.deliveryTimeMaxMinutes = deliveryTimeMaxMinutes;
    }

    public int getDeliveryTimeMinMinutes() {
        return deliveryTimeMinMinutes;
    }

    public void setDeliveryTimeMinMinutes(int deliveryTimeMinMinutes) {
        this.deliveryTimeMinMinutes = deliveryTimeMinMinutes;
    }

    public double getDeliveryTimeOrder() {
        return deliveryTimeOrder;
    }

    public void setDeliveryTimeOrder(double deliveryTimeOrder) {
        this.deliveryTimeOrder = deliveryTimeOrder;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getDeliveryZoneId() {
        return deliveryZoneId;
    }

    public void setDeliveryZoneId(int deliveryZoneId) {
        this.deliveryZoneId = deliveryZoneId;
    }

    public com.renretix.models.models.shopping.shop.InfoCard getInfoCard() {
        return infoCard;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean getDiscountEnabled() {
        return discountEnabled;
    }

    public boolean isDiscountEnabled() {
        return discountEnabled;
    }

    public void setDiscountEnabled(boolean discountEnabled) {
        this.discountEnabled = discountEnabled;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean getFavoriteByOrders() {
        return favoriteByOrders;
    }

    public boolean isFavoriteByOrders() {
        return favoriteByOrders;
    }

    public void setFavoriteByOrders(boolean favoriteByOrders) {
        this.favoriteByOrders = favoriteByOrders;
    }

    public Double getFood() {
        return food;
    }

    public void setFood(Double food) {
        this.food = food;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Double getService() {
        return service;
    }

    public void setService(Double service) {
        this.service = service;
    }

    public Double getGeneralScore() {
        return generalScore;
    }

    public void setGeneralScore(Double generalScore) {
        this.generalScore = generalScore;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public String getRatingScore() {
        return ratingScore;
    }

    public void setRatingScore(String ratingScore) {
        this.ratingScore = ratingScore;
    }

    public int getValidReviewsCount() {
        return validReviewsCount;
    }

    public void setValidReviewsCount(int validReviewsCount) {
        this.validReviewsCount = validReviewsCount;
    }

    public boolean getGenerateFinalUserDocuments() {
        return generateFinalUserDocuments;
    }

    public boolean isGenerateFinalUserDocuments() {
        return generateFinalUserDocuments;
    }

    public void setGenerateFinalUserDocuments(boolean generateFinalUserDocuments) {
        this.generateFinalUserDocuments = generateFinalUserDocuments;
    }

    public boolean getGoldVip() {
        return goldVip;
    }

    public boolean isGoldVip() {
        return goldVip;
    }

    public void setGoldVip(boolean goldVip) {
        this.goldVip = goldVip;
    }

    public boolean getHomeVip() {
        return homeVip;
    }

    public boolean isHomeVip() {
        return homeVip;
    }

    public void setHomeVip(boolean homeVip) {
        this.homeVip = homeVip;
    }

    public boolean getHasCatalogueCategories() {
        return hasCatalogueCategories;
    }

    public boolean isHasCatalogueCategories() {
        return hasCatalogueCategories;
    }

    public void setHasCatalogueCategories(boolean hasCatalogueCategories) {
        this.hasCatalogueCategories = hasCatalogueCategories;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public boolean getHeaderCustom() {
        return headerCustom;
    }

    public boolean isHeaderCustom() {
        return headerCustom;
    }

    public void setHeaderCustom(boolean headerCustom) {
        this.headerCustom = headerCustom;
    }

    public String getIdentityCardBehaviourString() {
        return identityCardBehaviourString;
    }

    public void setIdentityCardBehaviourString(String identityCardBehaviourString) {
        this.identityCardBehaviourString = identityCardBehaviourString;
    }

    public boolean getMandatoryIdentityCard() {
        return mandatoryIdentityCard;
    }

    public boolean isMandatoryIdentityCard() {
        return mandatoryIdentityCard;
    }

    public void setMandatoryIdentityCard(boolean mandatoryIdentityCard) {
        this.mandatoryIdentityCard = mandatoryIdentityCard;
    }

    public boolean getDarkstore() {
        return darkstore;
    }

    public boolean isDarkstore() {
        return darkstore;
    }

    public void setDarkstore(boolean darkstore) {
        this.darkstore = darkstore;
    }

    public boolean getExpress() {
        return express;
    }

    public boolean isExpress() {
        return express;
    }

    public void setExpress(boolean express) {
        this.express = express;
    }

    public boolean getNew() {
        return newValue;
    }

    public boolean isNew() {
        return newValue;
    }

    public void setNew(boolean newValue) {
        this.newValue = newValue;
    }

    public boolean getPickUp() {
        return pickUp;
    }

    public boolean isPickUp() {
        return pickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getRestaurantLink() {
        return restaurantLink;
    }

    public void setRestaurantLink(String restaurantLink) {
        this.restaurantLink = restaurantLink;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean getMandatoryAddressConfirmation() {
        return mandatoryAddressConfirmation;
    }

    public boolean isMandatoryAddressConfirmation() {
        return mandatoryAddressConfirmation;
    }

    public void setMandatoryAddressConfirmation(boolean mandatoryAddressConfirmation) {
        this.mandatoryAddressConfirmation = mandatoryAddressConfirmation;
    }

    public boolean getMandatoryPaymentAmount() {
        return mandatoryPaymentAmount;
    }

    public boolean isMandatoryPaymentAmount() {
        return mandatoryPaymentAmount;
    }

    public void setMandatoryPaymentAmount(boolean mandatoryPaymentAmount) {
        this.mandatoryPaymentAmount = mandatoryPaymentAmount;
    }

    public int getMaxProductQuantity() {
        return maxProductQuantity;
    }

    public void setMaxProductQuantity(int maxProductQuantity) {
        this.maxProductQuantity = maxProductQuantity;
    }

    public double getMaxShippingAmount() {
        return maxShippingAmount;
    }

    public void setMaxShippingAmount(double maxShippingAmount) {
        this.maxShippingAmount = maxShippingAmount;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public boolean getMinDeliveryEnabled() {
        return minDeliveryEnabled;
    }

    public boolean isMinDeliveryEnabled() {
        return minDeliveryEnabled;
    }

    public void setMinDeliveryEnabled(boolean minDeliveryEnabled) {
        this.minDeliveryEnabled = minDeliveryEnabled;
    }

    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublicPhone() {
        return publicPhone;
    }

    public void setPublicPhone(String publicPhone) {
        this.publicPhone = publicPhone;
    }

    public String getRestaurantRegisteredDate() {
        return restaurantRegisteredDate;
    }

    public void setRestaurantRegisteredDate(String restaurantRegisteredDate) {
        this.restaurantRegisteredDate = restaurantRegisteredDate;
    }

    public int getRestaurantTypeId() {
        return restaurantTypeId;
    }

    public void setRestaurantTypeId(int restaurantTypeId) {
        this.restaurantTypeId = restaurantTypeId;
    }

    public ArrayList<RestaurantSchedule> getRestaurantSchedule() {
        return restaurantSchedule;
    }

    public void setRestaurantSchedule(ArrayList<RestaurantSchedule> restaurantSchedule) {
        this.restaurantSchedule = restaurantSchedule;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public Double getOriginalShippingAmount() {
        return originalShippingAmount;
    }

    public void setOriginalShippingAmount(Double originalShippingAmount) {
        this.originalShippingAmount = originalShippingAmount;
    }

    public boolean getRestaurantShippingAmountIsPerecentage() {
        return restaurantShippingAmountIsPerecentage;
    }

    public boolean isRestaurantShippingAmountIsPerecentage() {
        return restaurantShippingAmountIsPerecentage;
    }

    public void setRestaurantShippingAmountIsPerecentage(boolean restaurantShippingAmountIsPerecentage) {
        this.restaurantShippingAmountIsPerecentage = restaurantShippingAmountIsPerecentage;
    }

    public ArrayList<ShippingAmountRange> getShippingAmountRanges() {
        return shippingAmountRanges;
    }

    public void setShippingAmountRanges(ArrayList<ShippingAmountRange> shippingAmountRanges) {
        this.shippingAmountRanges = shippingAmountRanges;
    }

    public ShippingTax getShippingTax() {
        return shippingTax;
    }

    public void setShippingTax(ShippingTax shippingTax) {
        this.shippingTax = shippingTax;
    }

    public String getShopMainCuisine() {
        return shopMainCuisine;
    }

    public void setShopMainCuisine(String shopMainCuisine) {
        this.shopMainCuisine = shopMainCuisine;
    }

    public String getShopperType() {
        return shopperType;
    }

    public void setShopperType(String shopperType) {
        this.shopperType = shopperType;
    }

    public Double getSortingDistance() {
        return sortingDistance;
    }

    public void setSortingDistance(Double sortingDistance) {
        this.sortingDistance = sortingDistance;
    }

    public Double getDistanceInKm() {
        return distanceInKm;
    }

    public void setDistanceInKm(Double distanceInKm) {
        this.distanceInKm = distanceInKm;
    }

    public double getWalkingDistance() {
        return walkingDistance;
    }

    public void setWalkingDistance(double walkingDistance) {
        this.walkingDistance = walkingDistance;
    }

    public double getWalkingTime() {
        return walkingTime;
    }

    public void setWalkingTime(double walkingTime) {
        this.walkingTime = walkingTime;
    }

    public Stamp getStamps() {
        return stamps;
    }

    public void setStamps(Stamp stamps) {
        this.stamps = stamps;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTopCategories() {
        return topCategories;
    }

    public void setTopCategories(String topCategories) {
        this.topCategories = topCategories;
    }

    public boolean getUseLiveOrderTracking() {
        return useLiveOrderTracking;
    }

    public boolean isUseLiveOrderTracking() {
        return useLiveOrderTracking;
    }

    public void setUseLiveOrderTracking(boolean useLiveOrderTracking) {
        this.useLiveOrderTracking = useLiveOrderTracking;
    }

    public boolean getVariableShippingFee() {
        return variableShippingFee;
    }

    public boolean isVariableShippingFee() {
        return variableShippingFee;
    }

    public void setVariableShippingFee(boolean variableShippingFee) {
        this.variableShippingFee = variableShippingFee;
    }

    public String getVendorSponsoring() {
        return vendorSponsoring;
    }

    public void setVendorSponsoring(String vendorSponsoring) {
        this.vendorSponsoring = vendorSponsoring;
    }

    public double getWeighing() {
        return weighing;
    }

    public void setWeighing(double weighing) {
        this.weighing = weighing;
    }

    public boolean getWithLogistics() {
        return withLogistics;
    }

    public boolean isWithLogistics() {
        return withLogistics;
    }

    public void setWithLogistics(boolean withLogistics) {
        this.withLogistics = withLogistics;
    }

    public ArrayList<MenuSection> getSections() {
        return sections;
    }

    public void setSections(ArrayList<MenuSection> sections) {
        this.sections = sections;
    }

    public String getDeliveryTimeSelected() {
        return deliveryTimeSelected;
    }

    public void setDeliveryTimeSelected(String deliveryTimeSelected) {
        this.deliveryTimeSelected = deliveryTimeSelected;
    }

    public String getDeliveryCompleteDate() {
        return deliveryCompleteDate;
    }

    public void setDeliveryCompleteDate(String deliveryCompleteDate) {
        this.deliveryCompleteDate = deliveryCompleteDate;
    }

    public ValidateCoordinatesResult getValidateCoordinatesObject() {
        return validateCoordinatesObject;
    }

    public void setValidateCoordinatesObject(ValidateCoordinatesResult validateCoordinatesObject) {
        this.validateCoordinatesObject = validateCoordinatesObject;
    }

    public static final String CLOSED_REASON_POLYGON_CLOSE = "porygon.close";
    public static final String CLOSED_REASON_POLYGON_SHRINK = "porygon.shrink";
    public static final String STATE_DELETED = "DELETED";
    private static final String DARKSTORE = "darkstore";

    @Inject
    public Shop() {
    }

    public boolean hasCatalogueCategories() {
        return hasCatalogueCategories;
    }

    public boolean isShippingAmountIsPerecentage() {
        return restaurantShippingAmountIsPerecentage;
    }

    public void setShippingAmountIsPerecentage(boolean percentage) {
        this.restaurantShippingAmountIsPerecentage = percentage;
    }

    public boolean isOpen() {
        return opened == ShopStatus.OPEN.getStatus();
    }

    public boolean isClosed() {
        return opened == ShopStatus.CLOSED.getStatus();
    }

    public boolean willOpenLater() {
        return opened == ShopStatus.OPEN_LATER.getStatus();
    }

    /**
     * Whether an order can be placed now: the shop is open, or it opens later and takes pre-orders.
     */
    public boolean acceptsNewOrders() {
        return isOpen() || (willOpenLater() && acceptsPreOrder);
    }

    /**
     * Closed because the delivery area was closed or shrunk for demand.
     */
    public boolean isClosedForDemand() {
        return isClosed() && (CLOSED_REASON_POLYGON_CLOSE.equals(closedReason) || CLOSED_REASON_POLYGON_SHRINK.equals(closedReason));
    }

    public boolean isShopClosedOrDeleted() {
        return isClosed() || STATE_DELETED.equalsIgnoreCase(state);
    }

    public Address getShopAddress() {
        return address;
    }

    public DeliveryType getDeliveryTypeEnum() {
        return DeliveryType.from(deliveryType);
    }

    public IdentityCardBehaviour getIdentityCardBehaviourEnum() {
        return IdentityCardBehaviour.getValueOf(identityCardBehaviourString);
    }

    public boolean isBusinessType(String type) {
        return businessType != null && businessType.getValue().equalsIgnoreCase(type);
    }

    public boolean hasDeliveryTypeEnumAsPickUp() {
        return getDeliveryTypeEnum() == DeliveryType.PICK_UP;
    }

    /**
     * True when the shop offers one way only to get the order (only delivery or only pick-up).
     */
    public boolean restaurantHasOnlyOneDeliveryType() {
        return getDeliveryTypeEnum() != DeliveryType.ALL;
    }

    public boolean hasOnlyOnlinePayment() {
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            return false;
        }
        for (PaymentMethod method : paymentMethods) {
            if (!method.isOnline()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasOnlyDeliveryPayment() {
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            return false;
        }
        for (PaymentMethod method : paymentMethods) {
            if (method.isOnline()) {
                return false;
            }
        }
        return true;
    }

    public PaymentMethod getCashPaymentMethod() {
        if (paymentMethods != null) {
            for (PaymentMethod method : paymentMethods) {
                if (method.isCashType()) {
                    return method;
                }
            }
        }
        return null;
    }

    public boolean acceptCashAsPaymentMethod() {
        return getCashPaymentMethod() != null;
    }

    public boolean hasCashPaymentMethodOnly() {
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            return false;
        }
        for (PaymentMethod method : paymentMethods) {
            if (!method.isCashType()) {
                return false;
            }
        }
        return true;
    }

    public PaymentMethod getFirstDeliveryPaymentMethod() {
        if (paymentMethods != null) {
            for (PaymentMethod method : paymentMethods) {
                if (!method.isOnline()) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * The shipping cost, null when unknown. The cost set by the cart comes first; otherwise a
     * percentage shipping amount is not a cost by itself, so it gives null too.
     */
    public Double getCalculatedShippingAmount() {
        if (calculatedShippingAmount != null) {
            return calculatedShippingAmount;
        }
        if (shippingAmount == null || restaurantShippingAmountIsPerecentage) {
            return null;
        }
        return shippingAmount;
    }

    /**
     * Sets the shipping cost the cart computed for the chosen delivery type (what
     * {@link #getCalculatedShippingAmount()} then reads).
     */
    public void setCalculatedShippingAmount(Double calculatedShippingAmount) {
        this.calculatedShippingAmount = calculatedShippingAmount;
    }

    public String getTrackingBusinessType() {
        if (darkstore) {
            return DARKSTORE;
        }
        return businessType == null ? "" : businessType.getValue().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shop && ((Shop) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }

    public enum ShopStatus {
        OPEN(1),
        OPEN_LATER(2),
        CLOSED(5);

        private final int status;

        ShopStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public enum DeliveryType {
        DELIVERY("DELIVERY"),
        PICK_UP("PICK_UP"),
        ALL("ALL"),
        OWN("OWN_DELIVERY"),
        VENDOR("VENDOR_DELIVERY"),
        NONE("NONE");

        private final String value;

        DeliveryType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static DeliveryType from(String value) {
            for (DeliveryType type : values()) {
                if (type.value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
