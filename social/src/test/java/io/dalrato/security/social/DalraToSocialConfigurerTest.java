/*
 * Checks that DalraToSocialConfigurer moves a SocialAuthenticationFilter's processing prefix to
 * the given URL and hands the filter to a post-processor hook once one is set. The locator is
 * mocked with the single provider id qq, so the filter has a service for /login/qq.
 */
package io.dalrato.security.social;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.*;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.*;
import org.springframework.social.security.*;
import org.springframework.social.security.provider.SocialAuthenticationService;

class DalraToSocialConfigurerTest {

    @Test
    void filterProcessesConfiguredPrefixAndCallsHook() throws Exception {
        var locator = mock(SocialAuthenticationServiceLocator.class);
        when(locator.registeredAuthenticationProviderIds()).thenReturn(Set.of("qq"));
        when(locator.getAuthenticationService("qq")).thenReturn(mock(SocialAuthenticationService.class));
        var filter = new SocialAuthenticationFilter(null, null, null, locator);
        var configurer = new DalraToSocialConfigurer("/login");
        // The first call has no hook set and must still succeed.
        configurer.postProcess(filter);
        var hook = mock(SocialAuthenticationFilterPostProcessor.class);
        configurer.setSocialAuthenticationFilterPostProcessor(hook);
        configurer.postProcess(filter);
        verify(hook).process(filter);

        var chain = new MockFilterChain();
        filter.doFilter(new MockHttpServletRequest("GET", "/login/qq"), new MockHttpServletResponse(), chain);
        // A null chain request means the filter handled /login/qq itself, so the /login prefix
        // took effect.
        assertNull(chain.getRequest());
    }

}
