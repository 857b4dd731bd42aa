/*
 * Holds the profile fields that WeChatImpl maps from WeChat's JSON by matching names, with Lombok
 * accessors.
 */
package io.dalrato.security.social.api;

import lombok.Data;

/**
 * 微信用户信息
 */
@Data
public class WeChatUserInfo {

    private String openid;

    private String nickname;

    private String sex;

    private String province;

    private String city;

    private String country;

    private String headimgurl;

    private String[] privilege;

    private String unionid;

}
