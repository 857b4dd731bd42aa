/*
 * Drives the whole example app through MockMvc to check logout, invalid-session handling, the
 * configured sign-up URL and the login redirect for unauthenticated requests.
 */
package io.dalrato.security.example;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

@SpringBootTest(properties = "easy-spring.security.social.sign-up-url=/join.html")
@AutoConfigureMockMvc
class ExampleApplicationTest {

	@Autowired
	private MockMvc mockMvc;

	@Test
	void partsAnswerThroughTheApp() throws Exception {
		mockMvc.perform(post("/logout").accept("text/html")).andExpect(redirectedUrl("/login?logout"));
		mockMvc.perform(post("/logout")).andExpect(status().isOk());
		// A requested session id marked invalid makes session management call the invalid-session
		// strategy.
		RequestPostProcessor stale = r -> {
			r.setRequestedSessionId("old");
			r.setRequestedSessionIdValid(false);
			return r;
		};
		mockMvc.perform(get("/x").with(stale)).andExpect(status().isUnauthorized())
				.andExpect(content().json("{\"content\":\"session已失效\"}"));
		// A non-null session shows that onSessionInvalid created a new one.
		assertNotNull(mockMvc.perform(get("/x").with(stale).accept("text/html"))
				.andExpect(redirectedUrl("/login?expired")).andReturn().getRequest().getSession(false));
		// A 404 rather than a login redirect shows that the sign-up URL set above passes without
		// login.
		mockMvc.perform(get("/join.html")).andExpect(status().isNotFound());
		// Without a session or login, form login sends the request to /login.
		mockMvc.perform(get("/x")).andExpect(redirectedUrlPattern("**/login"));
	}

}
