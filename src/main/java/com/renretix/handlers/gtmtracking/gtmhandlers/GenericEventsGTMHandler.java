/*
 * Builds flat key/value maps for app-wide analytics events and hands each one to pushData from
 * BaseGTMHandler under an Events constant. The events cover feature-flag A/B assignments, screen
 * views, install attribution, app opens with campaign data, modal and tooltip interactions, and
 * fixed-footer order summaries. Callers reach it through the lazily created singleton returned by
 * getInstance. Location values come from a LocationDataRepository resolved once when that instance
 * is built, and user values come from Session and Preferences. Most public methods wrap their work
 * in try/catch and report failures through logException with the same event constant, so a
 * tracking error is logged rather than thrown; fwfABServerEvent and sendDeeplinkTracking have no
 * such guard.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.adjust.sdk.AdjustAttribution;
import com.renretix.activities.RenreTix;
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingEnum;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.hilt.HiltProviderToKoin;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.models.tracking.TrackingResult;
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Events;
import com.renretix.utils.Preferences;
import com.renretix.utils.StringFormatter;

import dagger.hilt.EntryPoints;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton handler whose only state is the shared instance and the repository reference. Each
 * call builds a fresh map, so nothing carries over between events except what pageLoadEvent writes
 * into the Session.
 */
@Deprecated
public final class GenericEventsGTMHandler extends BaseGTMHandler {

    /**
     * Origin value that openOnlineHelpFromNavigation sends for help opened from the navigation
     * menu.
     */
    private static final String ORIGIN_ONLINE_HELP = "sidemenu";
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static GenericEventsGTMHandler instance;

    /**
     * Resolved through Hilt EntryPoints from the application context when the singleton is
     * constructed, so that context must already be available before the first getInstance call. It
     * supplies the selected city and country, the home address and the entered street.
     */
    private final LocationDataRepository locationDataRepository = EntryPoints.get(RenreTix.Companion.getAppContext(), HiltProviderToKoin.class)
            .getLocationDataRepository();

    private GenericEventsGTMHandler() {
    }

    public static GenericEventsGTMHandler getInstance() {
        if (instance == null) {
            instance = new GenericEventsGTMHandler();
        }
        return instance;
    }

    /**
     * Flag results reach the private fwfEvent with an empty assignment date, so the pushed
     * campaign is just the key name. fwf must be non-null, because its getters run before any
     * try/catch.
     */
    public void fwfEvent(FwfResult fwf) {
        fwfEvent(fwf.getKeyName(), fwf.isAbTest(), fwf.getVariation(), "");
    }

    /**
     * Same as the one-argument form, except that the assignment date is appended to the key name
     * to form the campaign value.
     */
    public void fwfEvent(FwfResult fwf, String assignmentDate) {
        fwfEvent(fwf.getKeyName(), fwf.isAbTest(), fwf.getVariation(), assignmentDate);
    }

    /**
     * Always reports an A/B test, with the variation capitalized through StringFormatter. It calls
     * abTestingEvent directly, so unlike fwfEvent there is no try/catch and any exception goes to
     * the caller.
     */
    public void fwfABServerEvent(String keyName, String variation, String assignmentDate) {
        abTestingEvent(keyName, true, StringFormatter.capitalize(variation), assignmentDate);
    }

    /**
     * The campaign is plain concatenation with no separator: key "k" and date "d" give "kd", and
     * an empty date leaves "k". All three values are pushed under FWF_AB_TESTING.
     */
    private void abTestingEvent(String keyName, boolean abTesting, String abTestingVariation, String assignmentDate) {
        Map<String, Object> dataLayerValues = new HashMap<>();
        dataLayerValues.put("abTesting", abTesting);
        dataLayerValues.put("abTestingCampaign", keyName + assignmentDate);
        dataLayerValues.put("abTestingVariation", abTestingVariation);

        pushData(dataLayerValues, Events.FWF_AB_TESTING);
    }

    /**
     * Only A/B-test flags produce an event; when ab is false nothing is pushed or logged. The tags
     * argument becomes the variation value.
     */
    private void fwfEvent(String keyName, boolean ab, String tags, String assignmentDate) {
        if (ab) {
            try {
                abTestingEvent(keyName, ab, tags, assignmentDate);
            } catch (Exception e) {
                logException(e, Events.FWF_AB_TESTING);
            }
        }
    }

