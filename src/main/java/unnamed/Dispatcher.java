/*
 * Queues index notifications and job completions on the executor given at construction; each
 * dispatch call wraps this dispatcher and its value in an IndexNotification or JobCompletion and
 * hands it to that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Delivers index notifications and job completions to its callback on its executor.
 */
class Dispatcher {
    final Callback callback;
    private final Executor executor;

    interface Callback {
        void notifyIndex(int index);

        void onJobCompleted(Job job);
    }

    Dispatcher(Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    void dispatchIndex(int index) {
        executor.execute(new IndexNotification(this, index));
    }

    void dispatchCompletion(Job job) {
        executor.execute(new JobCompletion(this, job));
    }
}
