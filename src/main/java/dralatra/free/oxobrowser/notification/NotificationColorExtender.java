package dralatra.free.oxobrowser.notification;

import androidx.core.app.NotificationCompat;

import java.math.BigInteger;

class NotificationColorExtender implements NotificationCompat.Extender {
    final NotificationExtenderExample extender;

    NotificationColorExtender(NotificationExtenderExample extender){
        this.extender = extender;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        // 0xFFFF0000 (opaque red) as a signed ARGB int.
        final int color = new BigInteger("FFFF0000", 16).intValue();
        builder.setColor(color);
        return builder;
    }
}
