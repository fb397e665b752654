package com.custom.permission.model;

/**
 * Analytics events of the permission requests.
 */
public enum EventType {
    /**
     * One event name covers every permission request; the granted permission goes into
     * PermissionEventModel.
     */
    PERMISSION("permission");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
