package app.callback;

/**
 * Reports one outcome of an operation: either a result value or the error that stopped it.
 */
public interface ResultCallback<T> {

    /**
     * @param result 处理结果
     */
    void onSuccess(T result);

    /**
     * @param error 错误
     */
    void onError(Throwable error);
}
