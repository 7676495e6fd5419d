/*
 * Mutable request body for a push call, holding four strings. JSON mapping reads and writes them
 * by property name, so these getter names are the field names sent to the push service.
 */
package cn.vallavio.content.common.req;

/**
 * 推送消息请求
 */
public class PushMessageReq {

    // 平台标识，见 PlatformConstant
    private String platform;
    // 设备推送Id
    private String pushToken;
    // 推送标题
    private String title;
    // 推送内容
    private String content;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
