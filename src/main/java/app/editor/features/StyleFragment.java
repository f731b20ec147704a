package app.editor.features;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.AlignmentBarBinding;

import com.design.studio.R;

import controls.GravityListener;

/**
 * The text page's Style tab (fragment_align_style): start, centre and end alignment of the
 * selected text, and a case button that steps through as typed, UPPER, lower and Capitalised
 * (text case codes 2, 1, 0, 3; see extensions.applyTextCase).
 */
public final class StyleFragment extends BaseFragment<AlignmentBarBinding> {
    private static final int[] CASES = {2, 1, 0, 3};
    private static final String[] CASE_LABELS = {"Aa", "AA", "aa", "Ab"};

    public GravityListener gravityListener;
    private int caseIndex = 0;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_align_style, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // FrameItemBinding's fields hold, in order: titleText = startBtn, frame = centreBtn,
        // thumbnail = endBtn, container = caseBtn, icon = caseBtnText (AlignmentBarBinding).
        AlignmentBarBinding binding = (AlignmentBarBinding) getBinding();
        binding.titleText.setOnClickListener(v -> setGravity(Gravity.START | Gravity.CENTER_VERTICAL));
        binding.frame.setOnClickListener(v -> setGravity(Gravity.CENTER));
        binding.thumbnail.setOnClickListener(v -> setGravity(Gravity.END | Gravity.CENTER_VERTICAL));
        binding.container.setOnClickListener(v -> {
            caseIndex = (caseIndex + 1) % CASES.length;
            binding.icon.setText(CASE_LABELS[caseIndex]);
            if (gravityListener != null) {
                gravityListener.onTextCaseChanged(CASES[caseIndex]);
            }
        });
    }

    private void setGravity(int gravity) {
        if (gravityListener != null) {
            gravityListener.onGravityChanged(gravity);
        }
    }
}
