package premium;

import android.os.Bundle;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    public static final int DEFAULT_CODE;
    public View rootView;
    /**
     * Set by the plan click listeners. Purchase clicks send whatever value it holds at that
     * moment.
     */
    public String productId = "";
    /** Read (with no effect) by the plan click listeners before they act. */
    public static final int DEFAULT_INT = 0;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getBooleanExtra("RequestedForResult", false);
    }

    /**
     * Closes the paywall, handing resultCode to the caller.
     */
    public final void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
