package com.renretix.raf;

/** Variable ids of refer-a-friend's data binding (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
