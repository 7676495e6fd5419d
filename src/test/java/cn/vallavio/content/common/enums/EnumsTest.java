/*
 * Pins the value-to-constant lookups of two enums. A known value returns its constant or name, and
 * an unknown value (3, or 5) returns null instead of throwing.
 */
package cn.vallavio.content.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class EnumsTest {

    @Test
    public void dataStatusByValue() {
        assertEquals(DataStatusEnum.DISABLE, DataStatusEnum.getDataStatus(0));
        assertEquals(DataStatusEnum.ENABLE, DataStatusEnum.getDataStatus(1));
        assertEquals(DataStatusEnum.DELETE, DataStatusEnum.getDataStatus(2));
        assertNull(DataStatusEnum.getDataStatus(3));
    }

    @Test
    public void statusByValue() {
        // -99 is a mapped value, so the lookup does not reject negative numbers.
        assertEquals("无用状态", StatusEnum.getName(-99));
        assertEquals(StatusEnum.STATUS_NORMAL, StatusEnum.getStatus(1));
        assertNull(StatusEnum.getName(5));
        assertNull(StatusEnum.getStatus(5));
    }
}
