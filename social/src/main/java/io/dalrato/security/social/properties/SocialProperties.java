package io.dalrato.security.social.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * <p>
 * 社交配置类
 * </p>
 *
 */
@Data
@ConfigurationProperties(prefix = "easy-spring.security.social")
public class SocialProperties {

    /**
     * qq配置类
     */
    private QqProperties qq = new QqProperties();

    /**
     * weChat配置类
     */
    private WeChatProperties weChat = new WeChatProperties();

    /**
     * social过滤的请求主体
     */
    private String filterProcessesUrl = SocialConstant.DEFAULT_FILTER_PROCESSES_URL;

    /**
     * 默认登录注册页面 如果QQ支持的情况 需要使用WEB请求
     */
    private String signUpUrl = SocialConstant.DEFAULT_SIGN_UP_URL;
    
}
