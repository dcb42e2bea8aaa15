package com.selrevan.video.live.chat.module.api.protocol;

/** A failed lookup of an API's URL in the control center's list; code tells the step that failed. */
public class GetApiException extends RuntimeException {

    public final int code;

    public GetApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
