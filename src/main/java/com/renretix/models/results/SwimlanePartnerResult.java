/*
 * One page of partner shops read from items, with offset, count, max and total describing the
 * page. Only the shops and the total have getters.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.Shop;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SwimlanePartnerResult extends BaseModel {

  @SerializedName("offset")
  private int offset;

  @SerializedName("count")
  private int count;

  @SerializedName("max")
  private int max;

  @SerializedName("total")
  private int total;

  @SerializedName("items")
  private List<Shop> shops;

  public List<Shop> getShops() {
    return shops;
  }

  public int getTotal() {
    return total;
  }

}
