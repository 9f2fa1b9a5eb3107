package com.renretix.home;

/** Variable ids of the home data bindings (generated-code pattern; names shared with other modules keep their ids). */
public class BR {
  public static final int _all = 0;
  public static final int date = 246;
  public static final int hint = 212;
  public static final int isCategoryPills = 247;
  public static final int item = 215;
  public static final int message = 253;
  public static final int onAction = 220;
  public static final int onClearAction = 221;
  public static final int onChangeAction = 251;
  public static final int onClick = 31;
  public static final int onCloseAction = 248;
  public static final int onCloseClick = 250;
  public static final int paymentMethodName = 252;
  public static final int query = 229;
  public static final int showClear = 230;
  public static final int showLogo = 232;
  public static final int showShimmer = 235;
  public static final int showTitle = 237;
  public static final int text = 240;
  public static final int title = 241;
  public static final int titleText = 242;
  public static final int visible = 249;
  public static final int zrpButtonVisible = 245;
}
