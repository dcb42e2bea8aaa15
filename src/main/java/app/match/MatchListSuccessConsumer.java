/*
 * Success handler for the anchor filter stream. It reports the elapsed load time, publishes the
 * response and clears the loading flag so that loadAnchors can run again.
 */
package app.match;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class MatchListSuccessConsumer implements Consumer {
    public final MatchAnchorViewModel callback;
    public final long startTime;
    public final VCProto.MatchAnchorListResponse response;
    public MatchListSuccessConsumer(MatchAnchorViewModel callback, long startTime, VCProto.MatchAnchorListResponse response) {
        this.callback = callback;
        this.startTime = startTime;
        this.response = response;
    }
    @Override
    public final void accept(Object obj) {
        MatchAnchorViewModel viewModel = this.callback;
        EventReporter.reportOncamCardDataResult("", true, System.currentTimeMillis() - this.startTime);
        // This is the response object that AnchorFilterFunction filtered in place and returned, so
        // the posted value already lacks blocked anchors.
        viewModel.anchorList.postValue(this.response);
        viewModel.loading = false;
    }
}
