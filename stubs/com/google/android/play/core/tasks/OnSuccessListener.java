// Stand-in for Play Core's OnSuccessListener: takes a task's result.
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
