/*
 * Answers a request whose session is invalid by first creating a new session. Page requests are
 * then redirected to the configured URL, and other callers get a 401 with a JSON SimpleResponse.
 * Subclasses call onSessionInvalid, and RequestUtils.isHtml decides the branch from the Accept
 * header.
 */
package io.dalrato.security.browser.session;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.dalrato.security.browser.support.SimpleResponse;
import io.dalrato.security.core.utils.RequestUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractSessionStrategy {

	private String invalidSessionUrl;

	private ObjectMapper objectMapper = new ObjectMapper();

	public AbstractSessionStrategy(String invalidSessionUrl) {
		this.invalidSessionUrl = invalidSessionUrl;
	}

	protected void onSessionInvalid(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// A new session, so the next request is not judged invalid again
		request.getSession();
		// An Accept of text/html redirects; a missing Accept header gives the JSON 401.
		if (RequestUtils.isHtml(request)) {
			response.sendRedirect(invalidSessionUrl);
		} else {
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			// This must come before getWriter so that the UTF-8 charset applies to the Chinese
			// message.
			response.setContentType("application/json;charset=UTF-8");
			response.getWriter().write(objectMapper.writeValueAsString(new SimpleResponse("session已失效")));
		}
	}

}
