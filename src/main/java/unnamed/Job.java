package unnamed;

/** A unit of work that a Dispatcher reports as completed. */
class Job {
    private volatile boolean completed;

    void complete() {
        completed = true;
    }

    boolean isCompleted() {
        return completed;
    }
}
