package com.welvenor.ncommodity.data.custom;

/**
 * 推送
 */
public class PushEntity {
}
