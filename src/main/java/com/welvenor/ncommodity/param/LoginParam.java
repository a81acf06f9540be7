package com.welvenor.ncommodity.param;

/**
 * 跳转参数
 */
public interface LoginParam {

    /**密码*/
    String PASSWORD = "password";
    /**确认密码*/
    String PASSWORD_CONFIRM = "password_word";
    /**验证码*/
    String VERI_CODE = "veri_code";
    /**验证码登录*/
    String VERIFY_CODE_LOGIN = "login";
    /**验证码注册*/
    String VERIFY_CODE_REGISTER = "register";
    /**验证码重设密码*/
    String VERIFY_CODE_SET_PASSWORD = "forget";

    /**手机号*/
    String PHONE = "phone";

    /**dispatch 调度*/
    int DISPATCH_STATUS = 0x06;
    /**owner 货主*/
    int OWNER_STATUS = 0x02;
    /**driver 司机*/
    int DRIVER_STATUS = 0x03;

    /**角色*/
    String ROLE_TYPE = "role_type";
    /**
     * 注册验证码
     */
    String REGISTER_VERIFY_CODE = "resiter_verify_code";

    /**身份信息*/
    String IDENTITY = "identity";

    /**
     *  第一次进首页的标记
     */
    String PRIVACY_FIRST = "PRIVACY_FIRST";

    /**扫码*/
    String SCANER = "py_accept_user";
    /**driver 司机*/
    String DRIVER = "py_driver_user";
    /**owner 货主*/
    String OWNER = "py_com_user";
    /**调度*/
    String DISPATCHER = "py_middleman";
}
