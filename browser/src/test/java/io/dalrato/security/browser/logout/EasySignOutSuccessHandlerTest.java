/*
 * Checks that a configured result type wins over the Accept header. HTML redirects even with no
 * Accept header, and JSON writes the message even when text/html is accepted.
 */
package io.dalrato.security.browser.logout;

import static io.dalrato.security.core.properties.browser.enums.SignOutSuccessResultTypeEnum.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.*;

class EasySignOutSuccessHandlerTest {

	@Test
	void configuredTypeOverridesAccept() throws Exception {
		var request = new MockHttpServletRequest();
		var response = new MockHttpServletResponse();
		new EasySignOutSuccessHandler("/bye", HTML).onLogoutSuccess(request, response, null);
		assertEquals("/bye", response.getRedirectedUrl());
		request.addHeader("Accept", "text/html");
		// A fresh response keeps the first call's redirect out of the JSON check.
		response = new MockHttpServletResponse();
		new EasySignOutSuccessHandler("/bye", JSON).onLogoutSuccess(request, response, null);
		assertEquals("{\"content\":\"退出成功\"}", response.getContentAsString());
	}

}
