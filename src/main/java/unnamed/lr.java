package unnamed;

/**
 * How long a scheduled job lives: a until the next boot, b for ever.
 */
public enum lr {
    a,
    b
}
