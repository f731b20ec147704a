/*
 * Picks and builds the binding object for an inflated layout root. A layout resource id is first
 * turned into a dense index from 1 to 81 through the static layoutIds table. That index selects a
 * switch case, which checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the binding. The table is filled once when the class loads and is then only
 * read, by both getDataBinder overloads and by getLayoutId, which reverses the mapping by reading
 * the field named in the tag from R.layout. Layouts absent from the table give null or 0 rather
 * than an error, while a listed layout with a missing or wrong tag throws. collectDependencies
 * hands back two further mappers alongside this one.
 */
package com.design.studio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

import app.binding.ActionButtonsBinding;
import app.binding.AlignmentBarBinding;
import app.binding.AppLinksBinding;
import app.binding.BannerAdBinding2;
import app.binding.BoardItemBinding2;
import app.binding.BoardSettingsBinding;
import app.binding.BoardThumbBinding;
import app.binding.CategoryPickerBinding;
import app.binding.ColorPickerBinding3;
import app.binding.ColorsBinding;
import app.binding.DownloadPickerBinding;
import app.binding.EditTextBinding;
import app.binding.EditorBinding3;
import app.binding.EditorBindingImpl;
import app.binding.ExportSizeBinding2;
import app.binding.FramePickerBinding;
import app.binding.GradientEditorBinding;
import app.binding.HomeContentBinding;
import app.binding.ImageFitBinding;
import app.binding.ImageShowBinding;
import app.binding.ImportBindingImpl;
import app.binding.ExportSizeItemBindingImpl;
import app.binding.CardTextBindingImpl;
import app.binding.IconBinding;
import app.binding.BoardItemBinding3;
import app.binding.FeatureItemBinding;
import app.binding.CheckableImageBinding;
import app.binding.VariantsPickerBinding;
import app.binding.TitleBinding;
import app.binding.CategoryCardBinding;
import app.binding.ImageCardBinding;
import app.binding.StickerItemBinding;
import app.binding.ImageZoomBinding;
import app.binding.DownloadItemBinding;
import app.binding.PresetItemBindingImpl;
import app.binding.TemplatePresetItemBindingImpl;
import app.binding.PlaceholderBinding;
import app.binding.CollectionTitleBinding;
import app.binding.DalteNexBinding2;
import app.binding.StockBackgroundItemBinding;
import app.binding.DownloadItemBinding2;
import app.binding.PremiumCardBinding;
import app.binding.DownloadLockBinding;
import app.binding.BoardBinding;
import app.binding.CategoryHeaderBinding;
import app.binding.TemplateItemBindingImpl;
import app.binding.CardTitleBinding;
import app.binding.TemplateItemBinding3;
import app.binding.TextureItemBinding;
import app.binding.ColorItemBindingImpl;
import app.binding.LoginBinding;
import app.binding.MainBinding;
import app.binding.MainLayoutBinding;
import app.binding.MenuBinding;
import app.binding.EmptyStateBindingImpl;
import app.binding.NudgeBinding;
import app.binding.OnboardingBinding;
import app.binding.PhotoPickerBinding;
import app.binding.PickerBindingImpl;
import app.binding.PickerListBinding;
import app.binding.PickerScreenBindingImpl;
import app.binding.PositionSeekBarBinding;
import app.binding.PresetListBinding;
import app.binding.PresetPickerBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerContainerBinding;
import app.binding.RecyclerPermissionBinding;
import app.binding.RequireLoginBinding;
import app.binding.ScalerBinding;
import app.binding.ScalerBindingImpl;
import app.binding.SearchBinding;
import app.binding.SeekbarBinding;
import app.binding.ShapeSettingsBinding;
import app.binding.StrokeStyleBinding;
import app.binding.SubscriptionBinding;
import app.binding.SubscriptionBinding2;
import app.binding.TemplateSearchBindingImpl;
import app.binding.ToolbarBannerBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.ToolbarPagerBinding;
import app.binding.ToolbarTabsBindingImpl;

