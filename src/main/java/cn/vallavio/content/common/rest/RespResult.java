/*
 * Wraps each REST response in a code, a message, optional data and a timestamp taken at creation.
 * The static factories take the code from a RespCode and use either its description or a
 * caller-supplied text as the message. The public no-argument constructor and setters allow
 * building it from a response body, as PushMessageApi does.
 */
package cn.vallavio.content.common.rest;

/**
 * RESTful接口返回结果封装
 */

public class RespResult<T> {

    // 返回状态码
    private int code;
    // 返回状态提示信息
    private String msg;
    // 返回封装数据部分
    private T data;
    // 当前时间，时间戳
    private long currentTime = System.currentTimeMillis();

    /**
     * Fields keep their defaults, with code 0 and msg and data null; currentTime is still set at
     * creation.
     */
    public RespResult(){}

    private RespResult(RespCode respCode){
        this.code = respCode.getCode();
        this.msg = respCode.getDesc();
    }

    private RespResult(RespCode respCode, T data){
        this.code = respCode.getCode();
        this.msg = respCode.getDesc();
        this.data = data;
    }

    private RespResult(RespCode respCode, String msg){
        this.code = respCode.getCode();
        this.msg = msg;
    }

    private RespResult(RespCode respCode, String msg, T data){
        this.code = respCode.getCode();
        this.msg = msg;
        this.data = data;
    }

    @Override
    public String toString() {
        return "RespResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", currentTime=" + currentTime +
                '}';
    }

    // 正常执行
    public static RespResult success(){
        return new RespResult(RespCode.SUCCESS);
    }

    // 正常执行
    public static <T> RespResult<T> success(T data){
        // Unlike success(), this sets the message to an empty string rather than the SUCCESS
        // description.
        return new RespResult<T>(RespCode.SUCCESS,"",data);
    }

    //系统错误
    public static RespResult error(){
        return new RespResult(RespCode.ERROR);
    }

    //系统错误
    public static RespResult error(RespCode code, String message){
        // data stays null, and message replaces the code's description.
        return new RespResult(code,message,null);
    }

    //客户端参数错误
    public static RespResult errorParam(String message){
        return new RespResult(RespCode.BAD_REQUEST,message,null);
    }

    // 只有返回状态码
    public static RespResult build(RespCode respCode){
        return new RespResult(respCode);
    }

    public static RespResult build(String msg, RespCode respCode){
        // The message comes first here, unlike in build(RespCode, String, T).
        return new RespResult(respCode, msg);
    }

    // 返回状态码和数据
    public static <T> RespResult<T> build(RespCode respCode, T data){
        return new RespResult<T>(respCode, data);
    }

    // 返回状态码和数据
    public static <T> RespResult<T> build(RespCode respCode, String msg, T data){
        return new RespResult<T>(respCode, msg, data);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * No setter is defined, so the value is fixed when the instance is constructed.
     */
    public long getCurrentTime() {
        return currentTime;
    }

}
