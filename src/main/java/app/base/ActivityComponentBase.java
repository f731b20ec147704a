/*
 * Abstract type with no body that joins the fragment getContext-fix entry point, the
 * activity-retained builder entry point and Hilt's GeneratedComponent.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ActivityComponentBase implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent
{
}
