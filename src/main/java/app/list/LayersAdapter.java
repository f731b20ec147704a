/*
 * List adapter for the layer panel. Each row is a StickerBinding inflated from the layer item
 * layout, and each bind fills it from one StickerData. onBindViewHolder casts this adapter to
 * LayersRecyclerView.LayerAdapter, so only that subclass can bind rows, and it uses that
 * subclass's context for fonts and thumbnails. A bound row gets touch and click listeners, a name
 * text for text stickers and a thumbnail rendered for the sticker's type. Diffing runs on the
 * AppExecutors executor, using the config built before the super call.
 */
package app.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter.BindingViewHolder;
import app.background.ImageLoaderKt;
import app.background.ViewBackgroundKt;
import app.binding.StickerBinding;
import app.dialog.MultiClickListener;
import app.editor.listeners.LayerClickListener;
import app.editor.listeners.LayerDragTouchListener;
import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.model.sticker.StickerDecorData;
import com.design.studio.model.sticker.StickerFrameData;
import com.design.studio.model.sticker.StickerImageData;
import com.design.studio.model.sticker.StickerLogoData;
import com.design.studio.model.sticker.StickerSvgData;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.view.LayersRecyclerView;
import com.design.studio.view.TypefaceApplier;
import com.design.studio.view.sticker.StickerDrawableData;
import com.makeramen.roundedimageview.RoundedImageView;
import executors.AppExecutors;
import androidx.core.content.res.ResourcesCompat;

