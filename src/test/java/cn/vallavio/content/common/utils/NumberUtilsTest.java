/*
 * Samples randomNumInRange 100 times to check that it stays within 3 to 5 inclusive. It also pins
 * that an empty range (5, 5) or a reversed one (6, 5) returns 0.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class NumberUtilsTest {

    @Test
    public void randomNumInRange() {
        for (int i = 0; i < 100; i++) {
            int n = NumberUtils.randomNumInRange(3, 5);
            assertTrue(n >= 3 && n <= 5, String.valueOf(n));
        }
        assertEquals(0, NumberUtils.randomNumInRange(5, 5));
        assertEquals(0, NumberUtils.randomNumInRange(6, 5));
    }
}
