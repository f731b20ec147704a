/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an action number, and onClick switches on that number, casts the target to the
 * type that branch expects and runs a small handler on it. Most branches act on an activity,
 * fragment or dialog by dismissing, finishing, flipping a frame, cycling a gradient orientation or
 * changing search mode. Action 1 builds and launches a Facebook login request, and actions 13 and
 * above work on a TextInputLayout. Nothing is kept between clicks apart from what the handlers
 * change on their targets.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsComposite;
import app.binding.GradientEditorBaseBinding;
import app.binding.ToolbarTabsBinding;
import app.editor.image.ScaleTypeFragment;
import app.editor2.EditorFrameControlsFragment;
import app.images.ImageModel;
import app.sticker.collection.ActivityResultHandler;
import app.ui.sticker.StickerCollectionFragment;
import app.ui.helpers.ContextExtensionsKt;
import colorpicker.GradientFragment;
import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.ui.auth.SignInActivity;
import com.design.studio.ui.boards.BoardsActivity;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;
import com.design.studio.ui.images.ImagesActivity;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import kotlin.jvm.internal.Intrinsics;
import sytedex.SyteDexFragment;
import solleto.StickerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// Shared click listener; the action number selects which target's handler runs.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 13 have their own case; every other value, negatives included, falls to the
     * password-toggle branch.
     */
    public final int action;
    /**
     * Its runtime type must match the cast in the chosen branch, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Takes the target first and the action second, the reverse of the field order.
     */
    public ActionClickListener2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Set only in action 1, to whether the package manager can resolve the login intent.
        boolean resolvable;
        // Reused per branch: in action 1 it marks that the login activity started, in action 10
        // that the search field had text, and in the default branch that the field is not
        // currently masked.
        int flag = 0;
        // Most cases pass their target to Intrinsics.checkNotNullParameter first, which throws on
        // null before any handler work.
        switch (this.action) {
            case 0:
                MenuDialog menuDialog = (MenuDialog) this.target;
                Intrinsics.checkNotNullParameter(menuDialog, "this$0");
                // Only closes the menu dialog; no item callback runs on this path.
                menuDialog.dismiss();
                return;
            case 1:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int signInCode = SignInActivity.resultCanceled;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                // Offline devices skip the whole login and get the connectivity alert further down
                // instead.
                if (ContextExtensionsKt.isNetworkAvailable(signInActivity)) {
                    t7.s_2 loginManager = signInActivity.loginManager;
                    Collection<String> collection = signInActivity.facebookPermissions;
                    // A null permission collection skips validation here and becomes an empty set
                    // further down.
                    if (collection != null) {
                        // Calling getClass() only forces a NullPointerException here if
                        // loginManager is null.
                        loginManager.getClass();
                        for (String permission : collection) {
                            // Any permission for which this static check returns true aborts the
                            // click with a FacebookException before a request is built, so one
                            // such entry blocks the whole login.
                            if (t7.s_2.a(permission)) {
                                throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                            }
                        }
                    }
                    int loginBehavior = loginManager.a;
                    // The set is a fresh HashSet wrapped read-only, so later edits to
                    // facebookPermissions do not reach this request.
                    Set permissions = Collections.unmodifiableSet(collection != null ? new HashSet(collection) : new HashSet());
                    int defaultAudience = loginManager.b;
                    String authType = loginManager.d;
                    HashSet<e7.x> loggingBehaviors = e7.p_2.a;
                    p7.f0_2.e();
                    String applicationId = e7.p_2.c;
                    // A new random UUID per click gives each login attempt its own id.
                    String authId = UUID.randomUUID().toString();
                    t7.m_2.d_2 loginRequest = new t7.m_2.d_2(loginBehavior, permissions, defaultAudience, authType, applicationId, authId);
                    // This is the value the log extras below record under isReauthorize.
                    loginRequest.w = e7.a_2.c();
                    t7.o_2 loginLogger = t7.s_2.a_2.a(signInActivity);
                    // Logging is optional: with no logger the login still proceeds.
                    if (loginLogger != null) {
                        Bundle parameters = t7.o_2.b(loginRequest.v);
                        try {
                            // The extras are serialized to one JSON string under 6_extras; a
                            // JSONException leaves the bundle without them but never stops the
                            // login.
                            JSONObject extras = new JSONObject();
                            extras.put("login_behavior", t.d_2.q(loginBehavior));
                            p7.f0_2.e();
                            extras.put("request_code", e7.p_2.j + 0);
                            extras.put("permissions", TextUtils.join(",", loginRequest.s));
                            extras.put("default_audience", t.d_2.p(loginRequest.t_3));
                            extras.put("isReauthorize", loginRequest.w);
                            String facebookVersion = loginLogger.c;
                            if (facebookVersion != null) {
                                extras.put("facebookVersion", facebookVersion);
                            }
                            parameters.putString("6_extras", extras.toString());
                        } catch (JSONException ignored) {
                        }
                        f7.u_2 eventsLogger = loginLogger.a;
                        eventsLogger.getClass();
                        HashSet<e7.x> currentLoggingBehaviors = e7.p_2.a;
                        // The start event is only sent when this check returns true.
                        if (e7.g0_2.a()) {
                            eventsLogger.a.e("fb_mobile_login_start", parameters);
                        }
                    }
                    p7.f0_2.e();
                    // This same code keys the callback registered below and is passed to
                    // startActivityForResult, so the result can find its callback; the two values
                    // must stay equal.
                    int requestCode = e7.p_2.j + 0;
                    t7.r_2 loginCallback = new t7.r_2(loginManager);
                    HashMap callbacks = p7.d_2.b;
                    // Registration is synchronized on the registry class and only adds when the
                    // code is absent, so a repeated click keeps the first callback instead of
                    // replacing it.
                    synchronized (p7.d_2.class) {
                        HashMap registeredCallbacks = p7.d_2.b;
                        if (!registeredCallbacks.containsKey(Integer.valueOf(requestCode))) {
                            registeredCallbacks.put(Integer.valueOf(requestCode), loginCallback);
                        }
                    }
                    Intent intent = new Intent();
                    p7.f0_2.e();
                    // The intent names FacebookActivity explicitly and carries the request parcel
                    // inside a bundle under the LoginFragment request key.
                    intent.setClass(e7.p_2.i, FacebookActivity.class);
                    intent.setAction(t.d_2.q(loginRequest.r));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("request", loginRequest);
                    intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                    p7.f0_2.e();
                    // Resolving first avoids starting an activity the manifest does not declare;
                    // ActivityNotFoundException is still caught in case the start fails anyway.
                    if (e7.p_2.i.getPackageManager().resolveActivity(intent, 0) != null) {
                        resolvable = true;
                    } else {
                        resolvable = false;
                    }
                    if (resolvable) {
                        try {
                            p7.f0_2.e();
                            signInActivity.startActivityForResult(intent, e7.p_2.j + 0);
                            flag = 1;
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    // If the activity was not started, the failure is reported for this request
                    // and the exception is rethrown, so it leaves onClick to the caller.
                    if (flag == 0) {
                        FacebookException facebookException = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                        t7.s_2.b(signInActivity, 3, null, facebookException, false, loginRequest);
                        throw facebookException;
                    }
                    return;
                }
                String message = signInActivity.getString(R.string.error_connectivity);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_connectivity)");
                signInActivity.showAlert(message);
                return;
            case 2:
                BoardsActivity boardsActivity = (BoardsActivity) this.target;
                int boardsValue = BoardsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(boardsActivity, "this$0");
                // Opens the presets screen and records the create-board event after the start
                // call.
                boardsActivity.startActivity(new Intent(boardsActivity, PresetsActivity.class));
                AnalyticsComposite.INSTANCE.trackCreateBoard();
                return;
            case 3:
                // Actions 3, 4 and 5 only check their target for null and then return with no
                // further effect.
                StickerCollectionFragment stickerCollectionFragment = (StickerCollectionFragment) this.target;
                int stickerCollectionPosition = StickerCollectionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(stickerCollectionFragment, "this$0");
                return;
            case 4:
                SyteDexFragment syteDexFragment = (SyteDexFragment) this.target;
                int logoPosition = SyteDexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(syteDexFragment, "this$0");
                return;
            case 5:
                StickerFragment stickerFragment = (StickerFragment) this.target;
                int stickerIndex = StickerFragment.initialIndex;
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                return;
            case 6:
                EditorFrameControlsFragment editorFrameControlsFragment = (EditorFrameControlsFragment) this.target;
                int frameFlag = EditorFrameControlsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editorFrameControlsFragment, "this$0");
                var controller = editorFrameControlsFragment.controller;
                // With no controller attached the click is ignored; action 10 of
                // TaggedClickListener calls onFlip with 0 on the same fragment type.
                if (controller != null) {
                    controller.onFlip(1);
                    return;
                }
                return;
            case 7:
                ScaleTypeFragment scaleTypeFragment = (ScaleTypeFragment) this.target;
                int scaleIndex = ScaleTypeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scaleTypeFragment, "this$0");
                // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
                scaleTypeFragment.setScaleType(ImageView.ScaleType.FIT_XY, true);
                return;
            case 8:
                GradientFragment gradientFragment = (GradientFragment) this.target;
                int gradientIndex = GradientFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(gradientFragment, "this$0");
                // Advances to the next orientation and wraps with modulo: with four orientations,
                // index 3 becomes 4 % 4 = 0; an empty list would make the modulo throw
                // ArithmeticException.
                gradientFragment.orientationIndex++;
                ArrayList<GradientDrawable.Orientation> arrayList = gradientFragment.orientations;
                gradientFragment.orientationIndex = gradientFragment.orientationIndex % arrayList.size();
                ((GradientEditorBaseBinding) gradientFragment.getBinding()).orientationImageView.setRotation((((float) gradientFragment.orientationIndex) * 45.0f) + 270.0f);
                var backgroundCallback = gradientFragment.callback;
                if (backgroundCallback != null) {
                    backgroundCallback.onColorSelected(gradientFragment.getCurrentColor());
                }
                // Every color in the gradient gets the newly selected orientation, then the
                // adapter redraws the list.
                Object orientationValue = arrayList.get(gradientFragment.orientationIndex);
                Intrinsics.checkNotNullExpressionValue(orientationValue, "orientationMap[orientationIndex]");
                GradientDrawable.Orientation orientation = (GradientDrawable.Orientation) orientationValue;
                for (Colorx colorx : (ArrayList<Colorx>) gradientFragment.colors) {
                    colorx.setOrientation(orientation);
                }
                RecyclerView.Adapter<?> gradientAdapter = gradientFragment.gradientAdapter;
                if (gradientAdapter != null) {
                    gradientAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // An unset adapter throws an uninitialized-property exception rather than
                    // skipping the redraw.
                    Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
                    throw null;
                }
            case 9:
                TemplateCategoryPagerActivity templateCategoryPagerActivity = (TemplateCategoryPagerActivity) this.target;
                int presetIndex = TemplateCategoryPagerActivity.defaultPresetIndex;
                Intrinsics.checkNotNullParameter(templateCategoryPagerActivity, "this$0");
                // Closes the template pager and returns to the screen below it on the back stack.
                templateCategoryPagerActivity.finish();
                return;
            case 10:
                ImagesActivity imagesActivity = (ImagesActivity) this.target;
                int imagesIndex = ImagesActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imagesActivity, "this$0");
                Editable text = ((ToolbarTabsBinding) imagesActivity.getBinding()).searchEditText.getText();
                if (text != null) {
                    String query = text.toString();
                    // A missing or empty query leaves flag at 0, so the else branch switches
                    // search mode instead.
                    if (query != null && query.length() > 0) {
                        flag = 1;
                    }
                }
                if (flag != 0) {
                    ((ToolbarTabsBinding) imagesActivity.getBinding()).searchEditText.setText("");
                    // The field is cleared before performSearch reads it, so the search receives
                    // an empty string.
                    imagesActivity.performSearch(String.valueOf(((ToolbarTabsBinding) imagesActivity.getBinding()).searchEditText.getText()));
                } else {
                    imagesActivity.setSearchMode(1);
                }
                return;
            case 11:
                ImageModel imageModel = (ImageModel) this.target;
                // The target here is the captured list item, not an enclosing screen, so the
                // clicked view's own context opens its portfolio URL.
                Intrinsics.checkNotNullParameter(imageModel, "$item");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                ContextExtensionsKt.openUrl(context, imageModel.getPortfolioUrl());
                return;
            case 12:
                app.sticker.collection.StickerCollectionFragment svgStickerFragment = (app.sticker.collection.StickerCollectionFragment) this.target;
                int svgFlags = app.sticker.collection.StickerCollectionFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(svgStickerFragment, "this$0");
                // Uses the system document picker limited to SVG files; the OPENABLE category
                // restricts results to documents that can be opened as streams.
                Intent pickIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                pickIntent.setType("image/svg+xml");
                pickIntent.addCategory("android.intent.category.OPENABLE");
                // The chosen file comes back through launchForResult under REQUEST_PICK_SVG.
                svgStickerFragment.launchForResult(pickIntent, ActivityResultHandler.REQUEST_PICK_SVG);
                return;
            case 13:
                com.google.android.material.textfield.TextInputLayout clearTextDelegate = (com.google.android.material.textfield.TextInputLayout) this.target;
                // Nothing happens when the field is absent. When it exists, its text is cleared
                // first and the end icon is refreshed afterwards.
                EditText editText = clearTextDelegate.getEditText();
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextDelegate.refreshEndIconDrawableState();
                    return;
                }
                return;
            default:
                // Reached for action 14 and any other value outside 0 to 13; the target must be a
                // TextInputLayout.
                com.google.android.material.textfield.TextInputLayout passwordToggle = (com.google.android.material.textfield.TextInputLayout) this.target;
                TextView textView = passwordToggle.getEditText();
                if (textView != null) {
                    // The cursor end is read before the transformation changes and restored after
                    // it, keeping the caret where it was; a value of -1, meaning no selection,
                    // skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.getEditText();
                    // Flag becomes 1 when the field shows plain text, so the click masks it;
                    // otherwise the mask is removed by setting no transformation.
                    if (!(currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        flag = 1;
                    }
                    if (flag != 0) {
                        passwordToggle.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.getEditText().setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.getEditText().setSelection(selectionEnd);
                    }
                    // Refreshes the end icon so it matches the new masked or plain state.
                    passwordToggle.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }
}
