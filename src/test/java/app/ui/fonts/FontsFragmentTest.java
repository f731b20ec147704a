package app.ui.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.design.studio.model.google.GoogleFontHelper;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import java.io.File;

import app.binding.PickerSheetBinding;
import app.colors.EditorPanels;
import app.sticker.StickerTextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The text panel's Font page lists the board's recommended fonts, all Google fonts (web API
 * stand-in), a category's or those a search finds, and sets the picked one, whose typeface the font
 * provider (Play services' stand-in, installed by EditorPanels.open) delivers to the text.
 */
@RunWith(RobolectricTestRunner.class)
public class FontsFragmentTest {

    @BeforeClass
    public static void webApi() throws Exception {
        localservices.WebApiServer.startForApp(new File("stubs/data/web"));
    }

    /** The Font page of the template's text, as a tap on the text and on the Font tab opens it. */
    private static FontsFragment fontPage(EditorActivity editor) {
        BoardView board = editor.getBoardView();
        board.focusSticker(board.getStickersArray().get(1));
        EditorPanels.settle();
        return EditorPanels.tab(editor, 3);
    }

    @Test
    public void allFontsListThenAPickedFontGoesToTheText() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        FontsFragment fonts = fontPage(editor);
        PickerSheetBinding binding = (PickerSheetBinding) fonts.getBinding();
        // The page first shows the fonts recommended for the board's category (instagram-post).
        EditorPanels.settleUntil(() -> binding.pickerRecyclerView.getAdapter() != null);
        assertEquals(2, fonts.getFontsAdapter().getItemCount());
        FontAdapter recommended = fonts.getFontsAdapter();
        binding.categoryPickerView.onItemSnapped.invoke(1);
        EditorPanels.settleUntil(() -> fonts.getFontsAdapter() != recommended);
        assertTrue(fonts.getFontsAdapter().getItemCount() > 2);
        assertTrue(binding.pickerRecyclerView.getAdapter() == fonts.getFontsAdapter());

        binding.pickerRecyclerView.onItemSnapped.invoke(1);
        EditorPanels.settle();
        StickerTextView sticker = (StickerTextView) board.getSelectedStickerView();
        StickerTextData text = sticker.getData();
        assertEquals(fonts.getFontsAdapter().fonts.get(1).getFamily(), text.getFont().getFamily());
        // The font provider (Play services' stand-in) delivers the family's typeface to the text.
        String query = GoogleFontHelper.INSTANCE.query(text.getFont().getFamily(), text.getFont().getSelectedVariant());
        EditorPanels.settleUntil(() -> GoogleFontHelper.INSTANCE.getTypefaceHash().containsKey(query));
        assertNotNull(GoogleFontHelper.INSTANCE.getTypefaceHash().get(query));
        assertSame(GoogleFontHelper.INSTANCE.getTypefaceHash().get(query), sticker.textView.getTypeface());

        // Display is a Google Fonts category.
        FontAdapter all = fonts.getFontsAdapter();
        binding.categoryPickerView.onItemSnapped.invoke(3);
        EditorPanels.settleUntil(() -> fonts.getFontsAdapter() != all);
        assertTrue(fonts.getFontsAdapter().getItemCount() > 0);
        for (com.design.studio.model.google.FontGoogle font : fonts.getFontsAdapter().fonts) {
            assertEquals("display", font.getCategory());
        }

        // Search: the button opens the search card, typing filters by name, close clears it.
        binding.searchButton.performClick();
        assertEquals(View.VISIBLE, binding.searchCardView.getVisibility());
        FontAdapter beforeSearch = fonts.getFontsAdapter();
        binding.searchEditText.setText("lob");
        EditorPanels.settleUntil(() -> fonts.getFontsAdapter() != beforeSearch);
        assertEquals(1, fonts.getFontsAdapter().getItemCount());
        assertEquals("Lobster", fonts.getFontsAdapter().fonts.get(0).getFamily());
        binding.backButton.performClick();
        assertEquals(View.GONE, binding.searchCardView.getVisibility());
        assertEquals("", binding.searchEditText.getText().toString());
    }

    /** Without recommendations the list starts with All, so each snapped category loads its own fonts. */
    @Test
    public void categoriesWithoutRecommendationsLoadTheirOwnFonts() throws Exception {
        EditorActivity editor = EditorPanels.open();
        editor.getEditorViewModel().getRecommendationData().setValue(null);
        FontsFragment fonts = fontPage(editor);
        PickerSheetBinding binding = (PickerSheetBinding) fonts.getBinding();
        assertEquals("All", fonts.getCategoryAdapter().items.get(0));
        assertEquals("Serif", fonts.getCategoryAdapter().items.get(1));
        EditorPanels.settleUntil(() -> binding.pickerRecyclerView.getAdapter() != null);
        FontAdapter initial = fonts.getFontsAdapter();
        binding.categoryPickerView.onItemSnapped.invoke(1);
        EditorPanels.settleUntil(() -> fonts.getFontsAdapter() != initial);
        // The data's serif match (Merriweather, and Roboto's sans-serif); not Lobster or Pacifico.
        assertEquals(2, fonts.getFontsAdapter().getItemCount());
        for (com.design.studio.model.google.FontGoogle font : fonts.getFontsAdapter().fonts) {
            assertTrue(font.getCategory().endsWith("serif"));
        }

        FontAdapter serif = fonts.getFontsAdapter();
        binding.categoryPickerView.onItemSnapped.invoke(0);
        EditorPanels.settleUntil(() -> fonts.getFontsAdapter() != serif);
        assertEquals(4, fonts.getFontsAdapter().getItemCount());
    }

    /** Import asks the system's picker for a font file; a picked one is kept and told, a cancel does nothing. */
    @Test
    public void importPicksAFontFile() throws Exception {
        EditorActivity editor = EditorPanels.open();
        FontsFragment fonts = fontPage(editor);
        // The binding's doneButton is the view with id importButton.
        ((PickerSheetBinding) fonts.getBinding()).doneButton.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("*/*", pick.getType());
        assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE));
        ShadowToast.reset();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getTextOfLatestToast());

        ((PickerSheetBinding) fonts.getBinding()).doneButton.performClick();
        pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picker/fonts/400.otf")));
        assertEquals("Font Copied: /fonts/400.otf", ShadowToast.getTextOfLatestToast());
    }
}
