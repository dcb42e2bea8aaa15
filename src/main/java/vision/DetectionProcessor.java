package vision;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/**
 * Runs one detector over camera frames, one frame at a time: busy is set while a frame is being
 * processed and finish clears it when its result has been handed on.
 */
public abstract class DetectionProcessor<T> {
    public volatile boolean busy;

    public abstract Task<T> process(InputImage image);

    public void finish() {
        busy = false;
    }
}
