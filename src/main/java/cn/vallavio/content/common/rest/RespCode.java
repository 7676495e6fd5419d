/*
 * Fixed response statuses, each pairing the number a response carries with a default description
 * for its message.
 */
package cn.vallavio.content.common.rest;

/**
 * 返回状态码
 *
 */
public enum RespCode {

    SUCCESS(     200, "成功"),
    BAD_REQUEST( 400, "请求参数错误"),
    ERROR(       500, "系统错误");


    private int code;
    private String desc;

    RespCode(int code, String desc)
    {
        this.code = code;
        this.desc = desc;
    }

    public int getCode(){
        return code;
    }

    public String getDesc(){
        return desc;
    }

}
