package com.alibaba.sdk.android.openaccount.model;

/**
 * 封装登录结果
 *
 */
public class LoginResultData {
    /**
     * 登录成功时,返回的用户数据
     */
    public LoginSuccessResult loginSuccessResult;

    /**
     * 二次校验URL
     */
    public String doubleCheckUrl;

    /**
     * 二次校验token
     */
    public String doubleCheckToken;

    /**
     * 验证码结果
     */
    public CheckCodeResult checkCodeResult;

}
