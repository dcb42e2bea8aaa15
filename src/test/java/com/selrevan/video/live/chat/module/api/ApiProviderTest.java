package com.selrevan.video.live.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrevan.video.live.chat.module.api.protocol.GetApiException;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Requests through ApiProvider reach the API server (the signed API list first) and come back parsed. */
@RunWith(RobolectricTestRunner.class)
public class ApiProviderTest {
    private static <T> TestObserver<T> await(TestObserver<T> observer) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; observer.valueCount() == 0 && observer.errorCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        return observer;
    }

    @Test
    public void aListedRequestIsAnsweredAndAnUnlistedOneFails() throws Exception {
        try (StandInApiServer api = new StandInApiServer(8080, "localhost", null)) {
            VCProto.MaintananceStatusResponse status = await(ApiProvider.requestMaintenanceStatus().test()).values().get(0);
            assertEquals(1, status.status);

            TestObserver<VCProto.LoginTypeResponse> loginType = await(ApiProvider.requestLoginType().test());
            assertTrue(loginType.errors().get(0) instanceof GetApiException);
        }
    }
}
