package com.renretix.review;

/** Variable ids of the review screens' data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
