package com.renretix.detail;

/** Variable ids of the detail data bindings (generated-code pattern; names shared with other modules keep their ids). */
public class BR {
  public static final int _all = 0;
  public static final int OnAccept = 255;
  public static final int OnCancel = 256;
  public static final int OnExpand = 200;
  public static final int OnSearchClick = 201;
  public static final int adapter = 202;
  public static final int closed = 203;
  public static final int columnCount = 204;
  public static final int counter = 205;
  public static final int empty = 206;
  public static final int emptyMessage = 207;
  public static final int enable = 208;
  public static final int expand = 209;
  public static final int headerInfo = 211;
  public static final int image = 213;
  public static final int info = 257;
  public static final int item = 215;
  public static final int loading = 216;
  public static final int localSuggestions = 217;
  public static final int model = 25;
  public static final int networkImage = 254;
  public static final int noResultSuggestionsAdapter = 218;
  public static final int noResultToastText = 219;
  public static final int onClick = 31;
  public static final int onItemClick = 34;
  public static final int onOneClickToAdd = 223;
  public static final int onResetSearch = 224;
  public static final int onSeeMyOrderOnClick = 226;
  public static final int option = 45;
  public static final int quantityProducts = 228;
  public static final int showOnClickToAdd = 233;
  public static final int showQuantityProducts = 234;
  public static final int showSuggestion = 236;
  public static final int showTitle = 237;
  public static final int suggestionProductAdapter = 238;
  public static final int suggestions = 239;
  public static final int text = 240;
  public static final int title = 241;
  public static final int unitPriceText = 243;
}
