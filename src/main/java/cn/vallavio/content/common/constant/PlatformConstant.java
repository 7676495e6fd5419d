/*
 * Holds the two platform names and a list of them, filled once in the static initializer in the
 * order android, then ios.
 */
package cn.vallavio.content.common.constant;

import java.util.ArrayList;
import java.util.List;

public class PlatformConstant {

    public static String ANDROID = "android";
    public static String IOS = "ios";
    public static List<String> PLATFORM_LIST = null;

    static{
        PLATFORM_LIST = new ArrayList<String>();
        PLATFORM_LIST.add(ANDROID);
        PLATFORM_LIST.add(IOS);
    }

}
