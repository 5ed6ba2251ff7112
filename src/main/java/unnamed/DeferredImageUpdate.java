/*
 * Re-delivers a saved image response to its callback with the initial-request flag false, so the
 * callback applies it instead of posting again.
 */
package unnamed;

class DeferredImageUpdate implements Runnable {
    final ImageLoadCallback callback;
    final LoadedImage response;

    DeferredImageUpdate(ImageLoadCallback callback, LoadedImage response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        this.callback.onResponse(this.response, false);
    }
}
