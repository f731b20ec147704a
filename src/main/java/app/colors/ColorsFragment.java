/*
 * Shows a shade picker above a grid of colours for the editor and reports the chosen colour
 * through selectionListener. On view creation it binds the shade adapter from ColorsViewModel and
 * loads the grid. When MaterialColors.paletteColors is empty, it also fills that list from a
 * snapshot of the board. It follows the editor's sticker stream so that a selected text sticker's
 * colour is highlighted. The handler given to the adapter either forwards a colour or opens a
 * shade preview, while the eyedropper overlay on the board is shown through toggleColorPicker and
 * feeds colours back through onColorSelected. The adapter exists only after onViewCreated, and the
 * code paths that read it throw if called before then.
 */
package app.colors;

import androidx.collection.ArrayMap;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import java.util.List;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import controls.BackgroundCallback;
import app.editor.tools.ShadeCallback;

import app.editor.listeners.ColorPickerCenterAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.Colorx;
import com.design.studio.ui.colors.ColorsViewModel;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.view.BoardView;
import com.oblemex.PickerRecyclerView;
import com.skydoves.colorpickerview.ColorPickerView;

import app.list.CategoryItemAdapter;
import p9.ViewFinder;
import kotlin.Lazy;
import kotlin.Unit;
import app.binding.BoardBinding;
import app.binding.PickerBinding2;
import palette.MaterialColors;
import app.background.BitmapUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ColorsFragment
  extends HiltBindingFragment
  implements com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
{
  /**
   * Created in onViewCreated; each read checks it and throws UninitializedPropertyAccessException
   * if the view has not been created yet.
   */
  public ColorAdapter adapter;
  /**
   * Receives chosen colours from the grid, the eyedropper and addCustomColor; it is assigned from
   * outside this class, and while it is null selections are dropped and the eyedropper is left as
   * it is.
   */
  public BackgroundCallback selectionListener;
  /**
   * Used only for sticky grid events, which open a preview for the colour's first value; while
   * null those events do nothing.
   */
  public ShadeCallback previewListener;

  /**
   * Scoped to the hosting activity's store and factory, so this fragment shares the editor view
   * model with the activity; resolving it needs the fragment to be attached.
   */
  public final Lazy editorViewModel = FragmentViewModelLazyKt.createViewModelLazy(
    this,
    Reflection.getOrCreateKotlinClass(EditorViewModel.class),
    new FragmentViewModelStoreProvider(this),
    new FragmentActivityFactoryProvider(this));


  /**
   * Scoped to this fragment: the owner lazy yields the fragment itself, so the view model lives in
   * the fragment's own store.
   */
  public final Lazy colorsViewModel;

  /**
   * Holds the colours last loaded from ColorsViewModel; refilled here and by
   * ShadeSelectedListener, which then notifies the adapter of a full change.
   */
  public final ArrayList<Colorx> selectedColors = new ArrayList();
  /**
   * Passed to every loadColors call; false unless the arguments set KEY_ENABLE_TRANSPARENT.
   */
  public boolean transparentEnabled;

  public ColorsFragment() {
    // The owner lazy wraps the fragment provider, so the store and factory lambdas resolve the
    // owner at most once, on first use of colorsViewModel.
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    Lazy ownerLazy = kotlin.LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
    colorsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(ColorsViewModel.class),
      new ViewModelStoreFromOwner(ownerLazy),
      new ViewModelFactoryProvider(this, ownerLazy));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      arguments.getInt("KEY_CONTENT");
      this.transparentEnabled = arguments.getBoolean("KEY_ENABLE_TRANSPARENT");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Hides the eyedropper overlay and detaches this fragment as its colour listener, so the board
    // stops calling back into a fragment whose view is gone.
    toggleColorPicker(false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    ((PickerBinding2)requireBinding()).pickerView.setAdapter((CategoryItemAdapter)((ColorsViewModel)colorsViewModel.getValue()).lazyShades.getValue());
    ((PickerBinding2)requireBinding()).pickerView.onItemSelectionChanged = ShadeSelectionHighlighter.INSTANCE;
    ((PickerBinding2)requireBinding()).pickerView.onItemSnapped = new ShadeSelectedListener(this);

    // Palette extraction runs only when hosted by EditorActivity with a board binding and root
    // frame; without them the grid is still set up below.
    FragmentActivity activity = getActivity();
    EditorActivity editorActivity;
    if (activity instanceof EditorActivity) {
      editorActivity = (EditorActivity)activity;
    } else {
      editorActivity = null;
    }
    if (editorActivity != null) {
      databinding.BoardViewBinding boardBinding = editorActivity.getBoardView().getBinding();
      if (boardBinding != null) {
        FrameLayout rootFrame = boardBinding.rootFrame;
        if (rootFrame != null) {
          // The board snapshot is taken on each view creation, even when the palette list is
          // already filled.
          Bitmap bitmap = BitmapUtilsKt.captureView(rootFrame);
          ArrayList paletteColors = MaterialColors.paletteColors;
          // Extract the palette colors of the board once, by matching quantized swatches against the palette targets
          if (paletteColors.isEmpty()) {
            ArrayList targets = new ArrayList<>();
            ArrayList filters = new ArrayList<>();
            // A recycled capture cannot be read, so extraction stops with an exception instead of
            // producing a palette.
            if (bitmap.isRecycled()) {
              throw new IllegalArgumentException("Bitmap is not valid");
            }
            // Palette.Builder applies its default filter (no near-black, near-white or I-line colours).
            targets.add(Target.LIGHT_VIBRANT);
            targets.add(Target.VIBRANT);
            targets.add(Target.DARK_VIBRANT);
            targets.add(Target.LIGHT_MUTED);
            targets.add(Target.MUTED);
            targets.add(Target.DARK_MUTED);
            int width = bitmap.getWidth();
            int area = bitmap.getHeight() * width;
            double scaleRatio;
            // Downscales to about 12544 pixels while keeping the aspect ratio: a 1080x1080 capture
            // gives a ratio of 112/1080, so roughly 112x112. Captures at or under that area are
            // used unscaled, with -1 marking no scaling.
            if (area > 12544) {
              scaleRatio = Math.sqrt((double) 12544 / area);
            } else {
              scaleRatio = -1.0;
            }
            Bitmap scaledBitmap;
            if (scaleRatio <= 0.0) {
              scaledBitmap = bitmap;
            } else {
              scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scaleRatio),
                (int) Math.ceil(bitmap.getHeight() * scaleRatio), false);
            }
            int scaledWidth = scaledBitmap.getWidth();
            int scaledHeight = scaledBitmap.getHeight();
            int[] pixels = new int[scaledWidth * scaledHeight];
            scaledBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
            Palette.Filter[] filterArray = filters.isEmpty() ? null
              : (Palette.Filter[]) filters.toArray(new Palette.Filter[filters.size()]);
            // Quantizes to at most 16 swatches with all built-in targets cleared, so scoring
            // against the six targets is done by the loops below.
            List quantized = new Palette.Builder(scaledBitmap).maximumColorCount(16).clearTargets().generate().getSwatches();
            // Only the scaled copy is recycled; the capture itself is left alone.
            if (scaledBitmap != bitmap) {
              scaledBitmap.recycle();
            }
            ArrayList swatches = new ArrayList(quantized);
            SparseBooleanArray usedColors = new SparseBooleanArray();
            ArrayMap selectedSwatches = new ArrayMap<>();
            int swatchCount = swatches.size();
            Palette.Swatch dominantSwatch = null;
            int maxPopulation = Integer.MIN_VALUE;
            // The most populous swatch sets the denominator for the population score; on equal
            // populations the first one wins.
            for (int index = 0; index < swatchCount; index++) {
              Palette.Swatch swatch = (Palette.Swatch) swatches.get(index);
              int population = swatch.getPopulation();
              if (population > maxPopulation) {
                dominantSwatch = swatch;
                maxPopulation = population;
              }
            }
            int targetCount = targets.size();
            // Targets are served in list order, so earlier ones get first pick of exclusive
            // swatches, e.g. light vibrant before vibrant.
            for (int targetIndex = 0; targetIndex < targetCount; targetIndex++) {
              Target target = (Target) targets.get(targetIndex);
              float[] weights = {target.getSaturationWeight(), target.getLightnessWeight(), target.getPopulationWeight()};
              float weightSum = 0.0F;
              for (int weightIndex = 0; weightIndex < weights.length; weightIndex++) {
                float weight = weights[weightIndex];
                if (weight > 0.0F) {
                  weightSum += weight;
                }
              }
              // Normalizes positive weights to sum to 1, e.g. {1, 2, 1} becomes {0.25, 0.5, 0.25}.
              // Zero or negative weights are left as they are and add nothing to the score, and if
              // none is positive all weights stay unchanged.
              if (weightSum != 0.0F) {
                for (int weightIndex = 0; weightIndex < weights.length; weightIndex++) {
                  float weight = weights[weightIndex];
                  if (weight > 0.0F) {
                    weights[weightIndex] = weight / weightSum;
                  }
                }
              }
              int candidateCount = swatches.size();
              Palette.Swatch bestSwatch = null;
              float bestScore = 0.0F;
              for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++) {
                Palette.Swatch candidate = (Palette.Swatch) swatches.get(candidateIndex);
                float[] hsl = candidate.getHsl();
                float saturation = hsl[1];
                float[] saturationTargets = {target.getMinimumSaturation(), target.getTargetSaturation(), target.getMaximumSaturation()};
                float[] lightnessTargets = {target.getMinimumLightness(), target.getTargetLightness(), target.getMaximumLightness()};
                // A candidate must lie within the target's saturation and lightness bounds,
                // inclusive, and its RGB must not have been claimed by an earlier exclusive
                // target.
                boolean matches = saturation >= saturationTargets[0] && saturation <= saturationTargets[2]
                  && hsl[2] >= lightnessTargets[0] && hsl[2] <= lightnessTargets[2]
                  && !usedColors.get(candidate.getRgb());
                if (matches) {
                  float[] candidateHsl = candidate.getHsl();
                  int dominantPopulation;
                  if (dominantSwatch != null) {
                    dominantPopulation = dominantSwatch.getPopulation();
                  } else {
                    dominantPopulation = 1;
                  }
                  float[] targetWeights = weights;
                  float saturationWeight = targetWeights[0];
                  float saturationScore = saturationWeight > 0.0F
                    ? (1.0F - Math.abs(candidateHsl[1] - saturationTargets[1])) * saturationWeight : 0.0F;
                  float lightnessWeight = targetWeights[1];
                  float lightnessScore = lightnessWeight > 0.0F
                    ? (1.0F - Math.abs(candidateHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0F;
                  float populationWeight = targetWeights[2];
                  // Each term rewards closeness to the target. With weights {0.25, 0.5, 0.25},
                  // saturation 0.8 against 0.9, lightness 0.5 against 0.4 and population 300
                  // against a dominant 600, the score is 0.225 + 0.45 + 0.125 = 0.8.
                  float score = saturationScore + lightnessScore
                    + (populationWeight > 0.0F ? (float) candidate.getPopulation() / dominantPopulation * populationWeight : 0.0F);
                  // The first matching candidate is always taken; after that only a strictly
                  // higher score replaces it, so ties keep the earlier swatch.
                  if (bestSwatch == null || score > bestScore) {
                    bestScore = score;
                    bestSwatch = candidate;
                  }
                }
              }
              // Exclusive targets claim the winner's RGB so later targets cannot pick the same
              // colour.
              if (bestSwatch != null && target.isExclusive()) {
                usedColors.append(bestSwatch.getRgb(), true);
              }
              // Targets with no match map to null and are skipped when colours are added.
              selectedSwatches.put(target, bestSwatch);
            }
            usedColors.clear();
            Iterable paletteTargets = Collections.unmodifiableList(targets);
            Intrinsics.checkNotNullExpressionValue(paletteTargets, "palette.targets");
            // Adds one single-colour palette entry per matched target, in target order. If no
            // target matched, the list stays empty and extraction runs again on the next view
            // creation.
            for (Target target : (Iterable<Target>) paletteTargets) {
              Intrinsics.checkNotNullExpressionValue(target, "target");
              Palette.Swatch swatch = (Palette.Swatch) selectedSwatches.getOrDefault(target, null);
              if (swatch != null) {
                paletteColors.add(new Colorx("palette", kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(swatch.getRgb())}), 0,
                  null, 12, null));
              }
            }
          }
        }
      }
    }

    Context context = requireContext();

    adapter = new ColorAdapter(context, true, true, new ColorClickHandler());
    adapter.onPickerClick = new PickerRequestHandler();
    PickerBinding2 colorsBinding = (PickerBinding2)requireBinding();
    requireContext();
    Bundle arguments = getArguments();
    // Horizontal grid (orientation 0) with KEY_SPAN_COUNT rows. The value 2 applies only when
    // there are no arguments at all, since getInt gives 0 for a missing key and the grid needs at
    // least one span.
    colorsBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), (arguments != null ? arguments.getInt("KEY_SPAN_COUNT") : 2), 0, false));

    RecyclerView recyclerView = ((PickerBinding2)requireBinding()).recyclerView;
    ColorAdapter colorAdapter = this.adapter;
    if (colorAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }

    recyclerView.setAdapter(colorAdapter);
    ArrayList arrayList = this.selectedColors;
    arrayList.clear();
    arrayList.addAll(((ColorsViewModel)colorsViewModel.getValue()).loadColors(transparentEnabled));
    ColorAdapter colorAdapter2 = this.adapter;
    if (colorAdapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    colorAdapter2.setItems(arrayList);

    ((EditorViewModel)editorViewModel.getValue()).stickers.observe(getViewLifecycleOwner(), new LambdaObserver(new StickerTextCallback(this)));
    Integer d10 = ((EditorViewModel)editorViewModel.getValue()).getTabPosition().getValue();
    boolean z10 = true;

    // Only tab position 1 preselects the board's background colour; a null or other position skips
    // preselection.
    if (d10 == null || d10 != 1) {
      z10 = false;
    }

    if (!z10) {
      return;
    }

    Board board = (Board)((EditorViewModel)editorViewModel.getValue()).getBoard().getValue();
    Colorx backgroundColor = board != null ? board.getBackgroundColor() : null;
    if (backgroundColor != null) {
      selectColor(backgroundColor);
    }
  }

  @Override
  public final void onColorSelected(com.skydoves.colorpickerview.ColorEnvelope envelope, boolean fromUser) {
    BackgroundCallback backgroundCallback = this.selectionListener;
    if (backgroundCallback != null) {
      backgroundCallback.onColorSelected(new Colorx("picker", kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(envelope.getColor())}), 0, null, 12, null));
    }

  }

  @Override
  public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup view) {
    View root = inflater.inflate(R.layout.fragment_colors, view, false);
    int missingId = R.id.categoryPickerView;
    PickerRecyclerView pickerView = (PickerRecyclerView)ViewFinder.findChildView(R.id.categoryPickerView, root);
    if (pickerView != null) {
      missingId = R.id.colorsRecyclerView;
      RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildView(R.id.colorsRecyclerView, root);
      if (recyclerView != null) {
        return new PickerBinding2((ConstraintLayout)root, pickerView, recyclerView);
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Finds the target by name in a fresh loadColors result and uses that index into the adapter's
   * items, so both lists must share order. An unknown name or an out-of-range index changes
   * nothing. Otherwise the adapter callback runs with false, the selection moves, and both the old
   * and new rows are redrawn.
   */
  public final void selectColor(Colorx target) {
    ArrayList colors = ((ColorsViewModel)colorsViewModel.getValue()).loadColors(transparentEnabled);
    Iterator iterator = colors.iterator();

    Object found;
    while(true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        // Matches by name only, so a colour with the same name but different values still selects
        // that entry.
        if (!Intrinsics.areEqual(((Colorx)element).getName(), target.getName())) {
          continue;
        }

        found = element;
        break;
      }

      found = null;
      break;
    }

    Colorx colorx = (Colorx)found;
    if (colorx != null) {
      int index = colors.indexOf(colorx);
      ColorAdapter adapter = this.adapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }

      if (index > -1 && index < adapter.items.size()) {
        Colorx color = adapter.items.get(index);
        Colorx previous = adapter.selectedColor;
        int previousIndex;
        if (previous != null) {
          List<Colorx> items = adapter.items;
          previousIndex = items.indexOf(previous);
        } else {
          previousIndex = -1;
        }
        Function2<Colorx, Boolean, Unit> onColorClick = adapter.onColorSelected;
        if (onColorClick != null) {
          onColorClick.invoke(color, Boolean.FALSE);
        }
        adapter.selectedColor = color;
        // An index of -1 means there was no earlier selection or it is no longer in the list, so
        // only the new row is refreshed.
        if (previousIndex > -1) {
          adapter.notifyItemChanged(previousIndex);
        }
        adapter.notifyItemChanged(index);
      }
    }
  }

  /**
   * Wraps a raw colour int as a single-colour entry named Custom; the eyedropper is hidden only
   * when a listener received it.
   */
  public final void addCustomColor(int color) {
    BackgroundCallback backgroundCallback = this.selectionListener;
    if (backgroundCallback != null) {
      backgroundCallback.onColorSelected(new Colorx("Custom", kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(color)}), 0, null, 12, null));
      toggleColorPicker(false);
    }

  }

  /**
   * Does nothing outside EditorActivity. Showing sets a fading bubble flag, snapshots the board's
   * root frame as the picker palette and registers this fragment as the colour listener. Hiding
   * only hides the overlay and clears the listener.
   */
  public final void toggleColorPicker(boolean visible) {
    FragmentActivity activity = getActivity();
    EditorActivity editorActivity;
    if (activity instanceof EditorActivity) {
      editorActivity = (EditorActivity)activity;
    } else {
      editorActivity = null;
    }

    if (editorActivity != null) {
      BoardView boardView = editorActivity.getBoardView();
      databinding.BoardViewBinding binding = boardView.getBinding();
      View dropEyeLayout = binding.dropEyeLayout;
      Intrinsics.checkNotNullExpressionValue(dropEyeLayout, "dropEyeLayout");
      // 0 is View.VISIBLE and 8 is View.GONE.
      dropEyeLayout.setVisibility(visible ? 0 : 8);
      ColorPickerView colorPickerView = binding.colorPickerView;
      if (visible) {
        com.skydoves.colorpickerview.flag.FlagView flagView = new com.skydoves.colorpickerview.flag.BubbleFlag(boardView.getContext());
        flagView.setFlagMode(com.skydoves.colorpickerview.flag.FlagMode.FADE);
        colorPickerView.setFlagView(flagView);
        FrameLayout rootFrame = binding.rootFrame;
        Intrinsics.checkNotNullExpressionValue(rootFrame, "rootFrame");
        Resources resources = boardView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The palette is a frozen snapshot, so board edits made while the picker is open are not
        // reflected until it is shown again.
        BitmapDrawable bitmapDrawable = 
          new BitmapDrawable(resources, BitmapUtilsKt.captureView(rootFrame));
        colorPickerView.setPaletteDrawable(bitmapDrawable);
        // 4 is View.INVISIBLE, so the flag starts hidden.
        colorPickerView.getFlagView().setVisibility(4);
        ViewFinder.postDelayed(binding, 200L, new ColorPickerCenterAction(binding));
        colorPickerView.setColorListener(this);
      } else {
        colorPickerView.setColorListener(null);
      }

    }
  }


  /**
   * Bound to the adapter's picker request; opens the eyedropper overlay.
   */
  private final class PickerRequestHandler extends Lambda implements Function0 {
    PickerRequestHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        toggleColorPicker(true);
        return Unit.INSTANCE;
    }
  }

  /**
   * Handles colour events from the adapter; the boolean chooses between a preview and a final
   * choice.
   */
  private final class ColorClickHandler extends Lambda implements Function2 {
    ColorClickHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      return this.invoke((Colorx)p1, ((Boolean)p2).booleanValue());
    }

    public final Object invoke(Colorx color, boolean sticky) {
        Intrinsics.checkNotNullParameter(color, "color");
        ColorsFragment hostFragment = ColorsFragment.this;
        // Sticky events open the shade preview with the colour's first value, except for the
        // transparent entry, which gets no preview.
        if (sticky) {
            if (!Intrinsics.areEqual(color, Colorx.Companion.getTRANSPARENT())) {
                ShadeCallback shadeCallback = hostFragment.previewListener;
                if (shadeCallback != null) {
                    shadeCallback.showColorPicker(color.getFirst(), false);
                }
            }
        } else {
            // Non-sticky events hand the colour to selectionListener and close the eyedropper;
            // nothing happens when no listener is set.
            ArrayList selectedColors = hostFragment.selectedColors;
            selectedColors.indexOf(color);
            BackgroundCallback backgroundCallback = hostFragment.selectionListener;
            if (backgroundCallback != null) {
                backgroundCallback.onColorSelected(color);
                hostFragment.toggleColorPicker(false);
            }
        }
        return Unit.INSTANCE;
    }

  }
}
