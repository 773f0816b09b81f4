// Stand-in for the SpotsDialog library (not served on Maven Central): its Builder gives a plain
// android.app.AlertDialog that shows the message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog {
    public static class Builder {
        private Context context;
        private int messageId;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * No spots animation or theme; the library's build returns its own animated dialog.
         */
        public AlertDialog build() {
            return new AlertDialog.Builder(context)
                    .setMessage(messageId)
                    .setCancelable(cancelable)
                    .create();
        }
    }
}
