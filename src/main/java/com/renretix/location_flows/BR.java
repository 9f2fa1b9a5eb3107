package com.renretix.location_flows;

/** Variable ids of the location flows' data bindings (generated-code pattern; ids follow the app-wide order). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 80;
}
