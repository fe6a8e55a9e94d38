package com.baidu.sapi2.passhost.a;

import com.baidu.sapi2.passhost.pluginsdk.service.IEventCenterService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The event center: hands each account event on to the registered services. */
public class c {
    private static final List<IEventCenterService> a = new CopyOnWriteArrayList<IEventCenterService>();

    public static void a(IEventCenterService service) {
        a.add(service);
    }

    public static void a(int eventId, Object[] args) {
        for (IEventCenterService service : a) {
            service.onEvent(eventId, args);
        }
    }
}
