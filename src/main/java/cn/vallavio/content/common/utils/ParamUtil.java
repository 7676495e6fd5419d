/*
 * Wraps one HttpServletRequest and turns its parameters, JSON body and headers into typed values.
 * The parameter getters read a named query or form parameter and use the given default when it is
 * null or empty. getObject and getList read the whole body through getRequestContent and bind it
 * with fastjson. The header getters all delegate to header with a key from RequestConstant. Build
 * one instance per request, with build or the constructor, before calling any getter.
 */
package cn.vallavio.content.common.utils;

import cn.vallavio.content.common.rest.RequestConstant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ParamUtil {
    private HttpServletRequest request;

    //构造类对象
    public static ParamUtil build(HttpServletRequest request) {
        return new ParamUtil(request);
    }

    //构造
    public ParamUtil(HttpServletRequest request) {
        this.request = request;
    }


    /**
     * 获取控制器传递的参数，如果没有则为默认值
     *
     * @param param        请求参数名称
     * @param defaultValue 默认值
     * @return 传递到控制器的参数
     */
    public String getStringDefaultValue(String param, String defaultValue) {
        String result = request.getParameter(param);
        if (StringUtils.isEmpty(result)) {
            return defaultValue;
        } else {
            return result;
        }
    }

    /**
     * 获取控制器传递的参数，如果没有则为默认值
     *
     * @param param        请求参数名称
     * @param defaultValue 默认值
     * @return 传递到控制器的参数
     */
    public Long getLongDefaultValue(String param, Long defaultValue) {
        String result = request.getParameter(param);
        if (StringUtils.isEmpty(result)) {
            return defaultValue;
        }

        boolean isNum = result.matches("[0-9]+");
        if (!isNum) {
            return null;
        }

        return Long.valueOf(result);
    }

    /**
     * 获取控制器传递的参数，如果没有则为默认值
     *
     * @param param        参数名称
     * @param defaultValue 默认值
     */
    public Integer getIntegerDefaultValue(String param, Integer defaultValue) {
        String result = request.getParameter(param);
        if (StringUtils.isEmpty(result)) {
            return defaultValue;
        }

        boolean isNum = result.matches("[0-9]+");
        if (!isNum) {
            return null;
        }

        return Integer.valueOf(result);
    }

    /**
     * 获取控制器传递的参数，如果没有则为默认值
     *
     * @param param        请求参数名称
     * @param format       日期转换格式
     * @param defaultValue 默认值
     * @return 传递到控制器的参数
     */
    public Date getDateDefaultValue(String param, String format, Date defaultValue) {
        String result = request.getParameter(param);
        if (StringUtils.isEmpty(result)) {
            // The default is formatted with the caller's pattern and parsed back below, so it
            // loses whatever precision the pattern omits: with "yyyy-MM-dd" a default of 14:30 on
            // some day comes back as midnight of that day.
            result = DateUtils.dateString(format, defaultValue);
        }
        Date date = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            date = dateFormat.parse(result);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns null rather than the default.
            return null;
        }
        return date;
    }

    /**
     * 获取控制器传递的参数，如果没有则为默认值
     *
     * @param param        请求参数名称
     * @param defaultValue 默认值
     * @return 传递到控制器的参数
     */
    public LocalDateTime getLocalDateTimeDefaultValue(String param, LocalDateTime defaultValue) {
        String result = request.getParameter(param);
        // A missing parameter with a null default skips both conversions and returns null.
        if (StringUtils.isEmpty(result) && defaultValue != null) {
            result = LocalDateTimeUtil.dateStringParse(defaultValue);
        }
        LocalDateTime dateTime = null;
        if (StringUtils.isNotEmpty(result)) {
            dateTime = LocalDateTimeUtil.localDateTimeParse(result);
        }
        return dateTime;
    }

    /**
     * 获取控制器传递的参数，如果没有则为默认值
     *
     * @param param        请求参数名称
     * @param defaultValue 默认值
     * @return 传递到控制器的参数
     */
    public LocalDate getLocalDateDefaultValue(String param, LocalDate defaultValue) {
        String result = request.getParameter(param);
        if (StringUtils.isEmpty(result) && defaultValue != null) {
            // LocalDate.toString gives the ISO yyyy-MM-dd form, which is fed through the same
            // parser as a request value.
            result = defaultValue.toString();
        }
        LocalDate date = null;
        if (StringUtils.isNotEmpty(result)) {
            date = LocalDateTimeUtil.localDateParse(result);
        }
        return date;
    }

    /**
     * 获取Json传递的参数
     */
    public String getRequestContent(HttpServletRequest request) {
        StringBuffer requestContent = new StringBuffer();
        String line = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(request.getInputStream(), "UTF-8"));
            while ((line = reader.readLine()) != null)
                requestContent.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return requestContent.toString();
    }


    /**
     * A blank body gives null; otherwise the whole body is bound to the given class.
     */
    public <T> T getObject(Class<T> object) {
        String jsonContent = getRequestContent(request);
        return StringUtils.isBlank(jsonContent) ? null : JSON.parseObject(jsonContent, object);
    }


    /**
     * Expects the body to be a JSON object holding an array under key, for example {"ids":[1,2]}
     * with key "ids" and Long.class gives [1, 2]. The array is serialized again and parsed into
     * the element type.
     */
    public <T> List<T> getList(String key, Class<T> type) {
        String jsonContent = getRequestContent(request);
        JSONObject jsonObject = JSON.parseObject(jsonContent);
        String arrayStr = jsonObject.getJSONArray(key).toJSONString();
        return JSON.parseArray(arrayStr, type);
    }

    /**
     * 获取平台标识
     *
     * @return 平台标识
     */
    public String getPlatform() {
        return header(RequestConstant.X_PLATFORM);
    }

    /**
     * 获取接口版本
     */
    public String getApiVersion() {
        return header(RequestConstant.X_API_VERSION);
    }

    /**
     * 获取sign
     */
    public String getCallSign() {
        return header(RequestConstant.X_CALL_SIGN);
    }

    /**
     * 获取设备id
     */
    public String getDeviceId() {
        return header(RequestConstant.X_DEVICE_ID);
    }

    /**
     * 获取设备型号
     */
    public String getModel() {
        return header(RequestConstant.X_MODEL);
    }

    /**
     * 获取设备推送Id
     */
    public String getPushToken() {
        return header(RequestConstant.X_PUSH_TOKEN);
    }

    /**
     * 获取在设备本地缓存的通行证标识
     */
    public String getPassportId() {
        return header(RequestConstant.X_PASSPORT_Id);
    }

    /**
     * 获取自定义header的值
     */
    public String header(String key) {
        return request.getHeader(key);
    }
}
