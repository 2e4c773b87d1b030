/*
 * Robolectric tests check that the application reports the label, icon, theme, version and
 * resource names that the generated R and BuildConfig classes declare.
 */
package com.beldalin.apitest;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsWithLabelIconAndTheme() {
    var info = app.getApplicationInfo();
    assertEquals("apitest", app.getString(info.labelRes));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void resolvesEveryIdOfROnly() throws Exception {
    var res = app.getResources();
    // Each nested class of R names a resource type; every field is read statically and must
    // resolve back to the form package:type/name.
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)));
      }
    }
    // The id just below app_name is expected to map to no resource, so looking it up must throw.
    assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name - 1));
  }

  @Test
  public void buildConfigDescribesRunningApp() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // The long version code is compared, so a major version would also have to match.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
  }
}
