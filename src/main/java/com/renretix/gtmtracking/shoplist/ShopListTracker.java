/*
 * Builds analytics event property maps for the shop list and its search view, then sends them
 * through the GTM handler base class or the tracking managers. Each send method reads the data
 * objects it receives and fills a map with fixed keys. Missing values get placeholders such as
 * "(not set)", the map is pushed under one event name, and any exception is caught and only
 * logged. Private helpers turn shops, filters, swimlanes, featured products and orders into
 * compact strings such as "count:a|b" or "dynamic_displayed". The update event also keeps memory
 * across calls in the injected ShopListTrackerState (last sort, searched word, filter count and
 * filter summary), so its output depends on earlier update calls, and it writes that state back in
 * a set order.
 */
package com.renretix.gtmtracking.shoplist;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.renretix.R;
import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.gtmtracking.shoplist.datamodels.SwimlanesData;
import com.renretix.handlers.gtmtracking.gtmconstants.HeaderLocationActions;
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GetCommonVariable;
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingEnum;
import com.renretix.home.tracking.ShopListTrackingManager;
import com.renretix.location_core.utils.CoordinatesUtil;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.SearchType;
import com.renretix.models.extensions.ShopUtils;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.SortingOption;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.models.utils.StringUtils;
import com.renretix.shoplist.model.PickupInfo;
import com.renretix.shoplist.model.ShopListShop;
import com.renretix.shoplist.services.BaseFilterPreference;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

/**
 * Inherits pushData and logException from BaseGTMHandler. The public methods that send events each
 * wrap their work in try/catch, so a missing value or a parse error becomes a logged exception and
 * never reaches the screen code. loadRestaurantQuantity differs: it returns a model and lets
 * errors propagate.
 */
@Deprecated
public class ShopListTracker extends BaseGTMHandler {

    /**
     * Sponsored placement values always start with this "True" prefix followed by ": ". The false
     * constant is sent alone when a shop is not gold VIP, when a shop has no vendor sponsoring, or
     * when the list has no midas request id.
     */
    public static final String PLACEMENT_TRUE_CASE = "True";
    public static final String PLACEMENT_FALSE_CASE = "False";
    /**
     * List-level sponsoring suffixes chosen by getMidasProductType: the cuisine one when the
     * filters have a named category selected, the premium one otherwise.
     */
    private static final String MIDAS_PRODUCT_TYPE_CUISINE = "cuisine_placements__NA";
    private static final String MIDAS_PRODUCT_TYPE_PREMIUM = "premium_placements__NA";
    /**
     * Shop-level prefixes, completed by appending the shop's vendor sponsoring text, or "cpc" for
     * a gold VIP shop found by search text. For example, a sponsoring value "x" on the premium
     * path gives "True: premium_placements__x".
     */
    public static final String CPC_PREMIUM_PLACEMENT = PLACEMENT_TRUE_CASE + ": premium_placements__";
    public static final String CUISINE_PLACEMENT = PLACEMENT_TRUE_CASE + ": cuisine_placements__";
    /**
     * Appended as ",PRICE" to the channel part of the filter summary when both minimum and maximum
     * price are set above zero; it does not add to the filter count.
     */
    public static final String PRICE = "PRICE";
    public static final String PLUS = "+";
    public static final String COMMA = ",";
    /**
     * Sent as the recentSearch value for deleted recent searches and for update events flagged as
     * coming from a recent search.
     */
    public static final String STRING = "String";
    /**
     * Put after every order entry except the last in the orders-in-progress string.
     */
    public static final String SEPARATOR = "|";
    /**
     * Used as the fixed layout value of a shop click, and as its clickLocation when no touched
     * zone was recorded.
     */
    public static final String INFO_CARD = "infocard";


    /**
     * Property keys for the price range values, which only update events send.
     */
    private static final String PRICE_RANGE_AVAILABLE = "priceRangeAvailable";
    private static final String PRICE_RANGE_SELECTED = "priceRangeSelected";
    /**
     * Key for the pickup-shown flag, which load and update events add only when the event data
     * gives a non-null value.
     */
    private static final String PROP_PICK_UP_SHOWN = "pickupShown";
    /**
     * Compared with the tracked business type in getSwimlanesQuantity; only when they are equal do
     * the repeat-order and in-progress widgets count as extra swimlanes.
     */
    private static final String SCREEN_LAUNCHER = "LAUNCHER";
    /**
     * Context and Session are resolved from Koin while the object is built. The three Lazy fields
     * resolve on their first getValue call. state is the shared memory that the update event reads
     * and rewrites between calls.
     */
    private final Context context = PeyaKoinJavaComponent.get(Context.class);
    private final Session session = PeyaKoinJavaComponent.get(Session.class);
    private final Lazy<ShopListTrackerState> state = PeyaKoinJavaComponent.inject(ShopListTrackerState.class);
    private final Lazy<LocationDataRepository> locationDataRepository = PeyaKoinJavaComponent.inject(LocationDataRepository.class);
    private final Lazy<InitialDataManager> initialDataManager = PeyaKoinJavaComponent.inject(InitialDataManager.class);

    /**
     * Field initializers run before this body, so context and session are already fetched from
     * Koin when initFeatureDependencies is called; the Lazy fields stay unresolved until first
     * use.
     */
    @Inject
    public ShopListTracker(final DependenciesNotifier dependenciesNotifier) {
        dependenciesNotifier.initFeatureDependencies(null);
    }

    /**
     * Spelled with an underscore, unlike the "(not set)" text used by most properties. validOrigin
     * returns this form, and noSwimlanesDisplayed compares the swimlane tracking data against the
     * same literal.
     */
    private static final String NOT_SET = "(not_set)";

    /**
     * Tracking names for sort options, looked up by index. getSortingName finds the position of
     * the selected sort name in the home_filter_sort_options resource array and returns the entry
     * at that same position, so the two arrays must stay in the same order.
     */
    public static String[] sortingTraduction = {"recommended", "nearest", "rating", "delivery_time", "delivery_cost", "newest", "alphabetical"};

    /**
     * Strips the brackets that List.toString adds, so elements come out separated by ", ". For
     * example, ids 3 and 8 give "3, 8", and an empty list gives "". Any bracket inside an
     * element's own text is removed too.
     */
    private String arrayToString(final ArrayList<?> arrayList) {
        return arrayList.toString().replace("[", "").replace("]", "").trim();
    }

    /**
     * Builds the "content_ids" value as comma-space separated shop ids. A null list gives "".
     */
    private String firstRestaurantIds(final List<Shop> shopArrayList) {
        final ArrayList<Long> shopId = new ArrayList<>();
        final int SHOPID_COUNT_MAX = 40;

        if (shopArrayList != null) {
            // The size check runs before each add, so up to SHOPID_COUNT_MAX ids (40) can be
            // collected.
            for (int i = 0; i < shopArrayList.size() && shopId.size() < SHOPID_COUNT_MAX; i++) {
                shopId.add(shopArrayList.get(i).getId());
            }
        }

        return shopId.toString().replace("[", "")
                .replace("]", "").trim();
    }

    /**
     * Collects each shop's business type id into a HashSet, so duplicates collapse and the joined
     * result follows hash order rather than list order. A null list gives an empty set, which
     * callers join to "".
     */
    private Set<String> getAllBusinessTypes(@Nullable final List<Shop> shopArrayList) {
        if (shopArrayList == null) {
            return new HashSet<String>();
        }
        List<String> list = new ArrayList<String>();
        for (Shop s : shopArrayList) {
            list.add(s.getBusinessTypeId());
        }
        return new HashSet<String>(list);
    }

    /**
     * A chain always reports "(not set)", even when a vertical is given; otherwise the vertical
     * text is returned unless it is null or empty. For example, ("food", false) gives "food" and
     * ("food", true) gives "(not set)".
     */
    private String getBusinessType(final String selectVertical, final boolean isChain) {
        String businessType = "(not set)";

        if (isChain || TextUtils.isEmpty(selectVertical)) {
            return businessType;
        }
        return selectVertical;
    }

    /**
     * Lists the key names of those channels whose id appears in the shop's channel ids, in the
     * order of the channels argument, joined with "," and no space. A null list on either side, or
     * no match, gives "(not set)".
     */
    private String getChannels(final Shop shop, final List<Channel> channels) {
        String channelTracking = "(not set)";

        if (channels != null && shop.getChannels() != null) {
            List<String> channelList = new ArrayList<>();

            for (final Channel channel : channels) {
                if (shop.getChannels().contains(channel.getId())) {
                    channelList.add(channel.getKeyName());
                }
            }

            if (channelList.size() != 0) {
                channelTracking = TextUtils.join(COMMA, channelList);
            }
        }

        return channelTracking;
    }

