/*
 * Builds thread names from the prefix, a pool number and a thread number. With prefix "io", the
 * first factory names its threads io11, io12 and so on, and the second factory io21.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so each new factory gets the next pool number in the process.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public NamedThreadFactory(String prefix) {
        SecurityManager s = System.getSecurityManager();
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = prefix + poolNumber.getAndIncrement();
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 lets the JVM use its default.
        Thread t = new Thread(this.group, r, namePrefix + this.threadNumber.getAndIncrement(), 0L);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset: non-daemon, and priority 5, which is Thread.NORM_PRIORITY.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }

        if (t.getPriority() != 5) {
            t.setPriority(5);
        }

        return t;
    }
}
