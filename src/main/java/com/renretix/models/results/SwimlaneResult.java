/*
 * One page of swimlanes: paging numbers, an info block and the swimlane list from data.
 * ShopListResult reads the list and the total through the final getters, which subclasses cannot
 * override.
 */
package com.renretix.models.results;

import com.renretix.models.models.shopping.shop.Swimlane;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SwimlaneResult extends BaseModel {

  @SerializedName("offset")
  private int offset;

  @SerializedName("count")
  private int count;

  @SerializedName("max")
  private int max;

  @SerializedName("total")
  private int total;

  @SerializedName("info")
  private SwimlaneResultInfo info;

  @SerializedName("data")
  private List<Swimlane> swimlanes;

  public final List<Swimlane> getSwimlanes()
  {
    // Null when the reply has no data key.
    return swimlanes;
  }

  public final int getTotal()
  {
    return total;
  }

  /**
   * The "info" block of the response (the shop list reads its query details), or null.
   */
  public final SwimlaneResultInfo getInfo()
  {
    return info;
  }

}
