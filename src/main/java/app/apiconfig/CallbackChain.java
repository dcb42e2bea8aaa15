/*
 * Keeps requests in a singly linked list through each request's next field, starting at head.
 * append walks from head to the tail and links the new request there; when the chain is empty, the
 * request becomes head.
 */
package app.apiconfig;

import app.request.ApiRequest;

public final class CallbackChain {

    public ApiRequest head;

    public CallbackChain() {
        this.head = null;
    }

    /**
     * Each call walks the whole chain from head, so appending n requests one by one costs
     * quadratic time in total.
     */
    public final void append(ApiRequest request) {
        ApiRequest last = this.head;
        if (last != null) {
            // Walk to the last request and link the new one after it
            ApiRequest next;
            for (; last != null; last = next) {
                next = (ApiRequest) last.next;
                if (next == null) {
                    break;
                }
            }

            if (last != null) {
                last.next = request;
            }
            return;
        }
        this.head = request;
    }
}
