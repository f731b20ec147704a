package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.billing.BillingRepository;
import app.billing.BillingViewModel;
import app.billing.BillingViewModelFactory;
import app.dialog.WaitingDialog;

import com.design.studio.app.DesignStudioApp;

/**
 * Base of the app's fragments: creates the fragment's view binding and returns its root, tells the
 * fragment when the premium state changes (onLoadingChanged), and shows a waiting dialog and
 * toasts.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    private B binding;
    private WaitingDialog loadingDialog;

    /** The fragment's binding; fragments override this or onCreateBinding, inflateBinding or onCreateViewBinding. */
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return onCreateBinding(inflater, container);
    }

    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return onCreateViewBinding(inflater, container);
    }

    public ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException("createBinding() is not overridden");
    }

    /** View models come from DependencyContainer (see ContainerViewModelFactory). */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ContainerViewModelFactory(requireActivity().getApplication(), super.getDefaultViewModelProviderFactory());
    }

    public final B getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (B) createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAppViewModel().isPremium.observe(getViewLifecycleOwner(), premium -> onLoadingChanged(Boolean.TRUE.equals(premium)));
    }

    /** Called with the premium state whenever it changes (true: premium, nothing locked). */
    public void onLoadingChanged(boolean premium) {
    }

    /** The activity's billing view model, shared by the screen and its fragments. */
    public final BillingViewModel getAppViewModel() {
        return new ViewModelProvider(requireActivity(), new BillingViewModelFactory(DesignStudioApp.ApplicationProvider.getInstance(),
                BillingRepository.getInstance(requireContext()))).get(BillingViewModel.class);
    }

    /** Shows the child fragment in the container; child false puts it in the parent's manager. */
    public final void replaceFragment(int containerId, Fragment fragment, boolean child) {
        FragmentManager manager = child ? getChildFragmentManager() : getParentFragmentManager();
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** The pages' name for replaceFragment. */
    public final void replaceChildFragment(int containerId, Fragment fragment, boolean child) {
        replaceFragment(containerId, fragment, child);
    }

    /** The callback of the one pending launchForResult call. */
    private kotlin.jvm.functions.Function1 pendingResult;
    private final androidx.activity.result.ActivityResultLauncher<android.content.Intent> resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                kotlin.jvm.functions.Function1 onResult = pendingResult;
                pendingResult = null;
                if (onResult != null) {
                    onResult.invoke(result);
                }
            });

    /** Starts the screen of the intent; onResult receives its ActivityResult. */
    public void launchForResult(android.content.Intent intent, kotlin.jvm.functions.Function1 onResult) {
        pendingResult = onResult;
        resultLauncher.launch(intent);
    }

    /** The callback waiting for the permission asked by requestPermission. */
    private kotlin.jvm.functions.Function1 pendingPermission;
    private final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
                kotlin.jvm.functions.Function1 onResult = pendingPermission;
                pendingPermission = null;
                if (onResult != null) {
                    onResult.invoke(Boolean.TRUE.equals(granted));
                }
            });

    /** Hands onResult whether the permission is granted: at once when it is, else after asking. */
    public void requestPermission(String permission, kotlin.jvm.functions.Function1 onResult) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onResult.invoke(Boolean.TRUE);
            return;
        }
        pendingPermission = onResult;
        permissionLauncher.launch(permission);
    }

    /** Shows a waiting dialog with the message; dismissLoadingDialog() ends it. */
    public final void showMessage(String message) {
        dismissLoadingDialog();
        if (getContext() == null) {
            return;
        }
        loadingDialog = new WaitingDialog(requireContext(), message);
        loadingDialog.show();
    }

    public final void showMessageRes(int messageRes) {
        showMessage(getString(messageRes));
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** A short toast, from any thread. */
    public final void showToastOnUi(String message) {
        final android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