    /**
     * Each check below may overwrite the action chosen before it, so a later true condition wins:
     * a filter count change beats a search text change, which beats a sort change. For example,
     * with the sort changed and the filter count going from 2 to 3, the result is FILTER. If
     * nothing changed, the incoming action is returned as is, possibly null. The comparisons use
     * the previous values in state, so the caller must run this before storing the new sort and
     * search word.
     */
    private UpdateActions getCurrentAction(UpdateActions updateAction, String searchedWord, int filtersSelectedQuantity, final SortingOption shopListSortingOption) {
        // The sort option is compared with != against the stored one, so object identity, not
        // equals, decides whether this counts as a sort change.
        updateAction = shopListSortingOption != state.getValue().getLastSortSelected()
                ? UpdateActions.SORTING
                : updateAction;
        // Search removal and search start exclude each other: one needs stored text and empty new
        // text, the other the reverse.
        updateAction = !TextUtils.isEmpty(state.getValue().getSearchedWord()) && TextUtils.isEmpty(searchedWord)
                ? UpdateActions.REMOVE_SEARCH
                : updateAction;
        updateAction = TextUtils.isEmpty(state.getValue().getSearchedWord()) && !TextUtils.isEmpty(searchedWord)
                ? UpdateActions.SEARCH
                : updateAction;
        // Only the number of filters is compared, so swapping one filter for another keeps the
        // count the same and leaves the action from the earlier checks.
        updateAction = state.getValue().getLastSearchFilterQuantity() > filtersSelectedQuantity
                ? UpdateActions.REMOVE_FILTER
                : updateAction;
        updateAction = state.getValue().getLastSearchFilterQuantity() < filtersSelectedQuantity
                ? UpdateActions.FILTER
                : updateAction;
        return updateAction;
    }

    /**
     * Returns the image of each shop whose info card type is exactly "SUGGESTED", in list order
     * and with duplicates kept, which the repeat count below relies on. The list itself must not
     * be null.
     */
    @NotNull
    private List<String> getFallbackImages(final List<Shop> shopArrayList) {
        final List<String> fallbackImages = new ArrayList<>();

        for (final Shop s : shopArrayList) {
            if (s.getInfoCard() != null && s.getInfoCard().getType().equals("SUGGESTED")) {
                fallbackImages.add(s.getInfoCard().getImage());
            }
        }

        return fallbackImages;
    }

    /**
     * Encodes the featured products as "count:entry|entry", each entry being
     * "restaurantId,productId,paidFlag,personalized,slot,scheduleId". For example, two products
     * give "2:10,5,1,false,true,7|11,6,0,false,false,". The paid flag is "0" for organic products
     * and "1" otherwise. The schedule id is left empty when absent or not above zero, leaving a
     * trailing comma. A null or empty list gives "0".
     */
    private String getFeatureProductsId(final List<FeaturedProduct> featuredProducts) {
        String featureProductId = "0";
        final String concatValue = "|";
        final String COMMAVALUE = ",";

        if (featuredProducts != null && featuredProducts.size() != 0) {
            final ArrayList<String> listFeatureProductIds = new ArrayList<>();

            for (final FeaturedProduct fp : featuredProducts) {
                final String schedule = fp.getSchedule() != null && fp.getSchedule().getId() > 0 ?
                        String.valueOf(fp.getSchedule().getId()) : "";
                final String scheduleEnabled = fp.isOrganic() ? "0" : "1";
                listFeatureProductIds.add(fp.getRestaurantId() + COMMAVALUE + fp.getProductId()
                        + COMMAVALUE + scheduleEnabled
                        + COMMAVALUE + fp.isPersonalized()
                        + COMMAVALUE + fp.isSlot()
                        + COMMAVALUE + schedule);
            }

            final String separator = concatValue;
            final String elements = TextUtils.join(separator, listFeatureProductIds);
            final int amount = listFeatureProductIds.size();
            featureProductId = amount + ":" + elements;
        }
        return featureProductId;
    }

    /**
     * Counts every occurrence of images that appear more than once among the suggested fallback
     * images; images seen once add nothing. For example, [a, a, b, c, c, c] gives 2 + 3 = 5.
     */
    private int getRepeatedFallbackImagesQuantity(final List<Shop> shopArrayList) {
        final List<String> fallbackImages = getFallbackImages(shopArrayList);
        final List<String> processedImages = new ArrayList<>();
        int repeatedImageCounter = 0;

        // Double for loop!!!!!!!
        for (final String currentImage : fallbackImages) {
            // Skipping images already handled stops a repeated image from being counted once per
            // occurrence, which would give 2*2 + 3*3 = 13 in the example above.
            if (processedImages.contains(currentImage)) {
                continue;
            }
            int counter = 0;
            for (final String otherImage : fallbackImages) {
                if (currentImage.equals(otherImage)) {
                    ++counter;
                }
            }
            if (counter > 1) {
                repeatedImageCounter += counter;
            }
            processedImages.add(currentImage);
        }
        return repeatedImageCounter;
    }

    /**
     * Variant without a cuisine from the event data, so only the preference's own named category
     * can count as a cuisine filter.
     */
    private ArrayList<String> getFiltersSelectedQuantity(final BaseFilterPreference baseFilterPreference) {
        return getFiltersSelectedQuantity(baseFilterPreference, "");
    }

    /**
     * Returns a two-element list: index 0 is the filter count as a decimal string, index 1 the
     * summary "channels-cuisine-payments-". Each selected channel, a cuisine, and each payment
     * method add one to the count; the price range only changes the summary. For example, channels
     * keyed "a-b" and "c" plus category "Pizza" give count "3" and summary "a_b, c-Pizza--".
     * Callers parse index 0 with Integer.parseInt.
     */
    private ArrayList<String> getFiltersSelectedQuantity(final BaseFilterPreference baseFilterPreference, @NonNull String cuisineSelected) {
        final ArrayList<String> listFilters = new ArrayList<>();
        int filterCount = 0;
        String filterSelected = "";
        String channel = "";
        String paymentMethodFilter = "";

        if (baseFilterPreference.hasSelectedChannel()) {
            // Hyphens in channel keys become underscores, so the "-" that separates the summary's
            // sections is not mistaken for part of a key. The channel part keeps the ", " spacing
            // of List.toString.
            for (int i = 0; baseFilterPreference.getSelectedFilterableChannels().size() > i; i++) {
                ++filterCount;
                listFilters.add(baseFilterPreference.getSelectedFilterableChannels().get(i).getKeyName().replace("-", "_"));
            }
            channel = listFilters.toString().replace("[", "")
                    .replace("]", "").trim();
        }

        // Both bounds must be non-null and above zero. With no channels selected, this leaves the
        // channel part as ",PRICE" with a leading comma.
        if (baseFilterPreference.getMaximumPrice() != null && baseFilterPreference.getMaximumPrice() > 0
                && (baseFilterPreference.getMinimumPrice() != null && baseFilterPreference.getMinimumPrice() > 0)) {
            channel += COMMA + PRICE;
        }


        // A named category on the preference replaces any cuisine passed in, and a passed cuisine
        // counts only when non-empty. The last branch runs only when cuisineSelected is already
        // empty.
        if (baseFilterPreference.hasSelectedCategoryWithName()) {
            ++filterCount;
            cuisineSelected = baseFilterPreference.getSelectedCategoryName();
        } else if (!cuisineSelected.isEmpty()) {
            ++filterCount;
        } else {
            cuisineSelected = "";
        }

        if (baseFilterPreference.getSelectedPaymentMethods() != null && baseFilterPreference.getSelectedPaymentMethods().size() > 0) {
            filterCount += baseFilterPreference.getSelectedPaymentMethods().size();
            paymentMethodFilter = getSelectedPaymentMethods(baseFilterPreference.getSelectedPaymentMethods());
        }

        // Sections are always joined in channel, cuisine, payment order, empty ones included, so
        // the summary keeps its shape. For example, only a payment "x" gives "--x" before the
        // trailing "-" is added.
        filterSelected = TextUtils.join("-", Arrays.asList(channel, cuisineSelected, paymentMethodFilter));

        final ArrayList<String> result = new ArrayList<>();
        result.add(Integer.toString(filterCount));
        // The trailing "-" is part of the summary that state stores and that
        // loadRemoveFilterOnHaspMap later splits.
        result.add(filterSelected + "-");

        return result;
    }

    /**
     * Writes each order as "id,state,type" in lower case and adds "|" after every entry but the
     * last, then joins with spaces. Two orders give "1,a,b| 2,c,d", and an empty list gives "".
     */
    private String getListStates(final List<OrderInProgress> activeOrders) {
        List<String> listStates = new ArrayList<>();
        String statesString;

        for (int i = 0; i <= activeOrders.size() - 1; i++) {
            statesString = getStateAndType(activeOrders.get(i));
            statesString = needsSeparator(activeOrders, i) ? statesString + SEPARATOR : statesString;
            listStates.add(statesString.toLowerCase());
        }

        return TextUtils.join(" ", listStates).trim();
    }

    private int getMeterDiff(String userLocation, final Shop shop) {
        int distance = 0;
        if (userLocation != null) {
            final String[] userLatLong = userLocation.split(",");
            final double userLatitude = Double.parseDouble(userLatLong[0]);
            final double userLongitude = Double.parseDouble(userLatLong[1]);
            distance = (int) CoordinatesUtil.distFrom(userLatitude, userLongitude, shop.getLatitude(), shop.getLongitude());
        }
        return distance;
    }

