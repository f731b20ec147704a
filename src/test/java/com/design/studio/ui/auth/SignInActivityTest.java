/*
 * Drives the Skip, Facebook and Google buttons of SignInActivity through Robolectric. start runs
 * the app's androidx.startup initialisers before building the activity, because the Facebook SDK
 * is set up among them. settle passes the waiting to AppDriver after each step that starts
 * asynchronous work. Login results come back through receiveResult, either built in the test or
 * taken from a FacebookActivity that was actually run. The signed-in user is then read from the
 * FirebaseAuth held by GoogleSignIn.authLazy.
 */
package com.design.studio.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.boards.BoardsActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sign-in screen's Skip, Facebook and Google buttons with the stand-in services. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        // The sample data path is set once, before any test builds the activity.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static SignInActivity start(boolean requested) {
        // The app's start-up initialisers (the Facebook SDK's among them), as at a real start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.design.studio.androidx-startup");
        // KEY_REQUEST_LOGIN decides whether Skip is shown; start(false) and start(true) cover both
        // cases.
        Intent intent = new Intent().putExtra("KEY_REQUEST_LOGIN", requested);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        // Settling before returning lets the activity finish its start-up work before a test
        // clicks anything.
        settle();
        return signIn;
    }

    static void settle() {
        AppDriver.settle();
    }

    @Test
    public void skipShowsOnlyWhenLoginWasRequestedAndCancels() {
        // Without a login request, Skip is INVISIBLE rather than GONE, so it still takes its space
        // in the layout.
        assertEquals(View.INVISIBLE, start(false).findViewById(R.id.backButton).getVisibility());
        SignInActivity signIn = start(true);
        signIn.findViewById(R.id.backButton).performClick();
        assertTrue(signIn.isFinishing());
        // Skip finishes with RESULT_CANCELED, which tells the caller that no sign-in took place.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
    }

    @Test
    public void facebookCancelKeepsTheScreenAndALoginSignsInAndReturnsOk() {
        SignInActivity signIn = start(true);
        signIn.findViewById(R.id.facebookButton).performClick();
        // The Facebook button starts FacebookActivity for a result.
        Intent facebook = shadowOf(signIn).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        shadowOf(signIn).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        settle();
        // A cancelled Facebook result leaves the screen open for another try.
        assertFalse(signIn.isFinishing());
        signIn.findViewById(R.id.facebookButton).performClick();
        // The second click sends a fresh request, and that is the one answered below.
        facebook = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // The Facebook login screen (stand-in) answers with a token it makes for a local user.
        FacebookActivity login = Robolectric.buildActivity(FacebookActivity.class, facebook).setup().get();
        // The result code and result intent set by FacebookActivity are passed back unchanged.
        shadowOf(signIn).receiveResult(facebook, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        settle();
        assertTrue(signIn.isFinishing());
        // A successful login finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        // The app's sign-in keeps the FirebaseAuth of the process's first application (a static lazy).
        FirebaseUser user = ((FirebaseAuth) signin.GoogleSignIn.authLazy.getValue()).getCurrentUser();
        // The user must be a real account, not an anonymous one, with facebook.com among its
        // providers.
        assertFalse(user.isAnonymous());
        assertTrue(user.getProviderData().stream().anyMatch(info -> info.getProviderId().equals("facebook.com")));
    }

    @Test
    public void withoutANetworkTheButtonsOnlyTellSo() {
        SignInActivity signIn = start(true);
        // Setting the active network info to null makes the device look offline.
        shadowOf((ConnectivityManager) signIn.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        signIn.findViewById(R.id.googleButton).performClick();
        signIn.findViewById(R.id.facebookButton).performClick();
        // Neither button starts an activity while offline.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        // Idling lets the dialog appear. Its message must be the connectivity error text.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(signIn.getString(R.string.error_connectivity), message.getText().toString());
    }

    @Test
    public void googleAccountSignsInAndOpensTheBoards() {
        // Started without a login request. After the Google sign-in, the screen opens
        // BoardsActivity and finishes.
        SignInActivity signIn = start(false);
        signIn.findViewById(R.id.googleButton).performClick();
        Intent google = shadowOf(signIn).getNextStartedActivity();
        // The Google button starts SignInHubActivity, the Google sign-in screen.
        assertEquals(SignInHubActivity.class.getName(), google.getComponent().getClassName());
        // What the Google sign-in screen hands back for a chosen account.
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()));
        settle();
        // BoardsActivity is started, and the sign-in screen finishes.
        assertEquals(BoardsActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signIn.isFinishing());
    }
}
