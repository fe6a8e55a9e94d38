package com.baidu.sapi2.passhost.pluginsdk.service;

/** A plugin's receiver of the account events (com.baidu.sapi2.passhost.a.EventCenter hands them on). */
public interface IEventCenterService {
    void onEvent(int eventId, Object[] args);

    class EventResult {
        public enum PHASE {
            SUCCESS
        }
    }
}
