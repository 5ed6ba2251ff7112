package unnamed;

import android.support.annotation.NonNull;

/** Told when a task fails. */
interface FailureListener {
    void onFailure(@NonNull Exception exception);
}
