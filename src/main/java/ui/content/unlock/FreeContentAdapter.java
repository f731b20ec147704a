/*
 * Provides a list adapter base that marks items as locked unless they fall within a free count
 * read from Firebase Remote Config. The unlocked and watchingAd flags override locking for every
 * position, and their setters rebind the whole list only when a flag actually changes.
 */
package ui.content.unlock;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingListAdapter;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import java.util.Date;

import app.prefs.AppPrefs;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public abstract class FreeContentAdapter<T extends DownloadableContent, V extends ViewBinding>
        extends BindingListAdapter<T, V> {
    public boolean watchingAd;
    public final int viewType;
    /**
     * Construction time in epoch milliseconds.
     */
    public final long createdTime;
    public boolean unlocked;
    public boolean followedInstagram;

    public FreeContentAdapter(int viewType, boolean isUnlocked) {
        this.viewType = viewType;
        createdTime = new Date().getTime();
        this.unlocked = isUnlocked;
        // Read once here; later changes to the preference are not picked up by this instance.
        this.followedInstagram = AppPrefs.prefs.getBoolean("FollowInstagram", false);
        getFreeItemCount();
        if (!followedInstagram) {
            RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "social_free_items").asLong();
        }
    }

    public static long getFreeItemCount() {
        return RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "items_free").asLong();
    }

    /**
     * True for positions in [items_free, items_free + items_free_by_ad); with 3 and 2, positions 3
     * and 4 qualify while 2 and 5 do not.
     */
    public static boolean isInFreeRange(int position) {
        long freeItemCount = getFreeItemCount();
        long freeByAd = RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "items_free_by_ad").asLong();
        long rangeEnd = getFreeItemCount() + freeByAd;
        long itemPosition = position;
        return freeItemCount <= itemPosition && itemPosition < rangeEnd;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final V createBinding(RecyclerView parent) {
        // Inflates the subclass's layout without attaching it; the cast assumes that layout's
        // binding class is V.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                getLayoutId(),
                parent,
                false,
                null);
        return (V) binding;
    }

    public abstract int getLayoutId();

    public final boolean isLocked(int position) {
        // With items_free at 3, positions 0 to 2 are never locked, and position 3 is locked only
        // while both flags are false.
        return !unlocked && !watchingAd && position >= getFreeItemCount();
    }

    public final void setWatchingAd(boolean watchingAd) {
        boolean notifyChange = this.watchingAd != watchingAd;
        this.watchingAd = watchingAd;
        if (notifyChange) {
            notifyDataSetChanged();
        }
    }

    public final void setUnlocked(boolean unlocked) {
        boolean notifyChange = this.unlocked != unlocked;
        this.unlocked = unlocked;
        if (notifyChange) {
            notifyDataSetChanged();
        }
    }
}
