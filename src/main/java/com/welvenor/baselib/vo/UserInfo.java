/*
 * Holds the current user's profile as the server sends it: identity, contact details, certificate
 * numbers, certification states and role. It also carries the operator (merchant) with its rates,
 * the company profile and the uploaded certificate pictures. Most fields have only getters and are
 * filled by deserialization. The few setters let screens update name, phone, avatar, id and
 * payment-password state locally. The class and every nested bean are Serializable, so the whole
 * object can travel in an intent or bundle; a nested type without that marker would make
 * serialization fail.
 */
package com.welvenor.baselib.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user as user/userInfo answers it (also a driver row in the driver picker).
 */
public class UserInfo implements Serializable {
    private String id;
    private String username;
    private String realName;
    private String phone;
    private String userAvatar;
    private String idNumber;
    private String idAddress;
    private String companyName;
    private String drivingLicenceNumber;
    private String qualificationCertificateNo;
    /** "1" once a payment password is set. */
    private String paymentPassword;
    private String verifyResult;
    /**
     * Certification states stay as the server's int codes, and nothing here maps them to meanings;
     * a value missing from the answer reads as 0.
     */
    private int enterpriseCertification;
    private int personalCertificate;
    /**
     * Read through isScaner(); it stays false when the answer leaves it out.
     */
    private boolean isScaner;
    private RoleBean role;
    private MerchantBean merchant;
    private CompanyProfileBean companyProfile;
    /**
     * Stays null, not empty, when the answer carries no such key, so check it before iterating.
     */
    private List<UserAttachmentsBean> userAttachments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDrivingLicenceNumber() {
        return drivingLicenceNumber;
    }

    public String getQualificationCertificateNo() {
        return qualificationCertificateNo;
    }

    public String getPaymentPassword() {
        return paymentPassword;
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    /**
     * Label of the payment-password row. Named like a setter, but the personal-information binding
     * reads it as a value.
     */
    public String setPayPasswordStr() {
        // Compares with the constant first, so a null paymentPassword gives the unset label
        // instead of throwing; any value other than "1", such as "0", also gives the unset label.
        return "1".equals(paymentPassword) ? "已设置" : "未设置";
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public int getEnterpriseCertification() {
        return enterpriseCertification;
    }

    public int getPersonalCertificate() {
        return personalCertificate;
    }

    public boolean isScaner() {
        return isScaner;
    }

    public RoleBean getRole() {
        return role;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public CompanyProfileBean getCompanyProfile() {
        return companyProfile;
    }

    public List<UserAttachmentsBean> getUserAttachments() {
        return userAttachments;
    }

    /**
     * Only the role's name is kept from the role object.
     */
    public static class RoleBean implements Serializable {
        /** py_com_user, py_driver_user, py_middleman or py_accept_user. */
        private String roleName;

        public String getRoleName() {
            return roleName;
        }
    }

    /**
     * The platform operator the user belongs to, with its rates and limits.
     */
    public static class MerchantBean implements Serializable {
        /**
         * Rates, fee, radius and interval all arrive as text, so a caller must parse them before
         * doing arithmetic; for example, radius "500" becomes 500 metres.
         */
        private String merchantTel;
        private String merchantLogo;
        private String merchantSiteName;
        /** Service-fee rate, e.g. "0.01". */
        private String hzRate;
        /** Withdrawal fee rate. */
        private String txRate;
        private String dispatchFee;
        /** Loading-range radius in metres. */
        private String radius;
        /** Minutes between position uploads. */
        private String positioning;

        public String getMerchantTel() {
            return merchantTel;
        }

        public String getMerchantLogo() {
            return merchantLogo;
        }

        public String getMerchantSiteName() {
            return merchantSiteName;
        }

        public String getHzRate() {
            return hzRate;
        }

        public String getTxRate() {
            return txRate;
        }

        public String getDispatchFee() {
            return dispatchFee;
        }

        public String getRadius() {
            return radius;
        }

        public String getPositioning() {
            return positioning;
        }
    }

    /**
     * Company details of an enterprise user; both image lists hold picture URLs and stay null when
     * the answer omits them.
     */
    public static class CompanyProfileBean implements Serializable {
        private String userId;
        private String companyAddress;
        private String companyMainBusiness;
        private List<String> companyImageList;
        private List<String> companyOtherImageList;

        public String getUserId() {
            return userId;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyMainBusiness() {
            return companyMainBusiness;
        }

        public List<String> getCompanyImageList() {
            return companyImageList;
        }

        public List<String> getCompanyOtherImageList() {
            return companyOtherImageList;
        }
    }

    /**
     * One uploaded certificate picture; type and imgType together pick its slot, so type
     * "identity" with imgType "front" is the front of the identity picture.
     */
    public static class UserAttachmentsBean implements Serializable {
        /** "identity" or "drivers". */
        private String type;
        /** "front" or the back side. */
        private String imgType;
        private String url;

        public String getType() {
            return type;
        }

        public String getImgType() {
            return imgType;
        }

        public String getUrl() {
            return url;
        }
    }
}