    /**
     * Formats the current device time in the default time zone with a trailing zone offset. A new
     * SimpleDateFormat is made on each call, so no formatter instance is shared between threads.
     * It feeds only created_at in pageLoadEvent.
     */
    private String getCurrentDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        Date date = new Date();

        return dateFormat.format(date);
    }

    public void screenView(Session session, String screen) {
        // The screen name doubles as the screen type.
        screenView(session, screen, screen);
    }

    public void screenView(final Session session, String screen, String screenName) {
        try {
            Map<String, Object> dataLayerValues = new HashMap<>();
            String userId;
            boolean userLoggedIn;

            // The user id comes from the session first, then from Preferences. Session id 7 gives
            // logged in with "7"; session 0 with stored 0 gives logged out with ""; session 0 with
            // stored 9 gives logged in with "9". A null session throws here and is logged under
            // SCREEN_OPENED.
            if (session.getUserId() != 0) {
                userLoggedIn = true;
                userId = String.valueOf(session.getUserId());
            } else if (Preferences.getUserId() == 0) {
                userLoggedIn = false;
                userId = "";
            } else {
                userLoggedIn = true;
                userId = String.valueOf(Preferences.getUserId());
            }
            dataLayerValues.put("screenName", screen);
            dataLayerValues.put("screenType", screenName);
            dataLayerValues.put("screenBreadCrumb", "");
            // Sent as the string "true" or "false", not as a Boolean.
            dataLayerValues.put("userLoggedIn", String.valueOf(userLoggedIn));
            dataLayerValues.put("userId", userId);


            pushData(dataLayerValues, Events.SCREEN_OPENED);
        } catch (Exception e) {
            logException(e, Events.SCREEN_OPENED);
        }
    }


    /**
     * Sessionless variant that reads neither Session nor Preferences. Every location and voucher
     * field is the "(not set)" placeholder, and the user is reported logged out with an empty id.
     */
    public void screenView(String screen, String screenName) {
        try {
            Map<String, Object> data = new HashMap<>();

            data.put("screenName", screen);
            data.put("screenType", screenName);
            data.put("locationAddress", "(not set)");
            data.put("locationLat", "(not set)");
            data.put("locationLon", "(not set)");
            data.put("locationCity", "(not set)");
            data.put("locationCountry", "(not set)");
            data.put("locationMethod", "(not set)");
            // Here the logged-out value is the literal "FALSE", while the session overload sends
            // lower-case "false".
            data.put("userLoggedIn", "FALSE");
            data.put("userId", "");
            data.put("userVoucherCall", "(not set)");

            pushData(data, Events.SCREEN_OPENED);
        } catch (Exception e) {
            logException(e, Events.SCREEN_OPENED);
        }

    }

    /**
     * Any null attribution field becomes an empty string, so all four install keys are always
     * present. A null attribution object throws and is logged under APP_INSTALLED without a push.
     */
    public void firstAppLaunchAfterInstall(AdjustAttribution adjustAttribution) {
        try {
            String attrNetwork = adjustAttribution.network;
            String attrAdgroup = adjustAttribution.adgroup;
            String attrCampaign = adjustAttribution.campaign;
            String attrCreative = adjustAttribution.creative;

            if (attrNetwork == null) {
                attrNetwork = "";
            }
            if (attrAdgroup == null) {
                attrAdgroup = "";
            }
            if (attrCampaign == null) {
                attrCampaign = "";
            }
            if (attrCreative == null) {
                attrCreative = "";
            }

            Map<String, Object> data = new HashMap<>();

            data.put("installNetwork", attrNetwork);
            data.put("installAdgroup", attrAdgroup);
            data.put("installCampaign", attrCampaign);
            data.put("installCreative", attrCreative);

            pushData(data, Events.APP_INSTALLED);
        } catch (Exception e) {
            logException(e, Events.APP_INSTALLED);
        }

    }

    public void appLaunch(String deeplink) {
        try {
            TrackingResult trackingData = Preferences.getTrackingObject();
            GTMTracking gtmTrackingObject = Preferences.getGtmTrackingObject();
            final String selectedCountry = locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getName() : "";
            // A null deeplink is treated like an empty one.
            String deepLink = deeplink != null ? deeplink : "";

            Map<String, Object> dataLayerValues = new HashMap<>();
            // A non-empty deeplink is added to this payload and is also sent right away as a
            // separate DEEPLINK event. That event goes out even if a later step throws and the
            // APP_OPENED push is skipped.
            if (!com.renretix.models.utils.StringUtils.isNullOrEmptyString(deepLink)) {
                dataLayerValues.put("deeplink", deepLink);
                sendDeeplinkTracking(deepLink, gtmTrackingObject);
            }

            // A stored GTMTracking object takes precedence over the TrackingResult. If both are
            // null, only the deeplink, when present, is pushed.
            if (gtmTrackingObject != null) {
                dataLayerValues.put("isCampaign", "True");
                dataLayerValues.put("source", gtmTrackingObject.getUtm_source());
                dataLayerValues.put("campaign", gtmTrackingObject.getUtm_campaign());
                dataLayerValues.put("medium", gtmTrackingObject.getUtm_medium());
                dataLayerValues.put("shopCountry", selectedCountry);
            } else if (trackingData != null) {
                // A campaign name of exactly "Not set" marks a non-campaign open with blank
                // fields, and only this branch adds campaignCode. A null campaign name throws
                // here, and the whole APP_OPENED push is skipped.
                if (trackingData.getCampaignName().equals("Not set")) {
                    dataLayerValues.put("isCampaign", "False");
                    dataLayerValues.put("source", "");
                    dataLayerValues.put("campaign", "");
                    dataLayerValues.put("medium", "");
                    dataLayerValues.put("shopCountry", selectedCountry);
                    dataLayerValues.put("campaignCode", "");

                } else {
                    dataLayerValues.put("isCampaign", "True");
                    dataLayerValues.put("source", trackingData.getCampaignSource());
                    dataLayerValues.put("campaign", trackingData.getCampaignName());
                    dataLayerValues.put("medium", trackingData.getCampaignMedium());
                    dataLayerValues.put("shopCountry", selectedCountry);
                }

            }
            pushData(dataLayerValues, Events.APP_OPENED);
        } catch (Exception e) {
            logException(e, Events.APP_OPENED);
        }
    }

    /**
     * Static, so it can be called without the singleton, and it sends directly through
     * TrackingManager instead of pushData. The six utm_ and six intern_ keys are added only when a
     * GTMTracking object exists, while the deeplink key is always present, even when null. It has
     * no try/catch of its own, so callers other than appLaunch see its exceptions.
     */
    public static void sendDeeplinkTracking(String deepLink, GTMTracking gtmTrackingObject) {
        ArrayMap<String, Object> trackingData = new ArrayMap<>();

        if (gtmTrackingObject != null) {
            trackingData.put("utm_campaign", gtmTrackingObject.getUtm_campaign());
            trackingData.put("utm_medium", gtmTrackingObject.getUtm_medium());
            trackingData.put("utm_source", gtmTrackingObject.getUtm_source());
            trackingData.put("utm_content", gtmTrackingObject.getUtm_content());
            trackingData.put("utm_term", gtmTrackingObject.getUtm_term());
            trackingData.put("utm_id", gtmTrackingObject.getUtm_id());
            trackingData.put("intern_campaign", gtmTrackingObject.getIntern_campaign());
            trackingData.put("intern_medium", gtmTrackingObject.getIntern_medium());
            trackingData.put("intern_source", gtmTrackingObject.getIntern_source());
            trackingData.put("intern_content", gtmTrackingObject.getIntern_content());
            trackingData.put("intern_term", gtmTrackingObject.getIntern_term());
            trackingData.put("intern_id", gtmTrackingObject.getIntern_id());
        }
        trackingData.put("deeplink", deepLink);

        TrackingManager.createEvent("DEEPLINK")
                .addProperties(trackingData).send();
    }

    /**
     * Collects page-load values: the address, coordinates, city and country, login state and id,
     * landing and current page types, customer type, timestamp, location method, hour of day and
     * API token. It also records the session's starting screen as a side effect.
     */
    public void pageLoadEvent(final Session session, String screen, Context paramContext) {
        try {
            Map<String, Object> dataLayerValues = new HashMap<>();
            final String locationAddress = checkHomeAddress();
            String locationLatitude;
            String locationLongitude;
            String locationMethod;
            final String locationCity;
            final String locationCountry;
            Boolean userLoggedIn;
            String userId;
            String created_at;
            final String userCustomerType;
            final String screenType;
            String landingScreenType;

            // Null or empty coordinates become empty strings.
            locationLatitude = validStringData(session.getLatitudeForGoogleTracking());
            locationLongitude = validStringData(session.getLongitudeForGoogleTracking());
            // City and country fall back to "(not set)" when none is selected or the name is
            // empty.
            locationCity = locationDataRepository.getSelectedCity() != null && !locationDataRepository.getSelectedCity().getName().isEmpty() ? locationDataRepository.getSelectedCity().getName() : "(not set)";
            locationCountry = locationDataRepository.getSelectedCountry() != null && !locationDataRepository.getSelectedCountry().getName().isEmpty() ? locationDataRepository.getSelectedCountry().getName() : "(not set)";
            locationMethod = getLocationMethod(paramContext);
            userLoggedIn = session.isLogged();
            // A zero or null user id gives ""; otherwise the Long is formatted as a double, so 42
            // becomes "42.0".
            userId = validDoubleData(session.getUserId());
            created_at = getCurrentDateString();

            // The customer type depends only on the Preferences new-user flag.
            userCustomerType = Preferences.isNewUser() ? "new" : "returning";
            screenType = matchScreenToPageType(screen).getValue();
            landingScreenType = matchScreenToPageType(screen).getValue();

            // The first non-splash page seen in a session is stored as its starting screen and
            // reported as landingPageType on every later call. For example, "splash" stores
            // nothing and lands as "splash"; "home" then gets stored; a later "cart" reports
            // landing "home" with screenType "cart". An empty stored value falls back to the
            // current page, and unknown screen names map to "other", which is also stored.
            if (session.getStartingScreen() == null) {
                if (!landingScreenType.equals(PageType.SPLASH.getValue())) {
                    session.setStartingScreen(landingScreenType);
                }
            } else {
                if (!session.getStartingScreen().isEmpty()) {
                    landingScreenType = session.getStartingScreen();
                }
            }

            dataLayerValues.put("locationAddress", locationAddress);
            dataLayerValues.put("locationLat", locationLatitude);
            dataLayerValues.put("locationLon", locationLongitude);
            dataLayerValues.put("locationCity", locationCity);
            dataLayerValues.put("locationCountry", locationCountry);
            dataLayerValues.put("userLoggedIn", userLoggedIn);
            dataLayerValues.put("userId", userId);
            dataLayerValues.put("landingPageType", landingScreenType);
            dataLayerValues.put("screenName", screen);
            dataLayerValues.put("screenType", screenType);
            dataLayerValues.put("userCustomerType", userCustomerType);
            dataLayerValues.put("created_at", created_at);
            dataLayerValues.put("locationMethod", locationMethod);
            // Hour from 0 to 23, taken from the device's default calendar and time zone.
            dataLayerValues.put("hour_of_day", Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            // The API token, or "" when none is stored.
            dataLayerValues.put("userSessionId", Preferences.getApiToken() != null ? Preferences.getApiToken() : "");

        } catch (Exception e) {
            logException(e, Events.SCREEN_OPENED);
        }
    }

    /**
     * Help opened from the navigation has no order context, so every order-status variable except
     * origin is the "(not set)" placeholder.
     */
    public void openOnlineHelpFromNavigation() {
        try {
            Map<String, Object> data = new HashMap<>();
            data.put(OrderStatusTrackingEnum.VAR_ORIGIN.getValue(), ORIGIN_ONLINE_HELP);
            data.put(OrderStatusTrackingEnum.VAR_PAYMENT_METHOD_SELECTED.getValue(),"(not set)");
            data.put(OrderStatusTrackingEnum.VAR_ORDER_IN_PROGRESS.getValue(),"(not set)");
            data.put(OrderStatusTrackingEnum.VAR_CART_VALUE.getValue(),"(not set)");
            data.put(OrderStatusTrackingEnum.VAR_ORDER_DATE.getValue(),"(not set)");
            data.put(OrderStatusTrackingEnum.VAR_TIME_DIFF_ORDER_TIMEMAX.getValue(),"(not set)");

            pushData(data, Events.ONLINE_HELP);
        } catch (Exception e) {
            logException(e, Events.ONLINE_HELP);
        }
    }

    public void modalLoaded(String modalName) {
        try {
            Map<String, Object> modalLoadevent = new HashMap<>();
            modalLoadevent.put("modalType", modalName);
            modalLoadevent.put("action", "open");
            pushData(modalLoadevent, Events.MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.MODAL_LOADED);
        }
    }

    /**
     * action is "enter_vertical" when accept was clicked, otherwise "close". clickLocation is
     * "cross" only when the modal closed with the close button and without accept; accepting, or
     * closing without the button, both give "vertical_button".
     */
    public void modalClose(String modalName, boolean withCloseBtn, boolean acceptClicked) {
        try {
            Map<String, Object> modalCloseEvent = new HashMap<>();
            modalCloseEvent.put("modalType", modalName);
            modalCloseEvent.put("action", acceptClicked ? "enter_vertical" : "close");
            modalCloseEvent.put("clickLocation", withCloseBtn && !acceptClicked ? "cross" : "vertical_button");
            pushData(modalCloseEvent, Events.MODAL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.MODAL_CLOSED);
        }
    }

    private String validDoubleData(Long data) {
        return ((data != null && data != 0) ? Double.toString(data) : "");
    }

    private String validStringData(String data) {
        return (data == null || data.isEmpty() ? "" : data);
    }

    /**
     * Exact, case-sensitive comparison of the screen name with each PageType value. No match,
     * including a null name, returns OTHER, so only callers passing the exact ids, such as "home"
     * or "shop_list", get a specific page type.
     */
    private PageType matchScreenToPageType(String screenName) {
        for (PageType pageType : PageType.values()) {
            if (pageType.getValue().equals(screenName)) {
                return pageType;
            }
        }

        return PageType.OTHER;
    }

    public void trackTooltipOpened() {
        try {
            Map<String, Object> modalLoadevent = new HashMap<>();
            modalLoadevent.put("modalType", "tooltip_launcher");
            pushData(modalLoadevent, Events.MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.MODAL_LOADED);
        }
    }

    /**
     * true sends clickLocation "cross" and false sends "outside"; action is always "cancel".
     */
    public void trackTooltipDismissed(boolean isButtonClicked) {
        try {
            Map<String, Object> modalDismissedEvent = new HashMap<>();
            modalDismissedEvent.put("modalType", "tooltip_launcher");
            modalDismissedEvent.put("action", "cancel");
            modalDismissedEvent.put("clickLocation", isButtonClicked ? "cross" : "outside");
            pushData(modalDismissedEvent, Events.MODAL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.MODAL_CLOSED);
        }
    }

    /**
     * Pushed under Events.MODAL_CLOSE, a different constant from the MODAL_CLOSED used by
     * modalClose and the tooltip methods; the matching open event below uses MODAL_LOADED.
     */
    public void trackDelayModalClose() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("modalType", "porygonMessage");
            map.put("action", "close");
            map.put("clickLocation", "button");
            pushData(map, Events.MODAL_CLOSE);
        } catch (Exception e) {
            logException(e, Events.MODAL_CLOSE);
        }
    }

    public void trackDelayModalOpen() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("modalType", "porygonMessage");
            pushData(map, Events.MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.MODAL_LOADED);
        }
    }

    /**
     * The expanded and closed events share one payload built by setFixedFooterExpandedEvent and
     * differ only in the event constant. A null list throws inside the builder and is logged.
     */
    public void trackFixedFooterExpandedEvent(ArrayList<OrderInProgress> ordersInProgress) {
        try {
            Map<String, Object> map = setFixedFooterExpandedEvent(ordersInProgress);
            pushData(map, Events.FIXED_FOOTER_EXPANDED);
        } catch (Exception e) {
            logException(e, Events.FIXED_FOOTER_EXPANDED);
        }
    }

    public void trackFixedFooterClosedEvent(ArrayList<OrderInProgress> ordersInProgress) {
        try {
            Map<String, Object> map = setFixedFooterExpandedEvent(ordersInProgress);
            pushData(map, Events.FIXED_FOOTER_CLOSED);
        } catch (Exception e) {
            logException(e, Events.FIXED_FOOTER_CLOSED);
        }
    }

    /**
     * Only orderInProgress carries data; fixedFooterInfo and riderInfo are always the "(not set)"
     * placeholder.
     */
    private Map<String, Object> setFixedFooterExpandedEvent(ArrayList<OrderInProgress> ordersInProgress) {
        Map<String, Object> fixedFooterEvents = new HashMap<>();
        fixedFooterEvents.put("orderInProgress", concatOrdersInProgress(ordersInProgress));
        fixedFooterEvents.put("fixedFooterInfo", "(not set)");
        fixedFooterEvents.put("riderInfo", "(not set)");
        return fixedFooterEvents;
    }

    /**
     * The format is the count and a colon, then id,state,type for each order, joined by "|" with
     * no trailing separator. Two orders give "2:11,a,x|12,b,y", and an empty list gives "0:". The
     * counter i keeps the separator off the last element.
     */
    private String concatOrdersInProgress(ArrayList<OrderInProgress> ordersInProgress) {
        StringBuilder concatenatedOrdersInProgress = new StringBuilder(ordersInProgress.size() + ":");
        int i = 0;
        for (OrderInProgress ordersInProgres : ordersInProgress) {
            i++;
            concatenatedOrdersInProgress.append(ordersInProgres.getId());
            concatenatedOrdersInProgress.append(",");
            concatenatedOrdersInProgress.append(ordersInProgres.getState());
            concatenatedOrdersInProgress.append(",");
            concatenatedOrdersInProgress.append(ordersInProgres.getType());
            if (i < ordersInProgress.size()) {
                concatenatedOrdersInProgress.append("|");
            }
        }
        return concatenatedOrdersInProgress.toString();
    }

    /**
     * Prefers the saved home address with its own city name, then the entered street with the
     * selected city, then "(not set)". The entered-street branch needs a selected city. The
     * selected country is then appended, or replaces the placeholder: street S, city C and country
     * K give "S, C, K", while no address with country K gives "K".
     */
    private String checkHomeAddress() {
        String locationOutput;

        if (locationDataRepository.getHomeAddress() != null) {
            locationOutput = locationDataRepository.getHomeAddress().toString() + ", " + locationDataRepository.getHomeAddress().getCityName();
        } else {
            if (locationDataRepository.getEnteredStreet() != null) {
                locationOutput = locationDataRepository.getEnteredStreet().toString() + ", " + locationDataRepository.getSelectedCity().getName();
            } else {
                locationOutput = "(not set)";
            }
        }
        if (locationDataRepository.getSelectedCountry() != null) {
            if (!locationOutput.equals("(not set)")) {
                locationOutput += ", " + locationDataRepository.getSelectedCountry().getName();
            } else {
                locationOutput = locationDataRepository.getSelectedCountry().getName();
            }
        }
        return locationOutput;
    }

    /**
     * Page type ids. getValue is both the string matched against incoming screen names and the
     * value pushed as screenType and landingPageType. SPLASH is the one value that pageLoadEvent
     * never stores as a starting screen.
     */
    enum PageType {
        HOME("home"),
        LANDING("landing"),
        SHOP_CHAIN_HUB("shop_chain_hub"),
        PRODUCT_DETAILS("products_detail"),
        USER_ACCOUNT("user_account"),
        SHOP_LIST("shop_list"),
        SHOP_DETAILS("shop_details"),
        CHECKOUT("checkout"),
        COMPANY_CONTENT("comapny_content"),
        CART("cart"),
        ORDER_CONFIRMATION("order_confirmation"),
        OTHER("other"),
        SPLASH("splash");

        private final String id;

        private PageType(final String separator) {
            this.id = separator;
        }

        public String getValue() {
            return this.id;
        }
    }
}
