package com.welvenor.ncommodity.data.entity.mine.address;

/**
 * Row type named by the address list holders; the rows themselves are AddressEntity.
 */
public class AddressListEntity {
}
