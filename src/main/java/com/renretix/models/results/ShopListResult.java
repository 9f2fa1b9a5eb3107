package com.renretix.models.results;

import com.renretix.home.network.SimpleVertical;
import com.renretix.models.models.shopping.shop.SearchInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Shop list screen data combining swimlanes, verticals, search results and info.
 */
public class ShopListResult extends BaseModel {

  @SerializedName("swimlanes")
  private SwimlaneResult swimlanes;

  @SerializedName("verticals")
  private List<SimpleVertical> verticals;

  /**
   * Reuses SearchRestaurantsResult as the nested "list" object.
   */
  @SerializedName("list")
  private SearchRestaurantsResult list;

  @SerializedName("info")
  private SearchInfo info;
  
}
