/*
 * Builds the push endpoint URL at class load, with the service id as host and pushMessage as path.
 */
package cn.vallavio.content.common.constant;

/**
 * 推送常量
 */
public class PushMessageConstant {
    private static final String push_message_service_id = "push-message";
    public static final String push_message = String.format("http://%s/%s",push_message_service_id,"pushMessage");
}
