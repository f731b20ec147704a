package app.sticker.collection;

/**
 * The page HiltDrawableFragment injects through DrawableFragmentComponent (a drawable-sticker
 * controls page; the editor shows ObjectFeaturesFragment for shape stickers, so no class in the
 * tree is one yet).
 */
public interface DrawableInjectable {
}
