/*
 * Adds only the notification list to the envelope's fields. Nothing in the class sets it, so it is
 * null unless filled by reflection.
 */
package lorvilia.opencart.mobikul.model;

import java.util.ArrayList;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The store's notifications. */
public class NotificationResponse extends BaseModel {
    private ArrayList<NotificationItem> notifications;

    public ArrayList<NotificationItem> getNotifications() { return notifications; }
}