    /**
     * Decided by whether a midas request id is present, not by its value, so a search info with a
     * null id also gives "False". With an id it gives, for example, "True:
     * premium_placements__NA", or the cuisine form when a named category is selected.
     */
    private String getMidasProductType(final ShopListEventData shopListEventData) {
        final String midasRequestId = getMidasRequestIdOrNull(shopListEventData);
        if (midasRequestId == null) {
            return PLACEMENT_FALSE_CASE;
        }

        return PLACEMENT_TRUE_CASE + ": " + (shopListEventData.filters.hasSelectedCategoryWithName()
                ? MIDAS_PRODUCT_TYPE_CUISINE
                : MIDAS_PRODUCT_TYPE_PREMIUM);
    }

    /**
     * Falls back to "(not set)" when there is no search info or it carries no midas request id.
     */
    private String getMidasRequestId(final ShopListEventData shopListEventData) {
        final String midasRequestIdOrNull = getMidasRequestIdOrNull(shopListEventData);

        if (midasRequestIdOrNull == null) {
            return "(not set)";
        }

        return midasRequestIdOrNull;
    }

    /**
     * Shared by the two midas helpers; null means that either the search info or its request id is
     * missing.
     */
    private String getMidasRequestIdOrNull(final ShopListEventData shopListEventData) {
        final SearchInfo searchInfo = shopListEventData.searchInfo;

        if (searchInfo == null) {
            return null;
        }

        return searchInfo.getMidasRequestId();
    }

    /**
     * Keeps the ids of online methods in the shop's order and leaves out offline ones; the caller
     * turns an empty result into "(not set)".
     */
    private ArrayList<Long> getOnlinePayments(final ArrayList<PaymentMethod> paymentMethods) {
        ArrayList<Long> onlinePayments = new ArrayList<>();
        for (final PaymentMethod method : paymentMethods) {
            if (method.isOnline()) {
                onlinePayments.add(method.getId());
            }
        }
        return onlinePayments;
    }

    /**
     * A missing search info, a missing fallback, or an empty strategy each give "(not set)", so
     * the update event always sends a non-empty searchFallback value.
     */
    private String getSafeFallbackStrategy(@Nullable final SearchInfo searchInfo) {
        if (searchInfo == null) {
            return "(not set)";
        }

        if (searchInfo.getFallback() == null) {
            return "(not set)";
        }

        final String strategy = searchInfo.getFallback().getStrategy();
        return TextUtils.isEmpty(strategy) ? "(not set)" : strategy;

    }

    /**
     * Builds "areaId,areaType" from the advertising area; the type is kept only when it is all
     * digits and above zero, otherwise "1" is used. For example, id 15 with type "3" gives "15,3",
     * and with type "abc" or "0" gives "15,1". Without an area id the result is "", not "(not
     * set)".
     */
    private String getSaleAreaId(SearchInfo searchInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        if (searchInfo.getAdvertisingAreaId() != null) {
            stringBuilder.append(searchInfo.getAdvertisingAreaId());
            stringBuilder.append(",");
            final String areaType = searchInfo.getAdvertisingAreaType();
            // The digits check runs before parseInt, so text such as "abc" never reaches the
            // parse.
            stringBuilder.append(areaType != null && areaType.matches("\\d+") && Integer.parseInt(areaType) > 0 ? areaType : "1");
        }
        return stringBuilder.toString();
    }

    /**
     * AREA maps to AREA, saved addresses and entered streets map to POINT, and every other type
     * maps to GEO_LOCATION. A null searchType makes the switch throw a NullPointerException, which
     * the calling event method catches and logs.
     */
    private SearchAreaType getSearchType(final SearchType searchType) {
        SearchAreaType searchAreaType = SearchAreaType.GEO_LOCATION;

        switch (searchType) {
            case AREA:
                searchAreaType = SearchAreaType.AREA;
                break;
            case SAVED_ADDRESS:
            case ENTERED_STREET:
                searchAreaType = SearchAreaType.POINT;
                break;
            default:
        }

        return searchAreaType;
    }

    /**
     * A non-empty channel wins over the vertical; with neither, the launcher origin is used.
     */
    private String getSearchViewBusinessType(@Nullable final Vertical vertical, @Nullable final String channel) {
        final String businessType;
        if (!TextUtils.isEmpty(channel)) {
            businessType = OpenOrigin.CHANNEL.getOrigin();
        } else if (vertical != null) {
            businessType = vertical.getBusinessType();
        } else {
            businessType = OpenOrigin.LAUNCHER.getOrigin();
        }
        return businessType;
    }

    /**
     * Joins the getDescriptionES text of each selected payment method with "," and no space, in
     * selection order.
     */
    private String getSelectedPaymentMethods(final List<PaymentMethodForRefine> paymentMethodForRefines) {
        String concatValue = COMMA;
        List<String> listFilters = new ArrayList();
        for (final PaymentMethodForRefine item : paymentMethodForRefines) {
            listFilters.add(item.getDescriptionES());
        }
        return TextUtils.join(concatValue, listFilters);
    }

    /**
     * Counts shops whose isOpen is true; the list must not be null. This count is separate from
     * the getOpened() codes that loadRestaurantQuantity uses.
     */
    private int getShopOpenQuantity(final List<Shop> shopArrayList) {
        int shopOpenQuantity = 0;
        for (final Shop shop : shopArrayList) {
            shopOpenQuantity = shop.isOpen() ? ++shopOpenQuantity : shopOpenQuantity;
        }
        return shopOpenQuantity;
    }

    /**
     * Shops that are not gold VIP give "False". A gold VIP shop gets the cuisine prefix when the
     * filters exist and have a non-null selected category, otherwise the premium prefix, followed
     * in both cases by the vendor sponsoring text.
     */
    @NotNull
    private String getShopSponsoringTrackingValue(final String vendorSponsoring, final boolean goldVip, final BaseFilterPreference filters) {
        if (goldVip) {
            String trackingValue;

            if (filters != null && filters.getSelectedCategory() != null) {
                trackingValue = CUISINE_PLACEMENT.concat(vendorSponsoring);
            } else {
                trackingValue = CPC_PREMIUM_PLACEMENT.concat(vendorSponsoring);
            }

            return trackingValue;
        }

        return PLACEMENT_FALSE_CASE;
    }

    /**
     * Compares the selected sort name with each resource entry, ignoring case, and returns the
     * sortingTraduction entry at the matching index. The last match wins, and no match gives "".
     * The resource array must not be longer than sortingTraduction.
     */
    private String getSortingName(final String[] arraySorting,
                                  final String sortSelected) {
        String optionSelected = "";
        for (int i = 0; arraySorting.length - 1 >= i; i++) {
            if (sortSelected.equalsIgnoreCase(arraySorting[i])) {
                optionSelected = sortingTraduction[i];
            }
        }
        return optionSelected;
    }

    private String getStateAndType(final OrderInProgress orderInProgress) {
        return orderInProgress.getId() + COMMA + orderInProgress.getState() + COMMA + orderInProgress.getType();
    }

    /**
     * Uses the swimlane codes unless noSwimlanesDisplayed holds for the tracking data and action,
     * in which case "(not set)" is sent.
     */
    private String getSwimlaneTitleList(final ShopListEventData shopListEventData, final SwimlanesData swimlanesData, final String action) {
        String swimLaneTitleList = swimlanesData.getCodes();
        if (noSwimlanesDisplayed(shopListEventData.swimlaneTrackingData, action)) {
            swimLaneTitleList = "(not set)";
        }
        return swimLaneTitleList;
    }

    /**
     * Adds one code, strategy and personalization flag per swimlane, in list order; the flag is
     * stored as the text "true" or "false". A null list gives an empty SwimlanesData sized zero.
     */
    private SwimlanesData getSwimlanesData(final List<TrackingSwimlane> swimlaneList) {
        SwimlanesData swimlanesData;
        if (swimlaneList != null) {
            swimlanesData = new SwimlanesData(swimlaneList.size());
            for (TrackingSwimlane swimlane : swimlaneList) {
                swimlanesData.addCode(swimlane.getCode());
                swimlanesData.addStrategy(swimlane.getStrategy());
                swimlanesData.addpersonalization(String.valueOf(swimlane.isPersonalized()));
            }
        } else {
            swimlanesData = new SwimlanesData(0);
        }
        return swimlanesData;
    }

    /**
     * Returns "dynamic_displayed". Dynamic counts every swimlane; displayed is zero when
     * noSwimlanesDisplayed holds. On the launcher business type, a repeat-order widget and an
     * in-progress widget each add one to both counts. For example, 3 swimlanes with both widgets
     * give "5_5", and the same under a FILTER action give "5_2".
     */
    private String getSwimlanesQuantity(final List<TrackingSwimlane> swimlaneList, final List<RepeatOrderBasicInfo> repeatableOrders,
                                        final List<OrderInProgress> activeOrders, final String businessType, final String displayedSwimlanes, final String trackAction) {
        int swimlanesQuantityDynamic = swimlaneList != null ? swimlaneList.size() : 0;
        int swimlanesQuantityDisplayed = noSwimlanesDisplayed(displayedSwimlanes, trackAction)
                ? 0
                : swimlaneList != null
                ? swimlaneList.size()
                : 0;

        if (businessType.equals(SCREEN_LAUNCHER)) {
            if (repeatableOrders != null && repeatableOrders.size() > 0) {
                ++swimlanesQuantityDisplayed;
                ++swimlanesQuantityDynamic;
            }
            if (activeOrders != null && activeOrders.size() > 0) {
                ++swimlanesQuantityDisplayed;
                ++swimlanesQuantityDynamic;
            }
        }

        return swimlanesQuantityDynamic + "_" + swimlanesQuantityDisplayed;
    }

