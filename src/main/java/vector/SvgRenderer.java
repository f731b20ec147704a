package vector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws an SVG into an ImageView. Every fill or stroke colour met in the SVG text is recorded in
 * colorMap (as mapping to itself) and drawn as the colour colorMap maps it to, so a caller can
 * list the colours of a vector and recolour them.
 */
public abstract class SvgRenderer {
    public static final String TAG = "SvgRenderer";
    private static final Pattern HEX_COLOR = Pattern.compile("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})\\b");

    public HashMap<Integer, Integer> colorMap = new HashMap<>();

    /** The SVG document as text. */
    protected abstract String readText() throws IOException;

    public final void render(ImageView imageView) throws IOException, SVGParseException {
        String text = replaceColors(readText());
        SVG svg = SVG.getFromString(text);
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Without its own width and height androidsvg draws a document into a 512 px square; one
        // with a viewBox is drawn at the viewBox's size instead, so a wide line stays a line.
        RectF box = svg.getDocumentViewBox();
        Picture picture = box != null && svg.getDocumentWidth() < 0 && svg.getDocumentHeight() < 0
                ? svg.renderToPicture(Math.max(1, Math.round(box.width())), Math.max(1, Math.round(box.height())))
                : svg.renderToPicture();
        imageView.setImageDrawable(new ScaledPictureDrawable(picture));
    }

    /**
     * A PictureDrawable draws its picture at the picture's own size and cuts it at its bounds; a
     * sticker's ImageView (fitXY) sets the bounds to the view's size, so this one scales the picture
     * to its bounds.
     */
    static final class ScaledPictureDrawable extends PictureDrawable {
        ScaledPictureDrawable(Picture picture) {
            super(picture);
        }

        @Override
        public void draw(Canvas canvas) {
            Picture picture = getPicture();
            Rect bounds = getBounds();
            if (picture == null || picture.getWidth() <= 0 || picture.getHeight() <= 0) {
                return;
            }
            canvas.save();
            canvas.clipRect(bounds);
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (float) picture.getWidth(), bounds.height() / (float) picture.getHeight());
            canvas.drawPicture(picture);
            canvas.restore();
        }
    }

    private String replaceColors(String text) {
        Matcher matcher = HEX_COLOR.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String hex = matcher.group(1);
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            int color = Color.parseColor("#" + hex);
            Integer replacement = colorMap.get(color);
            if (replacement == null) {
                colorMap.put(color, color);
                replacement = color;
            }
            matcher.appendReplacement(out, String.format(Locale.ROOT, "#%06X", replacement & 0xFFFFFF));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
