/*
 * Plain holder that pairs a File with a name. Nothing here sets or checks either field.
 */
package unnamed;

import java.io.File;

public class FileTarget {
    public File file;
    public String name;
}
