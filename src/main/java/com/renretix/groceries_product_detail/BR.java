package com.renretix.groceries_product_detail;

/** Variable ids of the product page's data binding (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int description = 1;
  public static final int dynamicInformation = 2;
  public static final int isWithinLimit = 3;
  public static final int notesData = 4;
  public static final int onClick = 5;
  public static final int onPrimaryActionClick = 6;
  public static final int onSecondaryActionClick = 7;
  public static final int option = 8;
  public static final int primaryActionText = 9;
  public static final int secondaryActionText = 10;
  public static final int staticInformation = 11;
  public static final int style = 12;
  public static final int subtitleText = 13;
  public static final int title = 14;
  public static final int titleText = 15;
  public static final int uiLoadState = 16;
  public static final int uiModel = 17;
  public static final int url = 18;
  public static final int viewModel = 19;
}
