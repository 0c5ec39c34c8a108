/*
 * Runs a Callable on a static cached thread pool and always calls the callback exactly once, on
 * that worker thread. The result is null either when the Callable threw or when it returned null.
 */
package com.quasarix.otoreport.library;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a server call off the main thread and hands its result (null when the call failed) to the
 * callback on that worker thread; callers move to the UI thread themselves.
 */
public class ApiRequest {
    /**
     * A cached pool reuses idle threads and starts a new one for each concurrent task, so requests
     * do not wait on one another.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public interface Callback {
        void onComplete(Object result);
    }

    public void execute(Callable<?> task, Callback callback) {
        executor.execute(() -> {
            Object result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                Log.e("ApiRequest", "call failed", e);
            }
            // Outside the try, so an exception thrown by the callback itself is not caught here.
            callback.onComplete(result);
        });
    }
}
