/*
 * Carries one address between screens in one of two shapes. A saved address has a name, a contact
 * person, a phone and an ID number. A searched place has a title instead. Each constructor fills
 * only its own shape and leaves the other shape's fields null. Region names always travel with
 * their codes.
 */
package com.welvenor.ncommodity.data.entity.address;

import java.io.Serializable;

/**
 * A saved or searched address. name is the saved address name, title the name of a searched place.
 * Passed between screens as an intent extra, so it is Serializable.
 */
public class AddressEntity implements Serializable {

    /**
     * Neither constructor sets id, so it is null on every object built in code and present only on
     * objects filled from outside.
     */
    private String id;
    private String title;
    private String name;
    private String contact;
    private String contactPhone;
    private String contactIdNumber;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String address;
    /**
     * Coordinates are kept as text, exactly as passed in; nothing here checks or parses them.
     */
    private String longitude;
    private String latitude;

    public AddressEntity() {
    }

    /**
     * Saved-address shape: id and title stay null, so a screen showing this object has to read
     * name, not title.
     */
    public AddressEntity(String name, String contact, String contactPhone, String contactIdNumber, String province, String provinceCode, String city, String cityCode, String district, String districtCode, String address, String longitude, String latitude) {
        this.name = name;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.contactIdNumber = contactIdNumber;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * A searched place: title is the place name, address its street address.
     */
    public AddressEntity(String province, String provinceCode, String city, String cityCode, String district, String districtCode, String address, String title, String longitude, String latitude) {
        // Unlike the other constructor, the region pairs come first and address comes before
        // title. All parameters are String, so swapping two arguments still compiles. name and the
        // contact fields stay null.
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.address = address;
        this.title = title;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Province, city and district joined by "-", for example "广东省-深圳市-南山区".
     */
    public String getPCDStr() {
        // Plain string concatenation: a null part prints as "null", so a place with no district
        // gives "广东省-深圳市-null".
        return province + "-" + city + "-" + district;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactIdNumber() {
        return contactIdNumber;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