    /**
     * Passes the tracking data through unless it is "(not_set)" or the action is a filter or sort,
     * in which case "(not set)" is returned.
     */
    private String getSwimlanesShown(final String trackingData, final String action) {
        String swimLaneShown = trackingData;
        if (noSwimlanesDisplayed(trackingData, action)) {
            swimLaneShown = "(not set)";
        }
        return swimLaneShown;
    }

    /**
     * Joins the business type of each shown vertical with ","; a null or empty list gives "(not
     * set)".
     */
    private String getVerticalKeys(final List<Vertical> verticals) {
        if (verticals == null || verticals.isEmpty()) {
            return "(not set)";
        }

        List<String> businessTypes = new ArrayList<>();
        for (Vertical v : verticals) {
            businessTypes.add(v.getBusinessType());
        }
        return TextUtils.join(COMMA, businessTypes);
    }

    /**
     * Actions in this set are kept as the caller gave them instead of being re-derived from the
     * filter and search changes.
     */
    private boolean isActionNonOverridable(final UpdateActions updateAction) {
        return UpdateActions.nonOverridableActions().contains(updateAction);
    }

    /**
     * A single order never gets a separator, and neither does the last entry of a longer list.
     */
    private boolean needsSeparator(final List<OrderInProgress> activeOrders, final int position) {
        return activeOrders.size() > 1 && position != activeOrders.size() - 1;
    }

    /**
     * Detects pickup by a substring match on the summary text, so any channel key that contains
     * "pickup" sets this flag. A null preference gives false.
     */
    private boolean isOrderPickup(final BaseFilterPreference baseFilterPreference) {
        if (baseFilterPreference == null) {
            return false;
        }
        ArrayList<String> filtersCutleries = getFiltersSelectedQuantity(baseFilterPreference);
        // Index 1 is the summary from getFiltersSelectedQuantity. It also holds the cuisine and
        // payment method texts, so "pickup" in those sections counts as pickup too.
        return filtersCutleries.get(1).contains("pickup");
    }

    /**
     * Puts the filter quantity and selection, the sorting, the shop quantities and the ids of
     * the visible shops into the event map.
     */
    private Map<String, Object> loadFiltersAndQuantityOnMap(final BaseFilterPreference baseFilterPreference, final List<Shop> shopArrayList, final int shopQuantityTotal, final int shopOpenQuantityTotal, Map<String, Object> eventMap, List<Channel> channels) {
        int shopFilteringQuantity = 0;
        int shopQuantityShown = 0;
        String shopFilterSelected = "";
        String shopSort = "recommended";

        // Without a filter preference, the count and selection are sent as 0 and "", and the sort
        // stays "recommended".
        if (baseFilterPreference != null) {
            ArrayList<String> filtersSelectedQuantity = getFiltersSelectedQuantity(baseFilterPreference);
            shopFilteringQuantity = Integer.parseInt(filtersSelectedQuantity.get(0));
            shopFilterSelected = filtersSelectedQuantity.get(1);
            // The sort name is looked up in the resource array and translated through
            // sortingTraduction; a null selected sort keeps "recommended".
            String[] sorting = context.getResources().getStringArray(R.array.home_filter_sort_options);
            shopSort = baseFilterPreference.getSelectedSort() != null ? getSortingName(sorting, baseFilterPreference.getSelectedSort().getName()) : "recommended";
            eventMap.put("shopFilterQuantitySelected", shopFilteringQuantity);
            eventMap.put("shopFilteringSelected", shopFilterSelected);
        } else {
            eventMap.put("shopFilterQuantitySelected", 0);
            eventMap.put("shopFilteringSelected", "");
        }

        // With a null shop list, the quantity properties come from a freshly built
        // RestaurantQuantityModel and shopQuantityShown stays 0.
        RestaurantQuantityModel restaurantQuantityModel = new RestaurantQuantityModel();
        if (shopArrayList != null) {
            restaurantQuantityModel = loadRestaurantQuantity(shopArrayList, channels);
            shopQuantityShown = shopArrayList.size();
        }

        // Every shop id is listed here, unlike content_ids, which firstRestaurantIds cuts at 40.
        String ids = arrayToString(restaurantQuantityModel.getShopIds());

        String bussinesstypes = TextUtils.join(",", getAllBusinessTypes(shopArrayList));

        eventMap.put("businessType", bussinesstypes);
        eventMap.put("shopSortingSelected", shopSort);
        eventMap.put("shopQuantityShown", shopQuantityShown);
        eventMap.put("shopQuantityTotal", shopQuantityTotal);
        eventMap.put("shopOpenQuantity", shopOpenQuantityTotal);
        eventMap.put("shopClosedPreOrderQuantity", restaurantQuantityModel.getShopClosedPreOrderQuantity());
        eventMap.put("shopClosedNoPreOrderQuantity", restaurantQuantityModel.getShopClosedNoPreOrderQuantity());
        eventMap.put("shopClosedTodayQuantity", restaurantQuantityModel.getShopClosedTodayQuantity());
        eventMap.put("shopDiscountQuantity", restaurantQuantityModel.getShopDiscountQuantity());
        eventMap.put("shopNewQuantity", restaurantQuantityModel.getShopNewQuantity());
        eventMap.put("channelIndex", restaurantQuantityModel.getQuantityRestaurantWithChannels());
        eventMap.put("shopOnlinePaymentQuantity", restaurantQuantityModel.getShopOnlinePaymentQuantity());
        eventMap.put("shopDeliveryGuaranteeQuantity", restaurantQuantityModel.getShopDeliveryGuaranteeQuantity());
        eventMap.put("shopMarketingQuantity", restaurantQuantityModel.getShopMarketingQuantity());
        eventMap.put("shopStampsQuantity", restaurantQuantityModel.getShopStampsQuantity());
        eventMap.put("shopGoldVip", restaurantQuantityModel.getShopGoldVip());
        eventMap.put("shopVisible", ids);

        // The map passed in is filled and returned, so callers keep adding to the same object they
        // passed.
        return eventMap;
    }

    /**
     * Reports which filters were removed. Both summaries get "-" turned into ",", are split on
     * ",", and the new items are removed from the old ones. For example, old "a, b-Pizza-" and new
     * "a-Pizza-" split to "a", " b", "Pizza" and "a", "Pizza", leaving " b", which arrayToString
     * trims to "b". It reads the previous summary from state, so it must run before
     * setLastFiltersSelected stores the new one.
     */
    private void loadRemoveFilterOnHaspMap(final String currentFiltersSelected, final Map<String, Object> eventMap) {
        final String newFiltersSelected =
                currentFiltersSelected.replace("-", ",");
        final String oldFiltersSelected =
                state.getValue()
                        .getLastFiltersSelected()
                        .replace("-", ",");
        final ArrayList<String> newItemsArrayList =
                new ArrayList<>(Arrays.asList(newFiltersSelected.split(",")));
        final ArrayList<String> oldItemsArrayList =
                new ArrayList<>(Arrays.asList(oldFiltersSelected.split(",")));
        oldItemsArrayList.removeAll(newItemsArrayList);
        eventMap.put("shopFilteringSelected",
                arrayToString(oldItemsArrayList));
    }

    /**
     * Counts an open shop and its features. The online payment counter rises at most once per
     * shop, because the loop stops at the first online method.
     */
    private void loadRestaurantQuantityOpen(final Shop shop, final RestaurantQuantityModel restaurantQuantityModel) {
        restaurantQuantityModel.addShopOpenQuantity();
        shop.getPaymentMethods();

        for (PaymentMethod paymentCurrent : shop.getPaymentMethods()) {
            if (paymentCurrent.isOnline()) {
                restaurantQuantityModel.addtShopOnlinePaymentQuantity();
                break;
            }
        }
        if (shop.isDiscountEnabled()) {
            restaurantQuantityModel.addShopDiscountQuantity();
        }
        if (shop.isGoldVip()) {
            restaurantQuantityModel.addShopGoldVip();
        }
        if (shop.isNew()) {
            restaurantQuantityModel.addShopNewQuantity();
        }
        if (shop.getStamps() != null) {
            restaurantQuantityModel.addShopStampsQuantity();
        }
    }

    /**
     * True when the tracking data is the underscore "(not_set)" literal, or when the action id is
     * the filter or sorting id. The action is compared as text, so the load event's "" never
     * matches.
     */
    private boolean noSwimlanesDisplayed(final String trackingData, final String action) {
        return Objects.equals(trackingData, "(not_set)") || Objects.equals(action, UpdateActions.FILTER.id) || Objects.equals(action, UpdateActions.SORTING.id);
    }

