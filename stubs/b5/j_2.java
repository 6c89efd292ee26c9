// Stand-in for Play Core's Task: a completed task that hands its result to a success listener.
package b5;

import java.util.concurrent.Executor;

public class j_2 {
    public final Object result;

    public j_2(Object result) {
        this.result = result;
    }

    public j_2 c(Executor executor, j5.a_2 listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }
}
