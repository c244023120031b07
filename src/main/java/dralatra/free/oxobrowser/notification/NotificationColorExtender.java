/*
 * Sets the accent color of the given NotificationCompat builder to red and returns that same
 * builder; NotificationExtenderExample creates one of these on each call of its a method.
 */
package dralatra.free.oxobrowser.notification;

import android.graphics.Color;

import androidx.core.app.NotificationCompat;

class NotificationColorExtender implements NotificationCompat.Extender {
    final NotificationExtenderExample extender;

    NotificationColorExtender(NotificationExtenderExample extender){
        this.extender = extender;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        builder.setColor(Color.RED);
        return builder;
    }
}
