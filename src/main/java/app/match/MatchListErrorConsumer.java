/*
 * Error handler for the anchor filter stream in MatchAnchorViewModel. It reports the result with
 * elapsed time, publishes the response it was built with, and clears loading so the next
 * loadAnchors call can run.
 */
package app.match;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class MatchListErrorConsumer implements Consumer {
    public final MatchAnchorViewModel callback;
    public final long startTime;
    public final VCProto.MatchAnchorListResponse response;
    public MatchListErrorConsumer(MatchAnchorViewModel callback, long startTime, VCProto.MatchAnchorListResponse response) {
        this.callback = callback;
        this.startTime = startTime;
        this.response = response;
    }
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        MatchAnchorViewModel viewModel = this.callback;
        // on failure the unfiltered response is delivered
        EventReporter.reportOncamCardDataResult("", true, System.currentTimeMillis() - this.startTime);
        viewModel.anchorList.postValue(this.response);
        viewModel.loading = false;
    }
}
