/*
 * Declares the Quote data access interface, with the shared BaseDao operations.
 */
package app.board.data;

import com.design.studio.model.Quote;

public abstract interface QuoteDao extends BaseDao<Quote> {
}
