package com.renretix.groceries_webview_common;

/** Variable ids of the groceries web view's data bindings (generated-code pattern; ids follow the sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int onClick = 1;
  public static final int option = 2;
}
