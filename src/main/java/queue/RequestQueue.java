package queue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that runs image requests; queued requests can be taken back through getQueue().
 */
public class RequestQueue extends ThreadPoolExecutor {

    public RequestQueue(int threads) {
        super(threads, threads, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        allowCoreThreadTimeOut(true);
    }
}
