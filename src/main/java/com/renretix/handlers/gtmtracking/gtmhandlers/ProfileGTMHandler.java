/*
 * Builds analytics events for a shop's menu, product, cart, search, share and upselling screens
 * and sends them through the tracking layer. A single lazily created instance holds a
 * LocationDataRepository, which is read for the currency code, the selected city and the home
 * address. Each public method gathers shop, product, session or cart data into a property map and
 * fills missing values with "(not set)". It then either hands the map to the inherited pushData or
 * adds it to an event from TrackingManager and sends that event. Most of these methods catch any
 * exception and log it or print its stack trace, so bad input drops only that one event. Private
 * helpers encode lists of products, shelves, options and cart lines into the pipe- and
 * comma-delimited strings that the events carry, and the cart events read totals either from the
 * Session or from a CartManager.getCartInfo callback.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tagmanager.DataLayer;
import com.renretix.cart.CartTrackingWrapper;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.cart.service.contract.CartInfo;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum;
import com.renretix.detail.businesslogic.tracking.TrackingEventNames;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingHelper;
import com.renretix.handlers.gtmtracking.CartLoadedTrackingModel;
import com.renretix.listadapters.items.RestaurantMenuItem;
import com.renretix.models.enums.ProductClickedSection;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.ncr.CampaignItem;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductExtensionsKt;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.models.models.shopping.shop.MenuSection;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.utils.StringUtils;
import com.renretix.ncr_banners.extensions.TrackingExtensionsKt;
import com.renretix.shopdetail.cells.shelve.ShelveSectionViewModel;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Event;
import com.renretix.tracking.core.Events;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton reached through getInstance. Its methods share no fields besides
 * locationDataRepository, and each call builds a fresh property map. Events fetched with
 * TrackingManager.getEvent can already carry properties, which several methods check before adding
 * their own.
 */
@Deprecated
public final class ProfileGTMHandler extends BaseGTMHandler {

    // Section Product
    private static final String PREMIUM_PLACEMENTS = "True:premium_placements";
    /**
     * Negative value of featuredProduct for non-restaurant verticals. PREMIUM_PLACEMENTS above is
     * the positive value, and both are returned only by the two hasFPNewVerticals overloads.
     */
    private static final String DEFAULT_FALSE = "False";

    // Dmart Category ID
    private static final String DMART_CATEGORY_ID_CATEGORY = "category";
    /**
     * Prefixes for the dmartCategoryId property. getDmartCategoryId joins one of them with a comma
     * to a banner id, a section name or a section id.
     */
    private static final String DMART_CATEGORY_ID_SWIMLANE = "swimlane";
    private static final String DMART_CATEGORY_ID_BANNER = "banner";

    /**
     * Event names looked up by plain string in upsellingLoaded and upsellingClicked, instead of
     * through the Events enum that the other methods use.
     */
    private static final String UPSELLING_LOADED = "upselling_loaded";
    private static final String UPSELLING_CLICKED = "upselling_clicked";

    /**
     * Values of productHasPhoto returned by evaluateProductHasPhoto. A custom photo only counts
     * when a non-empty image string is also present.
     */
    private static final String CUSTOM_PHOTO = "custom_photo";
    private static final String PHOTO = "photo";

    /**
     * Property key for where a product choice flow started. productChoiceFailed always sets it,
     * while productChoiceOpen may leave a value already on the event.
     */
    private static final String EVENT_ORIGIN = "eventOrigin";
    private static final String ATTR_NOTIFICATIONS = "notifications";
    /**
     * Tokens that populateNotifications joins with "|" into the notifications property, in the
     * order free delivery, discount, XxY.
     */
    private static final String DELIVERY_FREE_NOTIFICATION = "free_delivery_fee,bottom";
    private static final String DISCOUNTS_NOTIFICATION = "percentage_discounts,bottom";
    /**
     * Format string with two %s slots filled with the campaign's take and pay counts. Take 3 and
     * pay 2 produce "3x2free_item,bottom".
     */
    private static final String XxY_NOTIFICATION = "%sx%sfree_item,bottom";
    /**
     * Instance of Profile GTM Handler (Singleton Pattern).
     */
    private static ProfileGTMHandler instance;

    /**
     * Resolved once in the private constructor. It supplies the selected country (currency code,
     * address), the selected city (removeFromCart) and the home address (getAddress fallback).
     */
    private LocationDataRepository locationDataRepository;

    /**
     * Constructor of ProfileGTMHandler
     */
    private ProfileGTMHandler() {
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    }

    /**
     * Sends BRANDED_SHELVE_LOADED for the branded shelves that shelvesLoaded collected; the
     * session argument is not read. Any exception while building the map is logged against the
     * same event, and nothing is pushed in that case.
     */
    private void brandedShelveLoaded(Session session, Shop shopClicked, List<ShelveSectionViewModel> shelveData) {
        try {
            Map<String, Object> eventMap = getBaseShelveProperties(shopClicked);
            eventMap.put("brandedShelveInfo", getBrandedShelveInfo(shelveData));
            pushData(eventMap, Events.BRANDED_SHELVE_LOADED);

        } catch (Exception ex) {
            logException(ex, Events.BRANDED_SHELVE_LOADED);
        }
    }

    /**
     * Three-way classification. A custom photo flag with a non-empty image gives "custom_photo",
     * and any other non-empty image gives "photo". A null or empty image gives "(not set)" even
     * when the custom flag is set.
     */
    private String evaluateProductHasPhoto(MenuProduct product) {
        if (product.hasCustomPhoto() && product.getImage() != null && !product.getImage().isEmpty()){
            return CUSTOM_PHOTO;
        } else if (product.getImage() != null && !product.getImage().isEmpty()){
            return PHOTO;
        }else{
            return "(not set)";
        }
    }

 	/**
 	 * Shop properties shared by both shelf events, returned as a mutable HashMap so callers can
 	 * add their own keys. currencyCode falls back to "(not set)" when no country is selected.
 	 */
 	private Map<String, Object> getBaseShelveProperties(Shop shopClicked) {
        Map<String, Object> eventMap = new HashMap<>();

        eventMap.put("shopId", String.valueOf(shopClicked.getId()));
        eventMap.put("shopName", shopClicked.getName());
        eventMap.put("businessType", getBusinessTypeFromShop(shopClicked));
        eventMap.put("currencyCode", locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : "(not set)");

        return eventMap;
	}

    /**
     * Encodes every item of every shelf as "id|shelfIndex|name|itemIndex|creative". Both indexes
     * are zero-based positions in the given lists. Shelves with null or empty items are skipped
     * without renumbering, so the first item of the third shelf reads "id|2|name|0|creative".
     */
    private ArrayList<String> getBrandedShelveInfo(List<ShelveSectionViewModel> shelveData) {
        ArrayList<String> brandedShelveInfo = new ArrayList<>();
        for (int i = 0; i < shelveData.size(); i++) {
            ShelveSectionViewModel shelve = shelveData.get(i);
            List<RestaurantMenuItem> items = shelve.getMenuItems();
            if (items != null && !items.isEmpty()) {
                for (int j = 0; j < items.size(); j++) {
                    RestaurantMenuItem item = items.get(j);
                    brandedShelveInfo.add(item.getId() + "|" + i + "|" + item.getName() + "|" + j + "|" + item.getTrackingCreative());
                }
            }
        }
        return brandedShelveInfo;
	}

	/**
	 * Lower-cased enum name of the shop's business type, so RESTAURANT becomes "restaurant". A
	 * shop without a business type gives "(not set)".
	 */
	private String getBusinessTypeFromShop(Shop shopClicked) {
        return shopClicked.getBusinessType() != null ? shopClicked.getBusinessType().name().toLowerCase() : "(not set)";
    }