    /**
     * Static, and sent through TrackingManager directly rather than pushData; a null vertical
     * gives "(not set)".
     */
    public static void sendSearchBarClicked(@Nullable final Vertical vertical) {
        try {
            TrackingManager.createEvent("search_bar.clicked")
                    .addProperty("businessType", vertical != null ? vertical.getBusinessType() : "(not set)")
                    .send();
        } catch (Exception trackingException) {
            TrackingManager.logException(trackingException, "search_bar.clicked");
        }
    }

    /**
     * Update events go to ShopListTrackingManager instead of pushData; any failure surfaces in the
     * caller's try/catch.
     */
    @Deprecated
    private void sendShopListUpdated(Map<String, Object> eventData) {
        ShopListTrackingManager.trackShopListUpdated(eventData);
    }

    /**
     * Writes "count:id|id" under "repeatedOrder". For example, orders 11 and 12 give "2:11|12",
     * and an empty list gives "0:". The list must not be null.
     */
    private void trackingRepeatOrderWidget(final List<RepeatOrderBasicInfo> repeatableOrders,
                                           final Map<String, Object> eventMap) {
        final String concatValue = "|";
        final ArrayList<Object> listIdRepeatableOrder = new ArrayList<>();

        for (final RepeatOrderBasicInfo orderId : repeatableOrders) {
            listIdRepeatableOrder.add(orderId.getId());
        }

        final String elements = TextUtils.join(concatValue, listIdRepeatableOrder);
        final int amount = listIdRepeatableOrder.size();
        final String repeatableOrderId = amount + ":" + elements;

        eventMap.put("repeatedOrder", repeatableOrderId);
    }

    /**
     * Only the shop list origin and the three category view-all or change origins pass through;
     * any other origin becomes "(not_set)".
     */
    private String validOrigin(String origin) {
        final String shopListOrigin = !(origin.equals(OpenOrigin.SHOPLIST.getOrigin())
                || origin.equals(OpenOrigin.CATEGORY_VIEW_ALL_CARD.getOrigin())
                || origin.equals(OpenOrigin.CATEGORY_VIEW_ALL_LINK.getOrigin())
                || origin.equals(OpenOrigin.CATEGORY_CHANGE_LINK.getOrigin()))
                ? NOT_SET : origin;
        return shopListOrigin;
    }

