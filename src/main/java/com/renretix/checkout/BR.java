package com.renretix.checkout;

/** Variable ids of checkout's data bindings (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int onClick = 1;
  public static final int onClickButtonSelect = 2;
  public static final int show = 3;
  public static final int showButtonSelect = 4;
  public static final int text = 5;
  public static final int textButtonSelect = 6;
  public static final int viewModel = 7;
}