/**
 * The dispatch goes from layout id to table index to binding class, and the index numbers in the
 * static block must stay in step with the case labels in both getDataBinder methods. They are
 * plain ints, so nothing at compile time checks that a put and a case still agree. Renumbering one
 * side without the other would silently send a layout to the wrong binding class, or to none.
 */
public class
DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal binding index used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(81);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, so 0
    // stays free to mean "not handled here", and every later lookup tests for a value above 0. The
    // initial capacity of 81 matches the 81 entries put in this block, so filling the table needs
    // no resizing.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_edit_text, 2);
    layoutIds.put(R.layout.activity_editor, 3);
    layoutIds.put(R.layout.activity_home, 4);
    layoutIds.put(R.layout.activity_image_show, 5);
    layoutIds.put(R.layout.activity_images, 6);
    layoutIds.put(R.layout.activity_logo_collection, 7);
    layoutIds.put(R.layout.activity_picker, 8);
    layoutIds.put(R.layout.activity_premium, 9);
    layoutIds.put(R.layout.activity_premium_non_purchaser, 10);
    layoutIds.put(R.layout.activity_preset_backgrounds, 11);
    layoutIds.put(R.layout.activity_presets, 12);
    layoutIds.put(R.layout.activity_sign_in, 13);
    layoutIds.put(R.layout.activity_sign_up, 14);
    layoutIds.put(R.layout.activity_soft_logo_template, 15);
    layoutIds.put(R.layout.activity_stock_background, 16);
    layoutIds.put(R.layout.activity_stock_frame, 17);
    layoutIds.put(R.layout.activity_template_category, 18);
    layoutIds.put(R.layout.content_editor, 19);
    layoutIds.put(R.layout.content_presets, 20);
    layoutIds.put(R.layout.dialog_export_options, 21);
    layoutIds.put(R.layout.fragment_align_style, 22);
    layoutIds.put(R.layout.fragment_banner_ad, 23);
    layoutIds.put(R.layout.fragment_controls, 24);
    layoutIds.put(R.layout.fragment_filters, 25);
    layoutIds.put(R.layout.fragment_fonts, 26);
    layoutIds.put(R.layout.fragment_gallery, 27);
    layoutIds.put(R.layout.fragment_gradient, 28);
    layoutIds.put(R.layout.fragment_image_search, 29);
    layoutIds.put(R.layout.fragment_image_type, 30);
    layoutIds.put(R.layout.fragment_logo_collection, 31);
    layoutIds.put(R.layout.fragment_nudge, 32);
    layoutIds.put(R.layout.fragment_opacity, 33);
    layoutIds.put(R.layout.fragment_presets, 34);
    layoutIds.put(R.layout.fragment_scale_type, 35);
    layoutIds.put(R.layout.fragment_shape_changer, 36);
    layoutIds.put(R.layout.fragment_skew, 37);
    layoutIds.put(R.layout.fragment_sticker_collection, 38);
    layoutIds.put(R.layout.fragment_sticker_size, 39);
    layoutIds.put(R.layout.fragment_stickers_full, 40);
    layoutIds.put(R.layout.fragment_stock_background, 41);
    layoutIds.put(R.layout.fragment_template_category, 42);
    layoutIds.put(R.layout.fragment_templates, 43);
    layoutIds.put(R.layout.fragment_text_shadow, 44);
    layoutIds.put(R.layout.fragment_text_spacing, 45);
    layoutIds.put(R.layout.fragment_text_stroke, 46);
    layoutIds.put(R.layout.fragment_textures, 47);
    layoutIds.put(R.layout.fragment_vector_colors, 48);
    // The item_* layouts take indices 49 to 79 in the same alphabetical run as the activity_,
    // content_, dialog_ and fragment_ layouts before them. A new layout inserted in the middle
    // would shift every later index and every matching case label, so appending at the end keeps
    // the existing numbers stable.
    layoutIds.put(R.layout.item_board, 49);
    layoutIds.put(R.layout.item_board_image, 50);
    layoutIds.put(R.layout.item_board_presets, 51);
    layoutIds.put(R.layout.item_category, 52);
    layoutIds.put(R.layout.item_colors, 53);
    layoutIds.put(R.layout.item_draft, 54);
    layoutIds.put(R.layout.item_feature, 55);
    layoutIds.put(R.layout.item_filter_thumbnail, 56);
    layoutIds.put(R.layout.item_font, 57);
    layoutIds.put(R.layout.item_font_varient, 58);
    layoutIds.put(R.layout.item_image_category, 59);
    layoutIds.put(R.layout.item_images, 60);
    layoutIds.put(R.layout.item_layer, 61);
    layoutIds.put(R.layout.item_pexel, 62);
    layoutIds.put(R.layout.item_photo, 63);
    layoutIds.put(R.layout.item_preset_platform, 64);
    layoutIds.put(R.layout.item_preset_platform_picker, 65);
    layoutIds.put(R.layout.item_single_color, 66);
    layoutIds.put(R.layout.item_sticker_collection, 67);
    layoutIds.put(R.layout.item_stock_frame, 68);
    layoutIds.put(R.layout.item_stock_image, 69);
    layoutIds.put(R.layout.item_stock_text_background, 70);
    layoutIds.put(R.layout.item_svg, 71);
    layoutIds.put(R.layout.item_svg_logo, 72);
    layoutIds.put(R.layout.item_template, 73);
    layoutIds.put(R.layout.item_template_category, 74);
    layoutIds.put(R.layout.item_template_logo, 75);
    layoutIds.put(R.layout.item_template_preset_category, 76);
    layoutIds.put(R.layout.item_template_vertical, 77);
    layoutIds.put(R.layout.item_texture, 78);
    layoutIds.put(R.layout.item_vector_colors, 79);
    layoutIds.put(R.layout.no_draft_placeholder, 80);
    // Index 81 is the only layout whose binding is built from a View array, and it is the only
    // index that both getDataBinder overloads handle.
    layoutIds.put(R.layout.view_require_auth, 81);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for exactly the two mappers it holds. Each caller
    // therefore gets its own list, and changing it has no effect on what later calls return.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returning these mappers lets layouts that are not in layoutIds be resolved elsewhere, since
    // getDataBinder here returns null for them. Each entry is a fresh instance created on this
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.kit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null only when layoutId is not
   * in the table. For a listed layout it either returns the binding or throws: RuntimeException
   * when the root has no tag, and IllegalArgumentException when the tag is not the one that layout
   * expects.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked example: for R.layout.item_texture the table gives 78, case 78 compares the tag with
    // "layout/item_texture_0", and on a match a TextureItemBinding is returned. An id that was
    // never put gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so unlisted layouts return
      // null even when their view carries no tag at all.
      final Object tag = view.getTag();
      // For a listed layout an untagged root is treated as an error rather than a null result,
      // because the tag comparison is what this method uses to confirm that the view was inflated
      // from the expected layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every case from 1 to 81 either returns or throws, so for
      // any index present in the table, control never reaches the return null after the block.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A non-String tag, or a String naming another layout, fails the test and leads to
          // the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new AppLinksBinding(bindingComponent, view);
          }
          // The exception message includes the received tag, so a mismatch shows what the view
          // actually held next to the layout name in the fixed text. The same pattern repeats in
          // every case below.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_edit_text_0".equals(tag)) {
            return new EditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_edit_text is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_editor_0".equals(tag)) {
            // activity_editor is bound with EditorBindingImpl, while content_editor in case 19
            // uses EditorBinding3. The two layouts have separate binding classes and are not
            // interchangeable.
            return new EditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_editor is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_home_0".equals(tag)) {
            // Binding class names here do not follow layout names: activity_home gets
            // MainLayoutBinding, while activity_preset_backgrounds in case 11 gets MainBinding.
            // When changing a mapping, go by the case index rather than guessing from the class
            // name.
            return new MainLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ImageShowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_image_show is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_images_0".equals(tag)) {
            return new ToolbarTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_images is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_logo_collection_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_logo_collection is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_picker_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_picker is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new SubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_premium is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_premium_non_purchaser_0".equals(tag)) {
            return new SubscriptionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_premium_non_purchaser is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_preset_backgrounds_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_preset_backgrounds is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_presets_0".equals(tag)) {
            return new BoardSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_presets is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new OnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sign_in is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_soft_logo_template_0".equals(tag)) {
            return new ToolbarPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_soft_logo_template is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_stock_background_0".equals(tag)) {
            return new ToolbarBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_stock_background is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_stock_frame_0".equals(tag)) {
            return new HomeContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_stock_frame is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_template_category_0".equals(tag)) {
            return new TemplateSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_template_category is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/content_editor_0".equals(tag)) {
            // content_editor maps to EditorBinding3, distinct from EditorBindingImpl in case 3. An
            // edit to one case leaves the other unchanged.
            return new EditorBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for content_editor is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/content_presets_0".equals(tag)) {
            return new ExportSizeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for content_presets is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/dialog_export_options_0".equals(tag)) {
            return new MenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_export_options is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_align_style_0".equals(tag)) {
            return new AlignmentBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_align_style is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_banner_ad_0".equals(tag)) {
            return new BannerAdBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_banner_ad is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_controls_0".equals(tag)) {
            return new ColorPickerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_controls is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new PickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_filters is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_fonts_0".equals(tag)) {
            return new PickerScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_fonts is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new RecyclerPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_gallery is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_gradient_0".equals(tag)) {
            return new GradientEditorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_gradient is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_image_search_0".equals(tag)) {
            return new PhotoPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_image_search is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_image_type_0".equals(tag)) {
            return new ActionButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_image_type is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_logo_collection_0".equals(tag)) {
            return new DownloadPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_logo_collection is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_nudge_0".equals(tag)) {
            return new NudgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_nudge is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_opacity_0".equals(tag)) {
            return new SeekbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_opacity is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_presets_0".equals(tag)) {
            return new PresetPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_presets is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_scale_type_0".equals(tag)) {
            return new ImageFitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_scale_type is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_shape_changer_0".equals(tag)) {
            return new ShapeSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_shape_changer is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_skew_0".equals(tag)) {
            return new PositionSeekBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_skew is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_sticker_collection_0".equals(tag)) {
            return new ImportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_sticker_collection is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_sticker_size_0".equals(tag)) {
            // fragment_sticker_size gets ScalerBindingImpl, while fragment_text_spacing in case 45
            // gets ScalerBinding. These are two separate imported classes, so keep them apart when
            // editing either case.
            return new ScalerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_sticker_size is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_stickers_full_0".equals(tag)) {
            return new FramePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_stickers_full is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_stock_background_0".equals(tag)) {
            return new CategoryPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_stock_background is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_template_category_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_template_category is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_templates_0".equals(tag)) {
            return new PresetListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_templates is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_text_shadow_0".equals(tag)) {
            return new ColorsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_text_shadow is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_text_spacing_0".equals(tag)) {
            // Two distinct classes share similar names here: this case uses ScalerBinding, and
            // case 39 uses ScalerBindingImpl.
            return new ScalerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_text_spacing is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_text_stroke_0".equals(tag)) {
            return new StrokeStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_text_stroke is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_textures_0".equals(tag)) {
            return new PickerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_textures is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_vector_colors_0".equals(tag)) {
            return new RecyclerContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_vector_colors is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/item_board_0".equals(tag)) {
            return new BoardItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_board is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/item_board_image_0".equals(tag)) {
            return new BoardThumbBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_board_image is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/item_board_presets_0".equals(tag)) {
            return new ExportSizeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_board_presets is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/item_category_0".equals(tag)) {
            return new CardTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_category is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/item_colors_0".equals(tag)) {
            return new IconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_colors is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/item_draft_0".equals(tag)) {
            return new BoardItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_draft is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/item_feature_0".equals(tag)) {
            return new FeatureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_feature is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/item_filter_thumbnail_0".equals(tag)) {
            return new CheckableImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_filter_thumbnail is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/item_font_0".equals(tag)) {
            return new VariantsPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_font is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/item_font_varient_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_font_varient is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/item_image_category_0".equals(tag)) {
            return new CategoryCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_image_category is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/item_images_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_images is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/item_layer_0".equals(tag)) {
            return new StickerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_layer is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/item_pexel_0".equals(tag)) {
            return new ImageZoomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_pexel is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/item_photo_0".equals(tag)) {
            return new DownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_photo is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/item_preset_platform_0".equals(tag)) {
            return new PresetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_preset_platform is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/item_preset_platform_picker_0".equals(tag)) {
            return new TemplatePresetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_preset_platform_picker is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/item_single_color_0".equals(tag)) {
            return new PlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_single_color is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/item_sticker_collection_0".equals(tag)) {
            return new CollectionTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_sticker_collection is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/item_stock_frame_0".equals(tag)) {
            return new DalteNexBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_stock_frame is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/item_stock_image_0".equals(tag)) {
            return new StockBackgroundItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_stock_image is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/item_stock_text_background_0".equals(tag)) {
            return new DownloadItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_stock_text_background is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/item_svg_0".equals(tag)) {
            return new PremiumCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_svg is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/item_svg_logo_0".equals(tag)) {
            return new DownloadLockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_svg_logo is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/item_template_0".equals(tag)) {
            return new BoardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_template is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/item_template_category_0".equals(tag)) {
            return new CategoryHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_template_category is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/item_template_logo_0".equals(tag)) {
            return new TemplateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_template_logo is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/item_template_preset_category_0".equals(tag)) {
            return new CardTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_template_preset_category is invalid. Received: ", tag));
        }
        case  77: {
          if ("layout/item_template_vertical_0".equals(tag)) {
            return new TemplateItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_template_vertical is invalid. Received: ", tag));
        }
        case  78: {
          if ("layout/item_texture_0".equals(tag)) {
            return new TextureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_texture is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/item_vector_colors_0".equals(tag)) {
            return new ColorItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_vector_colors is invalid. Received: ", tag));
        }
        case  80: {
          if ("layout/no_draft_placeholder_0".equals(tag)) {
            return new EmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for no_draft_placeholder is invalid. Received: ", tag));
        }
        case  81: {
          if ("layout/view_require_auth_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The View[] overload below passes its whole array straight through
            // instead.
            return new RequireLoginBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_require_auth is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is absent from layoutIds. Every listed index has already returned
    // or thrown inside the switch.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the view_require_auth layout is handled; it
   * throws for a missing or wrong tag on the first view, and returns null in every other case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below within
    // bounds. The array itself must be non-null, because its length is read without a check.
    if(views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an id that was never put gives 0
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are handed to the
      // binding without any tag check of their own.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 81 has a case. Any other listed index leaves the switch without a match and
      // returns null instead of throwing, unlike the single-view overload, where every listed
      // index is handled.
      switch(localizedLayoutId) {
        case  81: {
          if ("layout/view_require_auth_0".equals(tag)) {
            return new RequireLoginBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for view_require_auth is invalid. Received: ", tag));
        }
      }
    }
    // Reached for ids absent from the table and for listed ids other than 81.
    return null;
  }

  /**
   * Turns a root tag "layout/<name>_0" back into the layout id, for the layouts listed above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Requiring both the prefix and the suffix keeps the substring bounds below valid. Because "/"
    // and "_" differ, the two cannot overlap, so the shortest tag that passes is "layout/_0", nine
    // characters. It gives substring(7, 7), an empty name, and getField then fails and 0 is
    // returned.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Seven characters drop "layout/" and two drop "_0", so "layout/item_texture_0" yields
      // "item_texture". The R.layout field is static, which is why getInt receives null in place
      // of an instance.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but was never put in layoutIds still gives 0. This keeps
      // getLayoutId in agreement with getDataBinder on exactly which layouts this mapper handles.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The bindings here are set through their own setters, so no variable id has a name to report.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId gives null, including 0 and ids that are not assigned anywhere. Nothing is
    // looked up, and no table backs this method.
    return null;
  }
}
