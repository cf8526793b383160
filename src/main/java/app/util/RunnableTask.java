package app.util;

/** A Runnable whose work is written in runTask. */
public abstract class RunnableTask implements Runnable {

    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
