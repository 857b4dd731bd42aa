/*
 * Hook that receives the social authentication filter after its processing URL is set, for further
 * changes.
 */
package io.dalrato.security.social;

import org.springframework.social.security.SocialAuthenticationFilter;

/**
 * <p>
 * SocialAuth认证流程开始前进行配置
 * </p>
 *
 */
public interface SocialAuthenticationFilterPostProcessor {

    void process(SocialAuthenticationFilter filter);

}
