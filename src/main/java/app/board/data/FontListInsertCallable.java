package app.board.data;

import com.design.studio.model.google.FontGoogle;

import java.util.List;
import java.util.concurrent.Callable;

public final class FontListInsertCallable implements Callable<ri.h_2> {
    public final FontGoogleDao2 dao;
    public final List<FontGoogle> fonts;

    public FontListInsertCallable(FontGoogleDao2 dao, List<FontGoogle> fonts) {
        this.dao = dao;
        this.fonts = fonts;
    }

    @Override
    public ri.h_2 call() {
        // The whole list goes through one insert call. p() is reached only if that call returns,
        // and k() always runs.
        this.dao.database.c();
        try {
            this.dao.insertOrIgnoreAdapter.insert(this.fonts);
            this.dao.database.p();
            return ri.h_2.a;
        } finally {
            this.dao.database.k();
        }
    }
}
