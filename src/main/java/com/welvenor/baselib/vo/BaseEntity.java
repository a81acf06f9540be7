package com.welvenor.baselib.vo;

import java.io.Serializable;

/**
 * Common supertype of the list entities, so one adapter can hold several kinds of rows.
 */
public class BaseEntity implements Serializable {
}
