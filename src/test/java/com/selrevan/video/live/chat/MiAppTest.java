package com.selrevan.video.live.chat;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiAppTest {
    @Test
    public void appStartsThroughTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), MiApp.instance);
    }
}
