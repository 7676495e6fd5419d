/*
 * Checks that isOk is true for 200 and false for 404. It also checks that toJSONString writes the
 * status code and content, adding response headers only when passed true.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.junit.jupiter.api.Test;

public class HttpResultTest {

    @Test
    public void statusAndJson() {
        assertFalse(new HttpResult(404).isOk());
        HttpResult result = new HttpResult(200);
        assertTrue(result.isOk());
        result.content = "c";
        result.response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        result.response.addHeader("X-Trace", "t1");

        JSONObject plain = JSONObject.parseObject(result.toJSONString());
        assertEquals(200, plain.getIntValue("statusCode"));
        assertEquals("c", plain.getString("content"));
        // The no-argument form leaves responseHeads out even though a header was set.
        assertNull(plain.get("responseHeads"));

        JSONObject withHeads = JSONObject.parseObject(result.toJSONString(true));
        // Headers are rendered as the text of the header array, one "Name: value" entry per
        // header.
        assertEquals("[X-Trace: t1]", withHeads.getString("responseHeads"));
    }
}
