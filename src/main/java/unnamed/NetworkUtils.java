/*
 * Static helpers for the app's network layer: a connectivity check, cache locations, a MIME type
 * guess, bitmap decoding, saving a response body to a file, progress posting and error tagging.
 * Bitmap decoding runs from decodeBitmap into decodeBitmapFromResponse, which calls
 * getResizedDimension and findBestSampleSize to fit the image to a box. Each decode failure comes
 * back as a failed NetworkResult carrying an ANError marked by setParseError, not as an exception.
 * Progress reaches the listener through the shared NetworkCore main-thread executor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.Cache;
import okhttp3.Response;
import okio.Okio;

public class NetworkUtils {
    /** True when the device has a connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network, the device counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static File getCacheFile(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName);
    }

    public static Cache createDiskCache(Context context, int diskCacheSize, String dirName) {
        return new Cache(getCacheFile(context, dirName), diskCacheSize);
    }

    public static String guessContentType(String url) {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(url);
        // The file name map answers by the URL's extension; an unknown extension falls back to a
        // generic binary type.
        return contentType == null ? "application/octet-stream" : contentType;
    }

    public static NetworkResult<Bitmap> decodeBitmap(Response response, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
        return decodeBitmapFromResponse(response, maxWidth, maxHeight, decodeConfig, new BitmapFactory.Options(), scaleType);
    }

    public static NetworkResult<Bitmap> decodeBitmapFromResponse(Response response, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, BitmapFactory.Options decodeOptions, ImageView.ScaleType scaleType) {
        // If reading the body throws, bytes stays empty, the decode yields null and the method
        // returns a parse error.
        byte[] bytes = new byte[0];
        try {
            bytes = Okio.buffer(response.body().source()).readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        // Both bounds zero means no resizing, so the image is decoded once at full size with the
        // asked config.
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        } else {
            // This pass only fills outWidth and outHeight, with no pixel memory allocated.
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;
            int desiredWidth = getResizedDimension(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
            // The same helper gives the height by swapping the primary and secondary arguments.
            int desiredHeight = getResizedDimension(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);
            // Without this reset the next decode would again return only bounds and no bitmap.
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
            // Sampling shrinks only by powers of two, so a larger result is scaled to the exact
            // size and the intermediate bitmap is recycled.
            if (tempBitmap == null || (tempBitmap.getWidth() <= desiredWidth && tempBitmap.getHeight() <= desiredHeight)) {
                bitmap = tempBitmap;
            } else {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            }
        }
        if (bitmap == null) {
            return NetworkResult.failure(setParseError(new ANError(response)));
        }
        return NetworkResult.success(bitmap);
    }

    /**
     * Example: a 400x200 image in a 100x100 box with a scale type other than FIT_XY or CENTER_CROP
     * gives width 100 and, with swapped arguments, ratio 2 and 100*2 > 100, so height 100/2 = 50.
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (maxPrimary == 0) {
                return actualPrimary;
            }
            return maxPrimary;
        } else if (maxPrimary == 0) {
            // Only the other bound is set, so this side follows it while keeping the aspect ratio.
            return (int) (actualPrimary * ((double) maxSecondary / actualSecondary));
        } else {
            if (maxSecondary == 0) {
                return maxPrimary;
            }
            double ratio = (double) actualSecondary / actualPrimary;
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // CENTER_CROP picks the size at which both sides cover the box, so one side may
                // exceed its bound.
                if (maxPrimary * ratio < maxSecondary) {
                    return (int) (maxSecondary / ratio);
                }
                return maxPrimary;
            } else if (maxPrimary * ratio > maxSecondary) {
                return (int) (maxSecondary / ratio);
            } else {
                return maxPrimary;
            }
        }
    }

    // Largest power of two that does not exceed the smaller of the two scale ratios.
    public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // Example: 400x200 to 100x50 gives both ratios 4; the loop doubles 1 to 2 to 4, stops
        // before 8 and returns 4.
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float sampleSize = 1.0f;
        while (true) {
            float nextSize = sampleSize * 2.0f;
            if (!(nextSize <= ratio)) {
                return (int) sampleSize;
            }
            sampleSize = nextSize;
        }
    }

    /**
     * The body is copied in 2 KB chunks into path/outputFileName. On any failure both streams are
     * closed and the error is rethrown; errors from closing are only printed.
     */
    public static void saveResponseToFile(Response response, String path, String outputFileName) throws IOException {
        byte[] buffer = new byte[2048];
        FileOutputStream outputStream = null;
        InputStream stream = null;
        try {
            stream = response.body().byteStream();
            File dir = new File(path);
            if (!dir.exists()) {
                // The result of mkdirs is not checked; if the directory is still missing, opening
                // the file throws into the catch below.
                dir.mkdirs();
            }
            outputStream = new FileOutputStream(new File(dir, outputFileName));
            while (true) {
                int len = stream.read(buffer);
                if (len == -1) {
                    break;
                }
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (Throwable error) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw error;
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Reaching this line means the try finished, so outputStream was created and is not
            // null.
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void postProgress(TransferStatsListener listener, long currentBytes, long totalBytes, long speed, boolean done) {
        // The listener runs on the main looper through Handler.post, with the values fixed when
        // the runnable is built.
        NetworkCore.getInstance().getExecutors().mainThreadExecutor().execute(new ProgressRunnable(listener, currentBytes, totalBytes, speed, done));
    }

    public static ANError setConnectionError(ANError anError) {
        anError.setErrorDetail("connectionError");
        // Connection and parse errors both use code 0, so only the detail string tells them apart.
        anError.setErrorCode(0);
        return anError;
    }

    public static ANError setServerError(ANError anError, NetworkRequest request, int error) {
        // The request may return a different error object, so the code and detail are set on the
        // one it returns.
        anError = request.parseNetworkError(anError);
        anError.setErrorCode(error);
        anError.setErrorDetail("responseFromServerError");
        return anError;
    }

    public static ANError setParseError(ANError anError) {
        anError.setErrorCode(0);
        anError.setErrorDetail("parseError");
        return anError;
    }
}
