package com.renretix.food_cart;

/** Variable ids of the food cart's data bindings (generated-code pattern): the cross-selling product view binds uiModel. */
public class BR {
  public static final int _all = 0;
  public static final int uiModel = 1;
}
