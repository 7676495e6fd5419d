/*
 * Covers three request and response helpers. print wraps JSON in a callback call, or in a script
 * tag when the last flag is true. originHeader echoes the Origin and allows credentials only for
 * allowed origins, and isPost checks the method.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ApiUtilTest {

    @Test
    public void printWrapsCallbackAndWindowName() throws Exception {
        MockHttpServletResponse resp = new MockHttpServletResponse();
        ApiUtil.print(resp, "{\"a\":1}", "cb", false);
        assertEquals("cb({\"a\":1});", resp.getContentAsString());

        resp = new MockHttpServletResponse();
        ApiUtil.print(resp, "{\"a\":1}", null, true);
        assertEquals("<script>{\"a\":1}</script>", resp.getContentAsString());
    }

    @Test
    public void originHeaderOnlyForAllowedOrigins() {
        MockHttpServletRequest req = new MockHttpServletRequest();
        req.addHeader("Origin", "https://www.pcbaby.com.cn");
        MockHttpServletResponse resp = new MockHttpServletResponse();
        ApiUtil.originHeader(req, resp);
        assertEquals("https://www.pcbaby.com.cn", resp.getHeader("Access-Control-Allow-Origin"));
        assertEquals("true", resp.getHeader("Access-Control-Allow-Credentials"));

        req = new MockHttpServletRequest();
        req.addHeader("Origin", "https://evil.example.com");
        resp = new MockHttpServletResponse();
        ApiUtil.originHeader(req, resp);
        // For an origin that is not allowed, no CORS header is set at all.
        assertNull(resp.getHeader("Access-Control-Allow-Origin"));

        // An allowed host with a port passes.
        assertTrue(ApiUtil.isAllowOrigin("http://m.inm.com:8080"));
        // An allowed host followed by another domain fails, so the match covers the whole host and
        // not just a prefix of the origin.
        assertFalse(ApiUtil.isAllowOrigin("https://www.pcbaby.com.cn.evil.com"));
        assertFalse(ApiUtil.isAllowOrigin("https://www.inm.com.evil.com"));
    }

    @Test
    public void isPost() {
        assertTrue(ApiUtil.isPost(new MockHttpServletRequest("POST", "/")));
        assertFalse(ApiUtil.isPost(new MockHttpServletRequest("GET", "/")));
    }
}
