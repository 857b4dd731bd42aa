/*
 * Holds QQ app credentials and a provider id defaulting from SocialConstant.
 */
package io.dalrato.security.social.properties;

import lombok.Data;

/**
 * qq配置类
 */
@Data
public class QqProperties {

    private String appId;

    private String appSecret;

    private String providerId = SocialConstant.DEFAULT_PROVIDER_ID_QQ;

}
