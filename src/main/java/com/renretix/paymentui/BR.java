package com.renretix.paymentui;

/** Variable ids of the payment UI module's data binding (generated-code pattern; the ids its DataBinderMapperImpl's BR lookup gives). */
public class BR {
  public static final int _all = 0;
  public static final int eventViewModel = 1;
  public static final int fontsUtil = 2;
  public static final int model = 3;
  public static final int onClick = 4;
  public static final int onItemClick = 5;
  public static final int onNegativeClick = 6;
  public static final int onPositiveClick = 7;
  public static final int onPrimaryClick = 8;
  public static final int onSecondaryClick = 9;
  public static final int onTextClick = 10;
  public static final int option = 11;
  public static final int subTitleCarousel = 12;
  public static final int textButtonCarousel = 13;
  public static final int titleCarousel = 14;
  public static final int viewModel = 15;
  public static final int withButtonCarousel = 16;
}
