/*
 * Injection target with one method taking a sticker collection fragment.
 */
package app.ui.sticker;

public interface InjectableFragment {

    void inject9(StickerCollectionFragment fragment);
}
