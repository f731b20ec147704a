package app.board.data;

public final class Migrations {
    // Adds the contentCategory column to Board when upgrading from version 5 to 6
    public static final n1.a_2 MIGRATION_5_6 = new n1.a_2(5, 6) {
        @Override
        public final void a(r1.c_2 db) {
            // No default is given, so existing Board rows read NULL for contentCategory.
            db.q("ALTER TABLE Board ADD COLUMN contentCategory TEXT");
        }
    };
}
