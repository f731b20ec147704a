/*
 * Lazy initializer for ApiSuccessResponse.nextPage. It looks up the "next" link and extracts its
 * page number, returning null when there is no next link, no page parameter, or a number that does
 * not parse.
 */
package app.network2;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Matcher;

public final class NextPageParser extends Lambda<Integer> implements Function0<Integer> {
    public final ApiSuccessResponse<Object> response;

    public NextPageParser(ApiSuccessResponse<Object> apiSuccessResponse) {
        super(0);
        this.response = apiSuccessResponse;
    }

    @Override
    public final Integer invoke() {
        Integer num = null;
        ApiSuccessResponse<Object> apiSuccessResponse = this.response;
        String next = apiSuccessResponse.links.get("next");
        if (next != null) {
            Matcher matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(next);
            if (matcher.find() && matcher.groupCount() == 1) {
                try {
                    String group = matcher.group(1);
                    if (group != null) {
                        // Only digits reach here, but a value beyond Integer.MAX_VALUE, such as
                        // page=99999999999, still throws NumberFormatException.
                        num = Integer.valueOf(Integer.parseInt(group));
                    }
                } catch (NumberFormatException e) {
                    String str = apiSuccessResponse.logTag;
                    // Logs under the response's logTag, then falls through to return null.
                    Log.w(str, "cannot parse next page from %s ".concat(next));
                }
            }
        }
        return num;
    }
}