    /**
     * Only darkstore shops get a value; every other shop, and any unlisted click source, gives
     * "(not set)". clickFrom is dereferenced only on the darkstore path. For a darkstore:
     * BRANDED_BANNER with banner id "42" gives "banner,42", MENU in section "Drinks" gives
     * "swimlane,Drinks", and SECTION_DETAILS in section 7 gives "category,7".
     */
    private String getDmartCategoryId(MenuProduct product, ProductClickedSection clickFrom, Shop shop, String dmartBannerId) {
        String dmartCategoryId = "(not set)";

        if (shop != null && shop.isDarkstore()) {
            // The product-list-banner test uses contains on the value string, so any click source
            // whose value includes that banner value is treated as a banner click.
            if (clickFrom.equals(ProductClickedSection.BRANDED_BANNER) || clickFrom.equals(ProductClickedSection.BRANDED_SHELVE) || clickFrom.getValue().contains(ProductClickedSection.PRODUCT_LIST_BANNER.getValue())) {
                dmartCategoryId = DMART_CATEGORY_ID_BANNER + "," + dmartBannerId;
            } else if (clickFrom.equals(ProductClickedSection.MENU) || clickFrom.equals(ProductClickedSection.VIEW_ALL)) {
                // The swimlane and category branches both read product.getSection(), so the
                // product needs a section on these paths; otherwise the exception reaches the
                // caller's catch.
                dmartCategoryId = DMART_CATEGORY_ID_SWIMLANE + "," + product.getSection().getSectionName();
            } else if (clickFrom.equals(ProductClickedSection.SECTION_DETAILS)) {
                dmartCategoryId = DMART_CATEGORY_ID_CATEGORY + "," + product.getSection().getId();
            }
        }

        return dmartCategoryId;
    }

    /**
     * Unit sale price as a string, used by productChoiceFailed and productChoiceOpen. The shop
     * discount is applied only when the product is flagged as taking discounts.
     */
    private String getFinalPrice(Shop shop, MenuProduct product) {
        String finalPrice;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        if (product.isAppliesDiscount()) {
            // The discount is a percentage of the base price. Price 9.99 with discount 10 gives
            // 9.99 - 0.999 = 8.991, which "#.##" formats as "8.99". Trailing zeros are dropped, so
            // 85.00 prints as "85".
            finalPrice = String.valueOf(decimalFormat.format(product.getPrice()- (product.getPrice()*shop.getDiscount() / 100.00)));
        } else {
            // Without a discount the price goes through String.valueOf with no two-decimal
            // formatting, so the two branches can differ in number format.
            finalPrice = String.valueOf(product.getPrice());
        }

        return finalPrice;
    }

    /**
     * Creates the instance on the first call; every later call returns that same instance and its
     * repository.
     */
    public static ProfileGTMHandler getInstance() {
        if (instance == null) {
            instance = new ProfileGTMHandler();
        }
        return instance;
    }

    /**
     * Encodes cart lines as "productId,quantity" joined by "|". Ids 10 (quantity 2) and 11
     * (quantity 1) give "10,2|11,1", and an empty cart gives an empty string.
     */
    private String getOrderContent(List<CartItemData> products) {
        List<String> orderContent = new ArrayList<>();
        for (CartItemData product : products) {
            orderContent.add(product.getProductId() + "," + product.getProductQuantity());
        }
        return TextUtils.join("|", orderContent);
    }

    /**
     * Sums quantities over all lines, so the example above gives "3". cartUpdated reports the
     * number of lines instead.
     */
    private String getOrderQuantity(List<CartItemData> products) {
        int quantity = 0;
        for (CartItemData product : products) {
            quantity += product.getProductQuantity();
        }
        return String.valueOf(quantity);
    }

    /**
     * Counts option sections, not selected details: a section counts once if at least one of its
     * details is selected. Key 0 holds sections whose mode is anything but OPTIONAL, and key 1 the
     * OPTIONAL ones. Two mandatory sections, one of them with a selection, plus one optional
     * section with three selections yield {0=1, 1=1}.
     */
    @Deprecated
    private Map<Integer, Integer> getProductChoiceQuantitySelected(MenuProduct product) {
        int productMandatorySectionsSelected = 0;
        int productOptionalSectionsSelected = 0;
        for (MenuProductOption option : product.getOptions()) {
            int currentSectionSelected = 0;
            for (MenuProductOptionDetail detail : option.getDetails()) {
                if (detail.isSelected()) {
                    currentSectionSelected++;
                }
            }
            if (currentSectionSelected != 0) {
                if (option.getSelectionMode() == MenuProductOption.SelectionMode.OPTIONAL) {
                    productOptionalSectionsSelected++;
                } else {
                    productMandatorySectionsSelected++;
                }
            }
        }

        Map<Integer, Integer> totalSelected = new HashMap<>();
        totalSelected.put(0, productMandatorySectionsSelected);
        totalSelected.put(1, productOptionalSectionsSelected);

        return totalSelected;
    }

    /**
     * Uses the same 0/1 keys as the selected count, but counts every option section whether or not
     * anything is selected. Callers read both maps with these keys.
     */
    private Map<Integer, Integer> getProductChoiceSectionsQuantity(MenuProduct product) {
        int productMandatorySectionsQuantity = 0;
        int productOptionalSectionsQuantity = 0;
        for (MenuProductOption option : product.getOptions()) {
            if (option.getSelectionMode() == MenuProductOption.SelectionMode.OPTIONAL) {
                productOptionalSectionsQuantity++;
            } else {
                productMandatorySectionsQuantity++;
            }
        }

        Map<Integer, Integer> totalSections = new HashMap<>();
        totalSections.put(0, productMandatorySectionsQuantity);
        totalSections.put(1, productOptionalSectionsQuantity);

        return totalSections;
    }

    /**
     * Encodes shelf items as "id|itemIndex|creative|price|couponId". Unlike the branded encoding,
     * the shelf index and item name are left out, and the item index restarts at 0 in each shelf.
     */
    private ArrayList<String> getProductCouponInfo(List<ShelveSectionViewModel> shelveData, Long couponId) {
        ArrayList<String> productCouponInfo = new ArrayList<>();
        for (int i = 0; i < shelveData.size(); i++) {
            ShelveSectionViewModel shelve = shelveData.get(i);
            List<RestaurantMenuItem> items = shelve.getMenuItems();
            if (items != null && !items.isEmpty()) {
                for (int j = 0; j < items.size(); j++) {
                    StringBuilder productCoupon = new StringBuilder();
                    RestaurantMenuItem item = items.get(j);
                    productCoupon.append(item.getId());
                    productCoupon.append("|");
                    productCoupon.append(j);
                    productCoupon.append("|");
                    productCoupon.append(item.getTrackingCreative());
                    productCoupon.append("|");
                    productCoupon.append(item.getPrice());
                    productCoupon.append("|");
                    // couponId is unboxed here, so it must be non-null. A value of 0 or less
                    // leaves the record ending in "|", which is always the case from
                    // voucherShelveLoaded.
                    if (couponId > 0) {
                        productCoupon.append(couponId);
                    }
                    productCouponInfo.add(productCoupon.toString());
                }
            }
        }
        return productCouponInfo;
    }

    /**
     * A null or empty list gives "(not set)". Otherwise the result is the count, a colon, then the
     * comma-separated ids: ids 5, 7 and 9 give "3:5,7,9".
     */
    private String getProductSuggestedSearchFiled(List<RestaurantMenuItem> menuItems) {
        if (menuItems == null || menuItems.isEmpty()) {
            return "(not set)";
        }
        String items = menuItems.size() + ":";
        for (RestaurantMenuItem menuItem : menuItems) {
            items += menuItem.getId() + ",";
        }
        // Strips the trailing comma left by the loop. The list is known to be non-empty here, so
        // the string always ends in one.
        return (String) items.subSequence(0, items.length() - 1);
    }

