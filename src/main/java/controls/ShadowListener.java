package controls;

import com.design.studio.model.Shadow;

/** Shadow of the selected text sticker. */
public interface ShadowListener {
    void onShadowChanged(Shadow data);
}
