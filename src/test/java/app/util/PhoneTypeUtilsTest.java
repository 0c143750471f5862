/*
 * Checks that PhoneTypeUtils.getPhoneType returns the device manufacturer in lower case, using
 * Robolectric's ShadowBuild to set the manufacturer.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The launcher starts the Huawei token thread only when this answers "huawei". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneTypeUtilsTest {

    @Test
    public void manufacturerIsLowercased() {
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals("huawei", PhoneTypeUtils.getPhoneType());
        // The empty manufacturer checks that an empty value stays empty instead of failing.
        ShadowBuild.setManufacturer("");
        assertEquals("", PhoneTypeUtils.getPhoneType());
    }
}
