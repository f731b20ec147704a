package app.board.data;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class DeleteBoardByIdQuery extends SharedSQLiteStatement {
    public DeleteBoardByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The single placeholder takes the board id.
        return "\n        DELETE FROM board\n        WHERE id=?\n        ";
    }
}
