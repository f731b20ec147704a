/*
 * Binds Template items into vertical card rows of a RecyclerView list adapter. Each bind sets the
 * template on the data binding, asks imageDownloadRequest for the position when its thumbnail is
 * not yet on disk, colors the card, shows or hides a lock with the price-type icon, and loads the
 * thumbnail file with Glide. deleteListener is read by TemplateMenuHandler for the delete action.
 */
package app.template;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.adapter.ItemClickListener;
import app.background.ViewBackgroundKt;
import app.binding.TemplateItemBinding2;
import remoteconfig.RemoteConfigReader;

import com.design.studio.R;
import com.design.studio.app.DesignStudioApp;
import com.design.studio.ui.home.template.entity.Template;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class TemplateAdapter extends BindingListAdapter<Template, TemplateItemBinding2> {


    /**
     * Defaults to true, which hides the lock on every row; see bindItem.
     */
    public boolean showFreeItemsOnly = true;

    /**
     * May stay null, in which case delete requests from the menu are dropped.
     */
    public Function1<? super Integer, Unit> deleteListener;
    /**
     * Must be set before binding any item whose thumbnail is missing, or bindItem throws
     * UninitializedPropertyAccessException.
     */
    public Function1<? super Integer, Unit> imageDownloadRequest;

    public TemplateAdapter() {
        this(0);
    }

    public TemplateAdapter(int flags) {

        RemoteConfigReader remoteConfigReader = RemoteConfigReader.INSTANCE;

        // Reads the "template_free_items" remote config value; the result is not used
        RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "template_free_items").asLong();

    }



    @Override
    public final void bindItem(TemplateItemBinding2 viewBinding, Template item, int position) {
        TemplateItemBinding2 binding = (TemplateItemBinding2) viewBinding;
        Template template = (Template) item;

        Intrinsics.checkNotNullParameter(binding, "binding");

        Intrinsics.checkNotNullParameter(template, "item");

        binding.setTemplate(template);

        Context context = binding.getRoot().getContext();

        // The download request only asks for the thumbnail; the Glide load below still runs in the
        // same bind with the current file path.
        if (!template.isThumbnailDownloaded(context)) {

            Function1<? super Integer, Unit> function1 = this.imageDownloadRequest;

            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageDownloadRequest");
                throw null;
            }

            function1.invoke(position);
        }

        CardView cardView = binding.cardView;

        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView");

        ViewBackgroundKt.setCardColor(cardView,
                template.getColor());

        AppCompatImageView lockImageView = binding.lockImageView;

        Intrinsics.checkNotNullExpressionValue(lockImageView, "binding.lockImageView");

        // Reduces to showFreeItemsOnly or the item being free, read from items at the same
        // position: with true the lock is always gone; with false a free item hides it and a paid
        // item shows it.
        boolean hidden = items.get(position).isFree() && !showFreeItemsOnly || showFreeItemsOnly;

        lockImageView.setVisibility(hidden ? View.GONE : View.VISIBLE);

        // setting icon
        int priceTypeIcon = template.getPriceTypeIcon();

        lockImageView.setImageResource(priceTypeIcon);

        DesignStudioApp instance = DesignStudioApp.instance;

        DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();


        // Loading with the application context ties the request to the app lifecycle rather than
        // to the host of this view.
        com.bumptech.glide.Glide.with(app).load(template.getThumbnailFilePath(context)).into(binding.firstImage);

        View moreBtn = binding.moreBtn;

        Intrinsics.checkNotNullExpressionValue(moreBtn, "binding.moreBtn");

        moreBtn.setVisibility(View.GONE);

        String idString = String.valueOf(template.getId());


        AppCompatTextView titleText = binding.titleText;

        titleText.setText(idString);

        titleText.setVisibility(View.GONE);
        // The title holds the id and a green oval for available or red for unavailable templates,
        // though it stays hidden.
        int backgroundResId = template.isAvailable() ? R.drawable.oval_green : R.drawable.oval_red;

        titleText.setBackgroundResource(backgroundResId);

        moreBtn.setOnClickListener(new ItemClickListener(this, position, template, 3));

    }

    /**
     * Inflates item_template_vertical through data binding, using the parent only for layout
     * parameters; attachToRoot is false because the RecyclerView attaches item views itself.
     */
    @Override
    public final ViewBinding createBinding2(RecyclerView recyclerView) {

        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        // Initialize a layout inflater
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());

        int fieldCount = TemplateItemBinding2.localFieldCount;


        Object mapper = DataBindingUtil.getDefaultComponent();

        // inflate the TemplateItemBinding2 that is used as item in the Template recycler view
        TemplateItemBinding2 binding = (TemplateItemBinding2) DataBindingUtil.inflate(inflater, R.layout.item_template_vertical,
                recyclerView, false, null);


        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI\u2026ent,\n        false,\n    )");
        return binding;
    }
}
