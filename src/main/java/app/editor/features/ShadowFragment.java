/*
 * Edits one Shadow through three inputs: a radius seek bar, a touch pad that maps a finger
 * position to the x and y offset, and an embedded colours page whose picks arrive through
 * onColorSelected. Each input changes the shared shadow field and then reports it through
 * notifyShadow, which does nothing until shadowListener is set.
 */
package app.editor.features;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.ColorsBinding;
import app.colors.ColorsFragment;
import app.list.CategoryItemAdapter;
import app.widget.SeekBarChangeAdapter;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.model.Shadow;

import controls.BackgroundCallback;
import controls.ShadowListener;

import kotlin.collections.CollectionsKt;

/**
 * The text page's Shadow tab (fragment_text_shadow): a Style panel (blur radius and a joystick for
 * the offset) and a Color panel (a colours page), switched by the category picker. Every change
 * goes to the shadow listener with the whole [shadow].
 */
public final class ShadowFragment extends BaseFragment<ColorsBinding> implements BackgroundCallback {
    public ShadowListener shadowListener;
    public final ColorsFragment colorFragment;
    /**
     * Starts at Shadow's defaults; the same instance is changed in place and handed to the
     * listener on every change.
     */
    public Shadow shadow = new Shadow();

    public ShadowFragment() {
        ColorsFragment colors = new ColorsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("KEY_ENABLE_TRANSPARENT", false);
        arguments.putInt("KEY_SPAN_COUNT", 2);
        colors.setArguments(arguments);
        // Registering this as the selection listener routes each colour tap to onColorSelected;
        // transparency is off and the grid has two columns.
        colors.selectionListener = this;
        this.colorFragment = colors;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_shadow, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ColorsBinding binding = (ColorsBinding) getBinding();
        replaceFragment(R.id.colorsFrame, colorFragment, false);
        CategoryItemAdapter adapter = new CategoryItemAdapter();
        adapter.setItems(CollectionsKt.listOf(getString(R.string.category_style), getString(R.string.category_color)));
        binding.categoryPickerView.setAdapter(adapter);
        // Position 0 shows the style panel, any other the colours.
        binding.categoryPickerView.onSelectedPositionChanged = position -> {
            boolean style = position == 0;
            binding.shadowStyleFrame.setVisibility(style ? View.VISIBLE : View.GONE);
            binding.colorsFrame.setVisibility(style ? View.GONE : View.VISIBLE);
            return kotlin.Unit.INSTANCE;
        };
        // Hidden at first, so only the Style panel shows until the picker reports another
        // position.
        binding.colorsFrame.setVisibility(View.GONE);
        // The int cast drops any fraction, so a radius of 4.7 shows as 4.
        binding.radiusSeekBar.setProgress((int) shadow.getRadius());
        binding.radiusSeekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips changes not made by the user, so moving the bar from code does not write
                // back into the shadow.
                if (fromUser) {
                    shadow.setRadius(progress);
                    notifyShadow();
                }
            }
        });
        // The knob's offset from the pad's centre, as a fraction of its reach, sets the shadow's
        // offset up to Shadow.MAX_DISTANCE. The pad itself still draws the knob.
        binding.joystickView.setOnTouchListener((pad, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                // Reach is a third of the pad's shorter side: a 300 by 240 pad gives 80, and a
                // touch at (230, 120) yields dx 1 and dy 0, so the offset is MAX_DISTANCE to the
                // right and 0 down; touches farther out clamp to 1.
                float reach = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
                // A pad not yet laid out has zero size, so the division is skipped.
                if (reach > 0f) {
                    float dx = (event.getX() - pad.getWidth() / 2f) / reach;
                    float dy = (event.getY() - pad.getHeight() / 2f) / reach;
                    shadow.setDx(Math.max(-1f, Math.min(1f, dx)) * Shadow.MAX_DISTANCE);
                    shadow.setDy(Math.max(-1f, Math.min(1f, dy)) * Shadow.MAX_DISTANCE);
                    notifyShadow();
                }
            }
            return false;
        });
    }

    @Override
    public void onColorSelected(Colorx color) {
        // Only the first colour of the pick becomes the shadow colour.
        shadow.setColor(color.getFirst());
        notifyShadow();
    }

    private void notifyShadow() {
        if (shadowListener != null) {
            shadowListener.onShadowChanged(shadow);
        }
    }
}