    /**
     * Sends a category click with its swimlane context. An empty swimlane code becomes "(not
     * set)", and the origin is filtered through validOrigin.
     */
    public void categoryClickedEvent(final FoodCategoryViewModel foodCategoryViewModel, final ShopListEventData shopListEventData, final TrackingSwimlane swimlaneData, final String previousScreen) {
        try {
            final Map<String, Object> eventMap = new HashMap();
            eventMap.put("swimlaneTitle", !TextUtils.isEmpty(swimlaneData.getCode()) ? swimlaneData.getCode() : "(not set)");
            eventMap.put("swimlanePosition", swimlaneData.getPosition());
            eventMap.put("swimlaneView", swimlaneData.getView());
            eventMap.put("swimlaneLength", swimlaneData.getTotal());
            eventMap.put("categoryPosition", shopListEventData.position);
            eventMap.put("categoryId", foodCategoryViewModel.getId());
            eventMap.put("categoryName", foodCategoryViewModel.getName());
            eventMap.put("shopListBusinessType", getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain));
            eventMap.put("origin", validOrigin(previousScreen));

            this.pushData(eventMap, Events.SHOP_LIST_CATEGORY_CLICKED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_CATEGORY_CLICKED);
        }
    }

    /**
     * Sends a featured product click. midasRequestId and discount are always "(not set)". isPaid
     * is the inverse of organic, matching the paid flag in getFeatureProductsId. The schedule is
     * the id only when it is above zero, otherwise "".
     */
    public void featureProductClickedEvent(final FeaturedProduct featuredProduct, final ShopListEventData shopListEventData) {
        try {
            final Map<String, Object> eventMap = new HashMap();
            eventMap.put("midasRequestId", "(not set)");
            eventMap.put("locationArea", locationDataRepository.getValue().getAreaId());
            eventMap.put("featuredProductQuantity", shopListEventData.count);
            eventMap.put("featuredProductPosition", shopListEventData.position);
            eventMap.put("shopId", String.valueOf(featuredProduct.getRestaurantId()));
            eventMap.put("shopName", featuredProduct.getRestauranteName());
            eventMap.put("productSku", String.valueOf(featuredProduct.getProductId()));
            eventMap.put("productName", featuredProduct.getTitle());
            eventMap.put("productUnitSalePrice", featuredProduct.getPrice());
            eventMap.put("productUnitPrice", featuredProduct.getOldPrice());
            eventMap.put("currencyCode", locationDataRepository.getValue().getSelectedCountry().getCurrencyIsoCode());
            eventMap.put("clickLocation", shopListEventData.touchedZone);
            eventMap.put("isPaid", !featuredProduct.isOrganic());
            eventMap.put("isCustom", featuredProduct.isPersonalized());
            eventMap.put("isSlot", featuredProduct.isSlot());
            eventMap.put("shopListBusinessType", getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain));
            eventMap.put("discount", "(not set)");
            eventMap.put("salesArea", shopListEventData.searchInfo != null ? getSaleAreaId(shopListEventData.searchInfo) : "(not set)");
            eventMap.put("schedule", featuredProduct.getSchedule() != null && featuredProduct.getSchedule().getId() > 0 ?
                    String.valueOf(featuredProduct.getSchedule().getId()) : "");

            this.pushData(eventMap, Events.SHOP_LIST_FP_CLICKED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_FP_CLICKED);
        }
    }

    /**
     * Sends the chosen header location option together with the address shown.
     */
    public void headerLocationClosed(final HeaderLocationActions headerLocationActions, final String locationAddress) {
        try {
            final Map<String, Object> eventMap = new HashMap();
            eventMap.put("option", headerLocationActions.getValue());
            eventMap.put("locationAddress", locationAddress);
            this.pushData(eventMap, Events.SHOP_LIST_HEADER_LOCATION_CLOSED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_HEADER_LOCATION_CLOSED);
        }
    }

    /**
     * myAddressesQuantity is a number when the saved locations list exists and the text "(not
     * set)" otherwise, so the property's type varies.
     */
    public void headerLocationOpen(final boolean enableGPS) {
        try {
            final Map<String, Object> eventMap = new HashMap();
            eventMap.put("gps", enableGPS);
            eventMap.put("userLoggedIn", session.isLogged());
            eventMap.put("myAddressesQuantity", locationDataRepository.getValue().getMyLocations() != null
                    ? locationDataRepository.getValue().getMyLocations().size()
                    : "(not set)");
            this.pushData(eventMap, Events.SHOP_LIST_HEADER_LOCATION_OPEN);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_HEADER_LOCATION_OPEN);
        }
    }

    /**
     * Builds the per-list counters in one pass. Every shop id is collected. Each channel shared
     * with the shop adds one to a counter keyed by the channel key name, with "-" turned into "_".
     * The getOpened() code picks further counters: 1 goes to loadRestaurantQuantityOpen, 2 to the
     * pre-order or no-pre-order counter depending on isAcceptsPreOrder, and 5 to the closed-today
     * counter. Other codes only contribute the id and channels. The channels list must not be
     * null.
     */
    public RestaurantQuantityModel loadRestaurantQuantity(final List<? extends Shop> shopArrayList, final List<Channel> channels) {
        final RestaurantQuantityModel restaurantQuantityModel = new RestaurantQuantityModel();
        final Map<String, Integer> groupChannels = new HashMap<>();
        final ArrayList<Long> shopIds = new ArrayList<>();

        for (final Shop shop : shopArrayList) {
            shopIds.add(shop.getId());

            for (final Channel channel : channels) {
                // Channels with a null or empty key name are skipped, so they never appear in the
                // map. For example, two shops both in a channel keyed "x-y" give {"x_y": 2}.
                if (shop.getChannels() != null && shop.getChannels().contains(channel.getId()) && !StringUtils.isNullOrEmptyString(channel.getKeyName())) {
                    final String channelKeyName = channel.getKeyName().replace("-", "_");

                    if (!groupChannels.containsKey(channelKeyName)) {
                        groupChannels.put(channelKeyName, 1);
                    } else {
                        // The null check guards the unboxing; containsKey has already shown that a
                        // value was stored.
                        final Integer currentAmount = groupChannels.get(channelKeyName);
                        final int amount = currentAmount != null ? currentAmount + 1 : 1;

                        groupChannels.put(channelKeyName, amount);
                    }
                }
            }

            if (shop.getOpened() == 1) {
                loadRestaurantQuantityOpen(shop, restaurantQuantityModel);
            }

            if (shop.getOpened() == 2) {
                if (shop.isAcceptsPreOrder()) {
                    restaurantQuantityModel.addShopClosedPreOrderQuantity();
                } else {
                    restaurantQuantityModel.addShopClosedNoPreOrderQuantity();
                }
            }

            if (shop.getOpened() == 5) {
                restaurantQuantityModel.addShopClosedTodayQuantity();
            }
        }

        restaurantQuantityModel.setQuantityRestaurantWithChannels(groupChannels);
        restaurantQuantityModel.setShopIds(shopIds);

        return restaurantQuantityModel;
    }

    /**
     * Sends a deleted recent search; recentSearch is always the STRING constant here.
     */
    public void searchViewDeleted(@Nullable final Vertical currentVertical, final String searched) {
        try {
            final Map<String, Object> eventMap = new HashMap();
            eventMap.put("shopListBusinessType", currentVertical != null
                    ? currentVertical.getBusinessType()
                    : "(not set)");
            eventMap.put("recentSearch", STRING);
            eventMap.put("searched", searched);
            this.pushData(eventMap, Events.SEARCH_RECENTLY_DELETED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SEARCH_RECENTLY_DELETED);
        }
    }

    /**
     * recentCategoriesQuantity is always 0, and the business type prefers the channel over the
     * vertical, as getSearchViewBusinessType does.
     */
    public void searchViewLoaded(final Vertical currentVertical, final int lastSearches, final String channel, final String deeplink) {
        try {
            final int lastCategoriesSelection = 0;
            final Map<String, Object> eventMap = new HashMap();
            final String businessType = getSearchViewBusinessType(currentVertical, channel);

            eventMap.put("shopListBusinessType", businessType);
            eventMap.put("recentSearchesQuantity", lastSearches);
            eventMap.put("recentCategoriesQuantity", lastCategoriesSelection);
            eventMap.put("channel", channel);
            eventMap.put("deeplink", deeplink);

            this.pushData(eventMap, Events.SEARCH_VIEW_LOADED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SEARCH_VIEW_LOADED);
        }
    }

    /**
     * Sends a shop click with the shop's card, delivery, payment, loyalty and swimlane details,
     * plus the current filter and sort. Unlike the update event, it neither reads nor writes
     * state; searched comes from the filters' own search text.
     */
    public void shopClickedEvent(final ShopListCollectionsData shopListCollectionsData, final ShopListEventData shopListEventData, final TrackingSwimlane swimlaneData) {
        try {
            final Shop shop = shopListCollectionsData.shopSelected;
            final Map<String, Object> eventMap = new ArrayMap<>();
            String shopFilteringSelected = "";
            String textSelected = "";
            int shopFilterQuantitySelected = 0;
            String shopSortingSelected = "recommended";

            if (shopListEventData.filters != null) {
                // Passes the event's cuisine, so a cuisine chosen outside the preference counts as
                // a filter.
                final ArrayList<String> filtersSelectedQuantity = getFiltersSelectedQuantity(shopListEventData.filters, shopListEventData.getCuisineSelected());
                shopFilterQuantitySelected = Integer.parseInt(filtersSelectedQuantity.get(0));
                shopFilteringSelected = filtersSelectedQuantity.get(1);
                final String[] sorting = context.getResources().getStringArray(R.array.home_filter_sort_options);
                shopSortingSelected = shopListEventData.filters.getSelectedSort() != null ? getSortingName(sorting, shopListEventData.filters.getSelectedSort().getName()) : "recommended";
                textSelected = shopListEventData.filters.getSelectedSearchText();
            }

            // A null touched zone is replaced with "" on the caller's event data object itself, so
            // later reads of that object see the empty text.
            shopListEventData.touchedZone = shopListEventData.touchedZone == null ? "" : shopListEventData.touchedZone;

            // Turns a text such as "Entre 20' y 30'" into "20-30": apostrophes go, "y" becomes
            // "-", spaces go, then "Entre" is removed. Every letter "y" in the text is replaced,
            // not only the word.
            final String deliveryTime = shop.getDeliveryTime()
                    .replace("\'", "")
                    .replace("y", "-")
                    .replace(" ", "")
                    .replace("Entre", "");
            // Lists only online payment method ids; an empty result becomes "(not set)" when the
            // property is put.
            final String paymentMethods = shop.getPaymentMethods() != null
                    ? arrayToString(getOnlinePayments(shop.getPaymentMethods()))
                    : "(not set)";
            final String stamps = shop.getStamps() != null
                    ? Integer.toString(shop.getStamps().getHas())
                    : "(not set)";
            final String shopStatus = GetCommonVariable.getRestaurantStatus(shop);
            // Only ShopListShop carries walking distance and pickup info; other shops send 0 and
            // leave out walkingTime entirely.
            final double walkingDistance = shopListCollectionsData.shopSelected instanceof ShopListShop
                    ? ((ShopListShop) shopListCollectionsData.shopSelected).getWalkingDistance()
                    : 0;
            if (shop instanceof ShopListShop) {
                final PickupInfo shopListShopPickupInfo = ((ShopListShop) shop).getPickUpInfo();
                if (shopListShopPickupInfo != null) {
                    eventMap.put("walkingTime", shopListShopPickupInfo.getWalkingDuration());
                }
            }


            // A null filter preference is reported as no pickup.
            eventMap.put("orderPickup", isOrderPickup(shopListEventData.filters));
            eventMap.put("shopListImageType",
                    shop.getInfoCard() != null
                            ? shop.getInfoCard().getType().toLowerCase()
                            : "(not set)");
            eventMap.put("imageFileName",
                    shop.getInfoCard() != null
                            ? shop.getInfoCard().getImage()
                            : "(not set)");
            // The midas request id is only looked up for gold VIP shops.
            eventMap.put("midasRequestId", shop.isGoldVip() ? getMidasRequestId(shopListEventData) : "(not set)");
            eventMap.put("shopId", shop.getId());
            eventMap.put("shopName", shop.getName());
            eventMap.put("searchType", getSearchType(shopListEventData.searchType).getValue());
            eventMap.put("shopGoldVip", shop.isGoldVip());
            // A gold VIP shop reached through non-empty search text is always tagged as premium
            // "cpc". Otherwise, a null vendor sponsoring gives "False", and a set one goes through
            // getShopSponsoringTrackingValue.
            if (shop.isGoldVip() && shopListEventData.filters != null && shopListEventData.filters.getSelectedSearchText() != null && !shopListEventData.filters.getSelectedSearchText().isEmpty()) {
                eventMap.put("shopSponsoring", CPC_PREMIUM_PLACEMENT + "cpc");
            } else {
                eventMap.put("shopSponsoring", shop.getVendorSponsoring() != null ? getShopSponsoringTrackingValue(shop.getVendorSponsoring(), shop.isGoldVip(), shopListEventData.filters) : "False");
            }
            eventMap.put("shopMainCuisine", ShopUtils.obtainMainCuisine(shop, initialDataManager.getValue().getBusinessCategories()));
            eventMap.put("position", shopListEventData.position);
            // Always sent as the text "true".
            eventMap.put("shopDeliversToLocation", "true");
            eventMap.put("shopRatingQuality", shop.getRatingScore());
            eventMap.put("shopRatingQuantity", shop.getValidReviewsCount());
            eventMap.put("shopIsFavorite", shop.isFavorite());
            eventMap.put("shopFilterQuantitySelected", shopFilterQuantitySelected);
            eventMap.put("shopFilteringSelected", shopFilteringSelected);
            eventMap.put("shopSortingSelected", shopSortingSelected);
            eventMap.put("locationArea", locationDataRepository.getValue().getAreaId());
            eventMap.put("searched", TextUtils.isEmpty(textSelected)
                    ? "(not set)"
                    : textSelected);
            eventMap.put("layout", INFO_CARD);
            eventMap.put("clickLocation", TextUtils.isEmpty(shopListEventData.touchedZone) ? INFO_CARD : shopListEventData.touchedZone);
            eventMap.put("shopDistance", walkingDistance);
            eventMap.put("shopDeliveryTime", deliveryTime);
            eventMap.put("shopDeliveryFee", shop.getShippingAmount());
            eventMap.put("shopMinimumOrderValue", shop.getMinDeliveryAmount());
            eventMap.put("currencyCode", locationDataRepository.getValue().getSelectedCountry().getCurrencyIsoCode());
            eventMap.put("discount", shop.getDiscount());
            eventMap.put("shopPaymentMethods", paymentMethods.isEmpty() ? "(not set)" : paymentMethods);
            eventMap.put("shopChannels", getChannels(shop, shopListCollectionsData.channelsShown));
            eventMap.put("shopAmountStamps", stamps);
            eventMap.put("shopStatus", shopStatus);
            eventMap.put("channel", shopListEventData.currentChannel);
            eventMap.put("swimlaneTitle", swimlaneData.getCode());
            eventMap.put("swimlanePersonalization", swimlaneData.hasData()
                    ? String.valueOf(swimlaneData.isPersonalized())
                    : "(not set)");
            eventMap.put("swimlaneStrategy", swimlaneData.getSwimLaneId());
            eventMap.put("swimlanePosition", swimlaneData.hasData()
                    ? swimlaneData.getPosition()
                    : "(not set)");
            eventMap.put("deeplink", TextUtils.isEmpty(shopListEventData.deeplink)
                    ? "(not set)"
                    : shopListEventData.deeplink);
            eventMap.put("swimlaneLength", swimlaneData.hasData()
                    ? swimlaneData.getTotal()
                    : "(not set)");
            eventMap.put("shopListBusinessType", getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain));
            eventMap.put("shopClickOrigin", shopListEventData.shopClickOrigin == null
                    ? "(not set)"
                    : shopListEventData.shopClickOrigin);
            eventMap.put("swimlaneBusinessTypes", String.valueOf(swimlaneData.getFullContentSwimlane()));
            eventMap.put("swimlaneRequestId", shopListEventData.requestId == null
                    ? "(not set)"
                    : shopListEventData.requestId);
            // Sends either Boolean true or the text "(not set)", so the value's type varies.
            eventMap.put("swimlaneView", swimlaneData.isFullVibilitySwimlane() ? true : "(not set)");
            eventMap.put("salesArea", shopListEventData.searchInfo != null
                    ? getSaleAreaId(shopListEventData.searchInfo)
                    : "(not set)");
            eventMap.put("loyalty", new GetPlusDiscountTrackValue().invoke(shop));

            this.pushData(eventMap, Events.SHOP_LIST_CLICKED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_CLICKED);
        }
    }

    /**
     * Sends the first load of the list. It reads no tracking state and writes none, so a load
     * leaves unchanged the baselines that the next update event compares against.
     */
    public void shopListLoadedEvent(final ShopListCollectionsData shopListCollectionsData, final ShopListEventData shopListEventData) {
        try {
            final HashMap<String, Object> eventMap = new HashMap();

            final String featuredProductId = getFeatureProductsId(shopListCollectionsData.featuredProducts);
            final String shopIds = firstRestaurantIds(shopListCollectionsData.shopArrayList);
            // eventMap and eventMapFilter are the same object after this call; the repeat-order
            // value is added to it next.
            final Map<String, Object> eventMapFilter = loadFiltersAndQuantityOnMap(shopListEventData.filters, shopListCollectionsData.shopArrayList, shopListEventData.totalRestaurantsQuantity, shopListEventData.openRestaurantsQuantity, eventMap, shopListCollectionsData.channelsShown);
            this.trackingRepeatOrderWidget(shopListCollectionsData.repeatableOrders, eventMapFilter);
            final SearchAreaType searchAreaType = getSearchType(shopListEventData.searchType);
            final SwimlanesData swimlanesData = getSwimlanesData(shopListCollectionsData.swimlanes);
            final String businessType = getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain);

            eventMapFilter.put("shopRepeatedFallbackImagesQuantity", getRepeatedFallbackImagesQuantity(shopListCollectionsData.shopArrayList));
            eventMapFilter.put("midasRequestId", getMidasRequestId(shopListEventData));
            eventMapFilter.put("shopSponsoring", getMidasProductType(shopListEventData));
            // The action depends only on whether the event is inside a vertical.
            eventMapFilter.put("action", shopListEventData.isVertical() ? "enter_vertical" : "enter_launcher");
            eventMapFilter.put("locationArea", locationDataRepository.getValue().getAreaId());
            // Unlike the update event, this sends the raw swimlane tracking data, even when it is
            // "(not_set)".
            eventMapFilter.put("swimlanesShown", shopListEventData.swimlaneTrackingData);
            eventMapFilter.put("swimlaneRequestId", shopListEventData.requestId == null ? "(not set)" : shopListEventData.requestId);
            eventMapFilter.put("swimlaneConfiguration", shopListEventData.configName == null ? "(not set)" : shopListEventData.configName);
            eventMapFilter.put("content_ids", shopIds);
            eventMapFilter.put("featuredProduct", featuredProductId);
            eventMapFilter.put("searchType", searchAreaType.getValue());
            eventMapFilter.put("channel", shopListEventData.currentChannel);
            eventMapFilter.put("shopListBusinessIndex", getVerticalKeys(shopListCollectionsData.verticalsShown));
            eventMapFilter.put("shopListBusinessType", getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain));
            eventMapFilter.put("swimlaneTitle", !TextUtils.isEmpty(shopListEventData.currentSwimlane) ? shopListEventData.currentSwimlane : "(not set)");
            eventMapFilter.put("swimlaneTitleList", swimlanesData.getCodes());
            eventMapFilter.put("swimlanePersonalizationList", swimlanesData.getPersonalizations());
            eventMapFilter.put("swimlaneStrategyList", swimlanesData.getStrategies());
            eventMapFilter.put("swimlaneView", swimlanesData.getView());
            eventMapFilter.put("orderPickup", isOrderPickup(shopListEventData.filters));
            eventMapFilter.put("salesArea", shopListEventData.searchInfo != null ? getSaleAreaId(shopListEventData.searchInfo) : "(not set)");
            // With an empty action, only a "(not_set)" tracking value hides the displayed
            // swimlanes in this count.
            eventMapFilter.put("swimlaneTotal", getSwimlanesQuantity(shopListCollectionsData.swimlanes, shopListCollectionsData.repeatableOrders, shopListCollectionsData.ordersInProgress, businessType, shopListEventData.swimlaneTrackingData, ""));
            eventMapFilter.put("deeplink", shopListEventData.deeplink == null ? "(not set)" : shopListEventData.deeplink);
            eventMapFilter.put(OrderStatusTrackingEnum.VAR_ORDER_IN_PROGRESS.getValue(), shopListCollectionsData.ordersInProgress != null ? getListStates(shopListCollectionsData.ordersInProgress) : "(not set)");
            // The key is left out entirely when the flag is null.
            final Boolean pickupShown = shopListEventData.isPickupShown();
            if (pickupShown != null) {
                eventMapFilter.put(PROP_PICK_UP_SHOWN, pickupShown);
            }

            this.pushData(eventMapFilter, Events.SHOP_LIST_LOAD);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_LOAD);
        }

    }

    /**
     * Sends an update after sort, filter, search or paging changes. It derives the action from the
     * difference against state, then writes the new baselines. Order matters: the action is
     * derived before the sort and search word are stored. The removed filters are computed before
     * the new summary is stored. The filter count is stored only after the send decision, which
     * needs the previous count.
     */
    @Deprecated
    public void shopListUpdateEvent(final ShopListCollectionsData shopListCollectionsData, final ShopListEventData shopListEventData, final TrackingSwimlane trackingSwimlane) {
        try {
            final Map<String, Object> eventMap = new ArrayMap();
            int shopFilterQuantitySelected = 0;
            String shopFilteringSelected = "";
            if (shopListEventData.filters != null) {
                ArrayList<String> filtersSelectedQuantity = getFiltersSelectedQuantity(shopListEventData.filters);
                shopFilterQuantitySelected = Integer.parseInt(filtersSelectedQuantity.get(0));
                shopFilteringSelected = filtersSelectedQuantity.get(1);
                // A null action, or one outside the non-overridable set, is re-derived from what
                // changed since the previous update.
                if (shopListEventData.updateAction == null || !isActionNonOverridable(shopListEventData.updateAction)) {
                    shopListEventData.updateAction = getCurrentAction(shopListEventData.updateAction, shopListEventData.filters.getSelectedSearchText(), shopFilterQuantitySelected, shopListEventData.filters.getSelectedSort());
                }

                // Stored only when filters exist; without filters, the previous sort and search
                // word stay in state.
                state.getValue().setLastSortSelected(shopListEventData.filters.getSelectedSort());
                state.getValue().setSearchedWord(shopListEventData.filters.getSelectedSearchText());
            }

            final String featureProductId = getFeatureProductsId(shopListCollectionsData.featuredProducts);
            trackingRepeatOrderWidget(shopListCollectionsData.repeatableOrders, eventMap);

            // Only search, past-search and autocomplete actions report a result state:
            // "no_results" for an empty list and "false" otherwise. All other actions give "(not
            // set)", and SEARCH_FALLBACK is not in this set.
            String errorMessage = !UpdateActions.SEARCH.equals(shopListEventData.updateAction)
                    && !UpdateActions.SEARCH_PAST_SEARCHES.equals(shopListEventData.updateAction)
                    && !UpdateActions.SEARCH_AUTOCOMPLETE.equals(shopListEventData.updateAction)
                    ? "(not set)"
                    : shopListCollectionsData.shopArrayList.isEmpty() ? "no_results" : "false";

            eventMap.put("swimlaneRequestId", shopListEventData.requestId == null ? "(not set)" : shopListEventData.requestId);
            eventMap.put("swimlaneConfiguration", shopListEventData.configName == null ? "(not set)" : shopListEventData.configName);

            final String shopIds = firstRestaurantIds(shopListCollectionsData.shopArrayList);
            final Map<String, Object> eventMapFilter = loadFiltersAndQuantityOnMap(shopListEventData.filters, shopListCollectionsData.shopArrayList, shopListEventData.totalRestaurantsQuantity, shopListEventData.openRestaurantsQuantity, eventMap, shopListCollectionsData.channelsShown);

            // When filters were removed, the selection sent is the removed items rather than the
            // remaining ones; if no filter remains at all, "(not set)" replaces it.
            if (UpdateActions.REMOVE_FILTER.equals(shopListEventData.updateAction)) {
                loadRemoveFilterOnHaspMap(shopFilteringSelected, eventMapFilter);
            }

            if (UpdateActions.REMOVE_FILTER.equals(shopListEventData.updateAction) && shopFilterQuantitySelected == 0) {
                eventMapFilter.put("shopFilteringSelected", "(not set)");
            }

            // Stored even when filters is null, in which case the stored summary becomes "".
            state.getValue().setLastFiltersSelected(shopFilteringSelected);

            final SearchAreaType searchAreaType = getSearchType(shopListEventData.searchType);
            final SwimlanesData swimlanesData = getSwimlanesData(shopListCollectionsData.swimlanes);
            ShopListTrackerUtils.getCategoryIndex(shopListCollectionsData.shopArrayList, shopListCollectionsData.businessCategories);
            // A missing swimlane is replaced by an empty TrackingSwimlane, so the swimlane
            // properties below can be read without null checks.
            TrackingSwimlane trackingSwimlaneValue = trackingSwimlane == null ? new TrackingSwimlane() : trackingSwimlane;
            // A fallback search is sent with the plain search action id plus the separate
            // is_fallback flag; a null action is sent as "sorting".
            final boolean isFallback = shopListEventData.updateAction == UpdateActions.SEARCH_FALLBACK;
            final String updateAction =
                    shopListEventData.updateAction == null
                            ? "sorting"
                            : shopListEventData.updateAction == UpdateActions.SEARCH_FALLBACK
                                    ? UpdateActions.SEARCH.id
                                    : shopListEventData.updateAction.id;
            final String businessType = getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain);

            eventMapFilter.put("shopRepeatedFallbackImagesQuantity", getRepeatedFallbackImagesQuantity(shopListCollectionsData.shopArrayList));
            eventMapFilter.put("midasRequestId", getMidasRequestId(shopListEventData));
            eventMapFilter.put("shopSponsoring", getMidasProductType(shopListEventData));
            eventMapFilter.put("locationArea", locationDataRepository.getValue().getAreaId());
            eventMapFilter.put("swimlanesShown", getSwimlanesShown(shopListEventData.swimlaneTrackingData, updateAction));
            eventMapFilter.put("action", updateAction);
            eventMapFilter.put("is_fallback", isFallback);
            eventMapFilter.put("searchFallback", getSafeFallbackStrategy(shopListEventData.searchInfo));
            eventMapFilter.put("content_ids", shopIds);
            eventMapFilter.put("featuredProduct", featureProductId);
            eventMapFilter.put("searchType", searchAreaType.getValue());
            // Reads the search word stored above, so it reflects this update, or the previous one
            // when filters are null.
            eventMapFilter.put("searched", TextUtils.isEmpty(state.getValue().getSearchedWord()) ? "(not set)" : state.getValue().getSearchedWord());
            eventMapFilter.put("errorMessage", errorMessage);
            eventMapFilter.put("channel", shopListEventData.currentChannel);
            eventMapFilter.put("shopListBusinessIndex", getVerticalKeys(shopListCollectionsData.verticalsShown));
            // A null vertical reports the launcher origin here, whereas the load event sends "(not
            // set)" in that case.
            eventMapFilter.put("shopListBusinessType", shopListEventData.currentVertical == null
                    ? OpenOrigin.LAUNCHER.getOrigin()
                    : getBusinessType(shopListEventData.currentVertical, shopListEventData.isChain));
            eventMapFilter.put("recentSearch", shopListEventData.recentSearch ? STRING : "(not set)");
            eventMapFilter.put("swimlaneTitle", trackingSwimlaneValue.getCode());
            eventMapFilter.put("swimlanePersonalization", trackingSwimlaneValue.hasData() ? String.valueOf(trackingSwimlaneValue.isPersonalized()) : "(not set)");
            eventMapFilter.put("swimlanePosition", trackingSwimlaneValue.hasData() ? trackingSwimlaneValue.getPosition() : "(not set)");
            eventMapFilter.put("swimlaneStrategy", trackingSwimlaneValue.getStrategy());
            eventMapFilter.put("swimlaneLength", trackingSwimlaneValue.hasData() ? trackingSwimlaneValue.getTotal() : "(not set)");
            eventMapFilter.put("swimlaneView", trackingSwimlaneValue.getView());
            eventMapFilter.put("orderPickup", isOrderPickup(shopListEventData.filters));
            eventMapFilter.put("swimlaneTitleList", getSwimlaneTitleList(shopListEventData, swimlanesData, updateAction));
            eventMapFilter.put("swimlanePersonalizationList", swimlanesData.getPersonalizations());
            eventMapFilter.put("swimlaneStrategyList", swimlanesData.getStrategies());
            eventMapFilter.put("shopListOrigin", shopListEventData.origin != null ? shopListEventData.origin.getOrigin() : "(not set)");
            eventMapFilter.put("swimlaneTotal", getSwimlanesQuantity(shopListCollectionsData.swimlanes, shopListCollectionsData.repeatableOrders, shopListCollectionsData.ordersInProgress, businessType, shopListEventData.swimlaneTrackingData, updateAction));
            eventMapFilter.put("salesArea", shopListEventData.searchInfo != null ? getSaleAreaId(shopListEventData.searchInfo) : "(not set)");
            eventMapFilter.put("deeplink", shopListEventData.deeplink == null ? "(not set)" : shopListEventData.deeplink);
            eventMapFilter.put(OrderStatusTrackingEnum.VAR_ORDER_IN_PROGRESS.getValue(), shopListCollectionsData.ordersInProgress == null ? "(not set)" : getListStates(shopListCollectionsData.ordersInProgress));
            eventMapFilter.put(PRICE_RANGE_AVAILABLE, shopListEventData.getPriceRangeAvailable());
            eventMapFilter.put(PRICE_RANGE_SELECTED, shopListEventData.getPriceRangeSelected());
            final Boolean pickupShown = shopListEventData.isPickupShown();
            if (pickupShown != null) {
                eventMapFilter.put(PROP_PICK_UP_SHOWN, pickupShown);
            }

            // The event is skipped only when the update comes from applying refine and both the
            // previous and current filter counts are zero.
            if (!shopListEventData.isApplyRefine || state.getValue().getLastSearchFilterQuantity() != 0 || shopFilterQuantitySelected != 0) {
                sendShopListUpdated(eventMapFilter);
            }

            // Stored after the send check above, because that check needs the previous count.
            state.getValue().setLastSearchFilterQuantity(shopFilterQuantitySelected);

        } catch (Exception trackingException) {
            trackingException.printStackTrace();
            this.logException(trackingException, Events.SHOP_LIST_UPDATE);
        }
    }

    /**
     * Sends a paging event. searched comes from the word stored by the last update event, and
     * swimlaneTitleList is always "".
     */
    public void shopPageInvokedEvent(final ShopListPageData shopListPageData) {
        try {
            final Map<String, Object> eventMap = new HashMap();

            eventMap.put("shopRepeatedFallbackImagesQuantity", getRepeatedFallbackImagesQuantity(shopListPageData.getShops()));
            eventMap.put("action", shopListPageData.getVerticalAction());
            // The open count uses isOpen on this page's shops, not the getOpened codes that the
            // list load uses.
            eventMap.put("shopOpenQuantity", getShopOpenQuantity(shopListPageData.getShops()));
            eventMap.put("searched", TextUtils.isEmpty(state.getValue().getSearchedWord()) ? "(not set)" : state.getValue().getSearchedWord());
            eventMap.put("shopListBusinessType", shopListPageData.getCurrentVerticalOrNotSet());
            eventMap.put("businessType", TextUtils.join(",", getAllBusinessTypes(shopListPageData.getShops())));
            eventMap.put("shopQuantityShown", shopListPageData.getShopQuantityShown());
            eventMap.put("shopQuantityTotal", shopListPageData.getShopQuantityTotal());
            eventMap.put("channel", !TextUtils.isEmpty(shopListPageData.getChannel())
                    ? shopListPageData.getChannel()
                    : "(not set)");
            eventMap.put("pageShopQuantity", shopListPageData.getPageShopQuantity());
            eventMap.put("page", shopListPageData.getPage());
            eventMap.put("swimlaneTitle", !TextUtils.isEmpty(shopListPageData.getCurrentSwimLane())
                    ? shopListPageData.getCurrentSwimLane()
                    : "(not set)");
            eventMap.put("swimlaneTitleList", "");

            this.pushData(eventMap, Events.PAGING_INVOKED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.PAGING_INVOKED);
        }
    }

    /**
     * Sends a side menu click carrying only its type.
     */
    public void sideMenuClicked(String type) {
        try {
            final Map<String, Object> eventMap = new HashMap<>();

            eventMap.put("type", type);

            this.pushData(eventMap, Events.SHOP_LIST_SIDE_MENU_CLICKED);
        } catch (Exception trackingException) {
            this.logException(trackingException, Events.SHOP_LIST_SIDE_MENU_CLICKED);
        }
    }
}
