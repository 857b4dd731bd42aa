package io.dalrato.security.social;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.springframework.social.security.SocialAuthenticationFilter;
import org.springframework.social.security.SpringSocialConfigurer;

/**
 * 默认的Social应用配置类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DalraToSocialConfigurer extends SpringSocialConfigurer {

    /**
     * 过滤的请求url
     */
    private String filterProcessesUrl;

    /**
     * 认证流程开始前进行配置 修改自定义的拦截请求url
     */
    private SocialAuthenticationFilterPostProcessor socialAuthenticationFilterPostProcessor;

    public DalraToSocialConfigurer(String filterProcessesUrl) {
        this.filterProcessesUrl = filterProcessesUrl;
    }

    /**
     * Post process the given object. Provides an opportunity for the object to be mutated in order to match the needs
     * of the application.
     *
     * @param object the object to process.
     */
    @Override
    protected <T> T postProcess(T object) {
        // The cast assumes every object passed here is a SocialAuthenticationFilter; any other
        // object throws ClassCastException.
        SocialAuthenticationFilter filter = (SocialAuthenticationFilter) super.postProcess(object);
        // Replaces the filter's default URL prefix with the configured one, so social login
        // requests are matched under it, e.g. "/auth" plus provider "qq" gives "/auth/qq".
        filter.setFilterProcessesUrl(filterProcessesUrl);
        // The hook is optional and runs after the URL is set, so it can still change it.
        if (socialAuthenticationFilterPostProcessor != null) {
            socialAuthenticationFilterPostProcessor.process(filter);
        }
        return (T) filter;
    }

}
