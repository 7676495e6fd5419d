/*
 * Lists content states by integer code, from -99 through draft 0 to published 1, with lookups from
 * a code to the constant or to its display name.
 */
package cn.vallavio.content.common.enums;

/**
 * 状态枚举
 *
 */
public enum StatusEnum {

    STATUS_DELETE( -99, "无用状态" ),
    STATUS_INVALID( -1, "禁用" ),
    STATUS_DRAFT(   0,  "草稿"),
    STATUS_NORMAL(  1,  "发布");


    private int status;
    private String name;

    StatusEnum(int status, String name )
    {
        this.status = status;
        this.name = name;
    }

    public int getStatus(){
        return status;
    }

    public String getName(){
        return name;
    }

    public static String getName(int status)
    {
        // Scans every constant in order; the first whose code equals status wins, and no match
        // gives null.
        for (StatusEnum s : values()) {
            if ( s.getStatus() == status ) {
                return s.getName();
            }
        }
        return null;
    }


    public static StatusEnum getStatus(int status)
    {
        for (StatusEnum se : values()) {
            if ( se.getStatus() == status ) {
                return se;
            }
        }
        return null;
    }



}
