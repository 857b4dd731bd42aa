/*
 * Default values for the social login module: provider ids, the filter's base URL, the sign-up
 * page and the connection table prefix.
 */
package io.dalrato.security.social.properties;

public interface SocialConstant {

    /**
     * 处理QQ请求的providerId
     */
    String DEFAULT_PROVIDER_ID_QQ = "qq";

    /**
     * 处理微信请求的providerId
     */
    String DEFAULT_PROVIDER_ID_WE_CHAT = "weChat";

    /**
     * 过滤的请求主体
     */
    String DEFAULT_FILTER_PROCESSES_URL = "/auth";

    /**
     * 默认登录注册页面 如果QQ支持的情况 需要使用WEB请求
     */
    String DEFAULT_SIGN_UP_URL = "/resources/easy-signUp.html";

    /**
     * 自定义数据库表前缀
     */
    String DEFAULT_CONNECT_TABLE_PREFIX = "DalraTo_";

}
