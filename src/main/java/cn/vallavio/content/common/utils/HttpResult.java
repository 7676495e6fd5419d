/*
 * Holds the outcome of an HTTP call (status, body text, error message and the raw response) in
 * public fields and renders it as JSON; isOk accepts only status 200.
 */
package cn.vallavio.content.common.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

public class HttpResult {

    public int statusCode;

    public String content;

    public String errorMsg;

    public HttpResponse response;

    public HttpResult(){}

    public HttpResult(int statusCode){
        this.statusCode = statusCode;
    }

    public boolean isOk(){
        return statusCode==HttpStatus.SC_OK;
    }

    public String toJSONString(){
        return toJSONString(false);
    }

    public String toJSONString(boolean isShowHead){
        JSONObject json = new JSONObject();
        json.put("statusCode", this.statusCode);
        json.put("content", this.content);
        json.put("errorMsg", this.errorMsg);
        // Headers are added only when asked for and a response with headers is present. They
        // appear as one string built by Arrays.toString, not as a JSON array.
        if(isShowHead) {
            if (this.response != null) {
                Header[] allHeaders = this.response.getAllHeaders();
                if (allHeaders != null) {
                    json.put("responseHeads", Arrays.toString(allHeaders));
                }
            }
        }
        return json.toJSONString();
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
