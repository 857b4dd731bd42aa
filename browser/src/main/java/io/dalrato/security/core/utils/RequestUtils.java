package io.dalrato.security.core.utils;

import javax.servlet.http.HttpServletRequest;

public class RequestUtils {

	// A browser's page request asks for text/html
	public static boolean isHtml(HttpServletRequest request) {
		String accept = request.getHeader("Accept");
		return accept != null && accept.contains("text/html");
	}

}
