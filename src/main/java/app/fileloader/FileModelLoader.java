/*
 * Image-loader model loader that accepts every model and wraps it, cast to File, in a b_2 source.
 */
package app.fileloader;

import java.io.File;

import image.cache.g_2;
import image.cache.i_2;

import n3.v_2;

import app.data.buffer.b_2;

public final class FileModelLoader implements i_2 {

    @Override
    public final boolean a(Object model, g_2 options) {
        final File file = (File) model;
        return true;
    }

    @Override
    public final v_2 b(Object model, int width, int height, g_2 options) {
        // Width, height and options are ignored, and a non-File model throws ClassCastException.
        final File file = (File) model;
        return new b_2(file);
    }
}
