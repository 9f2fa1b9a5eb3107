package com.renretix.groceries_shops_cart;

/** Variable ids of the groceries cart's data bindings (generated-code pattern; the ids are the ones DataBinderMapperImpl's InnerBrLookup gives). */
public class BR {
  public static final int _all = 0;
  public static final int model = 1;
  public static final int onClick = 2;
  public static final int onItemClick = 3;
  public static final int onNegativeClick = 4;
  public static final int onPositiveClick = 5;
  public static final int onPrimaryClick = 6;
  public static final int onSecondaryClick = 7;
  public static final int onTextClick = 8;
  public static final int option = 9;
  public static final int subTitleCarousel = 10;
  public static final int textButtonCarousel = 11;
  public static final int title = 12;
  public static final int titleCarousel = 13;
  public static final int uiModel = 14;
  public static final int withButtonCarousel = 15;
}
