/*
 * Home shop list reply that combines swimlanes, verticals, a nested search result and search info.
 * The list getters forward to SearchRestaurantsResult and the swimlane getters to SwimlaneResult,
 * and each checks the nested object for null first.
 */
package com.renretix.models.results;

import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.home.network.SimpleVertical;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.models.shopping.shop.Swimlane;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopListResult extends BaseModel {

  @SerializedName("swimlanes")
  private SwimlaneResult swimlanes;

  @SerializedName("verticals")
  private List<SimpleVertical> verticals;

  @SerializedName("list")
  private SearchRestaurantsResult list;

  @SerializedName("info")
  private SearchInfo info;

  public SearchInfo getInfo() {
    return info;
  }

  // A missing section reads as 0 or an empty list; only the filters can be null.
  public int getListNumberOfRestaurantsInvolvedInQuery() {
    return list != null ? list.getNumberOfRestaurantsInvolvedInQuery() : 0;
  }

  public RestaurantAvailableSearchFilters getListRestaurantAvailableSearchFilters() {
    return list != null ? list.getRestaurantAvailableSearchFilters() : null;
  }

  public ArrayList<Shop> getListShops() {
    // When list is null, a new list is built on each call, so adding to it changes nothing stored.
    return list != null ? list.getShops() : new ArrayList<>();
  }

  public List<Swimlane> getSwimlanes() {
    // Only the outer object is checked. If swimlanes exists but its data key was absent, this
    // still returns null.
    return swimlanes != null ? swimlanes.getSwimlanes() : new ArrayList<>();
  }

  public int getSwimlanesNumberOfRestaurantsInvolvedInQuery() {
    return swimlanes != null ? swimlanes.getTotal() : 0;
  }

  public List<SimpleVertical> getVerticals() {
    // Has no null check, so it returns null when verticals is missing.
    return verticals;
  }
}
