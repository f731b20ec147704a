package controls;

import com.design.studio.ui.content.frame.model.entity.DalteNex;

/** A stock frame picked for the board (null removes it). */
public interface FeatureCallbacks {
    void onFrameSelected(DalteNex frame);
}
