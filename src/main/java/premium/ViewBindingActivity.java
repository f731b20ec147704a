package premium;

import android.os.Bundle;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.billing.BillingRepository;
import app.billing.BillingViewModel;
import app.billing.BillingViewModelFactory;

import com.design.studio.app.DesignStudioApp;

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

    /**
     * The screen's billing view model, on the app's one BillingRepository; the same instance for
     * the life of the screen.
     */
    public final BillingViewModel getAppViewModel() {
        return new ViewModelProvider(this, new BillingViewModelFactory(DesignStudioApp.ApplicationProvider.getInstance(),
                BillingRepository.getInstance(this))).get(BillingViewModel.class);
    }
}
