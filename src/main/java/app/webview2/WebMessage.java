package app.webview2;

/**
 * A page load error that BaseWebViewClient hands to its listener: the WebView's error code and
 * description.
 */
public final class WebMessage {
    public final int errorCode;
    public final String description;

    public WebMessage(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "WebMessage{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
