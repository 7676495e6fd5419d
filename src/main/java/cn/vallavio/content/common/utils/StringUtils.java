/*
 * Adds nothing of its own and exposes the inherited commons-lang3 string helpers under this
 * package.
 */
package cn.vallavio.content.common.utils;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
