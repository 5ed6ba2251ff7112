/*
 * Wraps a fixed byte array as a Retrofit request body typed as JSON with the given charset name.
 * The length is the array size, and writeTo sends the whole array in one write.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedOutput;

class JsonTypedOutput implements TypedOutput {
    private final byte[] bytes;
    private final String mimeType;

    JsonTypedOutput(byte[] bytes, String encode) {
        this.bytes = bytes;
        this.mimeType = "application/json; charset=" + encode;
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String mimeType() {
        return this.mimeType;
    }

    @Override
    public long length() {
        return this.bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(this.bytes);
    }
}
