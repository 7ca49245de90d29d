package app.garmevex;

import ac.s_2;

/**
 * Holds one JSON media type with a UTF-8 charset, built when the holder is constructed.
 */
public final class MediaTypeHolder {
    public final s_2 jsonMediaType;

    public MediaTypeHolder() {
        this.jsonMediaType = ac.i_2.n("application/json; charset=utf-8");
    }
}
