/*
 * Exercises the networking helpers without opening a socket, under Robolectric. Each test builds
 * an OkHttp response, body or error in memory and feeds it straight to the code under test. The
 * checks cover bitmap decoding, saving a body to a file, download and upload progress,
 * server-error tagging and the image view callback, each by its visible result. The progress tests
 * idle the main looper before reading the reports they collected, so any report queued there has
 * run.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.widget.ANImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Native graphics mode makes Bitmap compress and decode work on real pixels, which the PNG round
 * trip in the first test needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkUtilsTest {
    /**
     * Gives each test a fresh temporary directory that is deleted after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a complete response locally, with no request sent. OkHttp's builder rejects a
     * response that lacks a request, protocol or message, hence the placeholder URL and message.
     * Every body is typed application/octet-stream, whatever its bytes hold.
     */
    private static Response response(int code, byte[] body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create(MediaType.parse("application/octet-stream"), body))
                .build();
    }

    @Test
    public void aLargeImageDecodesWithASampleSizeThatFitsTheAskedSize() {
        // The sample size is pinned on its own first: a 1000×800 source asked for at 300×240 must
        // give 2. The decode below then asks for 300×300 and only bounds the output size.
        assertEquals(2, NetworkUtils.findBestSampleSize(1000, 800, 300, 240));
        Bitmap source = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; the encoded bytes become the
        // response body.
        source.compress(Bitmap.CompressFormat.PNG, 100, png);

        NetworkResult<Bitmap> result = NetworkUtils.decodeBitmap(response(200, png.toByteArray()), 300, 300,
                Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);

        // Both sides are checked against the 300×300 box, so any scaling that keeps the image
        // inside it passes.
        assertTrue(result.getResult().getWidth() <= 300);
        assertTrue(result.getResult().getHeight() <= 300);
    }

    @Test
    public void bytesThatAreNoImageGiveAParseError() {
        // Three bytes match no image format. A failed decode must come back as an unsuccessful
        // result tagged parseError, not as an exception.
        NetworkResult<Bitmap> result = NetworkUtils.decodeBitmap(response(200, new byte[]{1, 2, 3}), 0, 0,
                Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);

        assertFalse(result.isSuccess());
        assertEquals("parseError", result.getError().getErrorDetail());
    }

    @Test
    public void aSavedResponseHoldsTheBodysBytes() throws Exception {
        // The nested directory does not exist yet under the temporary root, so the byte check
        // below passes only if saving creates the missing directories.
        File dir = new File(folder.getRoot(), "downloads/new");
        NetworkUtils.saveResponseToFile(response(200, "hello".getBytes()), dir.getPath(), "a.txt");

        assertArrayEquals("hello".getBytes(), Files.readAllBytes(new File(dir, "a.txt").toPath()));
        // Only a name is passed, so the content type comes from the file extension.
        assertEquals("image/png", NetworkUtils.guessContentType("photo.png"));
    }

    @Test
    public void downloadProgressReportsTheRunningTotalAndTheLength() throws Exception {
        // Each report is stored as a {done, total} pair. Only the last pair is checked, so the
        // chunk sizes in between may vary.
        final List<long[]> progress = new ArrayList<>();
        ProgressResponseBody body = new ProgressResponseBody(
                ResponseBody.create(MediaType.parse("text/plain"), new byte[5000]),
                (done, total) -> progress.add(new long[]{done, total}));

        // Reading the whole 5000-byte source drains the wrapped body through the progress wrapper.
        body.source().readByteArray();
        // Runs any reports queued on the main looper before the list is read. The last report must
        // show all 5000 bytes of the 5000-byte length. If no report arrived at all, get(-1) throws
        // and the test fails.
        ShadowLooper.idleMainLooper();

        assertArrayEquals(new long[]{5000, 5000}, progress.get(progress.size() - 1));
    }

    @Test
    public void anErrorResponseIsTaggedAsAServerErrorWithItsCode() {
        NetworkRequest request = NetworkRequestBuilder.get("http://127.0.0.1/").setPriority(Priority.HIGH).build();
        // The ANError is built from the 503 response, and setServerError returns it tagged. The
        // error body "busy" must come from that response's bytes.
        ANError error = NetworkUtils.setServerError(new ANError(response(503, "busy".getBytes())), request, 503);

        assertEquals(503, error.getErrorCode());
        assertEquals("responseFromServerError", error.getErrorDetail());
        assertEquals("busy", error.getErrorBody());
    }

    @Test
    public void uploadProgressReachesTheListenerOnTheMainThread() throws Exception {
        final List<long[]> progress = new ArrayList<>();
        UploadTask upload = new UploadTask(RequestBody.create(MediaType.parse("text/plain"), new byte[3000]),
                (done, total) -> progress.add(new long[]{done, total}));

        // Writing into an in-memory okio Buffer pushes all 3000 bytes through the upload wrapper
        // with no network involved.
        upload.writeTo(new Buffer());
        ShadowLooper.idleMainLooper();

        assertArrayEquals(new long[]{3000, 3000}, progress.get(progress.size() - 1));
    }

    @Test
    public void imageLoadCallbackShowsTheImageOrTheDefaultOrTheErrorImage() {
        ANImageView view = new ANImageView(RuntimeEnvironment.getApplication());
        // Two different flag drawables mark the default image and the error image, so the resource
        // id read back tells which one was set.
        view.setDefaultImageResId(vpn.client.R.drawable.flag_default);
        view.setErrorImageResId(vpn.client.R.drawable.flag_us);
        ImageLoadCallback callback = new ImageLoadCallback(view, false);

        // A response holding a null bitmap must show the default image. An error must then switch
        // the view to the error image, and a real bitmap replaces both.
        callback.onResponse(new LoadedImage(null), false);
        assertEquals(vpn.client.R.drawable.flag_default, shadowOf(view.getDrawable()).getCreatedFromResId());
        callback.onError(new ANError(new IllegalStateException()));
        assertEquals(vpn.client.R.drawable.flag_us, shadowOf(view.getDrawable()).getCreatedFromResId());
        // The same bitmap must end up inside the view's BitmapDrawable.
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        callback.onResponse(new LoadedImage(bitmap), false);
        assertEquals(bitmap, ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
