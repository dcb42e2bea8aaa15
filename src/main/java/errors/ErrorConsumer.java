package errors;

import io.reactivex.functions.Consumer;

/** Takes a stream's error: logs it. Subclasses add what the error must undo or report. */
public class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) throws Exception {
        error.printStackTrace();
    }
}
