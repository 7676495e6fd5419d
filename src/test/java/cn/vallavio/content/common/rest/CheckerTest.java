/*
 * Exercises Checker's chained validation. result() returns null when every rule passed, or else
 * the message of the first rule that failed. Most messages are the field name followed by a fixed
 * phrase, so these expected strings also record the message format.
 */
package cn.vallavio.content.common.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.vallavio.content.common.constant.PlatformConstant;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class CheckerTest {

    @Test
    public void chainKeepsFirstFailureAndSkipsTheRest() {
        JSONObject data = JSONObject.parseObject("{\"name\":\"a\",\"title\":\" \"}");
        // name is non-blank and the mobile number matches, so no message is produced.
        assertNull(new Checker(data).notBlank("name").mobile("13812345678").result());
        // A title holding only a space counts as blank. The later failure for the missing key none
        // is not reported, because the first failure wins.
        assertEquals("title不能为空", new Checker(data).notBlank("title").notBlank("none").result());
        assertEquals("手机号格式异常", new Checker().mobile("12345").notBlank("k", "").result());
    }

    @Test
    public void amounts() {
        assertNull(new Checker().isAmount("price", new BigDecimal("12.50")).result());
        // More than two decimal places is rejected, and the next lines show that a negative value
        // and null are rejected too.
        assertEquals("price无效金额", new Checker().isAmount("price", new BigDecimal("1.234")).result());
        assertEquals("price无效金额", new Checker().isAmount("price", new BigDecimal("-1")).result());
        assertEquals("price无效金额", new Checker().isAmount("price", null).result());
    }

    @Test
    public void listsAndPages() {
        assertNull(new Checker().contains("platform", "ios", PlatformConstant.PLATFORM_LIST).result());
        assertEquals("platform参数必须为其中之一：[android, ios]",
                new Checker().contains("platform", "wp", PlatformConstant.PLATFORM_LIST).result());

        assertNull(new Checker().pageParamCheck(1, 20).result());
        assertEquals("pageNo必须大于0", new Checker().pageParamCheck(0, 20).result());
        // 500 itself fails, so the page size must be strictly below 500, and a page number of 0
        // fails, so pages start at 1.
        assertEquals("pageSize必须小于500", new Checker().pageParamCheck(1, 500).result());

        List<Integer> types = Arrays.asList(1, 2, 3);
        assertNull(new Checker().containsMultiple("types", "1,3", types).result());
        // An empty string, a value outside the list and a non-numeric element each give a
        // different message.
        assertEquals("types不能为空", new Checker().containsMultiple("types", "", types).result());
        assertEquals("types参数中所有元素必须为其中之一：[1, 2, 3]",
                new Checker().containsMultiple("types", "1,4", types).result());
        assertEquals("types参数中所有元素必须为数字", new Checker().containsMultiple("types", "1,x", types).result());
    }
}
