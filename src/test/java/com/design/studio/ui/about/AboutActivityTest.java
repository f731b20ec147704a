/*
 * Builds AboutActivity once and clicks each of its four link cards. Each click must start an
 * ACTION_VIEW intent whose data is the URL string resource paired with that card.
 */
package com.design.studio.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.design.studio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each card of the about screen opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void eachLinkOpensItsPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Each row pairs a view id with the string resource holding the URL that view must open.
        int[][] links = {
            {R.id.companyFb, R.string.url_company_page_facebook},
            {R.id.companyInsta, R.string.url_company_page_instagram},
            {R.id.appFb, R.string.url_app_page_facebook},
            {R.id.appInsta, R.string.url_app_page_instagram},
        };
        for (int[] link : links) {
            about.findViewById(link[0]).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass sees only the intent
            // from its own click.
            Intent sent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            // The URL is compared as text, so the resource must hold exactly the string the click
            // sends.
            assertEquals(about.getString(link[1]), sent.getDataString());
        }
    }
}
