package com.symevik.marathishayari2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevik.marathishayari2016.utils.ApplicationClass;
import com.symevik.marathishayari2016.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShayariAppTest {

    /** Starts the app as Android does: the manifest's launcher activity, then the splash runs out. */
    @Test
    public void splashOpensMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splashClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();

        assertEquals(ShayariSplash.class, splashClass);
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        assertEquals(Typeface.BOLD, Utility.getInstance().getTypeFaceBold().getStyle());
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertTrue(splash.isFinishing());
        assertEquals(MarathiiMenuPage.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        System.out.println("Splash shown for " + (System.currentTimeMillis() - start) + " ms, then opened "
                + MarathiiMenuPage.class.getSimpleName());
    }
}
