/*
 * Keeps the state of a suspended FontsRepository.getCachedFonts call between suspensions: L$0 and
 * L$1 hold saved locals, label holds the resume point, and result holds the value delivered on
 * resume.
 */
package app.ui.fonts;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.design.studio.ui.editor.text.font.FontsRepository", f = "FontsRepository.kt", l = 83, m = "getCachedFonts")
public final class FontsCacheContinuation extends ContinuationImpl {
    public FontsRepository L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final FontsRepository this$0;

    public FontsCacheContinuation(FontsRepository fontsRepository, Continuation<? super FontsCacheContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = fontsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells getCachedFonts that it is being resumed with this object
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCachedFonts(this);
    }
}
