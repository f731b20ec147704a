package solleto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sticker.collection.StickerCollectionFragment;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

// Hilt base of StickerFragment: wraps the context and injects the fragment once on attach.
public abstract class InjectableFragment<C extends DownloadableContent>
    extends StickerCollectionFragment<C>
    implements gh.b_2 {

    /**
     * contextWrapper is created once and then reused. contextChecked stores the check made on the
     * base context and decides whether q() may return null.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentHolder;
    public boolean injected = false;

    /**
     * Runs only while contextWrapper is null, so later attach calls keep the first wrapper.
     */
    public final void initHiltContext() {
        if (this.contextWrapper == null) {
            Context context = super.q();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextChecked = ch.a_2.a(super.q());
        }
    }

    @Override
    public final void K(Activity activity) {
        V = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when there is no wrapper yet or the wrapper's base is this activity; re-attaching
        // to a different activity fails with the message shown.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        ff.b_2.C(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initHiltContext();
        // Both attach overloads reach this point, and the injected flag limits injection to once
        // per fragment.
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) f();
            StickerFragment fragment = (StickerFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) f();
            StickerFragment fragment = (StickerFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.S(savedInstanceState);
        // The inflater is cloned with a wrapper, so views inflated for this fragment see the
        // wrapped context.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking on the volatile holder and componentLock, so only one holder is
        // ever created even when called from several threads.
        if (this.generatedComponentHolder == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.generatedComponentHolder.f();
    }

    @Override
    public final ViewModelProvider.b_2 j() {
        return eh.a_2.b(this, super.j());
    }

    @Override
    public final Context q() {
        // Returns null only when there is no base context and contextChecked is false; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.q() == null && !this.contextChecked) {
            return null;
        } else {
            initHiltContext();
            return this.contextWrapper;
        }
    }
}
