package io.dalrato.security.browser.logout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.dalrato.security.core.properties.browser.enums.SignOutSuccessResultTypeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.*;

class EasySignOutSuccessHandlerTest {

	@Test
	void configuredTypeOverridesAccept() throws Exception {
		var response = new MockHttpServletResponse();
		new EasySignOutSuccessHandler("/bye", SignOutSuccessResultTypeEnum.HTML).onLogoutSuccess(new MockHttpServletRequest(), response, null);
		assertEquals("/bye", response.getRedirectedUrl());
	}

}
