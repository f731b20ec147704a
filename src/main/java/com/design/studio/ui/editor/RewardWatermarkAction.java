/*
 * Starts loading a reward ad when invoked and ignores its Boolean argument. The ad loader gets the
 * reward watermark message text and two callbacks bound to the editor activity. One callback
 * handles the loading progress and the other handles the watermark outcome.
 */
package com.design.studio.ui.editor;

import ads.manager.InterstitialAdState;

import app.editor.actions.AdLoadingCallback;
import app.editor.actions.WatermarkAdCallback;

import com.design.studio.R;
import com.design.studio.model.Board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardWatermarkAction extends Lambda implements Function1 {

    public final EditorActivity activity;

    public RewardWatermarkAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;

        // The message comes from resources, so it follows the device language.
        String string = editorActivity.getString(R.string.reward_ad_watermark);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reward_ad_watermark)");
        AdLoadingCallback adLoadingCallback = new AdLoadingCallback(editorActivity);
        WatermarkAdCallback watermarkAdCallback = new WatermarkAdCallback(editorActivity);
        // Both callbacks keep a reference to the activity, so they act on the same editor that
        // started the load.
        InterstitialAdState.load(editorActivity, string, adLoadingCallback, watermarkAdCallback);
        return Unit.INSTANCE;
    }
}
