package unnamed;

import com.androidnetworking.error.ANError;

/** Receives a loaded image, or the error of its request. */
public interface ImageResultListener {
    void onResponse(LoadedImage image, boolean isInitialRequest);

    void onError(ANError error);
}
