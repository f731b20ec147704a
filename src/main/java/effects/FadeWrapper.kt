package effects

import android.view.View

/** A view whose scale (size listener type 2) or alpha (width listener) an animator drives. */
class FadeWrapper(val view: View)
