/*
 * Handles a successful Spring Security logout by either redirecting to a configured URL or writing
 * a JSON body. The configured result type decides which, and when it is null or AUTO the request
 * itself decides.
 */
package io.dalrato.security.browser.logout;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.dalrato.security.browser.support.SimpleResponse;
import io.dalrato.security.core.properties.browser.enums.SignOutSuccessResultTypeEnum;
import io.dalrato.security.core.utils.RequestUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;

public class EasySignOutSuccessHandler implements LogoutSuccessHandler {

	private static final Logger log = LoggerFactory.getLogger(EasySignOutSuccessHandler.class);

	private SignOutSuccessResultTypeEnum resultType;
	
	private String signOutSuccessUrl;

	/**
	 * One mapper instance is created per handler and reused to serialize every JSON response body.
	 */
	private ObjectMapper objectMapper = new ObjectMapper();

	public EasySignOutSuccessHandler(String signOutSuccessUrl,SignOutSuccessResultTypeEnum resultType) {
		this.signOutSuccessUrl = signOutSuccessUrl;
		this.resultType = resultType;
	}

	@Override
	public void onLogoutSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication)
			throws IOException {

		log.info("退出成功");
		 // The type is copied into a local so that resolving AUTO for one request never overwrites
		 // the configured value seen by later requests.
		 SignOutSuccessResultTypeEnum selfResultType = resultType;
		 // No type or AUTO: pick HTML or JSON from the request
		 if(selfResultType==null||selfResultType.equals(SignOutSuccessResultTypeEnum.AUTO)) {
			 if(RequestUtils.isHtml(request)) {
				 selfResultType = SignOutSuccessResultTypeEnum.HTML;
			 }else {
				 selfResultType = SignOutSuccessResultTypeEnum.JSON;
			 }
		 }
		
		if (selfResultType.equals(SignOutSuccessResultTypeEnum.HTML)) {
			response.sendRedirect(signOutSuccessUrl);
		} else if(selfResultType.equals(SignOutSuccessResultTypeEnum.JSON)) {
			// The content type is set before getWriter so the UTF-8 charset governs the writer's
			// encoding.
			response.setContentType("application/json;charset=UTF-8");
			response.getWriter().write(objectMapper.writeValueAsString(new SimpleResponse("退出成功")));	
		}
	}
}
