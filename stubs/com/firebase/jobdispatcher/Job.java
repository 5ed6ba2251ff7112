// Stand-in for firebase-jobdispatcher's Job (not served): the service that runs it, its tag,
// trigger, constraints, lifetime and whether it recurs.
package com.firebase.jobdispatcher;

public final class Job {
    private final Class<?> service;
    private final String tag;
    private final Trigger trigger;
    private final int constraints;
    private final Lifetime lifetime;
    private final boolean recurring;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.trigger = builder.trigger;
        this.constraints = builder.constraints;
        this.lifetime = builder.lifetime;
        this.recurring = builder.recurring;
    }

    public Class<?> getService() {
        return service;
    }

    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private Class<?> service;
        private String tag;
        private Trigger trigger = Trigger.NOW;
        private int constraints;
        private Lifetime lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private boolean recurring;

        public Builder setService(Class<?> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setConstraints(int constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setLifetime(Lifetime lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        /** Builds the job; a job needs a service and a tag. */
        public Job build() {
            // This stub only checks that service and tag are set, and throws IllegalStateException
            // otherwise. The real firebase-jobdispatcher builder runs its job validator and throws
            // that validator's ValidationException, which also rejects other invalid settings.
            if (service == null || tag == null) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}
