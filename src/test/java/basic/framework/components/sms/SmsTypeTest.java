/*
 * Checks that SmsType.getSmsType maps the code huyi to HUYI_SMS and returns null, not an
 * exception, for an unknown code.
 */
package basic.framework.components.sms;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SmsTypeTest {

    @Test
    void findsThePlatformByItsCode() {
        assertEquals(SmsType.HUYI_SMS, SmsType.getSmsType("huyi"));
        assertNull(SmsType.getSmsType("unknown"));
    }
}
