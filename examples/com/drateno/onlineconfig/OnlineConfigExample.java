package com.drateno.onlineconfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.StandInServer;

/**
 * The game's part: init with its app key, fetch from the test configuration server (the stand-in
 * server, olc-test.drateno.int pointed at this machine by stubs/hosts) and read a parameter.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineConfigExample {

    @Test
    public void run() throws Exception {
        StandInServer.shared();
        Yodo1OnlineConfig config = Yodo1OnlineConfig.getInstance();
        config.setBuildCode(Yodo1OnlineConfig.ENV_BUILD_TEST);
        config.init(RuntimeEnvironment.getApplication(), "demo-app-key");

        CountDownLatch done = new CountDownLatch(1);
        config.getOnlineConfig((code, data) -> {
            System.out.println("getDataFinish: code " + code + ", data " + data);
            done.countDown();
        });
        done.await(30, TimeUnit.SECONDS);
        System.out.println("welcome = " + config.getConfigParam("welcome", "(default)"));
        System.out.println("coins = " + config.getConfigParam("coins", "0"));
    }
}
