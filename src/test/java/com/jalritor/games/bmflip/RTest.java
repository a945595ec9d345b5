/*
 * Robolectric tests of the generated R class against the running app: one checks its package, icon
 * and banner, the other walks every nested resource type and checks each id maps back to its field
 * name and type and opens.
 */
package com.jalritor.games.bmflip;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void appLoadsWithIconAndBanner() {
		Application app = RuntimeEnvironment.getApplication();
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.class.getPackage().getName(), app.getPackageName());
		assertEquals(R.mipmap.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void everyIdOpensItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses())
			for (Field f : type.getFields()) {
				// The fields are static, so no instance is needed.
				int id = f.getInt(null);
				assertEquals(f.getName(), res.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// Any other nested type goes through getDrawable.
				if (type == R.raw.class)
					try (InputStream in = res.openRawResource(id)) {
						// read() returns -1 on an empty stream, so this requires at least one
						// byte.
						assertTrue(in.read() >= 0);
					}
				else
					assertNotNull(res.getDrawable(id, null));
			}
	}
}
