/*
 * Builds ParamUtil over mock requests and checks three sources of values: query parameters with
 * defaults, a JSON body mapped to objects or lists, and client headers. A missing parameter gives
 * the default, but a value that does not parse gives null. Dates are parsed with a given pattern
 * or in ISO form, and each header is read under one fixed name.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.vallavio.content.common.req.PushMessageReq;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ParamUtilTest {

    @Test
    public void parametersWithDefaults() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setParameter("name", "a");
        request.setParameter("id", "12");
        request.setParameter("bad", "1x");
        request.setParameter("day", "2026-12-11");
        request.setParameter("time", "2026-12-11 10:15:30");
        ParamUtil param = ParamUtil.build(request);

        assertEquals("a", param.getStringDefaultValue("name", "b"));
        assertEquals("b", param.getStringDefaultValue("none", "b"));
        assertEquals(12L, param.getLongDefaultValue("id", 1L));
        assertEquals(1L, param.getLongDefaultValue("none", 1L));
        // "1x" is present but not numeric, so the result is null rather than the default 1.
        assertNull(param.getLongDefaultValue("bad", 1L));
        assertEquals(12, param.getIntegerDefaultValue("id", 1));
        assertEquals(1, param.getIntegerDefaultValue("none", 1));
        assertNull(param.getIntegerDefaultValue("bad", 1));

        assertEquals("2026-12-11", DateUtils.dateString("yyyy-MM-dd", param.getDateDefaultValue("day", "yyyy-MM-dd", null)));
        // The expected value is the default truncated to midnight, so the pattern drops the
        // default Date's time of day.
        Date noon = new Date(1796990400000L);
        assertEquals(DateUtils.truncate(noon, Calendar.DATE), param.getDateDefaultValue("none", "yyyy-MM-dd", noon));

        assertEquals(LocalDate.of(2026, 12, 11), param.getLocalDateDefaultValue("day", null));
        // Unlike the Date case, a LocalDate default comes back unchanged, and a null default stays
        // null.
        assertEquals(LocalDate.of(2026, 1, 2), param.getLocalDateDefaultValue("none", LocalDate.of(2026, 1, 2)));
        assertNull(param.getLocalDateDefaultValue("none", null));

        assertEquals(LocalDateTime.of(2026, 12, 11, 10, 15, 30), param.getLocalDateTimeDefaultValue("time", null));
        LocalDateTime onTheMinute = LocalDateTime.of(2026, 1, 2, 3, 4);
        // A LocalDateTime default is also returned as given.
        assertEquals(onTheMinute, param.getLocalDateTimeDefaultValue("none", onTheMinute));
        assertNull(param.getLocalDateTimeDefaultValue("none", null));
    }

    @Test
    public void jsonBody() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setContent("{\"title\":\"t\",\"pushToken\":\"p\"}".getBytes());
        PushMessageReq req = ParamUtil.build(request).getObject(PushMessageReq.class);
        assertEquals("t", req.getTitle());
        assertEquals("p", req.getPushToken());
        // With no body, getObject returns null instead of throwing.
        assertNull(ParamUtil.build(new MockHttpServletRequest()).getObject(PushMessageReq.class));

        request = new MockHttpServletRequest();
        request.setContent("{\"ids\":[3,1]}".getBytes());
        // getList reads a JSON array by key and converts each element, here ints to Long, keeping
        // their order.
        assertEquals(Arrays.asList(3L, 1L), ParamUtil.build(request).getList("ids", Long.class));
    }

    @Test
    public void clientHeaders() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("X-Platform", "ios");
        request.addHeader("X-Api-Version", "1.2.0");
        request.addHeader("X-Device-Id", "d");
        request.addHeader("X-Push-Token", "p");
        // This header is spelled with underscores, unlike the hyphenated ones above, and
        // getPassportId reads exactly this name.
        request.addHeader("X_Passport_Id", "u");
        ParamUtil param = ParamUtil.build(request);
        assertEquals("ios", param.getPlatform());
        assertEquals("1.2.0", param.getApiVersion());
        assertEquals("d", param.getDeviceId());
        assertEquals("p", param.getPushToken());
        assertEquals("u", param.getPassportId());
    }
}
