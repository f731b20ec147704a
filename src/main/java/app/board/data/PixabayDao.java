/*
 * Declares the PhotoPixabay data access interface, with the shared BaseDao operations.
 */
package app.board.data;

import com.design.studio.model.pixabay.PhotoPixabay;

public abstract interface PixabayDao extends BaseDao<PhotoPixabay> {
}
