/*
 * Holds WeChat app credentials and a provider id defaulting from SocialConstant.
 */
package io.dalrato.security.social.properties;

import lombok.Data;

/**
 * weChat配置类
 */
@Data
public class WeChatProperties {

    private String appId;

    private String appSecret;

    private String providerId = SocialConstant.DEFAULT_PROVIDER_ID_WE_CHAT;

}
