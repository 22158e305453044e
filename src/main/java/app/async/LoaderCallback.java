/*
 * Lets a loader hand its outcome to a given ResultCallback by calling deliver.
 */
package app.async;

public interface LoaderCallback {
    void deliver(fontloading.ResultCallback resultCallback);
}
