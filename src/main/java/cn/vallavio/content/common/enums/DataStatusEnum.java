/*
 * Maps stored data-status codes 0, 1 and 2 to disable, enable and delete, each with a Chinese
 * display name.
 */
package cn.vallavio.content.common.enums;

/**
 * 数据状态
 *
 */
public enum DataStatusEnum {

    /*停用*/
    DISABLE(0,"停用"),
    /*启用*/
    ENABLE(1,"启用"),
    /*删除*/
    DELETE(2,"删除");

    public int value;

    public String valueName;

    private DataStatusEnum(int value,String name){
        this.value = value;
        this.valueName = name;
    }

    /**
     * Any other code, such as 3 or -1, returns null, so callers must check before using the
     * result.
     */
    public static DataStatusEnum getDataStatus(int status){
        if(status == 0){
            return DISABLE;
        }else if (status == 1){
            return ENABLE;
        }else if (status == 2){
            return DELETE;
        }else{
            return null;
        }
    }

}
