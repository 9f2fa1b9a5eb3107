package com.renretix.useraccount;

/** Variable ids of the sign-in screens' data bindings (generated-code pattern; ids follow the module's sorted names, as the module's DataBinderMapperImpl lists them). */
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
  public static final int titleCarousel = 12;
  public static final int vm = 13;
  public static final int withButtonCarousel = 14;
}
