/*
 * Helpers that servlet handlers call to prepare and write a response. build sets the request and
 * response charset, the three builders set the content type, originHeader adds CORS headers for
 * origins that isAllowOrigin accepts, and print writes the body, optionally wrapped. Charset and
 * content type must be set before print, because the servlet writer fixes the response encoding
 * once getWriter has been called.
 */
package cn.vallavio.content.common.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 描述: 输出工具类
 *
 */
public class ApiUtil {

    /**
     * 设置request和response的字符集
     * @param req
     * @param resp
     * @param charset
     */
    public static void build(HttpServletRequest req, HttpServletResponse resp, String charset){
        if(req == null || resp == null){
            return;
        }
        // A null or empty charset falls back to UTF-8, so a null and an empty value behave the
        // same.
        if(charset == null || "".equals(charset)){
            charset = "UTF-8";
        }
        try {
            req.setCharacterEncoding(charset);
            resp.setCharacterEncoding(charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出内容
     * @param resp
     * @param content
     */
    public static void print(HttpServletResponse resp, String content, String callback, boolean windowname){
        // Null or empty content writes nothing at all, even when a callback is given.
        if(content == null || "".equals(content)){
            return;
        }
        // With callback cb and content {"a":1} the body becomes cb({"a":1}); and with windowname
        // also true it becomes <script>cb({"a":1});</script>.
        if(callback != null && !"".equals(callback)){
            content = callback + "(" + content + ");";
        }
        if(windowname){
            content = "<script>" + content + "</script>";
        }
        if(resp != null){
            try {
                resp.getWriter().print(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 生成json输出
     * @param resp
     */
    public static void jsonBuilder(HttpServletResponse resp){
        if(resp != null){
            resp.setContentType("application/json");
        }
    }

    /**
     * Origin header跨域
     * @param request
     * @param response
     */
    public static void originHeader(HttpServletRequest request, HttpServletResponse response){
        String origin = request.getHeader("Origin");
        // The request's own Origin is echoed back rather than a wildcard, since browsers reject a
        // wildcard origin when credentials are allowed.
        if (isAllowOrigin(origin)){
            response.addHeader("Access-Control-Allow-Origin", origin);
            response.setHeader("Access-Control-Allow-Credentials", "true");
        }
    }
    /**
     * 生成xml输出
     * @param resp
     */
    public static void xmlBuilder(HttpServletResponse resp){
        if(resp != null){
            resp.setContentType("text/xml");
        }
    }

    /**
     * 生成html输出
     * @param resp
     */
    public static void htmlBuilder(HttpServletResponse resp){
        if(resp != null){
            resp.setContentType("text/html");
        }
    }

    /**
     * 判断是否POST请求
     * @param req
     */
    public static boolean isPost(HttpServletRequest req){
        // Only the exact strings POST and post count; a null request gives false.
        if(req != null && ("POST".equals(req.getMethod()) || "post".equals(req.getMethod()))){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 判断是否allow跨域
     * @param url
     */
    public static boolean isAllowOrigin(String url){
        if(StringUtils.isBlank(url)){
            return false;
        }
        // Both patterns are case-insensitive and accept http or https, an optional port, and an
        // optional path, query or fragment after the host.
        if (url.matches("(?i)http(s)?://[\\w.-]*\\.pc(baby|online|house|lady|auto|video)\\.com\\.cn(:\\d+)?([/?#].*)?") || url.matches("(?i)http(s)?://[\\w.-]+\\.inm\\.com(:\\d+)?([/?#].*)?")){
            return true;
        }else{
            return false;
        }
    }
}
