/*
 * Keeps the registered services in a copy-on-write list. dispatch walks a snapshot, so a service
 * registered during a dispatch is first called on the next event. A service registered twice is
 * called twice, and an exception from one service stops the rest.
 */
package com.baidu.sapi2.passhost.a;

import com.baidu.sapi2.passhost.pluginsdk.service.IEventCenterService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The event center: hands each account event on to the registered services. */
public class EventCenter {
    private static final List<IEventCenterService> services = new CopyOnWriteArrayList<IEventCenterService>();

    public static void register(IEventCenterService service) {
        services.add(service);
    }

    public static void dispatch(int eventId, Object[] args) {
        for (IEventCenterService service : services) {
            service.onEvent(eventId, args);
        }
    }
}
