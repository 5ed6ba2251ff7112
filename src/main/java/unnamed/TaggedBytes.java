/*
 * Pairs an int tag with a byte array and compares them by tag and array contents. The array is
 * stored as given, so later changes to it change equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

final class TaggedBytes {
    final int tag;
    final byte[] bytes;

    TaggedBytes(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TaggedBytes)) {
            return false;
        }
        TaggedBytes other = (TaggedBytes) object;
        return this.tag == other.tag && Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        // Equal objects hash alike because both methods use the tag and the array contents.
        // Example: tag 0 with a null array gives 527 * 31 + 0 = 16337.
        return (this.tag + 527) * 31 + Arrays.hashCode(this.bytes);
    }
}
