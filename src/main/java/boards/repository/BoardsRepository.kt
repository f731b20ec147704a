/*
 * Wraps the board DAO so callers can load a board by id or insert one, logging a debug line after
 * each DAO call returns.
 */
package boards.repository

import android.content.SharedPreferences
import app.board.data.BoardDao
import app.network2.RateLimiter
import com.design.studio.model.Board
import java.util.concurrent.TimeUnit
import util.logDebug

class BoardsRepository(
    sharedPreferences: SharedPreferences,
    @JvmField val boardDao: BoardDao,
) {
    private val postLimiter =
        RateLimiter<String>(15, TimeUnit.DAYS, sharedPreferences)

    suspend fun getBoard(id: Long): Board? {
        return boardDao.getById(id).also {
            logDebug("getBoard:${id}")
        }
    }
    suspend fun saveBoard(board: Board): Long {
        // The logged value is the row id that the DAO insert returns, not the board itself.
        return boardDao.insert(board).also {
            logDebug("saveBoard:${it}")
        }
    }
}