public abstract class LayersAdapter<T, V extends ViewDataBinding>
        extends ListAdapter {
    public LayersAdapter(AppExecutors executors, DiffUtil.ItemCallback<T> diffCallback) {
        super(buildConfig(executors, diffCallback));
    }

    // The differ config has to be built before the super call
    private static <T> androidx.recyclerview.widget.AsyncDifferConfig<T>
            buildConfig(AppExecutors executors, DiffUtil.ItemCallback<T> diffCallback) {
        // Only diffCallback is checked; a null executors fails at the next line with a
        // NullPointerException instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        androidx.recyclerview.widget.AsyncDifferConfig.Builder<T> builder = new androidx.recyclerview.widget.AsyncDifferConfig.Builder<>(diffCallback);
        // Diffs are computed on this executor instead of the main thread; ListAdapter still
        // delivers the updated list on the main thread.
        builder.setBackgroundThreadExecutor(executors.executor);
        return builder.build();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView is only null-checked here and, unlike in RecyclerBindingAdapter, is not
        // stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Object item = getItem(position);
        // Any subclass other than LayerAdapter fails here with ClassCastException.
        LayersRecyclerView.LayerAdapter adapter = (LayersRecyclerView.LayerAdapter) this;
        StickerData stickerData = (StickerData) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerData, "item");

        androidx.viewbinding.ViewBinding binding = bindingHolder.binding;
        StickerBinding stickerBinding = (StickerBinding) binding;

        stickerBinding.setSelectedSticker(stickerData);
        // All listeners are rebuilt on every bind, so a recycled holder captures the current
        // sticker and adapter, not those of the row it showed before.
        stickerBinding.stickerImage.setOnTouchListener(new LayerDragTouchListener(0, adapter, bindingHolder));
        stickerBinding.checkIcon.setOnClickListener(new LayerClickListener(0, stickerData, bindingHolder, adapter));
        MultiClickListener multiClickListener = new MultiClickListener(1, stickerData, bindingHolder, adapter);
        View lockIcon = stickerBinding.lockIcon;
        lockIcon.setOnClickListener(multiClickListener);
        // x ^ true is simply not x. Frames get 8 (GONE), and every other sticker type gets 0
        // (VISIBLE) for the lock icon.
        lockIcon.setVisibility(stickerData instanceof StickerFrameData ^ true ? 0 : 8);

        // The root click uses kind 1 of the same listener class that the check icon uses with kind
        // 0, and gets the same sticker, holder and adapter.
        LayerClickListener layerClickListener = new LayerClickListener(1, stickerData, bindingHolder, adapter);
        stickerBinding.getRoot().setOnClickListener(layerClickListener);

        RoundedImageView roundedImageView = stickerBinding.thumbImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(roundedImageView,
                "holder.binding.imageView");
        // The thumbnail shows for every type except text stickers, and the name text below does
        // the reverse, so exactly one of the two is visible in each row.
        roundedImageView.setVisibility(stickerData instanceof StickerTextData ^ true ? 0 : 8);
        AppCompatTextView textView = stickerBinding.nameText;
        Context context = adapter.context;
        if (stickerData instanceof StickerTextData) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView,
                    "holder.binding.textView");
            textView.setVisibility(0);

            StickerTextData textData = (StickerTextData) stickerData;
            // The font comes back through requestFont to a TypefaceApplier that holds this row's
            // holder.
            TypefaceApplier applier = new TypefaceApplier(bindingHolder);
            textData.getFont().requestFont(applier);

        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView,
                    "holder.binding.textView");
            textView.setVisibility(8);
            // Non-text rows reset the name text to Roboto, so a holder recycled from a text row
            // does not keep that sticker's font.
            Typeface typeface = ResourcesCompat.getFont(context,
                    R.font.roboto);
            textView.setTypeface(typeface);
        }
        // The thumbnail is chosen by type in this order: SVG, logo, image, frame, decor, drawable,
        // then a fallback. The first instanceof that matches wins, so the order decides the branch
        // for any object that matches more than one type.
        if (stickerData instanceof StickerSvgData) {
            StickerSvgData svgData = (StickerSvgData) stickerData;
            // Only the SVG branch sets a transparent background resource; the logo, image, frame,
            // decor and fallback branches use applyColorBackground with transparent instead.
            roundedImageView.setBackgroundResource(R.drawable.transparent);
            roundedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            svgData.renderOriginal(context, roundedImageView);

        } else {
            if (stickerData instanceof StickerLogoData) {
                StickerLogoData logoData = (StickerLogoData) stickerData;
                roundedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                logoData.renderOriginal(context, roundedImageView);
                ViewBackgroundKt.applyColorBackground(roundedImageView,
                        Colorx.Companion.getTRANSPARENT(), 0);

            } else {
                if (stickerData instanceof StickerImageData) {
                    StickerImageData imageData = (StickerImageData) stickerData;
                    // Photos are cropped to fill the thumbnail, while every other branch fits the
                    // whole image inside it.
                    roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderKt.loadImageWithSignature(roundedImageView,
                            imageData.getAssetPath(), 0L, 6);
                    ViewBackgroundKt.applyColorBackground(roundedImageView,
                            Colorx.Companion.getTRANSPARENT(), 0);

                } else {
                    if (stickerData instanceof StickerFrameData) {
                        StickerFrameData frameData = (StickerFrameData) stickerData;

                        roundedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        Context thumbContext = adapter.context;
                        RoundedImageView thumbView = roundedImageView;
                        // Frames and decors go through downloadThumbAndRender with the adapter's
                        // context, which draws their thumbnail into this view.
                        frameData.getFrame().downloadThumbAndRender(thumbContext,
                                thumbView);
                        ViewBackgroundKt.applyColorBackground(roundedImageView,
                                Colorx.Companion.getTRANSPARENT(), 0);

                    } else {
                        if (stickerData instanceof StickerDecorData) {
                            StickerDecorData decorData = (StickerDecorData) stickerData;

                            roundedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            Context decorContext = adapter.context;
                            RoundedImageView decorView = roundedImageView;
                            decorData.getDecor().downloadThumbAndRender(decorContext,
                                    decorView);
                            ViewBackgroundKt.applyColorBackground(roundedImageView,
                                    Colorx.Companion.getTRANSPARENT(), 0);

                        } else {
                            if (stickerData instanceof StickerDrawableData) {
                                StickerDrawableData drawableData = (StickerDrawableData) stickerData;

                                roundedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                RoundedImageView drawableView = roundedImageView;

                                // Drawable stickers render straight into the view, with no context
                                // passed and no background call.
                                drawableData.render(drawableView);
                            } else {
                                roundedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                // Resource id 0 clears the image, so a recycled row shows no
                                // thumbnail from its previous sticker.
                                roundedImageView.setImageResource(0);
                                ViewBackgroundKt.applyColorBackground(roundedImageView,
                                        Colorx.Companion.getTRANSPARENT(), 0);
                            }
                        }
                    }
                }
            }
        }

        ViewDataBinding viewBinding = (ViewDataBinding) binding;
        // Runs the setSelectedSticker update right away instead of on the next frame, so the row
        // is complete before it is laid out.
        viewBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_layer;
        // attachToRoot is false so the RecyclerView can attach the row; a null component means no
        // custom binding component is used.
        ViewDataBinding rawBinding =
                androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rawBinding,
                "inflate(\n               \u2026     false,\n            )");
        StickerBinding stickerBinding = (StickerBinding) rawBinding;
        return new BindingViewHolder<>(stickerBinding);
    }
}
