/*
 * Runs the app under Robolectric on a fixed 360×640dp screen and drives the compose page's place
 * picker from start to finish. A system property sets the device position. The community tab's
 * post button opens compose, and tapping its position field opens the place search. The single
 * test checks the account's stored coordinates and city after the fix, the nearby list, a
 * city-wide keyword search, the place name written back to compose, and that reopening lists a
 * place only once. The teardown clears the property so later tests see no set position.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.launcher.Host;
import com.dorsator.app.MainActivity;
import com.dorsator.app.modules.home.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** A post's place: the place page locates the user at the set position and lists the places there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostPlaceJobTest {

    @After
    public void defaultPosition() {
        // Clearing in an @After method runs even when an assertion fails partway, so the set
        // position cannot carry over into another test.
        System.clearProperty("aidog.location");
    }

    @Test
    public void placePageLocatesTheUserAndListsNearbyAndKeywordPlaces() throws Exception {
        System.setProperty("aidog.location", "30.0030,120.5750");
        Session.login();
        // Both location permissions are granted through the application shadow before the app
        // starts, so the place page can locate without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Host host = new Host(new File("target/test-screens"));
        host.quiet = true;
        host.start("com.dorsator.app.MainActivity");
        // Tab 2, page 0 of the main screen: the community tab on its topics page, whose iv_submit
        // button opens compose.
        MainActivity.skip(host.top(), 2, 0);
        host.settle();
        host.find("iv_submit").performClick();
        host.settle();
        assertTrue(host.isTop("com.dorsator.app.modules.launch_circle.LaunchFragment$Activity"));
        host.tap("tv_position");
        assertTrue(host.isTop(PoiSearchActivity.class.getName()));

        // located at the set position; the places within 1 km of it, in 绍兴
        host.waitFor("nearby places", 10000, () -> host.texts().contains("仓桥直街"));
        // The fix is stored on the shared account, and the 1e-9 delta asks for exactly the
        // coordinates set in the property.
        assertEquals(30.0030, DogUtil.sharedAccount().getLatitude(), 1e-9);
        assertEquals(120.5750, DogUtil.sharedAccount().getLongitude(), 1e-9);
        assertEquals("绍兴市", DogUtil.sharedAccount().getCity());
        // A place the nearby list should not hold must be absent before any keyword is typed.
        assertFalse(host.texts().contains("柯桥古镇"));

        // a keyword searches the whole city
        host.type("et_keyword", "公园");
        // The wait also needs the nearby place to disappear, which proves the keyword results
        // replaced the list rather than being added to it.
        host.waitFor("parks", 10000, () -> host.texts().contains("府山公园") && !host.texts().contains("仓桥直街"));
        // A place outside the located city stays out of the keyword results.
        assertFalse(host.texts().contains("西湖风景名胜区"));

        RecyclerView rows = host.find("recyclerView");
        // Only rows currently laid out are children of the RecyclerView, so the loop can click
        // only a matching row that is on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(com.by.aidog.R.id.tv_content);
            if ("府山公园".contentEquals(title.getText())) rows.getChildAt(i).performClick();
        }
        host.settle();
        // The position field shows a text different from the clicked row's title, so the chosen
        // place is written back as this value and not as its title.
        assertEquals("府山横街", host.<TextView>find("tv_position").getText().toString());

        // opened again: the nearby places of the stored position, then of the new fix, each listed once
        host.tap("tv_position");
        host.waitFor("nearby places again", 10000, () -> host.texts().contains("府山公园"));
        // The extra second lets a later listing (the new fix's, after the stored position's)
        // arrive. A frequency of exactly 1 then shows it replaced the rows instead of adding a
        // second copy.
        host.idle(1000);
        assertEquals(1, java.util.Collections.frequency(host.texts(), "府山公园"));
    }
}
