package unnamed;

/**
 * A scheduled job: the service that runs it, its tag (e()), trigger, constraints, lifetime and
 * whether it recurs.
 */
public final class kw {
    private final Class<?> service;
    private final String tag;
    private final lt trigger;
    private final int constraints;
    private final lr lifetime;
    private final boolean recurring;

    private kw(Builder builder) {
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

    /** The job's tag. */
    public String e() {
        return tag;
    }

    public static final class Builder {
        private Class<?> service;
        private String tag;
        private lt trigger = lt.a;
        private int constraints;
        private lr lifetime = lr.a;
        private boolean recurring;

        public Builder a(Class<?> service) {
            this.service = service;
            return this;
        }

        public Builder a(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder a(lt trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder a(int constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder a(lr lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder a(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        /** Builds the job; a job needs a service and a tag. */
        public kw j() {
            if (service == null || tag == null) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new kw(this);
        }
    }
}
