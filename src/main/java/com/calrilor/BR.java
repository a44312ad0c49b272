package com.calrilor;

/** Ids of the bindable variables, as the data-binding compiler writes them (see DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  public static final int _all = 0;

  public static final int dataCount = 1;

  public static final int item = 2;

  public static final int location = 3;

  public static final int viewModel = 4;
}
