/*
 * Turns restaurant search links into navigation. onCreate reads the "lastPath" and "deep_link_uri"
 * extras, fills the inherited deeplink with a type, category, filters or restaurant name, stores
 * it in the session, and opens the shop list or a shop detail screen. Menu links with no "fp" and
 * no known "t" value take a different route: they ask the view model for the shop by name and send
 * its emitted id through the router. Only those lookup branches leave the activity unfinished.
 */
package com.renretix.deeplinks.activities;

import android.net.Uri;
import android.os.Bundle;

import com.renretix.routing.businesslogic.schemas.AppDeepLink;
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink;
import com.renretix.routing.businesslogic.schemas.WebDeepLink;
import com.renretix.deeplinks.helpers.HelperMethods;
import com.renretix.deeplinks.viewmodel.RestaurantSearchResultsViewModel;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.deeplinks.DeepLinkType;
import com.renretix.routing.businesslogic.DeeplinkBuilder;
import com.renretix.routing.businesslogic.DeeplinkRouter;

import java.util.Set;

import kotlin.Lazy;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

@AppDeepLink({"/restaurantes/{cityName}/{lastPath}", "/restaurantes/{cityName}/{areaName}/{lastPath}"})
@NoHostDeepLink({"//restaurantes/{cityName}/{lastPath}", "//restaurantes/{cityName}/{areaName}/{lastPath}"})
@WebDeepLink({"/restaurantes/{cityName}/{lastPath}", "/restaurantes/{cityName}/{areaName}/{lastPath}"})
public class RestaurantSearchResultsDeeplinkerActivity extends DeepLinkBaseActivity {
    // Host of the internal deeplink that resolveUrl builds, with the shop id as its path.
    private static final String HOST = "shop_detail";
    // Lazy, so the view model is only fetched when getValue() runs on the menu-link lookup path,
    // after onCreate has started.
    private final Lazy<RestaurantSearchResultsViewModel> viewModel;
    private final DeeplinkRouter router;

    HelperMethods helperMethods = new HelperMethods();

    public RestaurantSearchResultsDeeplinkerActivity() {
        this.viewModel = ViewModelCompat.viewModel(this, RestaurantSearchResultsViewModel.class);
        this.router = PeyaKoinJavaComponent.get(DeeplinkRouter.class);
    }

    // Shared ending for "envios-" links, plain result links and missing extras. The session write
    // happens before navigation starts.
    private void finishAction() {
        this.getSession().setDeepLink(this.deeplink);
        getNavigationUtils().gotoShopListDeepLink(this);
        this.finish();
    }

    // Each shop id the view model emits while this activity is started goes to resolveUrl. Both
    // lookup branches register this observer before calling getShopFromLink.
    private void observerViewModel() {
        this.viewModel.getValue().getShopId().observe(this, this::resolveUrl);
    }

    private void processDeliveryLink(Bundle params, String lastPath, Set<String> filterParams) {
        // Strips every "-delivery", not just the suffix, so "pizza-delivery" gives "pizza".
        String foodCategory = lastPath.replace("-delivery", "");

        this.deeplink.setFoodCategory(foodCategory);

        // Fills channels, payment methods and sorting from the URI's query parameter names and the
        // extras. The type check below reads those results.
        helperMethods.setRefineFilterOptions(filterParams, this.deeplink, params);

        // if no filter options are sent
        if (this.deeplink.getChannels().length == 0 && this.deeplink.getPaymentMethods().length == 0 && this.deeplink.getSortingOption() == null && foodCategory == null) {
            this.deeplink.setType(DeepLinkType.DEEPLINK_CATEGORY_FOOD);
        } else {
            this.deeplink.setType(DeepLinkType.DEEPLINK_FILTER_RESULTS);
        }
        this.getSession().setDeepLink(this.deeplink);
        getNavigationUtils().gotoShopListDeepLink(this);
        this.finish();
    }

