package app.base;

import components.GeneratedComponent;
import fragmentfix.ContextChecks;

/**
 * Groups the activity-level interfaces that one castable component must satisfy.
 */
public abstract class ActivityComponentBase implements
        ApplicationComponent,
        ContextChecks.EntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        GeneratedComponent
{
}
