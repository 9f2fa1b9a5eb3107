package com.renretix.baseui;

/** Variable ids of the baseui data bindings (generated-code pattern; ids follow the app-wide order). */
public class BR {
  public static final int _all = 0;
  public static final int model = 25;
  public static final int onClick = 31;
  public static final int onItemClick = 34;
  public static final int onNegativeClick = 35;
  public static final int onPositiveClick = 37;
  public static final int onPrimaryClick = 39;
  public static final int onSecondaryClick = 43;
  public static final int onTextClick = 44;
  public static final int option = 45;
  public static final int subTitleCarousel = 65;
  public static final int textButtonCarousel = 70;
  public static final int titleCarousel = 73;
  public static final int withButtonCarousel = 81;
}