    private void processMenuLink(Bundle params, String lastPath) {
        // For example, "la-cantina-menu" gives the name "la-cantina", which is later used for the
        // shop lookup or the detail screens.
        String restaurantName = lastPath.replace("-menu", "");
        this.deeplink.setType(DeepLinkType.DEEPLINK_RESTAURANT_MENU);
        this.deeplink.setRestaurantName(restaurantName);
        this.getSession().setDeepLink(this.deeplink);
        // Only the presence of "s2" matters; its value is ignored.
        if (params != null && params.containsKey("s2")) {
            this.getSession().setDeepLinkS2criteria(true);
        }
        if (params != null && params.containsKey("fp")) {
            // A featured product "fp" takes priority over a "t" screen target. "42" becomes 42L,
            // but a non-numeric value such as "abc" makes parseLong throw NumberFormatException.
            Long productId = Long.parseLong(params.getString("fp"));
            this.deeplink.setFeaturedProductId(productId);
            getNavigationUtils().gotoShopDetailFeaturedProduct(this, true);
            this.finish();
        } else if (params != null && params.containsKey("t")) {
            // The comparisons below are case-sensitive, so "Info" falls through to the plain menu
            // path.
            String screenId = params.getString("t");
            // Any "t" value other than "info" or "comentarios" opens the shop as a plain menu link.
            if (screenId.equals("info")) {
                getNavigationUtils().gotoShopDetailInfo(this, true, restaurantName);
                this.finish();
            } else if (screenId.equals("comentarios")) {
                getNavigationUtils().gotoShopDetailReviews(this, false, restaurantName);
                this.finish();
            } else {
                // Marks the link internal and saves it again before the asynchronous lookup
                // starts.
                this.setupInternalDeepLink();
                this.observerViewModel();
                this.viewModel.getValue().getShopFromLink(restaurantName);
            }
        } else {
            this.setupInternalDeepLink();
            this.observerViewModel();
            this.viewModel.getValue().getShopFromLink(restaurantName);
        }
    }

    private void resolveUrl(String shopId) {
        // For shop id "123", this builds a deeplink with host shop_detail and path 123.
        String deeplink = new DeeplinkBuilder().host(HOST).path(shopId).build(false);
        this.router.resolveDeeplink(this, deeplink, false);
    }

    private void setupInternalDeepLink() {
        this.deeplink.setInternalDeeplink(true);
        this.getSession().setDeepLink(this.deeplink);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras there is no lastPath to classify, so the deeplink goes to the shop list
        // unchanged.
        Bundle params = this.getIntent().getExtras();
        if (params != null) {
            Uri uri = Uri.parse(params.getString("deep_link_uri"));
            // Only the parameter names come from the URI; helperMethods receives them together
            // with the extras bundle.
            Set<String> parameters = uri.getQueryParameterNames();
            String lastPath = params.getString("lastPath");
            // The checks run in this order, so "envios-pizza-delivery" takes the first branch and
            // never sets a food category.
            if (lastPath.startsWith("envios-")) {
                this.finishAction();
            } else if (lastPath.endsWith("-delivery")) {
                this.processDeliveryLink(params, lastPath, parameters);
            } else if (lastPath.endsWith("-menu")) {
                this.processMenuLink(params, lastPath);
            } else {
                this.helperMethods.setRefineFilterOptions(parameters, this.deeplink, params);
                // Like the delivery check but without the category. If channels, payment methods
                // and sorting are all absent, the type is basic results; if any one is present, it
                // is filtered results.
                if (this.deeplink.getChannels().length == 0 && this.deeplink.getPaymentMethods().length == 0 && this.deeplink.getSortingOption() == null) {
                    this.deeplink.setType(DeepLinkType.DEEPLINK_BASIC_RESULTS);
                } else {
                    this.deeplink.setType(DeepLinkType.DEEPLINK_FILTER_RESULTS);
                }
                this.finishAction();
            }
        } else {
            this.finishAction();
        }

    }
}
