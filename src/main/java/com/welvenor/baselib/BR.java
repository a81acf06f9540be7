/*
 * Fixed integer ids for the bindable names. The library's DataBinderMapperImpl maps each id back
 * to the same name in InnerBrLookup, so a new or renumbered id here needs the matching entry
 * there.
 */
package com.welvenor.baselib;

/**
 * Data binding ids, one per bindable name, as passed to setVariable or notifyPropertyChanged.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, so notifying it refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int car = 1;

  public static final int carDetail = 2;

  public static final int checkListener = 3;

  public static final int count = 4;

  public static final int countShow = 5;

  public static final int detail = 6;

  /**
   * BaseViewHolder sets this id to its click listener once, in its constructor.
   */
  public static final int doClick = 7;

  public static final int driver = 8;

  public static final int fromCarDetail = 9;

  public static final int identityStatus = 10;

  public static final int isAddCar = 11;

  public static final int isCaptain = 12;

  public static final int isCheck = 13;

  public static final int isCommit = 14;

  public static final int isJoined = 15;

  public static final int isScan = 16;

  public static final int isSelect = 17;

  public static final int isUpdate = 18;

  /**
   * BaseViewHolder.bindData sets item, then position, on every bind.
   */
  public static final int item = 19;

  public static final int position = 20;

  public static final int user = 21;

  public static final int wallet = 22;
}
