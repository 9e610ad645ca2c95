/*
 * One shared single-thread scheduled executor, so tasks submitted through it never run
 * concurrently with each other.
 */
package app.client;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
}
