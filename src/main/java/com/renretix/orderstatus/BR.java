package com.renretix.orderstatus;

/** Variable ids of the order status data bindings (generated-code pattern; ids follow the app-wide order). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 80;
}
