/*
 * Pins the fields each RespResult factory fills. success gives code 200, an empty message and the
 * data. errorParam gives 400 with the given message and no data. error and build take the code
 * from a RespCode, and build without a message copies that code's description.
 */
package cn.vallavio.content.common.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class RespResultTest {

    @Test
    public void envelopesCarryCodeMessageAndData() {
        RespResult<String> ok = RespResult.success("d");
        assertEquals(200, ok.getCode());
        assertEquals("", ok.getMsg());
        assertEquals("d", ok.getData());

        RespResult param = RespResult.errorParam("id不能为空");
        assertEquals(400, param.getCode());
        assertEquals("id不能为空", param.getMsg());
        assertNull(param.getData());

        RespResult error = RespResult.error(RespCode.ERROR, "失败");
        assertEquals(500, error.getCode());
        assertEquals("失败", error.getMsg());

        RespResult built = RespResult.build(RespCode.BAD_REQUEST);
        assertEquals(400, built.getCode());
        assertEquals(RespCode.BAD_REQUEST.getDesc(), built.getMsg());

        RespResult<Integer> full = RespResult.build(RespCode.SUCCESS, "好", 7);
        assertEquals(200, full.getCode());
        assertEquals("好", full.getMsg());
        assertEquals(7, full.getData());
    }
}
