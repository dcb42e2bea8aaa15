package record

import app.timer.CallTimer
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchBinding
import io.reactivex.functions.Function

/**
 * Maps a playback tick of the recorded partner video to the video's position in ms, the time the
 * recording's nodes are looked up by (CallbackDispatcher type 2). The position is 0 while the
 * recording has no nodes.
 */
class RecordFrameMapper(private val recorder: CallTimer, private val binding: FaChatMatchBinding) : Function<Long, Long> {
    override fun apply(tick: Long): Long {
        if (recorder.recordInfo == null) {
            return 0L
        }
        return binding.videoView.currentPosition
    }
}
