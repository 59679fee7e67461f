/*
 * Pushes AdListenerWrapper's events to a local ReportServer and two recording listeners, checking
 * how events split between the listeners, which reports are sent, and what goes to the Android
 * log. setUp points the static AdReporter.url at a server on a free port and installs a plan with
 * a pangle config; tearDown puts back a null url and an empty plan. Reports are POSTed on
 * AdReporter's single sender thread, so the test reads them from the server's queue in send order,
 * with a timeout.
 */
package sdk.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sdk.config.AdPlans;
import sdk.manager.AdManager;
import sdk.manager.AdReporter;
import stubs.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class AdListenerWrapperTest {
    private ReportServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() then reads the port that was bound.
        server = new ReportServer(0);
        AdReporter.url = server.url();
        // Only pangle has a config, so gdt in the second test looks up nothing.
        AdManager.getInstance().plans = new AdPlans(
                new JSONObject("{\"publiceizes\":{\"pangle\":{\"appId\":\"5001\"}}}"));
    }

    @After
    public void tearDown() {
        AdReporter.url = null;
        AdManager.getInstance().plans = new AdPlans(new JSONObject());
        server.stop();
    }

    /**
     * Implements both listener interfaces, so one class can fill either slot, and records one word
     * per callback.
     */
    private static class Recorder implements AdListener, RewardAdListener {
        final List<String> heard = new ArrayList<>();
        @Override public void onDataResuest() { heard.add("request"); }
        @Override public void onError(int code, String msg) { heard.add("error"); }
        @Override public void onClick() { heard.add("click"); }
        @Override public void onClose() { heard.add("close"); }
        @Override public void onShow() { heard.add("show"); }
        @Override public void onChannel() { heard.add("channel"); }
        @Override public void onReward() { heard.add("reward"); }
    }

    private JSONObject nextReport() throws Exception {
        // Waits up to 10 seconds because the POST happens on another thread; a timeout gives null
        // and fails with the message.
        String body = server.received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no report arrived", body);
        return new JSONObject(body);
    }

    private void assertAction(String action, String platform, String type) throws Exception {
        JSONObject report = nextReport();
        assertEquals(action, report.getString("action"));
        assertEquals(platform, report.getString("platform"));
        assertEquals(type, report.getString("type"));
    }

    @Test
    public void eventsAreLoggedReportedAndForwarded() throws Exception {
        Recorder plain = new Recorder();
        Recorder reward = new Recorder();
        // The third argument is the plain listener and the fourth the reward listener.
        AdListenerWrapper wrapper = new AdListenerWrapper("pangle", "video", plain, reward);

        wrapper.onDataResuest();
        wrapper.onShow();
        wrapper.onClick();
        wrapper.onReward();
        wrapper.onChannel();
        wrapper.onClose();
        wrapper.onError(40020, "no fill");

        // Both listeners hear request, show and error; only the plain one hears click and close,
        // and only the reward one hears reward and channel.
        assertEquals(Arrays.asList("request", "show", "click", "close", "error"), plain.heard);
        assertEquals(Arrays.asList("request", "show", "reward", "channel", "error"), reward.heard);

        // The seven events give these six action reports, in this order, and the error log follows
        // as the seventh report.
        for (String action : Arrays.asList("request", "show", "click", "show_finish", "show_fail", "requestFail")) {
            assertAction(action, "pangle", "video");
        }
        JSONObject error = nextReport();
        // The error log's tag is the prefix plus the platform, its level is 3, and its content
        // runs from "no fill(40020)" to the platform config's JSON text.
        assertEquals("广告平台:pangle", error.getString("tag"));
        assertEquals(3, error.getInt("level"));
        assertTrue(error.getString("content").startsWith("no fill(40020)"));
        assertTrue(error.getString("content").endsWith("{\"appId\":\"5001\"}"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdLogger");
        // Each of the seven events writes one warning under AdLogger's tag, prefixed with
        // [type|platform].
        assertEquals(7, logs.size());
        for (ShadowLog.LogItem log : logs) {
            assertTrue(log.msg.startsWith("[video|pangle] "));
        }
    }

    @Test
    public void errorOfPlatformWithoutConfigSaysSoAndNeedsNoListeners() throws Exception {
        // onError works with null listeners; since gdt has no config, the requestFail action
        // report comes first, then an error log ending in "This config is null.".
        new AdListenerWrapper("gdt", "banner", null, null).onError(1, "timeout");
        assertAction("requestFail", "gdt", "banner");
        assertTrue(nextReport().getString("content").endsWith("This config is null."));
    }
}
