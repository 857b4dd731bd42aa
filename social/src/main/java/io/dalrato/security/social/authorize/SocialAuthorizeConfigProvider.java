/*
 * Opens the configured sign-up URL to unauthenticated requests in the shared URL authorization
 * registry, and logs the pattern it added.
 */
package io.dalrato.security.social.authorize;

import io.dalrato.security.authorize.AuthorizeConfigProvider;
import io.dalrato.security.social.properties.SocialProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Social相关的url采取的授权配置
 * </p>
 *
 */
@Component
@Order(20)
public class SocialAuthorizeConfigProvider implements AuthorizeConfigProvider {
    
    private static final Logger log = LoggerFactory.getLogger(SocialAuthorizeConfigProvider.class);
    
    /**
     * Bound from the easy-spring.security.social prefix; signUpUrl falls back to
     * /resources/easy-signUp.html when the property is not set.
     */
    @Autowired
    private SocialProperties socialProperties;

    @Override
    public void config(ExpressionUrlAuthorizationConfigurer<HttpSecurity>.ExpressionInterceptUrlRegistry config) {
        // The sign-up URL is used as an Ant pattern, so wildcards in the property would open every
        // matching path rather than one page.
        config.antMatchers(socialProperties.getSignUpUrl()).permitAll();
        log.info("SocialAuthorizeConfigProvider ignoreAuthorizes: {}", socialProperties.getSignUpUrl());
    }
    
}
