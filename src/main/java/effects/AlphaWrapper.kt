package effects

import android.view.View

/** A view whose alpha an animator drives (size listener, default type). */
class AlphaWrapper(val view: View)
