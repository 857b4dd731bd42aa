/*
 * Fetches a WeChat user's profile by openid with an OAuth2 access token and turns the JSON reply
 * into WeChatUserInfo or an ApiException. The constructor puts a byte-array converter first in the
 * RestTemplate so getUserInfo gets the raw body. getUserInfo then parses that body with a lenient
 * ObjectMapper, rejects replies carrying errcode, and maps the rest by field name.
 */
package io.dalrato.security.social.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.social.ApiException;
import org.springframework.social.oauth2.AbstractOAuth2ApiBinding;
import org.springframework.social.oauth2.TokenStrategy;

/**
 * 微信API
 */
public class WeChatImpl extends AbstractOAuth2ApiBinding implements WeChat {

    /**
     * Unknown JSON fields are ignored, so a reply such as the test's "x":0 still maps.
     */
    private ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public WeChatImpl(String accessToken) {
        // This strategy adds access_token as a query parameter, giving URLs like
        // /sns/userinfo?openid=o1&access_token=t1.
        super(accessToken, TokenStrategy.ACCESS_TOKEN_PARAMETER);
        // WeChat's JSON comes as text/plain, so it is read as bytes
        getRestTemplate().getMessageConverters().add(0, new ByteArrayHttpMessageConverter());
    }

    @Override
    public WeChatUserInfo getUserInfo(String openId) {
        // The base URL is read from a system property on every call, with the public host as
        // default.
        byte[] answer = getRestTemplate().getForObject(System.getProperty("easy-spring.security.social.we-chat.api-url",
                "https://api.weixin.qq.com") + "/sns/userinfo?openid={openId}", byte[].class, openId);
        try {
            JsonNode node = objectMapper.readTree(answer);
            // WeChat refuses with HTTP 200 and an errcode
            if (node.has("errcode")) {
                throw new ApiException("weChat", node.path("errmsg").asText());
            }
            return objectMapper.treeToValue(node, WeChatUserInfo.class);
        } catch (IOException e) {
            // Parse failures are wrapped so callers only need to catch ApiException.
            throw new ApiException("weChat", e.getMessage(), e);
        }
    }

}
