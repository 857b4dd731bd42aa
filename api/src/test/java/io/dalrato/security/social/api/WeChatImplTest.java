/*
 * Checks that WeChatImpl maps a successful reply and throws on an errcode reply, using a mock
 * server bound to its RestTemplate.
 */
package io.dalrato.security.social.api;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.social.ApiException;
import org.springframework.test.web.client.MockRestServiceServer;

class WeChatImplTest {

    @Test
    void getUserInfoMapsAnswerAndThrowsOnErrcode() {
        var weChat = new WeChatImpl("t1");
        // Binding swaps the template's request factory, so calls reach the mock rather than the
        // network.
        var server = MockRestServiceServer.bindTo(weChat.getRestTemplate()).build();
        // No base URL property is set, so the default host is expected, with the token appended
        // after openid.
        var url = "https://api.weixin.qq.com/sns/userinfo?openid=o1&access_token=t1";
        server.expect(requestTo(url)).andRespond(withSuccess("{\"openid\":\"o1\",\"nickname\":\"小明\",\"x\":0}", MediaType.TEXT_PLAIN));
        // Expectations are met in order: the first call gets the profile, the second the errcode
        // reply.
        server.expect(requestTo(url)).andRespond(withSuccess("{\"errcode\":40001,\"errmsg\":\"bad\"}", MediaType.TEXT_PLAIN));

        assertEquals("小明", weChat.getUserInfo("o1").getNickname());
        assertEquals("bad", assertThrows(ApiException.class, () -> weChat.getUserInfo("o1")).getMessage());
    }

}
