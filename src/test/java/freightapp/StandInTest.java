package freightapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import freightapp.standin.StandInServer;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in backend and points the app at it (the "freightapp.api" setting).
 */
public abstract class StandInTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Set after start, since the address is the running server's url.
        server = new StandInServer().start();
        System.setProperty("freightapp.api", server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // lets answers still on their way and pending main-thread work (e.g. ButterKnife's click
        // debounce reset) finish within this test
        Thread.sleep(300);
        // Runs what late answers posted to the main thread now, not in the next test.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("freightapp.api");
        server.stop();
    }

    /**
     * Runs the action, waits until the server got a call of the path from it, then lets the answer
     * reach the screen (for screens that replace a list already showing).
     */
    protected void awaitAnswer(String path, Runnable action) {
        // Counted first, so only a call made after the action ends the wait.
        int before = server.callCount(path);
        action.run();
        await(() -> server.callCount(path) > before);
        try {
            // The count rises as the request arrives; the pause gives the answer time to come back
            // and be posted before idling.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
