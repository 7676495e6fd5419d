/*
 * Names the HTTP request headers that carry platform, device id, API version, push token, phone
 * model, call signature and user id. The user-id name uses underscores, while the others use
 * hyphens.
 */
package cn.vallavio.content.common.rest;

public class RequestConstant {
    /** 设备标识 */
    public static final String X_PLATFORM = "X-Platform";

    /** 设备ID */
    public static final String X_DEVICE_ID = "X-Device-Id";

    /** 版本号 */
    public static final String X_API_VERSION = "X-Api-Version";

    /** 推送配置id */
    public static final String X_PUSH_TOKEN = "X-Push-Token";

    /** 手机型号 */
    public static final String X_MODEL = "X-Model";

    /** 签名*/
    public static final String X_CALL_SIGN = "X-Call-Sign";

    /** 用户id*/
    public static final String X_PASSPORT_Id = "X_Passport_Id";
}