    /**
     * One DataLayer map per item, with the id as a string, the name, a category of
     * "shelfIndex|sectionName", the tracking creative stringified as list, and the zero-based
     * position within its shelf. Shelves without items add nothing but still take up an index.
     */
    private List<Object> getPromotions(List<ShelveSectionViewModel> shelvesData) {
        List<Object> promotions = DataLayer.listOf();

        for (int i = 0; i < shelvesData.size(); i++) {
            ShelveSectionViewModel shelveSection = shelvesData.get(i);
            List<RestaurantMenuItem> menuItems = shelveSection.getMenuItems();
            if (menuItems != null && !menuItems.isEmpty()) {
                for (int j = 0; j < menuItems.size(); j++) {
                    RestaurantMenuItem item = menuItems.get(j);
                    promotions.add(
                            DataLayer.mapOf(
                                    "id", String.valueOf(item.getId()),
                                    "name", item.getName(),
                                    "category", i + "|" + shelvesData.get(i).getSectionName(),
                                    "list", String.valueOf(item.getTrackingCreative()),
                                    "position", j
                            )
                    );
                }
            }
        }

        return promotions;
    }

    /**
     * Returns an empty string, not "(not set)", for a product without a section; addToCart uses
     * this as the fallback for productCategory.
     */
    private String getSectionName(MenuSection menuSection) {
        if (menuSection != null) {
            return menuSection.getSectionName();
        } else {
            return "";
        }
    }

    /**
     * 1-based position of the shop section whose name matches the given section. It gives "(not
     * set)" when there is no section, no shop, no section list or no match.
     */
    @Deprecated
    private String getSectionPosition(Shop shop, MenuSection section) {
        if (section != null) {
            if (shop != null && shop.getSections() != null) {
                for (MenuSection shopSection : shop.getSections()) {
                    if (shopSection.getSectionName().equals(section.getSectionName())) {
                        // indexOf finds the first element equal to shopSection, and 1 is added. A
                        // match on the third section gives "3".
                        return String.valueOf(shop.getSections().indexOf(shopSection) + 1);
                    }
                }
            }
        }
        return "(not set)";
    }

    /**
     * Builds the ecommerce click payload for a product clicked inside a branded or voucher shelf.
     * Only shelves with that exact section name are searched.
     */
    private Map<String, Object> getShelvesClick(List<ShelveSectionViewModel> shelvesData, String sectionName, Long productId) {
        // Click
        List<ShelveSectionViewModel> shelvesData_click = new ArrayList<>();
        for (int i = 0; i < shelvesData.size(); i++) {
            if (shelvesData.get(i).isBranded() || shelvesData.get(i).isVoucherProducts()) {
                if (shelvesData.get(i).getSectionName().equals(sectionName)) {
                    List<RestaurantMenuItem> menuItems_click = shelvesData.get(i).getMenuItems();
                    if (menuItems_click != null && !menuItems_click.isEmpty()) {
                        List<RestaurantMenuItem> items = new ArrayList<>();
                        for (int j = 0; j < menuItems_click.size(); j++) {
                            RestaurantMenuItem item = menuItems_click.get(j);
                            // productId is the receiver of equals, so it must be non-null. The
                            // comparison is between boxed values, not references.
                            if (productId.equals(item.getId())) {
                                items.add(item);
                                // Stops at the first matching item, and the outer break stops at
                                // the first matching shelf, so the payload holds at most one
                                // product.
                                break;
                            }
                        }
                        if (!items.isEmpty()) {
                            // Copies the shelf's metadata but keeps only the clicked item.
                            // getPromotions therefore reports it at position 0 and with shelf
                            // index 0 of this one-entry list.
                            ShelveSectionViewModel section = new ShelveSectionViewModel(shelvesData.get(i).getSectionId(), shelvesData.get(i).getSectionName(),
                                    items, shelvesData.get(i).getTotalProducts(), shelvesData.get(i).getImageUrl(), shelvesData.get(i).isBranded(),
                                    shelvesData.get(i).isVoucherProducts(), shelvesData.get(i).getVoucherDiscount(), false, null,
                                    shelvesData.get(i).getRequiresAgeCheck(), false);
                            shelvesData_click.add(section);
                            break;
                        }
                    }
                }
            }
        }

        Map<String, Object> ecommerce;
        Map<String, Object> click;
        // Nested as {click: {products: [...]}}. When nothing matches, products is an empty list
        // rather than missing.
        click = DataLayer.mapOf("products", getPromotions(shelvesData_click));
        ecommerce = DataLayer.mapOf("click", click);

        return ecommerce;
    }

    /**
     * Tokens are added in a fixed order: free delivery, percentage discount, then XxY. A product
     * with free delivery and a 3x2 campaign yields "free_delivery_fee,bottom|3x2free_item,bottom",
     * and a product with none yields "(not set)".
     */
    @NonNull
    private String populateNotifications(MenuProduct product) {
        List<String> notifications = new ArrayList<>();

        if (MenuProductExtensionsKt.hasFreeShippingFee(product)) {
            notifications.add(DELIVERY_FREE_NOTIFICATION);
        }

        if (MenuProductExtensionsKt.hasDiscountCampaign(product)) {
            notifications.add(DISCOUNTS_NOTIFICATION);
        }

        final CampaignItem xxYCampaign = MenuProductExtensionsKt.getXxYCampaign(product);
        if (xxYCampaign != null) {
            notifications.add(String.format(XxY_NOTIFICATION, xxYCampaign.getTake(), xxYCampaign.getPay()));
        }

        return notifications.isEmpty() ? "(not set)" : TextUtils.join("|", notifications);
    }

    /**
     * Encodes one upselling product as
     * "id,hasLogo,hasTitle,hasLogo,globalDiscount,isBranded,offeringText". The logo flag is
     * written in both the second and fourth fields.
     */
    private String getUpsellingItem(MenuProduct productClicked,
                                    List<Long> brandedItems,
                                    String upsellingTitle,
                                    String upsellingLogo,
                                    String upselling_offering_text,
                                    boolean appliesGlobalDiscount) {
        // Null or empty offering text becomes "", so the last field is then empty and the string
        // ends with a comma.
        String text_overwritten = TextUtils.isEmpty(upselling_offering_text) ? "" : upselling_offering_text;
        String has_title = Boolean.toString(!TextUtils.isEmpty(upsellingTitle));
        String has_logo = Boolean.toString(!TextUtils.isEmpty(upsellingLogo));
        // True only when brandedItems is non-null and contains the clicked product's id.
        String is_branded = Boolean.toString(brandedItems != null && brandedItems.contains(productClicked.getId()));

        return productClicked.getId() + "," + has_logo + "," + has_title + "," + has_logo + "," + appliesGlobalDiscount + "," + is_branded + "," + text_overwritten;
    }

    /**
     * Encodes the list of upselling products shown. With ids 1 and 2, a logo, no title, no global
     * discount, empty text and only id 2 branded, the result is
     * "2,true,false,true:false,1,,false|false,2,,true|".
     */
    private String getUpsellingItems(List<MenuProduct> productsFound,
                                     List<Long> brandedItems,
                                     String upsellingTitle,
                                     String upsellingLogo,
                                     String upselling_offering_text,
                                     boolean appliesGlobalDiscount) {
        String upsellingItems;

        if (productsFound != null && productsFound.size() > 0) {
            String text_overwritten = TextUtils.isEmpty(upselling_offering_text) ? "" : upselling_offering_text;
            String has_title = Boolean.toString(!TextUtils.isEmpty(upsellingTitle));
            String has_logo = Boolean.toString(!TextUtils.isEmpty(upsellingLogo));

            // The header holds the product count and the logo, title and logo flags, and ends with
            // ":" before the per-product records.
            upsellingItems = productsFound.size() + "," + has_logo + "," + has_title + "," + has_logo + ":";
            for (int i = 0; i < productsFound.size(); i++) {
                String is_branded = Boolean.toString(brandedItems != null && brandedItems.contains(productsFound.get(i).getId()));
                // Each record keeps its trailing "|", including the last one. Note the field order
                // here (discount, id, text, branded) differs from getUpsellingItem.
                upsellingItems = upsellingItems + appliesGlobalDiscount + "," + productsFound.get(i).getId() + "," + text_overwritten + "," + is_branded + "|";
            }
        } else {
            // A null or empty product list yields "(not set)", which upsellingLoaded and
            // cartLoaded send as is.
            upsellingItems = "(not set)";
        }

        return upsellingItems;
    }

