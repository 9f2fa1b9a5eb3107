package com.renretix.shoplist;

/** Variable ids of the shoplist data bindings (generated-code pattern; names shared with other modules keep their ids). */
public class BR {
  public static final int _all = 0;
  public static final int foodStyle = 210;
  public static final int hint = 212;
  public static final int isFreeDelivery = 214;
  public static final int onFilterAction = 222;
  public static final int onSearchAction = 225;
  public static final int plusDiscountCost = 227;
  public static final int showFilter = 231;
  public static final int withoutPlusDiscountCost = 244;
}
