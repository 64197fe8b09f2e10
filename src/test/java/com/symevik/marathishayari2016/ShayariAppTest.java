/*
 * Robolectric tests that drive the app through its real entry points. One launches the manifest's
 * launcher activity, lets the splash time out and checks that the menu opens once. Another lays
 * out the menu on a tall screen and checks every card. A third taps a card, pages, and presses
 * Back twice. The showMenu and assertShown helpers idle the main looper so layout and posted work
 * finish before views are read.
 */
package com.symevik.marathishayari2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevik.marathishayari2016.utils.ApplicationClass;
import com.symevik.marathishayari2016.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShayariAppTest {

    /** Starts the app as Android does: the manifest's launcher activity, then the splash runs out. */
    @Test
    public void splashOpensMenu() throws Exception {
        // Resolving the launcher intent through the package manager tests the manifest entry
        // instead of naming the splash class directly.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splashClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // Time is taken before either splash exists, so the 3000 ms lower bound below counts from
        // the first launch.
        long start = System.currentTimeMillis();
        // This first splash is left by Back and destroyed. The later check that only one activity
        // was started shows it never opened the menu on its own.
        ActivityController<? extends Activity> left = Robolectric.buildActivity(splashClass, launch).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();

        assertEquals(ShayariSplash.class, splashClass);
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        // The test never calls init, so the application class must have loaded the font during
        // launch.
        assertEquals(Typeface.BOLD, Utility.getInstance().getTypeFaceBold().getStyle());
        // The splash is expected to put a single TextView as the first child of its content view.
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());
        // Nothing may start at once; the menu should open only after the delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Polls in real time for up to 10 s, idling the main looper every 100 ms so delayed work
        // runs once it is due.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The splash must have stayed up at least three seconds before finishing.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertTrue(splash.isFinishing());
        assertEquals(MarathiiMenuPage.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumed one entry, so any second entry would come from the
        // abandoned splash.
        assertNull("a splash left by Back opened the menu", shadowOf(splash).peekNextStartedActivity());
        System.out.println("Splash shown for " + (System.currentTimeMillis() - start) + " ms, then opened "
                + MarathiiMenuPage.class.getSimpleName());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void menuListsShayariAsCards() {
        MarathiiMenuPage menu = showMenu();
        String[] shayari = menu.getResources().getStringArray(R.array.shayari);
        RecyclerView list = menu.findViewById(R.id.recyclerView);

        assertEquals(shayari.length, list.getChildCount());
        for (int i = 0; i < shayari.length; i++) {
            assertTrue(list.getChildAt(i) instanceof CardView);
            TextView text = list.getChildAt(i).findViewById(R.id.txtName);
            assertEquals(shayari[i], text.getText().toString());
            assertSame(Utility.getInstance().getTypeFaceBold(), text.getTypeface());
            // Each card shows at most two lines and ends with an ellipsis when the text is cut.
            assertEquals(2, text.getMaxLines());
            assertEquals(TextUtils.TruncateAt.END, text.getEllipsize());
        }
    }

    @Test
    public void tappingCardPagesThroughShayariAndBackReturnsToList() {
        MarathiiMenuPage menu = showMenu();
        String[] shayari = menu.getResources().getStringArray(R.array.shayari);
        RecyclerView list = menu.findViewById(R.id.recyclerView);
        ViewPager pager = menu.findViewById(R.id.viewPager);

        menu.statusItemClick(-1);
        assertEquals(View.GONE, pager.getVisibility());

        // Tapping the second card (index 1) should show that shayari with a one-based indicator,
        // 2/n.
        list.getChildAt(1).performClick();
        assertShown(pager, shayari[1], "2/" + shayari.length);
        // Requires at least three shayari. Paging directly must update both the text and the
        // indicator to 3/n.
        pager.setCurrentItem(2, false);
        assertShown(pager, shayari[2], "3/" + shayari.length);

        // The first Back only hides the pager and keeps the activity; the second Back finishes it.
        menu.onBackPressed();
        assertEquals(View.GONE, pager.getVisibility());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    private static MarathiiMenuPage showMenu() {
        // visible() attaches the window so views get measured and laid out. Idling then runs
        // pending layout passes.
        MarathiiMenuPage menu = Robolectric.buildActivity(MarathiiMenuPage.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return menu;
    }

    /** The page in view is the one that starts where the pager is scrolled to. */
    private static void assertShown(ViewPager pager, String text, String place) {
        // Runs any pending layout from setCurrentItem before child positions are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, pager.getVisibility());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager also keeps neighbouring pages as children, so the page in view is the one
            // whose left edge equals the scroll offset.
            if (page.getLeft() == pager.getScrollX()) {
                assertEquals(text, ((TextView) page.findViewById(R.id.txtstatus)).getText().toString());
                assertEquals(place, ((TextView) page.findViewById(R.id.txtindicator)).getText().toString());
                return;
            }
        }
        fail("no page in view");
    }
}