    @NotNull
    private String hasFPNewVerticals(MenuProduct product) {
        return product.isPremiumPlacement() ? PREMIUM_PLACEMENTS : DEFAULT_FALSE;
    }

    @NotNull
    private String hasFPNewVerticals(List<CartItemData> products) {
        for (CartItemData product : products) {
            if (product.getMenuProduct() != null && product.getMenuProduct().isPremiumPlacement()){
                return PREMIUM_PLACEMENTS;
            }
        }
        return DEFAULT_FALSE;
    }

    /**
     * True when the rating truncated to an int is above 0, or when the product has a custom photo.
     * A rating of 0.7 truncates to 0 and does not count. The non-short-circuit | evaluates the
     * rating even when a photo is present.
     */
    @Deprecated
    private boolean isPopularDish(MenuProduct product) {
        boolean containsPhoto = product.hasCustomPhoto();
        boolean isMostOrdered = product.getRating().intValue() > 0;

        return isMostOrdered | containsPhoto;
    }

    /**
     * Sends PRODUCT_COUPON_LOADED for the voucher shelf chosen by shelvesLoaded; session is not
     * read. bannerBranded is true when the shelf has a non-empty image URL.
     */
    private void voucherShelveLoaded(Session session, Shop shopClicked, ShelveSectionViewModel shelveData) {

        try {
            Map<String, Object> eventMap = getBaseShelveProperties(shopClicked);
            eventMap.put("bannerBranded", !TextUtils.isEmpty(shelveData.getImageUrl()));
            eventMap.put("productCategory", shelveData.getSectionName());
            // Always 1, because this event describes a single voucher shelf.
            eventMap.put("productCategoryIndex", 1);

            List<ShelveSectionViewModel> list = new ArrayList<>(Arrays.asList(shelveData));
            // Wraps the single shelf in a list to reuse the coupon encoder. 0L means no coupon id
            // is appended to any record.
            eventMap.put("productCouponInfo", getProductCouponInfo(list, 0L));

            pushData(eventMap, Events.PRODUCT_COUPON_LOADED);

        } catch (Exception ex) {
            logException(ex, Events.PRODUCT_COUPON_LOADED);
        }

    }

    /**
     * Sends ADD_TO_CART_CLICKED with product, shop, location, device and cart properties. Any
     * exception while building it, including a null shop, product or session, is logged against
     * that event and nothing is sent.
     */
    @Deprecated
    public void addToCart(Context context, Session session, CurrentState currentState, Shop shopClicked, MenuProduct productClicked, String appVersion, boolean hasFeaturedProducts,
                          int qtyOutOfRangeAttempts, boolean upsellingItem, String globalCuisineId, ProductClickedSection clickFrom, String search, boolean hasProductPhoto, @NonNull String shopMainCuisine, String dmartBannerId) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            String address = getAddress();

            Map<Integer, Integer> productChoiceQuantitySelected = getProductChoiceQuantitySelected(productClicked);
            eventMap.put("productMandatoryChoiceQuantitySelected", productChoiceQuantitySelected.get(0));
            eventMap.put("productOptionalChoiceQuantitySelected", productChoiceQuantitySelected.get(1));

            eventMap.put("productLimitQuantity", productClicked.getMaxQuantity());
            // Skips productCategoryIndex when the ADD_TO_CART_CLICKED event already holds one, so
            // a value set elsewhere on that event is kept.
            if (!TrackingManager.getEvent(Events.ADD_TO_CART_CLICKED.getValue()).containsProperty("productCategoryIndex")) {
                eventMap.put("productCategoryIndex", getSectionPosition(shopClicked, productClicked.getSection()));
            }
            eventMap.put("productHasPhoto", evaluateProductHasPhoto(productClicked));
            // Most-ordered means a rating that truncates to an int above 0, the same test
            // isPopularDish uses.
            eventMap.put("productIsMostOrdered", productClicked.getRating().intValue() > 0);
            eventMap.put("productConfigurationErrorQty", qtyOutOfRangeAttempts);
            eventMap.put("locationAddress", address);
            eventMap.put("locationLat", session.getLatitudeForGoogleTracking());
            eventMap.put("locationLon", session.getLongitudeForGoogleTracking());
            eventMap.put("shopId", String.valueOf(shopClicked.getId()));
            eventMap.put("shopName", shopClicked.getName());
            eventMap.put("cuisineMain", globalCuisineId != null ? globalCuisineId : "(not set)");
            eventMap.put("shopMainCuisine", shopMainCuisine);
            eventMap.put("upsellingItem", upsellingItem);
            eventMap.put("productTaxRate", productClicked.getTax() != null ? productClicked.getTax().getRate() : "(not set)");
            eventMap.put("menuSection", clickFrom != null ? clickFrom.getValue() : "(not set)");
            eventMap.put("dmartCategoryId", getDmartCategoryId(productClicked, clickFrom, shopClicked, dmartBannerId));
            eventMap.put("discount", shopClicked.getDiscount());
            // #PERSONALIZATION_KEY
            eventMap.put("productDetails", String.valueOf(productClicked.getOptions() == null ? false : true));
            // #/PERSONALIZATION_KEY
            eventMap.put("productSku", String.valueOf(productClicked.getId()));
            // getCount is the product's own count field, not a total read from the cart.
            eventMap.put("productQuantity", String.valueOf(productClicked.getCount()));
            eventMap.put("productName", productClicked.getName());

            String productCategory;
            // Repeat-product clicks report the click source value as the category. Every other
            // source reports the menu section name, or "" when the product has no section.
            if (clickFrom != null && clickFrom == ProductClickedSection.REPEAT_PRODUCT) {
                productCategory = clickFrom.getValue();
            } else {
                productCategory = getSectionName(productClicked.getSection());
            }
            eventMap.put("productCategory", productCategory);

