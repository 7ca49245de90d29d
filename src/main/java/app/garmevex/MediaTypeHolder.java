/*
 * Holds the OkHttp media type for UTF-8 JSON, parsed once per instance.
 */
package app.garmevex;

import okhttp3.MediaType;

public final class MediaTypeHolder {
    public final MediaType jsonMediaType;

    public MediaTypeHolder() {
        this.jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }
}
