package base;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the boards (legacy home) screen: the screen builds its own binding and handles Back
 * itself (drawer, exit prompt); billing view model and binding come from the paywall-aware base.
 */
public abstract class BoardsBaseActivity<VB extends ViewBinding> extends premium.ViewBindingActivity<VB> {

    public abstract VB inflateViewBinding();

    public abstract void handleBackPress();

    @Override
    public final ViewBinding createBinding() {
        return inflateViewBinding();
    }

    @Override
    public void closeScreen() {
        handleBackPress();
    }
}
