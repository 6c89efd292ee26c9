package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureUtils {
    public static ResultFuture immediateFuture(Object value) {
        BaseResultFuture future = new BaseResultFuture();
        future.set(value);
        return future;
    }

    public static ResultFuture transform(ResultFuture input, Function function, Executor executor) {
        BaseResultFuture result = new BaseResultFuture();
        executor.execute(() -> {
            try {
                result.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        });
        return result;
    }
}
