/*
 * Holds a successful response body together with the links parsed from its Link header, keyed by
 * their rel value. Parsing happens once, in the constructor. The next page number is derived only
 * later, on the first read of nextPage, by NextPageParser, which reads links and logTag from this
 * object. Equality and hashing cover body and links only.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public final T body;
    public final Map<String, String> links;
    public final String logTag;
    /**
     * Next page number parsed on first access from the "next" link.
     */
    public final kotlin.Lazy nextPage;
    public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
    /**
     * Finds a page query parameter as a whole word, so "page=3" yields group "3", while
     * "per_page=20" is skipped because no word boundary precedes its "page".
     */
    public static final Pattern PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)");

    // Not usable; always throws.
    public ApiSuccessResponse() {
        throw null;
    }

    public ApiSuccessResponse(T body, String linkHeader) {
        Map linkMap;
        if (linkHeader != null) {
            LinkedHashMap parsedLinks = new LinkedHashMap();
            Matcher matcher = LINK_PATTERN.matcher(linkHeader);
            while (matcher.find()) {
                if (matcher.groupCount() == 2) {
                    String url = matcher.group(1);
                    String rel = matcher.group(2);
                    if (url != null && rel != null) {
                        // A later entry with the same rel replaces an earlier one, while
                        // LinkedHashMap keeps the order of first insertion.
                        parsedLinks.put(rel, url);
                    }
                }
            }
            linkMap = parsedLinks;
        } else {
            linkMap = kotlin.collections.MapsKt.emptyMap();
        }
        this.body = body;
        this.links = linkMap;
        this.logTag = "ApiResponse";
        this.nextPage = kotlin.LazyKt.lazy(new NextPageParser((ApiSuccessResponse<Object>) this));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSuccessResponse)) {
            return false;
        }
        ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) other;
        if (!Intrinsics.areEqual(this.body, apiSuccessResponse.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, apiSuccessResponse.links)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        T body = this.body;
        int hashCode;
        if (body == null) {
            hashCode = 0;
        } else {
            hashCode = body.hashCode();
        }
        return this.links.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "ApiSuccessResponse(body=" + this.body + ", links=" + this.links + ")";
    }
}
