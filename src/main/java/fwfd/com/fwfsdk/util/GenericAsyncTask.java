/*
 * Runs doAsync() on AsyncTask's shared thread pool and hands its result to the callback given at
 * construction, on the main thread.
 */
package fwfd.com.fwfsdk.util;

import android.os.AsyncTask;

public abstract class GenericAsyncTask<T> {
    
    private GenericAsyncTaskCallback callback;

    public abstract T doAsync();

    public interface GenericAsyncTaskCallback<T> {
        void onResult(T result);
    }

    public class GenericProcessAsyncTask extends AsyncTask<Void, Void, T> {

        @Override
        public T doInBackground(Void... params) {
            return doAsync();
        }

        @Override
        public void onPostExecute(T result){
            // A null callback is allowed; the result is then dropped.
            if(callback != null){
                callback.onResult(result);
            }

        }

    }

    public GenericAsyncTask(GenericAsyncTaskCallback callback){
        this.callback = callback;
    }

    /**
     * Each start() builds a new inner task, so it can be called more than once.
     */
    public void start() {
        (new GenericProcessAsyncTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
