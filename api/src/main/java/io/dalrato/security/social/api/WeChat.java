/*
 * Declares one lookup that turns an openId into a WeChatUserInfo.
 */
package io.dalrato.security.social.api;

public interface WeChat {


    /**
     * 获取用户信息
     */
    WeChatUserInfo getUserInfo(String openId);

}
