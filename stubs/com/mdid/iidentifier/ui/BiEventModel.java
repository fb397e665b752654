// Stand-in for the private analytics SDK's event model (com.mdid.iidentifier): holds a name and properties.
package com.mdid.iidentifier.ui;

public class BiEventModel<T> {
    private String eventName;
    private T propertiesObject;

    public String getEventName() { return eventName; }
    public void setEventName(String eventName) { this.eventName = eventName; }
    public T getPropertiesObject() { return propertiesObject; }
    public void setPropertiesObject(T propertiesObject) { this.propertiesObject = propertiesObject; }
}
