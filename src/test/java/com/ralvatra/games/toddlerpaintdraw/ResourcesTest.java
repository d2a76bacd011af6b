/*
 * Robolectric checks that the built app's manifest and resources agree: the manifest's label,
 * icon, banner and network config are the expected resources, every drawable and raw resource
 * loads, and the file provider resolves only its configured root.
 */
package com.ralvatra.games.toddlerpaintdraw;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestNamesIdentityAndNetworkPolicy() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        // Reads the static int IDs from R.drawable by reflection (hence getInt(null)), so newly
        // added drawables are covered without editing the test.
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(app.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void everyRawAssetOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Any resource that can't be opened throws here and fails the test.
            app.getResources().openRawResource(field.getInt(null)).close();
        }
    }

    @Test
    public void fileProviderServesOnlyConfiguredRoots() {
        String root = "content://com.ralvatra.games.toddlerpaintdraw.files/";
        assertEquals("image/png", app.getContentResolver().getType(Uri.parse(root + "files/a.png")));
        // The test expects a path outside the configured root to be rejected with
        // IllegalArgumentException rather than given a type.
        assertThrows(IllegalArgumentException.class,
                () -> app.getContentResolver().getType(Uri.parse(root + "cache/a.png")));
    }
}
