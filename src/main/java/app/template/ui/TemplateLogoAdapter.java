/*
 * Binds Template items to logo thumbnail cards. Each bind requests a thumbnail download when the
 * file is missing, loads the local file with Glide at the configured size, sets the card colour
 * and the lock icon, and wires a FeatureClickListener of kind 4 to the more button. The three
 * public callbacks are set by the owner. imageDownloadRequest must be set before an item without a
 * thumbnail is bound. updateRequest and deleteRequest are read by TemplateMenuListener, which
 * checks them for null.
 */
package app.template.ui;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;

import app.background.ViewBackgroundKt;

import app.binding.TemplateItemBinding;

import app.ui.features.FeatureClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

import com.design.studio.R;

import com.design.studio.app.DesignStudioApp;

import com.design.studio.ui.home.template.entity.Template;

import remoteconfig.RemoteConfigReader;

import kotlin.Unit;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.viewbinding.ViewBinding;

public final class TemplateLogoAdapter extends BindingListAdapter {

    public final boolean showLock;
    public Function1<? super Integer, Unit> updateRequest;
    public final int thumbnailSize;
    /**
     * Required: binding an item whose thumbnail is missing throws
     * UninitializedPropertyAccessException while this is unset.
     */
    public Function1<? super Integer, Unit> imageDownloadRequest;
    public Function1<? super Integer, Unit> deleteRequest;

    /**
     * Uses a thumbnail size of 0 and showLock true, which hides the lock on every row.
     */
    public TemplateLogoAdapter() {
        this(0, true);
    }

    public TemplateLogoAdapter(int thumbnailSize, boolean showLock) {
        this.thumbnailSize = thumbnailSize;
        this.showLock = showLock;

        RemoteConfigReader remoteConfigReader = RemoteConfigReader.INSTANCE;
        FirebaseRemoteConfig.getInstance().getValue("template_free_items").asLong();


    }

    @Override
    public final ViewBinding createBinding2(RecyclerView recyclerView) {

        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());

        // attachToParent is false because RecyclerView attaches the row itself.
        TemplateItemBinding binding = (TemplateItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_template_logo, recyclerView, false, null);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI\u2026ent,\n        false,\n    )");

        return binding;

    }

    @Override
    public final void onBindViewHolder(ViewBinding itemBinding, Object item, int position) {
        TemplateItemBinding binding = (TemplateItemBinding) itemBinding;
        Template template = (Template) item;
        Intrinsics.checkNotNullParameter(binding, "binding");

        Intrinsics.checkNotNullParameter(template, "item");

        binding.setTemplate(template);
        Context context = binding.getRoot().getContext();
        // The request fires on every bind until the file exists, since nothing here records that
        // one was already made.
        if (!template.isThumbnailDownloaded(context)) {
            Function1<? super Integer, Unit> function = this.imageDownloadRequest;
            if (function == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageDownloadRequest");
                throw null;
            }
            function.invoke(position);
        }

        CardView cardView = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView");
        ViewBackgroundKt.setCardColor(cardView, template.getColor());

        AppCompatImageView lockImageView  = binding.lockImageView;
        Intrinsics.checkNotNullExpressionValue(lockImageView, "binding.lockImageView");
        // The lock's visibility reads the adapter's items list at position, while its icon comes
        // from the bound template.
        Template template1 = (Template) items.get(position);
        // The lock is hidden when showLock is set or the item is free.
        boolean bool = (template1.isFree() && !showLock) || showLock;
        // With showLock false, a free item gives GONE and a paid one VISIBLE; with showLock true,
        // every row gets GONE.
        lockImageView.setVisibility(bool ? View.GONE : View.VISIBLE);
        lockImageView.setImageResource(template.getPriceTypeIcon());

        DesignStudioApp app = DesignStudioApp.ApplicationProvider.getInstance();
        // Requests are scoped to the application, not the row. The target is
        // template.getWidth(thumbnailSize) wide and thumbnailSize high.
        Glide.with(app)
                .load(template.getThumbnailFilePath(context)).override(
                        template.getWidth(thumbnailSize), thumbnailSize).into(
                binding.imageView);

        View moreBtn = binding.moreBtn;
        Intrinsics.checkNotNullExpressionValue(moreBtn, "binding.moreBtn");

        moreBtn.setVisibility(View.GONE);

        AppCompatTextView appCompatTextView = binding.availabilityIndicator;

        // The indicator carries the template id and a green or red oval chosen by isAvailable, and
        // stays hidden.
        appCompatTextView.setText(String.valueOf(template.getId()));
        appCompatTextView.setVisibility(View.GONE);

        boolean val =  template.isAvailable();
        int resId = val ? R.drawable.oval_green  : R.drawable.oval_red;
        appCompatTextView.setBackgroundResource(resId);
        FeatureClickListener listener =
                new FeatureClickListener
                        (this, position, template, 4);


        moreBtn.setOnClickListener(listener);


    }
}
