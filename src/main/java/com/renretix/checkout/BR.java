package com.renretix.checkout;

/** Variable ids of checkout's data bindings (generated-code pattern; the ids are the ones DataBinderMapperImpl's InnerBrLookup gives). */
public class BR {
  public static final int _all = 0;
  public static final int loading = 1;
  public static final int message = 2;
  public static final int model = 3;
  public static final int onAction = 4;
  public static final int onClick = 5;
  public static final int onClickButtonSelect = 6;
  public static final int onItemClick = 7;
  public static final int onNegativeClick = 8;
  public static final int onPositiveClick = 9;
  public static final int onPrimaryClick = 10;
  public static final int onSecondaryClick = 11;
  public static final int onTextClick = 12;
  public static final int option = 13;
  public static final int partner = 14;
  public static final int show = 15;
  public static final int showButtonSelect = 16;
  public static final int subTitleCarousel = 17;
  public static final int text = 18;
  public static final int textButtonCarousel = 19;
  public static final int textButtonSelect = 20;
  public static final int titleCarousel = 21;
  public static final int viewModel = 22;
  public static final int withButtonCarousel = 23;
}
