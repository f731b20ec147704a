package com.design.studio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.design.studio.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.dialog.TaggedClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a sign-in where content needs an account: a message and a button that opens
 * SignInActivity for a result (app.contract.SignInContract). Shown only while the user is not
 * signed in (no user, or an anonymous one); the observer learns each result (true: signed in).
 */
public class RequireAuthView extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    /** Starts the sign-in screen; set by observe(). */
    public ActivityResultLauncher<Integer> authListener;

    public RequireAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(context);
        message.setText(R.string.msg_sign_in);
        message.setGravity(Gravity.CENTER);
        addView(message);
        Button button = new Button(context);
        button.setText(R.string.msg_sign_in);
        button.setOnClickListener(new TaggedClickListener(this, 15));
        addView(button);
        refresh();
    }

    public static boolean isSignedIn() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user != null && !user.isAnonymous();
    }

    /** Shows the view while the user is not signed in. */
    public final void refresh() {
        setVisibility(isSignedIn() ? GONE : VISIBLE);
    }

    /**
     * Registers the sign-in launcher on the owner (a fragment or activity, before it is started) and
     * hands each sign-in result to onAuthChanged.
     */
    public final void observe(LifecycleOwner owner, Function1<Boolean, Unit> onAuthChanged) {
        refresh();
        if (!(owner instanceof ActivityResultCaller)) {
            return;
        }
        authListener = ((ActivityResultCaller) owner).registerForActivityResult(new app.contract.SignInContract(), signedIn -> {
            refresh();
            onAuthChanged.invoke(signedIn);
        });
    }
}