            // The sale price honours the product's discount flag, while the unit price passes
            // false. The two are equal when no discount applies.
            eventMap.put("productUnitSalePrice", productClicked.calculateMenuProductPrice(productClicked.isAppliesDiscount()));
            eventMap.put("productUnitPrice", productClicked.calculateMenuProductPrice(false));
            eventMap.put("user_id", String.valueOf(session.getUserId()));
            eventMap.put("app_version", appVersion);
            eventMap.put("display_size", getDisplaySizeInches(context));
            eventMap.put("device_manufacturer", Build.MANUFACTURER);
            eventMap.put("device_model", Build.MODEL);
            eventMap.put("device", "Phone");
            eventMap.put("productSearched", !StringUtils.isNullOrEmptyString(search) ? search : "(not set)");
            eventMap.put("price", String.valueOf(productClicked.getPrice()));
            eventMap.put("popularProduct", String.valueOf(isPopularDish(productClicked)));
            eventMap.put("prescriptionPhoto", hasProductPhoto);
            // Restaurants and coffee shops report the caller's hasFeaturedProducts flag as a
            // string; other verticals report the product's premium placement.
            eventMap.put("featuredProduct", shopClicked.isBusinessType(BusinessType.RESTAURANT.getValue()) || shopClicked.isBusinessType(BusinessType.COFFEE.getValue()) ? String.valueOf(hasFeaturedProducts) : hasFPNewVerticals(productClicked));
            eventMap.put("cartValue", calculateCartTotal(session));
            // The subtotal must be strictly greater than the minimum, so a cart exactly at the
            // minimum is reported as "minOrderValue".
            eventMap.put("cartStatus", calculateCartTotalWithoutDiscount(session) > shopClicked.getMinDeliveryAmount() ? "completed" : "minOrderValue");
            eventMap.put("businessType", shopClicked.getBusinessTypeId() != null ? CheckoutTrackingHandler.getBusinessTypeString(shopClicked) : "(not set)");
            eventMap.put("substitutionOption", productClicked.getSubstitutionId() != null ? productClicked.getSubstitutionId() : "(not set)");
            // The map is added to the event returned by TrackingManager.getEvent, the same event
            // the containsProperty check above inspected, and then sent.
            TrackingManager.getEvent(Events.ADD_TO_CART_CLICKED.getValue()).addProperties(eventMap).send();
        } catch (Exception ex) {
            logException(ex, Events.ADD_TO_CART_CLICKED);
        }
    }

    /**
     * Sends PRESCRIPTION_PICTURE_UPLOAD when the photo picker for a product is opened or
     * dismissed.
     */
    public void cameraOpened(Shop shop, MenuProduct productToOrder, IMAGE_UPLOAD_LOCATION source) {
        try {
            Map<String, Object> eventMap = new ArrayMap<>();
            eventMap.put("shopId", shop.getId());
            eventMap.put("shopName", shop.getName());

            eventMap.put("productSku", productToOrder.getId());
            eventMap.put("productName", productToOrder.getName());

            // Camera or gallery counts as "selected", while cancel_button and cancel_outside count
            // as "closed". A null source throws, is logged, and nothing is sent.
            if (source.equals(IMAGE_UPLOAD_LOCATION.camera) || source.equals(IMAGE_UPLOAD_LOCATION.gallery)) {
                eventMap.put("uploadAction", "selected");
            } else {
                eventMap.put("uploadAction", "closed");
            }

            // The enum constant itself is stored, not a string.
            eventMap.put("clickLocation", source);

            pushData(eventMap, Events.PRESCRIPTION_PICTURE_UPLOAD);
        } catch (Exception ex) {
            logException(ex, Events.PRESCRIPTION_PICTURE_UPLOAD);
        }
    }

    /**
     * Sends CART_DELETED. deleteAll separates wiping the whole order from removing the last
     * product.
     */
    public void cartDeleted(Shop shopClicked, boolean isRepeat, boolean deleteAll) {
        try {
            Map<String, Object> eventMap = new HashMap<>();

            eventMap.put("shopId", shopClicked.getId());
            eventMap.put("shopName", shopClicked.getName());
            eventMap.put("shopStatus", GetCommonVariable.getRestaurantStatus(shopClicked));
            eventMap.put("repeatedOrder", isRepeat);
            eventMap.put("deleteMethod", deleteAll ? "delete_order" : "remove_last_product");
            eventMap.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), TrackingExtensionsKt.getTrackingBusinessType(shopClicked));

            pushData(eventMap, Events.CART_DELETED);
        } catch (Exception ex) {
            logException(ex, Events.CART_DELETED);
            ex.printStackTrace();
        }
    }

    /**
     * Sends CART_LOADED using cart contents and costs from CartManager, with screen-level flags
     * taken from the tracking model.
     */
    public void cartLoaded(CartManager cartManager, CartLoadedTrackingModel cartLoadedTrackingModel) {
        Shop shop = cartLoadedTrackingModel.getShop();

        // The map is built and pushed only when CartManager invokes this callback with cart and
        // cost info. The shop is read from the model beforehand and captured.
        cartManager.getCartInfo((cartInfo, costInfo) -> {
            try {
                Map<String, Object> eventMap = new ArrayMap<>();
                eventMap.put("shopName", shop.getName());
                eventMap.put("shopId", shop.getId());
                eventMap.put("shopStatus", GetCommonVariable.getRestaurantStatus(shop));
                // featuredProduct is a Boolean for restaurants and coffee shops, but the
                // "True:premium_placements"/"False" string elsewhere.
                eventMap.put("featuredProduct", (shop.isBusinessType(BusinessType.RESTAURANT.getValue()) || shop.isBusinessType(BusinessType.COFFEE.getValue())) ? Boolean.valueOf(cartLoadedTrackingModel.getHasFeaturedProducts()) : hasFPNewVerticals(cartInfo.cartItemProducts()));
                // The model's schedule is passed as the offering text, and isNcr as the
                // global-discount flag, of the upselling string.
                eventMap.put("upsellingItem", getUpsellingItems(cartLoadedTrackingModel.getUpsellingItems(), cartLoadedTrackingModel.getBrandedItems(), cartLoadedTrackingModel.getUpsellingTitle(), cartLoadedTrackingModel.getUpsellingLogo(), cartLoadedTrackingModel.getSchedule(), cartLoadedTrackingModel.isNcr()));
                eventMap.put("cartValue", costInfo.productSubTotal());
                // Uses the cost info's product subtotal, while addToCart and cartUpdated compute
                // totals from the Session. The comparison is strict, so a subtotal equal to the
                // minimum reports "minOrderValue".
                eventMap.put("cartStatus", costInfo.productSubTotal() > shop.getMinDeliveryAmount() ? "completed" : "minOrderValue");
                eventMap.put("shopMinimumOrderValue", String.valueOf(shop.getMinDeliveryAmount()));
                eventMap.put("cartQuantity", getOrderQuantity(cartInfo.cartItemProducts()));
                eventMap.put("orderContent", getOrderContent(cartInfo.cartItemProducts()));
                eventMap.put("repeatedOrder", cartLoadedTrackingModel.isRepeatOrder());
                eventMap.put("listedInfo", CartListTrackingHelper.Companion.getListedInfo(cartInfo.cartItemProducts()));
                // Only repeat orders started from a reminder get an origin; every other cart sends
                // "(not set)".
                eventMap.put("cartOrigin", cartLoadedTrackingModel.getRepeatOrderFromReminder() ? "orderScheduled" : "(not set)");
                eventMap.put("orderPickup", cartLoadedTrackingModel.isOrderPickup());
                eventMap.put("loyalty", cartLoadedTrackingModel.getLoyaltyDiscount());
                eventMap.put("greenComponentShown", cartLoadedTrackingModel.getShowGreenComponent());
                eventMap.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), TrackingExtensionsKt.getTrackingBusinessType(shop));
                pushData(eventMap, Events.CART_LOADED);

            } catch (Exception ex) {
                logException(ex, Events.CART_LOADED);
                ex.printStackTrace();
            }
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends CART_STARTED from inside the CartManager callback, with the subtotal, the cart status
     * against the shop minimum, and the encoded order content.
     */
    public void cartStarted(Shop shopClicked, CartManager cartManager, boolean isRepeat) {

        cartManager.getCartInfo((cartInfo, costInfo) -> {
            try {
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("shopId", shopClicked.getId());
                eventMap.put("shopName", shopClicked.getName());
                eventMap.put("shopStatus", GetCommonVariable.getRestaurantStatus(shopClicked));
                eventMap.put("cartValue", costInfo.productSubTotal());
                eventMap.put("cartStatus", costInfo.productSubTotal() > shopClicked.getMinDeliveryAmount() ? "completed" : "minOrderValue");
                eventMap.put("orderContent", getOrderContent(cartInfo.cartItemProducts()));
                eventMap.put("repeatedOrder", isRepeat);
                pushData(eventMap, Events.CART_STARTED);

            } catch (Exception ex) {
                logException(ex, Events.CART_STARTED);
                ex.printStackTrace();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends CART_UPDATED for one changed line, with totals taken from the Session rather than
     * CartManager.
     */
    public void cartUpdated(Session session, Shop shopClicked, boolean isRepeat, CartTrackingWrapper.CartUpdateType cartUpdateType, CartItemData cartProductUpdated) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("shopId", shopClicked.getId());
            eventMap.put("shopName", shopClicked.getName());
            eventMap.put("shopStatus", GetCommonVariable.getRestaurantStatus(shopClicked));
            eventMap.put("repeatedOrder", isRepeat);

            eventMap.put("cartValue", calculateCartTotal(session));
            eventMap.put("cartStatus", calculateCartTotalWithoutDiscount(session) > shopClicked.getMinDeliveryAmount() ? "completed" : "minOrderValue");
            // Number of cart lines, not the sum of quantities: two of one product and one of
            // another count as 2.
            eventMap.put("cartQuantity", session.getCart().getProducts().size());

            // Only the id of the single updated line is reported, under a plural key.
            eventMap.put("productsUpdated", cartProductUpdated.getProductId());
            eventMap.put("cartUpdate", cartUpdateType.name());
            // #PERSONALIZATION_KEY
            // we are currently tracking only product_configuration
            eventMap.put("origin", "product_configuration");
            // #/PERSONALIZATION_KEY
            pushData(eventMap, Events.CART_UPDATED);
        } catch (Exception ex) {
            logException(ex, Events.CART_UPDATED);
            ex.printStackTrace();
        }
    }

    /**
     * Returns the address the user entered. When that is empty, it falls back to the home address
     * from the repository.
     */
    public String getAddress() {
        try {
            String address;
            if (!BaseGTMHandler.getEnteredAddress().isEmpty()) {
                address = BaseGTMHandler.getEnteredAddress();
            } else {
                Address homeAddress = locationDataRepository.getHomeAddress();
                // Joined as "home address, city, country". Any null on this path throws
                // NullPointerException, which is turned into an empty address below.
                address = TextUtils.join(", ", Arrays.asList(homeAddress.toString(), homeAddress.getCityName(), locationDataRepository.getSelectedCountry().getName()));
            }
            return address;
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Sends PRODUCT_CHOICE_FAILED when a product's option configuration is rejected. error becomes
     * errorType, and the section counts come from getProductChoiceSectionsQuantity.
     */
    public void productChoiceFailed(Shop shop, MenuProduct currentProduct, String error, String origin) {
        try {
            Map<String, Object> eventMap = new ArrayMap<>();
            Map<Integer, Integer> productChoiceSectionQuantity = getProductChoiceSectionsQuantity(currentProduct);
            eventMap.put("errorType", error);
            eventMap.put("shopId", shop.getId());
            eventMap.put("shopName", shop.getName());
            eventMap.put("productSku", currentProduct.getId());
            eventMap.put("productName", currentProduct.getName());
            eventMap.put("currencyCode", locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : "(not set)");
            eventMap.put("productQuantity", currentProduct.getCount());
            eventMap.put("productCategory", currentProduct.getSection() == null ? "(not set)" : currentProduct.getSection().getSectionName());
            eventMap.put("productVariant", "(not set)");
            eventMap.put("productUnitSalePrice", getFinalPrice(shop, currentProduct));
            eventMap.put("productUnitPrice", String.valueOf(currentProduct.getPrice()));
            eventMap.put("productMandatoryChoiceQuantity", productChoiceSectionQuantity.get(0));
            // Preselection is checked only for origins "cart_modify" and "reorder". It is true
            // when at least one non-optional section has a selected detail. origin is
            // dereferenced, so a null origin drops the whole event through the catch.
            eventMap.put("productMandatoryChoicePreselected", (origin.equals("cart_modify") || origin.equals("reorder")) ? getProductChoiceQuantitySelected(currentProduct).get(0) > 0 : false);
            eventMap.put("productOptionalChoiceQuantity", productChoiceSectionQuantity.get(1));
            // This handler always reports the main product.
            eventMap.put("isMainProduct", true);
            // #PERSONALIZATION_KEY
            eventMap.put(EVENT_ORIGIN, origin);
            // #/PERSONALIZATION_KEY
            pushData(eventMap, Events.PRODUCT_CHOICE_FAILED);
        } catch (Exception ex) {
            logException(ex, Events.PRODUCT_CHOICE_FAILED);
        }
    }

    /**
     * Sends PRODUCT_CHOICE_OPENED when a product's option screen opens, adding notifications and
     * dmartCategoryId on top of the fields productChoiceFailed sends.
     */
    public void productChoiceOpen(Shop shopClicked, MenuProduct currentProduct, String origin, ProductClickedSection clickFrom, String dmartBannerId) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            Map<Integer, Integer> productChoiceSectionQuantity = getProductChoiceSectionsQuantity(currentProduct);

            // The event is fetched first so that its existing properties can be checked before
            // origin is chosen below.
            Event event = TrackingManager.getEvent(Events.PRODUCT_CHOICE_OPENED.getValue());
            eventMap.put("shopId", shopClicked.getId());
            eventMap.put("shopName", shopClicked.getName());
            eventMap.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), TrackingExtensionsKt.getTrackingBusinessType(shopClicked));
            eventMap.put("productSku", currentProduct.getId());
            eventMap.put("productName", currentProduct.getName());
            eventMap.put("productHasPhoto", evaluateProductHasPhoto(currentProduct));
            eventMap.put("currencyCode", locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : "(not set)");
            eventMap.put("productQuantity", currentProduct.getCount());
            eventMap.put("productCategory", currentProduct.getSection() == null ? "(not set)" : currentProduct.getSection().getSectionName());
            eventMap.put("productVariant", "(not set)");
            eventMap.put("productUnitSalePrice", getFinalPrice(shopClicked, currentProduct));
            eventMap.put("productUnitPrice", String.valueOf(currentProduct.getPrice()));
            eventMap.put(ATTR_NOTIFICATIONS, populateNotifications(currentProduct));
            eventMap.put("productMandatoryChoiceQuantity", productChoiceSectionQuantity.get(0));
            eventMap.put("productMandatoryChoicePreselected", (origin.equals("cart_modify") || origin.equals("reorder")) ? getProductChoiceQuantitySelected(currentProduct).get(0) > 0 : false);
            eventMap.put("productOptionalChoiceQuantity", productChoiceSectionQuantity.get(1));
            eventMap.put("dmartCategoryId", getDmartCategoryId(currentProduct, clickFrom, shopClicked, dmartBannerId));

            // Banner clicks from a deep link or from the shop list overwrite origin with the click
            // source value. Otherwise origin is added only if the event has none yet, which keeps
            // an origin set earlier on that event.
            if (clickFrom != null && (clickFrom.getValue().equals(ProductClickedSection.PRODUCT_LIST_BANNER_DEEPLINK.getValue())
                    || clickFrom.getValue().equals(ProductClickedSection.PRODUCT_LIST_BANNER_SHOP_LIST.getValue()))) {
                eventMap.put(EVENT_ORIGIN, clickFrom.getValue());
            } else if (!event.containsProperty(EVENT_ORIGIN)) {
                eventMap.put(EVENT_ORIGIN, origin);
            }

            event.addProperties(eventMap).send();
        } catch (Exception ex) {
            logException(ex, Events.PRODUCT_CHOICE_OPENED);
        }
    }

    /**
     * Sends PRODUCT_CLICKED, with shop fields, product pricing and category, search flags, and an
     * ecommerce payload when the product sits in a matching shelf.
     */
    @Deprecated
    public void productClicked(
            @NonNull MenuProduct product,
            int position,
            String search,
            @Nullable ProductClickedSection clickFrom,
            Shop shop,
            boolean upsellingItem,
            boolean isSuggested,
            boolean isOrganicSearch,
            boolean productHasPhoto,
            List<ShelveSectionViewModel> shelvesData,
            @Nullable String clickLocation) {

        try {
            Map<String, Object> eventMap = new ArrayMap<>();
            // A null shop sends "(not set)" for every shop field instead of failing.
            if (shop != null) {
                eventMap.put("shopId", shop.getId());
                eventMap.put("shopOpen", shop.isOpen());
                eventMap.put("shopClosePreorder", shop.isPreorderAvailable());
                eventMap.put("shopName", shop.getName());
                eventMap.put("discount", shop.getDiscount());
                // Here, shops that are neither restaurant nor coffee report premium placement, and
                // restaurants and coffee shops send "(not set)". A shop without a business type
                // throws, and the event is dropped.
                eventMap.put("featuredProduct",
                        !shop.getBusinessType().equals(BusinessType.RESTAURANT) && !shop.getBusinessType().equals(BusinessType.COFFEE)
                                ? hasFPNewVerticals(product)
                                : "(not set)");
            } else {
                eventMap.put("shopId", "(not set)");
                eventMap.put("shopOpen", "(not set)");
                eventMap.put("shopClosePreorder", "(not set)");
                eventMap.put("shopName", "(not set)");
                eventMap.put("discount", "(not set)");
                eventMap.put("featuredProduct", "(not set)");
            }

            if (product.getTax() != null) {
                eventMap.put("productTaxRate", product.getTax().getRate());
            }

            eventMap.put("searchIsSuggested", isSuggested);
            eventMap.put("searchIsOrganic", isOrganicSearch);
            eventMap.put("sectionHasPhoto", productHasPhoto);
            eventMap.put("clickLocation", TextUtils.isEmpty(clickLocation) ? "(not set)" : clickLocation);
            eventMap.put("productLimitQuantity", product.getMaxQuantity());
            eventMap.put("productIsMostOrdered", product.isMostRequested());
            eventMap.put("productHasPhoto", evaluateProductHasPhoto(product));
            eventMap.put("upsellingItem", upsellingItem);
            // Overwrites the tax rate put above, adding the "(not set)" fallback when the product
            // has no tax.
            eventMap.put("productTaxRate", product.getTax() != null ? product.getTax().getRate() : "(not set)");
            eventMap.put("hasDescription", product.getDescription() != null);

            // #PERSONALIZATION_KEY
            eventMap.put("productUnitSalePrice", product.calculateMenuProductPrice(true));
            // Repeat-product clicks use the click source value. Other clicks use the section name,
            // or "(not set)" when there is no section.
            String productCategory;
            if (clickFrom == ProductClickedSection.REPEAT_PRODUCT) {
                productCategory = clickFrom.getValue();
            } else {
                productCategory = product.getSection() != null ? product.getSection().getSectionName() : "(not set)";
            }
            eventMap.put("productCategory", productCategory);
            // Keeps any productCategoryIndex the PRODUCT_CLICKED event already holds, as addToCart
            // does.
            if (!TrackingManager.getEvent(Events.PRODUCT_CLICKED.getValue()).containsProperty("productCategoryIndex")) {
                eventMap.put("productCategoryIndex", getSectionPosition(shop, product.getSection()));
            }
            // #/PERSONALIZATION_KEY
            eventMap.put("productSku", product.getId());
            eventMap.put("productUnitPrice", product.getPrice());


            // The ecommerce click payload needs both a named section and a non-empty list of
            // shelves to search.
            if (product.getSection() != null && !TextUtils.isEmpty(product.getSection().getSectionName())) {
                if (shelvesData != null && !shelvesData.isEmpty()) {
                    eventMap.put("ecommerce", getShelvesClick(shelvesData, product.getSection().getSectionName(), product.getId()));
                }
            }

            if (clickFrom != null) {
                eventMap.put("menuSection", String.valueOf(clickFrom.getValue()));
            } else {
                eventMap.put("menuSection", "(not set)");
            }

            // position is zero-based from the caller and sent 1-based, so 0 becomes 1. Negative
            // values mean unknown.
            if (position < 0) {
                eventMap.put("productIndex", "(not set)");
            } else {
                eventMap.put("productIndex", position + 1);
            }

            eventMap.put("productSearched", search != null && !search.isEmpty() ? search : "(not set)");
            eventMap.put("productName", product.getName());

            TrackingManager.getEvent(Events.PRODUCT_CLICKED.getValue()).addProperties(eventMap).send();
        } catch (Exception ex) {
            logException(ex, Events.PRODUCT_CLICKED);
        }
    }

    /**
     * Sends PRODUCT_SEARCH_FAILED with suggested items encoded as "count:id,id". clickFrom and
     * shop are dereferenced, so null values drop the event through the catch; session is not read.
     */
    @Deprecated
    public void productSearchFailed(Session session, String search, int shopItemsQuantity, ProductClickedSection clickFrom, MenuSection sectionClicked, Shop shop, boolean isSuggested, boolean isOrganicSearch, List<RestaurantMenuItem> productSuggestedItemsFound) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("productSuggested", getProductSuggestedSearchFiled(productSuggestedItemsFound));
            eventMap.put("shopId", shop.getId());
            eventMap.put("menuSection", clickFrom.getValue());
            eventMap.put("productSearched", search);
            eventMap.put("isSuggested", isSuggested);
            eventMap.put("searchIsOrganic", isOrganicSearch);
            eventMap.put("shopItemsQuantity", shopItemsQuantity);
            eventMap.put("productCategory", sectionClicked != null ? sectionClicked.getSectionName() : "(not set)");
            // 1-based position of the clicked section among the shop's sections, or "(not set)"
            // when no section was clicked.
            eventMap.put("productCategoryIndex", getSectionPosition(shop, sectionClicked));

            pushData(eventMap, Events.PRODUCT_SEARCH_FAILED);
        } catch (Exception ex) {
            logException(ex, Events.PRODUCT_SEARCH_FAILED);
        }
    }

    /**
     * Sends PRODUCT_SEARCH_SUCCESS. It has the same null requirements as the failed variant, and
     * adds the selected sort order.
     */
    @Deprecated
    public void productSearchSuccess(Session session, String search, int shopItemsQuantity, ProductClickedSection clickFrom, MenuSection sectionClicked, Shop shop, boolean isSuggested, boolean isOrganicSearch, String productSortingSelected) {
        try {
            Map<String, Object> eventMap = new HashMap<>();

            eventMap.put("shopId", shop.getId());
            eventMap.put("menuSection", clickFrom.getValue());
            eventMap.put("productSearched", search);
            eventMap.put("shopItemsQuantity", shopItemsQuantity);
            eventMap.put("isSuggested", isSuggested);
            eventMap.put("searchIsOrganic", isOrganicSearch);
            eventMap.put("productCategory", sectionClicked != null ? sectionClicked.getSectionName() : "(not set)");
            eventMap.put("productCategoryIndex", getSectionPosition(shop, sectionClicked));
            // A null sort gives "(not set)", an empty one "Default", and otherwise colons become
            // underscores, so "price:asc" is sent as "price_asc".
            eventMap.put("productSortingSelected", productSortingSelected != null ? (productSortingSelected.isEmpty() ? "Default" : productSortingSelected.replace(':', '_')) : "(not set)");
            pushData(eventMap, Events.PRODUCT_SEARCH_SUCCESS);
        } catch (Exception ex) {
            logException(ex, Events.PRODUCT_SEARCH_SUCCESS);
        }

    }

    /**
     * Sends PROFILE_SHARE_CLICKED with location, shop and the shared deep link.
     */
    public void profileShareClicked(Session session, Shop shop, String deeplink) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            // Uses only the entered address, without the home-address fallback that getAddress
            // applies.
            String address = BaseGTMHandler.getEnteredAddress();
            // Logged in means the user hash is non-null and non-empty.
            boolean isLoggedUser = session.getUserHash() != null && !session.getUserHash().equals("");
            eventMap.put("locationAddress", address);
            eventMap.put("locationLat", session.getLatitudeForGoogleTracking());
            eventMap.put("locationLon", session.getLongitudeForGoogleTracking());

            eventMap.put("shopId", String.valueOf(shop.getId()));
            eventMap.put("shopName", shop.getName());
            eventMap.put("userLoggedIn", String.valueOf(isLoggedUser));
            eventMap.put("sharedDeeplink", deeplink);

            pushData(eventMap, Events.PROFILE_SHARE_CLICKED);
        } catch (Exception ex) {
            logException(ex, Events.PROFILE_SHARE_CLICKED);
        }
    }

    /**
     * Sends REMOVE_CART_CLICKED using snake_case keys and device fields like those in addToCart.
     * price is the line's amount from the cart item.
     */
    public void removeFromCart(Context context, Session session, Shop shop, CartItemData cartProduct, String appVersion) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            // City name from the repository's selected city, or "(not set)" when none is selected.
            String city = locationDataRepository.getSelectedCity() != null ? locationDataRepository.getSelectedCity().getName() : "(not set)";

            eventMap.put("user_id", String.valueOf(session.getUserId()));
            eventMap.put("product_id", String.valueOf(cartProduct.getProductId()));
            eventMap.put("vendor_id", String.valueOf(shop.getId()));
            eventMap.put("vendor_name", shop.getName());
            eventMap.put("price", String.valueOf(cartProduct.getProductAmount()));
            eventMap.put("city", city);
            eventMap.put("latitude", session.getLatitudeForGoogleTracking());
            eventMap.put("longitude", session.getLongitudeForGoogleTracking());
            eventMap.put("app_version", appVersion);
            eventMap.put("display_size", getDisplaySizeInches(context));
            eventMap.put("device_manufacturer", Build.MANUFACTURER);
            eventMap.put("device_model", Build.MODEL);
            eventMap.put("device", "Phone");

            pushData(eventMap, Events.REMOVE_CART_CLICKED);
        } catch (Exception ex) {
            logException(ex, Events.REMOVE_CART_CLICKED);
        }
    }

    /**
     * Splits a mixed list of screen items into branded shelves and one voucher shelf, and sends up
     * to two events. Items that are not ShelveSectionViewModel are ignored, and a null or empty
     * list sends nothing.
     */
    public void shelvesLoaded(Session session, Shop shopClicked, List<Object> shelvesData) {
        boolean voucherLoaded = false;
        if (shelvesData != null && shelvesData.size() > 0) {
            try {
                List<ShelveSectionViewModel> sectionsList = new ArrayList<>();
                ShelveSectionViewModel voucherItem = null;
                for (Object obj : shelvesData) {
                    if (obj instanceof ShelveSectionViewModel) {
                        ShelveSectionViewModel section = (ShelveSectionViewModel) obj;
                        // A section can be both branded and voucher. Every branded section is
                        // collected, but only the last voucher section is kept.
                        if (section.isBranded()) {
                            sectionsList.add(section);
                        }
                        if (section.isVoucherProducts()) {
                            voucherItem = section;
                        }
                    }
                }

                // The branded event is sent before the voucher event; each sender has its own
                // try/catch.
                if (sectionsList.size() > 0) {
                    brandedShelveLoaded(session, shopClicked, sectionsList);
                }
                if (voucherItem != null) {
                    voucherLoaded = true;
                    voucherShelveLoaded(session, shopClicked, voucherItem);
                }
            } catch (Exception ex) {
                // voucherLoaded is set just before the voucher call, so failures during the scan
                // or the branded step are logged under BRANDED_SHELVE_LOADED.
                if (voucherLoaded) {
                    logException(ex, Events.PRODUCT_COUPON_LOADED);
                } else {
                    logException(ex, Events.BRANDED_SHELVE_LOADED);
                }
            }
        }
    }

    /**
     * Creates a fresh event instead of reusing a stored one. businessType must be non-null because
     * it is lower-cased, and failures are only printed, not logged. expandsQuantity is sent as
     * page.
     */
    public void trackSectionsListExpanded(Long shopId, String businessType, String listedInfo, int sectionsQuantity, int sectionsQuantityShown, int expandsQuantity) {
        try {
            TrackingManager.createEvent(TrackingEventNames.SECTIONS_LIST_EXPANDED.getValue())
                    .addProperty("shopId", shopId)
                    .addProperty("businessType", businessType.toLowerCase())
                    .addProperty("listedInfo", listedInfo)
                    .addProperty("sectionsTotalQuantity", sectionsQuantity)
                    .addProperty("sectionsQuantityShown", sectionsQuantityShown)
                    .addProperty("page", expandsQuantity)
                    .send();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the expanded variant without the page count: a fresh event, with failures only
     * printed.
     */
    public void trackSectionsListShown(Long shopId, String businessType, String listedInfo, int sectionsQuantity, int sectionsQuantityShown) {
        try {
            TrackingManager.createEvent(TrackingEventNames.SECTIONS_LIST_SHOWN.getValue())
                    .addProperty("shopId", shopId)
                    .addProperty("businessType", businessType.toLowerCase())
                    .addProperty("listedInfo", listedInfo)
                    .addProperty("sectionsTotalQuantity", sectionsQuantity)
                    .addProperty("sectionsQuantityShown", sectionsQuantityShown)
                    .send();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends SHOP_DETAILS_EXPANDED when a paged product list grows. A null shop, click source or
     * empty search falls back to "(not set)".
     */
    public void trackShopDetailsExpandedPaging(Shop shopClicked, ProductClickedSection clickFrom, String search, int paginationPageStart, int paginationPageEnd, int paginationPageQuantity, int expandsQuantity) {
        try {
            Map<String, Object> eventMap = new HashMap<>();
            if (shopClicked != null) {
                eventMap.put("shopId", shopClicked.getId());
                eventMap.put("businessType", getBusinessTypeFromShop(shopClicked));
            } else {
                eventMap.put("shopId", "(not set)");
                eventMap.put("businessType", "(not set)");
            }
            if (clickFrom != null) {
                eventMap.put("menuSection", clickFrom.getValue());
            } else {
                eventMap.put("menuSection", "(not set)");
            }

            eventMap.put("productSearched", search == null || search.isEmpty() ? "(not set)" : search);
            // The start and end pages are joined with a comma, so pages 1 to 20 are sent as
            // "1,20".
            eventMap.put("pagination", paginationPageStart + "," + paginationPageEnd);
            eventMap.put("pageItemsQuantity", paginationPageQuantity);
            eventMap.put("page", expandsQuantity);
            pushData(eventMap, Events.SHOP_DETAILS_EXPANDED);
        } catch (Exception ex) {
            logException(ex, Events.SHOP_DETAILS_EXPANDED);
        }

    }

    /**
     * Creates and sends a fresh tab-click event. A null businessType throws on lower-casing, and
     * the exception is only printed.
     */
    public void trackShopDetailsTabClicked(Long shopId, String tabName, String businessType) {
        try {
            TrackingManager.createEvent(TrackingEventNames.SHOP_DETAILS_TAB_CLICKED.getValue())
                    .addProperty("shopId", shopId)
                    .addProperty("tabName", tabName)
                    .addProperty("businessType", businessType.toLowerCase())
                    .send();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Has no try/catch, so exceptions such as a null shop reach the caller. productSku is always
     * "(not set)"; the clicked product appears only inside the upsellingItem string.
     */
    public void upsellingClicked(Shop shop, MenuProduct productClicked, List<Long> mostSelledItems, String upselling_title, String upselling_logo, String origin, boolean appliesGlobalDiscount, String upselling_offering_text, String strategy) {
        TrackingManager.getEvent(UPSELLING_CLICKED)
                .addProperty("productSku", "(not set)")
                .addProperty("shopId", shop.getId())
                .addProperty("upsellingItem", getUpsellingItem(productClicked, mostSelledItems, upselling_title, upselling_logo, upselling_offering_text, appliesGlobalDiscount))
                .addProperty("upsellingOrigin", origin)
                .addProperty("upsellingStrategy", strategy)
                .send();
    }

    /**
     * Also has no try/catch. The products shown are encoded by getUpsellingItems, which sends
     * "(not set)" for a null or empty list.
     */
    public void upsellingLoaded(Shop shop, List<MenuProduct> productsFound, List<Long> mostSelledItems, String upselling_title, String upselling_logo, String origin, boolean appliesGlobalDiscount, String upselling_offering_text, String strategy) {
        TrackingManager.getEvent(UPSELLING_LOADED)
                .addProperty("productSku", "(not set)")
                .addProperty("shopId", shop.getId())
                .addProperty("upsellingItem", getUpsellingItems(productsFound, mostSelledItems, upselling_title, upselling_logo, upselling_offering_text, appliesGlobalDiscount))
                .addProperty("upsellingOrigin", origin)
                .addProperty("upsellingStrategy", strategy)
                .send();
    }

    /**
     * Where the prescription photo flow ended. cameraOpened maps gallery and camera to "selected",
     * and both cancel values to "closed".
     */
    public enum IMAGE_UPLOAD_LOCATION {
        gallery,
        camera,
        cancel_button,
        cancel_outside
    }
}
