/*
 * Declares an empty class with no fields or methods, so it does nothing.
 */
package cn.vallavio.content.common.utils;

public class MemCacheClientUtil {
}
