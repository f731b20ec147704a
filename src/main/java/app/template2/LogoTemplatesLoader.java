/*
 * Coroutine body that loads every template JSON file from an asset folder, parses each into a
 * Board, stamps it with the current time, points its logo stickers at the given logo and locks all
 * of its stickers. The finished list is posted to the view model's _templates LiveData. create
 * copies the captured view model, folder and logo into a fresh instance for each start, and invoke
 * runs that instance straight through invokeSuspend, since the body never suspends.
 */
package app.template2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.model.Board;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.model.sticker.StickerLogoData;
import com.design.studio.persistence.gson.GsonProvider;
import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.template.PresetTemplatesViewModel;

import kotlin.ResultKt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.design.studio.ui.template.PresetTemplatesViewModel$getLogoTemplates$1", f = "PresetTemplatesViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoTemplatesLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String folderName;
    public final StockLogo logo;
    public final PresetTemplatesViewModel viewModel;

    public LogoTemplatesLoader(PresetTemplatesViewModel model, String folderName, StockLogo logo, Continuation<? super LogoTemplatesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = model;
        this.folderName = folderName;
        this.logo = logo;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogoTemplatesLoader(this.viewModel, this.folderName, this.logo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object a) {
        return ((LogoTemplatesLoader) (Object) create(o, (Continuation) a)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failure passed in as the resume value is rethrown before any work starts.
            ResultKt.throwOnFailure(result);
            ArrayList arrayList = new ArrayList();
            final PresetTemplatesViewModel viewModel = this.viewModel;
            Context context = viewModel.getApplication();
            String folderName = this.folderName;
            Intrinsics.checkNotNullParameter(folderName, "folderName");
            String[] strArr = null;
            try {
                // A listing failure is printed and leaves the array null, so an empty list is
                // still posted.
                strArr = context.getAssets().list(folderName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (strArr != null) {
                for (String str : strArr) {
                    StringBuilder sb = new StringBuilder();
                    // Example: folder "logos" and file "a.json" give the asset path
                    // "logos/a.json".
                    sb.append(this.folderName);
                    sb.append('/');
                    sb.append(str);
                    String sb2 = sb.toString();
                    Context context2 = viewModel.getApplication();
                    Intrinsics.checkNotNullParameter(sb2, "path");
                    InputStream open = context2.getAssets().open(sb2);
                    Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(path)");
                    byte[] bArr = new byte[open.available()];
                    open.read(bArr);
                    open.close();
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                    // The bytes are decoded as UTF-8 before Gson parses them into a Board.
                    String json = new String(bArr, charset);
                    Board board = (Board) GsonProvider.createGson().fromJson(json, Board.class);
                    // One timestamp per file sets both the created and updated times and tags the
                    // title; for example, "Card" at 5000 becomes "Card-5000".
                    long currentTimeMillis = System.currentTimeMillis();
                    board.setCreatedAt(currentTimeMillis);
                    board.setUpdatedAt(currentTimeMillis);
                    board.setTitle(board.getTitle() + "-" + currentTimeMillis);
                    for (StickerData stickerData : board.getStickers()) {
                        if (stickerData instanceof StickerLogoData) {
                            ((StickerLogoData) stickerData).setLogo(this.logo);
                        }
                        // Every sticker is locked, whether or not it is a logo.
                        stickerData.setLocked(true);
                    }
                    arrayList.add(board);
                }
            }
            // postValue allows this to run off the main thread, and the list is posted even when
            // it is empty.
            viewModel._templates.postValue(arrayList);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An IOException from opening or reading a file aborts the whole load, so nothing is
            // posted.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException from the asset streams without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
