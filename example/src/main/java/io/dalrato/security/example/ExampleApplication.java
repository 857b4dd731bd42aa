/*
 * Boots a Spring app that joins the library's social login, sign-out, invalid-session and URL
 * authorization parts into one filter chain. Scanning io.dalrato.security picks up the library
 * beans and every AuthorizeConfigProvider, and SocialProperties supplies the social URLs. Social
 * user IDs come from the authenticated name.
 */
package io.dalrato.security.example;

import io.dalrato.security.authorize.AuthorizeConfigProvider;
import io.dalrato.security.browser.logout.EasySignOutSuccessHandler;
import io.dalrato.security.browser.session.EasyInvalidSessionStrategy;
import io.dalrato.security.social.DalraToSocialConfigurer;
import io.dalrato.security.social.properties.SocialProperties;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.social.UserIdSource;
import org.springframework.social.config.annotation.*;
import org.springframework.social.security.*;

// A user's app joining the parts
@SpringBootApplication(scanBasePackages = "io.dalrato.security")
@EnableConfigurationProperties(SocialProperties.class)
@EnableSocial
public class ExampleApplication extends SocialConfigurerAdapter {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@Override
	public UserIdSource getUserIdSource() {
		return new AuthenticationNameUserIdSource();
	}

	@Bean
	public SocialUserDetailsService socialUserDetailsService() {
		// Each social user gets an empty password and no authorities.
		return userId -> new SocialUser(userId, "", List.of());
	}

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http, SocialProperties socialProperties,
			List<AuthorizeConfigProvider> providers) throws Exception {
		// The filter prefix and sign-up URL come from properties; the app test sets the sign-up
		// URL to /join.html.
		http.apply(new DalraToSocialConfigurer(socialProperties.getFilterProcessesUrl()))
				.signupUrl(socialProperties.getSignUpUrl());
		http.formLogin()
				.and().logout().logoutSuccessHandler(new EasySignOutSuccessHandler("/login?logout", null))
				.and().sessionManagement().invalidSessionStrategy(new EasyInvalidSessionStrategy("/login?expired"))
				.and().csrf().disable();
		var config = http.authorizeRequests();
		// Providers add their matchers before anyRequest, which Spring Security requires to be the
		// last matcher.
		providers.forEach(provider -> provider.config(config));
		config.anyRequest().authenticated();
		return http.build();
	}

}
