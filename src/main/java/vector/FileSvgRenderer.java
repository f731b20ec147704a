/*
 * Supplies SvgRenderer with the file's whole contents decoded as UTF-8; an unreadable file makes
 * render throw IOException before anything is drawn.
 */
package vector;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * SvgRenderer for an SVG file on disk.
 */
public final class FileSvgRenderer extends SvgRenderer {
    private final File file;

    public FileSvgRenderer(File file) {
        this.file = file;
    }

    @Override
    protected String readText() throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
