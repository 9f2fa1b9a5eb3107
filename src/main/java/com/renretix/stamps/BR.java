package com.renretix.stamps;

/** Variable ids of stamps' data bindings (generated-code pattern; the ids are the ones DataBinderMapperImpl's InnerBrLookup gives). */
public class BR {
  public static final int _all = 0;
  public static final int model = 1;
  public static final int onClick = 2;
  public static final int onItemClick = 3;
  public static final int onNegativeClick = 4;
  public static final int onPositiveClick = 5;
  public static final int onTextClick = 6;
  public static final int option = 7;
  public static final int subTitleCarousel = 8;
  public static final int textButtonCarousel = 9;
  public static final int titleCarousel = 10;
  public static final int viewModel = 11;
  public static final int withButtonCarousel = 12;
}
