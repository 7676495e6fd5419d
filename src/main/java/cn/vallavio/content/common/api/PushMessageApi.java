/*
 * Sends a push request over HTTP: pushMessage posts the given PushMessageReq as the body to the
 * fixed URL in PushMessageConstant. It uses the RestTemplate bean qualified apiRestTemplate and
 * returns the response body read as RespResult.
 */
package cn.vallavio.content.common.api;

import cn.vallavio.content.common.constant.PushMessageConstant;
import cn.vallavio.content.common.req.PushMessageReq;
import cn.vallavio.content.common.rest.RespResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 推送服务
 */
@Component
public class PushMessageApi {

    @Autowired
    @Qualifier("apiRestTemplate")
    private RestTemplate restTemplate;

    public RespResult pushMessage(PushMessageReq req){
        return restTemplate.postForObject(PushMessageConstant.push_message,req,RespResult.class);
    }

}
