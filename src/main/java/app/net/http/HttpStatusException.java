/*
 * IOException for an unexpected HTTP response code. It keeps the code in a field and puts the
 * code, request headers and response headers into its message.
 */
package app.net.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.FormatUtils;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders) {
        super(FormatUtils.format("response code error: %d, \n request headers: %s \n response headers: %s", Integer.valueOf(statusCode), requestHeaders, responseHeaders));
        this.statusCode = statusCode;
        copyHeaders(requestHeaders);
        copyHeaders(requestHeaders);
    }

    /**
     * Builds a new HashMap and copies each value into a new ArrayList, so later changes to the
     * source lists do not show in the copy. Keys must be Strings and values Collections, or the
     * casts fail.
     */
    public static HashMap copyHeaders(Map map) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), new ArrayList((Collection) entry.getValue()));
        }
        return hashMap;
    }
}
