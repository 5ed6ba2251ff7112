/*
 * Passes a failed task's exception on to the listener stored in a TaskHolder, labelled with the
 * task name given at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

class FailureRelay implements FailureListener {
    final TaskHolder holder;
    final String taskName;

    FailureRelay(TaskHolder holder, String taskName) {
        this.holder = holder;
        this.taskName = taskName;
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // The listener is looked up when the failure arrives, not at construction; if it is null
        // then, the failure is dropped.
        if (this.holder.listener != null) {
            this.holder.listener.onTaskFailure(this.taskName, exception);
        }
    }
}
