/*
 * Checks PushMessageApi against a MockRestServiceServer bound to the apiRestTemplate bean, so no
 * real network call is made. The expectations pin down the outgoing request: a POST to
 * localhost:8090/pushMessage with the four request fields as JSON properties. The canned reply
 * shows how the JSON answer is mapped into RespResult.
 */
package cn.vallavio.content.common.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import cn.vallavio.content.common.req.PushMessageReq;
import cn.vallavio.content.common.rest.RespResult;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
public class PushMessageApiTest {

    @Autowired
    private PushMessageApi pushMessageApi;

    @Autowired
    @Qualifier("apiRestTemplate")
    private RestTemplate apiRestTemplate;

    @Test
    public void pushMessageResolvesServiceIdAndReturnsAnswer() {
        // bindTo swaps the template's request factory, so verify() below fails if PushMessageApi
        // sends through a different template.
        MockRestServiceServer server = MockRestServiceServer.bindTo(apiRestTemplate).build();
        // The expected URL is the resolved host and port, not a service id, so this URL must
        // change whenever that resolution changes.
        server.expect(requestTo("http://localhost:8090/pushMessage"))
                .andExpect(method(HttpMethod.POST))
                .andExpect(jsonPath("$.platform").value("ios"))
                .andExpect(jsonPath("$.pushToken").value("token-1"))
                .andExpect(jsonPath("$.title").value("标题"))
                .andExpect(jsonPath("$.content").value("内容"))
                .andRespond(withSuccess("{\"code\":200,\"msg\":\"\",\"data\":{\"pushToken\":\"token-1\"}}",
                        MediaType.APPLICATION_JSON));

        PushMessageReq req = new PushMessageReq();
        req.setPlatform("ios");
        req.setPushToken("token-1");
        req.setTitle("标题");
        req.setContent("内容");
        RespResult result = pushMessageApi.pushMessage(req);

        server.verify();
        assertEquals(200, result.getCode());
        // data is untyped, so the JSON object in the reply arrives as a Map and is read here by
        // key.
        assertEquals("token-1", ((Map) result.getData()).get("pushToken"));
    }
}
