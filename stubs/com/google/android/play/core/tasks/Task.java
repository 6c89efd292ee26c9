// Stand-in for Play Core's Task: a completed task that hands its result to a success listener.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
