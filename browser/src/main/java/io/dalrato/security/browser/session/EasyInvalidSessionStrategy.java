/*
 * Reacts to Spring Security detecting an invalid session by handing the request and response to
 * the inherited session-invalid handling, configured with a target URL.
 */
package io.dalrato.security.browser.session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.session.InvalidSessionStrategy;

public  class  EasyInvalidSessionStrategy extends AbstractSessionStrategy implements InvalidSessionStrategy{
	
    public EasyInvalidSessionStrategy (String invalidSessionUrl) {
    	// The URL goes to the superclass constructor; this class keeps no state of its own.
    	super(invalidSessionUrl);
	}

	@Override
	public void onInvalidSessionDetected(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		onSessionInvalid(request,response);
	}

}
