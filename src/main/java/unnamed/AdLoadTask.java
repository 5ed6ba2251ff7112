package unnamed;

/** A pending ad load of the main screen. */
public class AdLoadTask {
}
